package com.lantaza.jiyun;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.lantaza.jiyun";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 2024013001;
  public static final String VERSION_NAME = "1.1.1";
  public static final boolean LOG_DEBUG = true;
}
