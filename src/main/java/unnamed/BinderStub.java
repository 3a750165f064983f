/*
 * Abstract binder base for the install referrer service interface.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderStub extends Binder implements InstallReferrerService, IInterface {
    /**
     * Fixed at zero by the static block.
     */
    public static final int CASE_INDEX;

    static {
        CASE_INDEX = 0;
    }
}
