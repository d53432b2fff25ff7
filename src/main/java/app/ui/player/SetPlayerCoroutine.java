/*
 * Suspend block that attaches the captured ExoPlayer to the PlayerView and completes with Unit
 * without suspending. create makes a fresh copy for each launch, and invoke starts it with Unit as
 * the input.
 */
package app.ui.player;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.media3.ui.PlayerView;
import kotlin.ResultKt;

public final class SetPlayerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final PlayerView controlView;
  public final ExoPlayer player;

  public SetPlayerCoroutine(PlayerView playerView, ExoPlayer player, Continuation continuation2) {
    super(2, continuation2);
    this.controlView = playerView;
    this.player = player;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation2) {
    return new SetPlayerCoroutine(this.controlView, this.player, continuation2);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((SetPlayerCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows a failed resume result before the view is touched.
    ResultKt.throwOnFailure(obj);
    // Binding the player connects the view's video output and controller to it; this block always
    // passes the captured field.
    this.controlView.setPlayer(this.player);
    return Unit.INSTANCE;
  }
}
