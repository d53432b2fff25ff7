/*
 * Forwards an animateLottieCompositionAsState call that needs an explicit composer to the Lottie
 * compose library, looping the composition forever.
 */
package lottiestate;

import androidx.compose.runtime.Composer;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.LottieAnimationState;
import com.airbnb.lottie.compose.LottieCancellationBehavior;
import com.airbnb.lottie.compose.LottieConstants;
import com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt;

/**
 * The member of this shrunk bag that needs a composer handed on; the others are the real
 * functions.
 */
public final class BackgroundHelper {

    private BackgroundHelper() {
    }

    /**
     * animateLottieCompositionAsState(composition, iterations = IterateForever): the mask keeps the
     * defaults of every other parameter.
     */
    public static LottieAnimationState animateComposition(LottieComposition composition, float unused, Composer composer, int defaults) {
        // The playing and restart flags are set to true, reversal to false, with no clip spec,
        // speed 1.0, IterateForever iterations and immediate cancellation. The float argument is
        // not passed on. changed is 0, and the caller's defaults mask is passed as given, so the
        // parameters it marks take the library's defaults instead.
        return AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState(composition, true, true, false, null,
                1.0f, LottieConstants.IterateForever, LottieCancellationBehavior.Immediately, false, false, composer, 0,
                defaults);
    }
}
