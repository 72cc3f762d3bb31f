package ti.widgetkit;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "ti.widgetkit";
  public static final String BUILD_TYPE = "release";
  public static final String TI_MODULE_NAME = "titanium-widget-kit";
  public static final String TI_MODULE_VERSION = "2.0.0";
  public static final String TI_MODULE_DESCRIPTION = "titanium-widget-kit";
  public static final String TI_MODULE_AUTHOR = "Robin Placeholder";
  public static final String TI_MODULE_LICENSE = "MIT";
  public static final String TI_MODULE_COPYRIGHT = "Copyright (c) 2021-present by Robin Placeholder";
  public static final String TI_MODULE_ID = "ti.widgetkit";
}
