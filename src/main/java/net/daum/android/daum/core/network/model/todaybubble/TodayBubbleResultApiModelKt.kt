/*
 * Maps the API result to the domain model; a missing or empty list gives null.
 */
package net.daum.android.daum.core.network.model.todaybubble

import net.daum.android.daum.core.model.todaybubble.TodayBubbleModel
import net.daum.android.daum.core.model.todaybubble.TodayBubbleResultModel

internal fun TodayBubbleResultApiModel.toTodayBubbleResultModel(): TodayBubbleResultModel? {
    return result
        ?.takeIf { it.isNotEmpty() }
        ?.mapNotNull {
            TodayBubbleModel(
                it?.keyword?.takeIf { keyword -> keyword.isNotEmpty() } ?: return@mapNotNull null,
                it.thumbnail.orEmpty(),
            )
        }
        ?.let {
            TodayBubbleResultModel(it)
        }
}
