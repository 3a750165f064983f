/*
 * Queues blocks of 16-bit samples from a producer and plays them on one worker thread through a
 * SpeechWriter. addSpeech appends under a lock. The worker made by start() initializes the writer,
 * then takes and writes the oldest block, polling every 20 ms while the queue is empty. It leaves
 * its loop when the run flag clears, when the queue is empty after setIsSpeechEnd(true), or when a
 * write throws. It then writes zero-sample padding, finalizes the writer and clears the queue;
 * stop() clears the flag and waits, while join() only waits.
 */
package com.priveno.speech.tts;

import com.priveno.speech.util.DLog;
import com.priveno.speech.util.SpeechWriter;

import java.util.LinkedList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class SpeechWriterManager {
    
    private static final String TAG = "SpeechWriterManager";
    
    /**
     * Every use is null-checked, so with no writer the blocks are still dequeued but dropped.
     */
    private SpeechWriter mSpeechWriter = null;
    
    /**
     * FIFO of sample blocks, stored by reference; addSpeech and the worker's removal both hold
     * mLock.
     */
    private LinkedList<short []> mAudioBuffer = new LinkedList<short []>(); 

    private Thread mThread = null;

    /**
     * Volatile so the worker sees stop() clearing it from another thread.
     */
    private volatile boolean mRunFlag = false;    
    /**
     * The worker reads this only when the queue is empty, so blocks already queued still play
     * before it exits.
     */
    private volatile boolean mIsSpeechEnd = false;

    private Lock mLock = new ReentrantLock();
    /**
     * Length of each zero-filled padding block written after the loop.
     */
    private static final int TEN_MILLI_SEC_SIZE = 160;
    
    /**
     * speechBytes must be non-null because its length is logged; empty arrays are queued but
     * skipped by the worker.
     */
    public void addSpeech(short [] speechBytes) {
        DLog.d(TAG, "addSpeech() - size: " + speechBytes.length );
        mLock.lock();
        try {
            mAudioBuffer.add(speechBytes);
        }
        finally {
            mLock.unlock();
        }
    }
    
    public boolean isBufferEmpty() {
        return mAudioBuffer.isEmpty();
    }
    
    public boolean isRunning() {
        return mRunFlag;
    }
    
    /**
     * If the caller is interrupted, the wait ends early, but mThread is still cleared.
     */
    public void join() {
        if (mThread != null) {
            try {
                DLog.e("robin", "join 함?");
                mThread.join();
            } catch (InterruptedException e) {

            }
            mThread = null;
        }
        DLog.e("Robin", "join end");
    }

    public void setAudioWriter(SpeechWriter writer) {
        mSpeechWriter = writer;
    }

    public void setIsSpeechEnd(boolean iState) {
        mIsSpeechEnd = iState;
    }

    public void start() {
        DLog.d(TAG, "SpeechWriterManager - start");
        
        // Only one worker at a time; mThread is cleared only by join() or stop(), so after the
        // worker ends on its own, start() does nothing until one of them runs.
        if (mThread != null) {
            return;
        }
        
        mRunFlag = true;
        // Reset so an end signal left from a previous session does not make the new worker exit at
        // once.
        mIsSpeechEnd = false;
        
        mThread = new Thread() {
            public void run() {

                if (mSpeechWriter != null) {
                    mSpeechWriter.doInitialize();
                }

                while(mRunFlag) {
                    
                    DLog.d(TAG, "Play TTS - " + getId() + ", runFlag: " + mRunFlag + ", isSpeechEnd: " + mIsSpeechEnd + ", queue size: " + mAudioBuffer.size());
                    
                    if (mAudioBuffer.isEmpty()) {
                        // Queue drained and no more speech is coming
                        if (mIsSpeechEnd) {
                            break;
                        }
                        try {
                            Thread.sleep(20, 0);
                        } catch (InterruptedException e) {
                                
                        }
                    } else {
                        short[] samples = null;
                        
                        // The head is taken under the lock so it cannot interleave with addSpeech.
                        mLock.lock();
                        samples = mAudioBuffer.getFirst();
                        mAudioBuffer.remove(0);
                        mLock.unlock();
                        
                        if (samples != null  && samples.length > 0) {
                            try {
                                if (mSpeechWriter != null) {
                                    mSpeechWriter.doWrite(samples);
                                }
                            }
                            catch(Exception e) {
                                // A failed write ends playback, but padding and finalize below
                                // still run.
                                break; 
                            }
                        }
                    }
                }   

                // Trailing silence before finalizing the writer
                short[] shortBuffer = new short[TEN_MILLI_SEC_SIZE];
                // 30 blocks of 160 give 4800 zero samples, because a new short array starts all
                // zeros.
                for(int i = 0; i < 30; i++) {
                    if (mSpeechWriter != null) {
                        mSpeechWriter.doWrite(shortBuffer);
                    }
                }
                
                if (mSpeechWriter != null) {
                    mSpeechWriter.doFinalize();
                }
                // Drops blocks left behind when the loop ended through stop() or a write failure.
                mAudioBuffer.clear();
                mRunFlag = false;
                DLog.e("robin", "thread end");
            }
        };
        
        mThread.start();
    }
    
    public void stop() {
        mRunFlag = false;
        try
            {
               // Gives the worker 100 ms to see the cleared flag before it is interrupted, which
               // cuts a 20 ms poll sleep short.
               Thread.sleep(100);
             }
         catch(Exception e)
             {

             e.printStackTrace();
             }

        // Serializes concurrent stop() calls; the worker still pads and finalizes before join
        // returns.
        synchronized(this) {
            if (mThread != null) {
                try{
                    mThread.interrupt();
                    mThread.join();
                } catch (InterruptedException e) {
                }

                mThread = null;
            }
        }
    }
}
