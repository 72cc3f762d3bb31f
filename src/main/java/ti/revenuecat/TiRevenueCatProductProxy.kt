/*
 * Exposes a RevenueCat StoreProduct to Titanium, with the getters reading straight from the
 * product and toObject gathering them into one KrollDict. Introductory pricing comes from a
 * subscription option picked by the tag, with the free-trial option as fallback.
 */
package ti.revenuecat

import com.revenuecat.purchases.models.StoreProduct
import org.appcelerator.kroll.KrollDict
import org.appcelerator.kroll.KrollProxy

/**
 * Proxy wrapping a RevenueCat StoreProduct, optionally bound to a subscription
 * option Tag (e.g. "monthly", "yearly") so price/period data reflects that tier.
 */
class TiRevenueCatProductProxy(
    val product: StoreProduct,
    val tag: String?
) : KrollProxy() {

    val identifier: String get() = product.id

    val localizedTitle: String get() = product.title

    val localizedDescription: String get() = product.description

    /**
     * Prices are in micros, so 4,990,000 micros becomes 4.99.
     */
    val price: Double get() = product.price.amountMicros.toDouble() / 1_000_000.0

    fun getIntroductoryPrice(): KrollDict {
        // Picks the first option carrying the tag; a null tag or no match falls back to the
        // free-trial option, and with neither an empty dict is returned.
        val option = tag?.let { product.subscriptionOptions?.withTag(it)?.firstOrNull() }
            ?: product.subscriptionOptions?.freeTrial
            ?: return KrollDict()

        val dict = KrollDict()
        val introPhase = option.introPhase
        // Without an intro phase the price is 0.0 while the other intro entries are null.
        dict["price"] = introPhase?.price?.amountMicros?.toDouble()?.div(1_000_000.0) ?: 0.0
        dict["localizedPrice"] = introPhase?.price?.formatted
        dict["localizedSubscriptionPeriod"] = introPhase?.billingPeriod?.value
        dict["numberOfPeriods"] = introPhase?.billingCycleCount
        dict["freeTrialPeriod"] = option.freePhase?.billingPeriod?.value
        dict["tags"] = option.tags.toTypedArray()
        return dict
    }

    @Suppress("unused")
    fun getDiscounts(): KrollDict {
        // Discounts are not exposed; always empty.
        return KrollDict()
    }

    val priceCurrencyCode: String get() = product.price.currencyCode

    val localizedPrice: String get() = product.price.formatted

    fun toObject(): KrollDict {
        val dict = KrollDict()
        dict["identifier"] = identifier
        dict["price"] = price
        dict["localizedPrice"] = localizedPrice
        dict["localizedTitle"] = localizedTitle
        dict["localizedDescription"] = localizedDescription
        // Nested dict, empty when no option was found.
        dict["introductoryPrice"] = getIntroductoryPrice()
        dict["discounts"] = getDiscounts()
        dict["priceCurrencyCode"] = priceCurrencyCode
        return dict
    }
}
