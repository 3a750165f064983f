/*
 * Runs a streaming music recognition session. startRecognition starts a recorder thread that fills
 * a shared frame queue, and a stream query that sends those frames to the configured server. Both
 * report back as codes through one Handler. The handler turns each code into a listener callback
 * with a numeric result code, and stops the recorder or the whole query along the way.
 * startRecognition reads the key, server, query type, reader and extra params when it is called,
 * so the setters must run before it.
 */
package net.daum.mf.musicsearch.impl

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Message
import android.provider.Settings
import java.io.IOException
import java.lang.ref.WeakReference
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.mf.musicsearch.MobileMusicSearchLibrary
import net.daum.mf.musicsearch.MusicReaderInterface
import net.daum.mf.musicsearch.MusicSearchClient
import net.daum.mf.musicsearch.MusicSearchClientListener
import net.daum.mf.musicsearch.impl.core.MusicSearchAudioFrameQueue
import net.daum.mf.musicsearch.impl.core.MusicSearchAudioRecorder
import net.daum.mf.musicsearch.impl.core.MusicSearchGlobalLock
import net.daum.mf.musicsearch.impl.core.MusicSearchProxyServerStreamQuery
import net.daum.mf.musicsearch.impl.core.MusicSearchRecognitionData

internal class MusicSearchClientImpl(private val context: Context) : MusicSearchClient
{
    // Recreated on every startRecognition and shared by that session's recorder and stream query.
    private lateinit var frameQueue: MusicSearchAudioFrameQueue

    // stopRecorder touches this only when recordingThread is non-null, and that is set only after
    // this field is assigned.
    private lateinit var audioRecorder: MusicSearchAudioRecorder
    private var streamQuery: MusicSearchProxyServerStreamQuery? = null

    // Non-null from thread start until a stop is requested, and used as the guard for
    // stopRecorder.
    private var recordingThread: Thread? = null
    var apiKey: String? = null
    var queryType: Int = 0
    var audioReader: MusicReaderInterface? = null
    private val extraParams = HashMap<String, String>()

    // Held weakly, so callbacks silently stop once the listener is garbage collected.
    override var listenerRef: WeakReference<MusicSearchClientListener> = WeakReference(null)
    override var host: String? = DEFAULT_HOST
    override var port: Int = DEFAULT_PORT
    override var path: String? = PROXY_MUSIC_PATH

    @SuppressLint("HandlerLeak")
    private val musicSearchHandler = object : Handler() {
        override fun handleMessage(message: Message) {
            // With no live listener, the message is dropped entirely, including any stop it would
            // trigger.
            if (listenerRef.get() != null) {
                // obj may be null, and then result is null too.
                val recognitionData = message.obj as MusicSearchRecognitionData?
                val result = recognitionData?.run {
                    MusicSearchClientResultImpl(
                        resultPage = resultPage,
                        linkUrl = linkUrl,
                        albumTitle = albumTitle,
                        artist = artist,
                        trackTitle = trackTitle,
                        messageTitle = messageTitle,
                        messageText = messageText,
                        serviceSpecificData = serviceSpecificData
                    )
                }

                when (message.what) {
                    // Codes 4097 and 4098 are deliberately ignored.
                    4097 -> {
                    }

                    4098 -> {
                    }

                    // Only recording stops here, and the stream query keeps running while the
                    // server analyses.
                    4099 -> {
                        stopRecorder()
                        listenerRef.get()?.onAnalysisMusicSearch()
                    }

                    8192 -> {
                        val lock = MusicSearchGlobalLock.lock
                        // tryLock skips this progress update instead of blocking the handler
                        // thread when the lock is held elsewhere.
                        if (lock.tryLock()) {
                            try {
                                listenerRef.get()?.onChangeRecordingProgress(message.arg1, message.arg2)
                            } finally {
                                MusicSearchGlobalLock.lock.unlock()
                            }
                        }
                    }

                    8193 -> {
                        stopRecorder()
                        listenerRef.get()?.onFinishMusicSearchWithResult(770, result)
                    }

                    8195 -> {
                        // Unlike the other finish codes, this one leaves the recorder running.
                        listenerRef.get()?.onFinishMusicSearchWithResult(512, result)
                    }

                    8198 -> {
                        stopRecorder()
                        listenerRef.get()?.onFinishMusicSearchWithResult(772, result)
                    }

                    8199,
                    8200 -> {
                        stopRecorder()
                        listenerRef.get()?.onFinishMusicSearchWithResult(769, result)
                    }

                    8201 -> {
                        // This code requires obj to carry recognition data, and a null obj throws
                        // here.
                        val lastStatusCode = recognitionData!!.statusCode
                        // Maps the server's status code to the result code reported to the listener
                        val resultStatusCode = when (lastStatusCode) {
                            200, 201, 202 -> 768
                            300 -> 771
                            301 -> 775
                            500 -> 773
                            else -> 777
                        }

                        MobileMusicSearchLibrary.getInstance()

                        // stopStreamQuery also stops the recorder, so this ends the whole session.
                        stopStreamQuery()
                        listenerRef.get()?.onFinishMusicSearchWithResult(resultStatusCode, result)
                    }

                    else -> {
                        // Every unlisted code is treated like 8199/8200: recording stops and 769
                        // is reported.
                        stopRecorder()
                        listenerRef.get()?.onFinishMusicSearchWithResult(769, result)
                    }
                }
            }
        }
    }

    @SuppressLint("DefaultLocale")
    private fun md5Hex(message: String): String
    {
        // Stays "0" when MD5 is unavailable.
        var digest = "0"
        try {
            val digester = MessageDigest.getInstance("MD5")
            val content = message.toByteArray(Charsets.UTF_8)
            digester.update(content, 0, message.length)
            val hashed = digester.digest()
            // BigInteger(1, ...) reads the digest as a positive number, and %032X pads with zeros
            // to 32 uppercase hex digits, so leading zero bytes are kept.
            digest = String.format("%032X", BigInteger(1, hashed))
        } catch (ignored: NoSuchAlgorithmException) {
        }

        return digest
    }

    private fun stopRecorder() {
        // Only flags the recorder to stop, since the thread ends on its own, and clearing the
        // field makes repeat calls no-ops.
        if (recordingThread != null) {
            audioRecorder.stopRequested.set(true)
            recordingThread = null
        }
    }

    override fun setMusicSearchClientListener(listener: MusicSearchClientListener?) {
        listenerRef = WeakReference(listener)
    }

    override fun setServerInfo(host: String?, port: Int, path: String?) {
        this.host = host
        this.port = port
        this.path = path
    }

    override fun setServiceName(serviceName: String?) {
        apiKey = serviceName
    }

    override fun setResultPageType(resultPageType: Int) {
        queryType = resultPageType
    }

    override fun setMusicReader(reader: MusicReaderInterface?) {
        audioReader = reader
    }

    override fun setExtraParam(name: String, value: String?) {
        // A null value removes the parameter instead of storing null.
        if (value == null) {
            extraParams.remove(name)
        } else {
            extraParams[name] = value
        }
    }

    override fun startMusicSearch() {
        startRecognition()
    }

    override fun stopMusicSearch() {
        // Stops both the recorder and the stream query.
        stopStreamQuery()
    }

    override fun useDefaultServer() {
        // Sets a literal host, unlike the DEFAULT_HOST the fields start with.
        host = "203.0.113.50"
        port = DEFAULT_PORT
        path = PROXY_MUSIC_PATH
    }

    override fun startRecognition() {
        // Without a service name, the listener gets 258 and nothing is started.
        if (apiKey == null) {
            listenerRef.get()?.onFinishMusicSearchWithResult(258, null)
            return
        }

        MobileMusicSearchLibrary.getInstance()

        frameQueue = MusicSearchAudioFrameQueue()
        audioRecorder = MusicSearchAudioRecorder(musicSearchHandler, frameQueue)

        // The fallback reader is stored, so later sessions reuse it.
        if (audioReader == null) {
            audioReader = DefaultMusicReader()
        }

        audioRecorder.readerInterface = audioReader!!

        // Recording starts before the stream query exists, so early frames wait in the queue.
        val t = Thread(audioRecorder)
        recordingThread = t
        t.start()

        // Falls back to "0" when ANDROID_ID is missing or empty, or when reading it throws
        // SecurityException.
        var md5hex = "0"
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (androidId != null && androidId.isNotEmpty()) {
            try {
                md5hex = md5Hex(androidId)
            } catch (e: SecurityException) {
                LogUtils.logVerbose(TAG, e)
            }
        }

        streamQuery = MusicSearchProxyServerStreamQuery(
                context,
                musicSearchHandler,
                frameQueue!!,
                host,
                port,
                path,
                apiKey,
                queryType,
                md5hex
        )

        // A copy, so setExtraParam calls after this point do not change this session's headers.
        streamQuery!!.headers = HashMap(extraParams)
        streamQuery!!.startSenderThread()

        listenerRef.get()?.onStartMusicSearch()
    }

    // The steps run in order. The stopped flag is set under the query's lock so its threads see
    // it. Then the threads are interrupted, and last the socket is shut down to break any blocking
    // I/O.
    private fun stopStreamQuery() {
        stopRecorder()

        streamQuery?.let { query ->
            synchronized(query.lock) {
                query.stopped = true
            }
            query.senderThread?.interrupt()
            query.receiverThread?.interrupt()

            try {
                val sock = query.socket
                if (sock != null && !sock.isClosed) {
                    // Each side is shut down only if still open, because shutting down an already
                    // shut side throws.
                    if (!sock.isOutputShutdown) {
                        sock.shutdownOutput()
                    }

                    if (!sock.isInputShutdown) {
                        sock.shutdownInput()
                    }
                }
            } catch (e: IOException) {
                LogUtils.logErrorStatic(MusicSearchProxyServerStreamQuery.TAG, "socket shutdown in/out", e)
            }

            // Clearing the query makes later stop calls skip all of this.
            streamQuery = null
        }
    }

    companion object {
        private const val TAG = "MusicSearchClientImpl"
        private const val DEFAULT_HOST = "proxy.example"
        private const val DEFAULT_PORT = 80
        private const val PROXY_MUSIC_PATH = "/proxy_music"
    }
}
