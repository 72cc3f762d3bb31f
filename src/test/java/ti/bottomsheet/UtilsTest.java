/*
 * Checks the option readers of ti.bottomsheet.Utils and ti.tooltip.Utils on one shared dictionary
 * of strings, a null, hex, named and unparseable colours and a number, plus resource lookup by
 * "type.name" and the current-activity context.
 */
package ti.bottomsheet;

import static io.jaltetor.app.KrollCalls.dict;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Color;

import io.jaltetor.app.JaltetorActivity;
import io.jaltetor.app.R;
import org.appcelerator.kroll.KrollDict;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The option helpers of ti.bottomsheet and ti.tooltip. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest
{
	/**
	 * "count" and "modal" are strings the typed getters must parse; "empty" maps to null to test
	 * fallbacks for keys that are present.
	 */
	private final KrollDict options = dict("title", "Trip", "count", "12", "modal", "true", "empty", null,
		"tint", "#FF336699", "border", "red", "shadow", "no such colour", "number", 7);

	@Test
	public void typedReadsFallBackForMissingAndNullKeys()
	{
		assertEquals("Trip", Utils.getString(options, "title", "none"));
		assertEquals("none", Utils.getString(options, "empty", "none"));
		assertEquals(12, Utils.getInt(options, "count", 3));
		assertEquals(3, Utils.getInt(options, "missing", 3));
		assertEquals(true, Utils.getBoolean(options, "modal", false));
		assertEquals(false, Utils.getBoolean(options, "empty", false));
	}

	@Test
	public void coloursByNameOrHexWithTheirFallbacks()
	{
		// Hex with alpha reads as ARGB; a missing key falls back to white in the bottomsheet
		// helper, while the tooltip helper takes a fallback name.
		assertEquals(0xFF336699, Utils.getColor(options, "tint"));
		assertEquals(Color.WHITE, Utils.getColor(options, "missing"));
		assertEquals(Color.RED, ti.tooltip.Utils.getColor(options, "border", "black"));
		// An unknown name, a non-string number and a null all fall back to "black".
		assertEquals(Color.BLACK, ti.tooltip.Utils.getColor(options, "shadow", "black"));
		assertEquals(Color.BLACK, ti.tooltip.Utils.getColor(options, "number", "black"));
		assertEquals(Color.BLACK, ti.tooltip.Utils.getColor(options, "empty", "black"));
	}

	@Test
	public void resourceIdsAndContext()
	{
		assertEquals(R.layout.appwidget2x2, Utils.getR("layout.appwidget2x2"));
		assertEquals(R.string.app_name, ti.tooltip.Utils.getR("string.app_name"));
		// A missing resource, or a name without its "type." prefix, gives -1.
		assertEquals(-1, Utils.getR("string.no_such_string"));
		assertEquals(-1, ti.tooltip.Utils.getR("appwidget2x2"));

		JaltetorActivity activity = Robolectric.buildActivity(JaltetorActivity.class).setup().get();
		assertSame(activity, Utils.getContext());
	}
}
