/*
 * Base type for every row holder in the VOD program list. It keeps the shared event listener and
 * declares four no-op updateItem overloads, one for each kind of row data. Each subclass overrides
 * the overload that fits its row, so a caller can invoke any overload on any holder and the rest
 * simply do nothing.
 */
package net.daum.android.daum.player.vod.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.daum.player.vod.data.MetaInfo;
import net.daum.android.daum.player.vod.data.PlaylistItem;
import net.daum.android.daum.player.vod.data.ProgramItem;
import net.daum.android.daum.player.vod.listener.VodItemEventListener;

public class ProgramBaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * May be null. Subclasses check it before forwarding clicks.
     */
    protected VodItemEventListener eventListener;

    public ProgramBaseViewHolder(final View itemView, final VodItemEventListener eventListener) {
        super(itemView);
        this.eventListener = eventListener;
    }

    public void updateItem(final int viewPosition, final ProgramItem item, boolean isCurrentPlayingItem) {
    }

    public void updateItem(final MetaInfo result) {
    }

    public void updateItem(final MetaInfo result, final int openClipCount) {
    }

    public void updateItem(final PlaylistItem playlistItem) {
    }
}
