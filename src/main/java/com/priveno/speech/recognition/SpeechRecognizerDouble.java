/*
 * A singleton Java front end for a native speech recognition library. The `SpeechReaderManager`
 * captures audio, and each recorded buffer is pushed into native code through `addSpeech`.
 * `initializeLibrary` must run first with a `Context`, because `startListening` and
 * `checkBluetoothAndInit` dereference the stored context. `getInstance` installs a reader before
 * `startListening` starts a native session and then audio capture. The private `handleOn*` methods
 * turn session events into `Listener` calls. Energy, partial and confidence-bearing final results
 * are posted through `SpeechEventHandler` to its thread; the other events call the listener
 * directly on the calling thread.
 */
package com.priveno.speech.recognition;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.priveno.speech.util.LibraryLoader;

import java.io.File;

public class SpeechRecognizerDouble {

    /**
     * Application context kept statically by `initializeLibrary`; it stays null until a non-null
     * context is passed there, and `startListening` and `checkBluetoothAndInit` dereference it.
     */
    private static Context mContextGet;
    private static final String TAG = "SpeechRecognizerDouble";
    /**
     * Shared instance created lazily by either `getInstance` overload and consulted by
     * `finalizeLibrary`.
     */
    private static SpeechRecognizerDouble mSavedSpeechRecognizer = null;

    /**
     * Set only after `LibraryLoader` reports success, so a failed load is attempted again on the
     * next `initializeLibrary` call.
     */
    private static boolean isLibraryLoaded = false;

    private String mHost = "";

    private int mPort = 0;
    private int mTimeout = 5000;
    private int mRecordSpeechInterval = 20;
    private int mSendSpeechInterval = 100;
    private int mRecognitionInterval = 20;

    private String mApiKey = "unknown";
    private String mAppID = "unknown";
    private String mLanguage = Language.LANGUAGE_KO;
    private String mEncoding = Encoding.SPEECH_SPEEX;
    private String mService = "DICTATION";
    private String mUUID = "unknown";
    private String mModel = Build.HARDWARE;
    /**
     * Device model and OS string are captured from build info when the instance is constructed.
     */
    private String mOS = "Android-" + Build.VERSION.RELEASE;
    private String mUserDict = "";

    private String mPingpongDictPath = "";
    private String mPingpongConfPath = "";
    private int mPingpongConfFlag = 0;

    /**
     * Ten free-form strings that start empty and are set only through the matching `setReserveN`
     * methods.
     */
    private String mReserve1 = "";
    private String mReserve2 = "";
    private String mReserve3 = "";
    private String mReserve4 = "";
    private String mReserve5 = "";
    private String mReserve6 = "";
    private String mReserve7 = "";
    private String mReserve8 = "";
    private String mReserve9 = "";
    private String mReserve10 = "";

    private int mRecordingFlag = 0;
    private String mRecordingPath = "";
    private int mEncryptTextFlag = 0;
    private String mNBest = "nbest";
    private int mSampleRate = 16000;
    private int mNBestConfCut = 0;

    private Listener mListener = null;
    /**
     * The constructor replaces this initial manager with a new one that carries the listener
     * bridge; `getInstance` then attaches its reader to that second manager.
     */
    private SpeechReaderManager mSpeechReaderManager = new SpeechReaderManager();
    private SpeechReader mSpeechReader = null;

    /**
     * Message codes dispatched by `SpeechEventHandler`; `what` values outside these three are
     * ignored.
     */
    private static final int EVENT_ENERGY = 0;
    private static final int EVENT_PARTIAL = 1;
    private static final int EVENT_FINAL = 2;

    private SpeechEventHandler mSpeechEventHandler;

    public static native String getVersion();

    public static native String getSessionID();

    private native boolean startListeningJNI(PackageInfo packageinfo);

    private native boolean stopListeningJNI();

    private native boolean cancelJNI();

    private native void joinJNI();

    private native boolean isRunningJNI();

    private native int addSpeech(short[] speech);

    private native int getSentDataSizeSessionJNI();

    private native int getRecvDataSizeSessionJNI();

    /**
     * A null context leaves any previously stored context in place. Once loaded, later calls
     * return true without touching the loader. Example: the first call fails, so it returns false
     * and the flag stays false; the second call succeeds and sets the flag; a third call returns
     * true at once.
     */
    public static boolean initializeLibrary(Context context) {
        boolean result = true;
        if (context != null) {
            mContextGet = context;
        }
        if (isLibraryLoaded == false) {
            result = LibraryLoader.initializeLibrary();
            if (result)
                isLibraryLoaded = true;
            else
                return result;
        }
        return result;
    }

    /**
     * Only cancels a session of the shared instance that reports itself running; the
     * loaded-library flag and the instance itself are left as they are.
     */
    public static void finalizeLibrary() {
        if (mSavedSpeechRecognizer != null) {
            if (mSavedSpeechRecognizer.isRunning()) {
                mSavedSpeechRecognizer.cancel();
            }
        }
    }

    /**
     * Every call installs a fresh `AndroidSpeechReader`, even on an existing instance, so a reader
     * passed earlier to the other overload is replaced.
     */
    public static SpeechRecognizerDouble getInstance() {
        if (mSavedSpeechRecognizer == null)
            mSavedSpeechRecognizer = new SpeechRecognizerDouble();

        mSavedSpeechRecognizer.mSpeechReader = new AndroidSpeechReader();
        mSavedSpeechRecognizer.mSpeechReaderManager.setAudioReader(mSavedSpeechRecognizer.mSpeechReader);

        return mSavedSpeechRecognizer;
    }

    /**
     * Same shared instance, but with the caller's reader installed into the manager; this replaces
     * whatever reader the last `getInstance` call set.
     */
    public static SpeechRecognizerDouble getInstance(SpeechReader speechReader) {
        if (mSavedSpeechRecognizer == null)
            mSavedSpeechRecognizer = new SpeechRecognizerDouble();

        mSavedSpeechRecognizer.mSpeechReader = speechReader;
        mSavedSpeechRecognizer.mSpeechReaderManager.setAudioReader(speechReader);

        return mSavedSpeechRecognizer;
    }

    /**
     * Instances built directly get no reader, unlike those from `getInstance`, so their manager
     * has nothing to capture from until one is supplied.
     */
    public SpeechRecognizerDouble() {

        mSpeechReaderManager = new SpeechReaderManager();
        // Bridges capture events into the recognizer: start becomes `onReady`, each buffer goes to
        // native code, and capture errors end the session.
        mSpeechReaderManager.setListener(new SpeechReaderManager.Listener() {
            @Override
            public void onStart() {
                if (SpeechRecognizerDouble.this.mListener != null) {
                    SpeechRecognizerDouble.this.mListener.onReady();
                }
            }

            @Override
            public void onStop() {
            }

            @Override
            public void onRecord(short[] speech) {
                // The value returned by native `addSpeech` for each buffer is treated as the
                // energy level and queued for the listener.
                int energy = addSpeech(speech);
                handleOnEnergyChanged((int) energy);
            }

            @Override
            public void onError(int errorCode) {
                // `handleOnError` cancels only the capture side, so `cancel()` follows to stop the
                // native session as well.
                handleOnError(errorCode, "failed AudioRecorder");
                cancel();
            }
        });

        mSpeechEventHandler = new SpeechEventHandler();
    }

    /**
     * Built with Android's default `Handler` constructor, so it binds to the looper of the thread
     * that ran the constructor; listener calls made from here run on that thread.
     */
    final class SpeechEventHandler extends Handler {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case EVENT_ENERGY:
                    handleEventEnergy((Integer) msg.obj);
                    break;
                case EVENT_PARTIAL:
                    handleEventPartial((String) msg.obj);
                    break;
                case EVENT_FINAL:
                    handleEventFinal((FinalResultConf) msg.obj);
                    break;
            }
        }
    }

    /**
     * Pairs the final texts with their confidence values so both travel in a single `Message.obj`.
     */
    final class FinalResultConf {
        String[] texts;
        int[] intAryConf;
    }

    public interface Listener {

        public void onReady();

        public void onBeginPointDetect();

        public void onEnergyChanged(int energy);

        public void onInactive();

        public void onEndPointDetect();

        public void onPartialResult(String text);

        public void onFinalResult(String[] text);

        public void onFinalResultConf(String[] text, int[] values);

        public void onError(int errorCode, String errorMsg);
    }

    /**
     * Integer codes reported through `Listener.onError`; `ERROR_NONE` is 0 and the rest run from 1
     * to 15.
     */
    public class ErrorCode {
        public final static int ERROR_NONE = 0;
        public final static int ERROR_AUDIO = 1;
        public final static int ERROR_NETWORK = 2;
        public final static int ERROR_NETWORK_TIMEOUT = 3;
        public final static int ERROR_NO_RESULT = 4;
        public final static int ERROR_CLIENT_INETRNAL = 5;
        public final static int ERROR_SERVER_INTERNAL = 6;
        public final static int ERROR_SERVER_TIMEOUT = 7;
        public final static int ERROR_SERVER_AUTHENTICATION = 8;
        public final static int ERROR_SERVER_SPEECH_TEXT_BAD = 9;
        public final static int ERROR_SERVER_SPEECH_TEXT_EXCESS = 10;
        public final static int ERROR_SERVER_UNSUPPORT_SERVICE = 11;
        public final static int ERROR_SERVER_USERDICT_EMPTY = 12;
        public final static int ERROR_SERVER_ALLOWED_REQUESTS_EXCESS = 13;
        public final static int ERROR_SERVER_SPEECH_TEXT_FORBIDDEN = 14;
        public final static int ERROR_AUDIO_DATA_WAIT_TIMEOUT = 15;
    }

    public class Language {
        public final static String LANGUAGE_KO = "ko_KR";
        public final static String LANGUAGE_EN = "en_US";
        public final static String LANGUAGE_JA = "ja_JP";
    }

    public class Encoding {
        public final static String SPEECH_SPEEX = "SPEEX";
        public final static String SPEECH_ADPCM = "ADPCM";
    }

    public void setServer(String host, int port) {
        mHost = host;
        mPort = port;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * Normalises service aliases to one canonical name. For example, "SERVICE_EIWR", "EIWR" and
     * "EWORD" all become "EWORD", and "SEARCH" becomes "WEB". Names that match no alias are stored
     * unchanged, and a null argument throws `NullPointerException` at the first `equals`.
     */
    public void setService(String service) {
        if (service.equals("SERVICE_WAKEUP") || service.equals("WAKEUP")) {
            mService = "WAKEUP";
        } else if (service.equals("SERVICE_EIWR") || service.equals("EIWR") || service.equals("EWORD")) {
            mService = "EWORD";
        } else if (service.equals("SERVICE_IWR") || service.equals("WORD")) {
            mService = "WORD";
        } else if (service.equals("SERVICE_DICTATION") || service.equals("DICTATION")) {
            mService = "DICTATION";
        } else if (service.equals("SERVICE_WEB") || service.equals("WEB") || service.equals("SEARCH")) {
            mService = "WEB";
        } else if (service.equals("SERVICE_LOCAL") || service.equals("LOCAL")) {
            mService = "LOCAL";
        } else if (service.equals("SERVICE_KIDSAPP") || service.equals("KIDSAPP")) {
            mService = "KIDSAPP";
        } else if (service.equals("SERVICE_TEST") || service.equals("TEST")) {
            mService = "TEST";
        } else if (service.equals("KAKAO")) {
            mService = "KAKAO";
        } else if (service.equals("LGUP_DICTATION")) {
            mService = "LGUP_DICTATION";
        } else if (service.equals("LGUP_WORD")) {
            mService = "LGUP_WORD";
        } else if (service.equals("LGUP_PHNNUM")) {
            mService = "LGUP_PHNNUM";
        } else {
            mService = service;
        }
    }

    public void setLanguage(String language) {
        mLanguage = language;
    }

    public void setUserDict(String userdict) {
        mUserDict = userdict;
    }

    public void setUUID(String uuid) {
        mUUID = uuid;
    }

    public void setAPIKey(String apikey) {
        mApiKey = apikey;
    }

    public void setTimeout(int value) {
        mTimeout = value;
    }

    public void setPingpongDictPath(String pingpongdictpath) {
        mPingpongDictPath = pingpongdictpath;
    }

    public void setReserve1(String reserve1) {
        mReserve1 = reserve1;
    }

    public void setReserve2(String reserve2) {
        mReserve2 = reserve2;
    }

    public void setReserve3(String reserve3) {
        mReserve3 = reserve3;
    }

    public void setReserve4(String reserve4) {
        mReserve4 = reserve4;
    }

    public void setReserve5(String reserve5) {
        mReserve5 = reserve5;
    }

    public void setReserve6(String reserve6) {
        mReserve6 = reserve6;
    }

    public void setReserve7(String reserve7) {
        mReserve7 = reserve7;
    }

    public void setReserve8(String reserve8) {
        mReserve8 = reserve8;
    }

    public void setReserve9(String reserve9) {
        mReserve9 = reserve9;
    }

    public void setReserve10(String reserve10) {
        mReserve10 = reserve10;
    }

    public void setPingpongConfPath(String pingpongconfpath) {
        mPingpongConfPath = pingpongconfpath;
    }

    public void setPingpongConfFlag(int pingpongconfflag) {
        mPingpongConfFlag = pingpongconfflag;
    }

    /**
     * Creates the directory if it is missing. A failed `mkdirs` is only logged, and the path is
     * stored either way.
     */
    public void setRecordingPath(String recordingpath) {
        Log.d(TAG, "setRecordingPath() - recordingPath : " + recordingpath);
        File file = new File(recordingpath);
        if (!file.exists()) {
            if (!file.mkdirs()) {
                Log.d(TAG, "setRecordingPath() - create directory failed");
            }
        }

        mRecordingPath = recordingpath;
    }

    public void setRecordingFlag(int recordingflag) {
        mRecordingFlag = recordingflag;
    }

    public void setEncryptTextFlag(int encrypttextflag) {
        mEncryptTextFlag = encrypttextflag;
    }

    public void setNBest(String nbest) {
        mNBest = nbest;
    }

    /**
     * The new rate is also passed to the capture manager, so the recorded audio matches the stored
     * value.
     */
    public void setSampleRate(int samplerate) {
        mSampleRate = samplerate;
        mSpeechReaderManager.setSamplingRate(samplerate);
    }

    public void setNBestConfCut(int nbestconfcut) {
        mNBestConfCut = nbestconfcut;
    }

    public void setRecordSpeechInterval(int time) {
        mRecordSpeechInterval = time;
    }

    public void setSendSpeechInterval(int time) {
        mSendSpeechInterval = time;
    }

    public void setRecognitionInterval(int time) {
        mRecognitionInterval = time;
    }

    // Routes audio through Bluetooth SCO when the adapter is enabled, otherwise restores normal audio mode.
    public void checkBluetoothAndInit() {
        // When the device has no Bluetooth adapter (null), the audio mode and SCO state are left
        // untouched.
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (null != mBluetoothAdapter) {
            if (mBluetoothAdapter.isEnabled()) {
                // SCO routing with communication mode sends microphone input through the Bluetooth
                // headset; the else branch undoes both when Bluetooth is off.
                AudioManager am = (AudioManager) mContextGet.getSystemService(Context.AUDIO_SERVICE);
                am.setMode(AudioManager.MODE_IN_COMMUNICATION);
                am.startBluetoothSco();
                am.setBluetoothScoOn(true);
            } else {
                AudioManager am = (AudioManager) mContextGet.getSystemService(Context.AUDIO_SERVICE);
                am.setMode(AudioManager.MODE_NORMAL);
                am.stopBluetoothSco();
                am.setBluetoothScoOn(false);
            }
        }
    }

    /**
     * Order matters: audio routing is set first, then the native session starts with this app's
     * package info, and capture begins only if the native start returned true. An unknown package
     * name returns false before any native call.
     */
    public boolean startListening() {
        Log.d(TAG, "startListening()");
        checkBluetoothAndInit();
        try {
            Log.d(TAG, "startListening()" + mContextGet.getPackageName());
            // This lookup only feeds the log; the package info actually used is fetched again
            // below.
            if (mContextGet.getPackageManager().getPackageInfo(mContextGet.getPackageName(), 0) != null) {
                Log.d(TAG, "startListening() - mContextGet.getPackageManager().getPackageInfo(mContextGet.getPackageName()) ");
            }
            PackageInfo packInfo = mContextGet.getPackageManager()
                    .getPackageInfo(mContextGet.getPackageName(), 0);
            boolean rst = startListeningJNI(packInfo);
            if (rst) {
                mSpeechReaderManager.start();
                return true;
            } else {
                Log.d(TAG, "startListening() - startListeningJNI: false");
                return false;
            }

        } catch (PackageManager.NameNotFoundException e) {
            Log.d(TAG, "startListening() - NameNotFoundException");
            return false;
        }
    }

    /**
     * Only ends the native session; capture is stopped separately when end-point or inactive
     * events arrive.
     */
    public boolean stopListening() {
        return stopListeningJNI();
    }

    /**
     * Capture is cancelled first, so no further buffers reach `addSpeech` after the native session
     * is cancelled.
     */
    public boolean cancel() {
        mSpeechReaderManager.cancel();
        return cancelJNI();
    }

    /**
     * Blocks until capture has finished and then until the native session has finished, in that
     * order.
     */
    public void join() {
        mSpeechReaderManager.join();
        joinJNI();
    }

    public boolean isRunning() {
        return isRunningJNI();
    }

    public int getSentDataSizeSession() {
        return getSentDataSizeSessionJNI();
    }

    public int getRecvDataSizeSession() {
        return getRecvDataSizeSessionJNI();
    }

    // Callback method
    private void handleOnInactive() {
        Log.d(TAG, "handleOnInactive");
        mSpeechReaderManager.stop();

        if (mListener != null) {
            mListener.onInactive();
        }
    }

    private void handleOnReady() {
        Log.d(TAG, "handleOnReady");
    }

    private void handleOnBeginPointDetect() {
        Log.d(TAG, "handleOnBeginPointDetect");
        if (mListener != null) {
            mListener.onBeginPointDetect();
        }
    }

    /**
     * The listener is checked when the message is posted; it must still be set when the handler
     * runs the message.
     */
    private void handleOnEnergyChanged(Integer energy) {
        if (mListener != null) {
            mSpeechEventHandler.sendMessage(mSpeechEventHandler.obtainMessage(EVENT_ENERGY, energy));
        }
    }

    /**
     * Partial text is queued in order behind earlier energy messages on the handler thread.
     */
    private void handleOnPartialResult(String result) {
        if (mListener != null) {
            mSpeechEventHandler.sendMessage(mSpeechEventHandler.obtainMessage(EVENT_PARTIAL, result));
        }
    }

    /**
     * Stops capture rather than cancelling it, then notifies the listener directly.
     */
    private void handleOnEndPointDetect() {
        Log.d(TAG, "handleOnEndPointDetect");
        mSpeechReaderManager.stop();
        if (mListener != null) {
            mListener.onEndPointDetect();
        }
    }

    /**
     * Unlike the confidence variant, this calls the listener directly on the current thread.
     */
    private void handleOnFinalResult(String[] results) {
        Log.d(TAG, "handleOnFinalResult");
        if (mListener != null) {
            mListener.onFinalResult(results);
        }
    }

    /**
     * Texts and confidences are wrapped together so the listener receives them as one event on the
     * handler thread.
     */
    private void handleOnFinalResultConf(String[] results, int[] values) {
        Log.d(TAG, "handleOnFinalResultConf");

        FinalResultConf resultconf = new FinalResultConf();
        resultconf.texts = results;
        resultconf.intAryConf = values;

        if (mListener != null) {
            Log.d(TAG, "Final Result - texts: " + results + ", confidences: " + values);

            // Send the result to the listener
            mSpeechEventHandler.sendMessage(mSpeechEventHandler.obtainMessage(EVENT_FINAL, resultconf));
        }
    }

    /**
     * Cancels only audio capture before notifying the listener; the native session is not
     * cancelled here.
     */
    private void handleOnError(int errorCode, String message) {
        Log.d(TAG, "handleOnError - [" + errorCode + "] " + message);
        mSpeechReaderManager.cancel();
        if (mListener != null) {
            mListener.onError(errorCode, message);
        }
    }

    /**
     * Runs on the handler's thread and assumes `mListener` is non-null, as it was when the message
     * was posted.
     */
    private void handleEventEnergy(int notUse) {
        mListener.onEnergyChanged(notUse);
    }

    private void handleEventPartial(String notUse) {
        mListener.onPartialResult(notUse);
    }

    /**
     * Unpacks the pair posted by `handleOnFinalResultConf` and hands both arrays to the listener
     * together.
     */
    private void handleEventFinal(FinalResultConf resultconf) {
        String[] texts = resultconf.texts;
        int[] intAryConf = resultconf.intAryConf;

        mListener.onFinalResultConf(texts, intAryConf);
    }

}
