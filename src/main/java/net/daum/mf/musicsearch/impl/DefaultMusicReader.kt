/*
 * Captures 8 kHz mono 16-bit PCM from the microphone through an AudioRecord and hands the samples
 * to the caller through MusicReaderInterface. start must run first because it creates the
 * recorder. Until then, readSamples returns 0 and stop does nothing. stop halts recording and
 * frees the recorder.
 */
package net.daum.mf.musicsearch.impl

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import net.daum.mf.musicsearch.MusicReaderInterface

internal class DefaultMusicReader : MusicReaderInterface
{
    private lateinit var audioRecord: AudioRecord

    override fun stop()
    {
        // The guard makes stop before any start a no-op, because the lateinit recorder is not yet
        // assigned.
        if (::audioRecord.isInitialized) {
            if (audioRecord.recordingState == AudioRecord.RECORDSTATE_RECORDING) {
                audioRecord.stop()
            }
            if (audioRecord.state == AudioRecord.STATE_INITIALIZED) {
                audioRecord.release()
            }
        }
    }

    override fun start(): Boolean
    {
        val audioSource = MediaRecorder.AudioSource.MIC
        val samplingRate = 8000
        val channelConfig = AudioFormat.CHANNEL_IN_MONO
        val audioFormat = AudioFormat.ENCODING_PCM_16BIT
        // The buffer holds at least 32000 bytes, even when the minimum size is smaller
        val bufferSize = AudioRecord.getMinBufferSize(samplingRate, channelConfig, audioFormat)
                .coerceAtLeast(8000 * 2 * 2)

        audioRecord = AudioRecord(audioSource, samplingRate, channelConfig, audioFormat, bufferSize)

        // If the device cannot create the recorder, the field stays assigned but unstarted, and
        // start reports false.
        if (audioRecord.state == AudioRecord.STATE_UNINITIALIZED) {
            return false
        }

        audioRecord.startRecording()
        return true
    }

    override fun readSamples(samples: ShortArray, offset: Int, size: Int): Int =
            if (::audioRecord.isInitialized) {
                // Returns the count of shorts read, or the negative error code from AudioRecord.
                audioRecord.read(samples, offset, size)
            } else {
                0
            }
}
