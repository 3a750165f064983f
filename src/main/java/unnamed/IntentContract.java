/*
 * Base for a contract that builds an Intent to launch from an input and then turns the returned
 * Intent and result code back into a value. Subclasses supply both conversions.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public abstract class IntentContract {
    public abstract Intent createIntent(Context context, Object obj);

    public abstract Object parseResult(Intent intent, int resultCode);

    /**
     * The default offers no synchronous shortcut and returns null. A null context still throws
     * through getClass.
     */
    public SynchronousResult getSynchronousResult(Context context, Object input) {
        context.getClass();
        return null;
    }
}
