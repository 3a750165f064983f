package com.kakao.kampmediaextension.common.http

import com.kakao.kampmediaextension.common.edge.EdgeLoader
import java.io.BufferedInputStream
import java.io.BufferedWriter
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStreamWriter
import java.net.HttpCookie
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.security.SecureRandom
import java.util.Locale
import java.util.zip.GZIPInputStream
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * HTTP 클라이언트 객체이며, 설정 정보는 다음과 같습니다.
 *
 *  [method]   : HTTP 메소드
 *  [headers] : HTTP 헤더 집합
 *  [body]     : HTTP form 메세지 본문
 *  [rawBody]   : form 메세지 본문이 아닌, JSON 형태의 일반 메세지 본문
 *
 * @property url 대상 URL
 */
class HttpRequest(val url: String) : CoroutineScope {

    // [method] 기본값 : GET
    private val method = "GET"

    // HTTP 헤더 집합
    val headers: HashMap<String, String> = hashMapOf()

    // HTTP 본문
    private val body = hashMapOf<String, String>()
    private val rawBody = ""

    // 유저 에이전트 헤더 (NULL 일 경우 빈 문자열로 전송)
    var userAgent: String? = ""

    // 타임아웃 시간
    private val connectTimeout = 5000
    /**
     * Both timeouts are in milliseconds, so 5 seconds each.
     */
    private val readTimeout = 5000

    // Dispatcher.IO for IO operations
    private val dispatcher = Dispatchers.IO

    override val coroutineContext: CoroutineContext
        get() = dispatcher

    /**
     * HTTP 실제 동작 코드
     *
     * @param onSuccess
     * @param onError
     * @param parser EdgeLoader.EdgeParser
     */
    fun <T> execute(onSuccess: (data: T) -> Unit,
                    onError: (e: Throwable) -> Unit,
                    parser: EdgeLoader.EdgeParser) {

        // If parser is not an HttpParser, this cast throws on the caller's thread before launch,
        // so onError is never called.
        val httpParser = parser as HttpParser<T>

        // The work runs on Dispatchers.IO, so every callback is invoked on an IO thread, not the
        // main thread.
        launch {
            try {

                val urlConnection = openConnection()
                applyHeaders(urlConnection)
                writeBody(urlConnection)

                /**
                 * HTTP API 호출부
                 */
                urlConnection.connect()

                /**
                 * HTTP 요청에 대한 성공 또는 에러 결과 처리
                 * URLConnection.getInputStream 로 반환된 값은 [inputStream] 으로 사용할 수 있다.
                 */
                val httpResponse = readResponse(urlConnection)
                // Only 2xx counts as success; any other status that reaches here, including 3xx,
                // goes to onError.
                if(httpResponse.statusCode in 200..299){
                    val data = httpParser.parse(httpResponse)
                    onSuccess(data)
                }else{
                    onError(HttpException(urlConnection.responseCode))
                }

            } catch (e: Exception) {
                // This catch also covers exceptions thrown by onSuccess or the parser, so onError
                // can run after onSuccess has already started.
                onError(e)
            }
        }

    }

    /**
     * HTTP 실제 동작 코드
     *
     * @param onStart
     * @param onError
     */
    fun execute(onStart: () -> Unit,
                onError: (e: Throwable) -> Unit) {

        launch {
            try {
                val urlConnection = openConnection()
                applyHeaders(urlConnection)
                writeBody(urlConnection)

                /**
                 * HTTP API 호출부
                 */
                urlConnection.connect()

                /**
                 * HTTP 요청에 대한 성공 또는 에러 결과 처리
                 * URLConnection.getInputStream 로 반환된 값은 [inputStream] 으로 사용할 수 있다.
                 */
                val httpResponse = readResponse(urlConnection)
                if(httpResponse.statusCode in 200..299){
                    onStart()
                }else{
                    onError(HttpException(urlConnection.responseCode))
                }

            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    /**
     * HTTP 실제 동작 코드
     *
     * @param onSuccess
     * @param onError
     */
    fun execute(onSuccess: (data: HttpResponse) -> Unit,
                onError: (e: Throwable) -> Unit) {

        launch {
            try {
                val urlConnection = openConnection()
                applyHeaders(urlConnection)
                writeBody(urlConnection)

                /**
                 * HTTP API 호출부
                 */
                urlConnection.connect()

                /**
                 * HTTP 요청에 대한 성공 또는 에러 결과 처리
                 * URLConnection.getInputStream 로 반환된 값은 [inputStream] 으로 사용할 수 있다.
                 */
                val httpResponse = readResponse(urlConnection)
                if(httpResponse.statusCode in 200..299){
                    onSuccess(httpResponse)
                }else{
                    onError(HttpException(urlConnection.responseCode))
                }

            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    companion object {

        /**
         * [HttpRequest] 정보를 바탕으로 작성된 [HttpURLConnection] 객체를 반환
         */
        private fun HttpRequest.openConnection(): HttpURLConnection {
            val _url = URL(url)
            // Any scheme other than "http" is cast to HttpsURLConnection; a non-HTTPS connection
            // then throws ClassCastException, which the caller's catch reports through onError.
            val _connection =
                    if ((_url.protocol == "http")) _url.openConnection() as HttpURLConnection
                    else _url.openConnection() as HttpsURLConnection

            _connection.run {
                requestMethod = this@openConnection.method
                connectTimeout = this@openConnection.connectTimeout
                readTimeout = this@openConnection.readTimeout

                doInput = true
                this.useCaches = false
                // defaultUseCaches changes the default for all URLConnections created afterwards,
                // not just this one.
                defaultUseCaches = false

                if (_url.protocol == "https") {
                    // 시스템 기본 인증서 검증을 사용하는 TLS 소켓 팩토리 적용
                    val sc = SSLContext.getInstance("TLS")
                    // Null key and trust managers make the context fall back to the platform's
                    // default keystore and trust store.
                    sc.init(null, null, SecureRandom())
                    (this as HttpsURLConnection).sslSocketFactory = sc.socketFactory
                }
            }
            return _connection
        }

        /**
         * [HttpURLConnection] 에 [HttpRequest] 의 [headers] 값을 적용
         */
        private fun HttpRequest.applyHeaders(connection: HttpURLConnection) {
            val language = Locale.getDefault().toLanguageTag() // ex) ko-KR
            headers.apply {
                // These entries overwrite any caller header with the same key and remain in the
                // map afterwards.
                put("Accept-Language", language)
                // A null userAgent is sent as an empty User-Agent header.
                put("User-Agent", userAgent?.let { it } ?: "")
            }

            headers.forEach { (key, value) ->
                connection.setRequestProperty(key, value)
            }
        }

        /**
         * HTTP API 호출에 사용되는 메소드이며, 상태에 따라 [InputStream] 을 반환합니다.
         */
        private fun HttpURLConnection.getResponseStream() : InputStream {
            // Status below 400 reads inputStream, otherwise errorStream; a null stream is replaced
            // by an empty one, so the body is then zero bytes.
            return if (responseCode < 400) inputStream ?: ByteArrayInputStream(ByteArray(0))
            else errorStream ?: ByteArrayInputStream(ByteArray(0))
        }

        /**
         * POST/PUT 요청일 때 [HttpRequest] 의 본문을 [HttpURLConnection] 에 기록합니다.
         */
        @Throws(IOException::class)
        private fun HttpRequest.writeBody(connection: HttpURLConnection) {
            when (method) {
                "POST", "PUT" -> {
                    connection.doOutput = true
                    connection.addRequestProperty("Content-Type", "application/json;charset=utf-8")

                    val outputStream = connection.outputStream

                    val writer = BufferedWriter(OutputStreamWriter(outputStream, "UTF-8"))
                    writer.write(if (body.isNotEmpty()) {
                        val postData = StringBuilder()

                        for ((key, value) in body) {
                            postData.append(URLEncoder.encode(key, "UTF-8"))
                            postData.append('=')
                            postData.append(URLEncoder.encode(value, "UTF-8"))
                            // Pairs follow HashMap order, and every pair ends with '&', so {a=1}
                            // is written as "a=1&".
                            postData.append('&')
                        }
                        postData.toString()
                    } else rawBody)
                    writer.flush()
                    writer.close()
                    outputStream.close()
                }
            }
        }

        /**
         * [HttpURLConnection] 에서 결과를 수신하여 [HttpResponse] 형태로 구성합니다.
         */
        @Throws(IOException::class)
        private fun readResponse(connection: HttpURLConnection): HttpResponse {
            val statusCode: Int = connection.responseCode
            val headers: MutableMap<String, MutableList<String>> = connection.headerFields
            // Each Set-Cookie value can hold several cookies, hence the flatten; cookies with a
            // null or empty value are dropped.
            val cookies: List<HttpCookie> = connection.headerFields
                    ?.get("Set-Cookie")
                    ?.map { HttpCookie.parse(it) }
                    ?.flatten()
                    ?.filter { cookie -> cookie.value?.isNotEmpty() ?: false }
                    ?.filterNotNull()
                    ?: listOf()
            // The exact-case key is tried first, then the lower-case key.
            val contentEncoding = connection.headerFields["Content-Encoding"]
                    ?: connection.headerFields["content-encoding"]
            // This matches only a header value that equals "gzip" exactly; a value such as "gzip,
            // deflate" is read uncompressed.
            val isCompressed = contentEncoding?.contains("gzip") == true

            // 서버에서 GZIP 형태 압축 적용으로 요청하였을 경우
            val `is` = if (isCompressed) BufferedInputStream(GZIPInputStream(connection.getResponseStream()))
            else BufferedInputStream(connection.getResponseStream())

            val responseBody = ByteArray(1024)
            val buffer = ByteArrayOutputStream()
            var length: Int
            while (true) {
                responseBody.fill(0)
                // read returns -1 at end of stream, which ends the loop; a 2500-byte body arrives
                // in chunks of at most 1024 bytes.
                `is`.read(responseBody, 0, responseBody.size).also { length = it }
                if(length < 0) break
                buffer.write(responseBody, 0, length)
            }

            buffer.toByteArray().let {
                `is`.close()
                buffer.close()
                return HttpResponse(statusCode, headers, cookies, it)
            }
        }
    }

}
