/*
 * Sets an activity's content to a composable given as a plain (Composer, Int) function. No parent
 * composition is passed, so the content starts a composition of its own.
 */
package app.compat;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * ComponentActivity.setContent without a parent composition, as the decompiled calls make it.
 */
public final class SetContentShim {

    private SetContentShim() {
    }

    @SuppressWarnings("unchecked")
    public static void setContent(ComponentActivity activity, Function2<? super Composer, ? super Integer, ?> content) {
        // The cast only changes the static return type. Generics are erased, so no check runs
        // here, and whatever the content returns goes unused.
        ComponentActivityKt.setContent(activity, null, (Function2<? super Composer, ? super Integer, Unit>) content);
    }
}
