package ti.giphy;

/**
 * Kroll external module whose startup work is done entirely in native code.
 */
public class TiModuleBootstrap
    implements org.appcelerator.kroll.KrollExternalModule
{
    public TiModuleBootstrap()
    {
        super();
    }

    // Invoked upon startup.
    public void bootstrap()
    {
        nativeBootstrap();
    }

    // Implemented in native code.
    private native void nativeBootstrap();
}
