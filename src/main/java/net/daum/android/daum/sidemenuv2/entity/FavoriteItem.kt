/*
 * One favorite entry: a numeric id with an optional title and url.
 */
package net.daum.android.daum.sidemenuv2.entity

data class FavoriteItem(
    val id: Long,
    val title: String?,
    val url: String?
)
