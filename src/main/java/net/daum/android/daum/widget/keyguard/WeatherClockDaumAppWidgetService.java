/*
 * Keeps the weather-clock app widgets current while the service runs. A receiver registered in
 * code turns time, time-zone and screen-on broadcasts into redraws of both keyguard and
 * home-screen widgets. Screen on and off add and remove the update alarms. Start commands carrying
 * a widget update action redraw one of the two widget groups. The service also listens for
 * location fixes: a fix whose encoded coordinates differ from the stored ones is saved to
 * preferences before weather data is reloaded, and a failed request reloads weather data as well.
 */
package net.daum.android.daum.widget.keyguard;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.IBinder;
import android.text.TextUtils;

import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.widget.WidgetDataManager;
import net.daum.android.daum.widget.weatherclock.WeatherClockWidgetAlarmUtils;
import net.daum.android.daum.widget.weatherclock.WeatherClockWidgetViewRenderer;
import net.daum.android.framework.location.LocationCompatManager;
import net.daum.android.framework.util.LogUtils;
import net.daum.android.framework.util.WidgetUtils;
import net.daum.mf.coord.EncryptCoord;

public class WeatherClockDaumAppWidgetService extends Service implements LocationCompatManager.LocationListener {
	/**
	 * Lives only while registered by onCreate and is removed in onDestroy; the actions it sees are
	 * those added in registerBroadCastReceiver.
	 */
	private BroadcastReceiver mAppWidgetReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			final String action = intent.getAction();
			// Update alarms exist only while the screen is on: screen-off removes them and
			// screen-on registers them again.
			if (Intent.ACTION_SCREEN_ON.equals(action)) {
				registerAlarm();
			} else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
				unregisterAlarm();
			}

			// Screen-on and each time or time-zone change redraw with null ids, once for the
			// home-screen group and once for the keyguard group.
			if (Intent.ACTION_SCREEN_ON.equals(action) || Intent.ACTION_TIME_TICK.equals(action) || Intent.ACTION_TIMEZONE_CHANGED.equals(action) || Intent.ACTION_TIME_SET.equals(action)) {
				renderAppWidget(context, null, true);
				renderAppWidget(context, null, false);
			} else if (Intent.ACTION_USER_PRESENT.equals(action)) {
				cancelUnusedAlarm(intent);
			}
		}
	};

	@Override
	public void onCreate() {
		LocationCompatManager.getInstance().addLocationListener(this);
		registerAppWidgetReceiver();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		LocationCompatManager.getInstance().removeLocationListener(this);
		unregisterAppWidgetReceiver();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent != null) {
			handleAppWidgetsUpdate(intent);
		}
		// START_STICKY lets the system restart the service after it is killed, and such a restart
		// can deliver a null intent, which the check above skips.
		return START_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	/**
	 * 위젯 업데이트 받기 위한 broadcast receiver 등록
	 */
	private void registerAppWidgetReceiver() {
		registerBroadCastReceiver();
		registerAlarm();
	}
	
	/**
	 * Undoes registerAppWidgetReceiver in reverse order: alarms first, then the receiver.
	 */
	public void unregisterAppWidgetReceiver() {
		unregisterAlarm();
		unregisterBroadcastReceiver();
	}

	private void registerBroadCastReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_TIME_TICK);
		filter.addAction(Intent.ACTION_TIME_SET);
		filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
		filter.addAction(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		filter.addAction(Intent.ACTION_USER_PRESENT);
		registerReceiver(mAppWidgetReceiver, filter);
	}

	/**
	 * 위젯 뷰 갱신을 알리는 Alarm 등록
	 */
	private void registerAlarm() {
		// Each alarm is registered only when WidgetUtils reports at least one placed widget of
		// that kind.
		if (WidgetUtils.hasKeyGuardAppWidgets(this, WeatherClockWidgetProvider.class)) {
			WeatherClockWidgetAlarmUtils.registerKeyguardAlarm(this);
		}

		if (WidgetUtils.hasHomeScreenAppWidgets(this, WeatherClockWidgetProvider.class)) {
			WeatherClockWidgetAlarmUtils.registerHomeScreenAlarm(this);
		}
	}

	/**
	 * broadcast receiver 등록 해제
	 */
	private void unregisterBroadcastReceiver() {
		// unregisterReceiver throws IllegalArgumentException for a receiver that is not
		// registered; it is logged so teardown continues.
		try {
			unregisterReceiver(mAppWidgetReceiver);
		} catch (IllegalArgumentException e) {
			LogUtils.error(null, e);
		}
	}

	/**
	 * Picks the alarm to cancel from the intent's action: the weather-clock action cancels the
	 * keyguard alarm, and the keyguard action cancels the home-screen alarm.
	 */
	public void cancelUnusedAlarm(Intent intent) {
		String action = intent.getAction();
		if ("net.daum.android.daum.action.WEATHER_CLOCK_UPDATE".equals(action)) {
			WeatherClockWidgetAlarmUtils.unregisterViewUpdateKeyGuardAlarm(this);
		} else if ("net.daum.android.daum.action.KEYGUARD_WEATHER_CLOCK_UPDATE".equals(action)) {
			WeatherClockWidgetAlarmUtils.unregisterViewUpdateHomeScreenAlarm(this);
		}
	}

	/**
	 * 위젯 뷰 갱신을 알리는 Alarm 등록 해제
	 */
	private void unregisterAlarm() {
		if (WidgetUtils.hasKeyGuardAppWidgets(this, WeatherClockWidgetProvider.class)) {
			WeatherClockWidgetAlarmUtils.unregisterViewUpdateKeyGuardAlarm(this);
		}

		if (WidgetUtils.hasHomeScreenAppWidgets(this, WeatherClockWidgetProvider.class)) {
			WeatherClockWidgetAlarmUtils.unregisterViewUpdateHomeScreenAlarm(this);
		}
	}

	public void handleAppWidgetsUpdate(Intent intent) {
		if (intent != null) {
			String action = intent.getAction();
			ComponentName componentName = new ComponentName(this, WeatherClockWidgetProvider.class);
			// The keyguard action renders ids that WidgetUtils reads with the intent, as keyguard
			// widgets; the weather-clock action looks ids up without the intent and renders them
			// as home-screen widgets.
			if ("net.daum.android.daum.action.KEYGUARD_WEATHER_CLOCK_UPDATE".equals(action)) {
				renderAppWidget(this, WidgetUtils.getAppWidgetIds(this, intent, componentName), false);
			} else if ("net.daum.android.daum.action.WEATHER_CLOCK_UPDATE".equals(action)) {
				renderAppWidget(this, WidgetUtils.getAppWidgetIds(this, null, componentName), true);
			}
		}
	}

	public static void renderAppWidget(Context context, int[] appWidgetIds, boolean homeScreenAppWidget) {
		WeatherClockWidgetViewRenderer.renderClockWeatherAppWidgetView(context, appWidgetIds, homeScreenAppWidget);
	}

	@Override
	public void onLastLocation(Location location) {

	}

	@Override
	public void onSuccessCurrentLocationRequest(Location location) {
		if (location != null) {
			requestCurrentLocationAddress(location);
		}
	}

	/**
	 * Longitude is stored as x and latitude as y. Preferences are written and weather reloaded
	 * only when both encoded strings differ from the stored ones; a fix that changes just one of
	 * them leaves everything as it was.
	 */
	private static void requestCurrentLocationAddress(final Location location) {
		final String oldX = SharedPreferenceUtils.getString("setting.encrypt.location.x", null);
		final String oldY = SharedPreferenceUtils.getString("setting.encrypt.location.y", null);
		final String newX = EncryptCoord.encryptCoord(location.getLongitude());
		final String newY = EncryptCoord.encryptCoord(location.getLatitude());

		if (!TextUtils.equals(oldX, newX) && !TextUtils.equals(oldY, newY)) {
			SharedPreferenceUtils.put("setting.encrypt.location.x", newX);
			SharedPreferenceUtils.put("setting.encrypt.location.y", newY);

			WidgetDataManager.getInstance().loadWeatherData();
		}
	}

	@Override
	public void onErrorCurrentLocationRequest(int errorCode) {
		// A failed location request still reloads weather data, and the stored coordinates are
		// left untouched.
		WidgetDataManager.getInstance().loadWeatherData();
	}
}
