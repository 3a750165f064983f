/*
 * Shows the add-shortcut dialog for the tab's current page, passing its title, URL and touch icon
 * URLs. The title comes from the browser view, falling back to the tab's stored title when the
 * view's title is empty.
 */
package net.daum.android.daum.browser.command.browser;

import android.text.TextUtils;

import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.command.base.BrowserCommand;
import net.daum.android.daum.browser.ui.fragment.BrowserShortcutDialogFragment;
import net.daum.mf.tiara.TiaraActionBarBaseActivity;

public class CreateShortCutDialogCommand extends BrowserCommand {
    public CreateShortCutDialogCommand(Integer commandID, Tab tab) {
        super(commandID, tab);
    }

    @Override
    public boolean execute(Object param) {
        if (!super.execute(param)) {
            return false;
        }
        // Checked after the base execute, so a null tab or browser view returns false without
        // opening anything.
        if (tab == null || tab.getBrowserView() == null) {
            return false;
        }
        final String currentPageTitle;
        String title = tab.getBrowserView().getTitle();
        // Example: a view title of "" or null falls back to tab.getTitle(); a view title of "News"
        // is used as given.
        if (TextUtils.isEmpty(title)) {
            currentPageTitle = tab.getTitle();
        } else {
            currentPageTitle = title;
        }
        // The dialog needs a support FragmentManager, so the browser view's context must be a
        // TiaraActionBarBaseActivity.
        TiaraActionBarBaseActivity activity = (TiaraActionBarBaseActivity) tab.getBrowserView().getContext();
        BrowserShortcutDialogFragment
                .showDialogFragment(activity.getSupportFragmentManager(), currentPageTitle, tab.getUrl(), tab.getTouchIconUrlList());
        return true;
    }
}
