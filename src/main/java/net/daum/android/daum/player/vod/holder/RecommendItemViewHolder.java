/*
 * Binds one recommended video into a list row: duration, title, comma-formatted play count,
 * channel name, thumbnail and a spoken description. Clicks are forwarded to the listener with the
 * row position and item. Each bind overwrites every view it touches, so a recycled row keeps
 * nothing from its previous item.
 */
package net.daum.android.daum.player.vod.holder;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import net.daum.android.daum.R;
import net.daum.android.daum.databinding.ItemPlayerVodBinding;
import net.daum.android.daum.glide.GlideApp;
import net.daum.android.daum.player.VideoPlayerUtils;
import net.daum.android.daum.player.vod.data.MetaInfo;
import net.daum.android.daum.player.vod.data.RecommendItem;
import net.daum.android.daum.player.vod.listener.VodItemEventListener;
import net.daum.android.daum.util.URLUtils;

public class RecommendItemViewHolder extends RecommendBaseViewHolder {
    private ItemPlayerVodBinding itemBinding;
    private VodItemEventListener vodItemEventListener;

    public RecommendItemViewHolder(ItemPlayerVodBinding itemBinding) {
        super(itemBinding.getRoot());
        this.itemBinding = itemBinding;
    }

    public void setVodItemEventListener(VodItemEventListener vodItemEventListener) {
        this.vodItemEventListener = vodItemEventListener;
    }

    @Override
    public void updateItem(final int pos, final RecommendItem item) {
        // The listener is replaced on every bind so that it captures this bind's pos and item; a
        // recycled row would otherwise report the item it showed before.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(vodItemEventListener != null) {
                    vodItemEventListener.onRecommendItemClick(pos, item);
                }
            }
        });

        // A zero or negative duration hides the time label with INVISIBLE rather than GONE, so the
        // label still takes up its space in the layout.
        if (item.getDuration() > 0) {
            itemBinding.textPlayTime.setVisibility(View.VISIBLE);
            itemBinding.textPlayTime.setText(VideoPlayerUtils.getDurationText(item.getDuration()));
        } else {
            itemBinding.textPlayTime.setVisibility(View.INVISIBLE);
        }
        itemBinding.textTitle.setText(item.getTitle());
        itemBinding.textPlayCount.setText(VideoPlayerUtils.getCommaNumber(item.getPlayCount()));
        itemBinding.textChannelName.setText(item.getChannelName());

        // The source thumbnail URL is URL-encoded and passed as the fname query parameter of a
        // fixed thumbnail service address. A transparent placeholder is shown, and the image
        // cross-fades in once loaded.
        if (!TextUtils.isEmpty(item.getThumbnailUrl())) {
            GlideApp.with(itemBinding.thumbnail.getContext())
                    .load("http://img1.thumbnail.example/thumb/C450x252/?fname=" + URLUtils.INSTANCE.encodeUrl(item.getThumbnailUrl()))
                    .placeholder(R.color.transparent)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(itemBinding.thumbnail);
        } else {
            // Clears the image when there is no URL, so a recycled row does not keep showing
            // another video's thumbnail.
            itemBinding.thumbnail.setImageBitmap(null);
        }

        Resources resources = itemView.getResources();
        // Fills the row's accessibility label from a format string, in this order: spoken
        // duration, title, raw play count and channel name.
        itemView.setContentDescription(resources.getString(R.string.accessibility_recommend_item,
                VideoPlayerUtils.getDurationContentDescription(item.getDuration()), item.getTitle(), item.getPlayCount(),
                item.getChannelName()));
    }

    @Override
    public void updateItem(MetaInfo metaInfo) {
    }
}
