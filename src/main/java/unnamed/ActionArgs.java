/*
 * Holds a result code together with a Bundle of extras, both set once by the constructor.
 */
package unnamed;

import android.os.Bundle;

public final class ActionArgs {
    public final int resultCode;
    public final Bundle extras;

    public ActionArgs(int resultCode, Bundle extras) {
        this.resultCode = resultCode;
        this.extras = extras;
    }
}
