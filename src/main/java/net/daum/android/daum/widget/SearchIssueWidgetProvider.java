/*
 * Drives a home-screen widget that shows one recommended issue keyword with its rank, a search
 * bar, a logo, and five shortcut buttons that open search pages. An alarm under request code 1002
 * is registered in onEnabled and onUpdate and removed in onDisabled, and it broadcasts the refresh
 * action. On that action, onReceive redraws every instance from the item WidgetDataManager already
 * holds and asks it to load new data. onUpdate draws each instance without a keyword, showing a
 * guide message, using the saved tint color. Every click intent carries the widget category and
 * name, so the launched screen can tell where it came from.
 */
package net.daum.android.daum.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RemoteViews;

import net.daum.android.daum.R;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.tiara.TiaraAppLogUtils;
import net.daum.android.daum.widget.issue.IssueWidgetAlarm;
import net.daum.android.daum.widget.issue.IssueWidgetUtils;
import net.daum.android.daum.widget.issue.RealTimeIssueItem;
import net.daum.android.framework.util.WidgetUtils;

public class SearchIssueWidgetProvider extends DaumAppWidgetProvider {

    /**
     * Returned by getWidgetInstalledPreferenceName for the base provider.
     */
    private static final String WIDGET_PREFERENCE_DISABLED_NAME3 = "widgetDisabled3";
    /**
     * Also serves as the preference key for the tint color and as the widget_service_name extra in
     * every click intent.
     */
    private static final String WIDGET_NAME = "contents4x2";
    /**
     * Shared by the refresh alarm and by every PendingIntent this widget builds.
     */
    private static final int PE_REQUEST_CODE = 1002;

    /**
     * Tint read in onUpdate, where 0xffffffff (opaque white) means the layout's own colors are
     * kept. The pre-Honeycomb redraw path also uses it.
     */
    private int mAppWidgetColor = 0xffffffff;

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (WidgetUtils.isAppWidgetManagerAvailable(context)) {
            String action = intent.getAction();
            // A switch on a null String throws NullPointerException, so a missing action becomes
            // an empty string that matches no case.
            if (action == null) action = "";
            switch (action) {
                // Alarm-driven refresh: redraws with the item already cached, then requests a
                // fresh load.
                case "net.daum.android.daum.widget.action.VIEW_UPDATE_RECOMMEND_ISSUE":
                    updateIssueAppWidgets(context);
                    WidgetDataManager.getInstance().loadRecommendKeywordWidgetData();
                    break;
                // The standard update broadcast only requests a new load here.
                case AppWidgetManager.ACTION_APPWIDGET_UPDATE:
                    WidgetDataManager.getInstance().loadRecommendKeywordWidgetData();
                    break;
                // Re-runs onUpdate for every instance of this provider, which also rereads the
                // saved color.
                case "net.daum.android.daum.widget.action.APPWIDGET_CONFIGURE":
                    final AppWidgetManager manager = WidgetUtils
                            .getAppWidgetManager(context);
                    final ComponentName componentName = new ComponentName(context,SearchIssueWidgetProvider.class);
                    onUpdate(context, manager, manager.getAppWidgetIds(componentName));
                    break;
            }
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
                         final int[] appWidgetIds) {
        // Keyed by the widget name and defaulting to opaque white, which setWidgetColor treats as
        // no tint.
        mAppWidgetColor = SharedPreferenceUtils.getInt(WIDGET_NAME, 0xffffffff);

        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId, mAppWidgetColor);
        }

        // Registered on every update as well as in onEnabled, with the same request code and
        // action.
        IssueWidgetAlarm.registerAlarm(context, PE_REQUEST_CODE, "net.daum.android.daum.widget.action.VIEW_UPDATE_RECOMMEND_ISSUE");
    }

    @Override
    public void onEnabled(Context context) {
        IssueWidgetAlarm.registerAlarm(context, PE_REQUEST_CODE, "net.daum.android.daum.widget.action.VIEW_UPDATE_RECOMMEND_ISSUE");
        super.onEnabled(context);
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // A resize only logs an event; the widget is not redrawn.
        TiaraAppLogUtils.trackAppClickEvent("WIDGET", "WIDGET", "contents contents4x2 resize", System.currentTimeMillis(), null);
    }

    @Override
    public void onDisabled(Context context) {
        // Runs when the last instance is removed, and cancels the refresh alarm by the same
        // request code and action it was registered with.
        IssueWidgetAlarm.unregisterPreviousAlarm(context, PE_REQUEST_CODE, "net.daum.android.daum.widget.action.VIEW_UPDATE_RECOMMEND_ISSUE");
        super.onDisabled(context);
    }

    @Override
    public void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, int color) {
        // A null item with isFromDummyContent true shows the guide message instead of a keyword.
        RemoteViews remoteView = createRemoteView(context, null, color, true);
        appWidgetManager.updateAppWidget(appWidgetId, remoteView);
    }

    @Override
    public String getWidgetInstalledPreferenceName() {
        return WIDGET_PREFERENCE_DISABLED_NAME3;
    }

    @Override
    public String getWidgetName() {
        return WIDGET_NAME;
    }

    @Override
    public int getPendingIntentRequestCode() {
        return PE_REQUEST_CODE;
    }

    @Override
    public String getWidgetCategoryName() {
        return "contents";
    }

    private void updateIssueAppWidgetViews(Context context,  int[] appWidgetIds, RealTimeIssueItem issueKeywordItem) {
        for (int appWidgetId : appWidgetIds) {
            // build your RemoteView

            final RemoteViews views;
            // On Honeycomb and later, only the keyword row and its click targets are built from
            // the layout. Older versions rebuild the whole view with tint and every button.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                views = createRemoteView(context, issueKeywordItem, R.layout.widget_search_issue_recommend);
            } else {
                views = createRemoteView(context, issueKeywordItem, mAppWidgetColor, false);
            }

            // Push update for this widget to the home screen
            WidgetUtils.updateAppWidget(context, appWidgetId, views);
        }
    }

    private static RemoteViews createRemoteView(Context context, RealTimeIssueItem issueKeywordItem, int color, boolean isFromDummyContent) {

        // Builds the full widget: tint, keyword row or guide message, seven click targets, and
        // special search.
        RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.widget_search_issue_recommend);
        // 위젯 색상 변경
        setWidgetColor(remoteView, color);

        // 메인 텍스트 뷰 설정
        if (issueKeywordItem != null) {
            IssueWidgetUtils.setSearchKeywordDataView(issueKeywordItem.getKeyword(), issueKeywordItem.getRank(), remoteView, true);
            IssueWidgetUtils.setCurrentUpdatePendingIntent(context, "contents", WIDGET_NAME, PE_REQUEST_CODE, remoteView,
                    IssueWidgetUtils.getSearchWebUri(issueKeywordItem.getKeyword(), issueKeywordItem.getRank(), "entkwd"),
                    "search", R.id.issue);
        } else {
            IssueWidgetUtils.setGuideMsg(isFromDummyContent, remoteView);
        }

        // actionList, viewIdList, dpath and daSearchParam are parallel arrays, where index i of
        // each describes one click target. All four need the same length and order, and the loop
        // is bounded by actionList, so a shorter array throws ArrayIndexOutOfBoundsException.
        // Example: i = 2 binds button_weather to the buildSearchUrl(1, …) link with dpath
        // "weather" and DA "4CI".
        String[] actionList = {
                "daumapps://open?category=home",
                "daumapps://search",
                "daumapps://web?url=" + IssueWidgetUtils.buildSearchUrl(1,"날씨"),
                "daumapps://web?url=" + IssueWidgetUtils.buildSearchUrl(2,"환율"),
                "daumapps://web?url=" + IssueWidgetUtils.buildSearchUrl(3,"종합주가지수"),
                "daumapps://web?url=" + IssueWidgetUtils.buildSearchUrl(4,"로또"),
                "daumapps://web?url=" + IssueWidgetUtils.buildSearchUrl(5,"다음 오늘의 운세"),
        };
        int[] viewIdList = {
                R.id.widget_search_logo,
                R.id.widget_search_keyword,
                R.id.button_weather,
                R.id.button_exchangeRate,
                R.id.button_stockMarket,
                R.id.button_lotto,
                R.id.button_fortune,
        };
        String[] dpath = {   // dpath point
                "daum",
                "search",
                "weather",
                "exchange",
                "stock",
                "lotto",
                "fortune"
        };
        // The empty entries, for the logo and the search bar, get the daFlag extra instead of DA
        // in setPendingIntent.
        String[] daSearchParam = {   // DA search params
                "",
                "",
                "4CI",
                "4CM",
                "4CL",
                "4CJ",
                "4CK",
        };

        for (int i = 0; i< actionList.length; i++) {
            setPendingIntent(context, remoteView, actionList[i], dpath[i], viewIdList[i], daSearchParam[i]);
        }

        // 특별 검색
        IssueWidgetUtils.setSpecialSearchIntent(context, PE_REQUEST_CODE, "contents", WIDGET_NAME, remoteView);

        return remoteView;
    }

    private static void setPendingIntent(Context context, RemoteViews remoteView, String uri,
                                         String dpath, int resource, String daSearchParam) {
        // No component or action is set, so the system resolves the target from the data URI.
        Intent intent = new Intent();
        intent.putExtra("dpath", dpath);
        intent.setData(Uri.parse(uri));
        // ActivityModeUtils.checkWhetherParentIsWidget reads this same extra with the value
        // "widget" to detect a widget launch.
        intent.putExtra("net.daum.android.daum.parent", "widget");
        intent.putExtra("widget_category_name", "contents");
        intent.putExtra("widget_service_name", WIDGET_NAME);

        if (!TextUtils.isEmpty(daSearchParam)) {
            intent.putExtra("DA", daSearchParam);
        } else if (TextUtils.equals(WIDGET_NAME, "contents4x2")) {
            intent.putExtra("daFlag", 1108344832);
        }

        // All targets share request code 1002 but remain distinct PendingIntents because their
        // data URIs differ, since extras alone do not distinguish PendingIntents.
        PendingIntent pi = PendingIntent.getActivity(context, PE_REQUEST_CODE, intent, 0);
        remoteView.setOnClickPendingIntent(resource, pi);
    }

    /**
     * Lighter view for Honeycomb and later, with no tint and no shortcut-button intents. The issue
     * text (tagged "search") and the search button (tagged "btn") both open the same keyword
     * search URI, and a null item fills the keyword row with empty strings.
     */
    private static RemoteViews createRemoteView(Context context, RealTimeIssueItem item, int id) {
        RemoteViews remoteView = new RemoteViews(context.getPackageName(), id);

        if (item != null) {
            IssueWidgetUtils.setSearchKeywordDataView(item.getKeyword(), item.getRank(), remoteView, true);
            IssueWidgetUtils.setCurrentUpdatePendingIntent(context, "contents", WIDGET_NAME, PE_REQUEST_CODE, remoteView
                    , IssueWidgetUtils.getSearchWebUri(item.getKeyword(), item.getRank(), "entkwd")
                    , "search", R.id.issue);
            IssueWidgetUtils.setCurrentUpdatePendingIntent(context, "contents", WIDGET_NAME, PE_REQUEST_CODE, remoteView
                    , IssueWidgetUtils.getSearchWebUri(item.getKeyword(), item.getRank(), "entkwd")
                    , "btn", R.id.search);
        } else {
            IssueWidgetUtils.setSearchKeywordDataView("", "", remoteView, true);
        }

        return remoteView;
    }

    private static void setWidgetColor(RemoteViews remoteViews, int color) {
        int[] UPDATE_IMAGEVIEW_ID_LIST = {
                R.id.widget_search_bar_bg, R.id.widget_search_logo, R.id.widget_special_search,
                R.id.icon_weather, R.id.icon_exchangeRate, R.id.icon_stockMarket, R.id.icon_lotto, R.id.icon_fortune,
        };
        int[] UPDATE_TEXTVIEW_ID_LIST = {
                R.id.issue_rank, R.id.issue,
                R.id.weather, R.id.exchangeRate, R.id.stockMarket, R.id.lotto, R.id.fortune
        };
        // Opaque white is the default and leaves images and text as the layout defines them. Any
        // other color tints the eight image views with setColorFilter and the seven text views
        // with setTextColor.
        if (color != 0xffffffff) {
            for (int resId : UPDATE_IMAGEVIEW_ID_LIST) {
                remoteViews.setInt(resId, "setColorFilter", color);
            }
            for (int resId : UPDATE_TEXTVIEW_ID_LIST) {
                remoteViews.setInt(resId, "setTextColor", color);
            }
        }
    }


    private void updateIssueAppWidgets(Context context) {
        if (!WidgetUtils.isAppWidgetManagerAvailable(context)) {
            return;
        }

        // 위젯 ID 얻어옴
        final ComponentName componentName = new ComponentName(context, SearchIssueWidgetProvider.class);
        final AppWidgetManager manager = WidgetUtils.getAppWidgetManager(context);
        final int[] appWidgetIds = manager.getAppWidgetIds(componentName);

        // Returns without drawing when no instance of this provider is placed.
        if (appWidgetIds == null || appWidgetIds.length <= 0) {
            return;
        }

        // Uses whatever item WidgetDataManager holds now; the fresh load requested in onReceive is
        // started only after this redraw.
        final RealTimeIssueItem issueKeywordItem = WidgetDataManager.getInstance().getCurrentRecommendKeywordItem();
        updateIssueAppWidgetViews(context, appWidgetIds, issueKeywordItem);
    }
}
