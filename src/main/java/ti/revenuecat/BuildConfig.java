package ti.revenuecat;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "ti.revenuecat";
  public static final String BUILD_TYPE = "release";
  public static final String TI_MODULE_NAME = "titanium-revenue-cat";
  public static final String TI_MODULE_VERSION = "3.0.0";
  public static final String TI_MODULE_DESCRIPTION = "titanium-revenue-cat";
  public static final String TI_MODULE_AUTHOR = "Alex Sample";
  public static final String TI_MODULE_LICENSE = "UNLICENSED";
  public static final String TI_MODULE_COPYRIGHT = "Copyright (c) 2022-present by Alex Sample";
  public static final String TI_MODULE_ID = "ti.revenuecat";
}
