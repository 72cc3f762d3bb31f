// Stand-in for the bootstrap of the native module ti.imagepicker, which is not part of this project; the stand-in runtime never calls it.
package ti.imagepicker;

public class TiModuleBootstrap implements org.appcelerator.kroll.KrollExternalModule {
	public void bootstrap() {
	}
}
