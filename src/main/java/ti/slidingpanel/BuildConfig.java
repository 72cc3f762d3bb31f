package ti.slidingpanel;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "ti.slidingpanel";
  public static final String BUILD_TYPE = "release";
  public static final String TI_MODULE_NAME = "ti.slidingpanel";
  public static final String TI_MODULE_VERSION = "1.1.1";
  public static final String TI_MODULE_DESCRIPTION = "ti.slidingpanel";
  public static final String TI_MODULE_AUTHOR = "Jordan Example";
  public static final String TI_MODULE_LICENSE = "Apache 2.0";
  public static final String TI_MODULE_COPYRIGHT = "Copyright (c) 2022 by Example Company";
  public static final String TI_MODULE_ID = "ti.slidingpanel";
}
