package net.daum.android.daum.ui.search.item

import net.daum.android.daum.core.model.suggest.HistorySuggestModel
import net.daum.android.daum.core.model.suggest.VisualSuggestModel

fun HistorySuggestModel.toHistorySuggest(asSuggest: Boolean): SuggestUiModel {
    return if (asSuggest) {
        SuggestUiModel.Suggest(
            keyword = this.keyword,
            date = this.date,
        )
    } else {
        SuggestUiModel.History(
            keyword = this.keyword,
            date = this.date,
        )
    }
}

/**
 * When forceDefault is false and metaList has an entry, the first meta fills the thumbnail fields
 * with listIndex "1". Otherwise, including an empty metaList, only keyword, highlighted and date
 * are set.
 */
fun VisualSuggestModel.toSuggestOrDefault(forceDefault: Boolean): SuggestUiModel.Suggest {
    val meta = this.metaList.getOrNull(0)
    return if (!forceDefault && meta != null) {
        this.toSuggest(meta = meta, index = 0)
    } else {
        SuggestUiModel.Suggest(
            keyword = this.keyword,
            highlighted = this.highlighted,
            date = this.date,
            flags = this.index,
        )
    }
}

fun VisualSuggestModel.toSuggest(
    meta: VisualSuggestModel.Meta,
    index: Int,
): SuggestUiModel.Suggest {
    // listIndex is 1-based: index 0 gives "1", index 2 gives "3".
    val listIndexString = (index + 1).toString()
    // mq comes from meta only when flags (this.index) is 1 and this is not the first entry. A null
    // or blank meta.mq also falls back to keyword.
    val mq = when {
        this.index == 1 && index > 0 -> meta.mq?.takeIf { it.isNotBlank() } ?: this.keyword
        else -> this.keyword
    }
    return SuggestUiModel.Suggest(
        keyword = this.keyword,
        highlighted = this.highlighted,
        thumb = meta.thumbnail,
        date = this.date,
        extraInfo = meta.extraInfo,
        mq = mq,
        collectionCode = meta.collectionCode,
        contentId = meta.contentId,
        listIndex = listIndexString,
        flags = this.index,
    )
}
