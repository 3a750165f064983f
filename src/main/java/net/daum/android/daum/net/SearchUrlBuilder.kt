package net.daum.android.daum.net

import android.net.Uri
import net.daum.android.daum.core.common.environment.getDaumEnvironment
import net.daum.android.daum.core.common.utils.AppContextHolder

/**
 * 다음 통합검색의 쿼리스트링 URL을 만듭니다.
 *
 */
class SearchUrlBuilder {
    /**
     * Set verbatim as the start of the query string, and not encoded again; the parameters added
     * below are appended after it with &.
     */
    var encodedQuery: String? = null
    var query: String? = ""//q parameter
    var searchType: String? = "tot"//w parameter
    var daQuery: String? = null
    var secondaryQuery: String? = null
    var relatedQuery: String? = null
    var origin: String? = null
    var suggestOption: String? = null
    var titleMode: String? = null
    var recentCollection: String? = null
    var recentMaxCollection: String? = null
    var dataSource: String? = null

    override fun toString(): String {
        val builder = Uri.Builder()
        builder.scheme("https").authority(host)
        builder.path("search")
        //keep the order of adding params
        if(!encodedQuery.isNullOrEmpty()){
            builder.encodedQuery(encodedQuery)
        }
        // A null or empty type falls back to tot, so w is never missing; for example searchType =
        // "" yields w=tot.
        if (searchType.isNullOrEmpty()) {
            builder.appendQueryParameter("w", "tot")
        } else {
            builder.appendQueryParameter("w", searchType)
        }
        if (!query.isNullOrEmpty()) {
            builder.appendQueryParameter("q", query)
        }
        if (!daQuery.isNullOrEmpty()) {
            builder.appendQueryParameter("DA", daQuery)
        }
        builder.appendQueryParameter("f", "androidapp")
        builder.appendQueryParameter("DN", "ADDA")
        if (!secondaryQuery.isNullOrEmpty()) {
            builder.appendQueryParameter("sq", secondaryQuery)
        }
        if (!relatedQuery.isNullOrEmpty()) {
            builder.appendQueryParameter("rq", relatedQuery)
        }
        if (!origin.isNullOrEmpty()) {
            builder.appendQueryParameter("o", origin)
        }
        if (!suggestOption.isNullOrEmpty()) {
            builder.appendQueryParameter("sugo", suggestOption)
        }
        if (!titleMode.isNullOrEmpty()) {
            builder.appendQueryParameter("tltm", titleMode)
        }
        if (!dataSource.isNullOrEmpty()) {
            builder.appendQueryParameter("d", dataSource)
        }
        if (!recentCollection.isNullOrEmpty()) {
            builder.appendQueryParameter("rtupcoll", recentCollection)
        }
        if (!recentMaxCollection.isNullOrEmpty()) {
            builder.appendQueryParameter("rtmaxcoll", recentMaxCollection)
        }
        builder.appendQueryParameter("enc_all", "utf8")
        // appendQueryParameter percent-encodes each value, so a query of a b becomes q=a%20b.
        return builder.build().toString()
    }

    companion object {
        val host: String

        /**
         * Runs once, on first use of the companion, and reads the host from the application that
         * AppContextHolder holds at that moment.
         */
        init {
            val daum = getDaumEnvironment(AppContextHolder.getApplication())
            host = daum.searchServerHost.value
        }
    }
}
