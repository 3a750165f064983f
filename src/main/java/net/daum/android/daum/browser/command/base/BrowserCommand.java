/*
 * Base for tab commands: execute(Object) calls the tracking hook, then requires a non-null tab and
 * BrowserView, throwing IllegalArgumentException otherwise. It returns true so that subclasses go
 * on with their own work.
 */
package net.daum.android.daum.browser.command.base;

import android.content.Context;

import net.daum.android.daum.browser.Tab;
import com.google.common.base.Preconditions;

public class BrowserCommand extends Command{
    protected final int commandID;
    protected final Tab tab;
    public BrowserCommand(Integer commandID, Tab tab) {
        this.commandID=commandID;
        this.tab=tab;
    }
    @Override
    public boolean execute(Object object) {
        sendTiaraEvent(commandID);
        Preconditions.checkArgument(tab != null && tab.getBrowserView() != null,
                "The Tab and BrowserView Must not be null");
        return true;
    }

    @Override
    protected boolean execute(Context context, Object object) {
        return false;
    }

    /**
     * Empty here; subclasses can override it to record the command ID.
     */
    protected void sendTiaraEvent(int commandID){
    }
}
