/*
 * Four shared UpgradeSnippet values that cover each pairing of a null or DEFAULT marker with false
 * or true.
 */
package unnamed;

public abstract class NullabilityConstants {

    public static final UpgradeSnippet EMPTY_FALSE = new UpgradeSnippet(null, false);
    public static final UpgradeSnippet EMPTY_TRUE = new UpgradeSnippet(null, true);
    public static final UpgradeSnippet DEFAULT_FALSE = new UpgradeSnippet(NullabilityMarker.DEFAULT, false);
    public static final UpgradeSnippet DEFAULT_TRUE = new UpgradeSnippet(NullabilityMarker.DEFAULT, true);
}
