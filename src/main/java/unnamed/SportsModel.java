/*
 * Value for one sports slot holding a key, code, uiType and a list of match contents. getStatus
 * reports the status of the MatchContent that t13.O yields from items, or null when it yields
 * none. equals, hashCode and toString cover all four fields.
 */
package unnamed;

import java.util.ArrayList;

public final class SportsModel implements MatchCategory {
    public final SportsSlotKeyModel key;
    public final String code;
    public final String uiType;
    public final ArrayList items;

    public SportsModel(SportsSlotKeyModel key, String code, String uiType, ArrayList items) {
        // Only uiType is null-checked; a null key, code or items list makes equals throw.
        uiType.getClass();
        this.key = key;
        this.code = code;
        this.uiType = uiType;
        this.items = items;
    }

    @Override
    public final MatchStatus getStatus() {
        // items must hold MatchContent values or the cast throws.
        MatchContent matchContent = (MatchContent) t13.O(this.items);
        if (matchContent != null) {
            return matchContent.status;
        }
        return null;
    }

    @Override
    public final String getUiType() {
        return this.uiType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SportsModel) && this.key.equals(((SportsModel) obj).key) && this.code.equals(((SportsModel) obj).code) && d5a.k(this.uiType, ((SportsModel) obj).uiType) && this.items.equals(((SportsModel) obj).items);
        }
        return true;
    }

    @Override
    public final String getCode() {
        return this.code;
    }

    @Override
    public final SportsSlotKeyModel getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // Uses the same field order as equals, with 31 as the multiplier and the items hash added
        // last.
        return this.items.hashCode() + HashUtils.combine(HashUtils.combine(this.key.hashCode() * 31, 31, this.code), 31, this.uiType);
    }

    @Override
    public final String toString() {
        return "Sports(key=" + this.key + ", code=" + this.code + ", uiType=" + this.uiType + ", items=" + this.items + ")";
    }
}
