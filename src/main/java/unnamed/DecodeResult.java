/*
 * Pairs a decoded image with a flag saying whether it was decoded at reduced sampling, as a value
 * type compared on both fields.
 */
package unnamed;

public final class DecodeResult {
    public final Event2 image;
    public final boolean isSampled;

    public DecodeResult(Event2 image, boolean isSampled) {
        this.image = image;
        this.isSampled = isSampled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DecodeResult) {
            DecodeResult decodeResult = (DecodeResult) other;
            if (this.image.equals(decodeResult.image) && this.isSampled == decodeResult.isSampled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combine: Boolean.hashCode gives 1231 for true and 1237 for false,
        // so an image hashing to 10 yields 1541 or 1547.
        int hashCode3 = this.image.hashCode() * 31;
        return Boolean.hashCode(this.isSampled) + hashCode3;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DecodeResult(image=");
        sb.append(this.image);
        sb.append(", isSampled=");
        return HashUtils.appendBooleanAndChar(sb, this.isSampled, ')');
    }
}
