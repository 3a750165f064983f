/*
 * Immutable description of one HTTP request that can cross process boundaries as a Parcelable: its
 * URI, method, headers, optional body, timeouts and three flags. getParameters builds a nested map
 * for logging. equals and hashCode compare the body by content, so two requests with equal bytes
 * are equal. writeToParcel and CREATOR must keep the same field order.
 */
package com.naver.ads.network.raw

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import unnamed.ParameterProvider

/**
 * Model includes properties for an HTTP request.
 *
 * @property uri A request URI.
 * @property method A HTTP method represented using [HttpMethod].
 * @property headers A header values of HTTP.
 * @property connectTimeoutMillis A timeout values for connectionj.
 * @property readTimeoutMillis A timeout value for read request.
 * @property allowCrossProtocolRedirects Whether to allow redirects across protocols.
 */
internal class HttpRequestProperties(
    val uri: Uri,
    @HttpMethod val method: Int,
    val headers: HttpHeaders,
    val body: ByteArray?,
    val connectTimeoutMillis: Int,
    val readTimeoutMillis: Int,
    val allowCrossProtocolRedirects: Boolean,
    val useStream: Boolean,
    val collectFailureLog: Boolean,
) : Parcelable, ParameterProvider {
    /**
     * Returns a single entry, "request", holding the uri, the headers object and the method name.
     * A body is added only when one is present and either the URI has no host or the host does not
     * match neloHostPattern.
     */
    override fun getParameters(): Map<String, Any> {
        return mapOf(
           "request" to mutableMapOf<String, Any>(
               "uri" to uri,
               "header" to headers,
               "method" to HttpMethod.toString(method),
           ).apply {
               val host = uri.host
               // request bodies sent to NELO hosts are left out
               if ((host == null || !neloHostPattern.containsMatchIn(host)) && body != null) {
                   // The bytes are decoded as UTF-8, and malformed sequences become replacement
                   // characters instead of throwing.
                   put("body", body.decodeToString())
               }
           },
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(uri, flags)
        // The method is written as its name, and CREATOR turns it back into an int with
        // HttpMethod.fromString.
        dest.writeString(HttpMethod.toString(method))
        headers.writeToParcel(dest, flags)
        // A null body is written as a length of -1, which createByteArray reads back as null.
        dest.writeByteArray(body)
        dest.writeInt(connectTimeoutMillis)
        dest.writeInt(readTimeoutMillis)
        // Booleans are written as 1 or 0 and read back as true for any non-zero value.
        dest.writeInt(if (allowCrossProtocolRedirects) 1 else 0)
        dest.writeInt(if (useStream) 1 else 0)
        dest.writeInt(if (collectFailureLog) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HttpRequestProperties) return false

        return uri == other.uri &&
                method == other.method &&
                headers == other.headers &&
                body.contentEquals(other.body) &&
                connectTimeoutMillis == other.connectTimeoutMillis &&
                readTimeoutMillis == other.readTimeoutMillis &&
                allowCrossProtocolRedirects == other.allowCrossProtocolRedirects &&
                useStream == other.useStream &&
                collectFailureLog == other.collectFailureLog
    }

    override fun hashCode(): Int {
       var result = uri.hashCode()
        result = 31 * result + method
        result = 31 * result + headers.hashCode()
        // contentHashCode matches the content-based body check in equals, and a null body adds 0.
        result = 31 * result + (body?.contentHashCode() ?: 0)
        result = 31 * result + connectTimeoutMillis
        result = 31 * result + readTimeoutMillis
        result = 31 * result + allowCrossProtocolRedirects.hashCode()
        result = 31 * result + useStream.hashCode()
        result = 31 * result + collectFailureLog.hashCode()
        return result
    }

    /**
     * Method 1 prints as GET, 2 as POST and any other value as "null". The body prints as its byte
     * values, for example [104, 105].
     */
    override fun toString(): String {
        return "HttpRequestProperties(" +
                "uri=$uri, " +
                "method=${when (method) {
                    1 -> "GET"
                    2 -> "POST"
                    else -> "null"
                }}, " +
                "headers=$headers, " +
                "body=${body.contentToString()}, " +
                "connectTimeoutMillis=$connectTimeoutMillis, " +
                "readTimeoutMillis=$readTimeoutMillis, " +
                "allowCrossProtocolRedirects=$allowCrossProtocolRedirects, " +
                "useStream=$useStream, " +
                "collectFailureLog=$collectFailureLog" +
                ")"
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<HttpRequestProperties> {
            override fun createFromParcel(parcel: Parcel): HttpRequestProperties {
                // Fields are read in the order writeToParcel wrote them. A missing uri, method
                // name or headers throws IllegalArgumentException.
                val uri = requireNotNull<Uri>(parcel.readParcelable(Uri::class.java.classLoader))
                val method = HttpMethod.fromString(requireNotNull(parcel.readString()))
                val headers = requireNotNull(HttpHeaders.CREATOR.createFromParcel(parcel))
                val body = parcel.createByteArray()
                val connectTimeoutMillis = parcel.readInt()
                val readTimeoutMillis = parcel.readInt()
                val allowCrossProtocolRedirects = parcel.readInt() != 0
                val useStream = parcel.readInt() != 0
                val collectFailureLog = parcel.readInt() != 0

                return HttpRequestProperties(
                    uri = uri,
                    method = method,
                    headers = headers,
                    body = body,
                    connectTimeoutMillis = connectTimeoutMillis,
                    readTimeoutMillis = readTimeoutMillis,
                    allowCrossProtocolRedirects = allowCrossProtocolRedirects,
                    useStream = useStream,
                    collectFailureLog = collectFailureLog,
                )
            }

            override fun newArray(size: Int): Array<HttpRequestProperties?> = arrayOfNulls(size)
        }

        /**
         * Matches "nelo" at a word boundary, then optional digits, then a dot or hyphen. A host
         * label such as nelo3-x matches, while xnelo. or a host ending in nelo does not.
         */
        private val neloHostPattern = Regex("""\b(nelo)\d*[.-]""")
    }
}
