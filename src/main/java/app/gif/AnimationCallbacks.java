package app.gif;

import kotlin.jvm.functions.Function0;

// Holds optional callbacks for the start and end of an animation
public final class AnimationCallbacks {
    public final Function0 onStart;
    public final Function0 onEnd;

    /**
     * Both callbacks are fixed at construction; this class never invokes them.
     */
    public AnimationCallbacks(Function0 onStart, Function0 onEnd) {
        this.onStart = onStart;
        this.onEnd = onEnd;
    }
}
