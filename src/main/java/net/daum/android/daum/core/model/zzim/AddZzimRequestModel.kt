/*
 * Input values for adding a zzim: url, title, thumbnail URL and origin service.
 */
package net.daum.android.daum.core.model.zzim

data class AddZzimRequestModel(
    val url: String,
    val title: String,
    val thumbnailUrl: String,
    val originService: String
)
