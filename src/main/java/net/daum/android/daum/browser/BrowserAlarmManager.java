/*
 * Plays the device's default alarm sound, or the default ringtone when no alarm sound is set,
 * through one MediaPlayer kept by a single shared instance. startAlarm first stops any earlier
 * sound, then prepares the player asynchronously, starts it once prepared, and posts stopAlarm to
 * the main looper after the given duration in milliseconds. stopAlarm stops a playing player,
 * releases it and clears the field.
 */
package net.daum.android.daum.browser;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import net.daum.android.framework.util.LogUtils;

/**
 * 브라우저 알람 관련 매니저 (한번에 하나만 울림)
 */
public class BrowserAlarmManager {
	private MediaPlayer mediaPlayer;

	/**
	 * The holder class defers creating the instance until getInstance first reads it.
	 */
	private static class InstanceHolder {
		private static final BrowserAlarmManager INSTANCE = new BrowserAlarmManager();
	}

	public static BrowserAlarmManager getInstance() {
		return InstanceHolder.INSTANCE;
	}

	/**
	 * 알람 울리기 시작
	 * @param duration 알람을 멈추기까지 걸릴 시간
	 */
	public void startAlarm(Context context, final long duration) {
		stopAlarm();

		Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
		if (alarmSound == null) {
			alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
		}

		// With neither default sound available, nothing plays and mediaPlayer stays null.
		if (alarmSound == null) {
			return;
		}

		mediaPlayer = new MediaPlayer();

		try {
			mediaPlayer.setDataSource(context, alarmSound);
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);

			mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
				@Override
				public void onPrepared(MediaPlayer mp) {
					mp.start();

					// 일정시간동안만 울림
					new Handler(Looper.getMainLooper()).postDelayed(() -> BrowserAlarmManager.this.stopAlarm(), duration);
				}
			});
			mediaPlayer.prepareAsync();
		} catch (IOException e) {
			LogUtils.debug(null, e);
		}

	}

	/**
	 * 알람 종료
	 */
	public void stopAlarm() {
		if (mediaPlayer != null) {
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
			}
			mediaPlayer.release();
		}

		mediaPlayer = null;
	}
}
