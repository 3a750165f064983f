/*
 * Opens an AppScheme on an activity and, only when opening succeeds, sends one analytics event
 * whose name depends on the scheme's concrete type. Each tracked branch builds a fresh
 * ActionBuilder and sends it at once; daumapps links started from an app widget, reward plus links
 * and app links send nothing.
 */
package net.daum.android.daum.scheme;

import android.app.Activity;

import java.util.ArrayList;

import kotlin.text.StringsKt;
import net.daum.android.daum.core.log.tiara.Action;
import net.daum.android.daum.core.log.tiara.ActionBuilder;
import net.daum.android.daum.core.log.tiara.ProtocolTiara;

import kotlin.NoWhenBranchMatchedException;

public abstract class AppSchemeLauncher {
    /**
     * Tracking runs after open and only on a true result, so a failed open leaves no event.
     */
    public final static boolean tryOpen(AppScheme appScheme, Activity activity) {
        boolean successful = appScheme.open(activity);
        if (successful) trackScheme(appScheme);
        return successful;
    }

    /**
     * The type checks run in order and at most one branch runs; an AppScheme of none of the listed
     * types throws NoWhenBranchMatchedException.
     */
    public final static void trackScheme(AppScheme appScheme) {
        if (appScheme instanceof AppSchemeBrowser) {
            Action trackingEvent = ProtocolTiara.INSTANCE.getSchemeAction();
            // For browser and Kakao links the Uri's scheme is the single name argument; the device
            // search branch passes its query instead.
            Object[] args = new Object[]{((AppSchemeBrowser) appScheme).getUri().getScheme()};
            ActionBuilder obj = ProtocolTiara.INSTANCE.getSchemeAction().build();
            obj.formatName(args);
            obj.send();
        } else if (appScheme instanceof AppSchemeDeviceSearch) {
            Action trackingEvent = ProtocolTiara.INSTANCE.getSchemeAction();
            Object[] args = new Object[]{((AppSchemeDeviceSearch) appScheme).getQuery()};
            ActionBuilder obj = ProtocolTiara.INSTANCE.getSchemeAction().build();
            obj.formatName(args);
            obj.send();
        } else if (appScheme instanceof AppSchemeWebSearch) {
            ActionBuilder obj = ProtocolTiara.INSTANCE.getSchemeAction().build();
            obj.formatName("web_search_action");
            obj.send();
        } else if (appScheme instanceof AppSchemeDaumApps) {
            // Links whose origin is an app widget are skipped entirely, so no daumapps event is
            // sent for them.
            if (!(((AppScheme) appScheme).getFrom() instanceof AppScheme.From.AppWidget)) {
                Action trackingEvent = ProtocolTiara.INSTANCE.getSchemeAction();
                String host = ((AppSchemeDaumApps) appScheme).getUri().getHost();
                // A null host or category becomes an empty string, so the blank filter below drops
                // it instead of adding null.
                String s = host == null ? "" : host;
                String param = ((AppSchemeDaumApps) appScheme).getUri().getQueryParameter("category");
                String s1 = param == null ? "" : param;
                String[] args = new String[]{s, s1};
                ActionBuilder event = ProtocolTiara.INSTANCE.getDaumAppsAction().build();
                // host and category joined by "_", blank parts skipped
                ArrayList<String> nonBlankArgs = new ArrayList<>();
                for (String obj : args) {
                    if (!StringsKt.isBlank(obj)) {
                        nonBlankArgs.add(obj);
                    }
                }
                event.formatName(String.join("_", nonBlankArgs));
                event.send();
            }
        } else if (appScheme instanceof AppSchemeKakaoLink) {
            Action trackingEvent = ProtocolTiara.INSTANCE.getSchemeAction();
            Object[] args = new Object[]{((AppSchemeKakaoLink) appScheme).getUri().getScheme()};
            ActionBuilder obj = ProtocolTiara.INSTANCE.getSchemeAction().build();
            obj.formatName(args);
            obj.send();
        } else if (appScheme instanceof AppSchemeRewardPlus || appScheme instanceof AppSchemeAppLink) {
            // not tracked
        } else {
            // AppScheme is sealed: no other type exists.
            throw new NoWhenBranchMatchedException();
        }
    }

}
