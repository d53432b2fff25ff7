// The body of Media3's ExoPlayerImpl.release() that the shrinker inlined into PlayerReleaseObserver.dispose();
// PlayerReleaseObserver now calls player.release(). Kept here unchanged from the first commit; the real
// Media3 is used; this file stays out of the build.
package app.ui.player;

import analytics.Listener;
import android.media.AudioTrack;
import android.view.Surface;
import broadcast.Broadcaster;
import broadcast.BroadcasterImpl;
import broadcast.ListenerEntry;
import common.Logger;
import common.TaskQueue;
import common.Util;
import events.EventAction;
import exoplayer.FocusController;
import exoplayer.PlaybackState;
import exoplayer.PlayerImpl;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;
import registry.KnownNames;
import states.PlayerStates;

      /**
       * The player is cast to PlayerImpl because every later step reads its internal fields; a
       * player of any other class throws ClassCastException before anything is torn down.
       */
      PlayerImpl playerImpl = (PlayerImpl) this.player;
      /**
       * The log line is the player's identity hash in hex, a fixed library tag and the device
       * info, followed by the joined registered names read below and a closing bracket.
       */
      StringBuilder builder = new StringBuilder("Release ")
          .append(Integer.toHexString(System.identityHashCode(playerImpl))).append(" [AndroidXMedia3/1.1.0] [")
          .append(Util.DEVICE_INFO).append("] [");
      HashSet registeredNames = KnownNames.names;
      String joinedNames;
      // The name list is read under the class lock so the value stays consistent with concurrent
      // registration.
      synchronized (KnownNames.class) {
        joinedNames = KnownNames.joinedNames;
      }
      /**
       * Logging comes before any teardown, so the message is written even if a later step throws.
       */
      Logger.log("ExoPlayerImpl", builder.append(joinedNames).append("]").toString());
      /**
       * prepareRelease is the first release step, ahead of the audio track, the noisy receiver,
       * focus and the internal player.
       */
      playerImpl.prepareRelease();
      // Below SDK 21 the player holds its own AudioTrack, which must be released and cleared here.
      if (Util.SDK_INT < 21) {
        AudioTrack audioTrack = playerImpl.audioTrack;
        if (audioTrack != null) {
          audioTrack.release();
          // Clearing the field leaves no reference through which the released track could be used
          // again.
          playerImpl.audioTrack = null;
        }
      }
      playerImpl.noisyReceiver.release();
      FocusController focusController = playerImpl.focusController;
      /**
       * Dropping the callback before reset keeps anything reset triggers from reaching the player
       * through that callback.
       */
      focusController.callback = null;
      focusController.reset();
      // If the internal player does not shut down in time, listeners receive event 10 before they
      // are released.
      if (!playerImpl.internalPlayer.shutdown()) {
        playerImpl.listeners.sendEvent(10, new com.google.firebase.inappmessaging.internal.j_2(27));
      }
      playerImpl.listeners.release();
      // A null token removes every pending callback and message on the playback handler.
      playerImpl.playbackHandler.handler.removeCallbacksAndMessages(null);
      Broadcaster broadcaster = playerImpl.broadcaster;
      Listener listener = playerImpl.analyticsListener;
      /**
       * broadcaster must be a BroadcasterImpl and its entries a CopyOnWriteArrayList, or these
       * casts throw; the loop then iterates a snapshot of that list.
       */
      CopyOnWriteArrayList entries = (CopyOnWriteArrayList) ((BroadcasterImpl) broadcaster).dispatcher.entries;
      // The list allows removal during iteration; matching entries are marked released first so
      // pending dispatches are dropped.
      for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) entries) {
        // The match is by identity, so every entry holding this exact analytics listener is
        // removed, duplicates included, while equal but distinct listeners stay.
        if (entry.listener == listener) {
          entry.released = true;
          entries.remove(entry);
        }
      }
      PlaybackState playbackState = playerImpl.playbackState;
      // A state flagged as shared is copied before it is changed.
      if (playbackState.needsCopy) {
        playerImpl.playbackState = playbackState.copy();
      }
      // The state is set to 1, then the buffered position is set to the current position and the
      // total buffered amount to 0.
      PlaybackState withState = playerImpl.playbackState.withState(1);
      playerImpl.playbackState = withState;
      /**
       * copyWithPeriod is passed the period the state already has, so the period stays as it was
       * before the buffered fields below are written.
       */
      PlaybackState withPeriod = withState.copyWithPeriod(withState.period);
      playerImpl.playbackState = withPeriod;
      withPeriod.bufferedPosition = withPeriod.position;
      playerImpl.playbackState.totalBuffered = 0L;
      Listener analyticsListener = playerImpl.analyticsListener;
      TaskQueue queue = analyticsListener.queue;
      Logger.checkNotNull(queue);
      // The analytics release event is posted to the queue, which must exist, or checkNotNull
      // throws.
      queue.post(new EventAction(analyticsListener, 2));
      /**
       * The selector, the video output and then the surface are released only after the analytics
       * event is queued.
       */
      playerImpl.selector.release();
      playerImpl.detachVideoOutput();
      Surface surface = playerImpl.surface;
      // The surface is released and cleared so it is not released twice.
      if (surface != null) {
        surface.release();
        playerImpl.surface = null;
      }
      /**
       * currentStates becomes PlayerStates.EMPTY only as the last step, after every resource above
       * has been released.
       */
      playerImpl.currentStates = PlayerStates.EMPTY;
