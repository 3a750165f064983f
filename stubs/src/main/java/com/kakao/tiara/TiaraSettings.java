// Stand-in for the Tiara analytics SDK (com.kakao.tiara), which no registry serves; it sends nothing and keeps logs in memory.
package com.kakao.tiara;

import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.Map;

/** A tracker's settings; the fields are set by the app as it configures the tracker. */
public final class TiaraSettings {
    public int f;
    public int g;
    public boolean h;
    public boolean i;
    public int j;
    public int k;
    public String l;
    public String m;
    public String n;
    /** Advertising id. */
    public String o;
    /** Whether ad tracking is limited. */
    public Boolean p;
    /** Whether the tracker keeps logs. */
    public boolean q = true;
    /** Extra params sent with every log. */
    public Map<String, String> r;
    public String uuid;
    private final Map<String, Object> params = new LinkedHashMap<>();

    /** Puts the advertising id (o) into the params of later logs. */
    public synchronized void c() {
        params.put("adid", o);
    }

    /** Puts the limit-ad-tracking flag (p) into the params of later logs. */
    public synchronized void b() {
        params.put("limitAdTracking", p);
    }

    /** Stores the advertising id and flag, once the SDK has a context. */
    public void d() {
        if (TiaraTracker.context == null) return;
        SharedPreferences.Editor editor = TiaraTracker.prefs(TiaraTracker.context).edit().putString("adid", o);
        if (p != null) editor.putBoolean("limit_ad_tracking", p);
        editor.apply();
    }

    synchronized Map<String, Object> params() {
        return new LinkedHashMap<>(params);
    }

    public static final class Builder {
        /** Whether the tracker keeps logs. */
        public boolean a = true;
    }
}
