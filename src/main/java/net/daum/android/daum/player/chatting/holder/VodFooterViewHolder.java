/*
 * Binds the footer row of the VOD list, so that a click passes the footer item to onFooterClick on
 * the listener given through setOnClickListener.
 */
package net.daum.android.daum.player.chatting.holder;

import net.daum.android.daum.databinding.ItemPlayerLiveVodFooterBinding;
import net.daum.android.daum.player.chatting.LiveVodAdapter;
import net.daum.android.daum.player.chatting.data.LiveVodItem;
import net.daum.android.daum.player.chatting.data.VodFooterItem;

public class VodFooterViewHolder extends BaseVodViewHolder {
    private ItemPlayerLiveVodFooterBinding mFooterBinding;
    private VodFooterItem mFooterItem;
    private LiveVodAdapter.OnItemClickListener mOnClickListener;

    public VodFooterViewHolder(ItemPlayerLiveVodFooterBinding binding) {
        super(binding.getRoot());
        mFooterBinding = binding;
    }

    public void setOnClickListener(LiveVodAdapter.OnItemClickListener listener) {
        mOnClickListener = listener;
    }

    @Override
    public void bindView(LiveVodItem data) {
        mFooterItem = (VodFooterItem) data;
        // The listener is read when the click happens, so setOnClickListener must have been called
        // before the footer is tapped.
        mFooterBinding.getRoot().setOnClickListener(v -> {
            mOnClickListener.onFooterClick(mFooterItem);
        });
    }
}
