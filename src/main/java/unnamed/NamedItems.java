/*
 * Mutable holder for a name and an untyped list of items.
 */
package unnamed;

import java.util.ArrayList;

public final class NamedItems {
    public ArrayList items;
    public String name;
}
