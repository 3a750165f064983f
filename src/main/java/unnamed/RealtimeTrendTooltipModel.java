/*
 * Immutable value holding a tooltip message with an optional link text and link URL, compared by
 * value. message must be non-null because equals and hashCode call it directly, while both link
 * fields may be null.
 */
package unnamed;

public final class RealtimeTrendTooltipModel {
    public final String message;
    public final String linkText;
    public final String linkUrl;

    public RealtimeTrendTooltipModel(String message, String linkText, String linkUrl) {
        this.message  = message;
        this.linkText = linkText;
        this.linkUrl  = linkUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RealtimeTrendTooltipModel) {
                RealtimeTrendTooltipModel that = (RealtimeTrendTooltipModel) other;

                if (this.message.equals(that.message)
                        && UiComposablesKt.areEqual(this.linkText, that.linkText)
                        && UiComposablesKt.areEqual(this.linkUrl, that.linkUrl))
                    return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with a multiplier of 31, and a null contributes 0. For example, message
        // "a" (97) with both links null gives (97·31 + 0)·31 + 0 = 93217.
        int result = this.message.hashCode() * 31;
        String linkText = this.linkText;
        int result0 = (result + (linkText == null ? 0 : linkText.hashCode())) * 31;
        String linkUrl = this.linkUrl;
        return result0 + (linkUrl == null ? 0 : linkUrl.hashCode());
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.finish(StringConcat.builderOf("RealtimeTrendTooltipModel(message=", this.message, ", linkText=", this.linkText, ", linkUrl="), this.linkUrl, ")");
    }
}
