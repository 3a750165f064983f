/*
 * Holds two process-wide pools created once when the class initializes.
 */
package unnamed;

public abstract class Caches {

    public static final SmallPool smallPool = new SmallPool(4);

    public static final LargePool largePool = new LargePool(10);
}
