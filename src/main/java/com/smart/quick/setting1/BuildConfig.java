package com.smart.quick.setting1;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
