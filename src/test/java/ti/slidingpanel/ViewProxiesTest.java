/*
 * Checks that two view proxies arrange their children by the "layout" creation property, and that
 * ExampleProxy logs its creation and its method calls. secondChild does the shared work: it
 * creates the proxy's view in a real activity, hosts it in a 100x100 parent with two 30x20
 * children, and reports where the second child lands.
 */
package ti.slidingpanel;

import static io.jaltetor.app.KrollCalls.dict;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.view.TiCompositeLayout;
import org.appcelerator.titanium.view.TiUIView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import ti.giphy.ExampleProxy;

/** ti.slidingpanel's HostViewProxy and ti.giphy's ExampleProxy. */
@RunWith(RobolectricTestRunner.class)
public class ViewProxiesTest
{
	private final Activity activity = Robolectric.buildActivity(io.jaltetor.app.JaltetorActivity.class).setup().get();

	/** Where the second of two 30x20 children lands, in a 100x100 parent. */
	private String secondChild(TiViewProxy proxy, String layout)
	{
		// A null layout sends an empty dict, so the proxy falls back to its default arrangement.
		proxy.handleCreationDict(layout == null ? dict() : dict("layout", layout));
		TiUIView view = proxy.createView(activity);
		// Both proxies must fill their parent; the width check after layout depends on this.
		assertTrue(view.getLayoutParams().autoFillsWidth && view.getLayoutParams().autoFillsHeight);

		TiCompositeLayout parent = new TiCompositeLayout(activity, TiCompositeLayout.LayoutArrangement.DEFAULT);
		ViewGroup content = (ViewGroup) view.getNativeView();
		parent.addView(content);
		for (int i = 0; i < 2; i++) {
			content.addView(new View(activity), new ViewGroup.LayoutParams(30, 20));
		}
		// An exact 100x100 spec means the content's size depends only on its fill rule.
		int size = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
		parent.measure(size, size);
		parent.layout(0, 0, 100, 100);
		assertEquals(100, content.getWidth());
		View second = content.getChildAt(1);
		// Returned as "left,top": horizontal puts the second child at 30,0 beside the first,
		// vertical at 0,20 below it, and the composite default stacks both children at 0,0.
		return second.getLeft() + "," + second.getTop();
	}

	@Test
	public void hostViewArrangesChildrenFromTheLayoutProperty()
	{
		assertEquals("30,0", secondChild(new HostViewProxy(), "horizontal"));
		assertEquals("0,20", secondChild(new HostViewProxy(), "vertical"));
		assertEquals("0,0", secondChild(new HostViewProxy(), "composite"));
		assertEquals("0,0", secondChild(new HostViewProxy(), null));
	}

	@Test
	public void exampleProxyArrangesChildrenAndLogsItsMessages()
	{
		assertEquals("30,0", secondChild(new ExampleProxy(), "horizontal"));
		assertEquals("0,20", secondChild(new ExampleProxy(), "vertical"));
		assertEquals("0,0", secondChild(new ExampleProxy(), null));

		ExampleProxy proxy = new ExampleProxy();
		proxy.handleCreationDict(dict("message", "hello"));
		proxy.printMessage("again");
		// The setter only logs; getMessage keeps returning its fixed text.
		proxy.setMessage("ignored");
		assertEquals("Hello World from my module", proxy.getMessage());
		// ShadowLog collects android.util.Log output by tag, so all three messages can be checked
		// after the calls.
		String logged = ShadowLog.getLogsForTag("ExampleProxy").toString();
		assertTrue(logged, logged.contains("example created with message: hello") && logged.contains("printing message: again")
			&& logged.contains("Tried setting module message to: ignored"));
	}
}
