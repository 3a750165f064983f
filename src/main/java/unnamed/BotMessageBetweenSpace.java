/*
 * Immutable pair of float values, top and bottom, with value-based equality, hashing and a
 * readable text form built from both fields.
 */
package unnamed;

public final class BotMessageBetweenSpace {
    public final float top;
    public final float bottom;

    public BotMessageBetweenSpace(float f, float f2) {
        this.top = f;
        this.bottom = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BotMessageBetweenSpace)) {
            return false;
        }
        BotMessageBetweenSpace botMessageBetweenSpace = (BotMessageBetweenSpace) obj;
        return DpUtils.isEqual(this.top, botMessageBetweenSpace.top) && DpUtils.isEqual(this.bottom, botMessageBetweenSpace.bottom);
    }

    @Override
    public final int hashCode() {
        return (Float.hashCode(this.top) * 31) + Float.hashCode(this.bottom);
    }

    @Override
    public final String toString() {
        return "BotMessageBetweenSpace(top=" + DpUtils.format(this.top) + ", bottom=" + DpUtils.format(this.bottom) + ")";
    }
}
