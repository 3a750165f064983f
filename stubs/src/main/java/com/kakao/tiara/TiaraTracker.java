// Stand-in for the Tiara analytics SDK (com.kakao.tiara), which no registry serves; it sends nothing and keeps logs in memory.
package com.kakao.tiara;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One tracker per service key. A log that a builder tracks is kept in this tracker's memory, with
 * the tracker's ids and common params; nothing goes over the network.
 */
public final class TiaraTracker {
    private static final int KEPT_LOGS = 500;
    private static final Map<String, TiaraTracker> trackers = new ConcurrentHashMap<>();
    static Context context;
    static TiaraConfiguration configuration;
    private static String uuid;

    private final String key;
    public final TiaraSettings e;
    private final List<Map<String, Object>> logs = new ArrayList<>();

    private TiaraTracker(String key, TiaraSettings settings) {
        this.key = key;
        this.e = settings;
        if (settings.uuid == null) {
            settings.uuid = uuid();
        }
    }

    /** The tracker registered under the key, or null. */
    public static TiaraTracker c(String key) {
        return trackers.get(key);
    }

    /** Registers a tracker with these settings under the key; an existing one is kept. */
    public static TiaraTracker g(String key, TiaraSettings settings) {
        return trackers.computeIfAbsent(key, k -> new TiaraTracker(k, settings));
    }

    /** Sets the SDK up for the application. */
    public static synchronized void f(Context application, TiaraConfiguration configuration) {
        context = application.getApplicationContext();
        TiaraTracker.configuration = configuration;
    }

    /** Stores the Play install referrer and its utm_* values as install_* values. */
    public static void installReferrer(Context context, String referrer) {
        if (referrer == null) return;
        SharedPreferences.Editor editor = prefs(context).edit().putString("install_referrer", referrer);
        for (String pair : referrer.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.startsWith("utm_")) {
                editor.putString("install_" + pair.substring(4, eq), Uri.decode(pair.substring(eq + 1)));
            }
        }
        editor.apply();
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("tiara", Context.MODE_PRIVATE);
    }

    /** The install's uuid: stored once the SDK has a context, else kept for this run. */
    private static synchronized String uuid() {
        if (uuid == null) {
            SharedPreferences prefs = context != null ? prefs(context) : null;
            uuid = prefs != null ? prefs.getString("uuid", null) : null;
            if (uuid == null) {
                uuid = UUID.randomUUID().toString();
                if (prefs != null) prefs.edit().putString("uuid", uuid).apply();
            }
        }
        return uuid;
    }

    /** Keeps a tracked log, unless the tracker is disabled; returns whether it was kept. */
    public boolean keep(Map<String, Object> log) {
        if (!e.q) return false;
        Map<String, Object> kept = new LinkedHashMap<>(log);
        kept.put("svcDomain", key);
        kept.put("uuid", e.uuid);
        kept.putAll(e.params());
        if (e.r != null) kept.put("extras", new LinkedHashMap<>(e.r));
        synchronized (logs) {
            if (logs.size() == KEPT_LOGS) logs.remove(0);
            logs.add(kept);
        }
        return true;
    }
}
