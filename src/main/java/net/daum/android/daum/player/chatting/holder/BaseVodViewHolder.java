/*
 * Base holder for live/VOD list rows. bindView does nothing here, and each subclass overrides it
 * and casts the item to its own type.
 */
package net.daum.android.daum.player.chatting.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.daum.player.chatting.data.LiveVodItem;

public class BaseVodViewHolder extends RecyclerView.ViewHolder {

    public BaseVodViewHolder(final View itemView) {
        super(itemView);
    }

    public void bindView(final LiveVodItem data) {
    }
}
