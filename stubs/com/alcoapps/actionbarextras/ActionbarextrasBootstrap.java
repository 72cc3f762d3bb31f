// Stand-in for the bootstrap of the native module com.alcoapps.actionbarextras, which is not part of this project; the stand-in runtime never calls it.
package com.alcoapps.actionbarextras;

public class ActionbarextrasBootstrap implements org.appcelerator.kroll.KrollExternalModule {
	public void bootstrap() {
	}
}
