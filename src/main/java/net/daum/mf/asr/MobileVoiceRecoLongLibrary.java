/*
 * Singleton for the SpeechRecognizerLong library, reached through getInstance. initializeLibrary
 * starts the library and keeps an application context. It returns false without marking success if
 * the internet, audio recording or external storage permission is missing, so callers can ask
 * again once the permission is granted. isInitialized reports the flag, newASRLClient creates ASRL
 * clients from the kept context, and finalizeLibrary releases the library and resets the flag.
 */
package net.daum.mf.asr;

import android.Manifest;
import android.app.Application;
import android.content.Context;

import com.priveno.speech.recognition.SpeechRecognizerLong;

import net.daum.mf.common.PermissionUtils;

public class MobileVoiceRecoLongLibrary {

	private boolean initialized = false;

	private static volatile MobileVoiceRecoLongLibrary instance = null;

	public static MobileVoiceRecoLongLibrary getInstance() {
		// Lazy creation guarded by double-checked locking on the class object, with the volatile
		// field publishing the instance.
		if (instance == null) {
			synchronized (MobileVoiceRecoLongLibrary.class) {
				if (instance == null) {
					instance = new MobileVoiceRecoLongLibrary();
				}
			}
		}
		return instance;
	}

	private Context context = null;

	private MobileVoiceRecoLongLibrary() {
	}

	public void finalizeLibrary() {
		SpeechRecognizerLong.finalizeLibrary();
		initialized = false;
	}

	public String getVersion() {
		return "1.9.0";
	}

	public boolean initializeLibrary(Context context) {
		if (initialized)
			return true;

		SpeechRecognizerLong.initializeLibrary(context);

		// Every call that gets past the initialized check replaces the stored context, even one
		// whose permission checks then fail.
		if (context == null)
			throw new IllegalArgumentException("context must not be null!");
		else if (context instanceof Application)
			this.context = context;
		else
			this.context = context.getApplicationContext();

		// 권한 체크
		if (!PermissionUtils.checkMandatoryPermission(context,
				Manifest.permission.INTERNET))
			return false;
		else if (!PermissionUtils.checkMandatoryPermission(context,
				Manifest.permission.RECORD_AUDIO))
			return false;
		else if (!PermissionUtils.checkMandatoryPermission(context,
				Manifest.permission.WRITE_EXTERNAL_STORAGE))
			return false;

		initialized = true;
		return true;
	}

	public boolean isInitialized() {
		return initialized;
	}

	public ASRL newASRLClient() {
		return new ASRL(context);
	}

	public void setRecordSpeechInterval(int micNoSpeechLimitMillis) {
		setRecordSpeechInterval(micNoSpeechLimitMillis);
	}
}
