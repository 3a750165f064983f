/*
 * Holds two find-dialog references and returns the first, dialog, as its root view; findDialog is
 * only stored.
 */
package unnamed;

import android.view.View;

import net.daum.android.daum.browser.ui.view.BrowserFindDialog;

public final class BrowserFindViewHolder implements w1i {
    public final BrowserFindDialog dialog;
    public final BrowserFindDialog findDialog;

    public BrowserFindViewHolder(BrowserFindDialog dialog, BrowserFindDialog findDialog) {
        this.dialog = dialog;
        this.findDialog = findDialog;
    }

    @Override
    public final View getRoot() {
        return this.dialog;
    }
}
