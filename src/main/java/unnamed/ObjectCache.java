/*
 * Keeps one PathOutlineFactory per integer key in a static map shared across the process, creating
 * it on first request.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class ObjectCache {
    public static final LinkedHashMap cache = new LinkedHashMap();

    /**
     * The key only picks the slot; each new value is a fresh PathOutlineFactory that does not
     * depend on i, and a stored entry is never replaced.
     */
    public static final Shape getOrCreate(int i) {
        LinkedHashMap linkedHashMap = cache;
        Object shape = linkedHashMap.get(Integer.valueOf(i));
        if (shape == null) {
            shape = new PathOutlineFactory();
            linkedHashMap.put(Integer.valueOf(i), shape);
        }
        return (Shape) shape;
    }
}
