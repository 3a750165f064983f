/*
 * Abstract closeable base whose static registry map is a single instance shared by every subclass
 * and caller.
 */
package unnamed;

import java.io.Closeable;
import java.util.HashMap;

public abstract class ResourceRegistry implements Closeable {
    public static final HashMap registry = new HashMap();
}
