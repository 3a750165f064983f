/*
 * Immutable set of font size, paddings, triangle size, gap, stroke width and radius, with value
 * equality. A vertical padding of 2 is not a field but a constant used in hashCode and toString,
 * so it is the same for every instance.
 */
package unnamed;

public final class SizeDimensions {
    public final float fontSize;
    public final int rightPadding;
    public final int leftPadding;
    public final int triangleWidth;
    public final int triangleHeight;
    public final int gap;
    public final float strokeWidth;
    public final float radius;

    public SizeDimensions(float fontSize, int rightPadding, int leftPadding, int triangleWidth, int triangleHeight, int gap, float strokeWidth, float radius) {
        super();
        this.fontSize = fontSize;
        this.rightPadding = rightPadding;
        this.leftPadding = leftPadding;
        this.triangleWidth = triangleWidth;
        this.triangleHeight = triangleHeight;
        this.gap = gap;
        this.strokeWidth = strokeWidth;
        this.radius = radius;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof SizeDimensions)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals consistent with Float.hashCode.
        if(Float.compare(this.fontSize, ((SizeDimensions)object).fontSize) != 0) {
            return false;
        }
        if(this.rightPadding != ((SizeDimensions)object).rightPadding) {
            return false;
        }
        if(this.leftPadding != ((SizeDimensions)object).leftPadding) {
            return false;
        }
        if(this.triangleWidth != ((SizeDimensions)object).triangleWidth) {
            return false;
        }
        if(this.triangleHeight != ((SizeDimensions)object).triangleHeight) {
            return false;
        }
        if(this.gap != ((SizeDimensions)object).gap) {
            return false;
        }
        return Float.compare(this.strokeWidth, ((SizeDimensions)object).strokeWidth) == 0 && Float.compare(this.radius, ((SizeDimensions)object).radius) == 0;
    }

    @Override
    public final int hashCode() {
        // Each mix call takes the next value, the running hash and 31. The order is fontSize,
        // rightPadding, leftPadding, the constant 2, triangleWidth, triangleHeight, gap and
        // strokeWidth. The radius hash is then added last without a multiplier.
        int fontHash = Float.hashCode(this.fontSize) * 0x1F;
        int withRight = StringBuilderUtils.mixInt(this.rightPadding, fontHash, 0x1F);
        // The constant vertical padding of 2 is part of the hash
        int withLeftAndVertical = StringBuilderUtils.mixInt(2, StringBuilderUtils.mixInt(this.leftPadding, withRight, 0x1F), 0x1F);
        int withTriangleWidth = StringBuilderUtils.mixInt(this.triangleWidth, withLeftAndVertical, 0x1F);
        int withTriangleHeight = StringBuilderUtils.mixInt(this.triangleHeight, withTriangleWidth, 0x1F);
        int withGap = StringBuilderUtils.mixInt(this.gap, withTriangleHeight, 0x1F);
        int withStroke = HashUtils.mixFloat(this.strokeWidth, withGap, 0x1F);
        int radiusHash = Float.hashCode(this.radius);
        return radiusHash + withStroke;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SizeDimensions(fontSize=");
        builder.append(this.fontSize);
        builder.append(", rightPadding=");
        builder.append(this.rightPadding);
        builder.append(", leftPadding=");
        // The fixed verticalPadding=2 text goes between the leftPadding and triangleWidth values,
        // matching the constant in hashCode.
        StringBuilderUtils.appendFields(builder, this.leftPadding, ", verticalPadding=2, triangleWidth=", this.triangleWidth, ", triangleHeight=");
        StringBuilderUtils.appendFields(builder, this.triangleHeight, ", gap=", this.gap, ", strokeWidth=");
        builder.append(this.strokeWidth);
        builder.append(", radius=");
        builder.append(this.radius);
        builder.append(')');
        return builder.toString();
    }
}
