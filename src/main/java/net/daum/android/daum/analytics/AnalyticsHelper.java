/*
 * Declares static screen-name and event reporting calls whose bodies are empty, so they return
 * without doing anything.
 */
package net.daum.android.daum.analytics;

import android.content.Context;

public final class AnalyticsHelper {

    public static void sendScreenName(Context context, String screenName) {
    }

    public static void sendEvent(Context context, String eventCategory, String eventAction, String eventLabel, Long eventValue) {
    }
}
