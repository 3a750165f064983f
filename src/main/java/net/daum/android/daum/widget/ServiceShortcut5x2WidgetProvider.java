/*
 * Draws the 5x2 shortcut widget with a single layout and fixed values; unlike the 4x2 provider it
 * has no lock-screen variant. The configure action rebuilds every installed instance with the
 * color stored under "shortcuts5x2", and other actions are left to the base receiver. Each build
 * tints the views unless the color is white, then binds thirteen click targets through the base
 * class's setOnClickPendingIntents.
 */
package net.daum.android.daum.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.RemoteViews;

import net.daum.android.daum.R;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.util.URLUtils;
import net.daum.android.framework.util.WidgetUtils;

/**
 * Service Shortcuts 5*2  Widget Provider
 */
public class ServiceShortcut5x2WidgetProvider extends DaumAppWidgetProvider {

	/**
	 * Given to the base class as the preference key for this widget's installed state.
	 */
	private static final String WIDGET_PREFERENCE_INSTALLED_NAME = "widgetDisabled_shortcuts5x2";

	/**
	 * Also used as the color preference key and as the name reported to the base class.
	 */
	private static final String WIDGET_NAME = "shortcuts5x2";
	
	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
		// The base call above runs before this check, so it happens even when no manager is
		// available.
		if (!WidgetUtils.isAppWidgetManagerAvailable(context)) {
			return;
		}

		if("net.daum.android.daum.widget.action.APPWIDGET_CONFIGURE".equals(intent.getAction())) {
			AppWidgetManager manager = WidgetUtils.getAppWidgetManager(context);
			onUpdate(context
					, manager
					, manager.getAppWidgetIds(new ComponentName(context, ServiceShortcut5x2WidgetProvider.class)));
		} else {
			super.onReceive(context, intent);
		}
	}
	
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		final int N = appWidgetIds.length;
		
		// Read once for all ids; Color.WHITE is used when nothing is stored.
		int color = SharedPreferenceUtils.getInt(WIDGET_NAME, Color.WHITE);
		
		for (int appWidgetId : appWidgetIds) {
			updateAppWidget(context, appWidgetManager, appWidgetId, color);
		}
	}	
	
	@Override
	public void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, int color) {
		// Always uses the home layout, with no keyguard check.
		RemoteViews remoteViews = new RemoteViews(context.getPackageName(),R.layout.widget_service_shortcut);
		
		setAppWidgetColor(remoteViews, color);
		setAppWidgetPendingIntents(context, remoteViews);
		appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
	}

	
	/**
	 * 아이콘별로 클릭했을 때의 PendingIntent 설정 부분
	 * 
	 * @param context
	 * @param remoteViews
	 */
	public void setAppWidgetPendingIntents(Context context, RemoteViews remoteViews) {
		// Same parallel-array rule as the 4x2 widget: all four arrays must keep length 13 and the
		// same order. For example, index 4 binds music_search to the musicSearch URI, "music" and
		// "5BG".
		int[] viewIdList = { R.id.widget_search_logo
				, R.id.search
				, R.id.widget_search_keyword
				, R.id.voice_search
				, R.id.music_search
				, R.id.daum_shortcut
				, R.id.mail_shortcut
				, R.id.weather_shortcut
				, R.id.news_shortcut
				, R.id.cafe_shortcut
				, R.id.sports_shortcut
				, R.id.cartoon_shortcut
				, R.id.miznet_shortcut };
		
		String[] actionList = { "daumapps://open?category=home"
				, "daumapps://search"
				, "daumapps://search?dpath=search"
				, "daumapps://voiceSearch?type=total"
				, "daumapps://musicSearch"
				, "daumapps://open"
				, "daumapps://web?url=" + URLUtils.INSTANCE.encodeUrl("http://m.mail.daum.net?nil_button=mail&nil_src=androidapp")
				, "daumapps://web?url=" + URLUtils.INSTANCE.encodeUrl("http://m.weather.daum.net?nil_button=weather&nil_src=androidapp")
				, "daumapps://web?url=" + URLUtils.INSTANCE.encodeUrl("http://m.media.daum.net?nil_button=news&nil_src=androidapp")
				, "daumapps://web?url=" + URLUtils.INSTANCE.encodeUrl("http://m.cafe.daum.net?nil_button=cafe&nil_src=androidapp")
				, "daumapps://web?url=" + URLUtils.INSTANCE.encodeUrl("http://m.sports.daum.net?nil_button=sports&nil_src=androidapp")
				, "daumapps://web?url=" + URLUtils.INSTANCE.encodeUrl("http://m.webtoon.daum.net/m?nil_button=cartoon&nil_src=androidapp")
				, "daumapps://web?url=" + URLUtils.INSTANCE.encodeUrl("http://m.miznet.daum.net?nil_button=miznet&nil_src=androidapp") };
		
		String[] dpath = { "daum"
				, "btn"
				, "search"
				, "voice"
				, "music"
				, "shortcut_daum"
				, "shortcut_mail"
				, "shortcut_weather"
				, "shortcut_news"
				, "shortcut_cafe"
				, "shortcut_sports"
				, "shortcut_cartoon"
				, "shortcut_miznet" };
		
		// The voice and music entries carry 5-prefixed values here, where the 4x2 widget uses 4BF
		// and 4BG.
		String[] daSearchParam = { ""
				, ""
				, ""
				, "5BF"
				, "5BG"
				, ""
				, ""
				, ""
				, ""
				, ""
				, ""
				, ""
				, "" };

		// The last argument is passed to the base class unchanged.
		setOnClickPendingIntents(context
				, remoteViews
				, viewIdList
				, actionList
				, dpath
				, daSearchParam
				, 1377828864);
	}

	private static void setAppWidgetColor(RemoteViews remoteViews, int color) {
		int[] updateViewIdList = { R.id.widget_search_bar_bg
				, R.id.widget_search_logo
				, R.id.search
				, R.id.voice_search
				, R.id.music_search };

		int[] updateTextViewIdList = { R.id.daum
				, R.id.mail
				, R.id.weather
				, R.id.news
				, R.id.cafe
				, R.id.sports
				, R.id.cartoon
				, R.id.miznet };

		// White keeps the layout's own look; no filter or text color is set for it.
		if(color != Color.WHITE) {
			for (int resid : updateViewIdList) {
				remoteViews.setInt(resid, "setColorFilter", color);
			}

			for (int resid : updateTextViewIdList) {
				remoteViews.setInt(resid, "setTextColor", color);
			}
		}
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
		// Fixed code 1004, distinct from the 1003 and 1005 returned by the 4x2 provider.
		return 1004;
	}

	@Override
	public String getWidgetCategoryName() {
		return "shortcuts";
	}
}
