/*
 * Declares the boolean flag "gads:safe_browsing:debug", which defaults to false.
 */
package unnamed;

public abstract class SafeBrowsingFlags {
    public static final ItemList safeBrowsingDebugFlag = ItemList.booleanFlag("gads:safe_browsing:debug", false);
}
