package net.daum.android.daum.features.zzim.list

import net.daum.android.daum.core.ui.model.zzim.ZzimUiModel

/**
 * One row of the zzim list: the selected tag's header, a saved item with its tags, or the footer
 * that shows loading or a load-more error. type picks the row's view holder (by ordinal).
 */
sealed class ZzimListItemUiModel {
    abstract val key: String
    abstract val type: Type

    enum class Type { HEADER, ITEM, FOOTER }

    data class Header(val title: String) : ZzimListItemUiModel() {
        override val key: String get() = "header"
        override val type: Type get() = Type.HEADER
    }

    data class ZzimItem(
        val zzim: ZzimUiModel,
        val tags: List<ZzimListTagUiModel>,
    ) : ZzimListItemUiModel() {
        override val key: String get() = zzim.id
        override val type: Type get() = Type.ITEM
    }

    data class Footer(
        val guideType: GuideType,
        val title: String,
        val count: Int,
    ) : ZzimListItemUiModel() {
        override val key: String get() = "footer"
        override val type: Type get() = Type.FOOTER

        enum class GuideType { NETWORK_ERROR, UNKNOWN_ERROR, PROGRESS }
    }
}
