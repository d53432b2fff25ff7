/*
 * Maps an integer command id to one action on the owning session's player, chosen by the switch in
 * run. Ids 0 to 8 each call a single transport method (prepare, the seeks, stop). Id 9 handles
 * play and 10 toggles play or pause, and every other id pauses. The second constructor fixes the
 * id at 2, which selects the rating branch.
 */
package app.player;

import com.google.common.util.concurrent.Futures;

import media.Rating;
import androidx.media3.common.util.Assertions;
import util.PlaybackActions;

public final class PlayerCommandAction implements PlayerCommand {
    public final int commandId;
    public final MediaSessionHolder owner;

    public PlayerCommandAction(MediaSessionHolder owner, int commandId) {
        this.commandId = commandId;
        this.owner = owner;
    }

    @Override // app.player.PlayerCommand
    public final void run(PlayerCallback controller) {
        int commandId = this.commandId;
        MediaSessionHolder owner = this.owner;
        switch (commandId) {
            case 0:
                owner.state.player.prepare();
                return;
            case 1:
                owner.state.player.seekToNext();
                return;
            case 2:
                PlayerState playerState = owner.state;
                // Only when a media item is loaded does this branch build an immediate result
                // future and check that it is non-null.
                if (playerState.player.getCurrentMediaItem() != null) {
                    playerState.callback.getClass();
                    Assertions.checkNotNull(Futures.immediateFuture(new SessionResult(-6)), "Callback.onSetRating must return non-null future");
                }
                return;
            case 3:
                owner.state.player.seekToPrevious();
                return;
            case 4:
                owner.state.player.seekForward();
                return;
            case 5:
                owner.state.player.seekBack();
                return;
            case 6:
                owner.state.player.stop();
                return;
            case 7:
                owner.state.player.seekToNextMediaItem();
                return;
            case 8:
                owner.state.player.seekToPreviousMediaItem();
                return;
            case 9:
                PlayerState playerState2 = owner.state;
                // Play goes ahead only if onPlayRequested returns true. An empty playlist goes to
                // playFromEmptyPlaylist instead of the play-button handler.
                if (playerState2.onPlayRequested()) {
                    Player player = playerState2.player;
                    if (player.getMediaItemCount() == 0) {
                        playerState2.playFromEmptyPlaylist(player);
                        return;
                    }
                    PlaybackActions.handlePlayButtonAction(player);
                    return;
                }
                return;
            case 10:
                Player player2 = owner.state.player;
                // Toggle: the player pauses only when it is non-null, playWhenReady is set and the
                // state is neither 1 nor 4. Otherwise handlePlayButtonAction runs. For example,
                // playWhenReady true in state 3 pauses, while state 4 goes to the play handler.
                if (player2 != null && player2.getPlayWhenReady() && player2.getPlaybackState() != 1 && player2.getPlaybackState() != 4) {
                    // If command 1 is unavailable in the pausing case, nothing happens, and the
                    // play handler is not called either.
                    if (player2.isCommandAvailable(1)) {
                        player2.pause();
                        return;
                    }
                    return;
                }
                PlaybackActions.handlePlayButtonAction(player2);
                return;
            default:
                // Every id above 10 lands here and pauses, guarded by a null check and a
                // command-availability check.
                Player player3 = owner.state.player;
                if (player3 != null && player3.isCommandAvailable(1)) {
                    player3.pause();
                    return;
                }
                return;
        }
    }

    /**
     * The id is set to 2 so that run takes the rating branch.
     */
    public PlayerCommandAction(MediaSessionHolder owner, Rating rating) {
        this.commandId = 2;
        this.owner = owner;
    }
}
