package ti.filepicker;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "ti.filepicker";
  public static final String BUILD_TYPE = "release";
  public static final String TI_MODULE_ID = "ti.filepicker";
  public static final String TI_MODULE_NAME = "ti-filepicker";
  public static final String TI_MODULE_VERSION = "2.0.0";
  public static final String TI_MODULE_DESCRIPTION = "Lets you pick images, videos, pdfs and other docs on Android.";
  public static final String TI_MODULE_AUTHOR = "Alex Example";
  public static final String TI_MODULE_LICENSE = "Specify your license";
  public static final String TI_MODULE_COPYRIGHT = "@ Alex Example";
}
