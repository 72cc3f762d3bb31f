package ti.awss3;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "ti.awss3";
  public static final String TI_MODULE_ID = "ti.awss3";
  public static final String BUILD_TYPE = "release";
  public static final String TI_MODULE_NAME = "titanium-aws-s3";
  public static final String TI_MODULE_AUTHOR = "Your Name";
  public static final String TI_MODULE_COPYRIGHT = "Copyright (c) 2019 by Your Company";
  public static final String TI_MODULE_DESCRIPTION = "titanium-aws-s3";
  public static final String TI_MODULE_LICENSE = "Specify your license";
  public static final String TI_MODULE_VERSION = "2.0.0";
}
