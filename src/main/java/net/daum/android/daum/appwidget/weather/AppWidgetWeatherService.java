/*
 * Started service that refreshes the weather widgets. onCreate registers for screen-unlock
 * broadcasts and for WeatherManager results. onStartCommand branches on the update type. Location
 * and friends updates show progress and force a reload. The toggle type flips one widget's
 * air-data option. The launcher type reloads only when an update is due, and otherwise redraws
 * just the widget named in the intent. onWeatherLoaded clears the shared in-progress flag and
 * redraws every widget.
 */
package net.daum.android.daum.appwidget.weather;

import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.IBinder;

import net.daum.android.daum.appwidget.AppWidgetTiaraLogUtils;
import net.daum.android.daum.weather.WeatherManager;
import net.daum.android.daum.weather.WeatherModel;
import net.daum.android.framework.location.LocationUtils;
import net.daum.android.framework.net.NetworkManager;
import net.daum.android.framework.permission.PermissionListener;
import net.daum.android.framework.util.AppWidgetUtils;
import net.daum.android.framework.util.LogUtils;

/**
 * 날씨 앱 위젯 서비스
 */
public class AppWidgetWeatherService extends Service implements WeatherManager.WeatherListener {

	public static final String ACTION_APPWIDGET_WEATHER_UPDATE = "net.daum.android.daum.action.APPWIDGET_WEATHER_UPDATE";
	public static final String EXTRA_APPWIDGET_WEATHER_UPDATE_TYPE = "appwidget.weather.update.type";
	public static final String EXTRA_APPWIDGET_TRANSPARENCY = "appwidget.transparency";
    public static final int WEATHER_UPDATE_TYPE_LAUNCHER = 0;
	public static final int WEATHER_UPDATE_TYPE_LOCATION = 1;
	public static final int WEATHER_UPDATE_TYPE_FRIENDS = 2;
    public static final int WEATHER_UPDATE_TYPE_TOGGLE_AIRDATA_VIEW = 3;
	
	/**
	 * Static, so it outlives a single service instance. It is set before each loadWeather and
	 * cleared in onWeatherLoaded. While it is true, the launcher path skips its single-widget
	 * redraw, because all widgets are redrawn once loading finishes.
	 */
	private static boolean serviceInProgress = false;
	
	private BroadcastReceiver mAppWidgetReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
				// Each unlock comes back to onStartCommand as a launcher-type update, which
				// reloads only if isUpdateNecessary returns true.
				context.startService(newWeatherUpdateIntent(context, WEATHER_UPDATE_TYPE_LAUNCHER));
			}
		}
	};
	
	/**
	 * 앱위젯 업데이트 인텐트
	 */
	public static Intent newWeatherUpdateIntent(final Context context, final int type) {
		// setPackage limits delivery to this app; this form carries only the update type.
		Intent update = new Intent(AppWidgetWeatherService.ACTION_APPWIDGET_WEATHER_UPDATE);
		update.putExtra(EXTRA_APPWIDGET_WEATHER_UPDATE_TYPE, type);
		update.setPackage(context.getPackageName());
		return update;
	}
	
	/**
	 * 앱위젯 업데이트 인텐트
	 */
	public static Intent newWeatherUpdateIntent(final Context context, final int type, final int appWidgetId, final boolean transparency) {
		// Also carries the widget id and transparency, which the launcher path needs for its
		// single-widget redraw.
		Intent update = new Intent(ACTION_APPWIDGET_WEATHER_UPDATE);
		update.putExtra(EXTRA_APPWIDGET_WEATHER_UPDATE_TYPE, type);
		update.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
		update.putExtra(EXTRA_APPWIDGET_TRANSPARENCY, transparency);
		update.setPackage(context.getPackageName());
		return update;
	}
	
	@Override
	public void onCreate() {
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_USER_PRESENT);
		// Registered at runtime for as long as the service lives; onDestroy unregisters it.
		registerReceiver(mAppWidgetReceiver, filter);
		WeatherManager.getInstance().addWeatherListener(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		WeatherManager.getInstance().removeWeatherListener(this);
		// unregisterReceiver throws IllegalArgumentException for a receiver that is not
		// registered; it is caught and logged so that onDestroy finishes.
		try {
			unregisterReceiver(mAppWidgetReceiver);
		} catch (IllegalArgumentException e) {
            LogUtils.error(null, e);
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent != null) {
			String action = intent.getAction(); 
			if (ACTION_APPWIDGET_WEATHER_UPDATE.equals(action)) { 
				// An intent without a type falls through to the launcher branch.
				final int type = intent.getIntExtra(EXTRA_APPWIDGET_WEATHER_UPDATE_TYPE, WEATHER_UPDATE_TYPE_LAUNCHER);
				if (type == WEATHER_UPDATE_TYPE_LOCATION || type ==WEATHER_UPDATE_TYPE_FRIENDS) {	// 위치 갱신 또는 friends 업데이트
					// 네트워크 체크
					if (!NetworkManager.showMesageIfNetworkDisconnected()) {
						// Runs only when the network check returns false; a true result skips the
						// progress display, the load and the log.
						serviceInProgress = true;
						// 위치갱신하는 동안 예보 프로그래스 표시
						AppWidgetWeatherRenderer.updateAppWidgetAll(this, true);
						// 현재 위치 정보를 얻어올수 없으면 권한 요청 후 조회
						if (!LocationUtils.isAvailable()) {
							// Both callbacks make the same forced load, so the refresh goes ahead
							// whether permission is granted or denied.
							LocationUtils.requestPermissions(this, new PermissionListener() {
								@Override
								public void onGranted() {
									WeatherManager.getInstance().loadWeather(true);
								}

								@Override
								public void onDenied() {
									WeatherManager.getInstance().loadWeather(true);
								}
							});
						} else {
							WeatherManager.getInstance().loadWeather(true);
						}
						// 위젯 티아라 로그 전송
						AppWidgetTiaraLogUtils.sendTiara(intent);
					}
				} else if (type == WEATHER_UPDATE_TYPE_TOGGLE_AIRDATA_VIEW) {
					int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
					Context context = getApplicationContext();
					if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID && AppWidgetUtils.isAppWidgetManagerAvailable(context)) {
						AppWidgetManager appWidgetManager = AppWidgetUtils.getAppWidgetManager(context);
						Bundle option = appWidgetManager.getAppWidgetOptions(appWidgetId);
						// A missing key counts as false, so the first toggle turns the air-data
						// view on; writing the options back applies the change.
						option.putBoolean("appwidget.is.airdata.view", !option.getBoolean("appwidget.is.airdata.view", false));
						appWidgetManager.updateAppWidgetOptions(appWidgetId, option);
					}
				} else {
					// 1. 갱신이 필요한지 체크한다
					if (WeatherManager.getInstance().isUpdateNecessary()) {
						// 2. 갱신이 필요하면 새롭게 날씨 정보를 조회한다.
						serviceInProgress = true;
						// The launcher path loads with false, unlike the forced loads in the
						// location branch.
						WeatherManager.getInstance().loadWeather(false);
					} else {
						// 3. 갱신할 필요가 없다면 해당 위젯만 사용자 설정값을 적용해서 업데이트 한다
						if (!serviceInProgress) {
							int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
							boolean isTransparency = intent.getBooleanExtra(EXTRA_APPWIDGET_TRANSPARENCY, false);
							if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
								// Redraws only this widget with its transparency setting; without
								// a valid id nothing is redrawn.
								AppWidgetWeatherRenderer.updateAppWidget(getApplicationContext(), appWidgetId, false, isTransparency);
							}
						}
					}
				}
			} 
		}
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	@Override
	public void onWeatherLoaded(WeatherModel.Weather weather) {
		// Ends the in-progress state; the full redraw with false replaces the progress shown by
		// the location branch.
		serviceInProgress = false;
		// 모든 위젯을 업데이트 한다
		AppWidgetWeatherRenderer.updateAppWidgetAll(this, false);
	}

}
