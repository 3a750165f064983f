/*
 * Opens the notice list page and records when the user last saw it. The page URL combines the
 * environment host, the stored last-read time and the installed version name. When a loaded page's
 * host and path match that URL, a custom web view client stores the current time as the new
 * last-read value. It then clears the notice-update flag and notifies observers with event 1602.
 */
package net.daum.android.daum.browser.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.EnvironmentType;
import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.callback.BrowserWebViewClient;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.update.UpdateManager;
import net.daum.android.framework.content.pm.PackageManagerUtils;
import net.daum.android.framework.util.LogUtils;
import net.daum.android.framework.util.ObserverManager;

public class BrowserNoticeActivity extends BrowserSimpleActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installed before the request so the first page load already reaches onPageFinished
        // below.
        tab.getBrowserView().setWebViewClient(new NoticeBrowserWebViewClient(tab));
        tab.getBrowserView().loadRequest(getNoticePageUrl(), null);
    }

    @Override
    public String getActivityName() {
        return "SETTING_NOTICE";
    }

    /**
     * Also called from onPageFinished; by then the stored time may differ, so only host and path
     * are compared there. The stored time is empty before the first visit, giving "since=".
     */
    private static String getNoticePageUrl() {
        String hostAddress = EnvironmentType.getInstance().getHostAddress();
        String since = SharedPreferenceUtils.getString("setting.notice.last.update.time.string", "").trim();
        String version = PackageManagerUtils.getPackageVersionName(DaumApplication.getInstance().getPackageName());
        return String.format("http://%s/mobileapps/notice/list.html?pf=android&result=15&pageNo=1&since=%s&installedVersion=%s", hostAddress, since, version);
    }


    private static class NoticeBrowserWebViewClient extends BrowserWebViewClient {
        public NoticeBrowserWebViewClient(Tab tab) {
            super(tab);
        }

        @Override
        public void onPageFinished(WebView view, String urlStr) {
            super.onPageFinished(view, urlStr);
            try {
                URL url = new URL(urlStr);
                URL urlNotice = new URL(getNoticePageUrl());
                // The query string is left out so that changes to since or version still count as
                // the notice page.
                String hostWithPath = url.getHost() + url.getPath();
                String hostWithPathNotice = urlNotice.getHost() + urlNotice.getPath();
                if (TextUtils.equals(hostWithPath, hostWithPathNotice)) {
                    // Formats in the device's default time zone, in the same string form read back
                    // by getNoticePageUrl.
                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA);
                    String now = df.format(new Date());
                    SharedPreferenceUtils.put("setting.notice.last.update.time.string", now);
                    UpdateManager.getInstance().setNoticeUpdate(false);
                    ObserverManager.getInstance().notifyObservers(1602);
                }
            } catch (MalformedURLException e) {
                // On a malformed URL nothing is recorded and the update flag stays as it was.
                LogUtils.error(null, e);
            }
        }
    }

}
