/*
 * Starts the app under Robolectric and checks what startup left behind: the runtime's external
 * modules, the custom module infos in the same order, the current activity, and the app info
 * against the build constants.
 */
package io.jaltetor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JaltetorApplicationTest
{
	@Test
	public void startRegistersEveryModuleAndResumesTheLauncher()
	{
		assertTrue(RuntimeEnvironment.getApplication() instanceof JaltetorApplication);
		V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
		// Adding or removing a module changes this count and the last index checked below.
		assertEquals(43, runtime.getExternalModules().size());

		List<String> infoIds = new ArrayList<>();
		for (KrollModuleInfo info : KrollModule.getCustomModuleInfoList()) {
			infoIds.add(info.id);
		}
		// The info ids must follow the key order of the runtime's module map, so both are compared
		// as ordered lists.
		assertEquals(new ArrayList<>(runtime.getExternalModules().keySet()), infoIds);
		assertEquals("ti.pageindicator", infoIds.get(42));

		JaltetorActivity activity = Robolectric.buildActivity(JaltetorActivity.class).setup().get();
		// setup() creates, starts and resumes the activity, after which the application must
		// report it as current.
		assertSame(activity, TiApplication.getAppCurrentActivity());
	}

	@Test
	public void appInfoAgreesWithTheBuild() throws Exception
	{
		TiApplication app = TiApplication.getInstance();
		assertEquals(BuildConfig.APPLICATION_ID, app.getAppInfo().getId());
		assertEquals(app.getPackageName(), app.getAppInfo().getId());
		// The app info version has one more component than the build's version name; e.g. 1.2 is
		// expected as 1.2.0.
		assertEquals(BuildConfig.VERSION_NAME + ".0", app.getAppInfo().getVersion());
		assertEquals(BuildConfig.VERSION_NAME, app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName);
		assertEquals("production", app.getAppInfo().getDeployType());
	}
}
