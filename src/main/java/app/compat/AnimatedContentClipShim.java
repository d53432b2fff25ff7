/*
 * Groups thin forwards to Compose animation and foundation, Lottie's compose LottieAnimation and
 * the clip modifiers. Each one passes its arguments, composer and masks straight to the library
 * function. The caller's changed and default ints must therefore follow that function's own
 * parameter order.
 */
package app.compat;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ContentTransform;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.LottieAnimationKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Library calls the shrinker merged into one class: AnimatedContent, Canvas, LottieAnimation
 * (composables called with an explicit composer) and the clip modifiers.
 */
public final class AnimatedContentClipShim {
    private AnimatedContentClipShim() {
    }

    public static <S> void animatedContent(S targetState, Modifier modifier,
            Function1<? super AnimatedContentTransitionScope<S>, ContentTransform> transitionSpec,
            Alignment contentAlignment, String label, Function1<? super S, ?> contentKey,
            Function4<? super AnimatedContentScope, ? super S, ? super Composer, ? super Integer, Unit> content,
            Composer composer, int changed, int defaults) {
        // defaults is passed through unchanged, so a set bit makes the library ignore the argument
        // in that position and use its own default instead.
        AnimatedContentKt.AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey,
                content, composer, changed, defaults);
    }

    public static void canvas(Modifier modifier, Function1<? super DrawScope, Unit> onDraw, Composer composer, int changed) {
        // No default mask: both modifier and onDraw are required.
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }

    /** LottieAnimation(composition, progress) with every other parameter at its default. */
    public static void lottieAnimation(LottieComposition composition, float progress, Composer composer, int changed) {
        // The mask 0x7ffc sets bits 2 to 14 and leaves bits 0 and 1 clear. Composition and
        // progress are used as given; the thirteen values after them are placeholders that the
        // library replaces with its defaults.
        LottieAnimationKt.LottieAnimation(composition, progress, null, false, false, false, false, null, false, null,
                null, null, false, false, null, composer, changed, 0, 0x7ffc);
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static Modifier clipToBounds(Modifier modifier) {
        return ClipKt.clipToBounds(modifier);
    }
}
