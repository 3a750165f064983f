/*
 * Builds and sends one HTTP request through HttpURLConnection and wraps the reply in a Response. A
 * Builder collects the URL, headers, form parameters or raw body, method and timeouts, and build()
 * hands them to an HttpRequest. request() opens the connection, merges default headers into the
 * shared headers map, copies every header onto the connection, writes any body, connects, and then
 * creates the Response. When a debug logger is registered, buildRequest and buildResponse append
 * request and response details to one StringBuilder, which is passed to ExternalLoggerManager
 * after the response exists.
 */
package com.kakao.tv.player.network.request.http

import android.annotation.SuppressLint
import com.kakao.tv.player.develop.ExternalLoggerManager
import com.kakao.tv.player.network.request.base.Response
import com.kakao.tv.net.secure.TLSSocketFactory
import com.kakao.tv.player.utils.getBcp47Language
import com.kakao.tv.player.utils.isSupportedLanguage
import java.io.DataOutputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.Charset
import java.security.cert.X509Certificate
import java.util.HashMap
import java.util.Locale
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

class HttpRequest private constructor(builder: Builder) {

    var url = builder.url
    /**
     * This is the builder's own map instance, not a copy, so addHeader and addHeaders here write
     * into the same map the builder filled.
     */
    val headers = builder.headers
    private var params = builder.params
    var bodyString = builder.bodyString
    var method = builder.method
    var tag = builder.tag
    var readTimeout = builder.readTimeout
    var connectTimeout = builder.connectTimeout

    private val logging = StringBuilder()

    /**
     * Recomputed on every read: non-empty params win and are form-encoded; otherwise bodyString is
     * sent as UTF-8 bytes.
     */
    private val body: ByteArray
        get() = if (params.isNotEmpty()) encodeParameters(params, "UTF-8") else bodyString.toByteArray(Charset.forName("UTF-8"))

    /**
     * True only when the Accept value is exactly application/xml; a value with extra parameters,
     * or the key in another casing, does not match.
     */
    fun isXml(): Boolean {
        for ((key, value) in headers) {
            if (key == "Accept" && value == "application/xml") {
                return true
            }
        }

        return false
    }

    @Throws(SocketTimeoutException::class, IOException::class, Exception::class)
    fun request(): Response {
        // Nothing goes over the wire until the body stream is opened or connect() runs, so header
        // properties can still be added after this.
        val connection = openConnection(URL(url))

        // header 설정
        addHeader("User-Agent", UserAgent.data)

        // Default headers go into the headers map and replace any same-named builder entry, so the
        // loop below sends them along with the caller's headers.
        val defaultLocale = Locale.getDefault()
        addHeader("Accept-Language", if (defaultLocale.isSupportedLanguage()) {
            defaultLocale.getBcp47Language()
        } else {
            Locale.US.getBcp47Language()
        })
        // The key is lower-case, so a builder entry named Accept-Encoding stays a separate map key
        // and both are added to the connection.
        addHeader("accept-encoding", "gzip")

        // 사용자가 설정한 header 더하기
        for ((key, value) in headers) {
            connection.addRequestProperty(key, value)
        }

        // connection에 method, body 설정
        setConnectionParametersForRequest(connection)

        // Runs after the method is set, because the log line reads connection.requestMethod.
        buildRequest(connection)
        connection.connect()

        return Response.createResponse(this, connection).apply {
            buildResponse(this)
        }
    }

    @Throws(IOException::class)
    private fun buildRequest(connection: HttpURLConnection) {
        if (ExternalLoggerManager.hasDebugLogger()) {
            // Logger-Prefix and Logger-Type are ordinary entries in headers, so they are also sent
            // as request headers and appear in the logged header list.
            val loggerPrefix = headers["Logger-Prefix"] ?: ""
            if (loggerPrefix.isNotEmpty()) {
                logging.append(loggerPrefix).append(" [").append(connection.url.path).append("]").append("[:split:]")
                        .append("\n").append("/* URL */\n")
                        .append(connection.requestMethod).append(", ")
                        .append(connection.url.defaultPort).append(", ")
                        .append(connection.url.protocol).append("://")
                        .append(connection.url.host).append(connection.url.path).append("\n")
            } else {
                logging.append(connection.requestMethod).append(", ")
                        .append(connection.url.defaultPort).append(", ")
                        .append(connection.url.protocol).append("://")
                        .append(connection.url.host).append(connection.url.path).append("[:split:]")
            }

            val queryParam = connection.url.query
            if (queryParam != null && queryParam.isNotEmpty()) {
                logging.append("\n").append("/* QUERY */\n")
                // Each pair is URL-decoded for the log; a pair with no '=' logs only its key, for
                // example flag logs key: flag.
                val queries = queryParam.split('&')
                queries.forEach { query ->
                    val queryItem = query.split('=')
                    val key = URLDecoder.decode(queryItem[0], "UTF-8")

                    // fields 키는 로그에 남기지 않음
                    if (key == "fields") {
                        return@forEach
                    }
                    logging.append("key: ").append(key)
                    if (queryItem.size > 1) {
                        val value = URLDecoder.decode(queryItem[1], "UTF-8")
                        logging.append(", value: ")
                        // Long values are shortened, for example a 60-character value logs its
                        // first 50 characters followed by ...
                        if (value.length > 50) {
                            logging.append(value.substring(0, 50)).append("...")
                        } else {
                            logging.append(value)
                        }
                    }
                    logging.append("\n")
                }
            }

            val headers = this.headers
            if (headers.isNotEmpty()) {
                logging.append("\n").append("/* REQUEST HEADER */\n")
                for ((key, value) in headers) {
                    logging.append("key: ").append(key).append(", value: ").append(value).append("\n")
                }
            }
        }
    }

    private fun buildResponse(response: Response) {
        if (ExternalLoggerManager.hasDebugLogger()) {
            logging.append("\n/* RESPONSE HEADER */\n")

            val headers = response.header
            for ((key, value) in headers) {
                logging.append("key: ").append(key).append(", value: ").append(value).append("\n")
            }

            // The accumulated request and response text is handed over in one call, only after the
            // Response has been built.
            ExternalLoggerManager.logging(this.headers["Logger-Type"] ?: "", logging.toString())
        }
    }

    @Throws(SocketTimeoutException::class, IOException::class)
    private fun setConnectionParametersForRequest(connection: HttpURLConnection) {
        connection.requestMethod = method
        // Only these three methods write a body; for GET, DELETE or any other method, params and
        // bodyString are not sent.
        when (method) {
            "POST", "PUT", "PATCH" -> addBody(connection)
        }
    }

    @Throws(SocketTimeoutException::class, IOException::class)
    private fun addBody(connection: HttpURLConnection) {
        val body = body

        // An empty body leaves doOutput false and adds no Content-Type header.
        if (body.isNotEmpty()) {
            connection.apply {
                doOutput = true
                // The Content-Type is the fixed JSON value from bodyContentType whether the bytes
                // came from bodyString or from form-encoded params.
                addRequestProperty("Content-Type", bodyContentType)
                // use closes the stream after writing, so the full body is written before
                // request() calls connect().
                DataOutputStream(outputStream).use {
                    it.write(body)
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun openConnection(url: URL): HttpURLConnection {
        val connection = url.openConnection() as HttpURLConnection
        // Copies the process-wide redirect setting onto this connection.
        connection.instanceFollowRedirects = HttpURLConnection.getFollowRedirects()
        connection.connectTimeout = connectTimeout
        connection.readTimeout = readTimeout
        connection.useCaches = false
        connection.doInput = true
        connection.defaultUseCaches = false
        // For https the connection is an HttpsURLConnection, so the cast holds and
        // TLSSocketFactory supplies its sockets.
        if ("https" == url.protocol) {
            (connection as HttpsURLConnection).sslSocketFactory = TLSSocketFactory()
        }
        return connection
    }

    /**
     * Unlike addHeader, entries are copied without any empty-key or empty-value check and
     * overwrite existing keys.
     */
    fun addHeaders(headers: Map<String, String>?) {
        if (headers != null) {
            this.headers.putAll(headers)
        }
    }

    fun addHeader(key: String, value: String?) {
        // Empty keys and null or empty values are ignored, so this can add or replace a header but
        // never clear one.
        if (key.isNotEmpty() && value != null && value.isNotEmpty()) {
            this.headers[key] = value
        }
    }

    /**
     * Joins URL-encoded key=value pairs with '&', leaving a trailing '&': {q: a b} becomes q=a+b&.
     * Order follows the map's iteration order, which a HashMap does not fix.
     */
    private fun encodeParameters(params: Map<String, String>, paramsEncoding: String): ByteArray {
        try {
            val encodedParams = StringBuilder()
            for ((key, value) in params) {
                encodedParams.append(URLEncoder.encode(key, paramsEncoding))
                encodedParams.append('=')
                encodedParams.append(URLEncoder.encode(value, paramsEncoding))
                encodedParams.append('&')
            }
            return encodedParams.toString().toByteArray(Charset.forName(paramsEncoding))
        } catch (e: UnsupportedEncodingException) {
            throw RuntimeException("Encoding not supported: $paramsEncoding", e)
        }
    }

    private val bodyContentType: String
        get() = "application/json;charset=utf-8"

    /**
     * Setters return the builder for chaining; defaults are GET, an empty body and 5000 ms read
     * and connect timeouts.
     */
    class Builder(val url: String) {
        var headers: MutableMap<String, String> = HashMap()
        var params: MutableMap<String, String> = HashMap()
        var bodyString: String = ""
        var method = "GET"
        var tag = ""
        var readTimeout = 5000
        var connectTimeout = 5000

        fun connectTimeout(connectTimeout: Int): Builder {
            this.connectTimeout = connectTimeout
            return this
        }

        fun readTimeout(readTimeout: Int): Builder {
            this.readTimeout = readTimeout
            return this
        }

        fun headers(headers: Map<String, String>?): Builder {
            if (headers != null) {
                this.headers.putAll(headers)
            }
            return this
        }

        fun addHeader(key: String, value: String?): Builder {
            if (key.isNotEmpty() && value != null && value.isNotEmpty()) {
                this.headers[key] = value
            }
            return this
        }

        fun params(params: Map<String, String>?): Builder {
            if (params != null) {
                this.params.putAll(params)
            }
            return this
        }

        fun bodyString(bodyString: String): Builder {
            this.bodyString = bodyString
            return this
        }

        fun method(method: String): Builder {
            this.method = method
            return this
        }

        fun post(): Builder {
            this.method = "POST"
            return this
        }

        fun delete(): Builder {
            this.method = "DELETE"
            return this
        }

        fun tag(tag: String): Builder {
            this.tag = tag
            return this
        }

        /**
         * The new request keeps references to this builder's headers and params maps, so later
         * changes to the builder's maps show up in the request.
         */
        fun build(): HttpRequest {
            return HttpRequest(this)
        }
    }

    companion object {
        @JvmStatic fun builder(url: String) = Builder(url)

        private val trustAllCerts = arrayOf<TrustManager>(object : X509TrustManager {
            @SuppressLint("TrustAllX509TrustManager")
            override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
            }

            @SuppressLint("TrustAllX509TrustManager")
            override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
            }

            override fun getAcceptedIssuers(): Array<X509Certificate> {
                return arrayOf()
            }
        })
    }
}
