/*
 * Forgets the auto-added keyword and clears the selected topic, resetting the customized flag as
 * well.
 */
package net.daum.android.daum.features.community.editor

import unnamed.EditorSideEffectScope

suspend fun EditorViewModel.clearTopic(scope: EditorSideEffectScope) {
    sourceKeyword = null
    scope.updateState {
        copy(
            selectedTopicName = null,
            isTopicCustomized = false
        )
    }
}
