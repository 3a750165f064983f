/*
 * Holds optional fields describing something to share, each defaulting to null.
 */
package net.daum.android.daum.browser.glue

data class ShareInfo(
    val url: String? = null,
    val title: String? = null,
    val imageUrl: String? = null,
    val description: String? = null
)
