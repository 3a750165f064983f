/*
 * Mutable holder pairing a char symbol with a float array of coordinates.
 */
package unnamed;

public final class GlyphLayout {
    public char symbol;
    public float[] coords;
}
