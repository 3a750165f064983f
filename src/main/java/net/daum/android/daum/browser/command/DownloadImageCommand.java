/*
 * Downloads the image whose URL arrives as param through ImageDownload, using the app-wide user
 * agent. When the tab restricts scraping it shows a toast instead and starts no download.
 */
package net.daum.android.daum.browser.command;

import android.widget.Toast;

import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.R;
import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.download.FileDownload;
import net.daum.android.daum.download.ImageDownload;
import net.daum.mf.tiara.TiaraActionBarBaseActivity;

public class DownloadImageCommand extends BaseCommand {
    public DownloadImageCommand(Integer commandID, Tab tab) {
        super(commandID, tab);
    }

    @Override
    public void execute(Object param) {
        super.execute(param);

        // Assumes the browser view's context is a TiaraActionBarBaseActivity. The cast runs before
        // the restriction check, so it applies on both paths.
        TiaraActionBarBaseActivity activity = (TiaraActionBarBaseActivity)tab.getBrowserView().getContext();
        if(tab.isScrapRestricted()) {
            Toast.makeText(activity, R.string.browser_scrap_restricted, Toast.LENGTH_SHORT).show();
        }
        else {
            FileDownload download  = new ImageDownload();
            String userAgent = DaumApplication.getInstance().getUserAgent();
            // param must be a String URL. The last two arguments are passed as null.
            download.startFileDownload(activity, (String) param, userAgent, null, null);
        }
    }
}
