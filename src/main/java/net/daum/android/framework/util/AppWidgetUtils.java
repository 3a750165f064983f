package net.daum.android.framework.util;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

/**
 * AppWidget 유틸리티
 *
 */
public final class AppWidgetUtils {
    /**
     * 키가드용 위젯인지 구분한다.
     *
     * @param context      context
     * @param appWidgetIds appWidgetIds
     * @return 키가드용 위젯인지 여부
     */
    public static boolean isKeyguard(Context context, int appWidgetIds) {
        // appWidgetIds holds a single widget id. Before API 17 the result is always false. A
        // missing host category reads as -1, which also gives false.
        boolean result = false;

        if (!isAppWidgetManagerAvailable(context)) {
            return result;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            AppWidgetManager appWidgetManager = getAppWidgetManager(context);
            Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetIds);
            int category = options.getInt(AppWidgetManager.OPTION_APPWIDGET_HOST_CATEGORY,
                    -1);
            result = category == AppWidgetProviderInfo.WIDGET_CATEGORY_KEYGUARD;
        }

        return result;
    }

    /**
     * 홈 화면에 추가된 위젯이 존재하는지 여부를 구분한다.
     *
     * @param context        context
     * @param widgetProvider widgetProvider
     * @return home screen에 노출되고 있는 app widget 여부
     */
    public static boolean hasHomeScreenAppWidgets(Context context, Class widgetProvider) {
        boolean hasAppWidget = false;

        if (!isAppWidgetManagerAvailable(context)) {
            return hasAppWidget;
        }

        AppWidgetManager appWidgetManager = getAppWidgetManager(context);
        ComponentName componentName = new ComponentName(context, widgetProvider);
        int[] widgetIds = appWidgetManager.getAppWidgetIds(componentName);

        if (widgetIds != null && widgetIds.length > 0) {
            // Before API 17 the host category is not checked, so any widget counts as on the home
            // screen.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                hasAppWidget = widgetIds.length > 0;

            } else {
                for (int widgetId : widgetIds) {
                    if (!isKeyguard(context, widgetId)) {
                        hasAppWidget = true;
                        break;
                    }
                }
            }
        }

        return hasAppWidget;
    }

    /**
     * 잠금화면에 추가된 위젯이 존재하는지 여부를 구분한다.
     *
     * @param context        context
     * @param widgetProvider widgetProvider
     * @return keyguard에 노출되고 있는 app widget 여부
     */
    public static boolean hasKeyGuardAppWidgets(Context context, Class widgetProvider) {
        if (!isAppWidgetManagerAvailable(context)) {
            return false;
        }

        AppWidgetManager appWidgetManager = getAppWidgetManager(context);
        ComponentName componentName = new ComponentName(context, widgetProvider);
        int[] widgetIds = appWidgetManager.getAppWidgetIds(componentName);

        if (widgetIds != null && widgetIds.length > 0) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // isKeyguard cannot report true before API 17, so this answers false there.
                return false;

            } else {
                for (int widgetId : widgetIds) {
                    if (isKeyguard(context, widgetId)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * AppWidget을 사용할 수 있는지 여부를 구한다.
     *
     * @param context context
     * @return AppWidgetManager 사용 여부
     */
    public static boolean isAppWidgetManagerAvailable(Context context) {
        return getAppWidgetManager(context) != null;
    }

    public static AppWidgetManager getAppWidgetManager(Context context) {
        // Null resources are the only case treated as unavailable.
        if (context.getResources() == null) {
            return null;
        }

        return AppWidgetManager.getInstance(context);
    }

    /**
     * DP 기준 사이즈에 해당하는 셀 사이즈를 구한다.
     *
     * @param size DP 기준 실제 사이즈
     * @return 셀 사이즈
     */
    public static int getCellSize(int size) {
        int row = 1;
        // Returns n for 70n - 30 < size <= 70n + 40. For example, 40 gives 0, 110 gives 1 and 111
        // gives 2. Any size of 40 or less, including zero and negatives, gives 0.
        while ((70 * row) - 30 < size) {
            row++;
        }

        return row - 1;
    }
}
