/*
 * Applies a zoom step about a pivot. It multiplies the current scale by zoomFactor, clamps the
 * result, computes the new offset, narrows the X and Y offset bounds, and launches three child
 * coroutines for X, Y and scale. It then updates the velocity tracker of the ZoomState: it adds a
 * sample when the factor is exactly 1 and resets tracking otherwise. Nothing here suspends; the
 * job returns Unit once the children are launched.
 */
package app.zoom;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import coroutines.AppCoroutineScope;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.geometry.Rect;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import tracking.MotionTracker;
import net.engawapg.lib.zoomable.ZoomState;

public final class ZoomDoubleTapJob extends SuspendLambda implements Function2
{
	public Object scope;
	public final long fromOffset;
	public final long toOffset;
	public final float zoomFactor;
	public final long pivot;
	public final ZoomState owner;
	
	public ZoomDoubleTapJob(ZoomState zoomState, float zoomFactor, long pivot, long fromOffset, long toOffset, Continuation completion) {
		super(2, completion);
		this.owner = zoomState;
		this.zoomFactor = zoomFactor;
		this.pivot = pivot;
		this.fromOffset = fromOffset;
		this.toOffset = toOffset;
	}
	
	@Override
	public final Continuation create(Object obj, Continuation continuation)
	{
		long fromOffset = this.fromOffset;
		long toOffset = this.toOffset;
		ZoomDoubleTapJob job = new ZoomDoubleTapJob(this.owner, this.zoomFactor, this.pivot, fromOffset, toOffset, continuation);
		job.scope = obj;
		return job;
	}
	
	@Override
	public final Object invoke(Object receiver, Object completion)
	{
		return ((ZoomDoubleTapJob)this.create((CoroutineScope)receiver, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
	}
	
	@Override
	public final Object invokeSuspend(Object $result)
	{
		CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure($result);
		CoroutineScope coroutineScope = (CoroutineScope)this.scope;
		ZoomState zoomState = this.owner;
		float scaleNew = zoomState.getScale() * this.zoomFactor;
		// The lower bound is 0.9, not 1, so the scale may end slightly under 1. Example: scale 2
		// and factor 3 with maxScale 5 give 6, which is clamped to 5; scale 1 and factor 0.5 give
		// 0.5, which is raised to 0.9.
		float scaleNewCoerced = RangesKt.coerceIn(scaleNew, 0.9F, zoomState.maxScale);
		long pivotToCenterNew = ZoomState.computeOffset(this.owner, scaleNewCoerced, this.pivot, this.fromOffset);
		Rect offsetRange = ZoomState.computeOffsetBounds(zoomState, scaleNewCoerced);
		// The bounds are set before the X job is launched, so it animates inside the range for the
		// new scale. The Y axis does the same below.
		zoomState.offsetX.updateBounds(new Float(offsetRange.left), new Float(offsetRange.right));
		AppCoroutineScope.launch(coroutineScope, null, null, new OffsetXAnimationJob(zoomState, pivotToCenterNew, null), 3);
		zoomState.offsetY.updateBounds(new Float(offsetRange.top), new Float(offsetRange.bottom));
		AppCoroutineScope.launch(coroutineScope, null, null, new OffsetYAnimationJob(zoomState, pivotToCenterNew, null), 3);
		AppCoroutineScope.launch(coroutineScope, null, null, new ScaleAnimationJob(zoomState, scaleNewCoerced, null), 3);
		MotionTracker decay = zoomState.velocityTracker;
		// This is an exact float comparison: only a factor of precisely 1 adds a sample, and any
		// other factor resets tracking.
		if (this.zoomFactor == 1.0F) {
			decay.addPosition(this.toOffset, this.pivot);
		} else {
			decay.resetTracking();
		}
		return Unit.INSTANCE;
	}
}
