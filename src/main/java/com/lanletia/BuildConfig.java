package com.lanletia;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.acg.acgjobs";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "acgjobs";
  public static final int VERSION_CODE = 455;
  public static final String VERSION_NAME = "4.10.7";
  public static final String COMPANY_ID = "acg";
  public static final String DOMAIN = "https://jobs-backend.example/";
}
