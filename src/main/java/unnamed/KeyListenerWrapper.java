/*
 * A KeyListener that passes every call to a wrapped delegate, except the two delete keys on key
 * down, which go to OwnerRepository.handleDeleteKey first. If that handler consumes the key, the
 * meta state is adjusted and the delegate does not see the event; otherwise the delegate handles
 * it as usual.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class KeyListenerWrapper implements KeyListener {
    public final KeyListener delegate;

    public KeyListenerWrapper(KeyListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void clearMetaKeyState(View view, Editable editable, int i) {
        this.delegate.clearMetaKeyState(view, editable, i);
    }

    @Override
    public final int getInputType() {
        return this.delegate.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable editable, int keyCode, KeyEvent keyEvent) {
        boolean handled = false;
        // KEYCODE_DEL is sent with false and KEYCODE_FORWARD_DEL with true; every other key skips
        // the handler and leaves handled false.
        if (keyCode != KeyEvent.KEYCODE_DEL) {
            if (keyCode == KeyEvent.KEYCODE_FORWARD_DEL) {
                handled = OwnerRepository.handleDeleteKey(editable, keyEvent, true);
            }
        } else {
            handled = OwnerRepository.handleDeleteKey(editable, keyEvent, false);
        }

        if (handled) {
            // Resets meta key state that was meant for this one keypress, because the delegate's
            // onKeyDown is skipped for a consumed delete.
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            return true;
        } else {
            return handled || this.delegate.onKeyDown(view, editable, keyCode, keyEvent);
        }
    }

    @Override
    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return this.delegate.onKeyOther(view, editable, keyEvent);
    }

    @Override
    public final boolean onKeyUp(View view, Editable editable, int keyCode, KeyEvent keyEvent) {
        return this.delegate.onKeyUp(view, editable, keyCode, keyEvent);
    }
}
