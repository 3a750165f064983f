/*
 * Binds one live broadcast row. It shows the title, a comma-formatted play count and a thumbnail.
 * If the item is the one currently playing, it shows the watch overlay and takes no clicks.
 * Otherwise a click calls onLiveClick on the listener given through setOnClickListener.
 */
package net.daum.android.daum.player.chatting.holder;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import net.daum.android.daum.R;
import net.daum.android.daum.databinding.ItemPlayerLiveLiveBinding;
import net.daum.android.daum.glide.GlideApp;
import net.daum.android.daum.player.VideoPlayerUtils;
import net.daum.android.daum.player.chatting.LiveVodAdapter;
import net.daum.android.daum.player.chatting.data.LiveItem;
import net.daum.android.daum.player.chatting.data.LiveVodItem;
import net.daum.android.daum.util.URLUtils;

public class LiveViewHolder extends BaseVodViewHolder {
    private ItemPlayerLiveLiveBinding mLiveBinding;
    private LiveItem mLiveItem;
    private LiveVodAdapter.OnItemClickListener mOnClickListener;

    public LiveViewHolder(ItemPlayerLiveLiveBinding binding) {
        super(binding.getRoot());
        mLiveBinding = binding;
    }

    /**
     * This must be set before a non-playing row is clicked, because the click lambda calls the
     * listener directly.
     */
    public void setOnClickListener(LiveVodAdapter.OnItemClickListener listener) {
        mOnClickListener = listener;
    }

    @Override
    public void bindView(LiveVodItem data) {
        mLiveItem = (LiveItem) data;

        mLiveBinding.textTitle.setText(mLiveItem.getTitle());
        mLiveBinding.textPlayCount.setText(VideoPlayerUtils.getCommaNumber(mLiveItem.getPlayCount()));

        // When the URL is null or empty, the image is cleared, so a reused row does not keep the
        // previous item's thumbnail.
        if (!TextUtils.isEmpty(mLiveItem.getThumbnailUrl())) {
            // The source URL is encoded and passed as the fname parameter of a fixed thumbnail
            // address, shown with a transparent placeholder and a cross-fade.
            GlideApp.with(mLiveBinding.thumbnail.getContext())
                    .load("http://img1.daumcdn.net/thumb/C450x252/?fname=" + URLUtils.INSTANCE.encodeUrl(mLiveItem.getThumbnailUrl()))
                    .placeholder(R.color.transparent)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(mLiveBinding.thumbnail);
        } else {
            mLiveBinding.thumbnail.setImageBitmap(null);
        }

        // The playing item gets the overlay and no click action; every other item opens through
        // onLiveClick.
        if (mLiveItem.isPlaying()) {
            mLiveBinding.watchBackground.setVisibility(View.VISIBLE);
            // The listener is cleared on purpose: holders are reused, and a row once bound as
            // non-playing would otherwise keep its old click action.
            mLiveBinding.getRoot().setOnClickListener(null);
        } else {
            mLiveBinding.watchBackground.setVisibility(View.GONE);
            mLiveBinding.getRoot().setOnClickListener(v -> mOnClickListener.onLiveClick(mLiveItem));
        }

        final Resources resources = mLiveBinding.getRoot().getResources();
        // Builds a spoken label from the title and the raw play count.
        mLiveBinding.getRoot().setContentDescription(resources.getString(R.string.accessibility_live_list, mLiveItem.getTitle(), mLiveItem.getPlayCount()));
    }
}
