package net.daum.android.daum.features.zzim.taglist

/**
 * One row of the zzim tag list: the "all items" header, a tag with its item count, or the
 * footer shown while more tags can be loaded. type picks the row's view holder (by ordinal).
 */
sealed class ZzimTagListItemUiModel {
    abstract val id: String
    abstract val type: Type

    enum class Type { HEADER, TAG, FOOTER }

    data class Header(
        val count: Int,
        val isSelected: Boolean,
    ) : ZzimTagListItemUiModel() {
        override val id: String get() = "header"
        override val type: Type get() = Type.HEADER
    }

    data class Tag(
        val name: String,
        val count: Int,
        val isSelected: Boolean,
    ) : ZzimTagListItemUiModel() {
        override val id: String get() = name
        override val type: Type get() = Type.TAG
    }

    data class Footer(val updatedTime: Long) : ZzimTagListItemUiModel() {
        override val id: String get() = "footer"
        override val type: Type get() = Type.FOOTER
    }
}
