/*
 * Streams microphone audio to a speech recognition server over a WebSocket and turns the server's
 * JSON messages into DaumVoiceRecognizeListener calls. start prepares an AudioRecord and opens the
 * socket, and onOpen sends the start message. Only after the server sends "ready" does
 * startRecording read audio on an IO coroutine, sending each buffer as a binary frame and
 * reporting a sound level. Partial results, final results, errors and sound levels are all posted
 * to the main looper through one Handler. A final result or a server error stops recording; stop
 * and release also close the socket, and release clears the listener as well.
 */
package net.daum.android.daum.specialsearch.voice.kakao

import android.content.Context
import android.media.AudioFormat.CHANNEL_IN_MONO
import android.media.AudioFormat.ENCODING_PCM_16BIT
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import net.daum.android.daum.core.common.environment.getDaumEnvironment
import net.daum.android.daum.core.common.utils.AppContextHolder
import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.android.daum.core.network.di.DaumOkHttpClient
import net.daum.android.daum.specialsearch.voice.DaumVoiceRecognizeError
import net.daum.android.daum.specialsearch.voice.DaumVoiceRecognizeListener
import net.daum.android.daum.specialsearch.voice.DaumVoiceRecognizeResult
import net.daum.android.daum.specialsearch.voice.DaumVoiceRecognizer
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.internal.ws.RealWebSocket
import okio.ByteString.Companion.toByteString

/**
 * successScore is the 0-100 threshold that the top hypothesis score must reach for the result to
 * count as a success.
 */
class KakaoIVoiceRecognizer(
    private val successScore: Int
) : WebSocketListener(), DaumVoiceRecognizer {

    /**
     * Stored as the concrete OkHttp type, matching the casts in start and onOpen. onClosed, stop
     * and release clear it, and the recording loop rereads it on each pass.
     */
    private var webSocket: RealWebSocket? = null
    private var listener: DaumVoiceRecognizeListener? = null
    private var audioRecord: AudioRecord? = null
    /**
     * Multiplier on the sound level, so the reported level can reach 120 instead of 100.
     */
    private val gain = 1.2f
    /**
     * IO-dispatched scope for the audio read loop; SupervisorJob keeps one failed child from
     * cancelling the scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Main-looper handler. Listener callbacks are posted through it because socket callbacks and
     * the read loop run on background threads.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface KakaoIVoiceRecognizerEntryPoint {
        @DaumOkHttpClient
        fun okHttpClient(): OkHttpClient
    }

    /**
     * Resolved lazily through a Hilt entry point on the application, giving the client bound with
     * the DaumOkHttpClient qualifier.
     */
    private val client: OkHttpClient by lazy {
        val application = AppContextHolder.getApplication()
        EntryPointAccessors.fromApplication(
            application, KakaoIVoiceRecognizerEntryPoint::class.java
        ).okHttpClient()
    }

    /**
     * 16 kHz mono 16-bit PCM, matching the "RAWPCM/16/16000/1" format announced in startMessage.
     */
    private val sampleRate = 16000

    /**
     * Used both to size the AudioRecord and as the size of each read and copy, so every frame sent
     * is this many bytes.
     */
    private val bufferSize = AudioRecord.getMinBufferSize(
        sampleRate,
        CHANNEL_IN_MONO,
        ENCODING_PCM_16BIT
    )

    private val audioFormat: Int = ENCODING_PCM_16BIT

    /**
     * Loop flag written by stopRecording and read by the IO coroutine; being atomic makes the
     * false write visible to the loop.
     */
    private val recording = AtomicBoolean(false)

    private val url = "wss://asr.example/v1/recognize/ws"

    /**
     * Built once per instance, so the requestId timestamp is fixed at construction and reused by
     * every start on this object.
     */
    private val startMessage = JsonObject().apply {
        addProperty("type", "recogStart")
        addProperty("service", "DICTATION")
        addProperty("showFinalOnly", false)
        addProperty("showExtraInfo", false)
        addProperty("requestId", System.currentTimeMillis().toString())
        addProperty("audioFormat", "RAWPCM/16/16000/1/_/_")
    }

    init {
        LogUtils.logVerbose(TAG + " init. successScore = $successScore/100")
    }

    override fun start(context: Context, listener: DaumVoiceRecognizeListener) {
        this.listener = listener

        LogUtils.logDebug("minBufferSize : $bufferSize")

        // Any earlier recorder is released before a new one is created. The new one is not started
        // until the server sends "ready".
        audioRecord?.release()
        audioRecord = AudioRecord(
            MediaRecorder.AudioSource.VOICE_RECOGNITION,
            sampleRate,
            CHANNEL_IN_MONO,
            audioFormat,
            bufferSize
        )

        // Closes any earlier socket with normal-closure code 1000 before opening the next one.
        webSocket?.close(1000, "close socket from android")
        webSocket = null

        val apiKey = context.getDaumEnvironment().kakaoApiKey.value

        // The environment's API key goes in the Authorization header of the upgrade request.
        val request = Request.Builder().url(url).header("Authorization", "KakaoAK $apiKey")
            .build()

        // Connects asynchronously; replies arrive through this object's WebSocketListener
        // overrides, starting with onOpen.
        webSocket = client.newWebSocket(request, this) as RealWebSocket
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        LogUtils.logWarningStatic("onClosed()")
        this.webSocket = null
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        LogUtils.logWarningStatic("onClosing()")
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        LogUtils.logDebug("onFailure($webSocket, $t, $response)")
        // Socket timeouts become NETWORK errors; any other failure becomes UNKNOWN.
        notifyError(if (t is SocketTimeoutException) {
            DaumVoiceRecognizeError.NETWORK
        } else {
            DaumVoiceRecognizeError.UNKNOWN
        })
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        // A missing type field, a non-object message or any exception while handling it is caught
        // and ignored, so one bad message does not end the session.
        try {
            val json = JsonParser.parseString(text) as JsonObject
            val type = json["type"].asString ?: return
            when (type) {
                "ready" -> {
                    LogUtils.logVerbose("onReady")
                    // Capture starts only on this message, so no audio frames are sent before the
                    // server reports ready.
                    startRecording()
                }

                "partialResult" -> {
                    val voice = json["value"].asString
                    LogUtils.logVerbose("partialResult : $voice")
                    // The listener is captured here, so a post that runs after release still
                    // reaches the listener set when the message arrived.
                    listener?.let {
                        handler.post {
                            it.onPartialResults(listOf(voice))
                        }
                    }
                }

                "endPointDetection" -> {
                    LogUtils.logVerbose("endPointDetection")
                }

                "finalResult" -> {
                    // Recording stops before parsing, ending the audio stream; a null parse is
                    // reported as PARSE_RESULT.
                    stopRecording()
                    val result = parseResult(json)
                    if (result == null) {
                        notifyError(DaumVoiceRecognizeError.PARSE_RESULT)
                    } else {
                        listener?.let {
                            handler.post {
                                it.onResult(result)
                            }
                        }
                    }
                }

                "beginPointDetection" -> {
                    LogUtils.logVerbose("beginPointDetection")
                }

                "errorCalled" -> {
                    LogUtils.logDebug("errorCalled $json")
                    stopRecording()
                    // Every server error message is reported as SPEECH_TIMEOUT, whatever its
                    // contents.
                    notifyError(DaumVoiceRecognizeError.SPEECH_TIMEOUT)
                }

                "endLongRecognition" -> {
                    LogUtils.logVerbose("endLongRecognition")
                }

                else -> {}
            }
        } catch (e: Throwable) {
            // Malformed messages are ignored.
        }
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        LogUtils.logVerbose("onOpen($webSocket, $response)")

        val realWebSocket = webSocket as RealWebSocket
        // Sends the start message as soon as the socket opens; recording waits for the later
        // "ready" message.
        realWebSocket.send(startMessage.toString())
    }

    private fun notifyError(error: DaumVoiceRecognizeError) {
        // The current listener is captured before posting, so an error reported just before
        // release, as in startRecording, is still delivered after release clears the field.
        val listener = this.listener ?: return
        handler.post {
            listener.onError(error)
        }
    }

    private fun parseResult(json: JsonObject): DaumVoiceRecognizeResult? {
        return try {
            // For example, nBest scores 85 and 60 with successScore 70 give success true, score 85
            // and both texts. An empty nBest gives score 0 and the top-level value as the only
            // text. Any missing or mistyped field makes the result null.
            val array = json.getAsJsonArray("nBest")
            val score = if (array.isEmpty()) 0 else array.first().asJsonObject.get("score").asInt
            val isSuccess = score >= successScore
            DaumVoiceRecognizeResult(
                isSuccess,
                if (!array.isEmpty()) {
                    array.map {
                        val obj = it.asJsonObject
                        obj["value"].asString
                    }
                } else {
                    listOf(json["value"].asString)
                },
                score,
            )
        } catch (e: Throwable) {
            null
        }
    }

    private fun startRecording() {
        LogUtils.logWarningStatic("startRecording()")
        val audioRecord = audioRecord
        // A null recorder gives UNKNOWN and an uninitialised one gives MIC; both end the whole
        // session through release.
        if (audioRecord == null) {
            notifyError(DaumVoiceRecognizeError.UNKNOWN)
            release()
            return
        }

        if (audioRecord.state != AudioRecord.STATE_INITIALIZED) {
            notifyError(DaumVoiceRecognizeError.MIC)
            release()
            return
        }

        audioRecord.startRecording()
        recording.set(true)

        // The coroutine keeps the local audioRecord it started with even after stopRecording
        // clears the field; the loop ends once the flag is false.
        scope.launch {
            // AudioRecord fills a direct buffer, and its bytes are copied into a heap buffer so
            // they can be read as an array.
            val buf = ByteBuffer.allocateDirect(bufferSize)
            while (recording.get()) {
                // Negative read results are error codes; they are logged and the loop tries again.
                if (audioRecord.read(buf, bufferSize) >= 0) {
                    val data = ByteBuffer.allocate(buf.capacity())
                    // Rewinding before the copy makes put start from byte 0, and rewinding after
                    // readies the buffer for the next read. flip makes the copy readable from its
                    // start for the send.
                    buf.rewind()
                    data.put(buf)
                    buf.rewind()
                    data.flip()

                    val samples = data.array()

                    // Root mean square of the samples, capped at 90, as the sound level.
                    var sum = 0
                    for (element in samples) {
                        sum += element * element
                    }

                    var rms = kotlin.math.sqrt(sum / samples.size.toDouble())
                    if (rms >= 90.0) {
                        rms = 90.0
                    }

                    // With gain 1.2, rms 45 gives 45/90*100*1.2 = 60, and the cap of 90 gives 120.
                    val level = ((rms / 90 * 100 * gain)).toInt()
                    LogUtils.logVerbose("audioLevel : $level")
                    listener?.let {
                        handler.post {
                            it.onSoundLevel(level)
                        }
                    }
                    // The field is read once into a local, so a concurrent clear between the null
                    // check and the send cannot affect this pass.
                    val s = webSocket
                    if (s != null) {
                        val bytes = ByteArray(data.remaining())
                        data.get(bytes)
                        s.send(bytes.toByteString())
                    }
                } else {
                    LogUtils.logWarning("read audio buffer failed")
                }
            }
        }
    }

    private fun stopRecording() {
        LogUtils.logWarningStatic("stopRecording()")
        // Clearing the flag first ends the read loop after its current pass. The recorder is then
        // released and the field cleared, so the next start builds a fresh one.
        recording.set(false)
        audioRecord?.release()
        audioRecord = null
    }

    override fun release() {
        // Same as stop, but also clears the listener; errors already posted by notifyError still
        // reach the listener they captured.
        stopRecording()
        webSocket?.close(1000, "close socket from android")
        webSocket = null
        listener = null
    }

    override fun stop() {
        stopRecording()
        webSocket?.close(1000, "close socket from android")
        webSocket = null
    }

    companion object {
        private val TAG = "[DaumVoiceRecognizer - ${KakaoIVoiceRecognizer::class.java.simpleName}]"
    }

}
