/*
 * Immutable MediaBlock that pairs a label with a list of items. Equality, hashing and toString all
 * cover both fields.
 */
package unnamed;

import java.util.List;

public final class MediaSlider extends MediaBlock {
    public final String label;
    public final List items;

    public MediaSlider(String str, List list) {
        this.label = str;
        this.items = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaSlider)) {
            return false;
        }
        MediaSlider mediaSlider = (MediaSlider) obj;
        // label and items must be non-null, or this throws NullPointerException.
        return this.label.equals(mediaSlider.label) && this.items.equals(mediaSlider.items);
    }

    @Override
    public final int hashCode() {
        // Computes label.hashCode() * 31 + items.hashCode(); for example, label hash 2 and items
        // hash 5 give 67.
        return this.items.hashCode() + (this.label.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MediaSlider(label=");
        sb.append(this.label);
        sb.append(", items=");
        return StringOutlines.appendListAndChar(sb, this.items, ')');
    }
}
