/*
 * Declares a single method that builds an oue value from an Android Context.
 */
package unnamed;

import android.content.Context;

public interface ContextFactory {
    oue create(Context context);
}
