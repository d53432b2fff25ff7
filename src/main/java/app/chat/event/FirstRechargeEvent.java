/*
 * Immutable holder of one price; unlike the other events here it implements no ChatEventHub
 * interface.
 */
package app.chat.event;

public final class FirstRechargeEvent {
    public final float price;

    public FirstRechargeEvent(float price) {
        this.price = price;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FirstRechargeEvent)) {
            return false;
        }
        FirstRechargeEvent other = (FirstRechargeEvent) obj;
        // Float.compare counts NaN equal to NaN and 0.0 unequal to -0.0, matching floatToIntBits
        // in hashCode.
        return Float.compare(this.price, other.price) == 0;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(price);
    }

    @Override
    public String toString() {
        return "EventOnFirstRecharge(" +
                "price=" + price +
                ")";
    }
}
