/*
 * A tag value holding a name, a usage count and a creation time.
 */
package net.daum.android.daum.core.ui.model.zzim

data class ZzimTagUiModel(
    val name: String? = null,
    val count: Int = 0,
    val createdTime: Long = 0
)
