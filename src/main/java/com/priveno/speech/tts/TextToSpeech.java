/*
 * Drives native text-to-speech and feeds its audio into a SpeechWriterManager. Static
 * initializeLibrary loads the native library and keeps a Context, and getInstance returns one
 * shared instance made on first call. playTTS gives package info to native code. The private
 * handleOn* methods form the audio path: handleOnReady starts the player, handleOnSpeech queues
 * samples while it runs, and handleOnSpeechEnd lets it drain. handleOnError and handleOnInactive
 * wait for the player, then notify the Listener. isRunning, cancel and join each act on both the
 * native side and the player.
 */
package com.priveno.speech.tts;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;

import com.priveno.speech.util.DLog;
import com.priveno.speech.util.LibraryLoader;
import com.priveno.speech.util.SpeechComponent;
import com.priveno.speech.util.SpeechWriter;

public class TextToSpeech extends SpeechComponent {

    private final static String TAG = "TextToSpeech";

    private SpeechWriterManager mSpeechWriterManager = new SpeechWriterManager();

    private SpeechWriter mSpeechWriter;

    /**
     * Set only after the loader succeeds, so later calls skip loading; a failure leaves it false
     * and the next call retries.
     */
    private static boolean isLibraryLoaded = false;

    /**
     * Shared instance returned by both getInstance overloads.
     */
    private static TextToSpeech mSavedTextToSpeech = null;

    /**
     * Used by playTTS and checkBluetoothAndInit, so initializeLibrary with a non-null Context must
     * be called before either.
     */
    private static Context mContextGet = null;

    public interface Listener {
        public void onError(int errorCode, String errorMsg);

        public void onInactive();
    }

    private Listener mListener = null;

    // TODO: Should make sure that library is not being loaded on multiple
    // threads

    public static void finalizeLibrary() {
        // Cancels, then waits for the player and the native side before dropping the instance; an
        // idle instance is kept.
        if (mSavedTextToSpeech != null) {
            if (mSavedTextToSpeech.isRunning()) {
                mSavedTextToSpeech.cancel();
                mSavedTextToSpeech.join();
                mSavedTextToSpeech = null;
            }
        }
    }

    /**
     * On first call it installs an AndroidSpeechWriter and copies the default 22050 Hz into the
     * class-wide SAMPLE_RATE. Later calls return the existing instance unchanged, even one made by
     * getInstance(SpeechWriter).
     */
    public static TextToSpeech getInstance() {
        if (mSavedTextToSpeech == null) {
            mSavedTextToSpeech = new TextToSpeech();
            mSavedTextToSpeech.mSpeechWriterManager.setAudioWriter(new AndroidSpeechWriter());
            AndroidSpeechWriter.SAMPLE_RATE = mSavedTextToSpeech.mSampleRate;
        }
        return mSavedTextToSpeech;
    }

    /**
     * The player is stopped and joined first, so the listener runs after playback has ended.
     */
    private void handleOnError(int errorCode, String errorMsg) {
        if(mSpeechWriterManager != null) {
            mSpeechWriterManager.stop();
            mSpeechWriterManager.join();
        }

        if (mListener != null) {
            mListener.onError(errorCode, errorMsg);
        }
    }

    /**
     * Here join() waits for the worker to finish on its own after the speech end signal, instead
     * of stopping it. The worker clears the queue when it exits, so the polling loop below
     * normally ends at once.
     */
    private void handleOnInactive() {

        if(mSpeechWriterManager != null) {
            mSpeechWriterManager.join();
        }

        try {
            Thread.sleep(100);
        }
        catch(Exception e) {
            DLog.e(TAG, "exception : " + e);
        }

        while(!mSpeechWriterManager.isBufferEmpty()) {
            try {
                Thread.sleep(100);
            }
            catch(Exception e) {
                DLog.e(TAG, "exception : " + e);
            }
        }

        if (mListener != null) {
            mListener.onInactive();

        }
    }

    public void setSpeechStyle( String style ){

    }

    private String mSpeechVoice = SpeechVoice.WOMAN_READ_CALM;
    private String mSpeechText = "";
    private double mSpeechSpeed = 1.0;
    private double mSpeechVolume = -1 ;
    private int mPronMethod = 0;
    private String mAveoConfPath = "";
    private String mSpeechStyle = "READ";
    private void handleOnReady() {
        // Start audio player
        mSpeechWriterManager.start();
    }

    private void handleOnTTSFileLocation(String location) {

    }

    /**
     * Blocks that arrive while the player is not running are dropped, not buffered for later.
     */
    private void handleOnSpeech(short[] speechBytes, int samples) {
        if (mSpeechWriterManager != null && mSpeechWriterManager.isRunning()) {
            mSpeechWriterManager.addSpeech(speechBytes);
        }
    }

    /**
     * Lets the worker play out what is queued and then exit, instead of cutting it off.
     */
    private void handleOnSpeechEnd() {
        if (mSpeechWriterManager != null) {
            mSpeechWriterManager.setIsSpeechEnd(true);
        }
    }
    
    private native boolean makeTTSDataJNI(PackageInfo pInfo);
    private native boolean cancelJNI();
    private native boolean isRunningJNI();
    private native void joinJNI();


    public static native String getVersion();

    public static native String getSessionID();
    private native int getSentDataSizeSessionJNI();
    private native int getRecvDataSizeSessionJNI();
    
    public class SpeechVoice {
        public static final String MAN_DIALOG_BRIGHT = "MAN_DIALOG_BRIGHT";
        public static final String WOMAN_DIALOG_BRIGHT = "WOMAN_DIALOG_BRIGHT";
        public static final String MAN_READ_CALM = "MAN_READ_CALM";
        public static final String WOMAN_READ_CALM = "WOMAN_READ_CALM";
        public static final String SPRING = "Spring";
        public static final String RYAN = "Ryan";

    }
    
    public class Server {
        public static final String DEFAULT_HOST = "websrch.voice.search.example";
        public static final String NEWS_HOST = "v2.voice.search.example";
        public static final String DEV_HOST = "asrtest4.speech.example";
        public static final int DEFAULT_PORT = 30000;
    }
 
    /**
     * mService and mSampleRate are inherited from SpeechComponent.
     */
    public TextToSpeech() {
        mService = "TTS";
        mSampleRate = 22050;
    }

    /**
     * Stopping the player discards any queued audio; the return value comes only from the native
     * cancel.
     */
    public boolean cancel() {
        DLog.d(TAG, "TextToSpeech.cancel()");
        if(mSpeechWriterManager != null) {

            mSpeechWriterManager.stop();
        }
        return cancelJNI();
    }

    /**
     * With Bluetooth enabled, audio goes to SCO in call mode; otherwise the mode returns to normal
     * and SCO is turned off. Without an adapter it only logs.
     */
    public void checkBluetoothAndInit() {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        if (mBluetoothAdapter == null) {
            DLog.d(TAG, "no bluetooth supported");
        } else {
            if( mBluetoothAdapter.isEnabled() ){

                AudioManager am = (AudioManager)mContextGet.getSystemService(Context.AUDIO_SERVICE);
                am.setSpeakerphoneOn(false);
                am.setBluetoothScoOn(true);

                am.startBluetoothSco();
                am.setMode(AudioManager.MODE_IN_CALL);
            } else {
                AudioManager am = (AudioManager)mContextGet.getSystemService(Context.AUDIO_SERVICE);
                am.setMode(AudioManager.MODE_NORMAL);
                am.stopBluetoothSco();
                am.setBluetoothScoOn(false);
            }
        }
    }

    public int getRecvDataSizeSession() {
        return getRecvDataSizeSessionJNI();
    }

    public int getSentDataSizeSession() {
        return getSentDataSizeSessionJNI();
    }

    /**
     * True while either side is active, so playTTS refuses to start while earlier audio is still
     * playing.
     */
    public boolean isRunning() {
        if (mSpeechWriterManager != null) {
            return isRunningJNI() || mSpeechWriterManager.isRunning();
        }
        else {
            return isRunningJNI();
        }

    }

    /**
     * Waits for the player first, then for native processing.
     */
    public void join() {
        if(mSpeechWriterManager != null) {
            mSpeechWriterManager.join();
        }
        joinJNI();
    }


    /**
     * Returns false if anything is still running, if the package lookup throws, or if the native
     * call returns false. The first lookup is used only for logging.
     */
    public boolean playTTS() {
        if (isRunning()) {
            return false;
        }

        DLog.d(TAG,  " in makeTTSData()");
        try {
            if(mContextGet.getPackageManager()
                    .getPackageInfo(mContextGet.getPackageName(), 0) != null) {
                DLog.d(TAG,  "playTTS() - mContextGet.getPackageManager().getPackageInfo(mContextGet.getPackageName()) ");
            }

            if (makeTTSDataJNI(mContextGet.getPackageManager()
                    .getPackageInfo(mContextGet.getPackageName(), 0))) {
                DLog.d(TAG,  " makeTTSDataJNI() true");

                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            DLog.d(TAG,  "playTTS() - NameNotFoundException");
        }

        DLog.d(TAG,  " makeTTSDataJNI() false");

        return false;
    }

    public void setAveoConfPath(String str)
    {
        mAveoConfPath = str;
    }


    /**
     * The Context is replaced on every call with a non-null ctx, even when the library is already
     * loaded; null keeps the previous one.
     */
    public static boolean initializeLibrary(Context ctx) {

        if( ctx != null ){
            mContextGet = ctx;
        }


        if (isLibraryLoaded) {
            return true;
        }
        else {
            if (LibraryLoader.initializeLibrary()) {
                isLibraryLoaded = true;
                return true;
            }
            return false;
        }
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void setPronMethod(int iPronMethod) {
        mPronMethod = iPronMethod;
    }

    /**
     * Also sets the class-wide AndroidSpeechWriter rate, not just this instance's value.
     */
    public void setSampleRate(int sampleRate) {
        mSampleRate = sampleRate;
        AndroidSpeechWriter.SAMPLE_RATE = sampleRate;
    }

    public void setService(String service) {
        mService = service;
    }

    public void setSpeechSpeed(double speechSpeed) {
        mSpeechSpeed = speechSpeed;
    }

    public void setSpeechText(String speechText) {
        mSpeechText = speechText;
    }

    public void setSpeechVoice(String speechVoice) {
        mSpeechVoice = speechVoice;
    }

    public void setSpeechVolume(double speechVolume) {
        mSpeechVolume = speechVolume;
    }

    /**
     * The writer is used only when the instance is created; otherwise it is ignored. This path
     * does not copy the sample rate into AndroidSpeechWriter.
     */
    public static TextToSpeech getInstance(SpeechWriter writer) {
        if (mSavedTextToSpeech == null) {
            mSavedTextToSpeech = new TextToSpeech();
            mSavedTextToSpeech.mSpeechWriterManager.setAudioWriter(writer);
        }
        return mSavedTextToSpeech;
    }    
}
