/*
 * Callback that is given a KeyEvent and returns a boolean result for it.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventListener {

    boolean superDispatchKeyEvent(KeyEvent keyEvent);
}
