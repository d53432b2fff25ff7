package app.ui.player;

import continuations.Continuation2;
import coroutines.CoroutineScope;
import exoplayer.Player;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.SuspendLambda;
import playerui.PlayerView;
import results.ResultKt;

/**
 * Attaches the stored player to the view.
 */
public final class SetPlayerCoroutine extends SuspendLambda implements Function2 {
  public final PlayerView controlView;
  public final Player player;

  public SetPlayerCoroutine(PlayerView playerView, Player player, Continuation2 continuation2) {
    super(2, continuation2);
    this.controlView = playerView;
    this.player = player;
  }

  @Override
  public final Continuation2 create(Object obj, Continuation2 continuation2) {
    return new SetPlayerCoroutine(this.controlView, this.player, continuation2);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((SetPlayerCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    this.controlView.setPlayer(this.player);
    return Unit.INSTANCE;
  }
}
