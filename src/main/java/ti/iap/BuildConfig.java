package ti.iap;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "ti.iap";
    public static final String BUILD_TYPE = "release";
    public static final String	TI_MODULE_ID = "ti.iap";
    public static final String	TI_MODULE_NAME = "titanium-in-app-purchase";
    public static final String	TI_MODULE_VERSION = "3.0.2";
    public static final String	TI_MODULE_DESCRIPTION = "titanium-in-app-purchase";
    public static final String	TI_MODULE_AUTHOR = "Ravi Example";
    public static final String	TI_MODULE_COPYRIGHT = "Copyright (c) 2020-present by Erik Sample";
    public static final String	TI_MODULE_LICENSE = "UNLICENSED";
}
