/*
 * Gives access to a Window.
 */
package unnamed;

import android.view.Window;

public interface WindowProvider {
    Window getWindow_2();
}
