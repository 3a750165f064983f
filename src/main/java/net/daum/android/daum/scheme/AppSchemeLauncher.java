package net.daum.android.daum.scheme;

import android.app.Activity;

import java.util.ArrayList;

import unnamed.ErrorLogger;
import unnamed.SchemeLinks;
import unnamed.StringUtils2;
import unnamed.ListUtils;
import unnamed.TrackingEvent;
import unnamed.TrackingEvent3;

/**
 * Opens parsed schemes and sends one tracking event for each scheme type.
 */
public abstract class AppSchemeLauncher {
    /**
     * Tracking runs only when open reports success. A null appScheme throws before anything is
     * sent.
     */
    public final static boolean tryOpen(AppScheme appScheme, Activity activity) {
        boolean successful = appScheme.open(activity);
        if (successful) trackScheme(appScheme);
        return successful;
    }

    /**
     * The first matching instanceof branch wins, so reordering matters if any of these types
     * overlap.
     */
    public final static void trackScheme(AppScheme appScheme) {
        if (appScheme instanceof AppSchemeBrowser) {
            TrackingEvent trackingEvent = SchemeLinks.customScheme;
            Object[] args = new Object[]{((AppSchemeBrowser) appScheme).uri.getScheme()};
            TrackingEvent3 obj = SchemeLinks.customScheme.copy();
            obj.format(args);
            obj.send();
        } else if (appScheme instanceof AppSchemeDeviceSearch) {
            TrackingEvent trackingEvent = SchemeLinks.customScheme;
            Object[] args = new Object[]{((AppSchemeDeviceSearch) appScheme).query};
            TrackingEvent3 obj = SchemeLinks.customScheme.copy();
            obj.format(args);
            obj.send();
        } else if (appScheme instanceof AppSchemeWebSearch) {
            TrackingEvent3 obj = SchemeLinks.customScheme.copy();
            obj.format("web_search_action");
            obj.send();
        } else if (appScheme instanceof AppSchemeDaumApps) {
            // Schemes launched from the app widget send no event.
            if (!(((AppScheme) appScheme).getFrom() instanceof AppScheme.From.AppWidget)) {
                TrackingEvent trackingEvent = SchemeLinks.customScheme;
                String host = ((AppSchemeDaumApps) appScheme).getUri().getHost();
                String s = host == null ? "" : host;
                String param = ((AppSchemeDaumApps) appScheme).getUri().getQueryParameter("category");
                String s1 = param == null ? "" : param;
                String[] args = new String[]{s, s1};
                TrackingEvent3 event = SchemeLinks.daumAppsScheme.copy();
                // host and category joined by "_", blank parts skipped
                ArrayList<String> nonBlankArgs = new ArrayList<>();
                for (String obj : args) {
                    if (!StringUtils2.isBlank(obj)) {
                        nonBlankArgs.add(obj);
                    }
                }
                // For example, host "open" with category "home" gives "open_home", and host "web"
                // with no category gives "web".
                event.format(ListUtils.joinToString(nonBlankArgs, "_", null, null, null, 62));
                event.send();
            }
        } else if (appScheme instanceof AppSchemeKakaoLink) {
            TrackingEvent trackingEvent = SchemeLinks.customScheme;
            Object[] args = new Object[]{((AppSchemeKakaoLink) appScheme).uri.getScheme()};
            TrackingEvent3 obj = SchemeLinks.customScheme.copy();
            obj.format(args);
            obj.send();
        } else if (appScheme instanceof AppSchemeRewardPlus || appScheme instanceof AppSchemeAppLink) {
            // not tracked
        } else {
            // Any scheme type not listed above is reported as an error instead of being tracked.
            ErrorLogger.report();
        }
    }

}
