// Stand-in for the bootstrap of the native module firebase.analytics, which is not part of this project; the stand-in runtime never calls it.
package firebase.analytics;

public class TiModuleBootstrap implements org.appcelerator.kroll.KrollExternalModule {
	public void bootstrap() {
	}
}
