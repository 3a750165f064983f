/*
 * Abstract paged data source: subclasses compute a key from b5d state and load with v4d params.
 * b() logs a debug message when a.s() returns true and the "Paging" tag is loggable at debug
 * level.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

public abstract class PagingSource
{
    public final wb2 a = new wb2(i1d.i0, null);
    
    public abstract Integer a(final b5d state);
    
    public final void b() {
        if (this.a.s() && Build.ID != null && Log.isLoggable("Paging", 3)) {
            Log.d("Paging", "Invalidated PagingSource " + this, null);
        }
    }
    
    public abstract Object c(final v4d params, final sk4 continuation);
}
