/*
 * Serves two roles, depending on what owner and value hold. As a PlayerCommand, owner is a
 * MediaSessionHolder and value a MediaItem: run replaces the session's items with that one item
 * and reports the outcome through MediaItemsCallback. As a track-info factory, owner is a
 * TrackSelectorImpl and value the SelectorParameters, and one TrackInfo is built per track in the
 * group. Using an instance in the role its values do not fit fails with ClassCastException at the
 * cast.
 */
package app.player;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import callbacks.MediaItemsCallback;
import media.Bundleable;
import androidx.media3.common.MediaItem;
import androidx.media3.common.TrackGroup;
import trackselection.FormatFilter;
import trackselection.SelectorParameters;
import trackselection.TrackInfo;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory;
import trackselection.TrackSelectorImpl;

public final class TrackSelectionFactory implements Factory, PlayerCommand {
    public final Object owner;
    public final Bundleable value;
    public final boolean enabled;

    public TrackSelectionFactory(Object owner, Bundleable value, boolean enabled) {
        this.owner = owner;
        this.value = value;
        this.enabled = enabled;
    }

    @Override // app.player.PlayerCommand
    public void run(PlayerCallback controller) {
        MediaSessionHolder holder = (MediaSessionHolder) this.owner;
        holder.getClass();
        ImmutableList immutableListOf = ImmutableList.of((MediaItem) this.value);
        // Start index -1 and the position constant pass unchanged to setMediaItems. directExecutor
        // runs the callback on whichever thread completes the future.
        Futures.addCallback(holder.state.setMediaItems(immutableListOf, -1, -9223372036854775807L), new MediaItemsCallback(holder, controller, this.enabled), MoreExecutors.directExecutor());
    }

    @Override // androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public ImmutableList createTrackInfos(int rendererIndex, TrackGroup groups, int[] formatSupport) {
        TrackSelectorImpl selector = (TrackSelectorImpl) this.owner;
        selector.getClass();
        // One filter is shared by every TrackInfo this call creates.
        FormatFilter formatFilter = new FormatFilter(selector);
        ImmutableList.Builder builder = ImmutableList.builder();
        // formatSupport is indexed by track, so it needs at least groups.length entries. A shorter
        // array throws ArrayIndexOutOfBoundsException.
        for (int trackIndex = 0; trackIndex < groups.length; trackIndex++) {
            int support = formatSupport[trackIndex];
            SelectorParameters parameters = (SelectorParameters) this.value;
            boolean enabled = this.enabled;
            builder.add(new TrackInfo(rendererIndex, groups, trackIndex, parameters, support, enabled, formatFilter));
        }
        return builder.build();
    }
}
