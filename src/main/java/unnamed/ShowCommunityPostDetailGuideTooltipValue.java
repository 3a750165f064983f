/*
 * Immutable boolean holder with value-based equality and a matching hash. Its toString has the
 * form ShowCommunityPostDetailGuideTooltip(value=true).
 */
package unnamed;

public final class ShowCommunityPostDetailGuideTooltipValue implements PageRepository2 {
    public final boolean value;

    public ShowCommunityPostDetailGuideTooltipValue(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to another instance of this final class that holds the same boolean.
        if (other instanceof ShowCommunityPostDetailGuideTooltipValue) {
            boolean otherValue = ((ShowCommunityPostDetailGuideTooltipValue) other).value;
            if (this.value == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.concatWithBoolean("ShowCommunityPostDetailGuideTooltip(value=", ")", this.value);
    }
}
