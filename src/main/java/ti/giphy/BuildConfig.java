package ti.giphy;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "ti.giphy";
    public static final String BUILD_TYPE = "release";
    public static final String	TI_MODULE_ID = "ti.giphy";
    public static final String	TI_MODULE_NAME = "titanium-giphy";
    public static final String	TI_MODULE_VERSION = "1.0.0";
    public static final String	TI_MODULE_DESCRIPTION = "titanium-giphy";
    public static final String	TI_MODULE_AUTHOR = "Your Name";
    public static final String	TI_MODULE_COPYRIGHT = "Copyright (c) 2023 by Your Company";
    public static final String	TI_MODULE_LICENSE = "Specify your license";
}
