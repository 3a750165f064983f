/*
 * Reacts to each change in a feed video item's availability. While playback is allowed, it
 * forwards the visible ratio, mute flag and visibility to the view model for this slot. Otherwise
 * it marks the item invisible and clears the slot. A finished, uninterrupted playback also resets
 * the detached state and stores position 0 for the player.
 */
package unnamed;

import com.tellador.flux.player.FluxPlayer;

import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;

public final class FeedVideoEventHandler implements Function1 {
    public final boolean isEnabled;
    public final MutableState isDetached;
    public final MutableState isScrolling;
    public final ShareActionHandler viewModel;
    public final HomeFeedSlotKeyUiModel slotKey;
    public final boolean muted;
    public final MutableState isVisible;
    public final VideoItem videoItem;

    public FeedVideoEventHandler(boolean isEnabled,
            MutableState isDetached, MutableState isScrolling,
            ShareActionHandler viewModel, HomeFeedSlotKeyUiModel slotKey,
            boolean muted, MutableState isVisible,
            VideoItem videoItem) {
        this.isEnabled = isEnabled;
        this.isDetached = isDetached;
        this.isScrolling = isScrolling;
        this.viewModel = viewModel;
        this.slotKey = slotKey;
        this.muted = muted;
        this.isVisible = isVisible;
        this.videoItem = videoItem;
    }

    @Override
    public final Object invoke(Object obj) {
        Availability availability = (Availability) obj;
        availability.getClass();
        // Reporting needs all four conditions: handler enabled, Available state, not detached and
        // not scrolling. Failing any one of them, including every Unavailable state, takes the
        // clearing branch.
        if (isEnabled && (availability instanceof Available)
                && !(Boolean) isDetached.getValue()
                && !(Boolean) isScrolling.getValue()) {
            ItemState state = new ItemState(
                    ((Available) availability).visibleRatio,
                    muted,
                    ((Available) availability).visible);
            viewModel.updateVisibility(slotKey, state);
        } else {
            isVisible.setValue(Boolean.FALSE);
            viewModel.clear(slotKey);
        }
        // Only a finished, uninterrupted playback resets the saved position; an interrupted stop
        // leaves it untouched.
        if ((availability instanceof Unavailable) && ((Unavailable) availability).finished
                && !((Unavailable) availability).interrupted) {
            isDetached.setValue(Boolean.FALSE);
            FluxPlayer.INSTANCE.savePlaybackPosition(videoItem.playerId, 0L);
        }
        return KotlinUnit.INSTANCE;
    }
}
