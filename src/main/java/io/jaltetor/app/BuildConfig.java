package io.jaltetor.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "io.jaltetor.app";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 680;
  public static final String VERSION_NAME = "11.4.2";
}
