/*
 * Holds one top keyword and the URL it opens; either may be absent.
 */
package net.daum.android.daum.search.recommend

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopKeywordItem constructor(val keyword: String? = null, val url: String? = null)
