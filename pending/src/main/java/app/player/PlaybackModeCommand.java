/*
 * Applies a repeat or shuffle setting to the session's player when run. modeKind 0 selects repeat
 * and any other value selects shuffle. modeValue is translated from the incoming integer code to
 * the player's setting, and unknown codes throw IllegalArgumentException without touching the
 * player.
 */
package app.player;

import text.Strings;

public final class PlaybackModeCommand implements PlayerCommand {
    public final int modeKind;
    public final MediaSessionHolder owner;
    public final int modeValue;

    public PlaybackModeCommand(MediaSessionHolder owner, int modeValue, int modeKind) {
        this.modeKind = modeKind;
        this.owner = owner;
        this.modeValue = modeValue;
    }

    @Override // app.player.PlayerCommand
    public final void run(PlayerCallback controller) {
        int modeKind = this.modeKind;
        MediaSessionHolder owner = this.owner;
        int modeValue = this.modeValue;
        switch (modeKind) {
            case 0:
                Player player = owner.state.player;
                int repeatMode;
                // Repeat mapping: -1 and 0 give 0, 1 gives 1, and 2 and 3 both give 2. For
                // example, modeValue 3 passes the inner check and sets repeat mode 2, while 4
                // throws.
                if (modeValue != -1 && modeValue != 0) {
                    repeatMode = 1;
                    if (modeValue != 1) {
                        repeatMode = 2;
                        if (modeValue != 2 && modeValue != 3) {
                            throw new IllegalArgumentException(Strings.concat(modeValue, "Unrecognized PlaybackStateCompat.RepeatMode: "));
                        }
                    }
                } else {
                    repeatMode = 0;
                }
                player.setRepeatMode(repeatMode);
                return;
            default:
                Player player2 = owner.state.player;
                boolean shuffleModeEnabled;
                // Shuffle mapping: -1 and 0 turn shuffle off, and 1 and 2 turn it on. For example,
                // 5 throws with the value in the message.
                if (modeValue != -1 && modeValue != 0) {
                    shuffleModeEnabled = true;
                    if (modeValue != 1 && modeValue != 2) {
                        throw new IllegalArgumentException(Strings.concat(modeValue, "Unrecognized ShuffleMode: "));
                    }
                } else {
                    shuffleModeEnabled = false;
                }
                player2.setShuffleModeEnabled(shuffleModeEnabled);
                return;
        }
    }
}
