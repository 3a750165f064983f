/*
 * Immutable record of an id, a name, a value and a set of items, set once in the constructor.
 */
package unnamed;

import java.util.Set;

public final class TagSet {
    public final int id;
    public final String name;
    public final String value;
    public final Set items;

    public TagSet(String name, int id, String value, Set items) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.items = items;
    }
}
