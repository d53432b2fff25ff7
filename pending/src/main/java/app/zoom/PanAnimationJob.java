/*
 * Starts a pan-and-zoom animation toward a target scale and offset by launching three child
 * coroutines in the receiving scope, for the X offset, the Y offset and the scale. The target
 * scale is clamped first. The offset is then computed for that scale and clamped into the bounds
 * the ZoomState gives for it, so each child gets a value already in range. The same spec is handed
 * to all three children. invokeSuspend never suspends itself: the work runs in the launched jobs.
 */
package app.zoom;

import animation.AnimationSpec;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import coroutines.AppCoroutineScope;
import kotlinx.coroutines.CoroutineScope;

import geometry.DimensionUtils;
import androidx.compose.ui.geometry.Rect;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import net.engawapg.lib.zoomable.ZoomState;

public final class PanAnimationJob extends SuspendLambda implements Function2
{
	public Object scope;
	public final float targetScale;
	public final ZoomState owner;
	public final long offset;
	public final AnimationSpec spec;
	
	public PanAnimationJob(float targetScale, ZoomState zoomState, long offset, AnimationSpec zoomSpec, Continuation completion) {
		super(2, completion);
		this.targetScale = targetScale;
		this.owner = zoomState;
		this.offset = offset;
		this.spec = zoomSpec;
	}
	
	/**
	 * Makes a fresh job with the same captured values and binds it to the receiving scope, which
	 * invokeSuspend later reads back from the scope field.
	 */
	@Override
	public final Continuation create(Object obj, Continuation continuation)
	{
		long offset = this.offset;
		AnimationSpec spec = this.spec;
		PanAnimationJob job = new PanAnimationJob(targetScale, this.owner, offset, spec, continuation);
		job.scope = obj;
		return job;
	}
	
	@Override
	public final Object invoke(Object receiver, Object completion)
	{
		return ((PanAnimationJob)this.create((CoroutineScope)receiver, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
	}
	
	@Override
	public final Object invokeSuspend(Object $result)
	{
		CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure($result);
		CoroutineScope coroutineScope = (CoroutineScope)this.scope;
		ZoomState zoomState = this.owner;
		float scaleNew = zoomState.maxScale;
		// Example: with maxScale 4, a targetScale of 6 becomes 4 and 0.5 becomes 1, so this path
		// never drops below scale 1.
		float scaleNewCoerced = RangesKt.coerceIn(this.targetScale, 1.0F, scaleNew);
		long pivotToCenterNew = ZoomState.computeOffset(this.owner, scaleNewCoerced, this.offset, 0L);
		Rect offsetRange = ZoomState.computeOffsetBounds(zoomState, scaleNewCoerced);
		// Both axes are clamped against the same offsetRange that was computed for the clamped
		// scale, not for the raw target.
		float offsetX = RangesKt.coerceIn(DimensionUtils.getX(pivotToCenterNew), offsetRange.left, offsetRange.right);
		AppCoroutineScope.launch(coroutineScope, null, null, new OffsetXSpecJob(this.owner, offsetX, this.spec, offsetRange, null), 3);
        float offsetY = RangesKt.coerceIn(DimensionUtils.getY(pivotToCenterNew), offsetRange.top, offsetRange.bottom);
		AppCoroutineScope.launch(coroutineScope, null, null, new OffsetYSpecJob(this.owner, offsetY, this.spec, offsetRange, null), 3);
		// Returns the value of the last launch, not Unit.
		return AppCoroutineScope.launch(coroutineScope, null, null, new ScaleSpecJob(zoomState, scaleNewCoerced, this.spec, null), 3);
	}
}
