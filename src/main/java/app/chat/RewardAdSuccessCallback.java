/*
 * Callback that takes a RewardItem, logs it at error level and passes the captured toast flag,
 * UnlockViewModel and slot to FetchMatchCountAction.applyMatchCountUpdate, then returns Unit.
 */
package app.chat;

import com.google.android.gms.ads.rewarded.RewardItem;

import com.blankj.utilcode.util.LogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RewardAdSuccessCallback implements Function1 {
    public final boolean showToast;
    public final UnlockViewModel viewModel;
    public final int slot;

    public RewardAdSuccessCallback(boolean showToast, UnlockViewModel viewModel, int slot) {
        this.showToast = showToast;
        this.viewModel = viewModel;
        this.slot = slot;
    }

    @Override
    public final Object invoke(Object p0) {
        // An argument of any other type throws ClassCastException. Null passes the cast and is
        // logged as "null".
        RewardItem reward = (RewardItem) p0;
        com.blankj.utilcode.util.LogUtils.e("watch ads success: " + reward);

        boolean showToast = this.showToast;
        UnlockViewModel viewModel = this.viewModel;
        int slot = this.slot;

        FetchMatchCountAction.applyMatchCountUpdate(showToast, viewModel, slot);
        return Unit.INSTANCE;
    }
}
