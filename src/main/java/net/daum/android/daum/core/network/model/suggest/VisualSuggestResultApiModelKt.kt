/*
 * Converts the nullable visual suggestion response into the domain result by filtering each
 * suggestion, building highlight ranges and trimming its meta list.
 */
package net.daum.android.daum.core.network.model.suggest

import kotlin.math.min
import net.daum.android.daum.core.model.suggest.VisualSuggestModel
import net.daum.android.daum.core.model.suggest.VisualSuggestResultModel

fun VisualSuggestResultApiModel.toVisualSuggestResultModel(): VisualSuggestResultModel {
    // sugo counts the raw list, including nulls and dropped entries, so it can exceed
    // suggests.size.
    return VisualSuggestResultModel(
        query = query ?: "",
        suggests = suggests?.mapIndexedNotNull { index, suggest ->
            if (suggest == null) return@mapIndexedNotNull null
            // A null or blank keyword drops the whole entry.
            val keyword = suggest.keyword ?: return@mapIndexedNotNull null
            if (keyword.isBlank()) return@mapIndexedNotNull null
            val highlighted = mutableListOf<IntRange>()
            suggest.highlighted?.forEach {
                // Only [start, end] pairs with both bounds present become ranges
                if (it != null && it.size == 2) {
                    val start = it[0]
                    val end = it[1]
                    if (start != null && end != null) {
                        highlighted.add(IntRange(start, end))
                    }
                }
            }
            // Null meta entries are skipped, and a missing thumbnail or extraInfo becomes an empty
            // string.
            val meta = suggest.meta?.mapNotNull {
                if (it == null) return@mapNotNull null
                VisualSuggestModel.Meta(
                    thumbnail = it.thumbnail ?: "",
                    extraInfo = it.extraInfo ?: "",
                    contentId = it.contentId,
                    collectionCode = it.collectionCode,
                    mq = it.mq
                )
            } ?: emptyList()
            // index is one-based over the raw list, so a null first entry makes the next kept one
            // 2. metaList keeps the first metaCnt metas: 5 metas with metaCnt 2 keep 2, and a null
            // metaCnt keeps none.
            VisualSuggestModel(
                keyword = keyword,
                highlighted = highlighted,
                index = index + 1,
                date = "",
                metaList = meta.take(min(meta.size, suggest.metaCnt ?: 0))
            )
        } ?: emptyList(),
        tltm = tltm,
        sugo = suggests?.size ?: 0,
    )
}
