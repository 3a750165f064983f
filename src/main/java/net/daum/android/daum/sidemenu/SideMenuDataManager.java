/*
 * Holds the side menu data (weather entries, notices, recommended links) fetched as JSON, and
 * tells registered listeners when it changes. startDataRequest fetches at most once per minute,
 * with or without coordinates, and the Ion callback stores the result and, if the side menu is
 * open, sends a full update. startUpdateTimer and stopUpdateTimer run a main-thread tick every
 * three seconds that sends scrap-only updates; listeners use the boolean flag to choose what to
 * refresh. All state lives in one lazily created singleton.
 */
package net.daum.android.daum.sidemenu;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.reflect.TypeToken;
import com.koushikdutta.async.future.Future;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.Response;

import java.util.ArrayList;
import java.util.HashSet;

import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.EnvironmentType;
import net.daum.android.daum.data.sidemenu.NoticeInfo;
import net.daum.android.daum.data.sidemenu.RecommendLinkInfo;
import net.daum.android.daum.data.sidemenu.SideMenuResult;
import net.daum.android.daum.data.sidemenu.WeatherInfo;
import net.daum.android.framework.net.URLUtils;
import net.daum.mf.coord.EncryptCoord;

public class SideMenuDataManager {
    /**
     * Minimum gap between server fetches: 60,000 ms, one minute.
     */
    private static final long SERVER_UPDATE_PERIOD = 1000 * 60;

    /**
     * Delay between timer ticks: 3,000 ms.
     */
    private static final long TIMER_NEXT_PERIOD = 1000 * 3;

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile SideMenuDataManager instance;

    /**
     * In-flight fetch; set to null when it completes or is cancelled, so cancelDataRequest only
     * acts on a pending one.
     */
    private Future<Response<SideMenuResult>> request;

    /**
     * Time of the last fetch that returned a non-null result; zero until then, so the first
     * request always goes out.
     */
    private long lastUpdateTime;
    private ArrayList<WeatherInfo> weatherInfos;
    /**
     * Next weather entry to hand out; reset to 0 on each fresh fetch and advanced by
     * getCurrentWeatherInfo.
     */
    private int currentWeatherIndex;
    private ArrayList<NoticeInfo> noticeInfos;
    private ArrayList<RecommendLinkInfo> recommendLinkInfos;

    private Handler handler;

    private HashSet<SideMenuUpdateListener> sideMenuUpdateListeners = new HashSet<SideMenuUpdateListener>();

    /**
     * Sends a scrap-only update (true) to every listener and then reposts itself, so once started
     * it repeats every three seconds until stopUpdateTimer removes it.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            for (SideMenuUpdateListener listener : sideMenuUpdateListeners) {
                listener.onUpdate(true);
            }
            handler.postDelayed(this, TIMER_NEXT_PERIOD);
        }
    };

    public interface SideMenuUpdateListener {
        void onUpdate(boolean updateScrapItemsOnly);
        void onStartUpdate();
        void onStopUpdate();
    }

    private SideMenuDataManager() {}

    public static SideMenuDataManager getInstance() {
        if (instance == null) {
            synchronized (SideMenuDataManager.class) {
                if (instance == null) {
                    SideMenuDataManager temp = new SideMenuDataManager();
                    instance = temp;
                }
            }
        }
        return instance;
    }

    public void startDataRequest(Location location) {
        // Example: a fetch that succeeded 45 s ago is skipped, while one 60 s or more ago lets a
        // new fetch start. Failed fetches and null results leave lastUpdateTime unchanged, so the
        // next call retries.
        if (System.currentTimeMillis() - lastUpdateTime >= SERVER_UPDATE_PERIOD) {
            String url = null;
            if (location != null) {
                url = buildSideMenuUrl(location.getLatitude(), location.getLongitude());
            } else {
                url = buildSideMenuUrl();
            }

            final DaumApplication context = DaumApplication.getInstance();

            request = Ion.with(context)
                    .load(url)
                    .userAgent(context.getUserAgent())
                    .setHeader("Cookie", context.getCookieStringForApi())
                    .as(new TypeToken<SideMenuResult>(){})
                    .withResponse()
                    .setCallback(new FutureCallback<Response<SideMenuResult>>() {
                        @Override
                        public void onCompleted(Exception e, Response<SideMenuResult> response) {
                            // Cleared first so cancelDataRequest never tries to cancel a request
                            // that has already finished.
                            request = null;

                            if (e == null) {
                                SideMenuResult sideMenuResult = response.getResult();
                                if (sideMenuResult != null) {
                                    weatherInfos = sideMenuResult.getWeathers();
                                    currentWeatherIndex = 0;

                                    noticeInfos = sideMenuResult.getNotices();

                                    recommendLinkInfos = sideMenuResult.getRecommends();

                                    lastUpdateTime = System.currentTimeMillis();

                                    // While the menu is open the timer is stopped and restarted
                                    // around the full update, so the next scrap tick comes three
                                    // seconds after the fresh data.
                                    if (SideMenuActionManager.getInstance().isOpened()) {
                                        stopUpdateTimer();
                                        for (SideMenuUpdateListener updateListener : sideMenuUpdateListeners) {
                                            updateListener.onUpdate(false);
                                        }
                                        startUpdateTimer();
                                    }
                                }
                            }
                        }
                    });
        }
    }

    public void clearDataRequestTime() {
        // Zero makes the elapsed-time check in startDataRequest pass, forcing the next call to
        // fetch.
        lastUpdateTime = 0;
    }

    public void cancelDataRequest() {
        // lastUpdateTime is left as it was, so a cancelled fetch is retried on the next
        // startDataRequest.
        if (request != null && !request.isDone() && !request.isCancelled()) {
            request.cancel();
            request = null;
        }
    }

    public void addSideMenuUpdateListener(SideMenuUpdateListener updateListener) {
        // Duplicates are ignored, so each listener gets one callback per event.
        if (!sideMenuUpdateListeners.contains(updateListener)) {
            sideMenuUpdateListeners.add(updateListener);
        }
    }

    public void removeSideMenuUpdateListener(SideMenuUpdateListener updateListener) {
        if (sideMenuUpdateListeners.contains(updateListener)) {
            sideMenuUpdateListeners.remove(updateListener);
        }
    }

    public void startUpdateTimer() {
        // Removing any pending tick first keeps a single runnable scheduled however often this is
        // called; once the handler exists, listeners see onStopUpdate before onStartUpdate.
        stopUpdateTimer();
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.postDelayed(runnable, TIMER_NEXT_PERIOD);

        for (SideMenuUpdateListener updateListener : sideMenuUpdateListeners) {
            updateListener.onStartUpdate();
        }
    }

    public void stopUpdateTimer() {
        // Before the first startUpdateTimer there is no handler, so this does nothing and
        // listeners get no onStopUpdate.
        if (handler != null) {
            handler.removeCallbacks(runnable);

            for (SideMenuUpdateListener updateListener : sideMenuUpdateListeners) {
                updateListener.onStopUpdate();
            }
        }
    }

    /**
     * Hands out weather entries in rotation. Example with three entries: calls return entries 0, 1
     * and 2; then index 3 is out of range, so entry 0 is returned and the index becomes 1. Returns
     * null when there is no weather data.
     */
    public WeatherInfo getCurrentWeatherInfo() {
        WeatherInfo currentWeatherInfo = null;
        if (weatherInfos != null && !weatherInfos.isEmpty()) {
            int index = currentWeatherIndex;
            if (index >= weatherInfos.size()) {
                index = 0;
                currentWeatherIndex = 1;
            } else {
                currentWeatherIndex++;
            }
            currentWeatherInfo = weatherInfos.get(index);
        }
        return currentWeatherInfo;
    }

    public NoticeInfo getNoticeInfo() {
        // Only the first notice is ever exposed; null when the list is missing or empty.
        return (noticeInfos != null && !noticeInfos.isEmpty()) ? noticeInfos.get(0) : null;
    }

    public ArrayList<RecommendLinkInfo> getRecommendLinkInfos() {
        return recommendLinkInfos;
    }

    /**
     * Latitude becomes y and longitude becomes x, each passed through EncryptCoord and
     * URL-encoded; ect is "1", ct is wgs84, and the host comes from EnvironmentType.
     */
    private static String buildSideMenuUrl(double lat, double lon) {
        final String y = URLUtils.encodeUrl(EncryptCoord.encryptCoord(lat));
        final String x = URLUtils.encodeUrl(EncryptCoord.encryptCoord(lon));
        final String ect = "1";

        String host = EnvironmentType.getInstance().getHostAddress();
        return String.format("http://%s/mobileapps/sidemenu/sidemenu.json?" +
                        "platform=android&version=1.0&x=%s&y=%s&ect=%s&ct=wgs84",
                host, x, y, ect);
    }

    /**
     * Same request without a location: x, y and ect are left blank.
     */
    private static String buildSideMenuUrl() {
        final String y = "";
        final String x = "";
        final String ect = "";

        String host = EnvironmentType.getInstance().getHostAddress();
        return String.format("http://%s/mobileapps/sidemenu/sidemenu.json?" +
                        "platform=android&version=1.0&x=%s&y=%s&ect=%s&ct=wgs84",
                host, x, y, ect);
    }

    /**
     * No-op base, so a listener overrides only the callbacks it needs.
     */
    public static abstract class SimpleSideMenuUpdateListener implements SideMenuUpdateListener {
        @Override
        public void onUpdate(boolean updateScrapItemsOnly) {}
        @Override
        public void onStartUpdate() {}
        @Override
        public void onStopUpdate() {}
    }
}
