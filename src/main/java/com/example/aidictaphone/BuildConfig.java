package com.example.aidictaphone;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.aidictaphone";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "server";
  public static final int VERSION_CODE = 35;
  public static final String VERSION_NAME = "1.8.6";
  public static final boolean USE_SERVER_API = true;
}
