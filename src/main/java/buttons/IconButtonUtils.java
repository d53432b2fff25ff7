/*
 * Java entry points that take an explicit composer and forward chat row drawing to MessageRowKt.
 * They cast untyped content to the function type the Kotlin side expects.
 */
package buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Chat row composables called with an explicit composer; each hands on to its Kotlin composable.
 */
public final class IconButtonUtils {

    /**
     * The private constructor stops instances; the class holds only static methods.
     */
    private IconButtonUtils() {
    }

    /** A chat row with the avatar and the given row content (MessageRow). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void IconButtonRow(Modifier modifier, boolean isSelf, String avatarUrl, Function0<?> onAvatarClick,
            Object content, Composer composer, int changed) {
        // The caller's flags describe its own parameter layout, so all parameters are compared.
        MessageRowKt.MessageRow(modifier, isSelf, avatarUrl, onAvatarClick, (Function3) content, composer, changed & 1);
    }

    /** [content] drawn in the given tint (a Color's packed value) as its content colour (TintedContent). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void Content(long tint, Function2 content, Composer composer, int changed) {
        // Only bit 0 of changed is forwarded; content must be a composable taking a composer and
        // flags.
        MessageRowKt.TintedContent(tint, content, composer, changed & 1);
    }
}
