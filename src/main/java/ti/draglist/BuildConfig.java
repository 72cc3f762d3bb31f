package ti.draglist;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "ti.draglist";
  public static final String BUILD_TYPE = "release";

  public static final String TI_MODULE_NAME = "ti-draglist";
  public static final String TI_MODULE_DESCRIPTION = "ti-draglist";
  public static final String TI_MODULE_ID = "ti.draglist";
  public static final String TI_MODULE_AUTHOR = "Acme Travel";
  public static final String TI_MODULE_LICENSE = "Specify your license";
  public static final String TI_MODULE_COPYRIGHT = "Acme Travel @ 2019";
  public static final String TI_MODULE_VERSION = "2.2.0";
}
