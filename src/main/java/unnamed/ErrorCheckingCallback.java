/*
 * Settles the task source from a result Bundle after super.P2 has run. An error.code of 0 calls
 * d(null); any other code calls c with an oz9 built from that code.
 */
package unnamed;

import android.os.Bundle;

public final class ErrorCheckingCallback extends BaseCallbackTask {

    @Override
    public final void P2(Bundle bundle) {
        super.P2(bundle);
        // A missing key reads as -2, so a Bundle without a code counts as a failure.
        int errorCode = bundle.getInt("error.code", -2);
        if (errorCode != 0) {
            ProxyFlag flag = this.b0;
            int intError = bundle.getInt("error.code", -2);
            oz9 exception = new oz9(intError);
            flag.c(exception);
            return;
        }
        this.b0.d(null);
    }

    public ErrorCheckingCallback(zym iServiceConnectionCallback, nul iServiceManager, ProxyFlag taskCompletionSource) {
        super(iServiceConnectionCallback, iServiceManager, taskCompletionSource);
    }
}
