/*
 * Compose effect cleanup that removes an activity from a shared registry when the effect leaves
 * composition. kind 0 removes it from the sheet dialog registry, and any other kind removes it
 * from the dialog stack registry.
 */
package app.lifecycle;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.DisposableEffectResult;

public final class ActivityDisposable implements DisposableEffectResult {
    public final int kind;

    public final ComponentActivity activity;

    public ActivityDisposable(ComponentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        int kind = this.kind;
        ComponentActivity activity = this.activity;
        switch (kind) {
            case 0:
                // Only kind 0 reaches this branch. For example, kind 1 or 2 goes to the default
                // branch instead.
                BottomSheetDialogKtKt.getSheetDialogs().remove(activity);
                return;
            default:
                ComposeDialogKtKt.getDialogStacks().remove(activity);
                return;
        }
    }
}
