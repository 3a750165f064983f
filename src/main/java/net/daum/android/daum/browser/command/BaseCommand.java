/*
 * Base for browser commands that hold a command id and the tab they act on. execute sends the
 * event hook, then throws IllegalArgumentException if the tab or its BrowserView is null.
 * Subclasses call it first so they can use both without checks.
 */
package net.daum.android.daum.browser.command;

import net.daum.android.daum.browser.Tab;
import com.google.common.base.Preconditions;

public class BaseCommand implements Command {
    protected final int commandID;
    protected final Tab tab;
    
    public BaseCommand(Integer commandID, Tab tab) {
        // Unboxed here, so a null commandID throws NullPointerException at construction.
        this.commandID = commandID;
        this.tab = tab;
    }
    
    @Override
    public void execute(Object param) {        
        sendTiaraEvent(this.commandID);
        Preconditions.checkArgument(this.tab != null && this.tab.getBrowserView() != null, "The Tab and BrowserView Must not be null");
    }

    // No-op by default
    protected void sendTiaraEvent(int commandID) {
    }

}
