package app.character.ui;

import androidx.compose.foundation.lazy.LazyListState;

import layout.LayoutKt;

import geometry.DimensionUtils;

import nested.ScrollConnection;

import kotlin.coroutines.Continuation;

import velocity.Velocity;

/**
 * Nested scroll hook that lets the list consume upward scroll before its parent; flings are not
 * intercepted.
 */
public final class NestedFlingConnection implements ScrollConnection {
    public final LazyListState $store;

    public NestedFlingConnection(LazyListState listState) {
        this.$store = listState;
    }

    @Override
    public final Object onPostFling(long j, long j2, Continuation continuation) {
        return new Velocity(0L);
    }

    @Override
    public final Object onPreFling(long j, Continuation continuation) {
        return LayoutKt.defaultValue();
    }

    @Override
    public final long onPreScroll(int i, long j) {
        // Zero or downward scroll is left entirely to the parent.
        if (DimensionUtils.getY(j) >= 0.0f) {
            return 0L;
        }
        // Upward scroll is handed to the list first; the consumed part is reported back.
        float f = -DimensionUtils.getY(j);
        return DimensionUtils.copy(j, -this.$store.scroller.dispatchDelta(f), 1);
    }

    @Override
    public final long onPostScroll(int i, long j, long j2) {
        return 0L;
    }
}
