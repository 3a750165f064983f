/*
 * Configures a WebView for the in-app browser: scrollbars, a user agent extended with app and
 * device tags, zoom, storage paths, caching, plugins and popups, with branches on SDK level. Some
 * settings are written twice and the later call wins. Plugin state is replaced by the stored
 * preference, popup opening by the block-popups preference, and private browsing then turns off
 * form data, passwords, app cache and caching. Storage lives in app-private directories from
 * Context.getDir.
 */
package net.daum.android.daum.browser;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import net.daum.android.daum.ApplicationMeta;
import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.R;
import net.daum.android.daum.browser.callback.WebStorageSizeManager;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.framework.content.pm.PackageManagerUtils;
import net.daum.android.framework.util.UiUtils;

public final class WebViewSettings {
    private static final String	APP_CACHE_DIR_NAME		 	  = "appcache";
    private static final String	APP_DATABASE_DIR_NAME	 	  = "databases";
    private static final String	APP_GEOLOCATION_DIR_NAME	  = "geolocation";

    /**
     * privateBrowsing and textZoom, a percentage, are applied after the defaults, so they override
     * them.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @TargetApi(19)
    public static void updateWebViewSettings(Context context, final WebView webView, boolean privateBrowsing, int textZoom) {
        webView.setId(R.id.webView);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView.setMapTrackballToArrowKeys(false);
        }
        webView.setVerticalScrollbarOverlay(true);
        webView.setHorizontalScrollbarOverlay(true);

        WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true);

        // The text encoding is read from preferences and falls back to EUC-KR.
        String appDefaultTextEncoding = SharedPreferenceUtils.getString("setting.browser.text.encoding", "EUC-KR");
        settings.setDefaultTextEncodingName(appDefaultTextEncoding);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);
        settings.setUserAgentString(buildUserAgent(settings));

        boolean showZoomControls = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            PackageManager pm = context.getPackageManager();
            boolean hasMultiTouch = pm.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH) ||
                    pm.hasSystemFeature(PackageManager.FEATURE_FAKETOUCH_MULTITOUCH_DISTINCT);
            // 멀티터치가 없는 기기에서만 줌 컨트롤을 표시
            showZoomControls = !hasMultiTouch;
            // A NullPointerException from setDisplayZoomControls is ignored, so setup goes on with
            // the remaining settings.
            try {
                settings.setDisplayZoomControls(showZoomControls);
            } catch (NullPointerException ignored) {
            }
            settings.setEnableSmoothTransition(true);
            settings.setAllowContentAccess(false);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }
        settings.setSaveFormData(true);
        settings.setLoadsImagesAutomatically(true);
        // Temporary value; it is overwritten near the end from the block-popups preference.
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setSupportMultipleWindows(true);
        settings.setNeedInitialFocus(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setMinimumFontSize(8);
        settings.setMinimumLogicalFontSize(8);

        settings.setDefaultFontSize(16); // px
        settings.setDefaultFixedFontSize(13);

        // getDir with mode 0 (MODE_PRIVATE) creates the directory when needed and returns it.
        String cachePathStr = context.getDir(APP_CACHE_DIR_NAME, 0).getPath();
        String databasePathStr = context.getDir(APP_DATABASE_DIR_NAME, 0).getPath();
        String geolocationDatabasePathStr = context.getDir(APP_GEOLOCATION_DIR_NAME, 0).getPath();

        settings.setLightTouchEnabled(false);

        settings.setSavePassword(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setDatabaseEnabled(true);

        // Temporary value; the stored plugin state below replaces it.
        settings.setPluginState(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN ? WebSettings.PluginState.ON : WebSettings.PluginState.OFF);

        settings.setDatabasePath(databasePathStr);
        settings.setAppCachePath(cachePathStr);
        settings.setGeolocationDatabasePath(geolocationDatabasePathStr);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // The app cache size cap is set only below JELLY_BEAN_MR2.
            settings.setAppCacheMaxSize(WebStorageSizeManager.getInstance().getAppCacheMaxSize());
        }

        String pluginState = SharedPreferenceUtils.getPluginState();
        // The preference must hold a PluginState constant name such as ON or OFF, or valueOf
        // throws IllegalArgumentException.
        settings.setPluginState(WebSettings.PluginState.valueOf(pluginState));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && ApplicationMeta.isDev()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // When the preference blocks popups, pages cannot open windows by themselves.
        settings.setJavaScriptCanOpenWindowsAutomatically(!SharedPreferenceUtils.blockPopupWindows());

        // Runs after the defaults, so private browsing always turns off saved form data, saved
        // passwords, app cache and cache use.
        if( privateBrowsing ){
            settings.setSaveFormData(false);
            settings.setSavePassword(false);
            settings.setAppCacheEnabled(false);
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        }

        // Text zoom is applied only above ICE_CREAM_SANDWICH; older devices keep the default size.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            settings.setTextZoom(textZoom);
        }

        WebViewUtils.setPageCache(settings);
    }


    /**
     * Appends to the WebView's default agent a space, "DaumApps/" with the app's version name, a
     * space, and "DaumDevice/" with "tablet" or "mobile".
     */
    private static String buildUserAgent(WebSettings settings) {
        String defaultUserAgent = settings.getUserAgentString();
        StringBuilder userAgent = new StringBuilder(defaultUserAgent);
        String appVersionName = PackageManagerUtils.getPackageVersionName(DaumApplication.getInstance().getPackageName());

        userAgent.append(' ');
        userAgent.append("DaumApps");
        userAgent.append('/');
        userAgent.append(appVersionName);

        userAgent.append(' ');
        userAgent.append("DaumDevice");
        userAgent.append('/');
        userAgent.append(UiUtils.isTablet(DaumApplication.getInstance()) ? "tablet" : "mobile");

        return userAgent.toString();
    }
}
