/*
 * Opens the history screen through the app's own intent action. The intent is limited to this
 * package and reuses an existing instance rather than stacking a new one.
 */
package net.daum.android.daum.browser.command.browser;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.command.base.BrowserCommand;
import net.daum.android.framework.util.LogUtils;

public class OpenHistoryListCommand extends BrowserCommand {
    public OpenHistoryListCommand(Integer commandID, Tab tab) {
        super(commandID, tab);
    }

    @Override
    public boolean execute(Object param) {
        if (!super.execute(param)) {
            return false;
        }

        try {
            Context context = tab.getBrowserView().getContext();
            Intent intent = new Intent("net.daum.android.daum.HISTORY");
            // Setting the package keeps the implicit action inside this app.
            intent.setPackage(context.getPackageName());
            // SINGLE_TOP reuses the activity if it is already on top; REORDER_TO_FRONT brings an
            // existing instance forward.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.error(null, e);
        }

        return true;
    }
}
