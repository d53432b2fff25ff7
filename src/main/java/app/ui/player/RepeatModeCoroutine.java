/*
 * Suspend block that sets the PlayerView's repeat toggle modes to 0 and completes at once with
 * Unit. create copies both captured fields into a new instance for each launch, and invoke runs
 * that instance with Unit as input.
 */
package app.ui.player;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import kotlin.ResultKt;

public final class RepeatModeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final PlayerView controlView;
  public final ExoPlayer playerView;

  public RepeatModeCoroutine(PlayerView playerView, ExoPlayer playerHolder, Continuation continuation2) {
    super(2, continuation2);
    this.controlView = playerView;
    this.playerView = playerHolder;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation2) {
    return new RepeatModeCoroutine(this.controlView, this.playerView, continuation2);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((RepeatModeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows a failed resume result first; with no suspension point the body runs exactly once.
    ResultKt.throwOnFailure(obj);
    // In Media3, 0 is the no-modes value for repeat toggling, so the controller offers no repeat
    // choices.
    this.controlView.setRepeatToggleModes(0);
    return Unit.INSTANCE;
  }
}
