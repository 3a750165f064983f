/*
 * Finds handler entries by string key in the map supplied at construction.
 */
package unnamed;

import java.util.Map;

public final class NamedRegistry implements HandlerLookup {
    public final Map handlers;

    public NamedRegistry(Map map) {
        this.handlers = map;
    }

    @Override
    public final HandlerEntry find(int i, String str) {
        // The integer argument is ignored, and a key that isn't in the map yields null.
        return (HandlerEntry) this.handlers.get(str);
    }
}
