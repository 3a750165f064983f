/*
 * Factory tied to MediaDataSource: type() names that class, and a() returns a new rc0(8) on each
 * call.
 */
package unnamed;

import android.media.MediaDataSource;

public final class MediaDataSourceFactory implements zm6 {
    @Override
    public final xm6 a() {
        return new rc0(8);
    }

    @Override
    public final pga type() {
        return yme.a.b(MediaDataSource.class);
    }
}
