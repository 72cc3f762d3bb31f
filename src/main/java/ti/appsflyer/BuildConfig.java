package ti.appsflyer;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "ti.appsflyer";
  public static final String TI_MODULE_ID = "ti.appsflyer";
  public static final String BUILD_TYPE = "release";
  public static final String TI_MODULE_NAME = "titanium-apps-flyer";
  public static final String TI_MODULE_AUTHOR = "Jane Doe";
  public static final String TI_MODULE_COPYRIGHT = "Copyright (c) 2022-present by Jane Doe";
  public static final String TI_MODULE_DESCRIPTION = "titanium-apps-flyer";
  public static final String TI_MODULE_LICENSE = "MIT";
  public static final String TI_MODULE_VERSION = "2.0.0";
}
