/*
 * Handles a click on a recommended tag by adding it to the view model's tags, unless a save is in
 * progress, ten non-blank tags already exist, or the tag is already present.
 */
package net.daum.android.daum.features.zzim.tagedit

import kotlinx.coroutines.flow.update
import net.daum.android.daum.features.zzim.R

internal class RecommendTagClick(private val fragment: ZzimTagEditFragment) : (String) -> Unit {

    override fun invoke(clickedTag: String) {
        with(fragment.viewModel) {
            val flow = mutableUiState
            val currentTags = flow.value.nonBlankTags
            if (flow.value.isSaving) {
                return
            }
            // At ten or more non-blank tags, the click only shows the tag count error.
            if (10 <= flow.value.nonBlankTagCount) {
                showTagCountError()
            } else if (flow.value.nonBlankTags.contains(clickedTag)) {
                flow.update {
                    it.copy(
                        events = it.events.append(ZzimTagEditEvent.ShowToastMessage(R.string.zzim_tag_edit_error_duplicate))
                    )
                }
            } else {
                // Appends the tag, then a blank entry while the list holds fewer than ten. For
                // example, nine tags plus the clicked tag gives ten, so no blank entry is added.
                val newTags = currentTags.toMutableList().apply {
                    add(clickedTag)
                    // 10개 모두 채웠을 때는 새로운 빈 태그를 추가하지 않음
                    if (size < 10) {
                        add("")
                    }
                }
                updateChangedTags(newTags)
            }
        }
    }
}
