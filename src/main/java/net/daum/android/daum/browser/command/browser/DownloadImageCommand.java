/*
 * Saves an image at a given URL after storage permission is granted, using the app's user agent.
 * The URL comes in as the param. Scrap-restricted tabs get a toast instead and nothing is
 * downloaded.
 */
package net.daum.android.daum.browser.command.browser;

import android.widget.Toast;

import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.R;
import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.command.base.BrowserCommand;
import net.daum.android.daum.download.FileDownload;
import net.daum.android.daum.download.ImageDownload;
import net.daum.android.framework.permission.PermissionListener;
import net.daum.android.framework.permission.PermissionManager;
import net.daum.android.framework.permission.PermissionUtils;
import net.daum.mf.tiara.TiaraActionBarBaseActivity;

public class DownloadImageCommand extends BrowserCommand {
    public DownloadImageCommand(Integer commandID, Tab tab) {
        super(commandID, tab);
    }

    @Override
    public boolean execute(Object param) {
        if (!super.execute(param)) {
            return false;
        }
        // A null or non-String param returns false before any UI is shown.
        if (!(param instanceof String)) {
            return false;
        }

        // Cast ahead of the branch because both the toast and the permission request need this
        // activity.
        final TiaraActionBarBaseActivity activity = (TiaraActionBarBaseActivity) tab.getBrowserView().getContext();

        // The restricted path still returns true, since the command was handled by showing the
        // toast.
        if (tab.isScrapRestricted()) {
            Toast.makeText(activity, R.string.browser_scrap_restricted, Toast.LENGTH_SHORT).show();
        } else {
            final String downloadUrl = (String) param;
            // The download starts only in the grant callback, so it may run after execute has
            // already returned.
            PermissionManager.getInstance().requestPermission(activity, PermissionUtils.STORAGE, "저장", new PermissionListener() {
                @Override
                public void onGranted() {
                    // A new ImageDownload is made for each grant, so nothing is shared between
                    // downloads.
                    FileDownload fileDownload = new ImageDownload();
                    String userAgent = DaumApplication.getInstance().getUserAgent();
                    fileDownload.startFileDownload(activity, downloadUrl, userAgent, null, null);
                }

                @Override
                public void onDenied() {

                }
            });
        }

        // True means the request was started or the restriction toast shown, not that the file was
        // saved.
        return true;
    }
}
