/*
 * Holds per-service badge values fetched from a feed endpoint and formats them for display.
 * requestServiceBadgeCount fetches only while a cookie login is active and the network is
 * connected, and runningAsyncTask stops a second request while one is pending. A successful
 * response replaces badgeMap through convertListToMap and notifies observers with event 1003,
 * after which getBadgeText reads the new values. Without a cookie login the map is cleared, so no
 * badges are returned.
 */
package net.daum.android.daum.app;

import android.os.Build;
import android.util.DisplayMetrics;

import com.google.gson.reflect.TypeToken;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.EnvironmentType;
import net.daum.android.daum.data.BadgeInfo;
import net.daum.android.daum.data.BadgeInfoItem;
import net.daum.android.daum.util.DeviceInfo;
import net.daum.android.framework.content.pm.PackageManagerUtils;
import net.daum.android.framework.net.ConnectivityManagerUtils;
import net.daum.android.framework.util.LogUtils;
import org.apache.commons.lang3.math.NumberUtils;
import net.daum.android.framework.util.ObserverManager;
import net.daum.mf.login.MobileLoginLibrary;

public final class BadgeManager {

    private static volatile BadgeManager instance;

    /**
     * Keyed by service key and replaced as a whole on each successful fetch.
     */
    private final HashMap<String, BadgeInfoItem> badgeMap = new HashMap<String, BadgeInfoItem>();
    /**
     * True from the start of a request until its callback runs, on success or failure.
     */
    private final AtomicBoolean runningAsyncTask = new AtomicBoolean();

    private BadgeManager() {}

    public static BadgeManager getInstance() {
        if (instance == null) {
            synchronized (BadgeManager.class) {
                if (instance == null) {
                    BadgeManager temp = new BadgeManager();
                    instance = temp;
                }
            }
        }
        return instance;
    }

    /**
     * Example: a missing entry, "0" or non-numeric text gives null (no badge); "5" stays "5";
     * "150" becomes "99". Text parsing to a negative number is returned unchanged because only
     * zero and values above 99 are handled.
     */
    public String getBadgeText(String serviceKey) {
        String badgeText = null;
        BadgeInfoItem item = badgeMap.get(serviceKey);
        if(item != null) {
            badgeText = item.getBadge();
            int count = NumberUtils.toInt(badgeText,0);
            if (count == 0) {
                badgeText = null;
            } else if (count > 99) {
                badgeText = "99" ;
            }
        }
        return badgeText;
    }

    public void requestServiceBadgeCount() {
        if (MobileLoginLibrary.getInstance().isCookieLogIn()) {
            if (!runningAsyncTask.get() && ConnectivityManagerUtils.isNetworkConnected()) {
                try {
                    runningAsyncTask.set(true);

                    DaumApplication context = DaumApplication.getInstance();

                    // URLEncoder turns spaces into "+", which is then replaced with "%20"; for
                    // example "SM G930" becomes "SM+G930" and then "SM%20G930".
                    String encodedString = URLEncoder.encode(Build.MODEL, "UTF-8");
                    DisplayMetrics screen = DeviceInfo.getMainScreenSize(context);
                    String url = String.format(
                            "https://%s/mobileapps/feed/service.json?installedVersion=%s&sdkVersion=%d&platform=android&resolution=%dx%d&lang=ko&deviceModelName=%s"
                            , EnvironmentType.getInstance().getHostAddress()
                            , PackageManagerUtils.getPackageVersionName(context.getPackageName())
                            , Build.VERSION.SDK_INT
                            , screen.widthPixels
                            , screen.heightPixels
                            , encodedString.replaceAll("\\+", "%20"));

                    // The request carries the app's user agent and login cookie, and the JSON
                    // reply is parsed into BadgeInfo.
                    Ion.with(context)
                            .load(url)
                            .userAgent(context.getUserAgent())
                            .setHeader("Cookie", context.getCookieStringForApi())
                            .as(new TypeToken<BadgeInfo>() {
                            }).setCallback(new FutureCallback<BadgeInfo>() {
                                @Override
                                public void onCompleted(Exception e, BadgeInfo result) {
                                    // On error or an empty result the previous badges are kept,
                                    // but the running flag is still released below.
                                    if (e == null && result != null) {
                                        BadgeManager.getInstance().convertListToMap(result.getServiceFeed());
                                        ObserverManager.getInstance().notifyObservers(1003, null);
                                    }
                                    runningAsyncTask.set(false);
                                }
                            });
                } catch (UnsupportedEncodingException e) {
                    LogUtils.error(null, e);
                }
            }
        } else {
            badgeMap.clear();
        }
    }

    /**
     * A null feed leaves the map untouched; if two items share a service key, the later one wins.
     */
    private void convertListToMap(ArrayList<BadgeInfoItem> serviceFeed) {
        if (serviceFeed != null) {
            badgeMap.clear();

            for (int i = 0, size = serviceFeed.size(); i < size; i++) {
                BadgeInfoItem item = serviceFeed.get(i);
                badgeMap.put(item.getServiceKey(), item);
            }
        }
    }

    public void clear() {
        badgeMap.clear();
    }
}
