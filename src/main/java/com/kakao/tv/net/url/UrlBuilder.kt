/*
 * Builds a request URL string from a host, an optional path, query parameters and {name} template
 * placeholders, then checks it against an http/https pattern. Builder collects the values, and the
 * UrlBuilder constructor keeps the very same map objects, so puts on either side share state.
 * build() joins host and path, folds any query already in them into queryParams, appends the UTF-8
 * encoded query, substitutes placeholders, and throws UrlBuilderException when the host is missing
 * or the result fails the pattern. Null values are stored as the text "null".
 */
package com.kakao.tv.net.url

import android.net.Uri
import com.kakao.tv.tool.util.L
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.regex.Pattern

class UrlBuilder(builder: Builder) {
  val host: String?
  val path: String?
  val templateParams: HashMap<String, Any>
  /**
   * Insertion-ordered, so the query follows the order of puts. Re-putting an existing key changes
   * its value but keeps its position.
   */
  val queryParams: LinkedHashMap<String, Any>

  init {
    host = builder.host
    path = builder.path
    templateParams = builder.templateParams
    queryParams = builder.queryParams
  }

  fun addQueryParam(value: Any?, key: String) {
    // A null ends up in the URL as "key=null".
    val nonNullValue = value ?: "null"
    queryParams[key] = nonNullValue
  }

  fun build(): String {
    var url = StringBuilder()

    if (host == null || host.isEmpty()) throw UrlBuilderException("host must not be null!!")
    url.append(host)

    if (path != null && path.isNotEmpty()) {
      url.append(path)
    }

    // query parameter
    if (url.toString().contains("?")) {
      val uri = Uri.parse(url.toString())
      url = StringBuilder()

      url.append(uri.scheme).append("://")
          .append(uri.host)
          .append(uri.path)

      for (key in uri.queryParameterNames) {
        val value = uri.getQueryParameter(key)

        if (value != null) {
          // A value taken from the URL overwrites a parameter of the same name that was set
          // earlier.
          queryParams[key] = value
        }
      }
    }

    if (queryParams.isNotEmpty()) {
      url.append("?")

      var isFirst = true

      for (key in queryParams.keys) {
        if (!isFirst) {
          url.append("&")
        } else {
          isFirst = false
        }

        // Keys are appended without encoding.
        url.append(key).append("=")
        val value = queryParams[key].toString()
        // An empty value leaves a bare "key=". If encoding fails, the error is logged and the
        // value is left out.
        if (value.length > 0) {
          try {
            url.append(URLEncoder.encode(value, "UTF-8"))
          } catch (e: UnsupportedEncodingException) {
            L.e(e, null)
          }

        }
      }
    }

    // check url template parameters
    var url_s = url.toString()
    for (key in templateParams.keys) {
      val value = templateParams[key]
      val paramValue = value.toString()
      // Substitution runs after encoding, so template values go in raw. For example, "/clip/{id}"
      // with id=5 becomes "/clip/5".
      url_s = url_s.replace("{$key}", paramValue)
    }

    // check url format
    val urlPattern: String = "^(http|https?)://([^:/\\s]+)(:([^/]*))?((/[^\\s/]+)*)?/?([^#\\s?]*)(\\?([^#\\s]*))?(#(\\w*))?$"
    val pattern = Pattern.compile(urlPattern)
    val matcher = pattern.matcher(url_s)

    // The scheme must be http or https, and the URL must contain no whitespace.
    if (!matcher.matches()) throw UrlBuilderException("not request url pattern.")

    return url_s
  }

  class Builder {
    var host: String? = null
    var path: String? = null
    val templateParams = HashMap<String, Any>()
    val queryParams = LinkedHashMap<String, Any>()

    fun putTemplateParam(value: Any?, name: String) {
      val nonNullValue = value ?: "null"
      templateParams[name] = nonNullValue
    }

    /**
     * "a=1&b" gives a="1" and b="null". Text after a second "=" in a pair is dropped.
     */
    fun parseQuery(query: String?) {
      if (query == null) return

      val params = query.split("&")
      for (param in params) {
        val entry = param.split("=")
        val key = URLDecoder.decode(entry[0], "UTF-8")
        val value = if (entry.size > 1) URLDecoder.decode(entry[1], "UTF-8") else null

        queryParams.put(key, value ?: "null")
      }
    }

    fun putAllQueryParams(query: Map<String, String?>?) {
      if (query == null) return

      val keys = query.keys
      for (key in keys) {
        val value = query[key]
        queryParams.put(key, value ?: "null")
      }
    }

    fun putQueryParam(value: Any?, name: String) {
      val nonNullValue = value ?: "null"
      queryParams[name] = nonNullValue
    }
  }

  companion object
}
