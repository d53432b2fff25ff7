/*
 * Zero-argument supplier that returns the pager state's current page, boxed as an Integer.
 */
package app.pager;

import androidx.compose.foundation.pager.PagerState;
import kotlin.jvm.functions.Function0;

public final class DelegateCall implements Function0 {
    public final int variant;
    public final PagerState value;

    public DelegateCall(PagerState value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Both variants read getCurrentPage, so variant does not change the result. The page is
        // read fresh at each call, not cached.
        switch (variant) {
            case 0:
                return this.value.getCurrentPage();
            default:
                return this.value.getCurrentPage();
        }
    }
}
