package com.priveno.speech.recognition;

/**
 * Reads speech from a SpeechReader on its own thread, in chunks of 20 ms, and hands each chunk to the listener
 * (onStart once the source is open, onRecord per chunk, onStop when reading ends, onError when the source
 * cannot be opened or read). stop() and cancel() end the reading; only stop() reports onStop.
 */
public class SpeechReaderManager {
    public interface Listener {
        void onStart();

        void onStop();

        void onRecord(short[] speech);

        void onError(int errorCode);
    }

    private SpeechReader mSpeechReader;
    private Listener mListener;
    private int mSamplingRate = 16000;
    private volatile boolean mRunFlag;
    private volatile boolean mCancelled;
    private Thread mThread;

    public void setAudioReader(SpeechReader reader) {
        mSpeechReader = reader;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void setSamplingRate(int samplingRate) {
        mSamplingRate = samplingRate;
    }

    public synchronized void start() {
        if ((mThread != null && mThread.isAlive()) || mSpeechReader == null) {
            return;
        }
        final SpeechReader reader = mSpeechReader;
        final Listener listener = mListener;
        final int samplingRate = mSamplingRate;
        mRunFlag = true;
        mCancelled = false;
        mThread = new Thread("SpeechReaderManager") {
            @Override
            public void run() {
                if (!reader.doInitialize(samplingRate)) {
                    if (listener != null) {
                        listener.onError(SpeechRecognizerDouble.ErrorCode.ERROR_AUDIO);
                    }
                    return;
                }
                if (listener != null) {
                    listener.onStart();
                }
                short[] buffer = new short[Math.max(1, samplingRate / 50)];
                boolean failed = false;
                while (mRunFlag) {
                    int read = reader.doRead(buffer);
                    if (read < 0) {
                        failed = true;
                        break;
                    }
                    if (read > 0 && mRunFlag && listener != null) {
                        short[] chunk = new short[read];
                        System.arraycopy(buffer, 0, chunk, 0, read);
                        listener.onRecord(chunk);
                    }
                }
                reader.doFinalize();
                if (listener != null) {
                    if (failed && !mCancelled) {
                        listener.onError(SpeechRecognizerDouble.ErrorCode.ERROR_AUDIO);
                    } else if (!mCancelled) {
                        listener.onStop();
                    }
                }
            }
        };
        mThread.start();
    }

    public void stop() {
        mRunFlag = false;
    }

    public void cancel() {
        mCancelled = true;
        mRunFlag = false;
    }

    /** Waits for the reading thread to end (not when called from that thread). */
    public void join() {
        Thread thread;
        synchronized (this) {
            thread = mThread;
        }
        if (thread != null && thread != Thread.currentThread()) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        synchronized (this) {
            if (mThread == thread) {
                mThread = null;
            }
        }
    }
}
