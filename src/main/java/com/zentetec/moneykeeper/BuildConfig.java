package com.zentetec.moneykeeper;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "com.zentetec.moneykeeper";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.093";
    public static final int VERSION_CODE = 202501022;
}
