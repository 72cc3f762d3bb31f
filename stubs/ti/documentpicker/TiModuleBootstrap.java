// Stand-in for the bootstrap of the native module ti.documentpicker, which is not part of this project; the stand-in runtime never calls it.
package ti.documentpicker;

public class TiModuleBootstrap implements org.appcelerator.kroll.KrollExternalModule {
	public void bootstrap() {
	}
}
