/*
 * Builds a registry from a lock object, an insertion-ordered map, a volatile state starting at -1
 * and a ComponentLoader that receives this registry before construction finishes.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;

public final class ComponentRegistry {
    public final Object lock;
    public final LinkedHashMap map;
    public volatile int state;
    public final ComponentLoader loader;

    public ComponentRegistry(Context context) {
        this.lock = new Object();
        this.map = new LinkedHashMap();
        this.state = -1;
        ComponentLoader componentLoader1 = new ComponentLoader(context, this);
        this.loader = componentLoader1;
    }
}
