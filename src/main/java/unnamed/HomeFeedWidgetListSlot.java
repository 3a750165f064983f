/*
 * UI model for one home-feed slot, holding a key, its widget list and the type of the slot that
 * follows, exposed as a KeyedEntry. The next-slot type decides the elevation the slot reports.
 * copy builds a changed instance, with a mask choosing which values are kept from the source slot.
 * The slot always reports itself as not hidden, and equality, hashing and the text form cover all
 * three fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;

public final class HomeFeedWidgetListSlot implements KeyedEntry {
    public final HomeFeedSlotKeyUiModel key;
    public final List widgets;
    public final NextSlotType nextSlot;

    public HomeFeedWidgetListSlot(HomeFeedSlotKeyUiModel homeFeedSlotKeyUiModel, List list, NextSlotType nextSlotType) {
        // getClass() throws NullPointerException for a null next-slot type, so no slot holds one.
        // Key and widgets get no such check.
        nextSlotType.getClass();
        this.key = homeFeedSlotKeyUiModel;
        this.widgets = list;
        this.nextSlot = nextSlotType;
    }

    // Bit 2 keeps the current widgets, bit 4 keeps the current next slot.
    public static HomeFeedWidgetListSlot copy(HomeFeedWidgetListSlot slot, ArrayList list, NextSlotType nextSlotType, int mask) {
        // The key always comes from slot. For example, mask 4 uses the new list but keeps
        // slot.nextSlot, and mask 0 replaces both.
        List widgets = list;
        HomeFeedSlotKeyUiModel key = slot.key;
        if ((mask & 2) != 0) {
            widgets = slot.widgets;
        }
        if ((mask & 4) != 0) {
            nextSlotType = slot.nextSlot;
        }
        // The check applies to the value actually chosen, so a null argument passes when bit 4
        // takes the slot's own value.
        nextSlotType.getClass();
        return new HomeFeedWidgetListSlot(key, widgets, nextSlotType);
    }

    @Override
    public final HomeFeedSlotKeyUiModel getKey() {
        return this.key;
    }

    @Override
    public final boolean isHidden() {
        return false;
    }

    @Override
    public final float getElevation() {
        // Ordinal 0 gives 16, 1 gives 0 and 2 gives 10. Any other ordinal is reported as
        // unreachable and falls back to 0. Reordering the NextSlotType constants therefore changes
        // the elevations.
        int ordinal = this.nextSlot.ordinal();
        if (ordinal == 0) {
            return 16.0f;
        }
        if (ordinal != 1) {
            if (ordinal == 2) {
                return 10.0f;
            }
            ErrorLogger.reportUnreachable();
            return 0.0f;
        }
        return 0.0f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeFeedWidgetListSlot)) {
            return false;
        }
        HomeFeedWidgetListSlot homeFeedWidgetListSlot = (HomeFeedWidgetListSlot) obj;
        // nextSlot is compared by identity, which is enough for enum constants. Widgets use List
        // equality, so element order matters.
        return this.key.equals(homeFeedWidgetListSlot.key) && this.widgets.equals(homeFeedWidgetListSlot.widgets) && this.nextSlot == homeFeedWidgetListSlot.nextSlot;
    }

    @Override
    public final int hashCode() {
        return this.nextSlot.hashCode() + StringConcat.accumulateHash(this.key.hashCode() * 31, 31, this.widgets);
    }

    @Override
    public final String toString() {
        return "HomeFeedWidgetListSlotUiModel(key=" + this.key + ", widgets=" + this.widgets + ", nextSlot=" + this.nextSlot + ')';
    }
}
