/*
 * Header row of the recommendation list that holds the autoplay toggle button. Its click only
 * reports tab position 1 to the listener and does not change the icon itself. The icon and its
 * accessibility text are redrawn from the stored autoplay tab preference each time
 * updateItem(MetaInfo) runs. So after a toggle, the owner must rebind this header for the button
 * to reflect the new state.
 */
package net.daum.android.daum.player.vod.holder;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import net.daum.android.daum.R;
import net.daum.android.daum.databinding.ItemPlayerVodListHeaderBinding;
import net.daum.android.daum.player.VideoPlayerPreferenceUtils;
import net.daum.android.daum.player.vod.data.MetaInfo;
import net.daum.android.daum.player.vod.data.RecommendItem;
import net.daum.android.daum.player.vod.listener.VodItemEventListener;

public class RecommendHeaderViewHolder extends RecommendBaseViewHolder {
    private Drawable autoPlayOnDrawable;
    private Drawable autoPlayOffDrawable;
    private ItemPlayerVodListHeaderBinding binding;
    private VodItemEventListener vodItemEventListener;
    private MetaInfo metaInfo;

    public void setVodItemEventListener(VodItemEventListener vodItemEventListener) {
        this.vodItemEventListener = vodItemEventListener;
    }

    public RecommendHeaderViewHolder(ItemPlayerVodListHeaderBinding binding) {
        super(binding.getRoot());

        // Both icons are loaded once here, so rebinding only swaps drawables instead of loading
        // resources again.
        autoPlayOnDrawable = ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.ic_appplayer_autoplay_on);
        autoPlayOffDrawable = ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.ic_appplayer_autoplay_off);

        this.binding = binding;
        // The click listener is attached once in the constructor; it reads the listener field at
        // click time, so setting the listener later still takes effect.
        this.binding.buttonAutoPlay.setOnClickListener(v -> {
            if (vodItemEventListener != null) {
                vodItemEventListener.onAutoPlayButtonClick(1);
            }
        });
    }

    @Override
    public void updateItem(int pos, RecommendItem recommendItem) {
    }

    @Override
    public void updateItem(MetaInfo metaInfo) {
        this.metaInfo = metaInfo;

        Resources resources = itemView.getResources();
        // Autoplay counts as on only when the stored tab equals 1, the same value the button click
        // reports. Any other stored value shows the off icon and the off description.
        if (VideoPlayerPreferenceUtils.getAutoPlayingTab() == 1) {
            binding.buttonAutoPlay.setCompoundDrawablesWithIntrinsicBounds(autoPlayOnDrawable, null, null, null);
            binding.buttonAutoPlay.setContentDescription(resources.getString(R.string.accessibility_autoplay_on));
        } else {
            binding.buttonAutoPlay.setCompoundDrawablesWithIntrinsicBounds(autoPlayOffDrawable, null, null, null);
            binding.buttonAutoPlay.setContentDescription(resources.getString(R.string.accessibility_autoplay_off));
        }
    }
}
