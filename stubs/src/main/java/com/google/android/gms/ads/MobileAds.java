// Stand-in for the entry of Google's Mobile Ads SDK (com.google.android.gms.ads), which no registry reached here serves
// (play-services-ads-lite is not found). An ad service is not rebuilt: registerWebView only keeps the app's WebViews
// that the SDK would watch, so that the browser runs; no ad is requested and nothing leaves the device.
package com.google.android.gms.ads;

import android.webkit.WebView;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class MobileAds {

    private static final Set<WebView> registeredWebViews = Collections.newSetFromMap(new WeakHashMap<>());

    public static void registerWebView(WebView webView) {
        registeredWebViews.add(webView);
    }
}
