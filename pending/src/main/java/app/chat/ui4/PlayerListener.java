/*
 * Starts a playback progress job whenever the player reports that playback has begun. The
 * constructor stores a launch scope, a player and three Compose states. onIsPlayingChanged passes
 * the player and states into a new PlaybackProgressJob and launches it in the stored scope through
 * AppCoroutineScope.launch. Because the fields are final and the same objects are handed to each
 * job, every job this listener starts shares one set of states and one player.
 */
package app.chat.ui4;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import coroutines.AppCoroutineScope;

import media.ApiResultList;
import media.MediaInfo;
import androidx.media3.common.MediaItem;
import media.PlaybackParams;
import media.PlayerCommands;
import media.PlayerEventListener;
import androidx.media3.common.Player.PositionInfo;
import androidx.media3.common.Timeline;
import media.TrackGroups;
import media.TrackInfo;
import media.TrackSelection;
import media.VideoSize;

import actions.ActionHandle;

import player.MediaPlayer;
import player.PlaybackError;

import subtitles.CueGroup;

import java.util.List;

/**
 * Only onIsPlayingChanged acts. Every other callback in this listener ignores its event.
 */
public final class PlayerListener implements PlayerEventListener {
    /**
     * Passed as the first argument to AppCoroutineScope.launch, so every progress job runs in this
     * scope.
     */
    public final ActionHandle $scope;
    /**
     * Handed to each PlaybackProgressJob as its first argument; this listener itself never reads
     * or writes it.
     */
    public final MutableState $isPlaying;
    /**
     * Float state given to each job as its second argument; this listener never updates it
     * directly.
     */
    public final MutableFloatState $currentTime;
    /**
     * The MediaPlayer handed to each job as its third argument.
     */
    public final MediaPlayer $clock;
    /**
     * Fourth job argument, held as an untyped MutableState.
     */
    public final MutableState $audioPlayer;

    /**
     * Holds the scope that jobs are launched in, plus the states and player that each progress job
     * receives.
     */
    public PlayerListener(ActionHandle $scope, MutableState $isPlaying, MutableFloatState $currentTime, MediaPlayer $clock, MutableState $audioPlayer) {
        // Each argument is stored as given, with no null check, so a null value is only met once a
        // job is built and launched.
        this.$scope = $scope;
        this.$isPlaying = $isPlaying;
        this.$currentTime = $currentTime;
        this.$clock = $clock;
        this.$audioPlayer = $audioPlayer;
    }

    /**
     * This and each later empty override return without touching any field, so those events leave
     * the shared states as they are.
     */
    @Override
    public final void onTrackInfoChanged(TrackInfo trackInfo) {
    }

    @Override
    public final void onDeviceVolumeChanged(int i, boolean z) {
    }

    @Override
    public final void onTrackGroupsChanged(TrackGroups trackGroups) {
    }

    @Override
    public final void onCommandsChanged(PlayerCommands playerCommands) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
        // Only a change to playing starts work, and a change to not playing does nothing here.
        // Every true event launches a fresh PlaybackProgressJob in $scope. This method neither
        // cancels nor tracks earlier jobs, so repeated true events can leave several running
        // together.
        if (z) {
            // The states and player go in the same order as the fields, and the final null fills
            // the job's fifth constructor argument.
            PlaybackProgressJob job = new PlaybackProgressJob($isPlaying, $currentTime, $clock, $audioPlayer, null);
            // The nulls and the trailing 3 are passed to AppCoroutineScope.launch exactly as
            // given.
            AppCoroutineScope.launch($scope, null, null, job, 3);
        }
    }

    @Override
    public final void onSurfaceSizeChanged(int i, int i2) {
    }

    @Override
    public final void onAudioSessionIdChanged(int i) {
    }

    @Override
    public final void onShuffleModeChanged(boolean z) {
    }

    @Override
    public final void onRepeatModeChanged(int i) {
    }

    @Override
    public final void onSkipSilenceChanged(boolean z) {
    }

    @Override
    public final void onTrackSelectionChanged(TrackSelection trackSelection) {
    }

    @Override
    public final void onPlaybackSuppressionChanged(int i) {
    }

    @Override
    public final void onVolumeChanged(float f) {
    }

    @Override
    public final void onPlaylistInfoChanged(MediaInfo mediaInfo) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onDeviceMutedChanged(boolean z) {
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackError playbackError) {
    }

    @Override
    public final void onCueListChanged(List list) {
    }

    @Override
    public final void onMediaItemTransition(int i, MediaItem mediaItem) {
    }

    @Override
    public final void onPositionDiscontinuity(int i, PositionInfo oldPosition, PositionInfo newPosition) {
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int i) {
    }

    /**
     * A playback-state change, such as reaching the end, starts no job and updates no state here.
     */
    @Override
    public final void onPlaybackStateChanged(int i) {
    }

    @Override
    public final void onPlayerError(PlaybackError playbackError) {
    }

    @Override
    public final void onMediaInfoChanged(MediaInfo mediaInfo) {
    }

    @Override
    public final void onPlayWhenReadyChanged(int i, boolean z) {
    }

    @Override
    public final void onApiResultListChanged(ApiResultList apiResultList) {
    }

    @Override
    public final void onPlaybackParamsChanged(PlaybackParams playbackParams) {
    }

    /**
     * Loading changes are ignored as well, so buffering launches nothing; only a later true
     * onIsPlayingChanged does.
     */
    @Override
    public final void onIsLoadingChanged(boolean z) {
    }
}
