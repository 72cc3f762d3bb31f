// Stand-in for the bootstrap of the native module fr.squirrel.pdfview, which is not part of this project; the stand-in runtime never calls it.
package fr.squirrel.pdfview;

public class TiModuleBootstrap implements org.appcelerator.kroll.KrollExternalModule {
	public void bootstrap() {
	}
}
