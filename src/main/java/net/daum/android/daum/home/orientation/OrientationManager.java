/*
 * Tracks device rotation from the accelerometer and holds a process-wide screen-lock state,
 * broadcasting changes through ObserverManager for activities to apply. The sensor callback
 * records the latest rotation index and marks an event as pending. showOrientationLockController
 * uses that pending flag to schedule, on a shared Handler, a delayed show of the lock button and a
 * later automatic hide through the ScreenLockControllerInterface listener. Locking turns the last
 * sensor rotation into an ActivityInfo orientation, using a calibration computed on the first
 * lock. checkSystemAutoRotation ties sensor registration to the system auto-rotate setting.
 */
package net.daum.android.daum.home.orientation;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.util.DeviceInfo;
import net.daum.android.framework.hardware.OrientationChangeListener;
import net.daum.android.framework.hardware.SensorEventListenerImpl;
import net.daum.android.framework.util.LogUtils;
import net.daum.android.framework.util.ObserverManager;

public final class OrientationManager {
	
	private static volatile OrientationManager _instance = null;
	private final AtomicInteger currentOrientation = new AtomicInteger();
	private final AtomicBoolean orientationSensorEnabled = new AtomicBoolean(false);
	private final AtomicBoolean screenLockEnable = new AtomicBoolean();
	private final AtomicInteger lockedOrientation = new AtomicInteger();
	private final AtomicBoolean orientationChanged = new AtomicBoolean();
	private boolean hasAccelerometer = false;
	private SensorManager sensorManager;
	private Sensor sensor;
	private SensorEventListenerImpl sensorEventListener;

	private boolean hasPendingEvent = false;
	/**
	 * -1 means not yet calibrated; after the first lock it is 0, meaning the direct table in
	 * getOrientationType is used, or 1, meaning the alternative table is used.
	 */
	private int orientationCalibrationValue = -1;

	private Runnable _showControl;
	private Runnable _cancelControl;

	/**
	 * Created on the thread that first calls getInstance, so the delayed show and hide runnables
	 * run on that thread's looper.
	 */
	private final Handler _handler = new Handler();


	private OrientationManager(){
		// Starts unlocked, which also broadcasts event 1007 with SCREEN_ORIENTATION_USER before
		// the sensor is set up.
		setScreenLockEnabled(false);
		final Context context = DaumApplication.getInstance();
		hasAccelerometer = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER);
		if( hasAccelerometer ){
			sensorManager = (SensorManager)context.getSystemService(Activity.SENSOR_SERVICE);
			sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
			sensorEventListener = new SensorEventListenerImpl(new OrientationChangeListener() {
				
				@Override
				public void onOrientationChanged(int orientation) {
					if(currentOrientation.get() != orientation){
						currentOrientation.set(orientation);
					}
					// Every reading the listener delivers, even an unchanged one, marks an event
					// as pending and broadcasts 1008.
					orientationChanged.set(true);
					hasPendingEvent = true;
					ObserverManager.getInstance().notifyObservers(1008, null);
				}
			});
			if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB ){
				sensorEventListener.setAllow180Rotation(true);
			}						
		}
	}
	
	public static OrientationManager getInstance(){
		if( _instance == null ){
			synchronized (OrientationManager.class) {
				if(_instance == null)
				{
					// Built into a local first and then published to the volatile field, so
					// threads that skip the lock never see a half-built manager.
					OrientationManager temp = new OrientationManager();
					_instance = temp;
				}
			}
		}

		return _instance;
	}
	
	/**
	 * Listed constants pass straight through; UNSPECIFIED and any unknown value fall back to
	 * PORTRAIT.
	 */
	public static void changeOrientation(Activity activity, int orientation){
		switch (orientation) {
		case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
		case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
		case ActivityInfo.SCREEN_ORIENTATION_SENSOR:
		case ActivityInfo.SCREEN_ORIENTATION_NOSENSOR:
		case ActivityInfo.SCREEN_ORIENTATION_USER:
		case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
		case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
			activity.setRequestedOrientation(orientation);
			break;
		case ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED:
			activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			break;
		default:
			activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			break;
		}
	}
	
	/**
	 * Rebroadcasts the current state as event 1007: the stored locked orientation when locked,
	 * otherwise SCREEN_ORIENTATION_USER.
	 */
	public static void checkOrientation(){
		if (getInstance().isScreenLockEnabled()) {
			ObserverManager.getInstance().notifyObservers(1007, getInstance().getLockedOrientation());
		} else {
			ObserverManager.getInstance().notifyObservers(1007, ActivityInfo.SCREEN_ORIENTATION_USER);
		}
	}

		
	int getCurrentOrientation(){
		return currentOrientation.get();
	}
	
	public void enableOrientationSensor(){
		// 가속도계가 있는 기기만 접근가능
		if( hasAccelerometer && sensor != null && !orientationSensorEnabled.get() && sensorEventListener != null ){
			sensorManager.registerListener(sensorEventListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
			orientationSensorEnabled.set(true);
		}
	}
	
	public void disableOrientationSensor(){
		if( sensor != null && orientationSensorEnabled.get() && sensorEventListener != null ){
			try{
				sensorManager.unregisterListener(sensorEventListener);
			}catch( IllegalArgumentException ex ){
				LogUtils.error(null, ex);
			}finally{
				// Cleared in finally so the flag resets even when unregistering throws, letting a
				// later enable register again.
				orientationSensorEnabled.set(false);
			}
		}
	}

	/**
	 * Hides any button first, then drops both scheduled runnables so a pending show or hide cannot
	 * fire against this listener.
	 */
	public void clearOrientationLockController(OrientationManager.ScreenLockControllerInterface listener) {
		// 화전 잠금 버튼 show/cancel 명령 삭제 및 UI 제거
		listener.clearLockButton();
		_handler.removeCallbacks(_showControl);
		_handler.removeCallbacks(_cancelControl);
		_showControl = null;
		_cancelControl = null;
	}

	/**
	 * 화전 잠금 버튼 표시 및 예약
	 *
	 * @param listener
	 */
	public void showOrientationLockController(OrientationManager.ScreenLockControllerInterface listener) {
		// Clearing first means repeated calls restart the 500 ms delay instead of stacking several
		// shows.
		clearOrientationLockController(listener);

		// 대기 중인 회전 이벤트가 있을 때만 보이기
		if(hasPendingEvent) {
			// 화전 잠금 버튼 show 명령 예약
			_showControl = new ShowControlRunnable(listener);
			_handler.postDelayed(_showControl, 500L);
		}
	}

	public int getLockedOrientation(){
		return lockedOrientation.get();
	}
	 
	void setLockedOrientation(int orientation){
		lockedOrientation.set(orientation);		
	}
	
	public boolean isScreenLockEnabled(){
		return screenLockEnable.get();
	}
	/**
	 * Locking snapshots the orientation from the last sensor reading and stores it; unlocking
	 * keeps the old stored value but broadcasts SCREEN_ORIENTATION_USER.
	 */
	public void setScreenLockEnabled(boolean screenLocked){
		int orientationType = ActivityInfo.SCREEN_ORIENTATION_USER;
		if( screenLocked ){
			orientationType = getOrientationType();
			setLockedOrientation(orientationType);
			
		}
		screenLockEnable.set(screenLocked);
		ObserverManager.getInstance().notifyObservers(1007, orientationType);
	}


	/**
	 * 화면 방향 잠금 설정일 경우, orientation 값이 실제 기기의 방향값과 일치하지 않을 때가 있다.
	 * 이에 대한 보정값을 구한다.
	 *
	 * 설정 가능한 값은 Acticity 설정에서 orientation 으로 셋팅 가능한 목록과 같다. 기본값은 ActivityInfo.SCREEN_ORIENTATION_USER
	 *
	 * @return
	 */
	private int getOrientationType(){
		int orientationType = ActivityInfo.SCREEN_ORIENTATION_USER;
		// Worked example: with calibration 0 and sensor index 1 the result is LANDSCAPE, and with
		// calibration 1 the same index gives REVERSE_PORTRAIT. An index outside 0 to 3 leaves
		// SCREEN_ORIENTATION_USER.
		int currDeviceRotationDegree = getCurrentOrientation();

		if (orientationCalibrationValue == -1) {			
			calibrateScreenOrientation(currDeviceRotationDegree);	
		}

		// 가로, 세로 보정이 없는 디바이더 데이터값을 가져오고 angle 값으로 OrientationType을 계산한다.
		if (orientationCalibrationValue == 0) {
			switch (currDeviceRotationDegree) {
			case 0: // vertical
				orientationType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
				break;

			case 1: // horizontal
				orientationType = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
				break;
			case 2:
				orientationType = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
				break;
			case 3:
				orientationType = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
				break;

			default:
				break;
			}

		//가로, 세로를 보정
		} else if (orientationCalibrationValue == 1) {
			switch (currDeviceRotationDegree) {
			case 0: // vertical
				orientationType = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
				break;

			case 1: // horizontal
				orientationType = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
				break;
			case 2:
				orientationType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
				break;
			case 3:
				orientationType = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
				break;

			default:
				break;
			}
		}
		return orientationType;
	}

	/**
	 * Compares the screen orientation the system reports with the sensor index at the first lock.
	 * A reported 0 with index 0 or 3, or a reported 1 with index 1 or 2, sets the value to 1, and
	 * every other combination leaves 0. The result is not recomputed afterwards.
	 */
	private void calibrateScreenOrientation(int currDeviceRotationDegree) {

		int orientation = DeviceInfo.getScreenOrientation(DaumApplication.getInstance());

		// 기본은 보정값 없음
		orientationCalibrationValue = 0;
		if (orientation == 0) {
			switch (currDeviceRotationDegree) {
			case 0:
			case 3:
				orientationCalibrationValue = 1;
				break;
			}
		} else if (orientation == 1) {
			switch (currDeviceRotationDegree) {
			case 1:
			case 2:
				orientationCalibrationValue = 1;
				break;
			}
		}
	}

	/**
	 * Sets the flag and broadcasts the given type without touching lockedOrientation, so
	 * getLockedOrientation still returns the last value stored by the boolean overload.
	 */
	public void setScreenLockEnabled(int orientationType, boolean screenLocked){
		screenLockEnable.set(screenLocked);
		ObserverManager.getInstance().notifyObservers(1007, orientationType);
		
	}

	/**
	 * Reads the system auto-rotate setting, defaulting to 0 when it is absent; 1 enables the
	 * sensor and anything else disables it. Nothing happens when the caller passes true.
	 */
	public static void checkSystemAutoRotation(Context context, boolean orientationSensorDisabled) {
		if (!orientationSensorDisabled) {
			boolean systemLocked = Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
			if(systemLocked) {
				getInstance().enableOrientationSensor();
			} else {
				getInstance().disableOrientationSensor();
			}
		}
	}

	/**
	 * Inner rather than static because it clears the manager's pending flag and schedules the hide
	 * on the shared handler.
	 */
	private class ShowControlRunnable implements Runnable {
		final WeakReference<ScreenLockControllerInterface> weakListener;

		public ShowControlRunnable(ScreenLockControllerInterface listener) {
			// UI handler로 activity 생존 확인
			weakListener = new WeakReference<ScreenLockControllerInterface>(listener);
		}

		@Override
		public void run() {
			// The button appears only while system auto-rotate is on; otherwise the pending flag
			// stays set for the next attempt.
			if (Settings.System.getInt(DaumApplication.getInstance().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
				ScreenLockControllerInterface listener = weakListener.get();
				if (listener != null) {
					// The listener must be an Activity, or this cast throws.
					Activity activity = (Activity) listener;
					if (!activity.isFinishing()) {
						hasPendingEvent = false;
						// 화전 잠금 버튼 show
						listener.showLockButton();
						// 화전 잠금 버튼 cancel 명령 예약
						_cancelControl = new CancelControlRunnable(listener);
						// The button is hidden 4 seconds after it appears, unless
						// clearOrientationLockController removes this runnable first.
						_handler.postDelayed(_cancelControl, 4000L);
					}
				}
			}
		}
	}

	/**
	 * Holds the listener weakly so a destroyed activity can be collected before the delayed hide
	 * runs.
	 */
	private static class CancelControlRunnable implements Runnable {
		final WeakReference<ScreenLockControllerInterface> weakListener;

		public CancelControlRunnable(ScreenLockControllerInterface listener) {
			// UI handler로 activity 생존 확인
			weakListener = new WeakReference<ScreenLockControllerInterface>(listener);
		}

		@Override
		public void run() {
			ScreenLockControllerInterface listener = weakListener.get();
			if (listener != null) {
				Activity activity = (Activity) listener;
				if (!activity.isFinishing()) {
					listener.clearLockButton();
				}
			}
		}
	}

	/**
	 * Implemented by the activity that hosts the button; both runnables cast it to Activity.
	 */
	public interface ScreenLockControllerInterface {

		void showLockButton();

		void clearLockButton();

	}
}
