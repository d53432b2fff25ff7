/*
 * Receives player, layout and click callbacks for one PlayerUi and forwards the few it acts on;
 * the other callbacks have empty bodies. Play-when-ready and playback-state changes refresh
 * indicators, then either restart the overlay's hide timer when the controller is fully visible
 * with autoShowEnabled, or call maybeShowController(false). Command-availability changes track the
 * current period uid in lastPeriodUid, reusing one Period, to decide whether updateState(false) is
 * needed. Cues go to the subtitle view, and the first rendered frame makes controllerView
 * INVISIBLE.
 */
package app.player.controls;

import android.view.TextureView;
import android.view.View;

import androidx.media3.ui.SubtitleView;

import media.ApiResultList;
import media.AppbarScope;
import media.DeviceInfo;
import androidx.media3.common.MediaItem;
import media.MediaMetadata;
import media.Period;
import media.PlaybackException;
import media.Player;
import media.PlayerChange;
import media.PlayerEvents;
import androidx.media3.common.Player.PositionInfo;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Timeline;
import media.Tracks;
import text.CueGroup;
import video.VideoSize;

import java.util.List;

public final class PlayerControlListener implements PlayerEvents, View.OnLayoutChangeListener, View.OnClickListener, VisibilityListener, PlayerListener {

    /**
     * Uid of the period seen when tracks were last available; cleared when the timeline is empty
     * or that period no longer belongs to the current window.
     */
    public Object lastPeriodUid;
    /**
     * Scratch object filled in place by each Timeline.getPeriod call.
     */
    public final Period period;
    public final PlayerUi controller;

    public PlayerControlListener(PlayerUi playerUi) {
        controller = playerUi;
        period = new Period();
    }

    /**
     * The cast requires this listener to be registered on a TextureView; each layout change
     * reapplies the current videoTransform.
     */
    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        PlayerUi.applyVideoTransform((TextureView) view, controller.videoTransform);
    }

    @Override
    public void onClick(View view) {
        controller.showOrHideController();
    }

    @Override
    public void playWhenReadyChanged(int i, boolean z) {
        // Only buffering state is refreshed here, while playbackStateChanged also refreshes the
        // error state.
        PlayerUi playerUi = controller;
        playerUi.updateBufferingState();
        if (playerUi.isFullyVisible() && playerUi.autoShowEnabled) {
            PlayerView playerView = playerUi.overlay;
            if (playerView != null) {
                playerView.resetHideTimeout();
            }
        } else {
            playerUi.maybeShowController(false);
        }
    }

    @Override
    public void mediaItemTransition(int i, MediaItem mediaItem) {
    }

    @Override
    public void playbackStateChanged(int i) {
        PlayerUi playerUi = controller;
        playerUi.updateBufferingState();
        playerUi.updateErrorState();
        if (playerUi.isFullyVisible() && playerUi.autoShowEnabled) {
            PlayerView playerView = playerUi.overlay;
            if (playerView != null) {
                playerView.resetHideTimeout();
            }
        } else {
            playerUi.maybeShowController(false);
        }
    }

    @Override
    public void isLoadingChanged(boolean z) {
    }

    @Override
    public void isPlayingChanged(boolean z) {
    }

    @Override
    public void repeatModeChanged(int i) {
    }

    @Override
    public void shuffleModeEnabledChanged(boolean z) {
    }

    @Override
    public void playerError(PlaybackException playbackException) {
    }

    @Override
    public void playerChanged(PlayerChange change) {
    }

    /**
     * updateState(false) is skipped only when tracks are unavailable or empty, a saved uid is
     * still in the timeline, and its period's window is the current one. Example: saved uid at
     * period 2 with windowIndex 1 and current window 1 skips; with current window 0 the uid is
     * cleared and the update runs.
     */
    @Override
    public void availableCommandsChanged(AppbarScope events) {
        Timeline timeline;
        boolean z = true;
        PlayerUi playerUi = controller;
        Player player = playerUi.player;
        // 命令 17 用于读取时间线，命令 30 用于读取轨道
        if (player.isCommandAvailable(17)) {
            timeline = player.getCurrentTimeline();
        } else {
            timeline = Timeline.EMPTY;
        }
        if (timeline.isEmpty()) {
            lastPeriodUid = null;
        } else if (player.isCommandAvailable(30) && !player.getCurrentTracks().groups.isEmpty()) {
            // Passing true asks getPeriod to fill in the uid that is saved here.
            lastPeriodUid = timeline.getPeriod(player.getCurrentMediaItemIndex(), period, true).uid;
        } else {
            Object obj = lastPeriodUid;
            if (obj != null) {
                int indexOfPeriod = timeline.getIndexOfPeriod(obj);
                // Passing false leaves the uid fields unset; only windowIndex is read.
                if (indexOfPeriod != -1 && player.getCurrentWindowIndex() == timeline.getPeriod(indexOfPeriod, period, false).windowIndex) {
                    z = false;
                } else {
                    lastPeriodUid = null;
                }
            }
        }
        if (z) {
            playerUi.updateState(false);
        }
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int i) {
    }

    @Override
    public void playbackParametersChanged(PlaybackParameters playbackParameters) {
        // Default parameters and playback state 1 are ignored; anything else with a player present
        // calls updatePlaybackState.
        if (!playbackParameters.equals(PlaybackParameters.DEFAULT)) {
            PlayerUi playerUi = controller;
            Player player = playerUi.player;
            if (player != null && player.getPlaybackState() != 1) {
                playerUi.updatePlaybackState();
            }
        }
    }

    @Override
    public void trackSelectionParametersChanged(ApiResultList parameters) {
    }

    @Override
    public void playbackSuppressionReasonChanged(int i) {
    }

    @Override
    public void tracksChanged(Tracks tracks) {
    }

    @Override
    public void mediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    public void playlistMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    public void onCues(List list) {
    }

    @Override
    public void onCues(CueGroup cueGroup) {
        // A null subtitleView drops the cues.
        SubtitleView subtitleView = controller.subtitleView;
        if (subtitleView != null) {
            subtitleView.setCues(cueGroup.cues);
        }
    }

    @Override
    public void deviceInfoChanged(DeviceInfo deviceInfo) {
    }

    @Override
    public void deviceVolumeChanged(int i, boolean z) {
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override
    public void videoSizeReported(VideoSize videoSize) {
    }

    @Override
    public void surfaceSizeChanged(int width, int height) {
    }

    @Override
    public void audioSessionIdChanged(int i) {
    }

    @Override
    public void volumeChanged(float f) {
    }

    @Override
    public void skipSilenceEnabledChanged(boolean z) {
        controller.getClass();
    }

    @Override
    public void sleepModeChanged(boolean z) {
    }

    @Override
    public void isMutedChanged(boolean z) {
    }

    @Override
    public void positionDiscontinuity(int i, PositionInfo positionInfo, PositionInfo positionInfo2) {
        // Unlike the state callbacks, a discontinuity never calls maybeShowController; it only
        // restarts the hide timer when the controller is fully visible with auto-show enabled.
        PlayerUi playerUi = controller;
        if (playerUi.isFullyVisible()) {
            if (playerUi.autoShowEnabled) {
                PlayerView playerView = playerUi.overlay;
                if (playerView != null) {
                    playerView.resetHideTimeout();
                }
            }
        }
    }

    @Override
    public void renderedFirstFrame() {
        View cachedName = controller.controllerView;
        if (cachedName != null) {
            // INVISIBLE hides controllerView but keeps its layout space.
            cachedName.setVisibility(View.INVISIBLE);
        }
    }
}
