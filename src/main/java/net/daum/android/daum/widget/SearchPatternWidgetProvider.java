/*
 * Keeps a 4x1 search widget showing the current hot-issue keyword, with its clicks wired to search
 * URIs. Broadcasts arrive in onReceive. A system update asks WidgetDataManager to load data. The
 * configure action rebuilds every instance through onUpdate. The alarm action first redraws from
 * the cached item and then requests a fresh load. onUpdate and onEnabled register the repeating
 * alarm with request code 1001 and the VIEW_UPDATE_HOT_ISSUE action, and onDisabled unregisters
 * with the same pair, so the three must stay in step. Colors come from a preference keyed by
 * WIDGET_NAME, with white as the default.
 */
package net.daum.android.daum.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import net.daum.android.daum.R;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.tiara.TiaraAppLogUtils;
import net.daum.android.daum.widget.issue.IssueWidgetAlarm;
import net.daum.android.daum.widget.issue.IssueWidgetUtils;
import net.daum.android.daum.widget.issue.RealTimeIssueItem;
import net.daum.android.framework.util.WidgetUtils;

public class SearchPatternWidgetProvider extends DaumAppWidgetProvider {

    /**
     * Given to the base class as the preference key for this widget's installed state.
     */
    private static final String WIDGET_PREFERENCE_DISABLED_NAME2 = "widgetDisabled2";
    /**
     * Used as the widget name, the color preference key, a tracking label, and the suffix of the
     * theme key, giving "themePkgName.hotissue4x1".
     */
    private static final String WIDGET_NAME = "hotissue4x1";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Base handling runs before the availability check, so it still happens when no
        // AppWidgetManager is available.
        super.onReceive(context, intent);

        if (!WidgetUtils.isAppWidgetManagerAvailable(context)) {
            return;
        }

        String intentAction = intent.getAction();
        // A switch on a null String throws NullPointerException, so a missing action becomes the
        // empty string, which matches no case and does nothing.
        if (intentAction == null)
            intentAction = "";

        switch (intentAction) {
            case AppWidgetManager.ACTION_APPWIDGET_UPDATE:
                WidgetDataManager.getInstance().loadHotIssueWidgetData();
                break;
            case "net.daum.android.daum.widget.action.APPWIDGET_CONFIGURE":
                AppWidgetManager manager = WidgetUtils.getAppWidgetManager(context);
                // Rebuilds all installed instances of this provider, not only the ids carried by
                // the intent.
                onUpdate(context, manager, manager.getAppWidgetIds(new ComponentName(context, SearchPatternWidgetProvider.class)));
                break;
            case "net.daum.android.daum.widget.action.VIEW_UPDATE_HOT_ISSUE":
                // The redraw uses the item WidgetDataManager already holds, before the new load is
                // started.
                updateAppWidgets(context);
                WidgetDataManager.getInstance().loadHotIssueWidgetData();
                break;
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Uses the same request code and action as onEnabled and onDisabled, so
        // unregisterPreviousAlarm can match it later.
        IssueWidgetAlarm.registerAlarm(context, 1001, "net.daum.android.daum.widget.action.VIEW_UPDATE_HOT_ISSUE");

        // Read once for all ids; Color.WHITE is used when nothing is stored.
        int color = SharedPreferenceUtils.getInt(WIDGET_NAME, Color.WHITE);

        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId, color);
        }

    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // Resizing only logs a tracking event with the current time; the views are not rebuilt
        // here.
        TiaraAppLogUtils.trackAppClickEvent("WIDGET", "WIDGET", "contents hotissue4x1 resize", System.currentTimeMillis(), null);
    }

    @Override
    public void onEnabled(Context context) {
        IssueWidgetAlarm.registerAlarm(context, 1001, "net.daum.android.daum.widget.action.VIEW_UPDATE_HOT_ISSUE");
        super.onEnabled(context);
    }

    @Override
    public void onDisabled(Context context) {
        IssueWidgetAlarm.unregisterPreviousAlarm(context, 1001, "net.daum.android.daum.widget.action.VIEW_UPDATE_HOT_ISSUE");
        super.onDisabled(context);
    }

    @Override
    public void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, int color) {
        // With a null item and configChanged true, the guide message is shown and the search
        // button gets an empty query. Keyword data is only drawn through updateAppWidgets.
        RemoteViews remoteViews = createRemoteView(context, null, color, true);
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    @Override
    public String getWidgetInstalledPreferenceName() {
        return WIDGET_PREFERENCE_DISABLED_NAME2;
    }

    @Override
    public String getWidgetName() {
        return WIDGET_NAME;
    }

    @Override
    public int getPendingIntentRequestCode() {
        // Matches the 1001 used for the alarm and for every pending intent built in
        // createRemoteView.
        return 1001;
    }

    @Override
    protected String getWidgetThemeKey() {
        return "themePkgName." + WIDGET_NAME;
    }

    @Override
    public String getWidgetCategoryName() {
        return "contents";
    }

    /**
     * Builds and pushes one RemoteViews per id, reading the color preference again for each id.
     */
    private static void updateIssueAppWidgetViews(Context context, int[] appWidgetIds, RealTimeIssueItem currentHotIssueItem) {

        for (int appWidgetId : appWidgetIds) {
            int color = SharedPreferenceUtils.getInt(WIDGET_NAME, Color.WHITE);

            RemoteViews remoteViews;

            // From Honeycomb on, the two-argument builder is used. It sets only the keyword and
            // its click targets, with no color, logo link or special-search intent. Older versions
            // get the full rebuild with configChanged false.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                remoteViews = createRemoteView(context, currentHotIssueItem);
            } else {
                remoteViews = createRemoteView(context, currentHotIssueItem, color, false);
            }

            WidgetUtils.updateAppWidget(context, appWidgetId, remoteViews);
        }
    }


    /**
     * Builds the complete view: it tints the views, links the logo to the home category, shows the
     * keyword or the guide message, binds the search button and adds the special-search intent.
     * For example, right after onUpdate the item is null, so the guide message appears and the
     * search button opens getSearchWebUri with three empty strings.
     */
    private static RemoteViews createRemoteView(Context context, RealTimeIssueItem item, int color, boolean configChanged) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_search_hot_issue);

        setWidgetColor(remoteViews, color);

        IssueWidgetUtils.setPendingIntent(context,
                "contents",
                WIDGET_NAME,
                1001,
                remoteViews,
                "daumapps://open?category=home",
                "daum",
                R.id.widget_search_logo);


        if(item != null) {
            // Fills the rank and keyword text views from the item.
            IssueWidgetUtils.setSearchKeywordDataView(item.getKeyword(), item.getRank(), remoteViews, false);

            //해당 키워드로 최신검색으로 이동하는 주소
            IssueWidgetUtils.setCurrentUpdatePendingIntent(context,
                    "contents",
                    WIDGET_NAME,
                    1001,
                    remoteViews,
                    IssueWidgetUtils.getSearchKeywordUri(item.getKeyword()),
                    "search",
                    R.id.issue);

            //해당 키워드로 검색 결과로 이동하는 주소
            IssueWidgetUtils.setPendingIntent(context,
                    "contents",
                    WIDGET_NAME,
                    1001,
                    remoteViews,
                    IssueWidgetUtils.getSearchWebUri(item.getIssueQuery(), item.getRank(), item.getRank()),
                    "btn",
                    R.id.search);
        } else  {
            //데이터가 없을 때 안내 문구를 보여주기 위해
            IssueWidgetUtils.setGuideMsg(configChanged, remoteViews);

            // The search button stays clickable even when no keyword is available.
            IssueWidgetUtils.setPendingIntent(context,
                    "contents",
                    WIDGET_NAME,
                    1001,
                    remoteViews,
                    IssueWidgetUtils.getSearchWebUri("", "", ""),
                    "btn",
                    R.id.search);
        }

        // Set after the branch so it applies in both the data and the no-data case.
        IssueWidgetUtils.setSpecialSearchIntent(context, 1001,"contents",WIDGET_NAME, remoteViews);

        return remoteViews;
    }

    /**
     * RemoteViews를 새롭게 리턴해줌 (색상 설정 없이 키워드와 클릭 동작만 설정)
     */
    private static RemoteViews createRemoteView(Context context, RealTimeIssueItem item) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_search_hot_issue);

        // Unlike the four-argument builder, the search button is bound with
        // setCurrentUpdatePendingIntent, and item.getParam() is passed as the third URI argument.
        if(item != null) {
            IssueWidgetUtils.setSearchKeywordDataView(item.getKeyword(), item.getRank(), remoteViews, false);

            //해당 키워드로 최신검색으로 이동하는 주소
            IssueWidgetUtils.setCurrentUpdatePendingIntent(context,
                    "contents",
                    WIDGET_NAME,
                    1001,
                    remoteViews,
                    IssueWidgetUtils.getSearchKeywordUri(item.getKeyword()),
                    "search",
                    R.id.issue);

            //해당 키워드로 검색 결과로 이동하는 주소
            IssueWidgetUtils.setCurrentUpdatePendingIntent(context,
                    "contents",
                    WIDGET_NAME,
                    1001,
                    remoteViews,
                    IssueWidgetUtils.getSearchWebUri(item.getIssueQuery(), item.getRank(), item.getParam()),
                    "btn",
                    R.id.search);
        } else  {
            // Empty keyword and rank clear the text instead of showing the guide message, and no
            // click targets are bound.
            IssueWidgetUtils.setSearchKeywordDataView("", "", remoteViews, false);
        }

        return remoteViews;
    }

    /**
     * Applies one color to four image views as a color filter and to two text views as text color.
     * Unlike the shortcut widgets, white is applied too.
     */
    private static void setWidgetColor(RemoteViews remoteViews, int color) {
        int[] updateImageViewIdList = {
                R.id.widget_search_bar_bg,
                R.id.widget_search_logo,
                R.id.search,
                R.id.widget_special_search
        };

        int[] updateTextViewIdList = {
                R.id.issue_rank,
                R.id.issue
        };

        for (int resid : updateImageViewIdList) {
            // RemoteViews.setInt invokes the named one-int method on the target view, so these ids
            // must be views that have setColorFilter, such as ImageViews.
            remoteViews.setInt(resid, "setColorFilter", color);
        }

        for (int resid : updateTextViewIdList) {
            remoteViews.setInt(resid, "setTextColor", color);
        }
    }

    /**
     * Redraws every installed instance from cached data. It returns early when the manager is
     * unavailable or no instance exists.
     */
    private static void updateAppWidgets(Context context) {
        if (!WidgetUtils.isAppWidgetManagerAvailable(context)) {
            return;
        }

        ComponentName provider = new ComponentName(context, SearchPatternWidgetProvider.class);
        int [] appWidgetIds = WidgetUtils.getAppWidgetManager(context).getAppWidgetIds(provider);

        //설치된 위젯이 없으면 return 시켜준다.
        if(appWidgetIds == null || appWidgetIds.length <= 0) {
            return;
        }


        // May be null before any load finishes; both builders handle a null item.
        RealTimeIssueItem currentHotIssueItem = WidgetDataManager.getInstance().getCurrentHotIssueItem();
        updateIssueAppWidgetViews(context, appWidgetIds, currentHotIssueItem);
    }
}
