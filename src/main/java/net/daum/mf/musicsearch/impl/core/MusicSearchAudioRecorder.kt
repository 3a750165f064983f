package net.daum.mf.musicsearch.impl.core

import android.os.Handler
import android.os.Process
import net.daum.mf.musicsearch.MobileMusicSearchLibrary
import net.daum.mf.musicsearch.MusicReaderInterface
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import kotlin.math.log10

/**
 * Background job responsible for recording audio from the
 * microphone for the music search recognition engine.
 */
internal class MusicSearchAudioRecorder
/**
 * Creates a new instance of this object.
 * @param recordingEventHandler A Handler object used to report recording status events and errors.
 * @param frameQueue Queue that receives each recorded audio frame until the minimum recording length is reached.
 */
(
    recordingEventHandler: Handler,
    /**
     * Queue for recorded audio frames
     */
    val frameQueue: MusicSearchAudioFrameQueue
) : Runnable {

    /**
     * The handler used for reporting events.
     */
    val handler: Handler = recordingEventHandler

    /**
     * The reader object used to retrieve audio from the microphone
     */
    var readerInterface: MusicReaderInterface? = null
    /**
     * Flag used to signal a thread-safe stop request.
     */
    val stopRequested = AtomicBoolean(false)

    /**
     * Background processing thread method
     */
    override fun run() {
        // Thrown before the try block, so no error message is sent and reader.stop() is not called
        // when no reader was set.
        val reader = readerInterface
            ?: throw IllegalArgumentException("MusicSearchAudioRecorder needed MusicReaderInterface object")

        // Amount of audio recorded so far
        var totalMillisWaited = 0
        // Audio amplitude used to calculate level
        var audioAmplitude: Float
        // Audio volume level used when announcing volume updates
        var audioVolume: Int
        // True when a ready event has been sent to the handler
        var sentReadyEvent = false
        // Percentage of audio data collected so far
        var percentAudioCollected: Int

        // Initialize
        stopRequested.set(false)
        // Drops frames left from an earlier run, so the consumer only sees frames from this
        // session.
        frameQueue.clear() // reset
        try {
            // Run this thread at urgent audio priority
            Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO)

            // Start audio, failing if it could not be started
            if (!reader.start()) {
                handler.obtainMessage(MUSIC_SEARCH_ENGINE_ERROR).sendToTarget()
                return
            }

            while (!stopRequested.get()) {
                // Sample buffer used when recording audio
                val frame = ShortArray(AUDIO_FRAME_SIZE)
                // Fill up a sample buffer
                var audioFrameBufferSize = 0
                // readSamples may return fewer samples than asked, so the offset advances until
                // all 160 slots of the frame are filled.
                while (audioFrameBufferSize != AUDIO_FRAME_SIZE && audioFrameBufferSize < AUDIO_FRAME_SIZE) {
                    // Re-check the stop flag
                    if (stopRequested.get()) {
                        return
                    }

                    // Make sure we can read from the audio stream
                    val readSize = reader.readSamples(
                        frame,
                        audioFrameBufferSize,
                        AUDIO_FRAME_SIZE - audioFrameBufferSize
                    )
                    // A zero-length read ends recording with an error rather than retrying.
                    if (readSize == 0) {
                        // Nothing could be read, so fail immediately.
                        handler.obtainMessage(MUSIC_SEARCH_ENGINE_ERROR).sendToTarget()
                        return
                    }
                    audioFrameBufferSize += readSize
                }

                // Keep track of the total amount of audio recorded
                totalMillisWaited += AUDIO_FRAME_BYTES

                // Queue the frame until the ready event has been sent
                if (!sentReadyEvent) {
                    // Flagged last when the total reaches 104000 bytes, which is the 325th frame
                    // (325 × 320); no frame is queued after it.
                    val sampleQueueItem = MusicSearchAudioFrame(
                        frame, totalMillisWaited >= AUDIO_MIN_RECORDING_BYTES
                    )
                    try {
                        // The queue is created without a capacity bound, so put() does not wait
                        // for space.
                        frameQueue.put(sampleQueueItem)
                    } catch (ignored: InterruptedException) {
                    }
                }

                // Calculate the average absolute amplitude of the frame
                if (MusicSearchGlobalLock.lock.tryLock()) {
                    audioAmplitude = 0f
                    for (i in 0 until AUDIO_FRAME_SIZE) {
                        audioAmplitude += abs(frame[i].toFloat())
                    }

                    // Convert the amplitude into a volume level
                    audioAmplitude /= AUDIO_FRAME_SIZE
                    audioAmplitude /= AUDIO_SAMPLE_STRENGTH_ROOF.toFloat()
                    // Maps the normalized amplitude 0..1 onto 0..50 on a log scale: 0 gives 0, 1
                    // gives 50, 0.1 gives log10(1.9) × 50 = 13.
                    audioVolume = (log10(1 + (9 * audioAmplitude).toDouble()).toFloat() * AUDIO_MAX_SAMPLE_STRENGTH).toInt()

                    // Quantize the amount recorded into a percentage of the maximum,
                    // so that it can be used as a progress update.
                    percentAudioCollected =
                        (totalMillisWaited / AUDIO_MAX_RECORDING_BYTES.toFloat() * 100.0f).toInt()
                    // 144000 bytes counts as 100%; the ready point of 104000 bytes shows as 72%.
                    if (percentAudioCollected > 100) {
                        percentAudioCollected = 100
                    }

                    // Released before posting the update, so the lock is not held while the
                    // message is sent.
                    MusicSearchGlobalLock.lock.unlock()

                    // Send progress updates to the handler.
                    handler.obtainMessage(
                        MUSIC_SEARCH_ENGINE_AUDIO_UPDATE, audioVolume, percentAudioCollected
                    ).sendToTarget()
                }

                // If we haven't sent the ready signal yet and we've met the minimum audio length,
                // send the ready signal
                if (!sentReadyEvent && totalMillisWaited >= AUDIO_MIN_RECORDING_BYTES) {
                    sentReadyEvent = true
                    handler.obtainMessage(MUSIC_SEARCH_ENGINE_READY).sendToTarget()
                    // Skips the timeout check for this frame; the minimum is below the maximum, so
                    // no timeout is missed.
                    continue
                }

                // If we've met the maximum audio recording, report the timeout and stop recording
                if (totalMillisWaited >= AUDIO_MAX_RECORDING_BYTES) {
                    // Reached after 450 frames (144000 / 320), 125 frames after the ready event.
                    handler.obtainMessage(MUSIC_SEARCH_ENGINE_PROCESSING_TIMEOUT).sendToTarget()
                    return
                }
            }
        } catch (e : Exception) {
            // If we hit an unexpected exception, send engine error signal to handler
            handler.obtainMessage(MUSIC_SEARCH_ENGINE_ERROR).sendToTarget()
        } finally {
            // Runs on every exit after the reader was fetched, including a failed start, an early
            // return on stop or a zero read, and an exception.
            reader.stop()
            MobileMusicSearchLibrary.getInstance()
        }
    }

    companion object {
        // Number of samples in one audio frame
        private const val AUDIO_FRAME_SIZE = 160
        // Bytes of 16-bit audio in one frame
        private const val AUDIO_FRAME_BYTES = 320
        /**
         * All recording lengths are in bytes of 16-bit audio at 320 per frame: minimum 325 frames,
         * maximum 450 frames.
         */
        private const val AUDIO_MIN_RECORDING_BYTES = 104000
        private const val AUDIO_MAX_RECORDING_BYTES = 144000
        private const val AUDIO_SAMPLE_STRENGTH_ROOF = 32767
        private const val AUDIO_MAX_SAMPLE_STRENGTH = 50

        // Message codes sent to the handler
        private const val MUSIC_SEARCH_ENGINE_READY = 4098
        private const val MUSIC_SEARCH_ENGINE_PROCESSING_TIMEOUT = 4099
        /**
         * Sent with arg1 = volume level (0..50) and arg2 = percent collected (0..100).
         */
        private const val MUSIC_SEARCH_ENGINE_AUDIO_UPDATE = 8192
        private const val MUSIC_SEARCH_ENGINE_ERROR = 8195
    }
}
