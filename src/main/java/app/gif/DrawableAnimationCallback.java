/*
 * Adapts two optional no-argument callbacks to Animatable2 animation events, calling onStart when
 * an animation starts and onEnd when it ends. Either callback may be null and is then skipped, and
 * the Drawable argument is ignored.
 */
package app.gif;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;

public final class DrawableAnimationCallback extends Animatable2.AnimationCallback {
    public final Function0 onStart;
    public final Function0 onEnd;

    public DrawableAnimationCallback(Function0 onStart, Function0 onEnd) {
        this.onStart = onStart;
        this.onEnd = onEnd;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        Function0 end = this.onEnd;
        if (end != null) end.invoke();
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        Function0 start = this.onStart;
        if (start != null) start.invoke();
    }
}
