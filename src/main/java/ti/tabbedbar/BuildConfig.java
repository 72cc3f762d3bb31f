package ti.tabbedbar;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "ti.tabbedbar";
  public static final String BUILD_TYPE = "release";
  public static final String TI_MODULE_ID = "ti.tabbedbar";
  public static final String TI_MODULE_NAME = "titanium-tabbed-bar";
  public static final String TI_MODULE_VERSION = "1.0.1";
  public static final String TI_MODULE_DESCRIPTION = "titanium-tabbed-bar";
  public static final String TI_MODULE_AUTHOR = "Sam Placeholder";
  public static final String TI_MODULE_LICENSE = "MIT";
  public static final String TI_MODULE_COPYRIGHT = "Copyright (c) 2020 by Sam Placeholder";
}
