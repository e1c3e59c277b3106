package com.rentanix.ej.tuyoo;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.tuyoo.rentanix.ej.mi";
    public static final String APK_NAME = "xiaomi";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "xiaomiNormal";
    public static final int VERSION_CODE = 34;
    public static final String VERSION_NAME = "0.31.10.2";
    public static final String FLAVOR_bundleMode = "normal";
    public static final String FLAVOR_channel = "xiaomi";
}
