/*
 * Continuation frame for the suspending IconButtonUtils.load; it holds the spec, url, token, error
 * and result fields kept across a suspension. On resume it records the result and re-enters load
 * with this frame.
 */
package app.feature.slider;

import app.ui.IconButtonUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SliderResumeState extends ContinuationImpl {
    public Object spec;
    public String url;
    public String token;
    public Object error;
    public Object result;
    public int state;

    public SliderResumeState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of state is set before re-entry, and load receives this frame instead of
        // fresh arguments.
        this.state |= Integer.MIN_VALUE;
        return IconButtonUtils.load(null, null, null, null, null, null, this);
    }
}
