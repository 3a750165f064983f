/*
 * Holds an immutable snapshot of the home feed screen. The caller supplies five values: the ad
 * session, the feed data, the recommend-button state, visibility and the video ad. The constructor
 * derives four more from the feed: the item list, the index of the first content entry, the index
 * of the last entry worth showing, and the has-more flag. copy$default builds its result through
 * the same constructor, so the derived values are always recomputed. equals, hashCode and toString
 * consider only the five supplied values.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.Intrinsics;

public final class HomeFeedUiState {
    public final SessionId adSession;
    /**
     * This is 0 when there is no feed or the feed holds no ContentEntry.
     */
    public final int firstContentIndex;
    public final HomeFeedData feed;
    public final boolean hasMore;
    public final boolean isVisible;
    public final RecommendButtonState isNewRecommendButtonVisible;
    public final List<KeyedEntry> items;
    /**
     * This is -1 when the list is empty or when every entry is an ad slot with nothing to show.
     */
    public final int lastVisibleIndex;
    public final VideoAdData videoAdData;

    // Bits of i select which values are taken over from homeFeedUiState.
    public static HomeFeedUiState copy$default(HomeFeedUiState homeFeedUiState, SessionId sessionId, HomeFeedData homeFeedData, RecommendButtonState recommendButtonState, boolean visible, VideoAdData videoAdData, int i) {
        if ((i & 1) != 0) {
            sessionId = homeFeedUiState.adSession;
        }
        if ((i & 2) != 0) {
            homeFeedData = homeFeedUiState.feed;
        }
        HomeFeedData homeFeedData2 = homeFeedData;
        if ((i & 4) != 0) {
            recommendButtonState = homeFeedUiState.isNewRecommendButtonVisible;
        }
        RecommendButtonState recommendButtonState2 = recommendButtonState;
        if ((i & 8) != 0) {
            visible = homeFeedUiState.isVisible;
        }
        boolean visible2 = visible;
        if ((i & 16) != 0) {
            videoAdData = homeFeedUiState.videoAdData;
        }
        Intrinsics.checkNotNullParameter(sessionId, "adSession");
        return new HomeFeedUiState(sessionId, homeFeedData2, recommendButtonState2, visible2, videoAdData);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeFeedUiState)) {
            return false;
        }
        HomeFeedUiState homeFeedUiState = (HomeFeedUiState) other;
        return this.adSession.equals(homeFeedUiState.adSession) && Intrinsics.areEqual(this.feed, homeFeedUiState.feed) && this.isNewRecommendButtonVisible.equals(homeFeedUiState.isNewRecommendButtonVisible) && this.isVisible == homeFeedUiState.isVisible && Intrinsics.areEqual(this.videoAdData, homeFeedUiState.videoAdData);
    }

    public int hashCode() {
        int sessionHash = this.adSession.value.hashCode() * 31;
        HomeFeedData homeFeedData = this.feed;
        // A null feed or a null video ad adds 0 to the hash.
        int feedHash = (sessionHash + (homeFeedData == null ? 0 : homeFeedData.hashCode())) * 31;
        int visibleHash = HashUtils.hashWithBoolean((this.isNewRecommendButtonVisible.hashCode() + feedHash) * 31, 31, this.isVisible);
        VideoAdData videoAdData = this.videoAdData;
        return visibleHash + (videoAdData != null ? videoAdData.hashCode() : 0);
    }

    public String toString() {
        return "HomeFeedUiState(adSession=" + this.adSession + ", feed=" + this.feed + ", isNewRecommendButtonVisible=" + this.isNewRecommendButtonVisible + ", isVisible=" + this.isVisible + ", videoAdData=" + this.videoAdData + ')';
    }

    public HomeFeedUiState(SessionId adSession, HomeFeedData homeFeedData, RecommendButtonState isNewRecommendButtonVisible, boolean isVisible, VideoAdData videoAdData) {
        this.adSession = adSession;
        this.feed = homeFeedData;
        this.isNewRecommendButtonVisible = isNewRecommendButtonVisible;
        this.isVisible = isVisible;
        this.videoAdData = videoAdData;
        List items = homeFeedData != null ? homeFeedData.items : null;
        // When the feed or its item list is null, items falls back to EmptyItemList.INSTANCE, so
        // items is never null.
        this.items = items == null ? EmptyItemList.INSTANCE : items;
        HomeFeedData homeFeedData2 = this.feed;
        int i = 0;
        if (homeFeedData2 != null) {
            Iterator it = homeFeedData2.items.iterator();
            int i2 = 0;
            while (true) {
                if (!it.hasNext()) {
                    // -1 marks that no entry matched, and the check below then leaves i at 0.
                    // Example: items [ad, header, content] stop the scan at 2.
                    i2 = -1;
                    break;
                } else if (((KeyedEntry) it.next()) instanceof ContentEntry) {
                    break;
                } else {
                    i2++;
                }
            }
            if (i2 >= 0) {
                i = i2;
            }
        }
        this.firstContentIndex = i;
        // Last entry that is not an ad slot without content.
        List<KeyedEntry> list = this.items;
        // Scans backwards from the end of the list, so the first match found is the last
        // qualifying entry.
        ListIterator<KeyedEntry> listIterator = list.listIterator(list.size());
        while (true) {
            if (!listIterator.hasPrevious()) {
                i = -1;
                break;
            }
            KeyedEntry previous = listIterator.previous();
            // An entry counts unless it is an ad slot with nothing to show. A native ad slot needs
            // a non-empty state, and any other ad slot needs a non-null primary. Example:
            // [content, ad slot whose primary is null] gives 0.
            if (!(previous instanceof AdSlotEntry) || ((previous instanceof NativeAdSlotEntry) ? !((AdSlotEntry) previous).getState().isEmpty() : ((AdSlotEntry) previous).getState().getPrimary() != null)) {
                // After previous(), nextIndex() equals the index of the entry just returned.
                i = listIterator.nextIndex();
                break;
            }
        }
        this.lastVisibleIndex = i;
        HomeFeedData homeFeedData3 = this.feed;
        // This is false whenever there is no feed data.
        this.hasMore = homeFeedData3 != null && homeFeedData3.hasMore;
    }
}
