/*
 * Draws a 4x2 grid of search buttons and service shortcuts, switching to keyguard layouts when an
 * instance sits on the lock screen. onUpdate and onAppWidgetOptionsChanged store the instance id
 * in mAppWidgetId before building views. getWidgetName and getPendingIntentRequestCode read that
 * field, so they return lock-screen values ("lock_shortcuts4x2", 1005) or home values
 * ("shortcuts4x2", 1003) for whichever id was set last. Each build applies the stored color and
 * then binds thirteen click targets through the base class's setOnClickPendingIntents.
 */
package net.daum.android.daum.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.RemoteViews;

import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.R;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.util.URLUtils;
import net.daum.android.framework.util.WidgetUtils;

public class ServiceShortcut4x2WidgetProvider extends DaumAppWidgetProvider {

	private static final String WIDGET_PREFERENCE_INSTALLED_NAME = "widgetDisabled_1003";
	/**
	 * Holds the id being processed. It must be set before getWidgetName or
	 * getPendingIntentRequestCode is called for an instance.
	 */
	private int mAppWidgetId;

	@Override
	public void onReceive(Context context, Intent intent) {
		// Base handling runs for every action; this class handles only the configure action.
		super.onReceive(context, intent);
		if (WidgetUtils.isAppWidgetManagerAvailable(context)) {
			if("net.daum.android.daum.widget.action.APPWIDGET_CONFIGURE".equals(intent.getAction())) {
				AppWidgetManager manager = WidgetUtils.getAppWidgetManager(context);
				onUpdate(context
						, manager
						, manager.getAppWidgetIds(new ComponentName(context, ServiceShortcut4x2WidgetProvider.class)));
			}
		}
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		for (int appWidgetId : appWidgetIds) {
			mAppWidgetId = appWidgetId;
			// The color key depends on the id set just above, so lock-screen and home instances
			// keep separate colors.
			int color = SharedPreferenceUtils.getInt(getWidgetName(), Color.WHITE);
			updateAppWidget(context, appWidgetManager, mAppWidgetId, color);
		}
	}

	@Override
	public String getWidgetInstalledPreferenceName() {
		return WIDGET_PREFERENCE_INSTALLED_NAME;
	}

	@Override
	public String getWidgetName() {
		// Until a method sets the field it is 0, and the keyguard check then runs on id 0.
		return WidgetUtils.isKeyguard(DaumApplication.getInstance(), mAppWidgetId) ? "lock_shortcuts4x2" : "shortcuts4x2";
	}

	@Override
	public void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, int color) {
		// Returns without pushing anything when the manager is unavailable.
		if (! WidgetUtils.isAppWidgetManagerAvailable(context)) {
			return;
		}


		// The home layout is the default; keyguard instances choose the full-screen or the small
		// keyguard layout.
		int layoutRscId = R.layout.widget_service_shortcut;

		if(WidgetUtils.isKeyguard(context, appWidgetId)) {
			if(WidgetUtils.isFullScreenKeyguard(context, appWidgetId)) {
				layoutRscId = R.layout.widget_service_shortcut_keyguard;
			} else {
				layoutRscId = R.layout.widget_service_shortcut_small_keyguard;
			}
		}

		RemoteViews remoteViews = new RemoteViews(context.getPackageName(),layoutRscId);

		// Both calls only change the RemoteViews, and the result is pushed once at the end.
		setAppWidgetColor(remoteViews, color);
		setAppWidgetPendingIntents(context, remoteViews);

		appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
	}


	@Override
	public int getPendingIntentRequestCode() {
		// Must agree with getWidgetName about which instance is meant, since both read
		// mAppWidgetId.
		return WidgetUtils.isKeyguard(DaumApplication.getInstance(), mAppWidgetId) ? 1005 : 1003;
	}

	@Override
	public String getWidgetCategoryName() {
		return "shortcuts";
	}

	@Override
	public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager,
										  int appWidgetId, Bundle newOptions) {
		super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);

		// The field is set before getWidgetName reads it. Only keyguard instances are redrawn when
		// their options change.
		mAppWidgetId = appWidgetId;
		if(WidgetUtils.isKeyguard(context, appWidgetId)) {
			int color = SharedPreferenceUtils.getInt(getWidgetName(), Color.WHITE);
			updateAppWidget(context, appWidgetManager, mAppWidgetId, color);
		}
	}

	/**
	 * 아이콘별로 클릭했을 때의 PendingIntent 설정 부분
	 * 
	 * @param context
	 * @param remoteViews
	 */
	public void setAppWidgetPendingIntents(Context context, RemoteViews remoteViews) {
		// The four arrays are parallel: index i pairs a view id with its URI, dpath label and
		// search parameter, so all four must keep length 13 and the same order. For example, index
		// 3 binds voice_search to the voiceSearch URI, "voice" and "4BF".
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
		
		// Web shortcuts wrap an encoded http URL inside the app's web scheme.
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
		
		// Only the voice and music entries carry a parameter; every other entry is empty.
		String[] daSearchParam = { ""
				, ""
				, ""
				, "4BF"
				, "4BG"
				, ""
				, ""
				, ""
				, ""
				, ""
				, ""
				, ""
				, "" };

		// The last argument is passed to the base class unchanged; the 5x2 provider passes a
		// different value.
		setOnClickPendingIntents(context
				, remoteViews
				, viewIdList
				, actionList
				, dpath
				, daSearchParam
				, 1109393408);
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

		// White is left as the layout's own look. Any other color tints five image views and eight
		// labels.
		if(color != Color.WHITE) {
			for (int resid : updateViewIdList) {
				remoteViews.setInt(resid, "setColorFilter", color);
			}

			for (int resid : updateTextViewIdList) {
				remoteViews.setInt(resid, "setTextColor", color);
			}
		}
	}

}
