/*
 * Immutable value holding a direction, an alignment, the spacing from the anchor and the padding
 * from the window. equals and toString treat both floats as dp values through AnchorLayoutInfo.
 * toString also reports a windowPaddingFraction fixed at 0.0.
 */
package unnamed;

public final class TooltipPositionConfig {

    public final OrientationEnum direction;

    public final AlignmentEnum alignment;

    public final float anchorSpacing;

    public final float windowPadding;

    public TooltipPositionConfig(OrientationEnum orientationEnum, AlignmentEnum alignmentEnum, float spacing, float padding) {
        this.direction = orientationEnum;
        this.alignment = alignmentEnum;
        this.anchorSpacing = spacing;
        this.windowPadding = padding;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TooltipPositionConfig)) {
            return false;
        }
        TooltipPositionConfig tooltipPositionConfig = (TooltipPositionConfig) obj;
        if (this.direction != tooltipPositionConfig.direction || this.alignment != tooltipPositionConfig.alignment || !AnchorLayoutInfo.equalsDp(this.anchorSpacing, tooltipPositionConfig.anchorSpacing) || !AnchorLayoutInfo.equalsDp(this.windowPadding, tooltipPositionConfig.windowPadding)) {
            return false;
        }
        // Compares the constant 0.0 with itself, which always holds, so equality depends only on
        // the four checks above.
        return Float.compare(0.0f, 0.0f) == 0;
    }

    public int hashCode() {
        int hash = this.direction.hashCode() * 31;
        int hash2 = (this.alignment.hashCode() + hash) * 31;
        int hash3 = HashSupport.combineFloat(this.anchorSpacing, hash2, 31);
        int hash4 = HashSupport.combineFloat(this.windowPadding, hash3, 31);
        // Float.hashCode(0.0f) is 0, so this last term leaves the hash unchanged.
        return Float.hashCode(0.0f) + hash4;
    }

    public String toString() {
        String spacing = AnchorLayoutInfo.formatDp(this.anchorSpacing);
        String padding = AnchorLayoutInfo.formatDp(this.windowPadding);
        StringBuilder sb = new StringBuilder("TooltipPositionConfig(direction=");
        sb.append(this.direction);
        sb.append(", alignment=");
        sb.append(this.alignment);
        sb.append(", anchorSpacing=");
        return TextJoiner.appendAndBuild(sb, spacing, ", windowPadding=", padding, ", windowPaddingFraction=0.0)");
    }

    public TooltipPositionConfig() {
        // Defaults are Vertical direction, Auto alignment, spacing 8 and padding 4, with the int
        // literals widening to float.
        this(OrientationEnum.Vertical, AlignmentEnum.Auto, 8, 4);
    }
}
