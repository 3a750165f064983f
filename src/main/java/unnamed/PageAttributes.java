/*
 * Holds a page's url with an optional tiara value, built from a bit mask of fields found while
 * deserializing. Equality and hashing cover both fields.
 */
package unnamed;

@WithSerializer
public final class PageAttributes {
    public static final PageAttributesCompanion Companion = new PageAttributesCompanion();
    public final String url;
    public final Tiara tiara;

    /**
     * Bit 0 of i marks the url present and bit 1 the tiara, so 1 keeps only the url, 3 keeps both,
     * and 2 fails the missing-field check because the url is required.
     */
    public PageAttributes(int i, String str, Tiara tiara) {
        if (1 != (i & 1)) {
            SerializationChecks.throwMissingFieldException(i, 1, PageAttributesSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = str;
        if ((i & 2) == 0) {
            this.tiara = null;
        } else {
            this.tiara = tiara;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageAttributes)) {
            return false;
        }
        PageAttributes other = (PageAttributes) obj;
        if (!Equality.areEqual(this.url, other.url)) {
            return false;
        }
        if (!Equality.areEqual(this.tiara, other.tiara)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the url hash by 31 and adds the tiara hash, or nothing when the tiara is
        // null.
        int hashCode = this.url.hashCode() * 31;
        Tiara tiara = this.tiara;
        if (tiara == null) {
            return hashCode;
        }
        return hashCode + tiara.hashCode();
    }

    @Override
    public final String toString() {
        return "Attributes(url=" + this.url + ", tiara=" + this.tiara + ")";
    }
}
