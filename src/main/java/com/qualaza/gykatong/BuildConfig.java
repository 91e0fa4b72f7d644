package com.qualaza.gykatong;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.qualaza.gykatong";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String OAK = "YOUR_OAK";
    public static final String UTSVersion = "44444131303437";
    public static final int VERSION_CODE = 172;
    public static final String VERSION_NAME = "1.7.2";
}
