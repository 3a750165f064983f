/*
 * Process-wide singleton that starts the SpeechRecognizerDouble library, keeps an application
 * context and hands out ASR clients built on it. initializeLibrary starts the library and stores
 * the context. It sets the initialized flag only when the internet, audio recording and external
 * storage permissions all pass PermissionUtils. A failed check returns false and leaves the flag
 * unset, so a later call tries again. finalizeLibrary shuts the library down and clears the flag.
 */
package net.daum.mf.asr;

import android.Manifest;
import android.app.Application;
import android.content.Context;

import com.priveno.speech.recognition.SpeechRecognizerDouble;

import net.daum.mf.common.PermissionUtils;

public class MobileVoiceRecoLibrary {
	
    private boolean initialized = false;

    private static volatile MobileVoiceRecoLibrary instance = null;

    public static MobileVoiceRecoLibrary getInstance() {
        // Double-checked locking: the volatile field makes the constructed instance visible to all
        // threads, and the inner check prevents a second construction.
        if (instance == null) {
            synchronized (MobileVoiceRecoLibrary.class) {
                if (instance == null) {
        			instance = new MobileVoiceRecoLibrary();
                }
            }
        }
        return instance;
    }
	
	private Context context = null;

    private MobileVoiceRecoLibrary() {
    }

    public void finalizeLibrary() {
        SpeechRecognizerDouble.finalizeLibrary();
        initialized = false;
    }

    public String getVersion() {
        return "1.9.0";
    }

    public boolean initializeLibrary(Context context) {
        // After a successful run, repeat calls return true without touching the library again.
        if (initialized) {
            return true;
        }
        SpeechRecognizerDouble.initializeLibrary(context);
        if (context == null) {
            throw new IllegalArgumentException("context must not be null!");
        } else if (context instanceof Application) {
            // An Application is kept as it is; any other context is swapped for its application
            // context, so the singleton never holds an Activity.
            this.context = context;
        } else {
            this.context = context.getApplicationContext();
        }
        // 권한 체크
        if (!PermissionUtils.checkMandatoryPermission(context, Manifest.permission.INTERNET)) {
            return false;
        } else if (!PermissionUtils.checkMandatoryPermission(context, Manifest.permission.RECORD_AUDIO)) {
            return false;
        } else if (!PermissionUtils.checkMandatoryPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return false;
        }
        initialized = true;
        return true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public ASR newASRClient() {
        // Clients get the stored context, which stays null until initializeLibrary has been called
        // with a context.
        return new ASR(context);
    }

    public void setRecordSpeechInterval(int micNoSpeechLimitMillis) {
        setRecordSpeechInterval(micNoSpeechLimitMillis);
    }
}
