/*
 * Runs a "WAKEUP" speech recognizer that is switched on and off by task-state changes, and opens
 * voice search from the top activity when a final result arrives. The task-state listener
 * registered in initialize calls start and stop. start copies the recognizer's asset files to
 * external storage on a background thread. Then, on the main thread, it initializes the speech
 * library, creates the ASR client with this object as delegate, and begins recording. The client
 * and the pending-task fields guard start against building a second recognizer, and stop or
 * stopForActivation releases the client so start can run again.
 */
package net.daum.android.daum.voice;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.app.activity.DaumAppTaskStateManager;
import net.daum.android.daum.barcode.BarcodeCaptureActivity;
import net.daum.android.daum.image.ImageSearchCaptureActivity;
import net.daum.android.daum.music.MusicSearchActivity;
import net.daum.android.daum.player.TvPotPlayerActivity;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.tiara.TiaraAppLogUtils;
import net.daum.android.framework.io.CloseableUtils;
import net.daum.android.framework.util.LogUtils;
import net.daum.mf.asr.ASR;
import net.daum.mf.asr.ASRDelegate;
import net.daum.mf.asr.MobileVoiceRecoLibrary;
import net.daum.mf.asr.VoiceRecognitionResult;

/**
 * Singleton, and also the ASRDelegate of the client it creates, so recognition callbacks arrive on
 * this same object.
 */
public class VoiceActivation implements ASRDelegate {

    private static final String TAG = "VoiceActivation";

    /**
     * Lazily created by getInstance with double-checked locking; volatile makes the fully built
     * instance visible to other threads.
     */
    private static volatile VoiceActivation sInstance = null;
    /**
     * Set by initialize; used to open assets during copying and passed to initializeLibrary.
     */
    private Context context;
    /**
     * Set in onPostExecute of start's task and cleared by stop or stopForActivation; start does
     * nothing while it is non-null.
     */
    private ASR client;

    /**
     * Keeps start and stopForActivation from calling initialize again, which would add the task
     * listener a second time.
     */
    private boolean isInitialized = false;

    /**
     * Non-null from the moment start launches the copy task until that task's onPostExecute, so a
     * second start cannot launch another copy meanwhile.
     */
    private AsyncTask startVaAsyncTask;

    public static VoiceActivation getInstance() {
        if (sInstance == null) {
            synchronized (VoiceActivation.class) {
                if (sInstance == null) {
                    VoiceActivation temp = new VoiceActivation();
                    sInstance = temp;
                }
            }
        }
        return sInstance;
    }

    /**
     * Sets the context that onPostExecute later hands to the library; start and stopForActivation
     * fall back to the application instance when this was never called.
     */
    public void initialize(Context context) {
        isInitialized = true;

        this.context = context;

        DaumAppTaskStateManager.getInstance().addOnCurrentTaskChangedListener(taskChangeListener);
    }

    private final DaumAppTaskStateManager.OnCurrentTaskChangedListener taskChangeListener
            = new DaumAppTaskStateManager.OnCurrentTaskChangedListener() {
        @Override
        public void onCurrentTaskChanged(int state) {
            // State 0 starts recognition and state 1 stops it; any other state is ignored.
            if (state == 0) {
                start();
            } else if (state == 1) {
                stop();
            }
        }
    };


    public void start() {
        if (!isInitialized) {
            initialize(DaumApplication.getInstance());
        }

        LogUtils.debug(TAG, "start");
        Activity activity = DaumAppTaskStateManager.getInstance().getTopActivity();

        // Starts only when the preference is on, no client exists, no copy task is pending, and
        // the top activity is none of the five listed screens; a null top activity passes all the
        // instanceof checks.
        boolean enableVoiceActivation = SharedPreferenceUtils.isVoiceActivation();
        if (enableVoiceActivation
                && client == null
                && startVaAsyncTask == null
                && !(activity instanceof VoiceSearchActivity)
                && !(activity instanceof MusicSearchActivity)
                && !(activity instanceof ImageSearchCaptureActivity)
                && !(activity instanceof BarcodeCaptureActivity)
                && !(activity instanceof TvPotPlayerActivity)
                ) {

            LogUtils.debug(TAG, "start success");

            // File copying runs in doInBackground, and client setup runs in onPostExecute on the
            // main thread, only after the files have been written.
            startVaAsyncTask = new AsyncTask<Void, Void, Void>() {

                @Override
                protected Void doInBackground(Void... params) {
                    initVoiceActivationResource();
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    MobileVoiceRecoLibrary.getInstance().initializeLibrary(context);

                    String serviceType = "WAKEUP";
                    client = MobileVoiceRecoLibrary.getInstance().newASRClient();

                    HashMap<String, String> env = new HashMap<String, String>();
                    String apiKey = "YOUR_API_KEY";
                    env.put("apiKey", apiKey);
                    env.put("serviceType", serviceType);

                    // Points at the va.conf that initVoiceActivationResource just wrote, so the
                    // copy has to finish before initWithEnv reads this path.
                    String confPath = Environment.getExternalStorageDirectory() + "/voice_activation/wakeup/va.conf";
                    env.put("wakeupConfPath", confPath);
                    env.put("wakeupConfFlag", "1");

                    // The delegate is attached before initWithEnv and startRecording, so callbacks
                    // raised by them reach this object.
                    client.setASRDelegate(VoiceActivation.this);
                    client.initWithEnv(env);
                    client.startRecording();

                    // Cleared only after client is set, so start stays blocked throughout; from
                    // here on the non-null client keeps blocking it.
                    startVaAsyncTask = null;
                }
            }.execute();
        } else {
            LogUtils.debug(TAG, "start fail");
        }
    }

    /**
     * Force-cancels recording and finalizes the library. Does nothing when no client exists,
     * including while the copy task is still running.
     */
    public void stop() {
        LogUtils.debug(TAG, "stop");
        if (client != null) {
            client.forceCancelRecording();
            client = null;
            MobileVoiceRecoLibrary.getInstance().finalizeLibrary();
        }
    }

    /**
     * Called just before voice search opens. It cancels with cancelRecording and then joins the
     * client before finalizing, where stop uses forceCancelRecording alone.
     */
    public void stopForActivation() {
        if (!isInitialized) {
            initialize(DaumApplication.getInstance());
        }

        LogUtils.debug(TAG, "stopForActivation");

        if (client != null) {
            client.cancelRecording();
            client.join();
            client = null;
            MobileVoiceRecoLibrary.getInstance().finalizeLibrary();
        }
    }

    /**
     * Runs on the background thread. It creates the wakeup folder if needed and copies seven asset
     * files into it, and FileOutputStream overwrites any earlier copies.
     */
    private void initVoiceActivationResource() {
        File wakeupDirectory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/voice_activation/wakeup");
        if (!wakeupDirectory.exists()) {
            wakeupDirectory.mkdirs();
        }
        copyResourceToExternalStorage(context, "voice_activation/wakeup/am_2cb.bin", wakeupDirectory.getAbsolutePath() + "/am_2cb.bin");
        copyResourceToExternalStorage(context, "voice_activation/wakeup/garbage_words.phones", wakeupDirectory.getAbsolutePath() + "/garbage_words.phones");
        copyResourceToExternalStorage(context, "voice_activation/wakeup/va.conf", wakeupDirectory.getAbsolutePath() + "/va.conf");
        copyResourceToExternalStorage(context, "voice_activation/wakeup/valt.bin", wakeupDirectory.getAbsolutePath() + "/valt.bin");
        copyResourceToExternalStorage(context, "voice_activation/wakeup/org_keywords.txt", wakeupDirectory.getAbsolutePath() + "/org_keywords.txt");
        copyResourceToExternalStorage(context, "voice_activation/wakeup/p2s_3state_2k.bin", wakeupDirectory.getAbsolutePath() + "/p2s_3state_2k.bin");
        copyResourceToExternalStorage(context, "voice_activation/wakeup/user_keywords.txt", wakeupDirectory.getAbsolutePath() + "/user_keywords.txt");
    }

    /**
     * Streams the asset at sourcePath to targetPath in 256-byte chunks. It returns true only when
     * the whole copy finished, and false after an IOException, which is logged. Both streams are
     * passed to closeQuietly in finally, even when opening failed and one is still null.
     */
    private static boolean copyResourceToExternalStorage(Context context, String sourcePath, String targetPath) {

        boolean result = false;
        InputStream sourceFile = null;
        OutputStream targetFile = null;
        try {
            sourceFile = context.getAssets().open(sourcePath);
            targetFile = new FileOutputStream(targetPath);
            byte[] buffer = new byte[256];
            int bytesRead = 0;
            while ((bytesRead = sourceFile.read(buffer)) != -1) {
                targetFile.write(buffer, 0, bytesRead);
            }
            result = true;
        } catch (IOException e) {
            LogUtils.error(null, e);
        } finally {
            CloseableUtils.closeQuietly(sourceFile);
            CloseableUtils.closeQuietly(targetFile);
        }
        return result;
    }

    /**
     * Among the delegate callbacks, only voiceRecognitionFinalResultReceived does anything; this
     * one and the others below are empty.
     */
    @Override
    public void onInitDone() {

    }


    @Override
    public void onServerConnected() {

    }

    @Override
    public void onRecordBegin() {

    }

    @Override
    public void onRecgBegin() {

    }


    @Override
    public void onRecgEnd() {

    }

    @Override
    public void audioLevel(float soundLevel) {
    }

    @Override
    public void onErrorOccured(int reason, String errorType) {

    }

    @Override
    public void onInactive() {

    }

    @Override
    public void intermediateResultTextReceived(String s) {
    }

    /**
     * Any final result counts as activation; the content of voiceRecognitionResult is never read.
     */
    @Override
    public void voiceRecognitionFinalResultReceived(VoiceRecognitionResult voiceRecognitionResult) {

        final Activity activity = DaumAppTaskStateManager.getInstance().getTopActivity();
        // The else branch logs its warning both when there is no top activity and when the top
        // activity is one of the excluded screens.
        if (activity != null &&
                !(activity instanceof VoiceSearchActivity ||
                        activity instanceof MusicSearchActivity ||
                        activity instanceof ImageSearchCaptureActivity ||
                        activity instanceof BarcodeCaptureActivity ||
                        activity instanceof TvPotPlayerActivity)) {

            // Releases the recognizer before voice search opens, so listening resumes only when
            // start runs again.
            stopForActivation();

            TiaraAppLogUtils.trackAppClickEvent("MAIN", "APPACTIVITY",
                    "voiceactivation run", System.currentTimeMillis(), null);
            VoiceSearchUtils.startVoiceSearchActivity(activity, new VoiceSearchParams());
        } else {
            LogUtils.warn("Can`t find top activity.");
        }
    }
}
