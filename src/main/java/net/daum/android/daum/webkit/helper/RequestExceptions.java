/*
 * On API 15 to 18, intercepts one ad script URL, fetches it directly and hands WebView a copy
 * prefixed with a line that sets window.DeviceMotionEvent to undefined. Every other URL or API
 * level gets null, so WebView loads it normally.
 */
package net.daum.android.daum.webkit.helper;

import android.os.Build;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import net.daum.android.framework.util.LogUtils;

public class RequestExceptions {

    public static WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (Build.VERSION.SDK_INT < 15 || Build.VERSION.SDK_INT >= 19) {
            return null;
        }

        // endsWith means that a URL with a query string or fragment after the script path is not
        // intercepted.
        if (url.endsWith("pagead2.googlesyndication.com/pagead/show_ads.js")) {   // AdSense devicemotion crash workaround for API 15-18
            HttpURLConnection conn = null;
            WebResourceResponse resp = null;
            try {
                URL u = new URL(url);
                conn = (HttpURLConnection) u.openConnection();
                conn.setRequestMethod("GET");
                InputStream in = new BufferedInputStream (conn.getInputStream ());
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                String disableDevMot = "window.DeviceMotionEvent = undefined;" + "\n" +
                        "console.log('Adsense Android 4.0.3+ devicemotion crash workaround activated');" + "\n";
                // The prefix is written into the buffer before any body bytes, so it runs ahead of
                // the script.
                out.write(disableDevMot.getBytes());
                byte[] buffer = new byte[8192];
                int cnt;
                // Copies the body in chunks of up to 8192 bytes until read returns -1 at end of
                // stream.
                very_end:
                while (false == false) {
                    cnt=in.read(buffer);
                    if ((cnt == -1)) break very_end;
                    else out.write(buffer, 0, cnt);
                }

                resp = new WebResourceResponse("text/javascript", "UTF-8", new ByteArrayInputStream(out.toByteArray()));
            } catch (Exception e){
                // After a failure resp stays null, so WebView fetches the script itself; the
                // finally block disconnects in both cases.
                LogUtils.error("shouldInterceptRequest error", e);
            } finally {
                if (conn != null) conn.disconnect();
            }
            return resp;
        }
        return null;
    }

}
