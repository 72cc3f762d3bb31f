// Stand-in for the bootstrap of the native module firebase.inappmessaging, which is not part of this project; the stand-in runtime never calls it.
package firebase.inappmessaging;

public class TiModuleBootstrap implements org.appcelerator.kroll.KrollExternalModule {
	public void bootstrap() {
	}
}
