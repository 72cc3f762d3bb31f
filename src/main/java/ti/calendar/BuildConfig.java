package ti.calendar;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "ti.calendar";
  public static final String TI_MODULE_ID = "ti.calendar";
  public static final String BUILD_TYPE = "release";
  public static final String TI_MODULE_NAME = "titanium-calendar";
  public static final String TI_MODULE_AUTHOR = "Jane Doe";
  public static final String TI_MODULE_COPYRIGHT = "Copyright (c) 2020-present by Jane Doe";
  public static final String TI_MODULE_DESCRIPTION = "titanium-calendar";
  public static final String TI_MODULE_LICENSE = "MIT";
  public static final String TI_MODULE_VERSION = "1.0.2";
}
