/*
 * Immutable label with a width, height and offset. The three-argument constructor sets offset to
 * -1, while the four-argument constructor takes the offset explicitly.
 */
package unnamed;

public final class TextSpan {
    public final String label;
    public final int offset;
    public final int width;
    public final int height;

    public TextSpan(String label, int width, int height) {
        this.label = label;
        this.width = width;
        this.height = height;
        this.offset = -1;
    }

    public TextSpan(String label, int width, int height, int offset) {
        this.label = label;
        this.width = width;
        this.height = height;
        this.offset = offset;
    }
}
