/*
 * Contract for a named, prioritised, comparable provider that creates a VideoCache for a context
 * and exposes its cache manager.
 */
package unnamed;

import android.content.Context;

public interface CacheProvider extends Comparable {
    int compareTo(CacheProvider other);

    VideoCache create(Context context);

    CacheManager2 getCacheManager();

    String getName();

    int getPriority();

    public static final MediaServices defaultProvider = MediaServices.instance;

}
