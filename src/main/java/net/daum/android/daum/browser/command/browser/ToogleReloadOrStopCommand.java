/*
 * Works as a single reload/stop button. With no network it shows an error toast and returns false.
 * Otherwise it stops a page that is loading or reloads an idle one, and returns true.
 */
package net.daum.android.daum.browser.command.browser;

import android.widget.Toast;

import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.EnvironmentType;
import net.daum.android.daum.R;
import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.command.base.BrowserCommand;
import net.daum.android.daum.browser.ui.view.BrowserView;
import net.daum.android.framework.net.ConnectivityManagerUtils;

public class ToogleReloadOrStopCommand extends BrowserCommand {

	public ToogleReloadOrStopCommand(Integer commandID, Tab tab) {
		super(commandID, tab);
	}
	
	@Override
	public boolean execute(Object param) {
		boolean result = false;
		
		if (!super.execute(param)) {
			return false;
		}

		if (!ConnectivityManagerUtils.isNetworkConnected()) {
			Toast.makeText(DaumApplication.getInstance(), R.string.error_network_message, Toast.LENGTH_SHORT).show();
		} else {
			BrowserView browserView = tab.getBrowserView();
			if (browserView.isLoading()) {
				browserView.stopLoading();
			} else {
				// The home tab reloads from EnvironmentType.getDaumMobileTopUrl() rather than from
				// tab.getUrl().
				if (tab.isHomeTab()) {
					browserView.loadRequest(EnvironmentType.getDaumMobileTopUrl(), null);
				} else {
					browserView.loadRequest(tab.getUrl(), null);
				}
			}
			result = true;
		}
		
		return result;
	}
	

}
