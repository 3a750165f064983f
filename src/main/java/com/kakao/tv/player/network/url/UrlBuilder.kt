/*
 * Assembles a request URL from a host, an optional path, {name} placeholders and ordered query
 * parameters, and rejects any result that fails URL_PATTERN. build() passes the Builder's two maps
 * to the instance as the same objects, so addQuery and toUriString change the maps the Builder
 * filled. toUriString joins host and path, folds any query already in them into queryMap, appends
 * the encoded query, substitutes path variables, then validates.
 */
package com.kakao.tv.player.network.url

import android.net.Uri
import com.kakao.tv.net.url.UrlBuilderException
import com.kakao.tv.player.utils.PlayerLog
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.regex.Pattern

internal class UrlBuilder private constructor(builder: Builder) {

    companion object {
        /**
         * Accepts only http or https URLs with a host, optional port, path, query and fragment;
         * anything else makes toUriString throw.
         */
        private const val URL_PATTERN = "^(http|https?):\\/\\/([^:\\/\\s]+)(:([^\\/]*))?((\\/[^\\s/\\/]+)*)?\\/?([^#\\s\\?]*)(\\?([^#\\s]*))?(#(\\w*))?$"

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
    }

    internal class Builder {
        var host: String? = null
        var path: String? = null
        var pathMap: HashMap<String, Any> = hashMapOf()
        var queryMap: LinkedHashMap<String, Any> = linkedMapOf()

        fun host(value: String): Builder = also { host = value }

        fun path(value: String): Builder = also { path = value }

        fun pathVariable(key: String, value: Any?): Builder = also {
            pathMap.put(key, value ?: "null")
        }

        fun query(key: String, value: Any?): Builder = also {
            // Null is stored as the text "null"; the LinkedHashMap keeps parameters in the order
            // they were first added.
            queryMap.put(key, value ?: "null")
        }

        fun build(): UrlBuilder = UrlBuilder(this)
    }

    val host : String? = builder.host
    val path : String? = builder.path
    private var pathMap: HashMap<String, Any> = builder.pathMap
    private var queryMap: LinkedHashMap<String, Any> = builder.queryMap

    /**
     * Unlike Builder.query, null is skipped; an existing key takes the new value but keeps its
     * position.
     */
    fun addQuery(key: String, value: Any?) {
        if (value != null) {
            queryMap[key] = value
        }
    }

    fun toUriString(): String {
        var tempUrl = StringBuilder()
        if (host.isNullOrEmpty()) throw UrlBuilderException("host must not be null!!")
        tempUrl.append(host)
        if (!path.isNullOrEmpty())
            tempUrl.append(path)

        // Reparses a query already written into host or path, moving its decoded parameters into
        // queryMap; the URL is then rebuilt from scheme, host and path only.
        if (tempUrl.toString().contains("?")) {
            with(Uri.parse(tempUrl.toString())) {
                tempUrl = StringBuilder()
                tempUrl.append(scheme)
                tempUrl.append("://")
                tempUrl.append(host)
                tempUrl.append(path)
                queryParameterNames.forEach {
                    val query = getQueryParameter(it)
                    if (query != null) {
                            queryMap[it] = query
                    }
                }
            }
        }

        if (queryMap.isNotEmpty()) {
            tempUrl.append("?")
            // E.g. a=1 and b="x y" give ?a=1&b=x+y; an empty value leaves just b= with nothing
            // after it.
            queryMap.keys.forEachIndexed { index, key ->
                if (index != 0) tempUrl.append("&")
                tempUrl.append(key)
                tempUrl.append("=")
                val value = queryMap[key].toString()
                if (value.isNotEmpty()) {
                    try {
                        tempUrl.append(URLEncoder.encode(value, "UTF-8"))
                    } catch (e: UnsupportedEncodingException) {
                        PlayerLog.e(e)
                    }
                }
            }
        }

        var url = tempUrl.toString()
        // Runs after the query is appended, and values go in unencoded, e.g. path /v/{id} with id
        // 42 gives /v/42.
        pathMap.keys.forEach {
            val value = pathMap[it].toString()
            url = url.replace("{$it}", value)
        }

        if(!Pattern.compile(URL_PATTERN).matcher(url).matches()) {
            throw UrlBuilderException("not request url pattern.")
        }
        return url
    }

}
