/*
 * Draws the recommended-tag state onto the fragment's views. A tag list goes to the adapter and
 * switches between the list and the empty view. An error clears the adapter and shows the compose
 * error view. Any other state changes nothing.
 */
package net.daum.android.daum.features.zzim.tagedit

import androidx.core.view.isInvisible
import androidx.core.view.isVisible

internal class RecommendTagsRenderer(private val fragment: ZzimTagEditFragment) {
    suspend operator fun invoke(recommendTags: ZzimRecommendTagList) {
        with(fragment.viewBinding) {
            when (recommendTags) {
                is ZzimRecommendTagList.TagList -> {
                    // The cast gives null if the adapter is not set or is another type. Submission
                    // is then skipped, but the visibility updates below still run.
                    val adapter = (recyclerView.adapter as? RecommendTagListAdapter)
                    adapter?.submitTags(recommendTags.tags)
                    recyclerView.isVisible = recommendTags.tags.isNotEmpty()
                    recommendTagListEmptyView.root.isInvisible = recommendTags.tags.isNotEmpty()
                    recommendTagListErrorComposeView.isInvisible = true
                }

                is ZzimRecommendTagList.Error -> {
                    val adapter = (recyclerView.adapter as? RecommendTagListAdapter)
                    adapter?.submitTags(emptyList())
                    recyclerView.isInvisible = true
                    recommendTagListEmptyView.root.isInvisible = true
                    recommendTagListErrorComposeView.isVisible = true
                }

                else -> {}
            }
        }
    }
}
