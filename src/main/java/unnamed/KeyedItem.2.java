/*
 * Abstract item exposing a category and a label, plus a helper that builds underscore-joined keys.
 */
package unnamed;

public abstract class KeyedItem {
    public abstract String getCategory();

    public abstract String getLabel();

    public final String describe(Object... components) {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        // For example, describe("a", 3) on a subclass Foo gives "Foo_a_3", and no components gives
        // just "Foo".
        for (Object obj : components) {
            sb.append('_');
            sb.append(obj);
        }
        return sb.toString();
    }
}
