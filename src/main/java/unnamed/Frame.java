/*
 * Wraps a single FrameContents value, and its equality, hash and text form depend on that value
 * alone. The constructor reads a serializer-style presence mask, where bit 0 of seen says whether
 * contents was supplied.
 */
package unnamed;

@WithSerializer
public final class Frame {
    public static final FrameCompanion Companion = new FrameCompanion();
    public final FrameContents contents;

    public Frame(int seen, FrameContents contents) {
        // When bit 0 is clear, for example seen = 2, the passed contents is ignored and a new
        // FrameContents is used.
        if ((seen & 1) == 0) {
            this.contents = new FrameContents();
        } else {
            this.contents = contents;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Frame)) {
            return false;
        }
        Frame frame = (Frame) other;
        return !(UiComposablesKt.areEqual(this.contents, frame.contents) ^ true);
    }

    @Override
    public final int hashCode() {
        return this.contents.hashCode();
    }

    @Override
    public final String toString() {
        return "Frame(contents=" + this.contents + ')';
    }
}
