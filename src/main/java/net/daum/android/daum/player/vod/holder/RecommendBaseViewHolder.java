/*
 * Defines the common shape of the rows in the recommended-video list, so one adapter can bind any
 * row kind through the same two updateItem calls.
 */
package net.daum.android.daum.player.vod.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.daum.player.vod.data.MetaInfo;
import net.daum.android.daum.player.vod.data.RecommendItem;

/**
 * 추천 리스트를 표시하는 RecyclerView 아이템 클래스
 */

public abstract class RecommendBaseViewHolder extends RecyclerView.ViewHolder {

    public RecommendBaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Binds a recommendation row, where pos is its position in the list.
     */
    public abstract void updateItem(int pos, RecommendItem recommendItem);

    /**
     * Binds a row that is driven by the current video's metadata rather than by a list entry.
     */
    public abstract void updateItem(MetaInfo metaInfo);

    @Override
    public String toString() {
        return super.toString();
    }
}
