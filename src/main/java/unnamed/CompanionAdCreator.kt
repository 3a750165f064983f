/*
 * Picks which companion ad to show for a slot and leaves building the view to subclasses. A slot
 * of -2 by -2 takes the companions as given: a single one directly, otherwise the whole list. Any
 * other slot needs a companion of exactly its width and height. No match, or a null view for the
 * match, ends in a RequestException with COMPANION_ASSET_MISMATCH.
 */
package unnamed

import android.content.Context
import com.naver.ads.video.vast.ResolvedCompanion

abstract class CompanionAdCreator {

    @Throws(RequestException::class)
    fun create(context: Context, slot: CompanionSlot, companions: List<ResolvedCompanion>): EndCardView? {
        val slotWidth = slot.width
        val slotHeight = slot.height
        if (slotWidth == -2 && slotHeight == -2) {
            // An empty list also takes the list branch, so the subclass receives a null companion
            // and an empty list.
            return if (companions.size == 1) {
                getResolvedCompanionAdViewGroup(context, slot, companions[0])
            } else {
                getResolvedCompanionAdViewGroup(context, slot, null, companions)
            }
        }
        // The last companion whose size equals the slot size wins.
        var exactMatch: ResolvedCompanion? = null
        for (companion in companions) {
            if (companion.width == slotWidth && companion.height == slotHeight) {
                exactMatch = companion
            }
        }
        if (exactMatch != null) {
            val view = getResolvedCompanionAdViewGroup(context, slot, exactMatch)
            if (view != null) {
                return view
            }
        }
        // Reached when no companion matches the slot size or the subclass returns null for the
        // match.
        throw RequestException(
            2,
            AdErrorCode2.COMPANION_ASSET_MISMATCH,
            "Unable to display Companion because creative dimensions do not fit within Companion display area",
        )
    }

    abstract fun getResolvedCompanionAdViewGroup(
        context: Context,
        slot: CompanionSlot,
        companion: ResolvedCompanion? = null,
        list: List<ResolvedCompanion> = emptyList(),
    ): EndCardView?
}
