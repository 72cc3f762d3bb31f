// Stand-in for the bootstrap of the native module facebook, which is not part of this project; the stand-in runtime never calls it.
package facebook;

public class TiModuleBootstrap implements org.appcelerator.kroll.KrollExternalModule {
	public void bootstrap() {
	}
}
