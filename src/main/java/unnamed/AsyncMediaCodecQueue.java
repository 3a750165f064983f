/*
 * Feeds MediaCodec input operations to a dedicated handler thread instead of calling the codec
 * directly. Callers fill a SampleInfo holder, taken from a static pool shared by every instance,
 * and post it to MessageHandler: message 1 carries a plain input buffer, 2 a secure one, 4 a
 * parameter bundle, and 3 marks an idle point. start must run before any queue call, since handler
 * stays null until then. Errors stored in pendingError are rethrown at the start of the next queue
 * or setParameters call, and waitForIdle and shutdown block on conditionVariable until the handler
 * thread catches up.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public final class AsyncMediaCodecQueue implements CodecQueue {
    /**
     * Shared across all instances and accessed under a lock on the deque itself in obtainHolder.
     */
    public static final ArrayDeque messagePool = new ArrayDeque<>();
    public static final Object poolLock = new Object();
    public final MediaCodec codec;
    public final ConditionFlag conditionVariable;
    public MessageHandler handler;
    public final AtomicReference pendingError;
    public boolean started;
    public final HandlerThread thread;

    public AsyncMediaCodecQueue(MediaCodec codec, HandlerThread thread) {
        ConditionFlag condition = new ConditionFlag(9);
        this.codec = codec;
        this.thread = thread;
        this.conditionVariable = condition;
        this.pendingError = new AtomicReference<>();
    }

    // Reuses a pooled holder when one is available.
    public static SampleInfo obtainHolder() {
        // Takes the first pooled holder if any; a fresh SampleInfo is created only when the pool
        // is empty, and callers overwrite the fields they use.
        synchronized (messagePool) {
            if (!messagePool.isEmpty()) {
                return (SampleInfo) messagePool.removeFirst();
            }
            return new SampleInfo();
        }
    }

    @Override
    public final void start() {
        // A second start is a no-op, so the thread is started and the handler created only once
        // while started stays true.
        if (this.started) {
            return;
        }
        HandlerThread handlerThread = this.thread;
        handlerThread.start();
        this.handler = new MessageHandler(this, handlerThread.getLooper(), 4);
        this.started = true;
    }

    @Override
    public final void maybeThrowPendingError() {
        // getAndSet clears the slot, so each stored error is thrown exactly once, to whichever
        // caller checks first.
        RuntimeException runtimeException = (RuntimeException) this.pendingError.getAndSet(null);
        if (runtimeException != null) {
            throw runtimeException;
        }
    }

    @Override
    public final void queueInputBuffer(long presentationTimeUs, int sampleIndex, int sampleCount, int flags) {
        maybeThrowPendingError();
        SampleInfo sampleInfo = obtainHolder();
        sampleInfo.sampleIndex = sampleIndex;
        sampleInfo.sampleCount = sampleCount;
        sampleInfo.presentationTimeUs = presentationTimeUs;
        sampleInfo.flags = flags;
        Handler handler = this.handler;
        int sdkInt = LocaleUtil.SDK_INT;
        handler.obtainMessage(1, sampleInfo).sendToTarget();
    }

    @Override
    public final void setParameters(Bundle bundle) {
        maybeThrowPendingError();
        Handler handler = this.handler;
        int sdkInt = LocaleUtil.SDK_INT;
        handler.obtainMessage(4, bundle).sendToTarget();
    }

    @Override
    public final void shutdown() {
        if (this.started) {
            waitForIdle();
            this.thread.quit();
        }
        this.started = false;
    }

    @Override
    public final void queueSecureInputBuffer(int sampleIndex, EncryptionParams encryptionParams, long presentationTimeUs) {
        maybeThrowPendingError();
        SampleInfo sampleInfo = obtainHolder();
        sampleInfo.sampleIndex = sampleIndex;
        sampleInfo.sampleCount = 0;
        sampleInfo.presentationTimeUs = presentationTimeUs;
        sampleInfo.flags = 0;
        MediaCodec.CryptoInfo cryptoInfo = sampleInfo.cryptoInfo;
        cryptoInfo.numSubSamples = encryptionParams.numSubSamples;
        int[] clearData = encryptionParams.numBytesOfClearData;
        int[] targetClearData = cryptoInfo.numBytesOfClearData;
        // Each array is copied into the holder's existing array when that one is at least as long,
        // otherwise a new exact-length copy replaces it; a null source keeps the holder's previous
        // array. Example: reusing an 8-entry array for 3 subsamples overwrites entries 0 to 2 and
        // leaves 3 to 7 as they were, with numSubSamples bounding what the codec reads.
        if (clearData != null) {
            if (targetClearData == null || targetClearData.length < clearData.length) {
                targetClearData = Arrays.copyOf(clearData, clearData.length);
            } else {
                System.arraycopy(clearData, 0, targetClearData, 0, clearData.length);
            }
        }
        cryptoInfo.numBytesOfClearData = targetClearData;
        int[] encryptedData = encryptionParams.numBytesOfEncryptedData;
        int[] targetEncryptedData = cryptoInfo.numBytesOfEncryptedData;
        if (encryptedData != null) {
            if (targetEncryptedData == null || targetEncryptedData.length < encryptedData.length) {
                targetEncryptedData = Arrays.copyOf(encryptedData, encryptedData.length);
            } else {
                System.arraycopy(encryptedData, 0, targetEncryptedData, 0, encryptedData.length);
            }
        }
        cryptoInfo.numBytesOfEncryptedData = targetEncryptedData;
        byte[] key = encryptionParams.key;
        byte[] targetKey = cryptoInfo.key;
        if (key != null) {
            if (targetKey == null || targetKey.length < key.length) {
                targetKey = Arrays.copyOf(key, key.length);
            } else {
                System.arraycopy(key, 0, targetKey, 0, key.length);
            }
        }
        // Throws NullPointerException when neither the parameters nor the reused holder supply a
        // key; the same check follows for the iv.
        targetKey.getClass();
        cryptoInfo.key = targetKey;
        byte[] iv = encryptionParams.iv;
        byte[] targetIv = cryptoInfo.iv;
        if (iv != null) {
            if (targetIv == null || targetIv.length < iv.length) {
                targetIv = Arrays.copyOf(iv, iv.length);
            } else {
                System.arraycopy(iv, 0, targetIv, 0, iv.length);
            }
        }
        targetIv.getClass();
        cryptoInfo.iv = targetIv;
        cryptoInfo.mode = encryptionParams.mode;
        // Encryption patterns are only set on API 24 and later; older levels keep only the mode.
        if (LocaleUtil.SDK_INT >= 24) {
            cryptoInfo.setPattern(new MediaCodec.CryptoInfo.Pattern(encryptionParams.encryptedBlocks, encryptionParams.clearBlocks));
        }
        this.handler.obtainMessage(2, sampleInfo).sendToTarget();
    }

    // Drops pending messages and blocks until the handler thread has become idle.
    @Override
    public final void waitForIdle() {
        ConditionFlag condition = this.conditionVariable;
        if (this.started) {
            try {
                MessageHandler messageHandler = this.handler;
                messageHandler.getClass();
                // Pending messages are removed first, so queued but unprocessed inputs are
                // discarded rather than waited for.
                messageHandler.removeCallbacksAndMessages(null);
                synchronized (condition) {
                    // The flag is closed before message 3 is posted, so an open state left from an
                    // earlier wait cannot end this wait before the new marker is handled.
                    condition.isOpen = false;
                }
                MessageHandler messageHandler2 = this.handler;
                messageHandler2.getClass();
                messageHandler2.obtainMessage(3).sendToTarget();
                synchronized (condition) {
                    while (!condition.isOpen) {
                        condition.wait();
                    }
                }
            } catch (InterruptedException e) {
                // Restores the thread's interrupt status before passing the exception on.
                Thread.currentThread().interrupt();
                Assertions2.handleInterruption(e);
            }
        }
    }
}
