package O4;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ContentTransform;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;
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

/** Library members of a shrinker-merged class, called with an explicit composer. */
public final class A_2 {
    private A_2() {
    }

    public static <S> void b(S targetState, Modifier modifier,
            Function1<? super AnimatedContentTransitionScope<S>, ContentTransform> transitionSpec,
            Alignment contentAlignment, String label, Function1<? super S, ?> contentKey,
            Function4<? super AnimatedContentScope, ? super S, ? super Composer, ? super Integer, Unit> content,
            Composer composer, int changed, int defaults) {
        AnimatedContentKt.AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey,
                content, composer, changed, defaults);
    }

    public static void e(Modifier modifier, Function1<? super DrawScope, Unit> onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }

    public static long f(int currentLineSpan) {
        return LazyGridSpanKt.GridItemSpan(currentLineSpan);
    }

    /** LottieAnimation(composition, progress) with every other parameter at its default. */
    public static void r(LottieComposition composition, float progress, Composer composer, int changed) {
        LottieAnimationKt.LottieAnimation(composition, progress, null, false, false, false, false, null, false, null,
                null, null, false, false, null, composer, changed, 0, 0x7ffc);
    }

    public static Modifier s(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static Modifier t(Modifier modifier) {
        return ClipKt.clipToBounds(modifier);
    }
}
