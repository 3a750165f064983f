package unnamed;

import net.daum.android.daum.features.community.editor.EditorUiState;

/**
 * The community editor's text callbacks on value: its state reducers (kinds 16-18, 23: EditorTextCoroutine) and its
 * excerpt title predicates (kinds 19-22, 24: EditorTextAction).
 * Moved out of DbOperationFunction, where R8 had merged it with unrelated callbacks (its kinds keep their numbers; the bodies are
 * unchanged). kind picks the branch; value is its string argument.
 */
public final class EditorTextFunction implements s97 {
    public final int kind;
    public final String value;

    /**
     * The argument order (value, kind) is the reverse of the field order, so callers must pass the
     * string first.
     */
    public EditorTextFunction(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        String value = this.value;
        // The expected type of input depends on kind. Passing the wrong type throws
        // ClassCastException at the cast.
        switch (kind) {
            case 16:
                EditorUiState editorUiState = (EditorUiState) ((StateHolder2) input).state;
                // Each set bit of the mask keeps the current field. -2049 clears only bit 11
                // (2048), so only the twelfth argument, value, is applied.
                return EditorUiState.copy(editorUiState, null, null, null, null, null, null, null, null, 0, null, null, value, false, false, false, false, null, false, null, false, false, false, false, false, false, false, false, false, null, false, null, null, null, -2049, 1);
            case 17:
                EditorUiState editorUiState2 = (EditorUiState) ((StateHolder2) input).state;
                // -262145 clears only bit 18, so only the search state, with its query replaced by
                // value, is applied.
                return EditorUiState.copy(editorUiState2, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, false, null, false, SourceSearchState.copy(editorUiState2.sourceSearchState, value, null, null, null, null, 14), false, false, false, false, false, false, false, false, false, null, false, null, null, null, -262145, 1);
            case 18:
                EditorUiState editorUiState3 = (EditorUiState) ((StateHolder2) input).state;
                // -65537 clears only bit 16. The topic search gets value as its query and the
                // QUERYING status.
                return EditorUiState.copy(editorUiState3, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, false, TopicSearchState.copy(editorUiState3.topicSearchState, value, TopicSearchStatus.QUERYING, null, 4), false, null, false, false, false, false, false, false, false, false, false, null, false, null, null, null, -65537, 1);
            case 19:
                // A predicate that is true when the item's title equals value. Cases 20, 21, 22
                // and 24 do the same.
                return Boolean.valueOf(UiComposablesKt.areEqual(((ExcerptItem) input).getTitle(), value));
            case 20:
                return Boolean.valueOf(UiComposablesKt.areEqual(((ExcerptItem) input).getTitle(), value));
            case 21:
                return Boolean.valueOf(UiComposablesKt.areEqual(((ExcerptItem) input).getTitle(), value));
            case 22:
                return Boolean.valueOf(UiComposablesKt.areEqual(((ExcerptItem) input).getTitle(), value));
            case 23:
                EditorUiState editorUiState4 = (EditorUiState) ((StateHolder2) input).state;
                // -71681 clears bits 11, 12 and 16 (2048 + 4096 + 65536). value is applied, the
                // thirteenth field becomes false and the topic search starts fresh.
                return EditorUiState.copy(editorUiState4, null, null, null, null, null, null, null, null, 0, null, null, value, false, false, false, false, new TopicSearchState(), false, null, false, false, false, false, false, false, false, false, false, null, false, null, null, null, -71681, 1);
            case 24:
                return Boolean.valueOf(UiComposablesKt.areEqual(((ExcerptItem) input).getTitle(), value));
            default:
                // No builder passes another kind.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
