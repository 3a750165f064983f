/*
 * Asks the user to confirm, then opens a URL in the device's default browser. The context-menu id
 * takes the URL from param, and every other id uses the tab's URL. An empty URL logs a warning and
 * stops. When the connectivity helper returns true, no dialog is shown.
 */
package net.daum.android.daum.browser.command;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.util.ActivityUtils;
import net.daum.android.framework.app.AlertDialogUtils;
import net.daum.android.framework.net.ConnectivityManagerUtils;
import net.daum.android.framework.util.LogUtils;

public class OpenDefaultBrowsrCommand extends BaseCommand {
    public OpenDefaultBrowsrCommand(Integer commandID, Tab tab) {
        super(commandID, tab);
    }

    @Override
    public void execute(Object param) {
        super.execute(param);
        String openUrl;
        if(commandID == R.id.open_default_browser_context_menu_id) {
            // param must be a String for this id.
            openUrl = (String) param;
        } else {
            openUrl = tab.getUrl();
        }
        // TextUtils.isEmpty covers both null and "", so neither reaches the dialog.
        if(TextUtils.isEmpty(openUrl)) {
            LogUtils.warn("[OpenDefaultBrowsrCommand]Invalid url parameters");
            return;
        }
        if (!ConnectivityManagerUtils.showMesageIfNetworkDisconnected()) {
            final Context context = tab.getBrowserView().getContext();
            // A final copy so the anonymous listener below can capture the URL.
            final String url = openUrl;
            // The dialog title shows the URL itself, above a message from resources and OK and
            // Cancel buttons.
            AlertDialogUtils.show(
                    context,
                    openUrl,
                    context.getResources().getString(R.string.message_before_opening_default_browser),
                    R.string.ok,
                    R.string.cancel,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only the positive button opens the browser. Cancel just closes the
                            // dialog.
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                ActivityUtils.startDefaultBrowser(context, url);
                            }
                        }
            });
        }
    }
}
