/*
 * Opens the in-app bookmark list by starting the SYNC_INTRO intent action, limited to this app's
 * own package.
 */
package net.daum.android.daum.browser.command;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import net.daum.android.daum.browser.Tab;
import net.daum.android.framework.util.LogUtils;

public class OpenBookmarkListCommand extends BaseCommand {
    public OpenBookmarkListCommand(Integer commandID, Tab tab) {
        super(commandID, tab);
    }

    @Override
    public void execute(Object param) {
        super.execute(param);
        try {
            Context context = tab.getBrowserView().getContext();
            Intent intent = new Intent("net.daum.android.daum.SYNC_INTRO");
            intent.setPackage(context.getPackageName());
            // SINGLE_TOP reuses the activity if it is already on top, and REORDER_TO_FRONT brings
            // an existing instance forward instead of stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // If no activity handles the action, the error is only logged.
            LogUtils.error(null, e);
        }
    }
}
