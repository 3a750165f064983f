/*
 * Mutable holder of a source object with integer offsets, size and flags, and no behaviour of its
 * own.
 */
package unnamed;

public final class RectCache {
    public Cloneable source;
    public int offsetX;
    public int offsetY;
    public int width;
    public int height;
    public int flags;
}
