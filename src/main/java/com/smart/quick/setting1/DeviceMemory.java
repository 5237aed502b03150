/*
 * Each reader builds a fresh StatFs on the data directory and multiplies block size by a block
 * count, giving whole megabytes.
 */
package com.smart.quick.setting1;

import android.os.Environment;
import android.os.StatFs;

/**
 * Internal storage (the data directory) in whole megabytes, measured with StatFs.
 */
public class DeviceMemory {

	public static float getInternalStorageSpace() {
		StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
		// The long cast makes the product 64-bit before it can overflow int, and integer division
		// truncates before the float return: 4096 × 512000 / 1048576 gives 2000.
		return (long) stat.getBlockSize() * stat.getBlockCount() / 1048576L;
	}

	public static float getInternalUsedSpace() {
		StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
		// Used blocks are total minus available: 4096 × (512000 − 128000) / 1048576 gives 1500.
		return (long) stat.getBlockSize()
				* (stat.getBlockCount() - stat.getAvailableBlocks()) / 1048576L;
	}

	public static float getInternalFreeSpace() {
		StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
		return (long) stat.getBlockSize() * stat.getAvailableBlocks() / 1048576L;
	}
}
