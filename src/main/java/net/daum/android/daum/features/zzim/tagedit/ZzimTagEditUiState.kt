/*
 * Holds an immutable snapshot of the tag-edit screen. Every derived field is computed once, when
 * the object is built from the constructor values. canSave combines the saving flag, the tag count
 * and length limits, and whether the tags differ from the original.
 */
package net.daum.android.daum.features.zzim.tagedit

import net.daum.android.daum.core.ui.compose.StateEventList
import net.daum.android.daum.core.ui.model.screen.ScreenOrientationUiModel
import net.daum.android.daum.core.ui.model.zzim.ZzimUiModel

data class ZzimTagEditUiState(
    val maxTagLength: Int,
    val maxTagCount: Int,
    val zzim: ZzimUiModel,
    val currentTagList: ZzimTagList,
    val zzimRecommendTagList: ZzimRecommendTagList,
    val screenOrientation: ScreenOrientationUiModel,
    val events: StateEventList<ZzimTagEditEvent>,
    val isRecommendTagLoading: Boolean,
    val isSaving: Boolean,
    val delimiterOverState: DelimiterOverState,
) {
    val isPortrait: Boolean = screenOrientation == ScreenOrientationUiModel.PORTRAIT

    val tags = currentTagList.tags

    /**
     * Drops only empty strings, so a tag made of spaces still counts.
     */
    val nonBlankTags = ArrayList(tags.filter { it.isNotEmpty() })
    val nonBlankTagCount = nonBlankTags.size

    val isTagEmpty = nonBlankTagCount == 0

    val canSave: Boolean = if (isSaving) {
        false
    } else if (isTagEmpty) {
        // Clearing all tags is only a change when the zzim had tags before
        zzim.tags.isNotEmpty()
    } else {
        // Counts non-empty tags only; a count exactly equal to maxTagCount still passes.
        val hasTagList = nonBlankTagCount <= maxTagCount
        // Measures every tag, and empty ones give 0. For example, maxTagLength 10 with tags "abc"
        // and "elevenchars" fails.
        val lengthPassed = (tags.maxOfOrNull { it.length } ?: 0) <= maxTagLength

        hasTagList && lengthPassed && currentTagList.isChangedFromOrigin
    }
}
