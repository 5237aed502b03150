/*
 * Robolectric tests for SecondActivity's device details. One test fills the simulated storage,
 * battery, memory, tasks, locale and time zone, then checks each detail text. Another walks Next
 * from MainActivity and Prev back. The last checks which settings screen each row and gear opens.
 */
package com.smart.quick.setting1;

import static com.smart.quick.setting1.MainActivityTest.target;
import static com.smart.quick.setting1.MainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Environment;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {

	private final Context app = RuntimeEnvironment.getApplication();

	private SecondActivity start() {
		return Robolectric.buildActivity(SecondActivity.class).setup().get();
	}

	@Test
	public void showsEachDeviceDetail() {
		// 4096-byte blocks: 512000 of them are 2000 MB, 128000 are 500 MB.
		ShadowStatFs.registerStats(Environment.getDataDirectory(), 512000, 128000, 128000);
		// The card is reported mounted. 256000 blocks of 4096 bytes are 1000 MB in all, and 64000
		// of them are 250 MB free.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 256000, 64000, 64000);
		// The broadcast is sticky, so a later registration for ACTION_BATTERY_CHANGED receives it
		// at once. Temperature is in tenths of a degree: 287 gives 28.7 °C, and 28.7 × 9 / 5 + 32
		// = 83.66 °F.
		app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_TEMPERATURE, 287));
		ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
		memory.availMem = 1536L * 1048576L;
		shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
		List<ActivityManager.RunningTaskInfo> tasks = new ArrayList<>();
		for (int i = 0; i < 3; i++) {
			tasks.add(new ActivityManager.RunningTaskInfo());
			tasks.get(i).baseActivity = new ComponentName(app, MainActivity.class);
		}
		// Three task records give the count of 3 in the Tasks text. Free memory is 1536 MB, set in
		// bytes just above.
		shadowOf(app.getSystemService(ActivityManager.class)).setTasks(tasks);
		// Locale and zone are fixed so the language and zone names read the same on any machine;
		// the old zone is kept for the finally block.
		Locale.setDefault(Locale.US);
		TimeZone zone = TimeZone.getDefault();
		TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
		try {
			SecondActivity second = start();

			assertEquals("English (United States)", text(second, R.id.tv_LanguageName));
			assertEquals("JST, Japan Standard Time", text(second, R.id.tv_dateName));
			// Robolectric's default screen is 320 by 470 at 160 dpi.
			assertEquals("320*470 (160 dpi)", text(second, R.id.tv_backgroundNames));
			assertEquals("Charge rate: 80%, Temp:28.7 °C| 83.66 °F", text(second, R.id.tv_bateryInfoName));
			assertEquals("Tasks: 3, Free Memory: 1536MB", text(second, R.id.tv_taskName));
			// The number of installed packages depends on Robolectric, so any positive count
			// passes. 1500 MB is the used data space, 512000 − 128000 blocks of 4096 bytes.
			assertTrue(text(second, R.id.tv_appsName),
					text(second, R.id.tv_appsName).matches("Installs: [1-9]\\d*, Internal Use: 1500 MB"));
			assertEquals("SD total:1000, Free: 250", text(second, R.id.tv_filesName));
		} finally {
			// Restoring the zone keeps later tests from running in Tokyo time.
			TimeZone.setDefault(zone);
		}
	}

	@Test
	public void nextOpensSecondActivityAndPrevReturns() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Next starts SecondActivity, and that same intent then builds it, as the system would.
		main.findViewById(R.id.buttonNext).performClick();
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(SecondActivity.class.getName(), target(next));

		SecondActivity second = Robolectric.buildActivity(SecondActivity.class, next).setup().get();
		second.findViewById(R.id.buttonPrev).performClick();
		// Prev finishes the screen, which leaves MainActivity beneath it on top.
		assertTrue(second.isFinishing());
	}

	@Test
	public void eachHandledRowAndGearOpensItsSettingsScreen() {
		// Rows reached through explicit components list a settings class name. The date row uses a
		// Settings action and the battery row a plain action string.
		Object[][] cases = {
				{R.id.layoutHotSpot, "com.android.settings.TetherSettings"},
				{R.id.imageViewWiFiHotSpotSeting, "com.android.settings.TetherSettings"},
				{R.id.layoutLanguage, "com.android.settings.LanguageSettings"},
				{R.id.imageViewLanguageSeting, "com.android.settings.LanguageSettings"},
				{R.id.layoutTimeDate, Settings.ACTION_DATE_SETTINGS},
				{R.id.imageViewDateTimeSeting, Settings.ACTION_DATE_SETTINGS},
				{R.id.layoutBackground, "com.android.settings.DisplaySettings"},
				{R.id.imageViewBackgroundSeting, "com.android.settings.DisplaySettings"},
				{R.id.layoutBatryInfo, "android.intent.action.POWER_USAGE_SUMMARY"},
				{R.id.imageViewBatryInfoSeting, "android.intent.action.POWER_USAGE_SUMMARY"},
		};
		SecondActivity second = start();
		for (Object[] c : cases) {
			second.findViewById((Integer) c[0]).performClick();
			assertEquals(c[1], target(shadowOf(second).getNextStartedActivity()));
		}
	}
}
