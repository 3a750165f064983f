/*
 * Runs one editor intent branch against an IntentScope, chosen by caseIndex. Index 0 posts
 * EditorLabelEffect and any index other than 0 or 1 posts EditorTextEffect, both carrying the
 * label. Index 1 reads the current EditorUiState and either reduces or asks for confirmation. Each
 * check in that branch calls scope.currentState() again instead of caching it.
 */
package unnamed

import net.daum.android.daum.features.community.editor.EditorUiState

// Editor intent body; caseIndex selects which side effect or reducer is dispatched for the label.
class EditorStateAction(
    private val label: String,
    private val caseIndex: Int
) : suspend (IntentScope) -> Unit {

    override suspend fun invoke(scope: IntentScope) {
        when (caseIndex) {
            0 -> {
                scope.postSideEffect(EditorLabelEffect(label))
            }
            1 -> {
                val hasContent: Boolean
                // In EditMode, whether there is something to keep comes only from
                // hasChanges(label), and attachments are not inspected.
                if ((scope.currentState() as EditorUiState).mode is EditMode) {
                    hasContent = (scope.currentState() as EditorUiState).hasChanges(label)
                } else {
                    val state = scope.currentState() as EditorUiState
                    // A non-blank label always counts as content; a blank one counts only if an
                    // attachment exists.
                    if (StringChecks.isBlank(label)) {
                        val content = state.content
                        val imageContent = content as? ImageContent
                        val imageList = imageContent?.imageList
                        val hasImages = if (imageList != null) {
                            !imageList.items.isEmpty()
                        } else {
                            false
                        }
                        if (!hasImages) {
                            val currentContent = state.content
                            val linkContent = currentContent as? LinkContent
                            // With a blank label, content counts only for a non-empty ImageContent
                            // list, a LinkContent whose link is non-null, VideoContent or
                            // FileContent; an ImageContent with a null or empty list gives false.
                            hasContent = !(linkContent?.link == null &&
                                currentContent !is VideoContent &&
                                currentContent !is FileContent)
                        } else {
                            hasContent = true
                        }
                    } else {
                        hasContent = true
                    }
                }
                // Saving wins over everything: reducer 1 while saving, reducer 2 when there is
                // content, otherwise EditorConfirmEffect(null).
                if ((scope.currentState() as EditorUiState).isSaving()) {
                    scope.reduce(EditorReducer(1))
                } else if (hasContent) {
                    scope.reduce(EditorReducer(2))
                } else {
                    scope.postSideEffect(EditorConfirmEffect(null))
                }
            }
            else -> {
                scope.postSideEffect(EditorTextEffect(label))
            }
        }
    }
}
