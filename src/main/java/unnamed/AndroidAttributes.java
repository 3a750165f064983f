/*
 * Holds a required string and an optional float scale built from decoded data, with value-based
 * equality, hashing and text form. A serializer reachable through Companion builds it. The
 * constructor takes a bitmask of the fields seen while decoding. Bit 0x1 must be set, or a
 * missing-field exception is raised. Bit 0x2 decides whether the scale is kept or left null.
 */
package unnamed;

@WithSerializer
public final class AndroidAttributes
{
    public static final SerializerHolderA2 Companion;
    public final String android;
    public final Float googleAdScale;
    
    static {
        Companion = new SerializerHolderA2();
    }
    
    /**
     * For example, a mask of 3 keeps both values, a mask of 1 stores null as the scale even if a
     * value was passed, and any mask without bit 0x1 throws.
     */
    public AndroidAttributes(final int seenMask, final String android, final Float googleAdScale) {
        if (0x1 != (seenMask & 0x1)) {
            ComposeUiUtils.throwMissingFieldException(seenMask, 1, AndroidAttributesSerializer.INSTANCE.getDescriptor());
            // Ends this path: if the helper ever returned, throwing null would raise a
            // NullPointerException.
            throw null;
        }
        this.android = android;
        if ((seenMask & 0x2) == 0x0) {
            this.googleAdScale = null;
            return;
        }
        this.googleAdScale = googleAdScale;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AndroidAttributes)) {
            return false;
        }
        final AndroidAttributes androidAttributes = (AndroidAttributes)o;
        return UiComposablesKt.areEqual(this.android, androidAttributes.android) && UiComposablesKt.areEqual(this.googleAdScale, androidAttributes.googleAdScale);
    }
    
    @Override
    public final int hashCode() {
        final int hashCode = this.android.hashCode();
        final Float googleAdScale = this.googleAdScale;
        int hashCode2;
        if (googleAdScale == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = googleAdScale.hashCode();
        }
        // Combines the two hashes with multiplier 31; a null scale adds 0, so the result is 31 ×
        // android's hash.
        return hashCode * 31 + hashCode2;
    }
    
    @Override
    public final String toString() {
        return "Attributes(android=" + this.android + ", googleAdScale=" + this.googleAdScale + ")";
    }
}
