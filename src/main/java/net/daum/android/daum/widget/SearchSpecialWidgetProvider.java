/*
 * Draws a search bar widget with a logo, a text field and four special-search buttons, tints them
 * with the color stored under the widget name and wires each to a daumapps URI. onUpdate and the
 * custom configure broadcast both end in updateAppWidget, which rebuilds the RemoteViews from
 * scratch for each widget id. The same color key is written by the base class when new config data
 * arrives.
 */
package net.daum.android.daum.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import net.daum.android.daum.R;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.framework.util.WidgetUtils;

public class SearchSpecialWidgetProvider extends DaumAppWidgetProvider {
    private static final String WIDGET_NAME = WidgetConstants.SEARCH_SPECIAL_WIDGET_NAME;
    /**
     * Resolves to "widgetDisabled_special_search4x1".
     */
    private static final String WIDGET_PREFERENCE_INSTALLED_NAME = WidgetConstants.WIDGET_DISABLED_PREFIX + WIDGET_NAME;

    public SearchSpecialWidgetProvider() {
        super();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // super.onReceive runs first, so standard widget broadcasts are handled even where widgets
        // are not supported.
        if (!(WidgetUtils.isAppWidgetManagerAvailable(context))) {
            return; // 위젯을 지원 하지 않은 환경에서는 return
        }
        String action = intent.getAction();
        // The configure action refreshes every placed instance of this provider, not a single id.
        if (WidgetConstants.ACTION_WIDGET_CONFIGURE.equals(action)) {
            AppWidgetManager appWidgetManager = WidgetUtils.getAppWidgetManager(context);
            ComponentName provider = new ComponentName(context, SearchSpecialWidgetProvider.class);
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(provider);
            onUpdate(context, appWidgetManager, appWidgetIds);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Perform this loop procedure for each App Widget that belongs to this
        // provider
        final int N = appWidgetIds.length;
        // The color is read once and shared by all ids, since one preference key holds it.
        int appWidgetColor = SharedPreferenceUtils.getInt(WIDGET_NAME, WidgetConstants.DEFAULT_WIDGET_COLOR);
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId, appWidgetColor);
        }
    }

    /**
     * Size changes trigger no redraw; the existing layout stays as it is.
     */
    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId,
            Bundle newOptions) {
    }

    @Override
    public void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, int appWidgetColor) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_search_special);
        // Order matters: the theme step sets a filter of 0, then a stored color other than -1
        // overwrites it; with the default -1 the filter stays 0.
        setAppWidgetTheme(context, views);
        setAppWidgetColor(views, appWidgetColor);
        setAppWidgetPendingIntents(context, views);
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    public void setAppWidgetPendingIntents(Context context, RemoteViews views) {
        int[] ViewIdList = { R.id.widget_search_logo, R.id.widget_search_text, R.id.search, R.id.voice_search,
                R.id.music_search, R.id.flower_search, R.id.code_search };
        String[] uriList = { "daumapps://open?category=home", "daumapps://search",
                "daumapps://search", "daumapps://voiceSearch?type=total",
                "daumapps://musicSearch", "daumapps://flowerSearch",
                "daumapps://codeSearch" };

        String[] dparamList = { WidgetConstants.WIDGET_TIARA_DPATH_NAME_DAUM_LOGO,
                WidgetConstants.WIDGET_TIARA_DPATH_NAME_SEARCH_OPEN,
                WidgetConstants.WIDGET_TIARA_DPATH_NAME_SEARCH_OPEN, WidgetConstants.WIDGET_TIARA_DPATH_NAME_VOICE,
                WidgetConstants.WIDGET_TIARA_DPATH_NAME_MUSIC, WidgetConstants.WIDGET_TIARA_DPATH_NAME_FLOWER,
                WidgetConstants.WIDGET_TIARA_DPATH_NAME_CODE };

        String[] daParamList = { "", "", "", "4TF", "4TG", "4TW", "" };
        int daDefaultParamType = 1092616192;
        setOnClickPendingIntents(context, views, ViewIdList, uriList, dparamList, daParamList, daDefaultParamType);
    }

    private static void setAppWidgetColor(RemoteViews views, int color) {
        // Includes the bar background but not widget_search_text, which keeps its own color.
        int[] updateViewIdList = { R.id.widget_search_bar_bg, R.id.widget_search_logo, R.id.search, R.id.voice_search,
                R.id.music_search, R.id.flower_search, R.id.code_search };

        // For -1 the views are left untouched, so a filter set earlier on the same RemoteViews
        // remains.
        if (color != WidgetConstants.DEFAULT_WIDGET_COLOR) {
            for (int viewId : updateViewIdList) {
                views.setInt(viewId, "setColorFilter", color);
            }
        }
    }

    /**
     * Passes 0, which is not -1, so every listed view gets a color filter of 0 before the stored
     * color is applied.
     */
    private static void setAppWidgetTheme(Context context, RemoteViews views) {
        // Theme apply
        setAppWidgetColor(views, 0);
    }

    @Override
    public String getWidgetInstalledPreferenceName() {
        return WIDGET_PREFERENCE_INSTALLED_NAME;
    }

    @Override
    public String getWidgetName() {
        return WIDGET_NAME;
    }

    @Override
    public int getPendingIntentRequestCode() {
        return WidgetConstants.REQUEST_CODE_SEARCH_SPECIAL_WIDGET;
    }

    @Override
    protected String getWidgetThemeKey() {
        // Differs from the widget name by the "themePkgName." prefix.
        return WidgetConstants.WIDGET_THEME_KEY_SEARCH_SPECIAL;
    }

    @Override
    public String getWidgetCategoryName() {
        return "search";
    }
}
