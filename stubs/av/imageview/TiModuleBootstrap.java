// Stand-in for the bootstrap of the native module av.imageview, which is not part of this project; the stand-in runtime never calls it.
package av.imageview;

public class TiModuleBootstrap implements org.appcelerator.kroll.KrollExternalModule {
	public void bootstrap() {
	}
}
