/*
 * Suspend block that turns the PlayerView's built-in controller on or off from the captured flag
 * and completes with Unit in one pass. create copies the view and flag into a new instance, and
 * invoke runs that instance.
 */
package app.ui.player;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.media3.ui.PlayerView;
import kotlin.ResultKt;

public final class SetUseControllerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final PlayerView controlView;
  public final boolean useController;

  public SetUseControllerCoroutine(PlayerView playerView, boolean z10, Continuation continuation2) {
    super(2, continuation2);
    this.controlView = playerView;
    this.useController = z10;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation2) {
    return new SetUseControllerCoroutine(this.controlView, this.useController, continuation2);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((SetUseControllerCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows a failed resume result before changing the view.
    ResultKt.throwOnFailure(obj);
    // With false, PlayerView hides its controller and stops showing it on touch; with true it may
    // show it again.
    this.controlView.setUseController(this.useController);
    return Unit.INSTANCE;
  }
}
