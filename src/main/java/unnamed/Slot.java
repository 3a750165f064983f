/*
 * Immutable value made of a slot's key, title, link type, link list and expanded flag, with
 * field-by-field equals, hashCode and toString.
 */
package unnamed;

import java.util.List;

public final class Slot {
    public final SlotKey key;
    public final SlotTitle title;
    public final SlotLinkType linkType;
    public final List links;
    public final boolean isExpanded;

    public Slot(SlotKey slotKey, SlotTitle slotTitle, SlotLinkType slotLinkType, List list, boolean z) {
        this.key = slotKey;
        this.title = slotTitle;
        this.linkType = slotLinkType;
        this.links = list;
        this.isExpanded = z;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Slot) {
                Slot slot = (Slot) o;
                // linkType is compared by identity and the other object fields with equals. Every
                // one of the five fields must match for two slots to be equal.
                if (this.key.equals(slot.key) && this.title.equals(slot.title) && this.linkType == slot.linkType && this.links.equals(slot.links) && this.isExpanded == slot.isExpanded) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds key, title and linkType with multiplier 31, then passes that value and links to
        // StringConcat.combine, and finally adds the Boolean hash of isExpanded.
        int hashCode = this.key.hashCode() * 31;
        int hashCode2 = (this.linkType.hashCode() + ((this.title.hashCode() + hashCode) * 31)) * 31;
        List list = this.links;
        return Boolean.hashCode(this.isExpanded) + StringConcat.combine(hashCode2, 31, list);
    }

    @Override
    public final String toString() {
        // Produces Slot(key=…, title=…, linkType=…, links=…, isExpanded=…); appendFlag appends the
        // flag and the closing parenthesis.
        StringBuilder sb = new StringBuilder("Slot(key=");
        sb.append(this.key);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", linkType=");
        sb.append(this.linkType);
        sb.append(", links=");
        sb.append(this.links);
        sb.append(", isExpanded=");
        return Hashing.appendFlag(sb, this.isExpanded, ")");
    }
}
