/*
 * Abstract base for a bar-like host whose title, subtitle, display options, home button, menu and
 * visibility controls every subclass must implement. The remaining hooks have fixed defaults that
 * a subclass may override. These defaults give no selection callback (null), not enabled, not
 * showing, key events and menus unhandled (false), and an empty dismiss handler.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;

public abstract class MenuHost {
    public abstract boolean collapseMenu();

    public abstract void setMenuVisibility(boolean z);

    public abstract int getDisplayOptions();

    public abstract Context getContext();

    public abstract void hide();

    public abstract void invalidateMenu();

    public abstract boolean onKeyShortcut(int i, KeyEvent keyEvent);

    public abstract void setHomeAsUpEnabled(boolean z);

    public abstract void setHomeButtonEnabled(boolean z);

    public abstract void show();

    public abstract void setAnimationsEnabled(boolean z);

    public abstract void setDisplayOptions(int i);

    public abstract void setTitle(CharSequence charSequence);

    public abstract void setSubtitle(CharSequence charSequence);

    public SelectionMode createCallback(MultiTypeHolder type) {
        return null;
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean isShowing() {
        return false;
    }

    public void onDismiss() {
    }

    public boolean onKeyEvent(KeyEvent ev) {
        return false;
    }

    public boolean hasMenu() {
        return false;
    }
}
