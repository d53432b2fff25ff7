/*
 * A nested-scroll connection that gives upward scroll deltas to a LazyListState before the parent
 * sees them. Downward or zero deltas and post-scroll deltas are not consumed. Both fling hooks
 * return zero-velocity values built by NestedScrollConnectionShim.
 */
package app.character.ui;

import androidx.compose.foundation.lazy.LazyListState;

import app.compat.NestedScrollConnectionShim;

import geometry.DimensionUtils;



import kotlin.coroutines.Continuation;



public final class NestedFlingConnection extends NestedScrollConnectionShim {
    public final LazyListState $store;

    public NestedFlingConnection(LazyListState listState) {
        this.$store = listState;
    }

    @Override
    public final Object onPostFling(long j, long j2, Continuation continuation) {
        return NestedScrollConnectionShim.velocity(0L);
    }

    @Override
    public final Object onPreFling(long j, Continuation continuation) {
        return NestedScrollConnectionShim.zeroVelocity();
    }

    @Override
    public final long onPreScroll(int i, long j) {
        if (DimensionUtils.getY(j) >= 0.0f) {
            return 0L;
        }
        // Upward scroll is handed to the list first; the consumed part is reported back.
        float f = -DimensionUtils.getY(j);
        // A y of -30 dispatches 30 to the list; if the list uses 20, then -20 is returned as the
        // consumed y.
        return DimensionUtils.copy(j, -this.$store.dispatchRawDelta(f), 1);
    }

    @Override
    public final long onPostScroll(int i, long j, long j2) {
        return 0L;
    }
}
