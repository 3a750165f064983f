/*
 * Acts as the reload/stop action for a tab. With no network connection it only shows a short
 * toast. Otherwise it stops a page that is still loading, or reloads by loading a URL again: the
 * Daum mobile top URL for the home tab, and the tab's own URL for any other tab.
 */
package net.daum.android.daum.browser.command;

import android.webkit.WebView;
import android.widget.Toast;

import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.EnvironmentType;
import net.daum.android.daum.R;
import net.daum.android.daum.browser.Tab;
import net.daum.android.framework.net.ConnectivityManagerUtils;

public class ToogleReloadOrStopCommand extends BaseCommand {

    public ToogleReloadOrStopCommand(Integer commandId, Tab tab) {
        super(commandId, tab);
    }

    @Override
    public void execute(Object data) {
        super.execute(data);

        if (!ConnectivityManagerUtils.isNetworkConnected()) {
            Toast.makeText(DaumApplication.getInstance(), R.string.error_network_message, Toast.LENGTH_SHORT).show();
        } else {
            WebView w = tab.getWebView();
            // The loading state is read from the browser view, but stopping goes through the tab's
            // WebView directly.
            if (tab.getBrowserView().isLoading()) {
                w.stopLoading();
            } else {
                // The home tab reloads the environment's top URL rather than whatever URL it
                // currently shows.
                if (tab.isHomeTab())
                    tab.getBrowserView().loadRequest(EnvironmentType.getDaumMobileTopUrl(), null);
                else
                    tab.getBrowserView().loadRequest(tab.getUrl(), null);
            }
        }
    }

}
