/*
 * Serializable tooltip model. A presence bitmask decides which constructor arguments are kept, and
 * any field whose bit is clear is set to null. equals, hashCode and toString cover all four
 * fields.
 */
package unnamed;

@Serializable
public final class TooltipInfo {

    public static final ModelSerializerCompanion2 Companion = new ModelSerializerCompanion2();

    public final String message;

    public final String moreUrl;

    public final String moreText;

    public final Boolean useTooltip;


    /**
     * The bits map to fields: 1 is message, 2 is moreUrl, 4 is moreText and 8 is useTooltip. For
     * example, seen 5 keeps message and moreText and sets the other two to null, whatever values
     * are passed.
     */
    public TooltipInfo(int seen, Boolean useTooltip, String message, String moreUrl, String moreText) {

        if ((seen & 1) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }

        if ((seen & 2) == 0) {
            this.moreUrl = null;
        } else {
            this.moreUrl = moreUrl;
        }

        if ((seen & 4) == 0) {
            this.moreText = null;
        } else {
            this.moreText = moreText;
        }

        if ((seen & 8) == 0) {
            this.useTooltip = null;
        } else {
            this.useTooltip = useTooltip;
        }

    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof TooltipInfo)) return false;
        TooltipInfo other = (TooltipInfo) object;
        if (!Equality.areEqual(this.message, other.message)) return false;
        if (!Equality.areEqual(this.moreUrl, other.moreUrl)) return false;
        if (!Equality.areEqual(this.moreText, other.moreText)) return false;
        if (!Equality.areEqual(this.useTooltip, other.useTooltip)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null field adds 0. Fields are folded in declaration order with multiplier 31, so
        // reordering them changes every hash.
        int result = (this.message == null ? 0 : this.message.hashCode());
        result = result * 31 + (this.moreUrl == null ? 0 : this.moreUrl.hashCode());
        result = result * 31 + (this.moreText == null ? 0 : this.moreText.hashCode());
        result = result * 31 + (this.useTooltip == null ? 0 : this.useTooltip.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The printed name is Tooltip, not TooltipInfo.
        return "Tooltip(message=" + this.message + ", moreUrl=" + this.moreUrl + ", moreText=" + this.moreText + ", useTooltip=" + this.useTooltip + ")";
    }

}
