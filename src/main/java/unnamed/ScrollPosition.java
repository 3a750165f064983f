/*
 * Mutable holder of a PositionAnchor state and two ints, count and page, with no behaviour of its
 * own.
 */
package unnamed;

public final class ScrollPosition {
    public PositionAnchor state;
    public int count;
    public int page;
}
