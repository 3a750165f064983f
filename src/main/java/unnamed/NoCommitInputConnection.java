/*
 * Wraps an InputConnection so private commands from the input method are answered as handled
 * without reaching the wrapped connection, and rich content commits are refused; every other call
 * goes through the wrapper to its target.
 */
package unnamed;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class NoCommitInputConnection extends InputConnectionWrapper {
    @Override
    public final boolean performPrivateCommand(String action, Bundle data) {
        return true;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        return false;
    }

    /**
     * With mutable true, the wrapper's target can later be replaced through setTarget.
     */
    public NoCommitInputConnection(InputConnection inputConnection, boolean mutable) {
        super(inputConnection, mutable);
    }
}
