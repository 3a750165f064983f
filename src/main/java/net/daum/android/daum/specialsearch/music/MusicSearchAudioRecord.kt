/*
 * Captures microphone audio as 16-bit mono PCM at 8000 Hz for a music search reader. start builds
 * an AudioRecord and begins recording, readSamples pulls samples from it, and stop halts and
 * releases it. All three share the audioRecord field, so readSamples returns data only after start
 * has succeeded.
 */
package net.daum.android.daum.specialsearch.music

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import net.daum.mf.musicsearch.MusicReaderInterface

class MusicSearchAudioRecord : MusicReaderInterface {

    var audioRecord: AudioRecord? = null

    // Stops the recorder if it is recording and releases it.
    override fun stop() {
        audioRecord?.let { recorder ->
            try { if (recorder.recordingState == AudioRecord.RECORDSTATE_RECORDING) recorder.stop() } catch (e: IllegalStateException) {}
            try { if (recorder.state == AudioRecord.STATE_INITIALIZED) recorder.release() } catch (e: IllegalStateException) {}
        }
    }

    // Creates the recorder and starts recording; returns whether recording is running.
    override fun start(): Boolean {
        val format = AudioFormat.ENCODING_PCM_16BIT
        // Takes the larger of the platform minimum and 32000 bytes; at 8000 samples per second
        // with 2 bytes each, 32000 bytes holds two seconds of audio.
        val bufSize = Math.max(
            AudioRecord.getMinBufferSize(
                SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO,
                format
            ),
            MIN_BUFFER_SIZE
        )
        audioRecord = AudioRecord(
            MediaRecorder.AudioSource.MIC,
            SAMPLE_RATE,
            AudioFormat.CHANNEL_IN_MONO,
            format,
            bufSize
        )
        audioRecord?.let {
            if (AudioRecord.STATE_UNINITIALIZED == it.state) {
                return false
            }
            it.startRecording()
            if (it.recordingState == AudioRecord.RECORDSTATE_RECORDING) {
                return true
            }
        } ?: return false

        return false
    }

    override fun readSamples(samples: ShortArray, offset: Int, length: Int): Int {
        // Returns -1 when no recorder exists; otherwise it returns what AudioRecord.read reports,
        // which is a sample count or a negative error code.
        return audioRecord?.read(samples, offset, length) ?: -1
    }

    companion object {
        private const val SAMPLE_RATE = 8000
        private const val MIN_BUFFER_SIZE = 32000
    }
}
