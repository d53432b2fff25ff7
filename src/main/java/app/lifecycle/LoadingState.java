/*
 * Holds the Compose state cells for the current UI state and the loading flag, plus an optional
 * hide callback. showLoading and hideLoading write the flag, and only hiding runs the callback.
 */
package app.lifecycle;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class LoadingState {

    public final MutableState stateHolder;

    public final MutableState loadingFlag;

    public final Function0 onHide;

    public LoadingState(MutableState stateHolder, MutableState loadingFlag, Function0 onHide) {
        this.stateHolder = stateHolder;
        this.loadingFlag = loadingFlag;
        this.onHide = onHide;
    }

    public final void hideLoading() {
        this.loadingFlag.setValue(Boolean.FALSE);
        Function0 onHide = this.onHide;
        // onHide may be null, in which case hiding only clears the flag.
        if (onHide != null) {
            onHide.invoke();
        }
    }

    public final void showLoading() {
        this.loadingFlag.setValue(Boolean.TRUE);
    }

    public final void setState(UiState state) {
        this.stateHolder.setValue(state);
    }
}
