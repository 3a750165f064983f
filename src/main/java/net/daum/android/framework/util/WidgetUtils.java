/*
 * Wraps AppWidgetManager calls behind a null check that treats a null context, or one without
 * resources, as having no manager. Widgets are told apart by the host category option, so keyguard
 * detection works only from API 17. The home-screen and keyguard checks read every widget id
 * registered for a provider class.
 */
package net.daum.android.framework.util;

import android.annotation.TargetApi;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import net.daum.android.daum.R;

public final class WidgetUtils {


    @TargetApi(16)
    public static boolean isFullScreenKeyguard(Context context, int appWidgetId) {
        boolean fullScreen = false;
        if (isAppWidgetManagerAvailable(context)) {
            AppWidgetManager awm = getAppWidgetManager(context);
            Bundle options = awm.getAppWidgetOptions(appWidgetId);
            Resources res = context.getResources();
            // A widget counts as full screen when its reported minimum height is at least the
            // appwidget_min_height dimension.
            fullScreen = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT) >= res.getDimensionPixelSize(R.dimen.appwidget_min_height);
        }

        return fullScreen;
    }

    @TargetApi(16)
    public static boolean isKeyguard(Context context, int appWidgetId) {
        // Returns false below API 17, and also whenever the host category option is missing,
        // because the default -1 matches no category.
        if (isAppWidgetManagerAvailable(context) && Build.VERSION.SDK_INT >= 17) {
            AppWidgetManager awm = getAppWidgetManager(context);
            Bundle options = awm.getAppWidgetOptions(appWidgetId);
            return options.getInt(AppWidgetManager.OPTION_APPWIDGET_HOST_CATEGORY, -1) == AppWidgetProviderInfo.WIDGET_CATEGORY_KEYGUARD;
        } else {
            return false;

        }
    }

    public static boolean hasHomeScreenAppWidgets(Context context, Class provider) {
        boolean result = false;
        if (isAppWidgetManagerAvailable(context)) {
            AppWidgetManager awm = getAppWidgetManager(context);
            int[] appwidgetIds = awm.getAppWidgetIds(new ComponentName(context, provider));
            if (appwidgetIds != null && appwidgetIds.length > 0) {
                // Below API 17 no widget can be identified as keyguard, so any registered instance
                // counts as a home-screen widget.
                if (Build.VERSION.SDK_INT >= 17) {
                    for (int appwidgetId : appwidgetIds) {

                        if (!isKeyguard(context, appwidgetId)) {
                            result = true;
                            break;
                        }
                    }
                } else {
                    result = appwidgetIds.length > 0 ? true : false;
                }

            }
        }
        return result;
    }

    public static boolean hasKeyGuardAppWidgets(Context context, Class provider) {
        boolean result = false;
        if (isAppWidgetManagerAvailable(context)) {
            AppWidgetManager awm = getAppWidgetManager(context);
            int[] appwidgetIds = awm.getAppWidgetIds(new ComponentName(context, provider));
            // Below API 17 this always returns false, even when instances exist.
            if (appwidgetIds != null && appwidgetIds.length > 0 && Build.VERSION.SDK_INT >= 17) {
                for (int appwidgetId : appwidgetIds) {
                    if (isKeyguard(context, appwidgetId)) {
                        result = true;
                        break;
                    }
                }
            }

        }

        return result;
    }

    public static int[] getAppWidgetIds(Context context, Intent intent, ComponentName name) {
        int[] mAppWdigetIds = null;
        if (!isAppWidgetManagerAvailable(context)) {
            mAppWdigetIds = null;
        } else {
            AppWidgetManager awm = getAppWidgetManager(context);
            // A single id in the intent's appwidgetId extra takes priority over asking the manager
            // for every id of the component. The result is null when no manager is available.
            if (intent != null && intent.hasExtra("appwidgetId")) {
                mAppWdigetIds = new int[] { intent.getIntExtra("appwidgetId", -1) };
            } else {
                mAppWdigetIds = awm.getAppWidgetIds(name);
            }
        }
        return mAppWdigetIds;
    }

    public static boolean isAppWidgetManagerAvailable(Context context) {
        return getAppWidgetManager(context) != null;
    }

    public static AppWidgetManager getAppWidgetManager(Context context) {
        if (context == null || context.getResources() == null) {
            return null;
        } else {
            return AppWidgetManager.getInstance(context);
        }
    }

    @TargetApi(11)
    public static void updateAppWidget(Context context, int appWidgetId, RemoteViews views) {
        if (isAppWidgetManagerAvailable(context)) {
            AppWidgetManager awm = getAppWidgetManager(context);
            // From API 11 a partial update is used, which merges the given views into the widget's
            // current layout instead of replacing it.
            if (Build.VERSION.SDK_INT >= 11) {
                awm.partiallyUpdateAppWidget(appWidgetId, views);
            } else {
                awm.updateAppWidget(appWidgetId, views);
            }
        }
    }
}
