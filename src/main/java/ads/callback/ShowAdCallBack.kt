/*
 * Holds a caller-supplied show callback beside four fixed callbacks taken from the shared
 * NoOpCallback instances, with value-style equals, hashCode and toString over all five fields.
 */
package ads.callback

class ShowAdCallBack(
    @JvmField val onAdShowed: () -> Unit
) {
    @JvmField val onAdClicked: () -> Unit = NoOpCallback.NOOP_CLICK
    @JvmField val onAdDismissed: () -> Unit = NoOpCallback.NOOP_DISMISS
    @JvmField val onAdFailedToShow: () -> Unit = NoOpCallback.NOOP_FAILED
    @JvmField val onAdImpression: () -> Unit = NoOpCallback.NOOP_IMPRESSION

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowAdCallBack) return false
        // The four defaulted fields always hold the same singletons, so two instances are equal
        // only when their onAdShowed functions are equal.
        if (onAdClicked != other.onAdClicked) return false
        if (onAdDismissed != other.onAdDismissed) return false
        if (onAdFailedToShow != other.onAdFailedToShow) return false
        if (onAdImpression != other.onAdImpression) return false
        if (onAdShowed != other.onAdShowed) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the same five fields as equals, each step multiplying by 31, so equal instances
        // get equal hashes.
        var result = onAdClicked.hashCode()
        result = result * 31 + onAdDismissed.hashCode()
        result = result * 31 + onAdFailedToShow.hashCode()
        result = result * 31 + onAdImpression.hashCode()
        result = result * 31 + onAdShowed.hashCode()
        return result
    }

    override fun toString(): String {
        // NoOpCallback does not override toString, so the four defaults print as default object
        // text.
        return "ShowAdCallBack(onAdClicked=" + onAdClicked + ", onAdDismissed=" + onAdDismissed +
            ", onAdFailedToShow=" + onAdFailedToShow + ", onAdImpression=" + onAdImpression +
            ", onAdShowed=" + onAdShowed + ")"
    }
}
