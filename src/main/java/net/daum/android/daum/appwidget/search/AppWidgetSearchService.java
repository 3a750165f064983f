/*
 * Unbound started service that changes the search widget's type in one of two ways, chosen by the
 * intent action. The first action writes the type extra into that widget's AppWidgetManager
 * options. The second saves the type in preferences and runs SimpleSearchInstaller.install. Both
 * send a tracking log, and START_NOT_STICKY means a killed service is not restarted to redo the
 * work.
 */
package net.daum.android.daum.appwidget.search;

import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import net.daum.android.daum.appwidget.AppWidgetPreferenceUtils;
import net.daum.android.daum.appwidget.AppWidgetTiaraLogUtils;
import net.daum.android.daum.simplesearch.SimpleSearchInstaller;
import net.daum.android.framework.util.AppWidgetUtils;

/**
 * 검색 앱 위젯 서비스 
 */
public class AppWidgetSearchService extends Service {

	public static final String ACTION_APPWIDGET_SEARCH_TYPE_UPDATE = "net.daum.android.daum.action.APPWIDGET_SEARCH_TYPE_UPDATE";
	public static final String ACTION_APPWIDGET_SIMPLE_SEARCH_TYPE_UPDATE = "net.daum.android.daum.action.APPWIDGET_SIMPLE_SEARCH_TYPE_UPDATE";
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent != null) {
			String action = intent.getAction();
			if (ACTION_APPWIDGET_SEARCH_TYPE_UPDATE.equals(action)) {
				AppWidgetManager manager = AppWidgetUtils.getAppWidgetManager(this);
				if (manager != null) {
					// A missing widget id or type extra both default to 0.
					int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
					int type = intent.getIntExtra("appwidget.search.type", 0);
					Bundle option = manager.getAppWidgetOptions(appWidgetId);
					// The widget's options bundle is changed and written back; when it is null the
					// write is skipped, but the log below is still sent.
					if (option != null) {
						option.putInt("appwidget.search.type", type);
						manager.updateAppWidgetOptions(appWidgetId, option);
					}
				}
				// 티아라 로그 전송
				AppWidgetTiaraLogUtils.sendTiara(intent);
			} else if (ACTION_APPWIDGET_SIMPLE_SEARCH_TYPE_UPDATE.equals(action)) {
				// 간편검색 타입 변경
				int type = intent.getIntExtra("appwidget.search.type", 0);
				AppWidgetPreferenceUtils.put("appwidget.search.type", type);
				SimpleSearchInstaller.install(this);
				// 티아라 로그 전송
				AppWidgetTiaraLogUtils.sendTiara(intent);
			}
		}
		return START_NOT_STICKY;
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

}
