/*
 * Font family backed by one loaded typeface holder; two instances are equal only when they hold
 * the very same holder object.
 */
package unnamed;

public final class LoadedFontFamily extends GenericFontFamilies {
    public final WrapperHolder typeface;

    public LoadedFontFamily(WrapperHolder wrapperHolder) {
        this.typeface = wrapperHolder;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedFontFamily)) {
            return false;
        }
        return this.typeface == ((LoadedFontFamily) obj).typeface;
    }

    @Override
    public int hashCode() {
        // Hashing the holder stays consistent with identity equality, since equal families hold
        // one and the same holder.
        return this.typeface.hashCode();
    }

    @Override
    public String toString() {
        return "LoadedFontFamily(typeface=" + this.typeface + ')';
    }
}
