package app.ui.player;

import continuations.Continuation2;
import coroutines.CoroutineScope;
import exoplayer.Player;
import exoplayer.PlayerImpl;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.SuspendLambda;
import results.ResultKt;

/**
 * Applies the stored volume to the player; the cast requires a PlayerImpl.
 */
public final class SetVolumeCoroutine extends SuspendLambda implements Function2 {
  public final Player player;
  public final float volume;

  public SetVolumeCoroutine(Player player, float f10, Continuation2 continuation2) {
    super(2, continuation2);
    this.player = player;
    this.volume = f10;
  }

  @Override
  public final Continuation2 create(Object obj, Continuation2 continuation2) {
    return new SetVolumeCoroutine(this.player, this.volume, continuation2);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((SetVolumeCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    ((PlayerImpl) this.player).setVolume(this.volume);
    return Unit.INSTANCE;
  }
}
