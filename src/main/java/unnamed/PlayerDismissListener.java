/*
 * On dialog dismissal, clears the host box's value, then replaces the fragment view model's state
 * with a copy of the current ZzimListState built with the fixed arguments and mask shown.
 */
package unnamed;

import android.content.DialogInterface;

public final class PlayerDismissListener implements DialogInterface.OnDismissListener {
    public final SerializableBox host;
    public final ZzimListFragment stateHolder;

    public PlayerDismissListener(SerializableBox host, ZzimListFragment stateHolder) {
        this.host = host;
        this.stateHolder = stateHolder;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        host.value = null;

        pbg mutableStateFlow = this.stateHolder.getViewModel().stateFlow;
        Object value;
        // Each pass rereads the value and rebuilds the copy from it, and the loop repeats while n
        // returns false, so the copy always derives from the latest value read.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.n(value, ZzimListState.copy((ZzimListState) value,
                false, false, false, false, null, false, null, null, 191)));
    }
}
