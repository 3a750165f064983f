/*
 * Wraps the platform AudioRecord as the microphone source for the music search reader, all three
 * calls sharing the one mAudioRecord field. doInitialize opens mono 16-bit PCM capture and starts
 * it, doRead copies samples into the caller's short array, and doFinalize stops and releases the
 * recorder.
 */
package net.daum.android.daum.specialsearch

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder.AudioSource

import net.daum.mf.musicsearch.MusicReaderInterface

class MusicSearchAudioRecord : MusicReaderInterface {
    private var mAudioRecord: AudioRecord? = null
    override fun doInitialize(sampleRate: Int): Boolean {
        val minSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        // getMinBufferSize returns a negative error code for unsupported parameters, so taking the
        // max with 32000 also yields a usable size in that case, e.g. max(-2, 32000) = 32000.
        val bufferSize = Math.max(minSize, DEFAULT_BUFFER_SIZE)
        mAudioRecord = AudioRecord(AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize)
        if (mAudioRecord != null) {
            // The constructor can return a recorder that failed to open the device; that shows
            // only through its state.
            if (mAudioRecord!!.state == AudioRecord.STATE_UNINITIALIZED) {
                return false
            }
            mAudioRecord!!.startRecording()
            // True only when capture has actually begun, not merely when startRecording was
            // called.
            if (mAudioRecord!!.recordingState == AudioRecord.RECORDSTATE_RECORDING) {
                return true
            }
        }
        return false
    }

    override fun doRead(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int): Int {
        return if (mAudioRecord != null) {
            // Passes through AudioRecord's result: the count of shorts read, or a negative error
            // code.
            mAudioRecord!!.read(audioData, offsetInShorts, sizeInShorts)
        } else -1
    }

    override fun doFinalize(): Boolean {
        if (mAudioRecord != null) {
            // Stopping and releasing are guarded separately, so a failed stop still lets release
            // run, and the method reports true either way.
            try {
                if (mAudioRecord!!.recordingState == AudioRecord.RECORDSTATE_RECORDING) {
                    mAudioRecord!!.stop()
                }
            } catch (e: IllegalStateException) {
                // already stopped
            }
            try {
                if (mAudioRecord!!.state == AudioRecord.STATE_INITIALIZED) {
                    mAudioRecord!!.release()
                }
            } catch (e: IllegalStateException) {
                // already released
            }
        }
        return true
    }

    companion object {
        private const val TAG = "MusicSearchAudioRecord"
        private const val DEFAULT_BUFFER_SIZE = 32000
    }
}
