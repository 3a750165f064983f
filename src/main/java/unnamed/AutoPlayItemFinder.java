/*
 * Picks the item to auto-play, but only while the visibility state reports true. It clamps each
 * percentage setting to 0..100 and turns the top and bottom values into a search band. It then
 * asks the shared player singleton for the best item under the given key. The found string is
 * returned only if that item's visible fraction reaches the clamped minimum; every other path
 * returns null.
 */
package unnamed;

import android.view.View;

import com.tellador.flux.player.FluxPlayer;
import com.tellador.flux.player.view.FluxPlayerViewKt;

public final class AutoPlayItemFinder implements Function0 {
    public final View view;
    public final float topPercent;
    public final float bottomPercent;
    public final String itemKey;
    public final MutableState visibleState;
    public final float minFraction;

    public AutoPlayItemFinder(View view, float topPercent, float bottomPercent, String itemKey, MutableState visibleState, float minFraction) {
        this.view = view;
        this.topPercent = topPercent;
        this.bottomPercent = bottomPercent;
        this.itemKey = itemKey;
        this.visibleState = visibleState;
        this.minFraction = minFraction;
    }

    @Override
    public final Object invoke() {
        if (FluxPlayerViewKt.SinglePlayerAutoPlayback$lambda$2(this.visibleState)) {
            float height = this.view.getHeight();
            // Top edge in pixels, measured from the complement of the clamped percentage: height
            // 1000 with topPercent 30 gives (1 - 0.30) * 1000 = 700, and topPercent -5 clamps to 0
            // and gives the full 1000.
            float pxTop = (1.0F - CoerceUtils.coerceIn(this.topPercent, 0.0F, 100.0F) / 100.0F) * height;
            // The bottom value stays a 0..1 fraction and is not scaled by height: bottomPercent
            // 150 clamps to 100 and yields 1.0.
            float pxBottom = CoerceUtils.coerceIn(this.bottomPercent, 0.0F, 100.0F) / 100.0F;
            FluxPlayer fluxPlayer = FluxPlayer.INSTANCE;
            String findBestItem = fluxPlayer.findBestItem(pxTop, pxBottom, this.itemKey);
            // A null search result short-circuits before the fraction lookup; the threshold is
            // clamped and divided by 100, so minFraction 50 needs a visible fraction of at least
            // 0.5.
            if (findBestItem != null && fluxPlayer.getItemVisibleFraction(findBestItem) >= CoerceUtils.coerceIn(this.minFraction, 0.0F, 100.0F) / 100.0F) {
                return findBestItem;
            }
        }
        return null;
    }
}
