/*
 * Opens the find-in-page dialog for the tab. In overlay browsing, the browser view's context is
 * cast to OverlayActivity and asked to show the dialog for this tab; otherwise the shared
 * controller's UI shows it.
 */
package net.daum.android.daum.browser.command;

import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.activity.OverlayActivity;
import net.daum.android.daum.browser.controller.ControllerManager;

public class ShowFindDialogCommand extends BaseCommand {

    public ShowFindDialogCommand(Integer commandId, Tab tab) {
        super(commandId, tab);
    }

    @Override
    public void execute(Object data) {
        super.execute(data);

        if (tab.isOverlayBrowsing()) {
            OverlayActivity overlayActivity = (OverlayActivity) tab.getBrowserView().getContext();
            overlayActivity.showFindDialog(tab);
        } else {
            ControllerManager.getInstance().getUi().showFindDialog();
        }

    }
}
