/*
 * Returns an updated copy of the state held in a StateHolder2, putting the item list given at
 * construction into a slot chosen by kind. Kinds 0 and 2 rewrite the editor state's source search
 * state, kind 1 rewrites its topic search state, and any other kind updates a ContentState. Each
 * branch reads the holder's current value and returns the copy.
 */
package unnamed;

import net.daum.android.daum.features.community.editor.EditorUiState;

public final class EditorStateUpdater implements Function1 {

    public final ItemList2 items;
    public final int kind;

    public EditorStateUpdater(ItemList2 items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object param) {
        switch (this.kind) {
            // Kind 0 wraps the items in LoadedItems before placing them, while kind 2 passes the
            // raw list to a different SourceSearchState.copy argument.
            case 0: {
                StateHolder2 state = (StateHolder2) param;
                EditorUiState uiState = (EditorUiState) state.value;
                // The trailing integers are passed through unchanged; kinds 0 and 2 pass the same
                // outer pair and differ only in their nested SourceSearchState.copy arguments.
                return EditorUiState.copy(uiState, null, null, null, null, null, null,
                        null, null, 0, null, null, null, false, false, false, false, null, false,
                        SourceSearchState.copy(uiState.sourceSearchState, null, new LoadedItems(this.items), null, null, null, 29), false, false, false, false, false,
                        false, false, false, false, null, false, null, null, null, -262145, 1);
            }
            case 1: {
                StateHolder2 state1 = (StateHolder2) param;
                EditorUiState uiState1 = (EditorUiState) state1.value;
                return EditorUiState.copy(uiState1, null, null, null, null, null, null,
                        null, null, 0, null, null, null, false, false, false, false, TopicSearchState.copy(uiState1.topicSearchState, null, null, this.items, 3),
                        false, null, false, false, false, false, false, false, false, false, false, null, false,
                        null, null, null, -65537, 1);
            }
            case 2: {
                StateHolder2 state2 = (StateHolder2) param;
                EditorUiState uiState2 = (EditorUiState) state2.value;
                return EditorUiState.copy(uiState2, null, null, null, null, null, null,
                        null, null, 0, null, null, null, false, false, false, false, null, false,
                        SourceSearchState.copy(uiState2.sourceSearchState, null, null, this.items, null, null, 27), false, false, false, false, false, false,
                        false, false, false, null, false, null, null, null, -262145, 1);
            }
            // Every kind other than 0, 1 and 2, including negative values, expects the holder to
            // contain a ContentState.
            default: {
                StateHolder2 state3 = (StateHolder2) param;
                ContentState contentState = (ContentState) state3.value;
                return ContentState.copy(contentState, null, false, this.items, null, 23);
            }
        }
    }
}
