package unnamed

import net.daum.android.daum.ui.main.model.key.SubTabKeyUiModel

/**
 * The message of a sub-tab store entry: the sub tabs of one main tab and the status of each sub
 * tab that has one. A holder made from content alone has no statuses yet.
 */
data class SubTabsHolder(
    val content: SubTabsModel,
    val statuses: Map<SubTabKeyUiModel, TabStatus>,
) {
    constructor(content: SubTabsModel) : this(content, emptyMap())

    /** Replaces the content; the statuses are kept. */
    fun updateContent(transform: (SubTabsModel) -> SubTabsModel): SubTabsHolder =
        SubTabsHolder(transform(content), statuses)
}

