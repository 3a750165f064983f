/*
 * Opens a mono 16-bit recorder on the voice-recognition source and starts it in doInitialize.
 * doRead then pulls samples from it, and doFinalize stops and releases it. Both failure paths
 * after the size check call doFinalize, which releases any recorder held and sets mAudioRecord to
 * null.
 */
package com.priveno.speech.recognition;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/** Records speech from the device's microphone through an AudioRecord (needs the RECORD_AUDIO permission). */
public class AndroidSpeechReader implements SpeechReader {
    private AudioRecord mAudioRecord;

    @SuppressLint("MissingPermission")
    @Override
    public boolean doInitialize(int samplingRate) {
        int minBuffer = AudioRecord.getMinBufferSize(samplingRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        if (minBuffer <= 0) {
            return false;
        }
        try {
            // The buffer is the larger of the platform minimum and samplingRate / 5 bytes. At
            // 16000 Hz that is 3200 bytes, which is 1600 samples or 100 ms.
            mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.VOICE_RECOGNITION, samplingRate,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(minBuffer, samplingRate / 5));
            if (mAudioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                doFinalize();
                return false;
            }
            mAudioRecord.startRecording();
            return true;
        } catch (RuntimeException e) {
            doFinalize();
            return false;
        }
    }

    @Override
    public int doRead(short[] buffer) {
        // The recorder is null before a successful doInitialize and after doFinalize; -1 then
        // reports a read error.
        return mAudioRecord == null ? -1 : mAudioRecord.read(buffer, 0, buffer.length);
    }

    @Override
    public void doFinalize() {
        if (mAudioRecord != null) {
            try {
                mAudioRecord.stop();
            } catch (IllegalStateException ignored) {
            }
            mAudioRecord.release();
            mAudioRecord = null;
        }
    }
}
