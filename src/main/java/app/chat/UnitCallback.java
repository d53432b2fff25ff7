/*
 * Zero-argument callback that calls hideLoading on the captured LoadingState and returns Unit. The
 * switch on kind sends 0 and every other value to the same action.
 */
package app.chat;

import app.lifecycle.LoadingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitCallback implements Function0 {
    public final int kind;
    public final LoadingState callback;

    public UnitCallback(LoadingState callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                callback.hideLoading();
                return Unit.INSTANCE;
            default:
                callback.hideLoading();
                return Unit.INSTANCE;
        }
    }
}
