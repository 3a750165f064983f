/*
 * Mutable holder for an integer width and height and a float weight.
 */
package unnamed;

public final class Measure {
    public int width;
    public int height;
    public float weight;
}
