/*
 * Collects page-visit records in memory and uploads them in batches as gzipped JSON. Callers use
 * requestBrowserPageLog, which stamps each visit with the advertising ID, ad-tracking and
 * history-saving flags, then queues it. appendRequestArray decides when to flush, sending on the
 * fifth queued record or once more than a minute has passed since the last send.
 * sendBrowserPageLog serializes the whole queue to a JSON array, compresses it and posts it with
 * Ion to an endpoint chosen the same way EnvironmentType chooses hosts. The singleton's queue and
 * lastSendTime are the state those methods share.
 */
package net.daum.android.daum.browser.controller;

import android.content.Context;

import com.koushikdutta.ion.Ion;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.zip.GZIPOutputStream;

import net.daum.android.daum.AppManager;
import net.daum.android.daum.ApplicationMeta;
import net.daum.android.daum.EnvironmentType;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.framework.app.AppContextHolder;
import net.daum.android.framework.net.NetworkManager;
import net.daum.android.framework.util.LogUtils;
import net.daum.mf.report.MobileReportLibrary;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PageLogManager {

    private static final String CHAR_SET_NAME = "UTF-8";
    private static final String POST_CONTENT_TYPE = "application/x-www-form-urlencoded";
    private static final String POST_CONTENT_ENCODING = "gzip";
    /**
     * Flush thresholds: five queued records, or more than 60,000 ms since lastSendTime.
     */
    private static final int MAX_REQUEST_COUNT = 5;
    private static final int REQUEST_INTERVAL = 60 * 1000;
    /**
     * Beta and production post to the same URL.
     */
    private static final String REQUEST_URL_ALPHA = "http://graph-alpha.example:9000";
    private static final String REQUEST_URL_BETA = "http://graph-write.example:9000";
    private static final String REQUEST_URL_PRODUCTION = "http://graph-write.example:9000";
    /**
     * Pending records. They are cleared on every send that gets past the network and empty checks,
     * including one where compression then fails.
     */
    private final ArrayList<BrowserPageLog> browserPageLogs = new ArrayList<BrowserPageLog>();
    /**
     * Zero means the timer has not started; the first append only sets it and never sends.
     */
    private long lastSendTime;

    private static class InstanceHolder {
        private static final PageLogManager INSTANCE = new PageLogManager();
    }

    public static PageLogManager getInstance() {
        return PageLogManager.InstanceHolder.INSTANCE;
    }

    private PageLogManager() {

    }

    /**
     * Shorthand that records the visit with status 200.
     */
    public void requestBrowserPageLog(String to, String ref) {
        requestBrowserPageLog(to, ref, 200);
    }

    public void requestBrowserPageLog(String to, String ref, int status) {
        appendRequestArray(createPageLog(to, ref, status));
    }

    /**
     * adidEnabled is inverted from the platform flag: 1 when limit-ad-tracking is off, 0 when on.
     * historyEnabled is 1 when history saving is on.
     */
    private static BrowserPageLog createPageLog(String to, String ref, int status) {
        BrowserPageLog browserPageLog = new BrowserPageLog();
        browserPageLog.timestamp = System.currentTimeMillis();
        browserPageLog.from = AppManager.getInstance().getAdvertisingID();
        browserPageLog.to = to;
        browserPageLog.label = "daumapp_user_url_visit";
        browserPageLog.props.status = status;
        browserPageLog.props.adidEnabled = AppManager.getInstance().isLimitAdTrackingEnabled() ? 0 : 1;
        browserPageLog.props.historyEnabled = SharedPreferenceUtils.isBrowserHistorySave() ? 1 : 0;
        browserPageLog.props.ref = ref;
        return browserPageLog;
    }

    /**
     * Trace: first call stores one record and starts the clock. Calls two to four within a minute
     * only queue, and the fifth reaches size 5 and sends. If a send returns early for lack of
     * network, the queue keeps its records, so every later append retries.
     */
    private void appendRequestArray(BrowserPageLog pageLog) {
        browserPageLogs.add(pageLog);

        if (lastSendTime == 0) {
            lastSendTime = System.currentTimeMillis();
        } else if (browserPageLogs.size() >= MAX_REQUEST_COUNT || (System.currentTimeMillis() - lastSendTime) > REQUEST_INTERVAL) {
            sendBrowserPageLog();
        }
    }

    /**
     * Public so callers can force a flush. With no network or an empty queue it returns and leaves
     * the queue intact for a later attempt.
     */
    public void sendBrowserPageLog() {
        Context context = AppContextHolder.getContext();

        if (NetworkManager.isNetworkConnected() == false) {
            return;
        }

        if (browserPageLogs.isEmpty()) {
            return;
        }

        try {
            // The clock resets before serializing, so even a send that later fails restarts the
            // one-minute interval.
            lastSendTime = System.currentTimeMillis();

            final String pageLogJSONString = toJsonFromPageListList(browserPageLogs);
            final byte[] pageLogGzipByteArray = getGzipByteArray(pageLogJSONString);

            // Cleared before the null check, so records are dropped if compression fails rather
            // than retried.
            browserPageLogs.clear();

            if (pageLogGzipByteArray == null) {
                return;
            }

            // Ion sends asynchronously; the future from asString is not read, so the response and
            // any request error are not seen here.
            Ion.with(context)
                    .load("POST", getRequestUrl()).userAgent(AppManager.getInstance().getUserAgent())
                    .setHeader("Content-Type", POST_CONTENT_TYPE)
                    .setHeader("Content-Encoding", POST_CONTENT_ENCODING)
                    .setByteArrayBody(pageLogGzipByteArray)
                    .asString();

        } catch (Throwable e) {
            // Any failure in this block is logged and crash-reported; by then the queue may
            // already be cleared.
            LogUtils.error(null, e);
            MobileReportLibrary.getInstance().sendCrashReport(e);
        }
    }

    /**
     * Production builds always use the production URL; otherwise the current EnvironmentType picks
     * it, with alpha as the fallback.
     */
    private static String getRequestUrl() {
        if (ApplicationMeta.isProduction()) {
            return REQUEST_URL_PRODUCTION;
        }

        EnvironmentType environmentType = EnvironmentType.getInstance();
        if (environmentType.isProduction()) {
            return REQUEST_URL_PRODUCTION;
        } else if (environmentType.isBeta()) {
            return REQUEST_URL_BETA;
        } else {
            return REQUEST_URL_ALPHA;
        }
    }

    /**
     * Each record becomes
     * {"timestamp","from","to","label","props":{"status","adid_enabled","history_enabled","ref"}}.
     * org.json drops a key whose value is null, so a missing ad ID omits "from".
     */
    private static String toJsonFromPageListList(ArrayList<BrowserPageLog> pageLogArrayList) {
        JSONArray array = new JSONArray();
        for (BrowserPageLog pageLog : pageLogArrayList) {
            JSONObject jsonObject = new JSONObject();
            // A record whose put throws is skipped alone; the others still go into the array.
            try {
                jsonObject.put("timestamp", pageLog.timestamp);
                jsonObject.put("from", pageLog.from);
                jsonObject.put("to", pageLog.to);
                jsonObject.put("label", pageLog.label);

                JSONObject props = new JSONObject();
                props.put("status", pageLog.props.status);
                props.put("adid_enabled", pageLog.props.adidEnabled);
                props.put("history_enabled", pageLog.props.historyEnabled);
                props.put("ref", pageLog.props.ref);
                jsonObject.put("props", props);

                array.put(jsonObject);
            } catch (JSONException e) {
                LogUtils.error(null, e);
            }
        }
        LogUtils.debug(array.toString());
        return array.toString();
    }

    /**
     * Encodes the JSON as UTF-8 and gzips it, returning null if an exception is caught.
     */
    private static byte[] getGzipByteArray(String jsonString) {
        byte[] bytes = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            GZIPOutputStream bodyGZip = new GZIPOutputStream(baos);
            bodyGZip.write(jsonString.getBytes(CHAR_SET_NAME));
            bodyGZip.flush();
            // Closing the gzip stream writes the gzip trailer, which must happen before
            // toByteArray or the body would be truncated.
            bodyGZip.close();
            baos.flush();
            baos.close();
            bytes = baos.toByteArray();
        } catch (UnsupportedEncodingException e) {
            LogUtils.error(null, e);
        } catch (IOException e) {
            LogUtils.error(null, e);
        }

        return bytes;
    }

    /**
     * Plain holder for one record; createPageLog fills it and toJsonFromPageListList reads it.
     */
    private static class BrowserPageLog {
        private long timestamp;
        private String from;
        private String to;
        private String label;
        /**
         * Created eagerly so createPageLog can assign props fields without a null check.
         */
        private Props props = new Props();

        private static class Props {
            private int status;
            private int adidEnabled;
            private int historyEnabled;
            private String ref;
        }
    }
}
