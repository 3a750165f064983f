/*
 * Opens a streaming mono 16-bit AudioTrack at the static SAMPLE_RATE and starts playback in
 * doInitialize. doWrite then queues samples to it, and doFinalize stops and releases it.
 * SAMPLE_RATE is read only when doInitialize runs, so a later change applies from the next
 * doInitialize. When the track cannot be built, the error is logged and mAudioTrack stays null, so
 * doWrite drops samples and doFinalize does nothing.
 */
package com.priveno.speech.tts;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import com.priveno.speech.util.DLog;
import com.priveno.speech.util.SpeechWriter;

/** Plays synthesized speech on the device's speaker through an AudioTrack, at SAMPLE_RATE. */
public class AndroidSpeechWriter implements SpeechWriter {
    private static final String TAG = "AndroidSpeechWriter";

    /** Hz; TextToSpeech sets it before speaking. */
    public static int SAMPLE_RATE = 22050;

    private AudioTrack mAudioTrack;

    @Override
    public void doInitialize() {
        int minBuffer = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
        try {
            // The buffer is the larger of the platform minimum and SAMPLE_RATE / 5 bytes. At 22050
            // Hz that is 4410 bytes, which is 2205 samples or 100 ms.
            mAudioTrack = new AudioTrack.Builder()
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            .build())
                    .setAudioFormat(new AudioFormat.Builder()
                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                            .setSampleRate(SAMPLE_RATE)
                            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                            .build())
                    .setBufferSizeInBytes(Math.max(minBuffer, SAMPLE_RATE / 5))
                    .setTransferMode(AudioTrack.MODE_STREAM)
                    .build();
            mAudioTrack.play();
        } catch (RuntimeException e) {
            DLog.e(TAG, "cannot open audio output: " + e);
            mAudioTrack = null;
        }
    }

    @Override
    public void doWrite(short[] samples) {
        if (mAudioTrack != null) {
            // In stream mode this short[] write blocks until the samples fit into the track's
            // buffer.
            mAudioTrack.write(samples, 0, samples.length);
        }
    }

    @Override
    public void doFinalize() {
        if (mAudioTrack != null) {
            try {
                mAudioTrack.stop();
            } catch (IllegalStateException ignored) {
            }
            mAudioTrack.release();
            mAudioTrack = null;
        }
    }
}
