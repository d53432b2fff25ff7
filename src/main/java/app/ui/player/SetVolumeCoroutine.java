/*
 * Suspend block that completes with Unit right after one setVolume call, with no suspension.
 * create copies player and volume into a fresh instance for each launch, and invoke starts it.
 */
package app.ui.player;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

/**
 * Applies the stored volume to the player; the cast requires a ExoPlayer.
 */
public final class SetVolumeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ExoPlayer player;
  /**
   * Passed unchanged to setVolume, where ExoPlayer reads it as a linear gain from 0, silent, to 1,
   * full level.
   */
  public final float volume;

  public SetVolumeCoroutine(ExoPlayer player, float f10, Continuation continuation2) {
    super(2, continuation2);
    this.player = player;
    this.volume = f10;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation2) {
    return new SetVolumeCoroutine(this.player, this.volume, continuation2);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((SetVolumeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows a failed resume result before touching the player, so the volume is set once per
    // successful run.
    ResultKt.throwOnFailure(obj);
    ((ExoPlayer) this.player).setVolume(this.volume);
    return Unit.INSTANCE;
  }
}
