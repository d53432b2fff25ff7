package app.pager;

import appbar.AppbarState;
import kotlin.jvm.functions.Function0;

/**
 * Both variants read `currentValue()` afresh on each call; nothing is cached.
 */
public final class DelegateCall implements Function0 {
    public final int variant;
    public final AppbarState value;

    public DelegateCall(AppbarState value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return this.value.currentValue();
            default:
                return this.value.currentValue();
        }
    }
}
