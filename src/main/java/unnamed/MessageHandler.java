/*
 * Routes messages on a Handler by the type fixed at construction, and target holds the object each
 * mode acts on. Type 0 forwards dialog button clicks and dismissals. Types 1 and the default
 * branch run codec operations on this handler's looper: queueing plain or secure input, setting
 * parameters, or opening a condition variable. They store failures in a shared pending-error slot
 * and return parameter holders to a static pool. Type 2 turns recognition messages into result
 * codes for a weakly held listener, and type 3 launches a coroutine for session updates. The class
 * of target must match type, because each branch casts it.
 */
package unnamed;

import android.content.DialogInterface;
import android.media.MediaCodec;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import net.daum.android.daum.R;
import net.daum.android.daum.specialsearch.music.core.impl.core.MusicSearchRecognitionData;

public final class MessageHandler extends Handler {
    /**
     * Selects the branch in handleMessage; any value other than 0 to 3 falls to the default
     * branch, which expects an AsyncMediaCodecQueue.
     */
    public final int type;
    /**
     * Its expected class depends on type: a WeakReference for 0, AsyncCodecBridge for 1,
     * MusicSearchClient for 2, ChainedStep for 3, AsyncMediaCodecQueue otherwise.
     */
    public Object target;

    /**
     * Session mode, bound to the main looper so session updates are handled on the main thread.
     */
    public MessageHandler(ChainedStep chainedStep) {
        super(Looper.getMainLooper());
        this.type = 3;
        this.target = chainedStep;
    }

    /**
     * The general form; the caller must pair type with a target of the class that branch casts to.
     */
    public MessageHandler(Object target, Looper looper, int type) {
        super(looper);
        this.type = type;
        this.target = target;
    }

    /**
     * Dialog mode on the calling thread's looper. target stays null here, so it must be set to a
     * WeakReference before a button message (what -1 to -3) arrives.
     */
    public MessageHandler() {
        super();
        this.type = 0;
    }

    /**
     * Recognition mode on the calling thread's looper.
     */
    public MessageHandler(MusicSearchClient client) {
        super();
        this.type = 2;
        this.target = client;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (this.type) {
            case 0: {
                switch (message.what) {
                    // The values -1, -2 and -3 are the DialogInterface button constants. obj
                    // carries the click listener, and the dialog comes from the weak reference, so
                    // it is null once collected.
                    case -3:
                    case -2:
                    case -1:
                        ((DialogInterface.OnClickListener) message.obj).onClick((DialogInterface) ((WeakReference) this.target).get(), message.what);
                        break;
                    // For what 1, obj is the dialog itself and is dismissed; any other what is
                    // ignored.
                    case 1:
                        ((DialogInterface) message.obj).dismiss();
                }
                break;
            }
            case 1: {
                AsyncCodecBridge asyncCodecBridge = (AsyncCodecBridge) this.target;
                CryptoInfoHolder objectData = null;
                switch (message.what) {
                    // The holder's offset field is passed in the size position, with a buffer
                    // offset of 0.
                    case 1:
                        CryptoInfoHolder queueInputParameters1 = (CryptoInfoHolder) message.obj;
                        int index1 = queueInputParameters1.bufferIndex;
                        int offset = queueInputParameters1.offset;
                        long presentationTimeUs1 = queueInputParameters1.presentationTimeUs;
                        int flags1 = queueInputParameters1.flags;

                        try {
                            asyncCodecBridge.codec.queueInputBuffer(index1, 0, offset, presentationTimeUs1, flags1);
                        } catch (RuntimeException e) {
                            // Keeps only the first error: e is stored if the slot is empty,
                            // otherwise the earlier error stays; the loop repeats only if the slot
                            // was cleared between the two checks.
                            AtomicReference pendingError = asyncCodecBridge.pendingError;
                            while (true) {
                                if (pendingError.compareAndSet(null, e) || pendingError.get() != null) {
                                    break;
                                }
                            }
                        }

                        // Marked for return to the pool whether or not the queue call succeeded.
                        objectData = queueInputParameters1;
                        break;
                    case 2:
                        CryptoInfoHolder queueInputParameters2 = (CryptoInfoHolder) message.obj;
                        int index2 = queueInputParameters2.bufferIndex;
                        MediaCodec.CryptoInfo info = queueInputParameters2.cryptoInfo;
                        long presentationTimeUs2 = queueInputParameters2.presentationTimeUs;
                        int flags2 = queueInputParameters2.flags;

                        try {
                            // Secure queueing runs under the class-wide lock, so it cannot overlap
                            // other code holding that lock.
                            Object lock = AsyncCodecBridge.messageParamsLock;
                            synchronized (lock) {
                                asyncCodecBridge.codec.queueSecureInputBuffer(index2, 0, info, presentationTimeUs2, flags2);
                            }
                        } catch (RuntimeException e) {
                            AtomicReference pendingError = asyncCodecBridge.pendingError;
                            while (true) {
                                if (pendingError.compareAndSet(null, e) || pendingError.get() != null) {
                                    break;
                                }
                            }
                        }

                        objectData = queueInputParameters2;
                        break;
                    case 3:
                        // Messages run in order, so when a waiting thread is released, every
                        // message posted before this one has been handled.
                        asyncCodecBridge.conditionVariable.open();
                        break;
                    case 4:
                        Bundle parameters = (Bundle) message.obj;

                        try {
                            asyncCodecBridge.codec.setParameters(parameters);
                        } catch (RuntimeException e) {
                            AtomicReference pendingError = asyncCodecBridge.pendingError;
                            while (true) {
                                if (pendingError.compareAndSet(null, e) || pendingError.get() != null) {
                                    break;
                                }
                            }
                        }
                        break;
                    // An unrecognised code becomes an IllegalStateException whose message is the
                    // code, e.g. what 7 gives "7".
                    default:
                        AtomicReference pendingError = asyncCodecBridge.pendingError;
                        IllegalStateException error = new IllegalStateException(String.valueOf(message.what));

                        while (true) {
                            if (pendingError.compareAndSet(null, error) || pendingError.get() != null) {
                                break;
                            }
                        }
                }

                // Only the two queueing cases set objectData, so only their holders are recycled;
                // the deque is locked because ArrayDeque has no locking of its own.
                if (objectData != null) {
                    ArrayDeque pool = AsyncCodecBridge.messageParamsPool;
                    synchronized (pool) {
                        pool.add(objectData);
                    }
                }
                break;
            }
            case 2: {
                message.getClass();
                MusicSearchClient musicSearchClient = (MusicSearchClient) target;
                // If the listener has been collected, the message is dropped entirely, including
                // any worker cancellation.
                if (((WeakReference) musicSearchClient.serviceRef).get() == null) {
                    return;
                }
                // recognitionResult stays null when the message carries no data, and listeners
                // then receive null.
                MusicSearchRecognitionData obj = null;
                RecognitionResult recognitionResult = null;
                if (message.obj != null) {
                    obj = (MusicSearchRecognitionData) message.obj;
                }
                if (obj != null) {
                    String resultPage = obj.getResultPage();
                    String linkUrl = obj.getLinkUrl();
                    String albumTitle = obj.getAlbumTitle();
                    String artist = obj.getArtist();
                    String trackTitle = obj.getTrackTitle();
                    String messageTitle = obj.getMessageTitle();
                    String messageText = obj.getMessageText();
                    String serviceSpecificData = obj.getServiceSpecificData();

                    RecognitionResult result = new RecognitionResult();
                    result.resultPage = resultPage;
                    result.linkUrl = linkUrl;
                    result.albumTitle = albumTitle;
                    result.artist = artist;
                    result.trackTitle = trackTitle;
                    result.messageTitle = messageTitle;
                    result.messageText = messageText;
                    // The two reserved fields are always null; only the remaining fields are
                    // copied from the data.
                    result.reserved1 = null;
                    result.reserved2 = null;
                    result.serviceSpecificData = serviceSpecificData;
                    recognitionResult = result;
                }
                switch (message.what) {
                    // These two codes do nothing.
                    case 4097:
                    case 4098:
                        break;
                    // Cancels the worker and switches the screen to the analysing state: vibrate,
                    // show the notice, clear the summary, and start the wave animation if both
                    // parts exist.
                    case 4099: {
                        musicSearchClient.cancelWorker();
                        ErrorRetryListener errorRetryListener = (ErrorRetryListener) ((WeakReference) musicSearchClient.serviceRef).get();
                        if (errorRetryListener != null) {
                            MusicVoiceSearchFragment fragment = errorRetryListener.fragment;
                            MusicVoiceSearchFragment.vibrateOnce(fragment);
                            TextView messageView = fragment.messageView;
                            if (messageView == null) {
                                // A missing view aborts through this helper; the following throw
                                // is reached only if it returns.
                                UiComposablesKt.throwUninitializedProperty("mMessageView");
                                throw null;
                            }
                            messageView.setText(R.string.music_search_notice_in_analysis);
                            TextView summaryView = fragment.summaryView;
                            if (summaryView == null) {
                                UiComposablesKt.throwUninitializedProperty("mSummaryView");
                                throw null;
                            }
                            summaryView.setText(null);
                            WaveDrawable waveDrawable = fragment.waveDrawable;
                            if (waveDrawable != null) {
                                WaveAlphaLayer alphaLayer = waveDrawable.alphaLayer;
                                if (alphaLayer != null) {
                                    alphaLayer.start();
                                }
                            }
                        }
                        break;
                    }
                    case 8192: {
                        ReentrantLock lock = SessionLock.lock;
                        // tryLock skips this progress update when another holder has the session
                        // lock, rather than blocking the handler thread.
                        if (lock.tryLock()) {
                            try {
                                ErrorRetryListener currentErrorRetryListener = (ErrorRetryListener) ((WeakReference) musicSearchClient.serviceRef).get();
                                if (currentErrorRetryListener != null) {
                                    currentErrorRetryListener.updateProgress(message.arg1, message.arg2);
                                }
                            } finally {
                                lock.unlock();
                            }
                        }
                        break;
                    }
                    // Cancels the worker and reports 770.
                    case 8193: {
                        musicSearchClient.cancelWorker();
                        ErrorRetryListener results1 = (ErrorRetryListener) ((WeakReference) musicSearchClient.serviceRef).get();
                        if (results1 != null) {
                            results1.dispatch(770, recognitionResult);
                        }
                        break;
                    }
                    // Reports 512 without cancelling the worker, unlike the neighbouring cases.
                    case 8195: {
                        ErrorRetryListener results2 = (ErrorRetryListener) ((WeakReference) musicSearchClient.serviceRef).get();
                        if (results2 != null) {
                            results2.dispatch(512, recognitionResult);
                        }
                        break;
                    }
                    // Cancels the worker and reports 772.
                    case 8198: {
                        musicSearchClient.cancelWorker();
                        ErrorRetryListener results3 = (ErrorRetryListener) ((WeakReference) musicSearchClient.serviceRef).get();
                        if (results3 != null) {
                            results3.dispatch(772, recognitionResult);
                        }
                        break;
                    }
                    case 8201: {
                        // This code requires data; a message without obj throws
                        // NullPointerException here.
                        obj.getClass();
                        int statusCode = obj.getStatusCode();
                        int resultCode;
                        // Maps the status to a result code: 200 to 202 give 768, 300 gives 771,
                        // 301 gives 775, 500 gives 773, and anything else gives 777; e.g. 404
                        // gives 777.
                        switch (statusCode) {
                            case 200:
                            case 201:
                            case 202:
                                resultCode = 768;
                                break;
                            case 300:
                                resultCode = 771;
                                break;
                            case 301:
                                resultCode = 775;
                                break;
                            case 500:
                                resultCode = 773;
                                break;
                            default:
                                resultCode = 777;
                        }
                        LazyValue holder = ConfigHolder7.CONFIG;
                        TrackerProvider.getInstance().getClass();
                        // Stops the client rather than only cancelling the worker, then dispatches
                        // the mapped code.
                        musicSearchClient.stop();
                        ErrorRetryListener results = (ErrorRetryListener) ((WeakReference) musicSearchClient.serviceRef).get();
                        if (results != null) {
                            results.dispatch(resultCode, recognitionResult);
                        }
                        break;
                    }
                    // These two codes and any unlisted code cancel the worker and report 769.
                    case 8199:
                    case 8200: {
                        musicSearchClient.cancelWorker();
                        ErrorRetryListener results4 = (ErrorRetryListener) ((WeakReference) musicSearchClient.serviceRef).get();
                        if (results4 != null) {
                            results4.dispatch(769, recognitionResult);
                        }
                        break;
                    }
                    default: {
                        musicSearchClient.cancelWorker();
                        ErrorRetryListener results5 = (ErrorRetryListener) ((WeakReference) musicSearchClient.serviceRef).get();
                        if (results5 != null) {
                            results5.dispatch(769, recognitionResult);
                        }
                    }
                }

                break;
            }
            case 3: {
                message.getClass();
                String extra1;
                // For what 3, reads the extra from the message data and uses an empty string if
                // the bundle or key is absent. The update then runs as a coroutine in the scope
                // tied to target.
                if (message.what == 3) {
                    BaseBundle data = message.getData();
                    if (data == null || (extra1 = data.getString("SessionUpdateExtra")) == null) {
                        extra1 = "";
                    }
                    Log.d("SessionLifecycleClient", "Session update received.");
                    CoroutineLauncher.launch(CoroutineScopes.scopeOf((ChainedStep) this.target), null, null, new SessionUpdateBlock(extra1, 4, null), 3);
                } else {
                    // Any other code is logged as unexpected and passed to the base Handler.
                    Log.w("SessionLifecycleClient", "Received unexpected event from the SessionLifecycleService: " + message);
                    super.handleMessage(message);
                }
                break;
            }
            // Same plan as case 1 for an AsyncMediaCodecQueue, except that failures go through
            // ErrorRecorder instead of an inline compare-and-set loop.
            default: {
                AsyncMediaCodecQueue queue = (AsyncMediaCodecQueue) this.target;
                Object objData = null;
                switch (message.what) {
                    case 1:
                        SampleInfo sampleInfo = (SampleInfo) message.obj;
                        objData = sampleInfo;
                        int sampleIndex = sampleInfo.sampleIndex;
                        int sampleCount = sampleInfo.sampleCount;
                        long presentationTimeUs = sampleInfo.presentationTimeUs;
                        int flags = sampleInfo.flags;
                        try {
                            // sampleCount is passed as the size, with a buffer offset of 0.
                            queue.codec.queueInputBuffer(sampleIndex, 0, sampleCount, presentationTimeUs, flags);
                        } catch (RuntimeException e) {
                            ErrorRecorder.recordError(queue.pendingError, e);
                        }
                        break;
                    case 2:
                        SampleInfo sampleInfo2 = (SampleInfo) message.obj;
                        objData = sampleInfo2;
                        int sampleIndex2 = sampleInfo2.sampleIndex;
                        MediaCodec.CryptoInfo cryptoInfo = sampleInfo2.cryptoInfo;
                        long presentationTimeUs2 = sampleInfo2.presentationTimeUs;
                        int flags2 = sampleInfo2.flags;
                        try {
                            // Secure queueing is serialised on the queue's class-wide lock.
                            Object lock = AsyncMediaCodecQueue.poolLock;
                            synchronized (lock) {
                                queue.codec.queueSecureInputBuffer(sampleIndex2, 0, cryptoInfo, presentationTimeUs2, flags2);
                            }
                        } catch (RuntimeException e) {
                            ErrorRecorder.recordError(queue.pendingError, e);
                        }
                        break;
                    case 3:
                        // Releases a waiting thread once all earlier messages on this looper have
                        // run.
                        queue.conditionVariable.open();
                        break;
                    case 4:
                        Bundle bundle = (Bundle) message.obj;
                        try {
                            queue.codec.setParameters(bundle);
                        } catch (RuntimeException e) {
                            ErrorRecorder.recordError(queue.pendingError, e);
                        }
                        break;
                    default:
                        // An unknown code is recorded as an IllegalStateException carrying the
                        // code.
                        ErrorRecorder.recordError(queue.pendingError, new IllegalStateException(String.valueOf(message.what)));
                }
                // Only SampleInfo holders from cases 1 and 2 are returned to the shared pool,
                // under its own lock.
                if (objData != null) {
                    ArrayDeque pool = AsyncMediaCodecQueue.messagePool;
                    synchronized (pool) {
                        pool.add(objData);
                    }
                }
                break;
            }
        }

    }
}
