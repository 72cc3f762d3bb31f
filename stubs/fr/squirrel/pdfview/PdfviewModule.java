// Stand-in for the module class of fr.squirrel.pdfview, which is not part of this project: only its start-up hook.
package fr.squirrel.pdfview;

import org.appcelerator.titanium.TiApplication;

public class PdfviewModule {
	public static void onAppCreate(TiApplication app) {
	}
}
