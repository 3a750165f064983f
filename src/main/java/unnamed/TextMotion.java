/*
 * Value type pairing a linearity int with a subpixel flag, with two named presets; equality
 * compares both fields. toString names a value by comparing it with the presets, so new
 * TextMotion(2, false) prints TextMotion.Static and a pair matching neither prints Invalid.
 */
package unnamed;

public final class TextMotion {

    public static final TextMotion Static = new TextMotion(2, false);
    public static final TextMotion Animated = new TextMotion(1, true);
    public final int linearity;
    public final boolean subpixel;

    public TextMotion(int i10, boolean z4) {
        this.linearity = i10;
        this.subpixel = z4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        TextMotion textMotion = obj instanceof TextMotion ? (TextMotion) obj : null;
        if (textMotion != null) {
            int i10 = textMotion.linearity;
            boolean z4 = textMotion.subpixel;
            return this.linearity == i10 && z4 == this.subpixel;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // For (2, false) the hash is 2·31 + Boolean.hashCode(false) = 62 + 1237 = 1299.
        return Boolean.hashCode(this.subpixel) + (Integer.hashCode(this.linearity) * 31);
    }

    @Override
    public final String toString() {
        if (equals(Static)) {
            return "TextMotion.Static";
        }
        if (equals(Animated)) {
            return "TextMotion.Animated";
        }
        return "Invalid";
    }
}
