/*
 * Ordered collection of HTTP headers keyed by lower-cased name, so names that differ only in case
 * count as one header. Entries come from addHeader or from a parcel and are iterated in insertion
 * order. getParameters exposes them as a name-to-value map without null values, and toJson builds
 * on that map. writeToParcel and CREATOR must keep the same field order.
 */
package com.naver.ads.network.raw

import android.os.Parcel
import android.os.Parcelable

import java.util.Locale

import org.json.JSONObject

import unnamed.JsonConvertible
import unnamed.ParameterProvider

/**
 * HTTP headers model.
 * A key is the header name, and the value
 * is the header value.
 * A model contains headers to send to the server.
 */
class HttpHeaders internal constructor(
    private val headers: LinkedHashMap<String, HttpHeader> = LinkedHashMap()
) : Parcelable, Iterable<HttpHeader>, ParameterProvider, JsonConvertible {
    /**
     * Adds a header item
     *
     * @param name The header name
     * @param value The header value
     */
    fun addHeader(name: String, value: String?) {
        // Adding "Content-Type" and then "content-type" replaces the first entry under the key
        // "content-type". The map keeps the original position, but the stored HttpHeader takes the
        // later spelling and value.
        val lowerCaseKey = name.lowercase(Locale.ROOT)
        headers[lowerCaseKey] = HttpHeader(name, value)
    }

    override fun iterator(): Iterator<HttpHeader> = headers.values.iterator()

    override fun toJson(): JSONObject {
        return kotlin.runCatching {
            JSONObject().apply {
                // Keys arrive from getParameters in their original case and are lower-cased again
                // here. Any exception while building yields an empty JSON object instead.
                getParameters().forEach { (key, value) ->
                    put(key.lowercase(Locale.ROOT), value)
                }
            }
        }.getOrDefault(JSONObject())
    }

    override fun getParameters(): Map<String, String> {
        return asSequence()
            .mapNotNull { (name, value) ->
                if (value != null) name to value else null
            }.toMap()
    }

    override fun toString(): String {
        return headers.values.joinToString { it.toString() }
    }

    override fun describeContents(): Int = 0

    /**
     * The layout is the entry count, then for each entry the lower-cased key followed by the
     * header's name and value. CREATOR reads the same sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(headers.size)
        headers.forEach { (key, value) ->
            dest.writeString(key)
            value.writeToParcel(dest, flags)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HttpHeaders) return false

        return headers == other.headers
    }

    override fun hashCode(): Int {
        return headers.hashCode()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HttpHeaders> {
            override fun createFromParcel(parcel: Parcel): HttpHeaders {
                return HttpHeaders().apply {
                    val n = parcel.readInt()
                    repeat(n) {
                        val key = requireNotNull(parcel.readString())
                        val value = requireNotNull(HttpHeader.CREATOR.createFromParcel(parcel))
                        // Keys are stored as read, without lower-casing, so they match addHeader's
                        // keys only because writeToParcel wrote the map keys.
                        headers[key] = value
                    }
                }
            }

            override fun newArray(size: Int): Array<HttpHeaders?> = arrayOfNulls(size)
        }
    }
}
