// Stand-in for the bootstrap of the native module ti.imagefactory, which is not part of this project; the stand-in runtime never calls it.
package ti.imagefactory;

public class ImageFactoryBootstrap implements org.appcelerator.kroll.KrollExternalModule {
	public void bootstrap() {
	}
}
