/*
 * Logs the font-size menu click and opens text size adjustment: a popover on OverlayActivity when
 * the tab is in overlay browsing, otherwise the main UI's text adjust view.
 */
package net.daum.android.daum.browser.command;

import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.activity.OverlayActivity;
import net.daum.android.daum.browser.controller.ControllerManager;
import net.daum.android.daum.tiara.TiaraAppLogUtils;

public class ChangeTextSizeCommand extends BaseCommand {

    public ChangeTextSizeCommand(Integer commandID, Tab tab) {
        super(commandID, tab);
    }

    @Override
    public void execute(Object param) {
        super.execute(param);
        TiaraAppLogUtils.sendOptionMenuTiaraClickTracker("more font_size");
        if(tab.isOverlayBrowsing()) {
            // Assumes an overlay tab's view context is an OverlayActivity.
            final OverlayActivity overlayActivity = (OverlayActivity) tab.getBrowserView().getContext();
            overlayActivity.presentTextAdjustPopover();
        }else {
            ControllerManager.getInstance().getUi().openTextAdjustView();
        }
    }

}
