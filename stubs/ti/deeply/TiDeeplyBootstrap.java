// Stand-in for the bootstrap of the native module ti.deeply, which is not part of this project; the stand-in runtime never calls it.
package ti.deeply;

public class TiDeeplyBootstrap implements org.appcelerator.kroll.KrollExternalModule {
	public void bootstrap() {
	}
}
