/*
 * Mutable holder of an enabled flag and three ints, lower, position and upper, all starting at
 * false or 0.
 */
package unnamed;

public final class ViewStateData {
    public boolean enabled;
    public int lower;
    public int position;
    public int upper;

    public ViewStateData() {
    }
}
