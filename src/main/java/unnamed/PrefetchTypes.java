/*
 * Builds, once at class load, an insertion-ordered set of jw2 entries from six cea items, plus a
 * separate jw2 entry from cea.g, each made from an item's b() and a.g().
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class PrefetchTypes {
    public static final LinkedHashSet entries;
    public static final jw2 entry;

    static {
        Iterable iterable = (Iterable) u13.n(new c67[]{cea.a, cea.h, cea.i, cea.c, cea.d, cea.f});
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        for (c67 item : (Iterable<c67>) iterable) {
            item.getClass();
            // Entries that are equal as jw2 values are kept only once.
            linkedHashSet.add(new jw2(item.b(), item.a.g()));
        }
        entries = linkedHashSet;
        c67 single = cea.g;
        single.getClass();
        entry = new jw2(single.b(), single.a.g());
    }
}
