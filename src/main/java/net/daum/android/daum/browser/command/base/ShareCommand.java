/*
 * Base for share commands and the Context-taking counterpart of BrowserCommand: execute(Context,
 * Object) calls the tracking hook, requires non-null ShareParams and returns true. The
 * Context-less execute always returns false.
 */
package net.daum.android.daum.browser.command.base;

import android.content.Context;

import net.daum.android.daum.browser.command.share.data.ShareParams;
import com.google.common.base.Preconditions;

public class ShareCommand extends Command{
    protected final int commandID;
    protected final ShareParams shareParams;
    public ShareCommand(Integer commandID,ShareParams shareParams) {
        this.commandID=commandID;
        this.shareParams=shareParams;
    }

    @Override
    protected boolean execute(Object object) {
        return false;
    }

    @Override
    public boolean execute(Context context, Object object) {
        sendTiaraEvent(commandID);
        Preconditions.checkArgument(shareParams != null, "Activity must not be null.");
        return true;
    }

    /**
     * Empty here; subclasses can override it to record the command ID.
     */
    protected void sendTiaraEvent(int commandID){
    }
}
