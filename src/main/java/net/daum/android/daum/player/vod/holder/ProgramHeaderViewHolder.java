/*
 * Header row of the program list. It shows the channel name, a clip count and an auto-play toggle
 * button. updateItem fills the text from MetaInfo and picks the on or off icon from the stored
 * auto-play preference. A tap on the button only reports to the listener, so the icon changes on
 * the next updateItem call.
 */
package net.daum.android.daum.player.vod.holder;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import net.daum.android.daum.R;
import net.daum.android.daum.databinding.ItemPlayerVodProgramListHeaderBinding;
import net.daum.android.daum.player.VideoPlayerPreferenceUtils;
import net.daum.android.daum.player.vod.data.MetaInfo;
import net.daum.android.daum.player.vod.listener.VodItemEventListener;

public class ProgramHeaderViewHolder extends ProgramBaseViewHolder {
    private ItemPlayerVodProgramListHeaderBinding binding;
    private MetaInfo metaInfo;
    private Drawable autoPlayOnDrawable;
    private Drawable autoPlayOffDrawable;

    public static ProgramHeaderViewHolder newInstance(final ViewGroup viewGroup, final VodItemEventListener eventListener) {
        final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        return new ProgramHeaderViewHolder(ItemPlayerVodProgramListHeaderBinding.inflate(inflater, viewGroup, false), eventListener);
    }

    private ProgramHeaderViewHolder(final ItemPlayerVodProgramListHeaderBinding binding, final VodItemEventListener eventListener) {
        super(binding.getRoot(), eventListener);
        this.binding = binding;
        // Both icons load once per holder and are reused on every bind, so no resource lookup
        // happens during scrolling.
        this.autoPlayOnDrawable = ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.ic_appplayer_autoplay_on);
        this.autoPlayOffDrawable = ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.ic_appplayer_autoplay_off);

        binding.buttonAutoPlay.setOnClickListener(v -> {
            if (eventListener != null) {
                // Always passes 0 to the listener.
                eventListener.onAutoPlayButtonClick(0);
            }
        });
    }

    @Override
    public void updateItem(final MetaInfo metaInfo, final int openClipCount) {
        this.metaInfo = metaInfo;
        if (this.metaInfo != null) {
            // getChannelName already maps null to "", so only a null MetaInfo needs the branch
            // below.
            binding.headerTitle.setText(this.metaInfo.getChannelName());
        } else {
            binding.headerTitle.setText("");
        }
        // programClipCount 가 있으면 그 값을, 없으면 openClipCount 를 표시
        if (metaInfo.getProgramClipCount() > 0) {
            // For example, programClipCount 0 and openClipCount 12 shows "12", while
            // programClipCount 30 shows "30" whatever openClipCount is.
            binding.headerCount.setText(String.valueOf(metaInfo.getProgramClipCount()));
        } else {
            binding.headerCount.setText(String.valueOf(openClipCount));
        }

        Resources res = itemView.getResources();
        // Format arguments are the channel name and openClipCount.
        binding.headerTitleCount.setContentDescription(res.getString(R.string.accessibility_program_channel_name, this.metaInfo.getChannelName(), openClipCount));

        // A stored value of 0, the same value the button click sends, shows the on icon and
        // description. Any other value shows off.
        if (VideoPlayerPreferenceUtils.getAutoPlayingTab() == 0) {
            binding.buttonAutoPlay.setCompoundDrawablesWithIntrinsicBounds(autoPlayOnDrawable, null, null, null);
            binding.buttonAutoPlay.setContentDescription(res.getString(R.string.accessibility_autoplay_on));
        } else {
            binding.buttonAutoPlay.setCompoundDrawablesWithIntrinsicBounds(autoPlayOffDrawable, null, null, null);
            binding.buttonAutoPlay.setContentDescription(res.getString(R.string.accessibility_autoplay_off));
        }
    }
}
