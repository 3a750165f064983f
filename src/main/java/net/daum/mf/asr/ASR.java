package net.daum.mf.asr;

import android.content.Context;
import android.text.TextUtils;

import com.priveno.speech.recognition.SpeechRecognizerDouble;
import com.priveno.speech.util.LibraryLoader;

import java.util.Map;

/**
 * One speech recognition client over the shared recognizer: initWithEnv hands the settings of its
 * env map to the recognizer, and the recognizer's events reach the ASRDelegate.
 */
public class ASR implements SpeechRecognizerDouble.Listener {

    private final SpeechRecognizerDouble recognizer;
    private ASRDelegate delegate;

    public ASR(Context context) {
        SpeechRecognizerDouble.initializeLibrary(context);
        recognizer = SpeechRecognizerDouble.getInstance();
    }

    /**
     * A device can recognize speech when the recognizer's native library loads on it.
     */
    public static boolean isSupportedDevice() {
        return LibraryLoader.initializeLibrary();
    }

    public void setASRDelegate(ASRDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Reads the keys that the callers put: apiKey, serviceType, userDictionary, wakeupConfPath and
     * wakeupConfFlag, isolationDicPath, lang and server_address ("host" or "host:port").
     */
    public void initWithEnv(Map<String, String> env) {
        String apiKey = env.get("apiKey");
        if (!TextUtils.isEmpty(apiKey)) {
            recognizer.setAPIKey(apiKey);
        }
        String serviceType = env.get("serviceType");
        if (!TextUtils.isEmpty(serviceType)) {
            recognizer.setService(serviceType);
        }
        String userDictionary = env.get("userDictionary");
        if (!TextUtils.isEmpty(userDictionary)) {
            recognizer.setUserDict(userDictionary);
        }
        String wakeupConfPath = env.get("wakeupConfPath");
        if (!TextUtils.isEmpty(wakeupConfPath)) {
            recognizer.setPingpongConfPath(wakeupConfPath);
        }
        String wakeupConfFlag = env.get("wakeupConfFlag");
        if (!TextUtils.isEmpty(wakeupConfFlag)) {
            recognizer.setPingpongConfFlag(Integer.parseInt(wakeupConfFlag));
        }
        String isolationDicPath = env.get("isolationDicPath");
        if (!TextUtils.isEmpty(isolationDicPath)) {
            recognizer.setPingpongDictPath(isolationDicPath);
        }
        String language = env.get("lang");
        if (!TextUtils.isEmpty(language)) {
            recognizer.setLanguage(language);
        }
        String serverAddress = env.get("server_address");
        if (!TextUtils.isEmpty(serverAddress)) {
            int colon = serverAddress.lastIndexOf(':');
            if (colon > 0) {
                recognizer.setServer(serverAddress.substring(0, colon),
                        Integer.parseInt(serverAddress.substring(colon + 1)));
            } else {
                recognizer.setServer(serverAddress, 0);
            }
        }
        recognizer.setListener(this);
    }

    public void setRecordingFlag(int recordingFlag) {
        recognizer.setRecordingFlag(recordingFlag);
    }

    public void setRecordingPath(String recordingPath) {
        recognizer.setRecordingPath(recordingPath);
    }

    public boolean startRecording() {
        return startRecording(false);
    }

    /**
     * Returns false when a session is already running, unless force cancels that session first.
     */
    public boolean startRecording(boolean force) {
        if (recognizer.isRunning()) {
            if (!force) {
                return false;
            }
            recognizer.cancel();
        }
        return recognizer.startListening();
    }

    public boolean stopRecording() {
        return recognizer.stopListening();
    }

    public boolean cancelRecording() {
        return recognizer.cancel();
    }

    /**
     * Cancels without reporting anything more to the delegate.
     */
    public boolean forceCancelRecording() {
        delegate = null;
        return recognizer.cancel();
    }

    public void join() {
        recognizer.join();
    }

    public String getSessionId() {
        return SpeechRecognizerDouble.getSessionID();
    }

    @Override
    public void onReady() {
        if (delegate != null) {
            delegate.onRecordBegin();
        }
    }

    @Override
    public void onBeginPointDetect() {
    }

    /**
     * The recognizer's energy is a percentage; the delegate takes a level from 0 to 1.
     */
    @Override
    public void onEnergyChanged(int energy) {
        if (delegate != null) {
            delegate.audioLevel(energy / 100f);
        }
    }

    @Override
    public void onInactive() {
        if (delegate != null) {
            delegate.onInactive();
        }
    }

    /**
     * Recording ends at the end point; recognition of what was recorded begins.
     */
    @Override
    public void onEndPointDetect() {
        if (delegate != null) {
            delegate.onRecgBegin();
        }
    }

    @Override
    public void onPartialResult(String text) {
        if (delegate != null) {
            delegate.intermediateResultTextReceived(text);
        }
    }

    /**
     * The final result is delivered once, from onFinalResultConf, which carries the confidences.
     */
    @Override
    public void onFinalResult(String[] texts) {
    }

    @Override
    public void onFinalResultConf(String[] texts, int[] confidences) {
        ASRDelegate current = delegate;
        if (current != null) {
            current.onRecgEnd();
            current.voiceRecognitionFinalResultReceived(
                    VoiceRecognitionResult.voiceRecognitionResults(texts, confidences, getSessionId()));
        }
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        if (delegate != null) {
            delegate.onErrorOccured(errorCode, errorMessage);
        }
    }
}
