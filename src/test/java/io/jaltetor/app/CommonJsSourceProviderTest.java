/*
 * Checks the CommonJS source providers of four modules against their packaged assets; the expected
 * text is built from each provider's package name, so one loop covers all four.
 */
package io.jaltetor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.appcelerator.kroll.common.KrollSourceCodeProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** One provider for each way the modules' providers build the asset path. */
@RunWith(RobolectricTestRunner.class)
public class CommonJsSourceProviderTest
{
	@Test
	public void sourcesComeFromTheModulesAssets()
	{
		KrollSourceCodeProvider[] providers = {new ti.widgetkit.CommonJsSourceProvider(), new ti.appsflyer.CommonJsSourceProvider(),
			new ti.intercom.CommonJsSourceProvider(), new ti.tabbedbar.CommonJsSourceProvider()};
		for (KrollSourceCodeProvider provider : providers) {
			// The package name stands for the module id; e.g. ti.widgetkit expects "exports.id =
			// 'ti.widgetkit';\n".
			String id = provider.getClass().getPackage().getName();
			assertEquals("exports.id = '" + id + "';\n", provider.getSourceCode());
			// A path of "${moduleid}/" plus the id must give the same source as the call without a
			// path, while an unknown lib path gives null.
			assertEquals(provider.getSourceCode(), provider.getSourceCode("${moduleid}/" + id));
			assertEquals("exports.helper = '" + id + "/lib';\n", provider.getSourceCode("lib/helper"));
			assertNull(provider.getSourceCode("lib/missing"));
		}
	}
}
