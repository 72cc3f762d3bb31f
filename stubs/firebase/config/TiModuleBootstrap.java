// Stand-in for the bootstrap of the native module firebase.config, which is not part of this project; the stand-in runtime never calls it.
package firebase.config;

public class TiModuleBootstrap implements org.appcelerator.kroll.KrollExternalModule {
	public void bootstrap() {
	}
}
