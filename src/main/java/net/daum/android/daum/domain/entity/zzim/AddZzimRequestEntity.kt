/*
 * Carries the url, title, thumbnail and origin service needed to add a zzim.
 */
package net.daum.android.daum.domain.entity.zzim

data class AddZzimRequestEntity(
    val url: String,
    val title: String,
    val thumbnailUrl: String,
    val originService: String
)
