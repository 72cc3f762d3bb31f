/*
 * Drives the AppsFlyer module through its Kroll methods with a resumed activity in place, and
 * checks the results through the SDK's log and through callbacks; both settle on other threads, so
 * await polls for them.
 */
package ti.appsflyer;

import static io.jaltetor.app.KrollCalls.call;
import static io.jaltetor.app.KrollCalls.dict;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.appsflyer.AppsFlyerProperties;

import java.util.function.BooleanSupplier;

import io.jaltetor.app.JaltetorActivity;
import io.jaltetor.app.KrollCalls.Callback;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TitaniumAppsFlyerModuleTest
{
	private final JaltetorActivity activity = Robolectric.buildActivity(JaltetorActivity.class).setup().get();
	private final TitaniumAppsFlyerModule module = new TitaniumAppsFlyerModule();

	/**
	 * Polls up to 100 times at 50 ms, idling the main looper each time so posted work runs, which
	 * gives about five seconds before the final assert fails.
	 */
	private static void await(BooleanSupplier done) throws InterruptedException
	{
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	private static boolean logged(String text)
	{
		// Matches a substring of any message Robolectric captured from android.util.Log.
		return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.contains(text));
	}

	@Test
	public void callsReachTheSdk() throws Exception
	{
		call(module, "initialize", dict("devKey", "dev-key-1", "debug", true));
		// debug true must turn on the SDK's logging, which the log checks below depend on.
		assertTrue(AppsFlyerProperties.getInstance().isEnableLog());
		call(module, "start");

		call(module, "logEvent", "trip_created", dict("af_content_id", "trip-7"));
		call(module, "logPurchase", dict("publicKey", "key", "signature", "signature", "transactionId", "order-9",
			"price", "4.99", "currency", "EUR"));
		call(module, "updateUninstallToken", "push-token-3");

		// The SDK's own log, on with debug, tells what reached it.
		await(() -> logged("Starting AppsFlyer") && logged("sendWithEvent from activity")
			&& logged("sendTrackingWithEvent: trip_created") && logged("Firebase Refreshed Token = push-token-3")
			&& logged("Validate in app called with parameters: order-9 4.99 EUR"));
	}

	@Test
	public void advertisingIdIsNullWithoutPlayServices() throws Exception
	{
		Callback callback = new Callback();
		call(module, "fetchAdvertisingIdentifier", callback);
		// The identifier arrives asynchronously; the callback must carry the idfa key with a null
		// value, so the key's presence is checked apart from its value.
		await(() -> !callback.calls.isEmpty());
		assertTrue(callback.only().containsKey("idfa"));
		assertEquals(null, callback.only().get("idfa"));
	}
}
