/*
 * Shared CollectionItemInfoCompat instances built from minus one as an int, a long and a double,
 * and from the int two.
 */
package unnamed;

/**
 * Common number constants.
 */
public abstract class NumberConstants {
    public static final CollectionItemInfoCompat intMinusOne = new CollectionItemInfoCompat(-1);
    public static final CollectionItemInfoCompat longMinusOne = new CollectionItemInfoCompat(-1L);
    public static final CollectionItemInfoCompat doubleMinusOne = new CollectionItemInfoCompat(-1.0);
    public static final CollectionItemInfoCompat intTwo = new CollectionItemInfoCompat(2);
}
