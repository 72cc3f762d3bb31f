package ti.googlesignin;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "ti.googlesignin";
    public static final String BUILD_TYPE = "release";
    public static final String	TI_MODULE_ID = "ti.googlesignin";
    public static final String	TI_MODULE_NAME = "googlesignin";
    public static final String	TI_MODULE_VERSION = "7.2.0";
    public static final String	TI_MODULE_DESCRIPTION = "ti.googlesignin";
    public static final String	TI_MODULE_AUTHOR = "Erik Sample";
    public static final String	TI_MODULE_COPYRIGHT = "Copyright (c) 2021-present by Erik Sample";
    public static final String	TI_MODULE_LICENSE = "Apache 2";
}
