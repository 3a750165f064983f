/*
 * Static WebView helpers: a plugin-state default by SDK level, an empty-content check, recursive
 * deletion of cache files, JavaScript evaluation that works across API levels, and URL filters
 * used for new windows and for pages to ignore.
 */
package net.daum.android.daum.browser;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.io.File;

import net.daum.android.daum.ServerType;
import net.daum.android.framework.app.AppContextHolder;

public final class WebViewUtils {
    public static String getDefaultPluginState() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            return "ON"; //$NON-NLS-1$
        } else {
            return "OFF"; //$NON-NLS-1$
        }
    }

    /**
     * A null view counts as not empty.
     */
    public static boolean isEmptyContent(WebView webView) {
        return webView != null && webView.getContentHeight() == 0;
    }

    /**
     * A null dir means the app's cache directory. The recursion deletes files but leaves every
     * directory in place, and delete results are ignored.
     */
    public static void clearApplicationCache(File dir) {
        Context context = AppContextHolder.getContext();
        if (dir == null) {
            dir = context.getCacheDir();
            if (dir == null) {
                return;
            }
        }

        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }

        for (File child : children) {
            if (child.isDirectory()) {
                clearApplicationCache(child);
            } else {
                child.delete();
            }
        }
    }

    public static void evaluateJavascriptCompat(WebView webView, String script) {
        if (webView == null) {
            return;
        }
        // Below KitKat evaluateJavascript does not exist, so the string goes to loadUrl. On newer
        // versions, the empty callback discards the script's result.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            webView.loadUrl(script);
        } else {
            webView.evaluateJavascript(script, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            });
        }
    }

    public static boolean isExcludedUrlWhenOnCreateWindow(String url) {
        if (url == null) {
            return false;
        }

        // Only an exact host match counts, so subdomains of this host are not excluded.
        if ("m.map.daum.net".equals(Uri.parse(url).getHost())) {
            return true;
        }

        return false;
    }

    /**
     * The about: prefix is compared without regard to case, so "About:blank" matches, while the
     * other prefixes are case-sensitive. The app host comes from ServerType at call time.
     */
    public static boolean ignoreSites(String url) {
        return TextUtils.isEmpty(url)
                || url.regionMatches(true, 0, "about:", 0, 6) //$NON-NLS-1$
                || url.startsWith("http://tiara.daum.net")
                || url.startsWith("http://track.tiara.daum.net")
                || url.startsWith("http://twifizone.tworld.co.kr")
                || url.startsWith(ServerType.getInstance().getAppHost())
                || url.startsWith("m.search.daum.net")
                || url.startsWith("file:"); //$NON-NLS-1$
    }
}
