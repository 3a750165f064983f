/*
 * Adapts a MediaCodec so that input-buffer queueing, parameter changes and flushes are posted as
 * messages to a handler on a dedicated HandlerThread instead of calling the codec directly. Each
 * queued buffer travels in a pooled CryptoInfoHolder carrying index, size, timestamp, flags and,
 * for secure input, a filled MediaCodec.CryptoInfo. Errors stored in pendingError surface on the
 * caller's thread at the next queue or setParameters call. start() must run before any queue or
 * setParameters call, because the handler is created there. The message codes are 1 for plain
 * input, 2 for secure input, 3 for flush and 4 for parameters.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public final class AsyncCodecBridge implements CodecAdapter {
    /**
     * Holder pool shared by every instance; access is guarded by synchronizing on the pool object
     * itself.
     */
    public static final ArrayDeque messageParamsPool = new ArrayDeque();
    public static final Object messageParamsLock = new Object();
    public final MediaCodec codec;
    public final HandlerThread handlerThread;
    public final ConditionVariable2 conditionVariable;
    /**
     * Holds at most one RuntimeException waiting to be rethrown to the caller.
     */
    public final AtomicReference pendingError;
    /**
     * Null until start() runs; the queue methods and setParameters dereference it without a check.
     */
    public MessageHandler handler;
    /**
     * Makes start() idempotent and turns flush() and shutdown() into no-ops before start.
     */
    public boolean started;

    /**
     * Reuses the first pooled holder when one exists, otherwise allocates a new one outside the
     * lock; the lock covers only the emptiness check and removal.
     */
    public static CryptoInfoHolder obtainParams() {
        synchronized (AsyncCodecBridge.messageParamsPool) {
            if (!AsyncCodecBridge.messageParamsPool.isEmpty()) {
                return (CryptoInfoHolder)AsyncCodecBridge.messageParamsPool.removeFirst();
            }
        }
        return new CryptoInfoHolder();
    }

    public AsyncCodecBridge(MediaCodec mediaCodec, HandlerThread handlerThread) {
        ConditionVariable2 conditionVariable2 = new ConditionVariable2();
        this.codec = mediaCodec;
        this.handlerThread = handlerThread;
        this.conditionVariable = conditionVariable2;
        this.pendingError = new AtomicReference<RuntimeException>();
    }

    @Override
    public void maybeThrowError() {
        // The atomic swap clears the slot while reading it, so each stored error is thrown exactly
        // once, even with concurrent callers.
        RuntimeException runtimeException = (RuntimeException) this.pendingError.getAndSet(null);
        if (runtimeException != null) {
            throw runtimeException;
        }
    }

    @Override
    public void queueSecureInputBuffer(int inputBufferIndex, CryptoParams encryptionParams, long presentationTimeUs, int flags) {
        this.maybeThrowError();
        CryptoInfoHolder cryptoInfoHolder = AsyncCodecBridge.obtainParams();
        cryptoInfoHolder.index = inputBufferIndex;
        // Size stays 0 on the secure path; the data layout is described by the sub-sample arrays
        // filled in below.
        cryptoInfoHolder.size = 0;
        cryptoInfoHolder.presentationTimeUs = presentationTimeUs;
        cryptoInfoHolder.flags = flags;
        MediaCodec.CryptoInfo cryptoInfo = cryptoInfoHolder.cryptoInfo;
        cryptoInfo.numSubSamples = encryptionParams.numSubSamples;
        // Each array is copied into the existing one when it is large enough, otherwise a new copy is made.
        int[] clearSizes = encryptionParams.clearSizes;
        // Example: the holder has a clear-size array of length 4 and the new clearSizes has length
        // 2; only slots 0 and 1 are overwritten and slots 2 and 3 keep old values, so
        // numSubSamples is what tells how many entries count. A null source keeps the holder's
        // previous array.
        int[] numBytesOfClearData = cryptoInfo.numBytesOfClearData;
        if (clearSizes != null) {
            if (numBytesOfClearData != null && numBytesOfClearData.length >= clearSizes.length) {
                System.arraycopy(clearSizes, 0, numBytesOfClearData, 0, clearSizes.length);
            } else {
                numBytesOfClearData = Arrays.copyOf(clearSizes, clearSizes.length);
            }
        }
        cryptoInfo.numBytesOfClearData = numBytesOfClearData;
        int[] encryptedSizes = encryptionParams.encryptedSizes;
        int[] numBytesOfEncryptedData = cryptoInfo.numBytesOfEncryptedData;
        if (encryptedSizes != null) {
            if (numBytesOfEncryptedData != null && numBytesOfEncryptedData.length >= encryptedSizes.length) {
                System.arraycopy(encryptedSizes, 0, numBytesOfEncryptedData, 0, encryptedSizes.length);
            } else {
                numBytesOfEncryptedData = Arrays.copyOf(encryptedSizes, encryptedSizes.length);
            }
        }
        cryptoInfo.numBytesOfEncryptedData = numBytesOfEncryptedData;
        byte[] sourceKey = encryptionParams.key;
        byte[] key = cryptoInfo.key;
        if (sourceKey != null) {
            if (key != null && key.length >= sourceKey.length) {
                System.arraycopy(sourceKey, 0, key, 0, sourceKey.length);
            } else {
                key = Arrays.copyOf(sourceKey, sourceKey.length);
            }
        }
        // Throws NullPointerException when both the source key and the holder's key are null.
        key.getClass();
        cryptoInfo.key = key;
        byte[] sourceIv = encryptionParams.iv;
        byte[] iv = cryptoInfo.iv;
        if (sourceIv != null) {
            if (iv != null && iv.length >= sourceIv.length) {
                System.arraycopy(sourceIv, 0, iv, 0, sourceIv.length);
            } else {
                iv = Arrays.copyOf(sourceIv, sourceIv.length);
            }
        }
        // Likewise throws when both the source IV and the holder's IV are null.
        iv.getClass();
        cryptoInfo.iv = iv;
        cryptoInfo.mode = encryptionParams.mode;
        // A new Pattern is built on every call from the encrypted and clear block counts.
        cryptoInfo.setPattern(new MediaCodec.CryptoInfo.Pattern(encryptionParams.encryptedBlocks, encryptionParams.clearBlocks));
        // Reading the field makes sure PlatformUtil is initialized.
        String deviceInfo = PlatformUtil.DEVICE_INFO;
        // Ownership of the holder passes to the handler thread with message 2; it must not be
        // touched here afterwards.
        this.handler.obtainMessage((int)2, (Object)cryptoInfoHolder).sendToTarget();
    }

    @Override
    public void flush() {
        if (this.started) {
            try {
                this.handler.getClass();
                // Dropping every queued message first discards pending input, so message 3 is the
                // only work left.
                this.handler.removeCallbacksAndMessages(null);
                // Closing before sending and blocking after keeps the caller waiting until the
                // condition variable is opened again.
                this.conditionVariable.close();
                this.handler.getClass();
                this.handler.obtainMessage((int)3).sendToTarget();
                this.conditionVariable.block();
            }
            catch (InterruptedException interruptedException) {
                Thread.currentThread().interrupt();
                ErrorReporter.report(interruptedException);
            }
        }
    }

    @Override
    public void queueInputBuffer(long presentationTimeUs, int inputBufferIndex, int size, int flags) {
        this.maybeThrowError();
        CryptoInfoHolder cryptoInfoHolder = AsyncCodecBridge.obtainParams();
        cryptoInfoHolder.index = inputBufferIndex;
        cryptoInfoHolder.size = size;
        cryptoInfoHolder.presentationTimeUs = presentationTimeUs;
        cryptoInfoHolder.flags = flags;
        String deviceInfo = PlatformUtil.DEVICE_INFO;
        // Message 1 carries the holder with the caller's size; no crypto info is touched.
        this.handler.obtainMessage((int)1, (Object)cryptoInfoHolder).sendToTarget();
    }

    @Override
    public void setParameters(Bundle params) {
        this.maybeThrowError();
        String deviceInfo = PlatformUtil.DEVICE_INFO;
        // The bundle itself is passed on message 4.
        this.handler.obtainMessage((int)4, (Object)params).sendToTarget();
    }

    @Override
    public void shutdown() {
        // Flushing before quit drops pending messages and waits; after shutdown, started is false
        // even if start() never ran.
        if (this.started) {
            this.flush();
            this.handlerThread.quit();
        }
        this.started = false;
    }

    @Override
    public void start() {
        if (!this.started) {
            this.handlerThread.start();
            // getLooper() waits until the freshly started thread has prepared its looper, so the
            // handler always binds to a live looper.
            this.handler = new MessageHandler(this, this.handlerThread.getLooper(), 1);
            this.started = true;
        }
    }
}
