/*
 * Turns a CommunityPost into an editor state update: invoke takes a StateBox holding an
 * EditorUiState and returns the next state. With switchId 0 the post type is always replaced by a
 * draft rebuilt from the post. Any other switchId rebuilds it only when the current type is
 * already a draft.
 */
package unnamed;

import net.daum.android.daum.features.community.editor.EditorUiState;

public final class EditorUpdateLambda implements UnaryFunction {
    public final int switchId;
    public final CommunityPost post;

    public EditorUpdateLambda(CommunityPost communityPost, int i) {
        this.switchId = i;
        this.post = communityPost;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.switchId;
        CommunityPost communityPost = this.post;
        switch (i) {
            case 0: {
                StateBox box = (StateBox) obj;
                // The draft takes the post converted to a display model and back to a domain
                // model, plus the profile image URL from the current state.
                CommunityDraft draft = KeyEventUtils.toDomainModel(KeyEventUtils.toDisplayModel(communityPost), ((EditorUiState) box.value).myProfileImageUrl);
                // In copy$default the masks -2 and 1 mark all 32 trailing arguments as defaulted,
                // so only the first one, the new PostTypeDraft, is applied.
                return EditorUiState.copy$default((EditorUiState) box.value, new PostTypeDraft(draft), null, null, null, null, null, null, null, 0, null, null, null, false, false, false, false, null, false, null, false, false, false, false, false, false, false, false, false, null, false, null, null, null, -2, 1);
            }
            default: {
                EditorUiState state = (EditorUiState) ((StateBox) obj).value;
                PostType value = state.postType;
                if (value instanceof PostTypeDraft) {
                    CommunityDraft draft2 = KeyEventUtils.toDomainModel(KeyEventUtils.toDisplayModel(communityPost), state.myProfileImageUrl);
                    return EditorUiState.copy$default(state, new PostTypeDraft(draft2), null, null, null, null, null, null, null, 0, null, null, null, false, false, false, false, null, false, null, false, false, false, false, false, false, false, false, false, null, false, null, null, null, -2, 1);
                } else if (!Equality.valuesEqual(value, PostTypeNone.INSTANCE)) {
                    ErrorLogger.log();
                    return null;
                } else {
                    return state;
                }
            }
        }
    }
}
