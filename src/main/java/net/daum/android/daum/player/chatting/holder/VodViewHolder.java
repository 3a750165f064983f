/*
 * Binds one VOD row: title, comma-formatted play count, duration text when the duration is
 * positive, and a thumbnail from a fixed resize address. It also sets an accessibility label.
 * Every bind sets a new click action that sends the current item to onVideoClick, so reused
 * holders never open a stale item.
 */
package net.daum.android.daum.player.chatting.holder;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import net.daum.android.daum.R;
import net.daum.android.daum.databinding.ItemPlayerLiveVodBinding;
import net.daum.android.daum.glide.GlideApp;
import net.daum.android.daum.player.VideoPlayerUtils;
import net.daum.android.daum.player.chatting.LiveVodAdapter;
import net.daum.android.daum.player.chatting.data.LiveVodItem;
import net.daum.android.daum.player.chatting.data.VodItem;
import net.daum.android.daum.util.URLUtils;

public class VodViewHolder extends BaseVodViewHolder {

    private ItemPlayerLiveVodBinding mChannelBinding;
    private VodItem mVodItem;
    private LiveVodAdapter.OnItemClickListener mOnClickListener;

    public VodViewHolder(ItemPlayerLiveVodBinding binding) {
        super(binding.getRoot());
        mChannelBinding = binding;
    }

    public void setOnClickListener(LiveVodAdapter.OnItemClickListener listener) {
        mOnClickListener = listener;
    }

    @Override
    public void bindView(LiveVodItem data) {
        mVodItem = (VodItem) data;

        mChannelBinding.textTitle.setText(mVodItem.getTitle());
        mChannelBinding.textPlayCount.setText(VideoPlayerUtils.getCommaNumber(mVodItem.getPlayCount()));
        // A duration of 0 or less hides the time with INVISIBLE rather than GONE, so the row keeps
        // its layout space.
        if (mVodItem.getDuration() > 0) {
            mChannelBinding.textPlayTime.setVisibility(View.VISIBLE);
            mChannelBinding.textPlayTime.setText(VideoPlayerUtils.getDurationText(mVodItem.getDuration()));
        } else {
            mChannelBinding.textPlayTime.setVisibility(View.INVISIBLE);
        }

        // The encoded source URL goes in as the fname parameter, the same as the live rows. A null
        // or empty URL clears the image so no old thumbnail stays.
        if (!TextUtils.isEmpty(mVodItem.getThumbnailUrl())) {
            GlideApp.with(mChannelBinding.thumbnail.getContext())
                    .load("http://img1.daumcdn.net/thumb/C450x252/?fname=" + URLUtils.INSTANCE.encodeUrl(mVodItem.getThumbnailUrl()))
                    .placeholder(R.color.transparent)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(mChannelBinding.thumbnail);
        } else {
            mChannelBinding.thumbnail.setImageBitmap(null);
        }

        final Resources resources = mChannelBinding.getRoot().getResources();
        // The spoken label joins the duration description, the title and the raw play count, in
        // that order.
        mChannelBinding.getRoot().setContentDescription(resources.getString(R.string.accessibility_vod_list, VideoPlayerUtils.getDurationContentDescription(mVodItem.getDuration()), mVodItem.getTitle(), mVodItem.getPlayCount()));
        // The lambda reads mOnClickListener when clicked, so setOnClickListener must be called
        // first.
        mChannelBinding.getRoot().setOnClickListener(view -> mOnClickListener.onVideoClick(mVodItem));
    }
}
