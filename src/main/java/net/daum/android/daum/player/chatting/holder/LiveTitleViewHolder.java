/*
 * Binds a section title row in the live/VOD list: it shows the title and item count, and sets one
 * accessibility label that reads both together.
 */
package net.daum.android.daum.player.chatting.holder;

import android.content.res.Resources;

import net.daum.android.daum.R;
import net.daum.android.daum.databinding.ItemPlayerLiveTitleBinding;
import net.daum.android.daum.player.chatting.data.LiveTitleItem;
import net.daum.android.daum.player.chatting.data.LiveVodItem;

public class LiveTitleViewHolder extends BaseVodViewHolder {
    ItemPlayerLiveTitleBinding mTitleBinding;
    LiveTitleItem mTitleItem;

    public LiveTitleViewHolder(ItemPlayerLiveTitleBinding binding) {
        super(binding.getRoot());
        mTitleBinding = binding;
    }

    @Override
    public void bindView(LiveVodItem data) {
        // The cast throws ClassCastException if any item type other than LiveTitleItem is bound to
        // this holder.
        mTitleItem = (LiveTitleItem) data;

        // The size is turned into a string first, because an int passed to setText would be read
        // as a string resource id.
        mTitleBinding.liveVideoTitleSize.setText(String.valueOf(mTitleItem.getListSize()));
        mTitleBinding.liveVideoTitleText.setText(mTitleItem.getTitle());

        final Resources resources = mTitleBinding.getRoot().getResources();
        // The whole row gets one spoken label made from the title and the list size.
        mTitleBinding.getRoot().setContentDescription(resources.getString(R.string.accessibility_vod_count, mTitleItem.getTitle(), mTitleItem.getListSize()));
    }
}
