package ti.bottomsheet;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "ti.bottomsheet";
  public static final String TI_MODULE_ID = "ti.bottomsheet";
  public static final String BUILD_TYPE = "release";
  public static final String TI_MODULE_NAME = "ti-bottomsheet";
  public static final String TI_MODULE_AUTHOR = "Jane Doe";
  public static final String TI_MODULE_COPYRIGHT = "Copyright (c) 2020 by Jane Doe";
  public static final String TI_MODULE_DESCRIPTION = "ti-bottomsheet";
  public static final String TI_MODULE_LICENSE = "MIT";
  public static final String TI_MODULE_VERSION = "1.2.0";
}
