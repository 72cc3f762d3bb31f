/*
 * Checks how TiRevenueCatProductProxy turns a RevenueCat StoreProduct into script dictionaries:
 * the whole product through toObject, and the introductory price, which is picked by an option
 * tag. Test products come from the library's TestStoreProduct. Dynamic proxies change one answer
 * of a real product or option, so a mixed case can be built without a store.
 */
package ti.revenuecat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.revenuecat.purchases.models.Period;
import com.revenuecat.purchases.models.Price;
import com.revenuecat.purchases.models.StoreProduct;
import com.revenuecat.purchases.models.SubscriptionOption;
import com.revenuecat.purchases.models.SubscriptionOptions;
import com.revenuecat.purchases.models.TestStoreProduct;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;

import org.appcelerator.kroll.KrollDict;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TiRevenueCatProductProxyTest
{
	private static final Period MONTH = new Period(1, Period.Unit.MONTH, "P1M");

	/**
	 * Every test product is the same monthly product; only the free-trial period and the
	 * introductory price vary, and either may be null.
	 */
	private static StoreProduct product(Period freeTrial, Price intro)
	{
		return new TestStoreProduct("premium_monthly", "Premium", "Premium (Jaltetor)", "Every feature",
			new Price("$4.99", 4_990_000, "USD"), MONTH, freeTrial, intro);
	}

	/** The same object, answering one method otherwise. */
	@SuppressWarnings("unchecked")
	private static <T> T answering(Class<T> type, T base, String method, Object answer)
	{
		// Every call except the named method goes on to base. type must be an interface, because
		// java.lang.reflect.Proxy can only implement interfaces.
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
			(proxy, m, args) -> m.getName().equals(method) ? answer : m.invoke(base, args));
	}

	@Test
	public void toObjectDescribesTheProductWithItsFreeTrial()
	{
		// The second argument is null here; the next test passes tags such as "monthly" in that
		// place. This product has a one-week trial and no introductory price.
		KrollDict dict = new TiRevenueCatProductProxy(product(new Period(1, Period.Unit.WEEK, "P1W"), null), null).toObject();
		assertEquals("premium_monthly", dict.get("identifier"));
		// The expected 4.99 matches the 4,990,000 micros given to Price, divided by one million.
		assertEquals(4.99, (Double) dict.get("price"), 1e-9);
		assertEquals("$4.99", dict.get("localizedPrice"));
		assertEquals("Premium (Jaltetor)", dict.get("localizedTitle"));
		assertEquals("Every feature", dict.get("localizedDescription"));
		assertEquals("USD", dict.get("priceCurrencyCode"));
		assertTrue(((KrollDict) dict.get("discounts")).isEmpty());

		// A free trial on its own still yields an introductory price: zero, with no localized
		// text, and the trial period's value of 1.
		KrollDict intro = (KrollDict) dict.get("introductoryPrice");
		assertEquals(0.0, intro.get("price"));
		assertEquals(null, intro.get("localizedPrice"));
		assertEquals(1, intro.get("freeTrialPeriod"));
	}

	@Test
	public void introductoryPriceComesFromTheTaggedOptionElseTheTrialElseNothing()
	{
		StoreProduct withIntro = product(null, new Price("$1.99", 1_990_000, "USD"));
		SubscriptionOption tagged = answering(SubscriptionOption.class, withIntro.getSubscriptionOptions().get(0), "getTags",
			Collections.singletonList("monthly"));
		SubscriptionOption trial = product(new Period(1, Period.Unit.WEEK, "P1W"), null).getSubscriptionOptions().get(0);
		// The trial option is listed before the tagged one, so picking the tagged option shows
		// that a tag match wins over list order.
		StoreProduct both = answering(StoreProduct.class, withIntro, "getSubscriptionOptions",
			new SubscriptionOptions(Arrays.asList(trial, tagged)));

		// "monthly" matches the tagged option, whose introductory phase supplies 1.99 and no free
		// trial.
		KrollDict intro = new TiRevenueCatProductProxy(both, "monthly").getIntroductoryPrice();
		assertEquals(1.99, (Double) intro.get("price"), 1e-9);
		assertEquals("$1.99", intro.get("localizedPrice"));
		assertEquals(1, intro.get("localizedSubscriptionPeriod"));
		assertEquals(1, intro.get("numberOfPeriods"));
		assertEquals(null, intro.get("freeTrialPeriod"));
		assertArrayEquals(new String[] {"monthly"}, (Object[]) intro.get("tags"));

		// No option carries "yearly", so the trial option is used instead; a product with neither
		// a trial nor an introductory price gives an empty dictionary.
		assertEquals(1, new TiRevenueCatProductProxy(both, "yearly").getIntroductoryPrice().get("freeTrialPeriod"));
		assertTrue(new TiRevenueCatProductProxy(product(null, null), "monthly").getIntroductoryPrice().isEmpty());
	}
}
