/*
 * Runs the file picker module's pick against a resumed activity: pick starts a GET_CONTENT chooser
 * for PDFs for a result, the test answers it through the shadow activity, and the module must turn
 * that answer into one callback with success, cancel, files, or error and code.
 */
package ti.filepicker;

import static io.jaltetor.app.KrollCalls.call;
import static io.jaltetor.app.KrollCalls.dict;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;

import io.jaltetor.app.JaltetorActivity;
import io.jaltetor.app.KrollCalls.Callback;
import org.appcelerator.kroll.KrollDict;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class TiFilepickerModuleTest
{
	private final JaltetorActivity activity = Robolectric.buildActivity(JaltetorActivity.class).setup().get();
	private final Callback callback = new Callback();

	/** Picks as a script does and answers the chooser with the given result. */
	private HashMap pick(Boolean allowMultiple, int resultCode, Intent data) throws Exception
	{
		// The callback is shared by all picks of a test, so it is cleared before each.
		callback.calls.clear();
		KrollDict options = dict("callback", callback);
		// With null the option is left out, and the chooser must then carry no
		// EXTRA_ALLOW_MULTIPLE; with true or false it carries one.
		if (allowMultiple != null) {
			options.put("allowMultiple", allowMultiple);
		}
		call(new TiFilepickerModule(), "pick", options);
		ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.getAction());
		assertEquals("application/pdf", chooser.intent.getType());
		assertEquals(allowMultiple != null, chooser.intent.hasExtra(Intent.EXTRA_ALLOW_MULTIPLE));
		// The result is delivered at once, so the callback has fired by the time only() checks it.
		shadowOf(activity).receiveResult(chooser.intent, resultCode, data);
		return callback.only();
	}

	/**
	 * One URI goes in the intent's data; two or more go in ClipData, the first as the clip's
	 * initial item; none gives an intent with neither.
	 */
	private static Intent picked(String... uris)
	{
		Intent data = new Intent();
		if (uris.length == 1) {
			data.setData(Uri.parse(uris[0]));
		} else if (uris.length > 1) {
			ClipData clip = ClipData.newRawUri("", Uri.parse(uris[0]));
			for (int i = 1; i < uris.length; i++) {
				clip.addItem(new ClipData.Item(Uri.parse(uris[i])));
			}
			data.setClipData(clip);
		}
		return data;
	}

	@Test
	public void pickedFileReachesTheCallback() throws Exception
	{
		HashMap result = pick(null, Activity.RESULT_OK, picked("content://docs/plan.pdf"));
		assertEquals(true, result.get("success"));
		assertArrayEquals(new String[] {"content://docs/plan.pdf"}, (String[]) result.get("files"));
	}

	@Test
	public void severalFilesComeFromTheClipOrTheSingleUri() throws Exception
	{
		// With allowMultiple, several files come from the clip in order, and a single one from the
		// data URI.
		HashMap result = pick(true, Activity.RESULT_OK, picked("content://docs/a.pdf", "content://docs/b.pdf"));
		assertArrayEquals(new String[] {"content://docs/a.pdf", "content://docs/b.pdf"}, (String[]) result.get("files"));

		result = pick(true, Activity.RESULT_OK, picked("content://docs/c.pdf"));
		assertArrayEquals(new String[] {"content://docs/c.pdf"}, (String[]) result.get("files"));
	}

	@Test
	public void cancelAndMissingDataReportACancel() throws Exception
	{
		// A cancelled result, null data and an empty intent under allowMultiple all report success
		// with cancel and an empty files array.
		for (HashMap result : new HashMap[] {pick(false, Activity.RESULT_CANCELED, picked("content://docs/a.pdf")),
				pick(null, Activity.RESULT_OK, null), pick(true, Activity.RESULT_OK, picked())}) {
			assertEquals(true, result.get("success"));
			assertEquals(true, result.get("cancel"));
			assertEquals(0, ((String[]) result.get("files")).length);
		}
	}

	@Test
	public void singleResultWithoutUriAndLaunchFailureAreErrors() throws Exception
	{
		// Without allowMultiple, an intent with no URI is an error with code 1 rather than a
		// cancel.
		HashMap result = pick(null, Activity.RESULT_OK, picked());
		assertEquals(false, result.get("success"));
		assertEquals(1, result.get("code"));
		assertEquals("File path is invalid", result.get("error"));

		callback.calls.clear();
		// With activity checking on, starting an activity nothing resolves throws, so the launch
		// fails and the callback must report an error with no files key.
		shadowOf(activity.getApplication()).checkActivities(true);
		call(new TiFilepickerModule(), "pick", dict("callback", callback));
		assertEquals(false, callback.only().get("success"));
		assertTrue(((String) callback.only().get("error")).startsWith("Gallery problem: "));
		assertFalse(callback.only().containsKey("files"));
	}
}
