/*
 * Finishes a gesture by reading the velocity tracker of the ZoomState and launching follow-up
 * coroutines. A fling starts on each axis whose velocity is non-zero, and a scale reset starts
 * when the scale is below 1. Each condition is checked on its own, so between zero and three
 * children start. It returns Unit without suspending.
 */
package app.zoom;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import coroutines.AppCoroutineScope;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import packing.PlaceholderMessage;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import tracking.MotionTracker;
import net.engawapg.lib.zoomable.ZoomState;

public final class ZoomLaunchJob extends SuspendLambda implements Function2
{
	public Object scope;
	public final ZoomState owner;
	
	public ZoomLaunchJob(ZoomState zoomState, Continuation completion) {
		super(2, completion);
		this.owner = zoomState;
	}
	
	@Override
	public final Continuation create(Object receiver, Continuation completion)
	{
		ZoomLaunchJob job = new ZoomLaunchJob(this.owner, completion);
		job.scope = receiver;
		return job;
	}
	
	@Override
	public final Object invoke(Object receiver, Object completion)
	{
		return ((ZoomLaunchJob)this.create((CoroutineScope)receiver, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
	}
	
	@Override
	public final Object invokeSuspend(Object $result)
	{
		CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure($result);
		CoroutineScope coroutineScope = (CoroutineScope)this.scope;
		ZoomState zoomState = this.owner;
		MotionTracker decay = zoomState.velocityTracker;
		// Float.MAX_VALUE is passed for both axes, packed into one long by
		// PlaceholderMessage.packFloats.
		long velocity = decay.calculateVelocity(PlaceholderMessage.packFloats(Float.MAX_VALUE, Float.MAX_VALUE));
		// Example: a velocity of (0, 300) skips this branch and launches only the Y fling.
		if (units.VelocityValues.getX(velocity) != 0.0F) {
			AppCoroutineScope.launch(coroutineScope, null, null, new FlingXJob(zoomState, velocity, null), 3);
		}
		if (units.VelocityValues.getY(velocity) != 0.0F) {
			AppCoroutineScope.launch(coroutineScope, null, null, new FlingYJob(zoomState, velocity, null), 3);
		}
		// This catches scales that ZoomDoubleTapJob can leave, down to its 0.9 floor. A scale of
		// exactly 1 starts no reset.
		if (((Number)zoomState.scale.getValue()).floatValue() < 1.0F) {
			AppCoroutineScope.launch(coroutineScope, null, null, new ScaleResetJob(zoomState, null), 3);
		}
		return Unit.INSTANCE;
	}
}
