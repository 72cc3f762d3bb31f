// Stand-in for the bootstrap of the native module bencoding.securely, which is not part of this project; the stand-in runtime never calls it.
package bencoding.securely;

public class SecurelyBootstrap implements org.appcelerator.kroll.KrollExternalModule {
	public void bootstrap() {
	}
}
