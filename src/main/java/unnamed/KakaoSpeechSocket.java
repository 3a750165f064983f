/*
 * Streams microphone audio to a speech-recognition WebSocket and turns its replies into results
 * for a view model. The constructor builds a coroutine scope on the IO dispatcher and a start
 * message for dictation in 16-bit, 16 kHz mono raw PCM, which onOpen sends before any audio.
 * startRecording2 checks audioRecord, sets the recording flag and launches a RecordingTask in that
 * scope; stopRecording2 clears the flag and releases the recorder. Errors reach resultListener on
 * the main thread, and parseResult turns a reply into a VoiceRecognizeResult whose success depends
 * on the top score reaching minScore.
 */
package unnamed;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.Looper;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class KakaoSpeechSocket implements SpeechRecognizer {

    public static final String TAG = "[" + SpeechRecognizer.class.getSimpleName() + " - " + KakaoSpeechSocket.class.getSimpleName() + "]";

    public final CoroutineScopeWrapper scope;
    public final Handler mainHandler;
    public final LazyValue responseParser;
    public final int sampleRate = 16000;
    public final int audioFormat = 2;
    /**
     * Minimum buffer for 16 kHz, mono (16) and 16-bit PCM (2) recording, the same format announced
     * in the start message.
     */
    public final int bufferSize = AudioRecord.getMinBufferSize(16000, 16, 2);
    /**
     * Atomic so the true and false written by the start and stop methods are seen by code on other
     * threads, such as the IO dispatcher.
     */
    public final AtomicBoolean recording = new AtomicBoolean(false);
    public final String serverUrl = "wss://voice-newtone-biz.kakao.com/v1/recognize/ws";

    /**
     * Score that the first n-best entry must reach for a result to count as a success; the log
     * shows it as out of 100.
     */
    public final int minScore;

    public final RequestMessage requestMessage;

    /**
     * Null until assigned from outside; cleared on teardown so any later status is dropped.
     */
    public VoiceRecogViewModel resultListener;

    public SocketConnection socket;

    public AudioRecord audioRecord;

    public KakaoSpeechSocket(int successScore) {
        minScore = successScore;
        TaskDispatcher defaultDispatcher = DispatcherSet.defaultDispatcher;
        IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
        ParentJob parentJob = JobBuilders.newParentJob();
        // Coroutines launched in this scope run on the IO dispatcher under a single parent job.
        scope = ScopeBuilders.createScope(ContextCombiner.plus(ioDispatcher, parentJob));

        mainHandler = new Handler(Looper.getMainLooper());
        responseParser = new LazyValue(new IndexedFactory(8));

        RequestMessage message = new RequestMessage();
        message.set("type", "recogStart");
        message.set("service", "DICTATION");

        BooleanValue falseValue = new BooleanValue(Boolean.FALSE);
        MessageFields fields = message.fields;

        fields.put("showFinalOnly", falseValue);
        fields.put("showExtraInfo", new BooleanValue(Boolean.FALSE));
        // The request id is the construction time in milliseconds, so each instance sends the same
        // id on every connection.
        message.set("requestId", String.valueOf(System.currentTimeMillis()));
        message.set("audioFormat", "RAWPCM/16/16000/1/_/_");
        requestMessage = message;

        BookmarkFragmentFactory.logInfo(TAG + " init. successScore = " + successScore + "/100", null);
    }

    public final void onOpen(SocketConnection closeSocket, ServerResponse response) {
        BookmarkFragmentFactory.logInfo("onOpen(" + closeSocket + ", " + response + ")", null);
        String jsonMessage = requestMessage.toString();
        ByteSequence byteSequence = ByteSequence.INSTANCE;
        // The serialized start message goes out as soon as the socket opens, ahead of any audio.
        closeSocket.send(1, ChecksumsKt.encodeMessage(jsonMessage));
    }

    public final void onFailure(SocketConnection closeSocket, Exception error, ServerResponse response) {
        BookmarkFragmentFactory.logError("onFailure(" + closeSocket + ", " + error + ", " + response + ")", null);
        SpeechErrorCode errorCode;
        // Only a socket timeout counts as a network error; every other exception is reported as
        // UNKNOWN.
        if (error instanceof SocketTimeoutException) {
            errorCode = SpeechErrorCode.NETWORK;
        } else {
            errorCode = SpeechErrorCode.UNKNOWN;
        }
        postStatus(errorCode);
    }

    /**
     * Score comes from the first n-best item, or 0 when the list is empty. With an empty list the
     * top-level value becomes the only candidate; otherwise every item's value is collected in
     * order. Example: minScore 70 and items ("a", 85), ("b", 60) give success true, values [a, b]
     * and score 85. Any exception, such as a missing field or a wrong type, is caught and the
     * method returns null.
     */
    public final VoiceRecognizeResult parseResult(RequestMessage message) {
        MessageFields fields = message.fields;
        Object result;
        try {
            NBestResult nBestField = (NBestResult) fields.get("nBest");

            List<JsonItem> nBestItems = nBestField.items;

            List<JsonItem> nBest = nBestField.items;
            int score = nBestItems.size() == 0 ? 0 : ((JsonItem)
                    ((JsonItem) ListUtils.first(nBestField)).getMessage().fields.get("score")).asInt();

            boolean isSuccess = score >= this.minScore;

            List values;
            if (nBest.size() <= 0) {
                JsonItem valueField = (JsonItem) fields.get("value");

                List singleValue = CollectionUtils.singletonList(valueField.asString());
                result = new VoiceRecognizeResult(isSuccess, singleValue, Integer.valueOf(score));
            } else {
                values = new ArrayList(CollectionUtils.capacity(nBestField, 10));

                for (Iterator iterator = nBest.iterator(); iterator.hasNext();) {
                    JsonItem nBestValue = (JsonItem) iterator.next();
                    JsonItem valueNested = (JsonItem) nBestValue.getMessage().fields.get("value");
                    values.add(valueNested.asString());
                }

                result = new VoiceRecognizeResult(isSuccess, values, Integer.valueOf(score));
            }
        } catch (Throwable e) {
            result = new ResultFailure(e);
        }

        // A caught failure is boxed as ResultFailure so it can be turned into the null return
        // here.
        return result instanceof ResultFailure ? null : (VoiceRecognizeResult) result;
    }

    /**
     * A status with no listener is dropped; otherwise it is posted to the main looper so the view
     * model is called on the main thread.
     */
    public final void postStatus(SpeechErrorCode status) {
        VoiceRecogViewModel model = resultListener;
        if (model == null) {
            return;
        }
        mainHandler.post(new TaskRunnable4(11, model, status));
    }

    public final void startRecording2() {

        BookmarkFragmentFactory.logDebug("startRecording()");

        AudioRecord audioRecord = this.audioRecord;
        // The status is posted before resultListener is cleared, or it would be dropped. The
        // socket is then closed with the normal-closure code 1000 and both references are nulled.
        if (audioRecord == null) {
            postStatus(SpeechErrorCode.UNKNOWN);
            stopRecording2();
            SocketConnection socket = this.socket;
            if (socket != null) {
                socket.close(1000, "close socket from android");
            }
            this.socket = null;
            resultListener = null;
            return;
        }

        // State 1 is AudioRecord.STATE_INITIALIZED; any other state means the microphone could not
        // be opened, reported as MIC with the same teardown as above.
        if (audioRecord.getState() != 1) {
            postStatus(SpeechErrorCode.MIC);
            stopRecording2();
            SocketConnection socket = this.socket;
            if (socket != null) {
                socket.close(1000, "close socket from android");
            }
            this.socket = null;
            resultListener = null;
            return;
        }

        // The recorder starts and the flag is set before the task is launched, so the task begins
        // with an active recorder and a true flag.
        audioRecord.startRecording();
        recording.set(true);

        RecordingTask recorder = new RecordingTask(this, audioRecord, null, 1);
        CoroutineLaunchers.launch2(scope, null, null, recorder, 3);
    }

    public final void stopRecording2() {
        BookmarkFragmentFactory.logDebug("stopRecording()");
        // The flag is cleared before release; a second call finds audioRecord null and only clears
        // the flag again.
        recording.set(false);

        AudioRecord audioRecord = this.audioRecord;
        if (audioRecord != null) {
            audioRecord.release();
        }
        this.audioRecord = null;
    }

}
