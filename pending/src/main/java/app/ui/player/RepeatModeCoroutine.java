package app.ui.player;

import continuations.Continuation2;
import coroutines.CoroutineScope;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.SuspendLambda;
import playerstate.PlayerHolder;
import playerui.PlayerView;
import results.ResultKt;

/**
 * Sets the repeat toggle modes of the control view to 0 in one non-suspending step.
 */
public final class RepeatModeCoroutine extends SuspendLambda implements Function2 {
  public final PlayerView controlView;
  public final PlayerHolder playerView;

  public RepeatModeCoroutine(PlayerView playerView, PlayerHolder playerHolder, Continuation2 continuation2) {
    super(2, continuation2);
    this.controlView = playerView;
    this.playerView = playerHolder;
  }

  @Override
  public final Continuation2 create(Object obj, Continuation2 continuation2) {
    return new RepeatModeCoroutine(this.controlView, this.playerView, continuation2);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((RepeatModeCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    this.controlView.setRepeatToggleModes(0);
    return Unit.INSTANCE;
  }
}
