package ti.intercom;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final String TI_MODULE_ID = "ti.intercom";
  public static final String TI_MODULE_NAME = "titanium-intercom";
  public static final String TI_MODULE_VERSION = "5.0.2";

  public static final String TI_MODULE_AUTHOR = "Jane Doe";
  public static final String TI_MODULE_LICENSE = "MIT";
  public static final String TI_MODULE_COPYRIGHT = "Copyright (c) 2020-present by Jane Doe";
  public static final String TI_MODULE_DESCRIPTION = "titanium-intercom";
  public static final String LIBRARY_PACKAGE_NAME = "ti.intercom";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
}
