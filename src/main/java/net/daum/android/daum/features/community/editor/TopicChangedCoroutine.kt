package net.daum.android.daum.features.community.editor

import unnamed.EditorSideEffectScope

/**
 * A null topic never marks the topic as customized.
 */
suspend fun EditorViewModel.topicChanged(
    topicName: String?,
    scope: EditorSideEffectScope
) {
    // Only a topic that differs from the auto-added one counts as a user change.
    if (topicName != null && topicName != sourceKeyword) {
        scope.updateState { copy(isTopicCustomized = true) }
    }
}
