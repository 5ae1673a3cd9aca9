package com.dorberen.tv;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.dorberen.tv";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "shafa";
    public static final int VERSION_CODE = 22;
    public static final String VERSION_NAME = "1.11.9";
    // Fields from build type: release
    public static final boolean LOG_DEBUG = false;
}
