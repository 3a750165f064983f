/*
 * Holds one page's metadata, keyed by Open Graph and "dg:" property names, and is built from JSON
 * by the generated Moshi adapter. verify overwrites ogImageUrl in place with a value resolved
 * against a page url, so the image url only takes that form after verify has run.
 */
package net.daum.android.daum.browser.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import net.daum.android.daum.core.common.utils.URLUtils

@JsonClass(generateAdapter = true)
data class BrowserMetaData(
    @param:Json(name = "dg:serviceKey") val dgServiceKey: String?,
    @param:Json(name = "dg:scrapRestriction") val dgScrapRestriction: String?,
    @param:Json(name = "og:title") val ogTitle: String?,
    @param:Json(name = "og:description") val ogDescription: String?,
    @param:Json(name = "og:image") var ogImageUrl: String?,
    @param:Json(name = "plink") val pLink: String?,
    @param:Json(name = "og:url") val ogUrl: String?,
    @param:Json(name = "dg:plink") val dgPLink: String?,
    @param:Json(name = "og:site_name") val ogSiteName: String?
) {

    /**
     * toBoolean is true only for "true" in any letter case, so null, "1" or "yes" all give false.
     */
    fun isDgScrapRestriction() = (dgScrapRestriction?.toBoolean() ?: false)

    fun verify(url: String?) {
        // Replaces the stored image url with the result of URLUtils.resolveUrl, which is also
        // given the page url.
        ogImageUrl = URLUtils.resolveUrl(url, ogImageUrl)
    }

}
