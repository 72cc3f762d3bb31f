// Stand-in for the bootstrap of the native module firebase.cloudmessaging, which is not part of this project; the stand-in runtime never calls it.
package firebase.cloudmessaging;

public class TiModuleBootstrap implements org.appcelerator.kroll.KrollExternalModule {
	public void bootstrap() {
	}
}
