package app.compat;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import kotlin.jvm.functions.Function2;

/**
 * ComponentActivity.setContent for the activities, which hand over their content as a composable lambda.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposeHostShim {

    private ComposeHostShim() {
    }

    public static void setContent(ComponentActivity activity, Function2 content) {
        ComponentActivityKt.setContent(activity, null, content);
    }
}
