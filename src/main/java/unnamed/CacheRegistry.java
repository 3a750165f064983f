/*
 * Holds one shared, insertion-ordered map that any code can reach statically.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class CacheRegistry
{
    public static final LinkedHashMap registry = new LinkedHashMap();
}
