/*
 * Wraps a frame number as a value: equal numbers give equal ids and equal hashes. toString and the
 * static helper both build the "Frame-" prefixed name from the number.
 */
package unnamed;

public final class FrameId
{
    public final long frameNumber;
    public FrameId(final long frameNumber) {
        this.frameNumber = frameNumber;
    }
    /**
     * Because it is static, the name can be built from a raw number without creating an instance.
     */
    public static String toFrameName(final long frameNumber) {
        return MiscUtils.concatWithLong(frameNumber, "Frame-");
    }
    @Override
    public final boolean equals(final Object o) {
        return o instanceof FrameId && this.frameNumber == ((FrameId)o).frameNumber;
    }
    @Override
    public final int hashCode() {
        return Long.hashCode(this.frameNumber);
    }
    @Override
    public final String toString() {
        return toFrameName(this.frameNumber);
    }
}
