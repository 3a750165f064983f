/*
 * Declares the contract for a web-view-backed ad host, joining six listener and owner interfaces
 * with ad state, loading, sizing, overlay and lifecycle operations. Many methods copy the
 * signatures of WebView and View, such as loadUrl, loadData, goBack, getParent and getWidth, so a
 * WebView subclass implementing this interface satisfies them by inheritance. Many getters and
 * setters come in matching pairs over the same type, such as AdFrame, AdSizeSpec, AdSession and
 * AdRenderer.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.ArrayList;

public interface AdWebView2 extends AdClickListener, AdViewHost, AdEventListener4, JsonEventSink, AdLifecycleOwner, ActionCallbacks {
    int getAdIndex();

    /**
     * Registers a named ScriptCallback; unlike addListener and removeListener, no matching removal
     * method is declared.
     */
    void setScriptCallback(String name, ScriptCallback callback);

    Activity getAdActivity();

    void setAdContext(Context context);

    AdConfig getAdConfig();

    AdController getAdController();

    /**
     * Stores a CachedEntry under a string key; getCachedEntry takes the same key type to read it
     * back.
     */
    void putCachedEntry(String key, CachedEntry entry);

    AdLoadInfo getAdLoadInfo();

    void setOverlayController(OverlayController controller);

    void setAdMode(int mode);

    /**
     * dispatchAdEvent, dispatchAdAction and dispatchAdCode each carry an int code among different
     * mixes of boolean and string arguments; several neighbouring parameters share a type, so
     * callers must keep the declared order.
     */
    void dispatchAdEvent(boolean first, int code, String name, String data, boolean last);

    boolean isAdReady();

    void setAdVisibility(int visibility);

    AdTracker getAdTracker();

    /**
     * VersionInfoParcel comes from the Google Mobile Ads client library.
     */
    VersionInfoParcel getVersionInfo();

    void setAdInteractive(boolean interactive);

    void sendAdMessage(String name, String data);

    AdEventListener getAdEventListener();

    void reloadAd();

    WebView getWebView();

    void setAdSession(AdSession session);

    String getAdUrl();

    AdLayout getAdLayout();

    void setAdInfo(AdRequestInfo requestInfo, AdResponseInfo responseInfo);

    boolean isAdDestroyed();

    /**
     * Listeners are registered per name; removeListener takes the same name and listener pair to
     * undo a registration.
     */
    void addListener(String name, MessageListener listener);

    void notifyAdLoaded();

    boolean isAdLoaded();

    OverlayController getOverlayController();

    void setAdPaused(boolean paused);

    boolean isAdVisible();

    /**
     * The overlay argument is a type from the Google Mobile Ads internal overlay package, so every
     * implementation depends on that library.
     */
    void openAdOverlay(com.google.android.gms.ads.internal.overlay.zzc overlay, boolean first, boolean second, String name);

    void stopAd();

    AdSizeSpec getAdSize();

    String getAdBaseUrl();

    void setAdOrientation(int orientation);

    void setAdPolicy(AdPolicy policy);

    void resetAd();

    void setAdSize(AdSizeSpec size);

    void setAdVisible(boolean visible);

    AdFuture getAdFuture();

    void removeListener(String name, MessageListener listener);

    AdFrame getAdFrame();

    int getAdHeight();

    ArrayList getAdItems();

    boolean canGoBack();

    void onAdClosed();

    void destroy();

    AdSession getAdSession();

    String getAdUnitId();

    AdResponseInfo getAdResponseInfo();

    Context getContext();

    /**
     * getLayoutParams, getParent, getWidth, getContext and isAttachedToWindow share their
     * signatures with android.view.View.
     */
    ViewGroup.LayoutParams getLayoutParams();

    ViewParent getParent();

    int getWidth();

    void goBack();

    void setAdProperty(String name, String value);

    CachedEntry getCachedEntry(String key);

    boolean isAttachedToWindow();

    AdRequestInfo getAdRequestInfo();

    void setAdMuted(boolean muted);

    void onAdOpened();

    AdRenderer getAdRenderer();

    AdSizeSpec getAdMinSize();

    /**
     * loadData, loadDataWithBaseURL and loadUrl match WebView's loading methods argument for
     * argument.
     */
    void loadData(String data, String mimeType, String encoding);

    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    void loadUrl(String url);

    void onAdShown();

    void setAdTimeout(long delay, boolean repeat);

    View getAdView();

    void onPause();

    void onResume();

    boolean isAdPaused();

    void setAdEventListener(AdEventListener listener);

    Context getAdContext();

    void setAdPriority(int priority);

    void setAdClosable(boolean closable);

    void setBackgroundColor(int color);

    void setOnClickListener(View.OnClickListener listener);

    void setOnTouchListener(View.OnTouchListener listener);

    /**
     * setWebChromeClient and setWebViewClient match WebView's own setters, so callers can install
     * clients without going through getWebView.
     */
    void setWebChromeClient(WebChromeClient client);

    void setWebViewClient(WebViewClient client);

    AdStateObserver getAdStateObserver();

    boolean isAdFinished();

    void releaseAd();

    void setAdRenderer(AdRenderer renderer);

    AdEngine getAdEngine();

    void setAdFrame(AdFrame frame);

    void setAdMinSize(AdSizeSpec size);

    void setAdStateObserver(AdStateObserver observer);

    AdClient getAdClient();

    void dispatchAdCode(int code, boolean first, boolean second);

    void setAdActive(boolean active);

    int getAdStatus();

    void dispatchAdAction(boolean first, int code, String name, boolean second, boolean third);
}
