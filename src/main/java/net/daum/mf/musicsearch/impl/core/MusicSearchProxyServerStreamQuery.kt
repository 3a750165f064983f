/*
 * Streams recorded audio to a recognition server as one chunked HTTP multipart POST over a raw
 * socket, and turns the XML reply into a MusicSearchRecognitionData delivered through a Handler.
 * startSenderThread launches NetworkSenderThread, which connects, starts a NetworkReceiverThread
 * on the same socket, then writes the request headers, a form part of parameters and the audio
 * frames polled from the queue. The receiver reads the status line, headers and body, then posts
 * either a result or a status code. Both threads share the socket, the streams, the stopped flag
 * guarded by lock, and responseReceived. The first sendStatusOnce or sendResultOnce call sets
 * stopped, which ends both loops and suppresses any later message.
 */
package net.daum.mf.musicsearch.impl.core

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Process
import android.util.Xml
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.serialization.SerialName
import net.daum.android.daum.util.LogUtils
import net.daum.android.daum.core.model.setting.values.GracenoteUserId
import net.daum.android.daum.util.SharedPreferenceUtils
import net.daum.mf.musicsearch.MobileMusicSearchLibrary
import org.xmlpull.v1.XmlPullParser
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.IOException
import java.io.StringReader
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.GZIPInputStream
import kotlin.reflect.KParameter
import kotlin.reflect.full.primaryConstructor

/**
 * host, port and path address the request, while appName, deviceIdHash and resultPageType, which
 * is kept as its decimal string, are sent as form parameters.
 */
internal class MusicSearchProxyServerStreamQuery(
    context: Context,
    streamQueryEventHandler: Handler,
    private val audioFrameQueue: MusicSearchAudioFrameQueue?,
    private val host: String?,
    private val port: Int,
    private val path: String?,
    private val appName: String?,
    resultPageType: Int,
    private val deviceIdHash: String?
) {

    companion object {
        internal const val TAG = "MusicSearchProxyServerStreamQuery"
    }

    var socket: Socket? = null
    var outputStream: DataOutputStream? = null
    var inputStream: DataInputStream? = null
    var senderThread: NetworkSenderThread? = null
    var receiverThread: NetworkReceiverThread? = null
    /**
     * Set only by the first sendStatusOnce or sendResultOnce and read through isStopped, always
     * under lock.
     */
    var stopped = false
    private val handler: Handler = streamQueryEventHandler
    /**
     * Optional extra form parameters, each appended after the fixed ones as &key=value without
     * encoding; for example {a=1} adds &a=1.
     */
    var headers: HashMap<String, String>? = null
    private val appVersion: String?

    private var gnUserId: String? = SharedPreferenceUtils.getSettings(GracenoteUserId::class).value
    private val resultPageType: String = resultPageType.toString()
    internal val lock = Any()
    /**
     * Set by the receiver as soon as a non-empty status line arrives; after that the sender stops
     * writing frames and its catch block no longer reports a failure.
     */
    private val responseReceived = AtomicBoolean(false)

    init {
        val ctx = context.applicationContext as Application
        val pm = ctx.packageManager
        var version: String?
        version = try {
            val pi = pm.getPackageInfo(ctx.packageName, 0)
            pi.versionName
        } catch (e: Exception) {
            null
        }
        appVersion = version
    }

    /**
     * The sender thread opens the socket and starts the receiver itself, so this is the only call
     * needed to begin a query.
     */
    fun startSenderThread() {
        senderThread = NetworkSenderThread(this).also { it.start() }
    }

    /**
     * Builds the Android part as release; language-country; model Build/id and inserts it into a
     * fixed browser-style template, e.g. release 13, locale en_US, model X1 and id AB12 give 13;
     * en-us; X1 Build/AB12.
     */
    private fun buildUserAgent(): String {
        val locale = Locale.getDefault()
        val builder = StringBuffer()

        var version = Build.VERSION.RELEASE
        // An empty release string falls back to 1.0.
        if (version.isNotEmpty())
            builder.append(version)
        else
            builder.append("1.0")
        builder.append("; ")

        var l: String? = locale.language
        if (l != null) {
            builder.append(l.lowercase(Locale.getDefault()))
            var c: String? = locale.country
            if (c != null) {
                builder.append("-")
                builder.append(c.lowercase(Locale.getDefault()))
            }
        } else
            builder.append("en")

        // Append the device model and the build id, if present.
        version = Build.MODEL
        if (version.isNotEmpty())
            builder.append("; ").append(version)
        val buildId = Build.ID
        version = buildId
        if (version.isNotEmpty()) {
            builder.append(" Build/").append(version)
        }

        // Build the user-agent string from the template.
        version = String.format(
            "Mozilla/5.0 (Linux; U; Android %s) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 Mobile Safari/533.1",
            builder
        )
        return version
    }

    val isStopped: Boolean
        get() = synchronized(lock) { stopped }

    // Only the first status or result of a query reaches the handler.
    fun sendStatusOnce(what: Int) {
        // Checking and setting stopped inside one lock means two threads racing to report cannot
        // both post; the later message is dropped.
        synchronized(lock) {
            if (!stopped) {
                stopped = true
                handler.obtainMessage(what).sendToTarget()
            }
        }
    }

    fun sendResultOnce(data: MusicSearchRecognitionData) {
        synchronized(lock) {
            if (!stopped) {
                stopped = true
                // Code 8201 carries the parsed data as the message object.
                handler.obtainMessage(8201, data).sendToTarget()
            }
        }
    }

    /**
     * An existing non-empty id is kept. A missing one is replaced in memory at once and written to
     * settings by a coroutine on the main scope.
     */
    fun updateGnUserId(newGnUserId: String) {
        val oldGnUserId: String? = gnUserId
        if (oldGnUserId == null || oldGnUserId.isEmpty()) {
            gnUserId = newGnUserId
            MainScope().launch {
                SharedPreferenceUtils.saveSettings(GracenoteUserId(newGnUserId))
            }
        }
    }

    class NetworkSenderThread(streamQuery: MusicSearchProxyServerStreamQuery) : Thread() {
        private val query: MusicSearchProxyServerStreamQuery
        private var audioFrameQueue: MusicSearchAudioFrameQueue? = null

        init {
            query = streamQuery
            audioFrameQueue = streamQuery.audioFrameQueue
        }

        /**
         * Resolves the host, connects with a 5000 ms timeout and opens the shared streams. The
         * receiver starts here, before any request bytes are written, so it is already blocked
         * waiting for the reply. Any exception, including a failed resolution, yields false.
         */
        private fun connect(): Boolean {
            try {
                val sock = Socket()
                val addr: InetAddress = InetSocketAddress(query.host, query.port).address
                val saddr = InetSocketAddress(addr, query.port)
                sock.connect(saddr, 5000)
                query.socket = sock
                query.outputStream = DataOutputStream(sock.getOutputStream())
                query.inputStream = DataInputStream(sock.getInputStream())
                val rcv = NetworkReceiverThread()
                rcv.query = query
                query.receiverThread = rcv
                rcv.start()
                return true
            } catch (e: Exception) {
                return false
            }
        }

        override fun run() {
            // Raises this thread's scheduling priority; writeChunk applies the same value again
            // after every write.
            Process.setThreadPriority(-10)
            // The same boundary must appear in the Content-Type header, in each part separator and
            // in the closing delimiter.
            val boundary = "---------------------------14737809831466499882746641449"
            val libImpl = MobileMusicSearchLibrary.instance
            // Stays true until the first audio frame has been converted; a failure before that is
            // reported as 8198, a failure after it is only logged.
            var isFirstAudioFrame = true
            try {
                if (!connect()) {
                    query.sendStatusOnce(8198)
                    return
                }
                val ostream = query.outputStream!!
                // The Host header leaves out the port only for 80; any other port gives host:port,
                // such as name:8080.
                val host: String? = if (query.port == 80) {
                    query.host
                } else {
                    String.format("%s:%d", query.host, query.port)
                }
                val statusLine = StringBuilder(1024)
                statusLine.append(String.format("POST %s HTTP/1.1\r\n", query.path))
                statusLine.append(String.format("Host: %s\r\n", host))
                statusLine.append(String.format("User-Agent: %s\r\n", query.buildUserAgent()))
                statusLine.append("Accept: text/xml\r\n")
                statusLine.append("Accept-Language: kr, en\r\n")
                statusLine.append("Accept-Encoding: gzip,deflate\r\n")
                statusLine.append("Content-Type: multipart/form-data; boundary=$boundary\r\n")
                statusLine.append("Transfer-Encoding: chunked\r\n")
                statusLine.append("Connection: close\r\n")
                // The header block is written without a chunk header and without its closing blank
                // line; the next writeChunk begins with CRLF, which supplies that blank line.
                writeChunk(ostream, statusLine.toString().toByteArray(), false)

                if (query.isStopped) {
                    return
                }

                // The first real chunk carries the parameters part and opens the audio part, whose
                // content then follows as raw chunks.
                val postData = StringBuilder(1024)
                postData.append("--$boundary\r\n")
                postData.append("Content-Disposition: form-data; name=\"parameters\"\r\n")
                postData.append("\r\n")
                postData.append("protocolVer=1.0")
                postData.append(String.format("&resultPageType=%s", query.resultPageType))
                postData.append(String.format("&appName=%s", query.appName))
                postData.append(String.format("&appVersion=%s", query.appVersion))
                postData.append("&platform=android")
                postData.append(String.format("&deviceModelName=%s", Build.MODEL))
                postData.append(String.format("&sdkVersion=%d", Build.VERSION.SDK_INT))
                postData.append(String.format("&deviceIdHash=%s", query.deviceIdHash))
                // These values describe the audio that follows: 8000 Hz, 16-bit samples, not
                // compressed.
                postData.append(String.format("&pcmSamplingRate=%d", 8000))
                postData.append(String.format("&pcmSampleSize=%d", 16))
                postData.append(String.format("&compressedAudioFormat=%s", "raw"))
                if (libImpl.isEnabled) {
                    postData.append(String.format("&gnUserId=%s", query.gnUserId))
                }
                query.headers?.let { extras ->
                    for (element in extras.entries) {
                        postData.append(String.format("&%s=%s", element.key, element.value))
                    }
                }
                postData.append("\r\n")
                postData.append("\r\n--$boundary\r\n")
                postData.append("Content-Disposition: form-data; name=\"audioStream\"; filename=\"recordedmusic.dat\"\r\n")
                postData.append("Content-Type: application/octet-stream\r\n")
                postData.append("\r\n")
                writeChunk(ostream, postData.toString().toByteArray(), true)
                if (query.isStopped) {
                    return
                }

                // Each pass waits up to 10 seconds for a frame; a timeout or an interrupt leaves
                // frame null, and the loop only rechecks isStopped.
                while (true) {
                    if (query.isStopped)
                        break

                    var frame: MusicSearchAudioFrame? = null
                    if (audioFrameQueue != null) {
                        try {
                            frame = audioFrameQueue!!.poll(10, TimeUnit.SECONDS)
                        } catch (ignore: InterruptedException) {
                            frame = null
                        }
                    }

                    if (frame != null) {
                        val frameData = frame.audioDataBuffer
                        // Every sample is split into two bytes, low byte first, so 0x1234 becomes
                        // 0x34 then 0x12, and a 320-sample frame yields a 640-byte chunk whose
                        // header is \r\n280\r\n.
                        val chunk = ByteArray(frameData.size * 2)
                        for (i in frameData.indices) {
                            chunk[i * 2] = (frameData[i].toInt() and 0xff).toByte()
                            chunk[i * 2 + 1] = ((frameData[i].toInt() and 0xff00) shr 8).toByte()
                        }
                        isFirstAudioFrame = false

                        // Writing ends once the receiver has closed the socket or a reply has
                        // begun; returning here bypasses the catch, so no status is sent.
                        val sock = query.socket
                        if (sock != null && !sock.isClosed
                            && !query.responseReceived.get()
                        ) {
                            writeChunk(ostream, chunk, true)
                        } else {
                            return
                        }

                        // How will we know to break out of this loop?
                        // The write to the socket will throw a socket exception
                        // once the close call runs in the receiving thread.
                        if (frame.isLastFrame) {
                            // The last frame closes the multipart body, then \r\n0\r\n\r\n ends
                            // the final chunk and sends the zero-length chunk that terminates the
                            // chunked body.
                            postData.setLength(0)
                            postData.append("\r\n--$boundary--\r\n")
                            writeChunk(ostream, postData.toString().toByteArray(), true)
                            val finish = "\r\n0\r\n\r\n"
                            writeChunk(ostream, finish.toByteArray(), false)
                            ostream.flush()
                            break
                        }
                    }
                }
            } catch (e: Throwable) {
                // A failure is reported only if no frame was converted yet and no reply has
                // started; later failures, such as a write on a socket the receiver has closed,
                // are only logged.
                if (isFirstAudioFrame && !query.responseReceived.get()) {
                    query.sendStatusOnce(8198)
                }
                LogUtils.v(TAG, e)
            } finally {
                LogUtils.d(TAG, "sender thread stopped")
            }
        }

        companion object {
            /**
             * With writeHeader the data is preceded by CRLF and its size in lowercase hex, e.g. 26
             * bytes give \r\n1a\r\n; that leading CRLF ends the previous chunk's data. Without it
             * the bytes are written unframed. The priority is re-applied to the calling thread
             * after each write.
             */
            @Throws(IOException::class)
            fun writeChunk(stream: DataOutputStream, data: ByteArray, writeHeader: Boolean) {
                if (writeHeader) {
                    val header = String.format("\r\n%x\r\n", data.size)
                    stream.write(header.toByteArray())
                }
                stream.write(data)
                Process.setThreadPriority(-10)
            }
        }
    }

    class NetworkReceiverThread : Thread() {

        /**
         * Set by connect before the thread starts.
         */
        lateinit var query: MusicSearchProxyServerStreamQuery

        override fun run() {
            val query = this.query
            Process.setThreadPriority(-5)
            try {
                receive(query)
            } catch (e: Throwable) {
                // Any exception while reading or parsing, such as a non-numeric Content-Length or
                // an early end of stream, becomes 8198 unless a message was already sent.
                query.sendStatusOnce(8198)
            } finally {
                LogUtils.d(TAG, "receiver thread stopped")
                // Closing the streams and the socket here makes any pending sender write throw,
                // which ends the sender thread.
                try {
                    if (query.outputStream != null) {
                        query.outputStream!!.close()
                    }
                    query.outputStream = null
                    if (query.inputStream != null) {
                        query.inputStream!!.close()
                    }
                    query.inputStream = null
                    val sock = query.socket
                    if (sock != null && !sock.isClosed) {
                        sock.close()
                        query.socket = null
                    }
                } catch (ignore: Throwable) {
                }
            }
        }

        private fun receive(query: MusicSearchProxyServerStreamQuery) {
            val sock = query.socket
            if (sock == null || !sock.isConnected) {
                query.sendStatusOnce(8198)
                return
            }
            if (query.isStopped) {
                return
            }
            val input = query.inputStream!!
            // Blocks until the server starts replying; DataInputStream.readLine reads bytes up to
            // a line end.
            val responseStatusLine = input.readLine()
            if (responseStatusLine == null || responseStatusLine.isEmpty()) {
                query.sendStatusOnce(8199)
                return
            }
            query.responseReceived.set(true)
            // A line such as HTTP/1.1 200 OK splits into HTTP/1.1, 200 and OK. Fewer than two
            // tokens or a first token not starting with HTTP gives 8199; a status not starting
            // with 200 gives 8200.
            val responseStatusLineTokens =
                responseStatusLine.split(" ").toTypedArray()
            if (responseStatusLineTokens.size < 2) {
                query.sendStatusOnce(8199)
                return
            }
            if (!responseStatusLineTokens[0].startsWith("HTTP")) {
                query.sendStatusOnce(8199)
                return
            }
            if (!responseStatusLineTokens[1].startsWith("200")) {
                query.sendStatusOnce(8200)
                return
            }
            var headerDone = false
            var contentLength = 0
            var isContentCompressed = false
            // Headers are read until the blank line; the body is read only at that line, and only
            // if a Content-Length header was seen earlier, otherwise 8199.
            do {
                val headerLine = input.readLine()
                if (headerLine == null) {
                    query.sendStatusOnce(8199)
                    return
                }
                if (headerLine == "") {
                    if (!headerDone) {
                        query.sendStatusOnce(8199)
                        return
                    }

                    if (contentLength < 0) {
                        query.sendStatusOnce(8199)
                        return
                    }
                    // Exactly contentLength bytes are read, gunzipped when Content-Encoding
                    // mentioned gzip, and decoded as UTF-8.
                    val chunkData = readBody(input, contentLength)
                    var content: String
                    if (isContentCompressed) {
                        val gzipper = GZIPInputStream(ByteArrayInputStream(chunkData))
                        val decompressed = ByteArrayOutputStream()
                        var bytesRead = 0
                        val buf = ByteArray(8192)
                        while (gzipper.read(buf).also { bytesRead = it } > 0) {
                            decompressed.write(buf, 0, bytesRead)
                        }
                        content = decompressed.toString("UTF-8")
                        gzipper.close()
                        decompressed.close()
                    } else {
                        content = String(chunkData, Charsets.UTF_8)
                    }
                    // A reply that completes after another message has already been posted is
                    // dropped here.
                    if (query.isStopped) {
                        return
                    }
                    var libImpl = MobileMusicSearchLibrary.instance
                    if (content.isEmpty()) {
                        query.sendStatusOnce(8199)
                        return
                    }
                    LogUtils.v(TAG, content)
                    // Parse content as xml
                    val data = parseRecognitionData(content)
                    if (data == null) {
                        query.sendStatusOnce(8199)
                        return
                    }
                    // An id returned by the server, trimmed and non-empty, is stored only when
                    // none is held yet; see updateGnUserId.
                    if (libImpl.isEnabled) {
                        val gnUserId = data.gnUserId
                        if (!gnUserId.isNullOrEmpty()) {
                            val newUserId = gnUserId.trim()
                            if (newUserId.isNotEmpty()) {
                                query.updateGnUserId(newUserId)
                            }
                        }
                    }
                    query.sendResultOnce(data)
                    return
                }
                // Content-Length: 512 splits into Content-Length and 512; a line with no colon
                // gives 8199. Only Content-Length and Content-Encoding are used, all other headers
                // are ignored.
                val tokens =
                    headerLine.split(":").toTypedArray()
                if (tokens.size < 2) {
                    query.sendStatusOnce(8199)
                    return
                }
                if (tokens[0].trim() == "Content-Length") {
                    contentLength = tokens[1].trim().toInt()
                    headerDone = true
                }
                if (tokens[0].trim() == "Content-Encoding" && tokens[1].trim()
                        .contains("gzip")
                ) {
                    isContentCompressed = true
                }
            } while (!query.isStopped)
        }

        /**
         * Reads until length bytes have arrived, at most 8192 per call, so 10000 bytes take at
         * least two reads, e.g. 8192 then 1808. A length of 0 returns an empty array; an early end
         * of stream throws EOFException.
         */
        private fun readBody(input: DataInputStream, length: Int): ByteArray {
            val received = ByteArrayOutputStream()
            val readBuf = ByteArray(8192)
            var remaining = length
            while (remaining > 0) {
                val n = input.read(readBuf, 0, minOf(readBuf.size, remaining))
                if (n < 0) {
                    throw EOFException()
                }
                received.write(readBuf, 0, n)
                remaining -= n
            }
            return received.toByteArray()
        }

        /**
         * 파라미터의 타입과 XML을 파싱하여, 타입에 맞는 값을 추출한다.
         *
         * @param parser XmlPullParser
         * @param parameter KParameter
         *
         * @return Any
         */
        @OptIn(ExperimentalStdlibApi::class)
        private fun parseValue(parser: XmlPullParser, parameter: KParameter): Any? {
            // Nullable parameters get null for missing or unparsable text. Non-nullable Int, Long
            // and Boolean fall back to 0, 0L and false, and any other type to the text or an empty
            // string. Booleans accept only lowercase true or false, so TRUE gives false, or null
            // when nullable.
            val type = parameter.type.classifier
            val isNullable = parameter.type.isMarkedNullable
            val text = parser.text
            return when (type) {
                Int::class -> if (isNullable) text?.toIntOrNull() else text?.toIntOrNull() ?: 0
                Long::class -> if (isNullable) text?.toLongOrNull() else text?.toLongOrNull() ?: 0L
                Boolean::class -> if (isNullable) text?.toBooleanStrictOrNull() else text?.toBooleanStrictOrNull() ?: false
                else -> if (isNullable) parser.text else parser.text ?: ""
            }
        }

        /**
         * xml을 파싱하여 [MusicSearchRecognitionData]를 반환한다.
         *
         * @param xml xml형식으로 전달된 string
         * @return [MusicSearchRecognitionData]
         */
        @OptIn(ExperimentalStdlibApi::class)
        private fun parseRecognitionData(xml: String): MusicSearchRecognitionData? {
            if (xml.isBlank()) {
                return null
            }

            val parser = Xml.newPullParser()
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            parser.setInput(StringReader(xml))
            // nextTag moves to the document element; any name other than result makes the whole
            // reply unusable.
            parser.nextTag()

            val rootName = "result"
            if (parser.name != rootName) {
                return null
            }

            // primary constructor
            val primaryConstructor = MusicSearchRecognitionData::class.primaryConstructor

            val parameters = primaryConstructor?.parameters ?: emptyList()
            val parm2ValueMap = mutableMapOf<KParameter, Any?>()
            // Every constructor parameter first gets a default from parseValue at the root start
            // tag, where the parser has no text, so nullable ones start as null, Int as 0 and
            // strings as empty; matching child elements then overwrite these.
            for (parm in parameters) {
                parm2ValueMap[parm] = parseValue(parser, parm)
            }

            // Walks the root's direct children; each child is consumed to its end tag, so the
            // first END_TAG returned by next here is the root's own end.
            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.eventType != XmlPullParser.START_TAG) {
                    continue
                }
                val key = parser.name
                // XML 태그와 일치하는 파라미터를 찾음 - SerialName이 있으면 그 값과 비교함
                val currentParam = parameters.find { parm ->
                    parm.annotations.filterIsInstance<SerialName>().firstOrNull()?.value ?: parm.name == key
                }

                if (currentParam != null) {
                    // Only text content is read. For an element with no text the value stays null,
                    // and nextTag after a text moves onto the element's end tag.
                    var value: Any? = null
                    // 태그 내 데이터를 읽음
                    if (parser.next() == XmlPullParser.TEXT) {
                        value = parseValue(parser, currentParam)
                        parser.nextTag() // 다음 태그로 이동
                    }
                    parm2ValueMap[currentParam] = value
                } else {
                    // 매칭되는 파라미터가 없으면 현재 태그 스킵
                    var depth = 1
                    // Counting nested start and end tags skips an unknown element with all of its
                    // children, e.g. <a><b/></a> moves depth from 1 to 2, 1 and then 0.
                    while (depth != 0) {
                        when (parser.next()) {
                            XmlPullParser.START_TAG -> depth++
                            XmlPullParser.END_TAG -> depth--
                        }
                    }
                }
            }
            // callBy gets an entry for every parameter, so default values declared in the
            // constructor are never used.
            return primaryConstructor?.callBy(parm2ValueMap)
        }
    }
}
