/*
 * Row that links to the previous or next playlist. updateItem binds the name, a fixed label, the
 * clip count, a direction icon and the thumbnail. The click listener forwards the PlaylistItem
 * stored by the latest updateItem.
 */
package net.daum.android.daum.player.vod.holder;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import net.daum.android.daum.R;
import net.daum.android.daum.databinding.ItemPlayerVodProgramPlaylistBinding;
import net.daum.android.daum.glide.GlideApp;
import net.daum.android.daum.player.vod.data.PlaylistItem;
import net.daum.android.daum.player.vod.listener.VodItemEventListener;
import net.daum.android.daum.util.URLUtils;

public class ProgramPlaylistItemViewHolder extends ProgramBaseViewHolder {
    private ItemPlayerVodProgramPlaylistBinding binding;
    private PlaylistItem item;

    /**
     * Fixed labels, used both as the visible text and inside the accessibility description.
     */
    private static final String PREV_PLAYLIST = "이전 재생목록";
    private static final String NEXT_PLAYLIST = "다음 재생목록";

    public static ProgramPlaylistItemViewHolder newInstance(final ViewGroup viewGroup, final VodItemEventListener eventListener) {
        final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        return new ProgramPlaylistItemViewHolder(ItemPlayerVodProgramPlaylistBinding.inflate(inflater, viewGroup, false), eventListener);
    }

    private ProgramPlaylistItemViewHolder(final ItemPlayerVodProgramPlaylistBinding binding, final VodItemEventListener eventListener) {
        super(binding.getRoot(), eventListener);
        this.binding = binding;
        this.itemView.setOnClickListener(v -> {
            if (eventListener != null) {
                // Sends whichever item the latest updateItem stored.
                eventListener.onProgramPlaylistItemClick(item);
            }
        });
    }

    @Override
    public void updateItem(final PlaylistItem item) {
        this.item = item;

        binding.textTitle.setText(item.getName());
        // Only PREV (0) picks the previous label. Any other value, not just NEXT, gets the next
        // label.
        binding.textWhichPlaylist.setText(item.getPrevOrNext() == PlaylistItem.PREV ? PREV_PLAYLIST : NEXT_PLAYLIST);
        binding.textVodCount.setText(String.valueOf(item.getOpenClipCount()));

        // Same rule for the icon: PREV shows the previous icon, everything else shows the next
        // icon.
        if (item.getPrevOrNext() == PlaylistItem.PREV) {
            binding.playlistIcon.setImageResource(R.drawable.ic_list_previous);
        } else {
            binding.playlistIcon.setImageResource(R.drawable.ic_list_next);
        }

        if (!TextUtils.isEmpty(item.getThumbnailUrl())) {
            // Same thumbnail URL scheme as the clip rows: the encoded source URL goes in the fname
            // parameter.
            final String thumbnailUrl = "http://img1.daumcdn.net/thumb/C450x252/?fname=" + URLUtils.INSTANCE.encodeUrl(item.getThumbnailUrl());
            GlideApp.with(binding.thumbnail.getContext())
                    .load(thumbnailUrl)
                    .placeholder(R.color.transparent)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.thumbnail);
        } else {
            // Blanks the image view when there is no thumbnail URL.
            binding.thumbnail.setImageBitmap(null);
        }

        final Resources res = itemView.getResources();
        // Format arguments, in order: the label, the clip count and the playlist name.
        itemView.setContentDescription(res.getString(R.string.accessibility_playlist_item,
                (item.getPrevOrNext() == PlaylistItem.PREV ? PREV_PLAYLIST : NEXT_PLAYLIST),
                item.getOpenClipCount(),
                item.getName()));
    }
}
