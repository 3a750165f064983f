/*
 * Holds a glow colour and a fixed draw padding, with value-based equals, hashCode and toString.
 */
package unnamed;

public final class OverscrollConfiguration {
    public final long glowColor;
    public final ScrollMetrics drawPadding;

    public OverscrollConfiguration(long glowColor, int defaults) {
        // Bit 1 of defaults replaces the given colour with a fixed default colour; otherwise the
        // argument is kept as is.
        long glowColor2 = (defaults & 1) != 0 ? ColorFactory.fromLong(4284900966L) : glowColor;
        // The padding ignores the constructor arguments, so it is the same for every instance.
        ScrollMetrics drawPadding = androidx.compose.foundation.layout.a.a(0.0F, 3);
        this.glowColor = glowColor2;
        this.drawPadding = drawPadding;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            Class<?> otherClass = obj != null ? obj.getClass() : null;
            // Requires the exact class rather than instanceof, so null or any subclass or other
            // class compares unequal.
            if (!OverscrollConfiguration.class.equals(otherClass)) {
                return false;
            }
            OverscrollConfiguration overscrollConfiguration = (OverscrollConfiguration) obj;
            if (!Color2.equalsValue(this.glowColor, overscrollConfiguration.glowColor) || !ObjectUtils.areEqual(this.drawPadding, overscrollConfiguration.drawPadding)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int marker = Color2.initMarker;
        // The hash is the colour's long hash times 31 plus the padding's hash.
        return (Long.hashCode(this.glowColor) * 31) + this.drawPadding.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OverscrollConfiguration(glowColor=");
        MouseScrollEvent.appendColor(this.glowColor, ", drawPadding=", sb);
        sb.append(this.drawPadding);
        sb.append(')');
        return sb.toString();
    }
}
