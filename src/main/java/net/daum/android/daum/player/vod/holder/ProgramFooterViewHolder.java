/*
 * Footer row of the program list. A tap on the whole row is forwarded to the listener's
 * onProgramFooterClick, and the footer binds no data.
 */
package net.daum.android.daum.player.vod.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import net.daum.android.daum.databinding.ItemPlayerVodProgramListFooterBinding;
import net.daum.android.daum.player.vod.listener.VodItemEventListener;

public class ProgramFooterViewHolder extends ProgramBaseViewHolder {
    public static ProgramFooterViewHolder newInstance(final ViewGroup viewGroup, final VodItemEventListener eventListener) {
        final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new ProgramFooterViewHolder(ItemPlayerVodProgramListFooterBinding.inflate(inflater, viewGroup, false), eventListener);
    }

    private ProgramFooterViewHolder(final ItemPlayerVodProgramListFooterBinding binding, final VodItemEventListener eventListener) {
        super(binding.getRoot(), eventListener);
        // The lambda uses the constructor argument, not the field, and skips the call when the
        // listener is null.
        this.itemView.setOnClickListener(v -> {
            if (eventListener != null) {
                eventListener.onProgramFooterClick();
            }
        });
    }
}
