/*
 * Exercises the polyfill module's Kroll methods and properties against a resumed activity:
 * currency formatting, installer name, zone and relative dates, media store lookup through a test
 * content provider, snackbars, alert dialogs and the piracy check. Several results appear on the
 * main looper, so tests idle it, or advance its clock, before looking.
 */
package ti.polyfill;

import static io.jaltetor.app.KrollCalls.call;
import static io.jaltetor.app.KrollCalls.dict;
import static io.jaltetor.app.KrollCalls.property;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.time.Duration;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import io.jaltetor.app.JaltetorActivity;
import io.jaltetor.app.KrollCalls.Callback;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TitaniumPolyfillModuleTest
{
	private final JaltetorActivity activity = Robolectric.buildActivity(JaltetorActivity.class).setup().get();
	private final TitaniumPolyfillModule module = new TitaniumPolyfillModule();

	@Test
	public void formattedCurrencyUsesTheCurrencyAndOptionalFractionDigits() throws Exception
	{
		// The US locale fixes the grouping and symbol placement asserted below.
		Locale.setDefault(Locale.US);
		assertEquals("€1,234.56", call(module, "formattedCurrency", dict("value", 1234.56, "currency", "EUR")));
		// With both fraction limits 0 the value rounds, so 1234.56 becomes €1,235; a minimum of 3
		// pads to three decimals.
		assertEquals("€1,235", call(module, "formattedCurrency",
			dict("value", 1234.56, "currency", "EUR", "minimumFractionDigits", 0, "maximumFractionDigits", 0)));
		assertEquals("€1,234.560", call(module, "formattedCurrency", dict("value", 1234.56, "currency", "EUR", "minimumFractionDigits", 3)));
		// An unknown currency code must surface as IllegalArgumentException, passed out unwrapped
		// by KrollCalls.
		assertThrows(IllegalArgumentException.class, () -> call(module, "formattedCurrency", dict("value", 1.0, "currency", "XQQ")));
	}

	@Test
	public void installSourceNamesTheStore() throws Exception
	{
		// Each known installer package maps to a store name; any other installer, and none at all,
		// gives unknown.
		String[][] cases = {{"com.amazon.venezia", "amazon"}, {"com.huawei.appmarket", "huawei"},
			{"com.android.vending", "play_store"}, {"org.fdroid.fdroid", "unknown"}, {null, "unknown"}};
		for (String[] c : cases) {
			activity.getPackageManager().setInstallerPackageName(activity.getPackageName(), c[0]);
			assertEquals(c[1], property(module, "installSource"));
		}
	}

	@Test
	public void timezoneIdAndRelativeDate() throws Exception
	{
		TimeZone zone = TimeZone.getDefault();
		// The zone is switched and put back before the relative date, three hours (3 × 3,600,000
		// ms) before now, is checked.
		TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
		assertEquals("Asia/Tokyo", property(module, "timezoneId"));
		TimeZone.setDefault(zone);
		String relative = (String) call(module, "relativeDateString", new Date(System.currentTimeMillis() - 3 * 3600_000L));
		assertTrue(relative, relative.contains("3 hours"));
	}

	/** The device's media store, answering which media item a document is. */
	public static class MediaStoreProvider extends ContentProvider
	{
		@Override
		public Bundle call(String method, String arg, Bundle extras)
		{
			// Takes the document id after the colon in the uri extra's last path segment, e.g.
			// image:42 gives 42, and answers with the media store URI for that number; the other
			// provider methods do nothing.
			Uri document = extras.getParcelable("uri");
			Bundle out = new Bundle();
			out.putParcelable("uri", Uri.parse("content://media/external/images/media/" + document.getLastPathSegment().split(":")[1]));
			return out;
		}

		@Override public boolean onCreate() { return true; }
		@Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
		@Override public String getType(Uri uri) { return null; }
		@Override public Uri insert(Uri uri, ContentValues values) { return null; }
		@Override public int delete(Uri uri, String selection, String[] args) { return 0; }
		@Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
	}

	@Test
	public void mediaStoreUrlIsTheMediaStoresAnswer() throws Exception
	{
		// Registered under the media authority, so the module's call reaches this provider; the
		// encoded image%3A42 decodes to image:42 in the last segment.
		Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
		assertEquals("content://media/external/images/media/42",
			call(module, "getMediaStoreURL", "content://com.android.providers.media.documents/document/image%3A42"));
	}

	@Test
	public void showNotificationShowsASnackbarForItsDuration() throws Exception
	{
		call(module, "showNotification", dict("title", "Trip saved"));
		shadowOf(Looper.getMainLooper()).idle();
		TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
		assertEquals("Trip saved", text.getText().toString());
		// Advancing the looper clock five seconds outlasts the default snackbar, which is then
		// gone.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertNull(activity.findViewById(com.google.android.material.R.id.snackbar_text));

		// A duration of -2 keeps the snackbar showing past those five seconds.
		call(module, "showNotification", dict("title", "Offline", "duration", -2));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertNotNull(activity.findViewById(com.google.android.material.R.id.snackbar_text));
	}

	/**
	 * The dialog is the latest one Robolectric recorded and must be an AppCompat AlertDialog.
	 */
	private AlertDialog showAlert(Callback callback, Object... buttonNames) throws Exception
	{
		call(module, "showAlert", dict("title", "Delete trip?", "message", "This cannot be undone.", "callback", callback,
			"buttonNames", buttonNames));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return (AlertDialog) dialog;
	}

	@Test
	public void showAlertReportsTheButtonIndex() throws Exception
	{
		// Names map in order to the positive, negative and neutral buttons, and the callback
		// reports the pressed name's index: Delete 0, Keep 1, Archive 2.
		int[] buttons = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL};
		for (int index = 0; index < 3; index++) {
			Callback callback = new Callback();
			AlertDialog dialog = showAlert(callback, "Delete", "Keep", "Archive");
			assertEquals("This cannot be undone.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
			dialog.getButton(buttons[index]).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(index, callback.only().get("index"));
		}
	}

	@Test
	public void showAlertWithOneButtonOrTooManyAndCancel() throws Exception
	{
		AlertDialog one = showAlert(new Callback(), "OK");
		assertEquals("OK", one.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		// With one name only the positive button shows.
		assertEquals(View.GONE, one.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());

		Callback callback = new Callback();
		// With four names even the positive button is hidden, and cancelling reports index -1.
		AlertDialog four = showAlert(callback, "A", "B", "C", "D");
		assertEquals(View.GONE, four.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
		four.cancel();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(-1, callback.only().get("index"));
	}

	@Test
	public void piracyCheckerNeverAllows() throws Exception
	{
		Callback callback = new Callback();
		// The check answers synchronously, with allow false and the NOT_LICENSED error.
		call(module, "enablePiracyChecker", callback);
		HashMap result = callback.only();
		assertEquals(false, result.get("allow"));
		assertEquals("NOT_LICENSED", result.get("error"));
	}
}
