package f;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * setContent without a parent composition, as the shrunk calls make it.
 */
public final class e_2 {

    private e_2() {
    }

    @SuppressWarnings("unchecked")
    public static void a(ComponentActivity activity, Function2<? super Composer, ? super Integer, ?> content) {
        ComponentActivityKt.setContent(activity, null, (Function2<? super Composer, ? super Integer, Unit>) content);
    }
}
