/*
 * Sends one HTTP call through HttpURLConnection and returns its status, headers, cookies and body
 * as a Response. get and post set method before calling execute, and request calls execute with
 * whatever method is already set. execute adds default headers, writes a body for PUT, POST and
 * PATCH, reads the reply and unzips it when the server reports gzip, and can log the request and
 * response through ExternalLoggerManager. The headers map is shared state: addHeader and execute
 * write into it, and it feeds both the request properties and the log text. The request headers
 * Logger-Prefix and Logger-Type decide how that log is laid out and typed.
 */
package com.kakao.tv.net.request

import com.kakao.tv.net.UserAgent
import com.kakao.tv.net.base.Response
import com.kakao.tv.net.common.LifecycleState
import com.kakao.tv.net.secure.TLSSocketFactory
import com.kakao.tv.tool.external.ExternalLoggerManager
import com.kakao.tv.tool.util.supportedLocales
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.HttpCookie
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.HashMap
import java.util.zip.GZIPInputStream
import javax.net.ssl.HttpsURLConnection

/**
 * Http request
 *
 * @property url request url
 * @property headers request header hash key,value
 * @property bodyString request body json string
 */
class HttpRequest(
    private val url: String = "",
    private val headers: Map<String, String> = mutableMapOf(),
    private val bodyString: String = ""
) {

    /**
     * When not empty, encodeBody sends these as URL-encoded form pairs instead of bodyString.
     */
    private val params: Map<String, String> = mutableMapOf()

    /**
     * Sets a specified timeout value, in milliseconds, to be used when opening a communications link to the resource referenced by this URLConnection. If the timeout expires before the connection can be established, a java.net.SocketTimeoutException is raised. A timeout of zero is interpreted as an infinite timeout.
     */
    private val connectTimeout = 5000

    /**
     * If the timeout expires before there is data available for read, a java.net.SocketTimeoutException is raised. A timeout of zero is interpreted as an infinite timeout.
     */
    private val readTimeout = 5000
    /**
     * Read by execute; get and post overwrite it and request leaves it alone, so a caller can
     * assign PUT or PATCH and then call request.
     */
    var method: String = "GET"
    /**
     * Collects log text from both the request phase and the response phase of execute, then goes
     * out as one string at the end.
     */
    private val logBuilder = StringBuilder()

    /**
     * set header
     *
     * @param key header key
     * @param value header value
     */
    fun addHeader(
        key: String,
        value: String?
    ) {
        // Empty keys and null or empty values are dropped, and an existing key is overwritten, so
        // the last call wins. headers is cast to MutableMap, so the map passed in must be mutable
        // at runtime.
        if (key.isNotEmpty() && !value.isNullOrEmpty()) {
            (this.headers as MutableMap<String, String>)[key] = value
        }
    }

    /**
     * 서버 요청(GET)
     *
     * @return http response
     * @throws Exception network error
     */
    fun get(): Response {
        this.method = "GET"
        return execute()
    }

    /**
     * POST body encoding
     * params 가 있으면 key=value& 형태로 URL encoding, 없으면 bodyString 을 그대로 전송.
     * @return byte array
     */
    private fun encodeBody(): ByteArray {
        // Each pair becomes key=value& with both sides URL-encoded. For example, {a: "1 2", b:
        // "x"} gives a=1+2&b=x&, including the trailing ampersand.
        return if (this.params.isNotEmpty()) {
            try {
                val postData = StringBuilder()
                for ((key, value) in this.params) {
                    postData.append(URLEncoder.encode(key, "UTF-8")).append('=')
                    postData.append(URLEncoder.encode(value, "UTF-8")).append('&')
                }
                postData.toString().toByteArray(charset("UTF-8"))
            } catch (e: UnsupportedEncodingException) {
                throw RuntimeException("Encoding not supported: " + "UTF-8", e)
            }
        } else {
            // An empty bodyString yields an empty array, and execute then writes no body at all.
            this.bodyString.toByteArray(charset("UTF-8"))
        }
    }

    /**
     * True only when a header keyed exactly Accept has exactly the value application/xml; a
     * combined value such as application/xml, text/html does not match.
     */
    fun hasXmlAccept(): Boolean {
        if (this.headers.isNotEmpty()) {
            for ((key, value) in this.headers) {
                if (key == "Accept") {
                    if (value == "application/xml") {
                        return true
                    }
                }
            }
        }
        return false
    }


    /**
     * 서버 요청 (the method set so far, GET by default)
     *
     * @return http response
     * @throws Exception network error
     */
    fun request(): Response = execute()

    /**
     * http post
     *
     * @return http response
     * @throws Exception network error
     */
    fun post(): Response {
        this.method = "POST"
        return execute()
    }

    /**
     * 서버 요청
     *
     * @return http response
     * @throws Exception network error
     */
    fun execute(): Response {
        // Each call opens a new connection to url, with 5000 ms connect and read timeouts and
        // caching turned off.
        val url = URL(this.url)
        val conn: HttpURLConnection = url.openConnection() as HttpURLConnection
        // Redirect following copies the JVM-wide HttpURLConnection default and is not chosen per
        // request.
        conn.instanceFollowRedirects = HttpURLConnection.getFollowRedirects()
        conn.connectTimeout = this.connectTimeout
        conn.readTimeout = this.readTimeout
        conn.useCaches = false
        conn.doInput = true
        conn.defaultUseCaches = false


        // Only https URLs get a TLSSocketFactory; the cast holds because an https URL opens an
        // HttpsURLConnection.
        if ("https" == url.protocol) {
            (conn as HttpsURLConnection).sslSocketFactory = TLSSocketFactory()
        }


        val userAgentManager = UserAgent

        val lifecycleState = LifecycleState
        // These defaults go through addHeader, so they replace any caller value stored under the
        // same exact key. For example, userAgent X with state resumed gives "X resumed;", and a
        // blank or null state gives just "X".
        addHeader(
            "User-Agent",
            "${userAgentManager.userAgent}${
                lifecycleState.currentState.run {
                    if (this.isNullOrBlank()) "" else " $this;"
                }
            }"
        )
        val defaultLocale = java.util.Locale.getDefault()
        // Picks the supported locale whose language matches the device default. A ko_KR default
        // with a supported ko entry sends that entry's tag, and an unmatched language falls back
        // to en-US.
        val selectedLocale =
            supportedLocales.find { it.language == defaultLocale.language }
                ?: java.util.Locale.US
        addHeader("Accept-Language", selectedLocale.toLanguageTag())
        addHeader("accept-encoding", "gzip")

        // set headers
        for ((key, value) in this.headers) {
            // Every entry becomes a request property, including Logger-Prefix and Logger-Type.
            // This has to happen before the output stream is opened, because HttpURLConnection
            // rejects new properties once connected.
            conn.addRequestProperty(key, value)
        }

        conn.requestMethod = this.method
        // A body is written only for PUT, POST or PATCH when the encoded body is non-empty. The
        // JSON Content-Type is added alongside any Content-Type already set from headers and does
        // not replace it.
        if (("PUT" == this.method || "POST" == this.method || "PATCH" == this.method) && encodeBody().isNotEmpty()) {
            conn.doOutput = true
            conn.addRequestProperty("Content-Type", "application/json;charset=utf-8")
            val out = conn.outputStream
            val outputStream = DataOutputStream(out)
            // use closes the stream after writing, which ends the request body.
            outputStream.use {
                it.write(encodeBody())
            }
        }


        // 로그 저장용
        if (ExternalLoggerManager.instance.handler != null) {
            // Logging runs only when a handler is set. A non-empty Logger-Prefix header picks the
            // prefixed layout with a URL section; otherwise one line holds the method, default
            // port and URL.
            val loggerPrefix = this.headers["Logger-Prefix"] ?: ""

            if (loggerPrefix.isNotEmpty()){
                // Prefix가 있는 경우에는 Log의 시작 부분에 'prefix + 현재 호출 URL 경로'를 표시 하는데
                // Request method , port , protocol

                this.logBuilder.append(loggerPrefix)
                this.logBuilder.append(" [")
                this.logBuilder.append(conn.url.path)
                this.logBuilder.append("]")
                this.logBuilder.append("[:split:]")
                this.logBuilder.append("\n")
                this.logBuilder.append("/* URL */\n")
                this.logBuilder.append(conn.requestMethod).append(", ")
                // defaultPort is the scheme's default, e.g. 443 for https, not an explicit port
                // written in the URL.
                this.logBuilder.append(conn.url.defaultPort).append(", ")
                this.logBuilder.append(conn.url.protocol).append("://")
                this.logBuilder.append(conn.url.host).append(conn.url.path).append("\n")

            } else {
                // Prefix가 없는 경우는 현재 호출 URL을 기록
                this.logBuilder.append(conn.requestMethod).append(", ")
                this.logBuilder.append(conn.url.defaultPort).append(", ")
                this.logBuilder.append(conn.url.protocol).append("://")
                this.logBuilder.append(conn.url.host).append(conn.url.path)
                this.logBuilder.append("[:split:]")
            }
            val query = conn.url.query
            if (!query.isNullOrEmpty()) {

                this.logBuilder.append("\n")
                this.logBuilder.append("/* QUERY */\n")
                // Each pair is URL-decoded and logged, except a pair whose key is fields. Values
                // longer than 50 characters are cut, so a 60-character value logs its first 50
                // plus "...". A pair without = logs only its key.
                query.split("&").forEach {

                    val split = it.split("=")
                    val key = URLDecoder.decode(split[0], "UTF-8")

                    if (key == "fields") {
                        return@forEach // continue
                    }

                    this.logBuilder.append("key: ").append(key)
                    if (split.size > 1) {
                        val value = URLDecoder.decode(split[1], "UTF-8")
                        this.logBuilder.append(", value: ")
                        if (value.length > 50) {
                            this.logBuilder.append(value.substring(0, 50)).append("...")
                        } else {
                            this.logBuilder.append(value)
                        }
                    }
                    this.logBuilder.append("\n")
                }
            }
            if (this.headers.isNotEmpty()) {
                this.logBuilder.append("\n")
                this.logBuilder.append("/* REQUEST HEADER */\n")
                this.headers.forEach {
                    this.logBuilder.append("key: ").append(it.key).append(", value: ").append(it.value)
                    this.logBuilder.append("\n")
                }
            }
        }

        // 로그 저장 끝

        conn.connect()
        val responseStatus: Int
        // Only an IOException whose message contains authentication challenge turns into 401; a
        // null or empty message, or any other text, is rethrown.
        responseStatus = try {
            conn.responseCode
        } catch (e: IOException) {
            // 메시지에 "authentication challenge" 가 포함된 IOException 이 발생할 경우 401번을 return 한다.
            val exceptionMessage = e.message
            if (exceptionMessage.isNullOrEmpty()) {
                throw e
            } else if (exceptionMessage.contains("authentication challenge")) {
                401
            } else {
                throw e
            }
        }

        // This local map shadows the request headers property; this.headers below still means the
        // request headers.
        val headers: MutableMap<String, String> = HashMap()

        val responseHeaders = conn.headerFields
        if (responseHeaders != null && responseHeaders.isNotEmpty()) {
            // A null or empty key, such as the status line's, is skipped. Multiple values are
            // joined with " : ", so the values a=1 and b=2 become "a=1 : b=2".
            responseHeaders.forEach { (key, values) ->
                if (key != null
                    && key.isNotEmpty()
                    && key != "null"
                ) {
                    val headerValues = StringBuilder()
                    values?.forEachIndexed { index, item ->
                        if (index != 0) {
                            headerValues.append(" : ")
                        }
                        headerValues.append(item)
                    }
                    headers[key] = headerValues.toString()
                }
            }
        }

        var zip = false
        // Only these two spellings are checked, because the map is case-sensitive; any value
        // containing gzip turns on decompression.
        val enc = headers["Content-Encoding"] ?: headers["content-encoding"]
        if (enc != null && enc.contains("gzip")) {
            zip = true
        }


        val listCookies = ArrayList<HttpCookie>()
        // Cookies come from the raw Set-Cookie field. One header line may hold several cookies,
        // and any cookie with a null or empty value is dropped.
        val setCookieList = conn.headerFields?.get("Set-Cookie")
        setCookieList?.forEach { setCookie ->
            HttpCookie.parse(setCookie).forEach {
                if (!it.value.isNullOrEmpty()) {
                    listCookies.add(it)
                }
            }
        }


        // responseStream resolves inside the Response scope opened by with(Response).
        val inStream = with(Response) {
            if (zip) {
                GZIPInputStream(conn.responseStream)
            } else {
                conn.responseStream
            }
        }

        val bis = BufferedInputStream(inStream)

        val baos = ByteArrayOutputStream()
        val body = try {
            var n: Int
            val buf = ByteArray(1024)
            // Copies in 1024-byte chunks until read returns -1, so a 2500-byte body takes reads of
            // 1024, 1024 and 452 bytes.
            while (bis.read(buf, 0, buf.size).also { n = it } >= 0) {
                baos.write(buf, 0, n)
            }
            val body: ByteArray = baos.toByteArray()
            body
        } finally {
            // Errors while closing are swallowed, so a fully read body is still returned; an error
            // during reading still propagates after this block runs.
            try {
                baos.close()
                bis.close()
            } catch (e: IOException) {

            }
        }
        val response = Response(responseStatus, headers, listCookies, body)
        // 로그 저장용
        if (ExternalLoggerManager.instance.handler != null) {
            // Response headers are appended to the same buffer as the request log. The whole text
            // is then logged with the Logger-Type request header as its type, or an empty type
            // when that header is absent.
            logBuilder.append("\n")
            logBuilder.append("/* RESPONSE HEADER */\n")
            headers.forEach {
                logBuilder.append("key: ").append(it.key).append(", value: ").append(it.value)
                logBuilder.append("\n")
            }
            ExternalLoggerManager.log(
                this.headers["Logger-Type"] ?: "",
                logBuilder.toString(),
                "ExternalLoggerManager"
            )
        }
        // 로그저장 끝
        return response
    }
}
