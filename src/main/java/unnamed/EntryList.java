/*
 * Entry container that keeps the given ArrayList reference as is, without copying it.
 */
package unnamed;

import java.util.ArrayList;

public final class EntryList implements EntryContainer {
    public final ArrayList entries;

    public EntryList(ArrayList entries) {
        super();
        this.entries = entries;
    }
}
