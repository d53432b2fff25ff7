/*
 * Suspend block that, when launched in a CoroutineScope, hands the ExoPlayer, the PlayerView and a
 * RunnableAction to DrawerScaffold.runWithPlayer. The RunnableAction wraps the onShown callback
 * and the MutableState. The block then completes with Unit without suspending. create copies the
 * captured fields into a fresh instance for each run, and invoke builds one and runs it at once.
 */
package app.ui.player;

import app.input.DrawerScaffold;
import androidx.compose.runtime.MutableState;
import app.runtime.RunnableAction;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import kotlin.ResultKt;

public final class ControllerVisibilityCoroutine extends SuspendLambda implements Function2 {
  /**
   * Holds the ExoPlayer as named; controlView holds the PlayerView.
   */
  public final ExoPlayer playerView;
  public final PlayerView controlView;
  public final Function0 onShown;
  public final MutableState callback;

  public ControllerVisibilityCoroutine(ExoPlayer playerHolder, PlayerView playerView, Function0 function0, MutableState mutableState, Continuation continuation2) {
    super(2, continuation2);
    this.playerView = playerHolder;
    this.controlView = playerView;
    this.onShown = function0;
    this.callback = mutableState;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation2) {
    return new ControllerVisibilityCoroutine(this.playerView, this.controlView, this.onShown, this.callback, continuation2);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((ControllerVisibilityCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the resumed result is a failure; the body has no suspension points, so it runs
    // once from start to end.
    ResultKt.throwOnFailure(obj);
    DrawerScaffold.runWithPlayer(this.playerView, this.controlView, new RunnableAction(11, this.onShown, this.callback));
    return Unit.INSTANCE;
  }
}
