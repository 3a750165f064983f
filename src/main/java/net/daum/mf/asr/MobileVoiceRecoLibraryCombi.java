/*
 * Singleton wrapper around SpeechRecognizerCombi. initializeLibrary starts that library and stores
 * an application-level context. It sets the initialized flag only after the internet, audio
 * recording and external storage permission checks pass, and returns false at the first check that
 * fails. newASRCClient builds ASRC clients on the stored context, and finalizeLibrary shuts the
 * library down so that a later initializeLibrary runs again.
 */
package net.daum.mf.asr;

import android.Manifest;
import android.app.Application;
import android.content.Context;

import com.priveno.speech.recognition.SpeechRecognizerCombi;

import net.daum.mf.common.PermissionUtils;

public class MobileVoiceRecoLibraryCombi {

	private boolean initialized = false;

	private static volatile MobileVoiceRecoLibraryCombi instance = null;

	public static MobileVoiceRecoLibraryCombi getInstance() {
		if (instance == null) {
			synchronized (MobileVoiceRecoLibraryCombi.class) {
				if (instance == null) {
					instance = new MobileVoiceRecoLibraryCombi();
				}
			}
		}
		return instance;
	}

	private Context context = null;

	private MobileVoiceRecoLibraryCombi() {
	}

	public void finalizeLibrary() {
		SpeechRecognizerCombi.finalizeLibrary();
		// Clearing the flag lets the next initializeLibrary call start the library again.
		initialized = false;
	}

	public String getVersion() {
		return "1.9.0";
	}

	public boolean initializeLibrary(Context context) {
		// Once initialized, later calls skip library setup and report success.
		if (initialized)
			return true;

		SpeechRecognizerCombi.initializeLibrary(context);

		// A non-Application context is replaced by its application context, so the singleton does
		// not retain a short-lived component.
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

	public ASRC newASRCClient() {
		// The client uses whatever context the last initializeLibrary call stored, even if the
		// permission checks in that call failed.
		return new ASRC(context);
	}

	public void setRecordSpeechInterval(int micNoSpeechLimitMillis) {
		setRecordSpeechInterval(micNoSpeechLimitMillis);
	}
}
