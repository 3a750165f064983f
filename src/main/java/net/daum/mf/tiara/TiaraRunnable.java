/*
 * Base class for a single tracking request. run opens a GET connection to the stored URL and asks
 * the subclass for the cookie header, the user agent and the handling of a successful response.
 * TiaraManager's queue comparator reads the priority, and a lower value runs first.
 */
package net.daum.mf.tiara;

import android.text.TextUtils;

import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

import net.daum.android.daum.webkit.SafeCookieManager;

abstract class TiaraRunnable implements Runnable {

    /**
     * Cookie-store URL that getTiaraCookies reads for subclasses sending the tracker's own
     * cookies.
     */
    protected final static String DEFAULT_COOKIE_DOMAIN = "https://tiara.daum.net";
    protected String requestUrl;
    protected int priority = 0;

    /**
     * Synchronized on the class, so concurrent runnables read the cookie store one at a time.
     */
    protected static synchronized String getTiaraCookies() {
        String cookies = SafeCookieManager.getCookie(DEFAULT_COOKIE_DOMAIN);
        return cookies;
    }

    public TiaraRunnable(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    @Override
    public void run() {
        URL url = null;
        try {
            // A malformed URL ends the run with no request and no error.
            url = new URL(requestUrl);
        } catch (MalformedURLException e2) {
        }

        if (url == null) {
            return;
        }

        String requestCookie = getRequestCookieString();
        String requestUserAgent = getUserAgent();

        HttpURLConnection connection;
        try {
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            // The read timeout and the connect timeout are each 5000 ms, which bounds how long one
            // request can hold the single sender thread.
            connection.setReadTimeout(5000);
            connection.setConnectTimeout(5000);
            // Asks the server to close the connection after the response instead of keeping it for
            // reuse.
            connection.setRequestProperty("connection", "Close");
            connection.addRequestProperty("Cookie", requestCookie);

            if (!TextUtils.isEmpty(requestUserAgent)) {
                connection.addRequestProperty("User-Agent", requestUserAgent);
            }

            Locale locale = Locale.getDefault();
            if (locale != null) {
                // Locale.toString uses the underscore form, for example ko_KR.
                connection.setRequestProperty("Accept-Language", locale.toString());
            }
            connection.connect();

            // Only HTTP 200 reaches onPostConnection; other statuses are dropped, and any
            // Throwable ends the run silently.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                onPostConnection(connection);
            }
            connection.disconnect();
        } catch (Throwable e) {
        }
    }

    protected abstract String getRequestCookieString();

    protected abstract String getUserAgent();

    protected abstract void onPostConnection(HttpURLConnection connection);


    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
