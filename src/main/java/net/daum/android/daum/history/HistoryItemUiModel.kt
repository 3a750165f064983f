/*
 * UI models for the history list: a Content row for a visited page and a DateGroup header. Each
 * reports a HistoryViewType, and its ordinal can serve as a RecyclerView view type.
 */
package net.daum.android.daum.history

sealed interface HistoryItemUiModel {
    val type: HistoryViewType

    val id: Long
    /**
     * Both implementations return the ordinal of their type.
     */
    fun getTypeOrdinal(): Int

    data class Content(
        override val id: Long,
        val groupId: Long,
        val title: String?,
        val urlForDisplay: String?,
        val url: String,
        val createdDate: Long,
        val lastVisitedDate: Long,
        val visitCount: Int,
        val isExpanded: Boolean,
        val isCheckMode: Boolean,
        val isSelected: Boolean,
        val showDivider: Boolean,
    ) : HistoryItemUiModel {
        override val type: HistoryViewType
            get() = HistoryViewType.Content

        override fun getTypeOrdinal(): Int {
            return type.ordinal
        }
    }

    /**
     * Header row for a date group; onSelect takes a group id and a maximum date.
     */
    data class DateGroup(
        override val id: Long,
        val label: String,
        val time: String?,
        val boundary: Long,
        val isExpanded: Boolean,
        val onSelect: (groupId: Long, maxDate: Long) -> Unit,
    ) : HistoryItemUiModel {
        override val type: HistoryViewType
            get() = HistoryViewType.Group

        override fun getTypeOrdinal(): Int {
            return type.ordinal
        }
    }
}
