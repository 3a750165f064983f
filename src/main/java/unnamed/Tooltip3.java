/*
 * Holds optional tooltip data produced by serialization. The constructor's seen1 mask marks which
 * of the four fields were present. Equality, hashing and toString all cover the same four fields,
 * and any absent field is stored as null.
 */
package unnamed;

@SerialModel
public final class Tooltip3 {
    public static final TooltipCompanion Companion = new TooltipCompanion();
    public final String message;
    public final String moreText;
    public final String moreUrl;
    public final Boolean useTooltip;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Tooltip3)) {
            return false;
        }
        Tooltip3 tooltip3 = (Tooltip3) other;
        if (!UiComposablesKt.areEqual(this.message, tooltip3.message) || !UiComposablesKt.areEqual(this.moreUrl, tooltip3.moreUrl) || !UiComposablesKt.areEqual(this.moreText, tooltip3.moreText) || !UiComposablesKt.areEqual(this.useTooltip, tooltip3.useTooltip)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String message = this.message;
        // Uses the standard 31-multiplier hash over message, moreUrl, moreText and useTooltip in
        // that order, with null counting as 0, so all-null fields give 0.
        int result = (message == null ? 0 : message.hashCode()) * 31;
        String moreUrl = this.moreUrl;
        int result2 = (result + (moreUrl == null ? 0 : moreUrl.hashCode())) * 31;
        String moreText = this.moreText;
        int result3 = (result2 + (moreText == null ? 0 : moreText.hashCode())) * 31;
        Boolean useTooltip = this.useTooltip;
        return result3 + (useTooltip != null ? useTooltip.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints the name Tooltip rather than the class name, with the fields in hash order.
        return StringBuilderUtils.build("Tooltip(message=", this.message, ", moreUrl=", this.moreUrl, ", moreText=").append(this.moreText)
                .append(", useTooltip=").append(this.useTooltip).append(")").toString();
    }

    /**
     * Bit 1 keeps message, 2 keeps moreUrl, 4 keeps moreText and 8 keeps useTooltip. A cleared bit
     * stores null even if an argument is passed, so for seen1 = 5 only message and moreText are
     * kept.
     */
    public Tooltip3(int seen1, Boolean useTooltip, String message, String moreUrl, String moreText) {
        if ((seen1 & 1) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((seen1 & 2) == 0) {
            this.moreUrl = null;
        } else {
            this.moreUrl = moreUrl;
        }
        if ((seen1 & 4) == 0) {
            this.moreText = null;
        } else {
            this.moreText = moreText;
        }
        if ((seen1 & 8) == 0) {
            this.useTooltip = null;
        } else {
            this.useTooltip = useTooltip;
        }
    }
}
