/*
 * Passes every key event on to the wrapped handler and returns whether the handler consumed it.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventDispatcher implements KeyEventListener {
    public final KeyEventHandler handler;

    public KeyEventDispatcher(KeyEventHandler keyEventHandler) {
        this.handler = keyEventHandler;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return this.handler.handleKeyEvent(keyEvent);
    }
}
