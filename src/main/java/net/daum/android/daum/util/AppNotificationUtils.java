/*
 * Decides whether an app notification should play a sound or vibrate, and maps action names to
 * intents. Both checks start from the alarm mode saved in preferences ("sound", "vibrate" or
 * "sound_vibrate"). Only on models matched by DeviceInfo.isDeviceRingerModeCheckNeeded() is that
 * result then adjusted to the device's current ringer mode through AudioManager.
 */
package net.daum.android.daum.util;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.framework.app.AppContextHolder;

public final class AppNotificationUtils
{
	public static boolean isSoundNeeded()
	{
		String alarmMode = SharedPreferenceUtils.getAlarmMode();
		// Any other mode, including null, means no sound.
		boolean sound = "sound".equals(alarmMode) || "sound_vibrate".equals(alarmMode);

		if (DeviceInfo.isDeviceRingerModeCheckNeeded())
		{
			sound = getDeviceSound(sound);
		}
		return sound;
	}

	@SuppressWarnings("ConstantConditions")
	public static boolean isVibrateNeeded()
	{
		String alarmMode = SharedPreferenceUtils.getAlarmMode();
		// A switch on a null String throws NullPointerException, so null becomes "" and sets
		// neither flag.
		if (alarmMode == null)
		{
			alarmMode = "";
		}

		boolean vibrate = false;
		boolean sound = false;

		switch (alarmMode)
		{
			case "sound":
				sound = true;
				break;

			case "vibrate":
				vibrate = true;
				break;

			case "sound_vibrate":
				sound = true;
				vibrate = true;
				break;
		}

		if (DeviceInfo.isDeviceRingerModeCheckNeeded())
		{
			// sound is passed in because in vibrate ringer mode a sound-only setting turns into
			// vibration.
			vibrate = getDeviceVibrate(sound, vibrate);
		}
		return vibrate;
	}

	private static boolean getDeviceSound(boolean sound)
	{
		AudioManager audioManager = (AudioManager) AppContextHolder.getContext().getSystemService(Context.AUDIO_SERVICE);
		int ringerMode = audioManager.getRingerMode();
		// Sound is kept only in normal ringer mode; silent and vibrate modes suppress it.
		return sound && ringerMode == AudioManager.RINGER_MODE_NORMAL;
	}

	private static boolean getDeviceVibrate(boolean sound, boolean vibrate)
	{
		AudioManager audioManager = (AudioManager) AppContextHolder.getContext().getSystemService(Context.AUDIO_SERVICE);
		int ringerMode = audioManager.getRingerMode();
		// Silent mode clears vibration; vibrate mode turns it on if either flag was set, so mode
		// "sound" then vibrates; normal mode keeps the preference value.
		switch (ringerMode)
		{
			case AudioManager.RINGER_MODE_SILENT:
				vibrate = false;
				break;

			case AudioManager.RINGER_MODE_VIBRATE:
				vibrate = sound || vibrate;
				break;
		}
		return vibrate;
	}

	public static Intent getActionIntent(String action)
	{
		Intent intent = null;
		// Matching ignores case; an unknown or null action returns null, so callers must check
		// before starting an activity.
		if ("settings".equalsIgnoreCase(action))
		{
			intent = new Intent("net.daum.android.daum.setting.SETTING");
		}
		else if ("voiceSearch".equalsIgnoreCase(action))
		{
			intent = new Intent("net.daum.android.daum.VOICE");
		}
		else if ("musicSearch".equalsIgnoreCase(action))
		{
			intent = new Intent("net.daum.android.daum.MUSIC");
		}
		else if ("objectSearch".equalsIgnoreCase(action))
		{
			intent = new Intent("net.daum.android.daum.IMAGE");
		}
		else if ("flowerSearch".equalsIgnoreCase(action))
		{
			intent = new Intent("net.daum.android.daum.FLOWER");
		}
		else if ("code".equalsIgnoreCase(action))
		{
			intent = new Intent("net.daum.android.daum.BARCODE");
		}

		if (intent != null)
		{
			intent.addCategory(Intent.CATEGORY_DEFAULT);
		}

		return intent;
	}
}
