/*
 * Sends tracking requests with the base class's Tiara cookies and a caller-given user agent, and
 * records nothing from the response.
 */
package net.daum.mf.tiara;

import android.text.TextUtils;

import java.net.HttpURLConnection;

class TiaraEventTrackRunnableForWeb extends TiaraRunnable {

    /**
     * True only when the Tiara cookie string is non-empty and contains "UUID" anywhere in it.
     */
    static boolean isAvailable() {
        String rawCookie = getTiaraCookies();
        return !TextUtils.isEmpty(rawCookie) && rawCookie.contains("UUID");
    }

    private String userAgent;

    public TiaraEventTrackRunnableForWeb(String trackUrl, String userAgent) {
        super(trackUrl);
        this.userAgent = userAgent;
    }

    protected String getRequestCookieString() {
        return getTiaraCookies();
    }

    protected String getUserAgent() {
        return userAgent;
    }

    protected void onPostConnection(HttpURLConnection conn) {
    }

}
