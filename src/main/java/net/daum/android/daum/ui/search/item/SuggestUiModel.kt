/*
 * Maps suggest domain models onto rows of the search list. SuggestUiModel names four row kinds.
 * The extension functions turn a HistorySuggestModel into a History row or a plain Suggest row.
 * They turn a VisualSuggestModel into one Suggest row per meta entry through toSuggest, or a
 * single row through toSuggestOrDefault.
 */
package net.daum.android.daum.ui.search.item

import net.daum.android.daum.core.model.suggest.HistorySuggestModel
import net.daum.android.daum.core.model.suggest.VisualSuggestModel

/**
 * One row of the search screen's list: the empty notice, a recent keyword, a suggestion or the
 * typed URL. [text] keys the row in the list.
 */
sealed interface SuggestUiModel {
    val text: String

    /** [isEmpty]: history is saved (and there is none); false: saving history is off. */
    data class Empty(val isEmpty: Boolean) : SuggestUiModel {
        override val text: String get() = ""
    }

    data class History(val keyword: String, val date: String) : SuggestUiModel {
        override val text: String get() = keyword

        /** The date's parts ("2024.07.14" gives year, month, day). */
        val dateParts: List<String> get() = date.split(".")
    }

    data class Suggest(
        val keyword: String,
        val highlighted: List<IntRange> = emptyList(),
        val thumb: String? = null,
        val date: String = "",
        val extraInfo: String? = null,
        val mq: String? = null,
        val collectionCode: String? = null,
        val contentId: String? = null,
        val listIndex: String? = null,
        val flags: Int = 0,
    ) : SuggestUiModel {
        /**
         * A list position adds a suffix so that rows sharing a keyword stay distinct: keyword
         * "abc" with listIndex "2" gives "abc#2". Without a position the text is the bare keyword.
         */
        override val text: String get() = listIndex?.let { "$keyword#$it" } ?: keyword
    }

    data class Url(val webUrl: String) : SuggestUiModel {
        override val text: String get() = webUrl
    }
}

fun HistorySuggestModel.toHistorySuggest(asSuggest: Boolean): SuggestUiModel {
    // With asSuggest set, the entry becomes a Suggest that carries only keyword and date, so flags
    // stays 0 and text is the keyword.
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

fun VisualSuggestModel.toSuggestOrDefault(forceDefault: Boolean): SuggestUiModel.Suggest {
    val meta = this.metaList.getOrNull(0)
    // The first meta entry is used unless forceDefault is set or metaList is empty. The fallback
    // row has no thumbnail or meta fields.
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
    // The position is stored 1-based, so index 0 gives "1".
    val listIndexString = (index + 1).toString()
    val mq = when {
        // The meta's mq is used only when this.index is 1 and the meta is not the first one, and
        // only if it is non-blank. For example, index 2 with a blank mq falls back to the keyword.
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
