/*
 * Suspend block that passes the ExoPlayer and PlayerView to DrawerScaffold.runWithPlayer with an
 * ActionWrapper around the view callback, then clicks the view's play/pause button. It finishes in
 * one pass with Unit. create copies the captured fields into a new instance, and invoke runs it.
 */
package app.ui.player;

import actions.ActionWrapper;
import android.widget.ImageButton;
import app.input.DrawerScaffold;
import callbacks.ViewCallback;
import com.example.ai.R;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import kotlin.ResultKt;

public final class PlayerClickCoroutine extends SuspendLambda implements Function2 {
  public final ExoPlayer playerView;
  public final PlayerView controlView;
  public final ViewCallback listener;

  public PlayerClickCoroutine(ExoPlayer playerHolder, PlayerView playerView, ViewCallback viewCallback, Continuation continuation2) {
    super(2, continuation2);
    this.playerView = playerHolder;
    this.controlView = playerView;
    this.listener = viewCallback;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation2) {
    return new PlayerClickCoroutine(this.playerView, this.controlView, this.listener, continuation2);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((PlayerClickCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    // runWithPlayer returns before the button lookup below; that lookup casts the view found by
    // control_play_pause to ImageButton and clicks it. If the id is absent from the view,
    // findViewById returns null and the click call throws.
    DrawerScaffold.runWithPlayer(this.playerView, this.controlView, new ActionWrapper(this.listener, 6));
    ((ImageButton) this.controlView.findViewById(R.id.control_play_pause)).performClick();
    return Unit.INSTANCE;
  }
}
