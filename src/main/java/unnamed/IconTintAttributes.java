/*
 * Holds a required default icon tint color and an optional dark-mode tint color, both strings,
 * built from decoded data. It has value-based equality, hashing and text form. A serializer
 * reachable through Companion creates it. The constructor checks the bitmask of fields seen during
 * decoding: the default color must be present, and the dark-mode color is kept only when its bit
 * is set.
 */
package unnamed;

@WithSerializer
public final class IconTintAttributes
{
    public static final SerializerHolderB2 Companion;
    public final String defaultIconTintColor;
    public final String darkModeIconTintColor;
    
    static {
        Companion = new SerializerHolderB2();
    }
    
    /**
     * Bit 0x1 marks the default color and bit 0x2 the dark-mode color. A mask of 3 keeps both, a
     * mask of 1 stores null for dark mode, and any even mask throws a missing-field exception.
     */
    public IconTintAttributes(final int seenMask, final String defaultIconTintColor, final String darkModeIconTintColor) {
        if (0x1 != (seenMask & 0x1)) {
            ComposeUiUtils.throwMissingFieldException(seenMask, 1, IconTintAttributesSerializer.INSTANCE.getDescriptor());
            // Ends this path: if the helper ever returned, throwing null would raise a
            // NullPointerException.
            throw null;
        }
        this.defaultIconTintColor = defaultIconTintColor;
        if ((seenMask & 0x2) == 0x0) {
            this.darkModeIconTintColor = null;
            return;
        }
        this.darkModeIconTintColor = darkModeIconTintColor;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IconTintAttributes)) {
            return false;
        }
        final IconTintAttributes iconTintAttributes = (IconTintAttributes)o;
        return UiComposablesKt.areEqual(this.defaultIconTintColor, iconTintAttributes.defaultIconTintColor) && UiComposablesKt.areEqual(this.darkModeIconTintColor, iconTintAttributes.darkModeIconTintColor);
    }
    
    @Override
    public final int hashCode() {
        final int hashCode = this.defaultIconTintColor.hashCode();
        final String darkModeIconTintColor = this.darkModeIconTintColor;
        int hashCode2;
        if (darkModeIconTintColor == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = darkModeIconTintColor.hashCode();
        }
        // A null dark-mode color adds 0, so two instances with the same default and no dark color
        // hash alike.
        return hashCode * 31 + hashCode2;
    }
    
    @Override
    public final String toString() {
        return StringBuilderUtils.concatFive("Attributes(defaultIconTintColor=", this.defaultIconTintColor, ", darkModeIconTintColor=", this.darkModeIconTintColor, ")");
    }
}
