/*
 * Selects a topic on its own from typed text when none is chosen and no keyword was auto-added
 * yet. The text is trimmed, its space runs collapsed and checked, then the keyword store decides
 * whether it is sufficient. An insufficient keyword is remembered as the source keyword, selected
 * in state, announced by a toast and used to fetch topic data.
 */
package net.daum.android.daum.features.community.editor

import net.daum.android.daum.R
import unnamed.EditorSideEffectScope
import unnamed.NicknameValidator
import unnamed.ToastMessage

suspend fun EditorViewModel.autoAddTopic(typedText: String, scope: EditorSideEffectScope) {
    val currentTopic = with(scope.getState()) { selectedTopicName }
    if (currentTopic != null || sourceKeyword != null) return

    scope.updateState { copy(isKeywordAdding = true) }

    val cleanNickname = typedText.trim()
        .replace(NicknameValidator.CONSECUTIVE_SPACES_PATTERN, " ")

    if (cleanNickname.isEmpty()) return
    if (NicknameValidator.validate(cleanNickname) != null) return

    // A failed check counts as true, so nothing is added.
    val isSufficient = keywordStore.checkKeyword(cleanNickname, null)
        .map { it.isSufficient }
        .getOrDefault(true)

    // The state is read again after the suspending check, so a topic picked in the meantime is not
    // overwritten.
    if (!isSufficient && with(scope.getState()) { selectedTopicName } == null) {
        // Keeping sourceKeyword lets topicChanged tell this auto-added name apart from a topic the
        // user picked.
        sourceKeyword = cleanNickname

        scope.updateState { copy(selectedTopicName = cleanNickname, isKeywordAdding = false) }

        scope.showMessage(ToastMessage(R.string.editor_topic_auto_added))

        topicRepo.fetchData(cleanNickname)
    }
}
