/*
 * Holds a web page's url, title and meta tag values decoded from JSON, with Meta mapping tag keys
 * such as og:title to properties. Each construction, decoding included, runs init, which rewrites
 * og:image in the nested Meta.
 */
package net.daum.android.daum.webkit.javascript

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import net.daum.android.daum.core.common.utils.URLUtils

@Serializable
data class WebPageMeta(
    val url: String? = null,
    val title: String? = null,
    val meta: Meta = Meta(),
) {
    /**
     * Absent keys take the defaults: null for strings, false for the three Boolean flags.
     */
    @Serializable
    data class Meta(
        @SerialName("dg:serviceKey")
        val dgServiceKey: String? = null,

        @SerialName("dg:scrapRestriction")
        val isScrapRestriction: Boolean = false,

        @SerialName("og:title")
        val ogTitle: String? = null,

        @SerialName("og:description")
        val ogDescription: String? = null,

        @SerialName("og:image")
        var ogImageUrl: String? = null,

        @SerialName("plink")
        val pLink: String? = null,

        @SerialName("og:url")
        val ogUrl: String? = null,

        @SerialName("dg:plink")
        val dgPLink: String? = null,

        @SerialName("og:site_name")
        val ogSiteName: String? = null,

        @SerialName("dg:appearance:hideheader")
        val dgHideHeader: Boolean = false,

        @SerialName("dg:appearance:hidefooter")
        val dgHideFooter: Boolean = false,
    )

    /**
     * The passed Meta object is changed in place, not copied; ogImageUrl is a var only for this.
     */
    init {
        // Resolve a relative og:image against the page url
        meta.ogImageUrl = URLUtils.resolveUrl(url, meta.ogImageUrl)
    }

    companion object {
        /**
         * Unknown keys are skipped, and coerceInputValues turns a JSON null for a Boolean flag
         * into false.
         */
        val json = Json {
            ignoreUnknownKeys = true
            coerceInputValues = true
            isLenient = true
        }
    }
}
