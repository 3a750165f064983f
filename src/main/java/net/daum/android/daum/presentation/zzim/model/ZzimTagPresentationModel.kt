/*
 * Holds a tag's name, count and creation time for the UI.
 */
package net.daum.android.daum.presentation.zzim.model

data class ZzimTagPresentationModel(
    val name: String,
    val count: Int,
    val createdTime: Long
)
