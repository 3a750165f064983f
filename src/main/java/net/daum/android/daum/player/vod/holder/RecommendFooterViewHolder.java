/*
 * Footer row of the recommendation list: it shows nothing data-driven, so both updateItem calls
 * are no-ops, and its only job is to forward a "more" click to the listener when one is set.
 */
package net.daum.android.daum.player.vod.holder;

import android.view.View;

import net.daum.android.daum.databinding.ItemPlayerVodListFooterBinding;
import net.daum.android.daum.player.vod.data.MetaInfo;
import net.daum.android.daum.player.vod.data.RecommendItem;
import net.daum.android.daum.player.vod.listener.VodItemEventListener;

public class RecommendFooterViewHolder extends RecommendBaseViewHolder {
    private VodItemEventListener vodItemEventListener;

    public void setVodItemEventListener(VodItemEventListener vodItemEventListener) {
        this.vodItemEventListener = vodItemEventListener;
    }

    public RecommendFooterViewHolder(ItemPlayerVodListFooterBinding binding) {
        super(binding.getRoot());
        // Hands this holder to the generated binding as its footer variable, which is how the
        // layout can reach onClickMoreLink.
        binding.setVodListFooter(this);
    }

    @Override
    public void updateItem(int pos, RecommendItem recommendItem) {

    }

    @Override
    public void updateItem(MetaInfo metaInfo) {

    }

    /**
     * Drops the click if no listener has been set yet.
     */
    public void onClickMoreLink(View view) {
        if (vodItemEventListener != null) {
            vodItemEventListener.onRecommendFooterClick();
        }
    }
}
