/*
 * Row for one clip in the program list. updateItem binds the duration, the 1-based position, the
 * title, the play count and a thumbnail loaded through Glide, and highlights the row that is
 * currently playing. The click listener reads the item and the playing flag stored by the latest
 * updateItem, and ignores taps on the playing row.
 */
package net.daum.android.daum.player.vod.holder;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import net.daum.android.daum.R;
import net.daum.android.daum.databinding.ItemPlayerVodProgramBinding;
import net.daum.android.daum.glide.GlideApp;
import net.daum.android.daum.player.VideoPlayerUtils;
import net.daum.android.daum.player.vod.data.ProgramItem;
import net.daum.android.daum.player.vod.listener.VodItemEventListener;
import net.daum.android.daum.util.URLUtils;

public class ProgramItemViewHolder extends ProgramBaseViewHolder {
    private ItemPlayerVodProgramBinding binding;
    /**
     * Both fields are refreshed by every updateItem and read by the click listener, so a recycled
     * holder always reports the item it currently shows.
     */
    private ProgramItem item;
    private boolean isCurrentPlayingItem;

    public static ProgramItemViewHolder newInstance(final ViewGroup viewGroup, final VodItemEventListener eventListener) {
        final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        return new ProgramItemViewHolder(ItemPlayerVodProgramBinding.inflate(inflater, viewGroup, false), eventListener);
    }

    private ProgramItemViewHolder(final ItemPlayerVodProgramBinding binding, final VodItemEventListener eventListener) {
        super(binding.getRoot(), eventListener);
        this.binding = binding;

        this.itemView.setOnClickListener(v -> {
            // A tap on the row that is already playing does nothing.
            if (eventListener != null && !this.isCurrentPlayingItem) {
                eventListener.onProgramItemClick(item);
            }
        });
    }

    @Override
    public void updateItem(final int viewPosition, final ProgramItem item, boolean isCurrentPlayingItem) {
        this.item = item;
        this.isCurrentPlayingItem = isCurrentPlayingItem;

        if (item.getDuration() > 0) {
            binding.textPlayTime.setVisibility(View.VISIBLE);
            binding.textPlayTime.setText(VideoPlayerUtils.getDurationText(item.getDuration()));
        } else {
            // INVISIBLE rather than GONE keeps the layout space, so rows without a duration stay
            // aligned.
            binding.textPlayTime.setVisibility(View.INVISIBLE);
        }

        if (viewPosition >= 0) { // -1 이면 보여주지 않는다.
            // Any negative position hides the number, not only -1. For example, position 4 shows
            // "5".
            binding.textNthVideo.setVisibility(View.VISIBLE);
            binding.textNthVideo.setText(String.valueOf(viewPosition + 1)); // add(+1) for list position for each item;
        } else {
            binding.textNthVideo.setVisibility(View.INVISIBLE);
        }

        if (this.isCurrentPlayingItem) {
            // Background shown only behind the currently playing row.
            binding.watchBackground.setVisibility(View.VISIBLE);
        } else {
            binding.watchBackground.setVisibility(View.INVISIBLE);
        }

        binding.textTitle.setText(item.getTitle());
        binding.textPlayCount.setText(VideoPlayerUtils.getCommaNumber(item.getPlayCount()));
        if (!TextUtils.isEmpty(item.getThumbnailUrl())) {
            // The clip's thumbnail URL is URL-encoded and passed as the fname query parameter of
            // the thumbnail service.
            final String thumbnailUrl = "http://img1.daumcdn.net/thumb/C450x252/?fname=" + URLUtils.INSTANCE.encodeUrl(item.getThumbnailUrl());
            GlideApp.with(binding.thumbnail.getContext())
                    .load(thumbnailUrl)
                    .placeholder(R.color.transparent)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.thumbnail);
        } else {
            // Blanks the image view when the item has no thumbnail URL.
            binding.thumbnail.setImageBitmap(null);
        }

        final Resources res = itemView.getResources();
        if (isCurrentPlayingItem) {
            // Both branches pass the same three format arguments: the spoken duration, the title
            // and the play count. Only the string template differs for the playing row.
            itemView.setContentDescription(res.getString(
                    R.string.accessibility_program_item_watching,
                    VideoPlayerUtils.getDurationContentDescription(item.getDuration()),
                    item.getTitle(), item.getPlayCount()
            ));
        } else {
            itemView.setContentDescription(res.getString(
                    R.string.accessibility_program_item,
                    VideoPlayerUtils.getDurationContentDescription(item.getDuration()),
                    item.getTitle(), item.getPlayCount()
            ));
        }
    }
}
