/*
 * Runs the base handling, then hands forward navigation to the ControllerManager singleton; the
 * tab itself is not used here.
 */
package net.daum.android.daum.browser.command;

import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.controller.ControllerManager;

public class ForwardCommand extends BaseCommand {
    public ForwardCommand(Integer commandID, Tab tab) {
        super(commandID, tab);
    }

    @Override
    public void execute(Object param) {
        super.execute(param);
        ControllerManager.getInstance().onForwardCommandPressed();
    }
}
