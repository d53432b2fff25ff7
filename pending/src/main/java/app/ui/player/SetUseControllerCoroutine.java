package app.ui.player;

import continuations.Continuation2;
import coroutines.CoroutineScope;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.SuspendLambda;
import playerui.PlayerView;
import results.ResultKt;

/**
 * Enables or disables the player view's built-in controller.
 */
public final class SetUseControllerCoroutine extends SuspendLambda implements Function2 {
  public final PlayerView controlView;
  public final boolean useController;

  public SetUseControllerCoroutine(PlayerView playerView, boolean z10, Continuation2 continuation2) {
    super(2, continuation2);
    this.controlView = playerView;
    this.useController = z10;
  }

  @Override
  public final Continuation2 create(Object obj, Continuation2 continuation2) {
    return new SetUseControllerCoroutine(this.controlView, this.useController, continuation2);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((SetUseControllerCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    this.controlView.setUseController(this.useController);
    return Unit.INSTANCE;
  }
}
