/*
 * Value object wrapping one title string that getTitle returns; equality, hash and text form
 * depend on that string alone.
 */
package unnamed;

import java.util.Objects;

public final class TopbarPost implements TitledItem {
    public final String layer1;

    public TopbarPost(String layer1) {
        this.layer1 = layer1;
    }

    @Override
    public String getTitle() {
        return this.layer1;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopbarPost)) {
            return false;
        }
        // Objects.equals lets two posts with null titles compare equal.
        if (!Objects.equals(this.layer1, ((TopbarPost) obj).layer1)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.layer1.hashCode();
    }

    public String toString() {
        return "TopbarPost(layer1=" + this.layer1 + ")";
    }
}
