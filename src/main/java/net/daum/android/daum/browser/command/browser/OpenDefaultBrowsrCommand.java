/*
 * Asks for confirmation and then opens a URL in the device's default browser. The URL is the
 * param. Empty URLs and a disconnected network end the command early with false. The launch
 * happens only when the dialog's positive button is pressed.
 */
package net.daum.android.daum.browser.command.browser;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.command.base.BrowserCommand;
import net.daum.android.daum.util.ActivityUtils;
import net.daum.android.framework.app.AlertDialogUtils;
import net.daum.android.framework.net.ConnectivityManagerUtils;
import net.daum.android.framework.util.LogUtils;

public class OpenDefaultBrowsrCommand extends BrowserCommand {

    public OpenDefaultBrowsrCommand(Integer commandID, Tab tab) {
        super(commandID, tab);
    }

    @Override
    public boolean execute(Object param) {
        /**
         * 유효성 처리
         **/
        if (!super.execute(param)) {
            return false;
        }

        // The param must be a String or null; any other type throws ClassCastException here.
        final String openUrl = (String) param;
        // Example: a null or "" param logs a warning and returns false without showing a dialog.
        if (TextUtils.isEmpty(openUrl)) {
            LogUtils.warn("[OpenDefaultBrowsrCommand]Invalid url parameters");
            return false;
        }

        // The helper shows its own message when the network is down and returns true, which this
        // command turns into false.
        if (ConnectivityManagerUtils.showMesageIfNetworkDisconnected()) {
            return false;
        }

        final Context context = tab.getBrowserView().getContext();
        // The dialog title is the URL itself, so the user sees what will be opened.
        AlertDialogUtils.show(context, openUrl, context.getResources().getString(R.string.message_before_opening_default_browser), R.string.ok,
                R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel, or any other button, closes the dialog without launching
                        // anything.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            ActivityUtils.startDefaultBrowser(context, openUrl);
                        }
                    }
                });

        // Returns true once the dialog is shown, before the user chooses.
        return true;
    }
}
