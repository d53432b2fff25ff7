/*
 * Cleanup handed back from a Compose DisposableEffect. When the effect leaves composition or its
 * keys change, dispose runs and tears down the player and its lifecycle hook, but only if the flag
 * was set at construction.
 */
package app.ui.player;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerReleaseObserver implements DisposableEffectResult {
  public final boolean released;
  public final ExoPlayer player;
  public final androidx.lifecycle.Lifecycle lifecycleOwner;
  public final LifecycleObserver observer;

  public PlayerReleaseObserver(boolean z10, ExoPlayer player, androidx.lifecycle.Lifecycle lifecycleOwner, LifecycleObserver playerLifecycleObserver) {
    this.released = z10;
    this.player = player;
    this.lifecycleOwner = lifecycleOwner;
    this.observer = playerLifecycleObserver;
  }

  @Override
  public final void dispose() {
    // With the flag false, dispose does nothing, and the player and observer stay as they were.
    if (this.released) {
      // Releases the player's resources, then stops observing the lifecycle.
      this.player.release();
      this.lifecycleOwner.removeObserver(this.observer);
    }
  }
}
