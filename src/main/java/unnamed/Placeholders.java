/*
 * Holds one shared PlaceholderContent, built with 22 when the class loads.
 */
package unnamed;

public final class Placeholders {
    public static final PlaceholderContent cache;
    public static final Placeholders INSTANCE = new Placeholders();

    static {
        cache = new PlaceholderContent(22);
    }
}
