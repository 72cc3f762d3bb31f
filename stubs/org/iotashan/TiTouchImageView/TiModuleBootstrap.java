// Stand-in for the bootstrap of the native module org.iotashan.TiTouchImageView, which is not part of this project; the stand-in runtime never calls it.
package org.iotashan.TiTouchImageView;

public class TiModuleBootstrap implements org.appcelerator.kroll.KrollExternalModule {
	public void bootstrap() {
	}
}
