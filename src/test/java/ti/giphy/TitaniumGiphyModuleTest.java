/*
 * Opens the GIPHY dialog through the giphy module after initializing it with an API key, then
 * selects media or dismisses the dialog and checks the callback. showDialog looks the dialog up by
 * its fragment tag only after idling the main looper, so the show has run.
 */
package ti.giphy;

import static io.jaltetor.app.KrollCalls.call;
import static io.jaltetor.app.KrollCalls.dict;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.giphy.sdk.core.models.Image;
import com.giphy.sdk.core.models.Images;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.ui.Giphy;
import com.giphy.sdk.ui.views.GiphyDialogFragment;

import java.util.HashMap;

import io.jaltetor.app.JaltetorActivity;
import io.jaltetor.app.KrollCalls.Callback;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TitaniumGiphyModuleTest
{
	private final JaltetorActivity activity = Robolectric.buildActivity(JaltetorActivity.class).setup().get();
	private final TitaniumGiphyModule module = new TitaniumGiphyModule();
	private final Callback callback = new Callback();

	private GiphyDialogFragment showDialog() throws Exception
	{
		call(module, "initialize", dict("apiKey", "key-1"));
		// initialize must hand the key to the GIPHY SDK.
		assertEquals("key-1", Giphy.getApiKey());

		call(module, "showGIFDialog", dict("apiKey", "key-1", "callback", callback));
		shadowOf(Looper.getMainLooper()).idle();
		GiphyDialogFragment dialog = (GiphyDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("giphy_dialog");
		assertTrue(dialog.getDialog().isShowing());
		return dialog;
	}

	@Test
	public void selectedGifReachesTheCallbackAndClosesTheDialog() throws Exception
	{
		GiphyDialogFragment dialog = showDialog();
		// Selecting media must report its image's URL as url, its title, and its own URL as
		// contentUrl, then remove the dialog fragment.
		dialog.select(new Media("Waving cat", "https://gifs.example/cat", new Images(new Image("https://gifs.example/cat.gif"))), "cat");
		shadowOf(Looper.getMainLooper()).idle();

		HashMap result = callback.only();
		assertEquals("https://gifs.example/cat.gif", result.get("url"));
		assertEquals("Waving cat", result.get("title"));
		assertEquals("https://gifs.example/cat", result.get("contentUrl"));
		assertNull(activity.getSupportFragmentManager().findFragmentByTag("giphy_dialog"));
	}

	@Test
	public void gifWithoutDownsizedImageHasNoUrlAndClosingReportsNothing() throws Exception
	{
		// Dismissing without a selection must not call back.
		showDialog().dismiss();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(callback.calls.isEmpty());

		// Media whose images hold no image must still call back, with a null url.
		showDialog().select(new Media("Still", "https://gifs.example/still", new Images(null)), null);
		assertNull(callback.only().get("url"));
	}
}
