/*
 * Click handler that passes its BrowserMenuItem to the stored callback. Both mode branches call
 * the callback the same way, so the mode value does not change what a click does.
 */
package unnamed;

import android.view.View;

import net.daum.android.daum.browser.BrowserMenuItem;

public final class MenuItemClickListener implements View.OnClickListener {
    public final int mode;
    public final UnaryFunction callback;
    public final BrowserMenuItem menuItem;

    /**
     * The callback and the item are fixed at construction, and each click passes that same item
     * again.
     */
    public MenuItemClickListener(UnaryFunction function1, BrowserMenuItem browserMenuItem, int i) {
        this.mode = i;
        this.callback = function1;
        this.menuItem = browserMenuItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        BrowserMenuItem browserMenuItem = this.menuItem;
        UnaryFunction function1 = this.callback;
        switch (i) {
            case 0:
                function1.invoke(browserMenuItem);
                return;
            default:
                function1.invoke(browserMenuItem);
                return;
        }
    }
}
