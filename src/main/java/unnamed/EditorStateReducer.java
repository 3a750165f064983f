/*
 * Reduces editor UI state for many small events through one function object. The variant is fixed
 * at construction and picks the branch that invoke runs. Most branches read the current
 * EditorUiState from a StateHolder2's value and return a new copy with one or two fields replaced.
 * Other branches transform a VotingState or a LoadState, test an ExcerptItem, or only check a
 * ContentReceiver, so callers must pass the type their variant expects or the cast throws
 * ClassCastException. In each copy$default call, the int after the field arguments is a mask: a
 * cleared bit marks an argument that replaces its field, and every set bit keeps the current
 * value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

import net.daum.android.daum.features.community.editor.EditorPlaceholder;
import net.daum.android.daum.features.community.editor.EditorUiState;
import net.daum.android.daum.features.community.editor.EditorViewModel;

/**
 * Each instance acts as one reducer, and several variants give the same result: 2 and 3; 6 and 24;
 * 16, 17 and 26; and 1 and 27, with 1 also reading the static mime-type set first.
 */
public final class EditorStateReducer implements Function1 {
    /**
     * Selects the branch in invoke; values 0 to 28 have their own case, and any other value falls
     * through to the default branch.
     */
    public final int variant;

    public EditorStateReducer(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ((ContentReceiver) obj).getClass();
                // Nothing is changed here: getClass on the ContentReceiver only forces a
                // NullPointerException for a null argument, and Unit is returned.
                return KotlinUnit.INSTANCE;
            case 1: {
                StateHolder2 stateHolder2 = (StateHolder2) obj;
                // Touches the view model's static set before reducing the state.
                Set set = EditorViewModel.allowedVideoMimeTypes;
                // Throws NullPointerException for a null holder before either copy is built.
                stateHolder2.getClass();
                // Two chained copies. The inner mask -2049 clears only bit 11, so field 11 becomes
                // null. The outer mask -5 clears only bit 2, so the placeholder field becomes
                // EditorPlaceholder.Default. All other fields carry over unchanged.
                return EditorUiState.copy$default(EditorUiState.copy$default((EditorUiState) stateHolder2.value,
                        null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false,
                        false, null, false, null, false, false, false, false, false, false, false, false, false,
                        null, false, null, null, null, -2049, 1), null, null, EditorPlaceholder.Default.INSTANCE, null,
                        null, null, null, null, 0, null, null, null, false, false, false, false, null, false, null,
                        false, false, false, false, false, false, false, false, false, null, false, null, null,
                        null, -5, 1);
            }
            case 2:
                // Mask -33554433 clears only bit 25, so the 26th argument, true, is the one field
                // changed; case 3 is identical and case 15 resets the same field to false.
                return EditorUiState.copy$default((EditorUiState) ((StateHolder2) obj).value,
                        null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, false,
                        null, false, null, false, false, false, false, false, false, true, false, false, null, false,
                        null, null, null, -33554433, 1);
            case 3:
                return EditorUiState.copy$default((EditorUiState) ((StateHolder2) obj).value,
                        null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, false,
                        null, false, null, false, false, false, false, false, false, true, false, false, null, false,
                        null, null, null, -33554433, 1);
            case 4: {
                EditorUiState editorUiState = (EditorUiState) ((StateHolder2) obj).value;
                // Builds a fresh two-option vote: the items get the ids "0" and "1" from the loop
                // index and empty text, and the list is then wrapped, together with 3, in a new
                // VotingState.
                ArrayList list = new ArrayList<>(2);
                for (int i = 0; i < 2; i++) {
                    String id = String.valueOf(i);
                    list.add(new Item3(id, ""));
                }
                ItemList items = new ItemList(list);
                VotingState votingState = new VotingState(items, 3);
                // Mask -513 clears only bit 9, so the new AttachedEditorState replaces field 9;
                // cases 16, 17 and 26 put EditorLimits.NONE into that same field instead.
                return EditorUiState.copy$default(editorUiState, null, null, null, null, null, null,
                        null, null, 0, new AttachedEditorState(votingState), null, null, false, false, false, false, null, false, null,
                        false, false, false, false, false, false, false, false, false, null, false, null, null,
                        null, -513, 1);
            }
            case 5: {
                VotingState votingState = (VotingState) obj;
                // At most three vote items.
                if (votingState.items.items.size() < 3) {
                    ItemList items = votingState.items;
                    // Each added option gets a random UUID as its id, so repeated additions never
                    // reuse an id; its text starts empty.
                    String randomUuid = MiscUtils.randomUuid();
                    ArrayList list = ListUtils.plus(items, new Item3(randomUuid, ""));
                    // VotingState mask 2 keeps the second field and replaces only the item list.
                    // Example: two items become three, while a state that already has three or
                    // more is returned as the same instance.
                    votingState = VotingState.copy$default(votingState, new ItemList(list), 0, 2);
                }
                return votingState;
            }
            case 6:
                // Mask -5 replaces only the placeholder field with EditorPlaceholder.Default; case
                // 24 does the same, and cases 1 and 27 do it after clearing field 11.
                return EditorUiState.copy$default((EditorUiState) ((StateHolder2) obj).value,
                        null, null, EditorPlaceholder.Default.INSTANCE, null, null, null, null, null, 0, null, null, null,
                        false, false, false, false, null, false, null, false, false, false, false, false, false, false,
                        false, false, null, false, null, null, null, -5, 1);
            case 7:
                // Mask -1048577 clears bit 20, so only field 20 becomes false; case 9, with mask
                // -1572865, clears bits 19 and 20 and sets both to false.
                return EditorUiState.copy$default((EditorUiState) ((StateHolder2) obj).value,
                        null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, false,
                        null, false, null, false, false, false, false, false, false, false, false, false, null, false,
                        null, null, null, -1048577, 1);
            case 8: {
                EditorUiState editorUiState = (EditorUiState) ((StateHolder2) obj).value;
                // Nested copy: TopicSearchState mask 3 keeps its first two fields and replaces the
                // third with an empty list, and the outer mask -65537 then stores that topic state
                // in field 16.
                return EditorUiState.copy$default(editorUiState, null, null, null, null, null, null,
                        null, null, 0, null, null, null, false, false, false, false,
                        TopicSearchState.copy$default(editorUiState.topicSearchState, null, null, ListFactory.listOf(new Topic3[0]), 3), false, null, false, false, false, false,
                        false, false, false, false, false, null, false, null, null, null, -65537, 1);
            }
            case 9:
                return EditorUiState.copy$default((EditorUiState) ((StateHolder2) obj).value,
                        null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, false,
                        null, false, null, false, false, false, false, false, false, false, false, false, null, false,
                        null, null, null, -1572865, 1);
            case 10:
                // Mask -16777217 clears only bit 24, so field 24 is set to false and everything
                // else is kept.
                return EditorUiState.copy$default((EditorUiState) ((StateHolder2) obj).value,
                        null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, false,
                        null, false, null, false, false, false, false, false, false, false, false, false, null, false,
                        null, null, null, -16777217, 1);
            case 11:
                // Mask -2097153 clears only bit 21, setting field 21 to false.
                return EditorUiState.copy$default((EditorUiState) ((StateHolder2) obj).value,
                        null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, false,
                        null, false, null, false, false, false, false, false, false, false, false, false, null, false,
                        null, null, null, -2097153, 1);
            case 12:
                // Mask -67108865 clears only bit 26, setting field 26 to false; the default branch
                // sets the same field to true.
                return EditorUiState.copy$default((EditorUiState) ((StateHolder2) obj).value,
                        null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, false,
                        null, false, null, false, false, false, false, false, false, false, false, false, null, false,
                        null, null, null, -67108865, 1);
            case 13:
                // Mask -8388609 clears only bit 23, setting field 23 to false.
                return EditorUiState.copy$default((EditorUiState) ((StateHolder2) obj).value,
                        null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, false,
                        null, false, null, false, false, false, false, false, false, false, false, false, null, false,
                        null, null, null, -8388609, 1);
            case 14:
                // Mask -4194305 clears only bit 22, setting field 22 to false.
                return EditorUiState.copy$default((EditorUiState) ((StateHolder2) obj).value,
                        null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, false,
                        null, false, null, false, false, false, false, false, false, false, false, false, null, false,
                        null, null, null, -4194305, 1);
            case 15:
                // Same field as cases 2 and 3 (bit 25), but here it is set to false.
                return EditorUiState.copy$default((EditorUiState) ((StateHolder2) obj).value,
                        null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, false,
                        null, false, null, false, false, false, false, false, false, false, false, false, null, false,
                        null, null, null, -33554433, 1);
            case 16:
                return EditorUiState.copy$default((EditorUiState) ((StateHolder2) obj).value,
                        null, null, null, null, null, null, null, null, 0, EditorLimits.NONE, null, null, false, false, false,
                        false, null, false, null, false, false, false, false, false, false, false, false, false, null,
                        false, null, null, null, -513, 1);
            case 17:
                return EditorUiState.copy$default((EditorUiState) ((StateHolder2) obj).value,
                        null, null, null, null, null, null, null, null, 0, EditorLimits.NONE, null, null, false, false, false,
                        false, null, false, null, false, false, false, false, false, false, false, false, false, null,
                        false, null, null, null, -513, 1);
            case 18:
                // Mask -8193 clears only bit 13, setting field 13 to false.
                return EditorUiState.copy$default((EditorUiState) ((StateHolder2) obj).value,
                        null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, false,
                        null, false, null, false, false, false, false, false, false, false, false, false, null, false,
                        null, null, null, -8193, 1);
            case 19:
                // Mask -131073 clears only bit 17, setting field 17 to false.
                return EditorUiState.copy$default((EditorUiState) ((StateHolder2) obj).value,
                        null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, false,
                        null, false, null, false, false, false, false, false, false, false, false, false, null, false,
                        null, null, null, -131073, 1);
            case 20:
                // Mask -69633 clears bits 12 and 16, so field 16 gets a brand-new TopicSearchState
                // and field 12 is set to false in the same copy.
                return EditorUiState.copy$default((EditorUiState) ((StateHolder2) obj).value,
                        null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, false,
                        new TopicSearchState(), false, null, false, false, false, false, false, false, false, false, false, null,
                        false, null, null, null, -69633, 1);
            case 21: {
                LoadState loadState = (LoadState) obj;
                // Only a LoadSuccess is changed, into one flagged as loading more; any other
                // LoadState, and a null argument, is returned as it came in.
                LoadSuccess loadSuccess = loadState instanceof LoadSuccess ? (LoadSuccess) loadState : null;
                return loadSuccess != null ? LoadSuccess.withLoadingMore(loadSuccess, true) : loadState;
            }
            case 22: {
                EditorUiState editorUiState = (EditorUiState) ((StateHolder2) obj).value;
                // TopicSearchState mask 5 keeps its first and third fields and swaps the second
                // for TopicContentDefault; case 23 uses TopicContentEmpty instead. The outer mask
                // -65537 stores the result in field 16.
                return EditorUiState.copy$default(editorUiState, null, null, null, null, null, null,
                        null, null, 0, null, null, null, false, false, false, false,
                        TopicSearchState.copy$default(editorUiState.topicSearchState, null, TopicContentDefault.INSTANCE, null, 5), false, null, false, false, false, false, false, false,
                        false, false, false, null, false, null, null, null, -65537, 1);
            }
            case 23: {
                EditorUiState editorUiState = (EditorUiState) ((StateHolder2) obj).value;
                return EditorUiState.copy$default(editorUiState, null, null, null, null, null, null,
                        null, null, 0, null, null, null, false, false, false, false,
                        TopicSearchState.copy$default(editorUiState.topicSearchState, null, TopicContentEmpty.INSTANCE, null, 5), false, null, false, false, false, false, false, false,
                        false, false, false, null, false, null, null, null, -65537, 1);
            }
            case 24:
                return EditorUiState.copy$default((EditorUiState) ((StateHolder2) obj).value,
                        null, null, EditorPlaceholder.Default.INSTANCE, null, null, null, null, null, 0, null, null, null,
                        false, false, false, false, null, false, null, false, false, false, false, false, false, false,
                        false, false, null, false, null, null, null, -5, 1);
            case 25: {
                EditorUiState editorUiState = (EditorUiState) ((StateHolder2) obj).value;
                // SourceSearchState mask 27 (binary 11011) clears only bit 2, so its third field
                // becomes an empty list; the outer mask -262145 stores the updated state in field
                // 18.
                return EditorUiState.copy$default(editorUiState, null, null, null, null, null, null,
                        null, null, 0, null, null, null, false, false, false, false, null, false,
                        SourceSearchState.copy$default(editorUiState.sourceSearchState, null, null, ListFactory.listOf(new ListItem[0]), null, null, 27), false, false, false, false,
                        false, false, false, false, false, null, false, null, null, null, -262145, 1);
            }
            case 26:
                return EditorUiState.copy$default((EditorUiState) ((StateHolder2) obj).value,
                        null, null, null, null, null, null, null, null, 0, EditorLimits.NONE, null, null, false, false, false,
                        false, null, false, null, false, false, false, false, false, false, false, false, false, null,
                        false, null, null, null, -513, 1);
            case 27:
                return EditorUiState.copy$default(EditorUiState.copy$default((EditorUiState) ((StateHolder2) obj).value,
                        null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, false,
                        null, false, null, false, false, false, false, false, false, false, false, false, null, false,
                        null, null, null, -2049, 1), null, null, EditorPlaceholder.Default.INSTANCE, null, null, null, null,
                        null, 0, null, null, null, false, false, false, false, null, false, null, false, false, false,
                        false, false, false, false, false, false, null, false, null, null, null, -5, 1);
            case 28:
                // A predicate rather than a reducer: it returns a boxed true only when the item is
                // an ExcerptSeparator, and false for any other item or null.
                return Boolean.valueOf(((ExcerptItem) obj) instanceof ExcerptSeparator);
            default:
                // Mask -67108865 clears bit 26, so only that field becomes true; case 12 is the
                // matching false setter, and every variant above 28 ends up here.
                return EditorUiState.copy$default((EditorUiState) ((StateHolder2) obj).value,
                        null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, false,
                        null, false, null, false, false, false, false, false, false, false, true, false, null, false,
                        null, null, null, -67108865, 1);
        }
    }
}
