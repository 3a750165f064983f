/*
 * Shows the home-screen shortcut dialog for the tab's page, passing the title, the URL and the
 * touch icon URL list.
 */
package net.daum.android.daum.browser.command;

import android.text.TextUtils;

import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.ui.fragment.BrowserShortcutDialogFragment;
import net.daum.mf.tiara.TiaraActionBarBaseActivity;

public class CreateShortCutDialogCommand extends BaseCommand {
    public CreateShortCutDialogCommand(Integer commandID, Tab tab) {
        super(commandID, tab);
    }
    @Override
    public void execute(Object param) {
        super.execute(param);
        // Returns without showing a dialog when there is no tab or WebView.
        if(tab == null || tab.getWebView() == null) {
            return;
        }
        String title = tab.getWebView().getTitle();
        // Uses the tab's stored title when the WebView title is null or empty.
        if(TextUtils.isEmpty(title)) {
            title = tab.getTitle();
        }
        // The tab's context must be a TiaraActionBarBaseActivity to supply a support
        // FragmentManager. Any other context throws ClassCastException.
        TiaraActionBarBaseActivity activity = (TiaraActionBarBaseActivity)tab.getBrowserView().getContext();
        BrowserShortcutDialogFragment.showDialogFragment(activity.getSupportFragmentManager(), title, tab.getUrl(), tab.getTouchIconUrlList());
    }
}
