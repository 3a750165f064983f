/*
 * Callbacks that VOD list rows use to report user actions back to their owner. The recommendation
 * holders call only the recommend-item, recommend-footer and autoplay methods.
 */
package net.daum.android.daum.player.vod.listener;

import net.daum.android.daum.player.vod.data.PlaylistItem;
import net.daum.android.daum.player.vod.data.ProgramItem;
import net.daum.android.daum.player.vod.data.RecommendItem;

public interface VodItemEventListener {
    void onProgramItemClick(ProgramItem item);

    void onProgramPlaylistItemClick(PlaylistItem item);

    void onRecommendItemClick(int pos, RecommendItem item);

    void onProgramFooterClick();

    void onRecommendFooterClick();

    /**
     * The recommendation header always passes 1 here.
     */
    void onAutoPlayButtonClick(int tabPosition);
}
