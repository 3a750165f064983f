/*
 * Converts the recommended-tags payload into the domain model, treating a missing list as empty
 * and dropping null entries.
 */
package net.daum.android.daum.core.network.model.zzim

import net.daum.android.daum.core.model.zzim.RecommendTagsModel

fun RecommendTagsApiModel.toRecommendTagsModel(): RecommendTagsModel {
    return RecommendTagsModel(
        tags = tags.orEmpty().mapNotNull {
            it?.toModel()
        }
    )
}
