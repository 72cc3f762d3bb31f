// Stand-in for the bootstrap of the native module ti.animation, which is not part of this project; the stand-in runtime never calls it.
package ti.animation;

public class TiModuleBootstrap implements org.appcelerator.kroll.KrollExternalModule {
	public void bootstrap() {
	}
}
