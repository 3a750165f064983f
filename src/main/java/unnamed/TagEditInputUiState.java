/*
 * Immutable UI state pairing a list of input tags with a validity flag. A copy helper replaces
 * only the chosen fields, and equality, hashing and printing cover both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class TagEditInputUiState {
    public final boolean isTagsValid;
    public final List inputTags;

    public TagEditInputUiState(List list, boolean isTagsValid) {
        // The tag list must not be null, since getClass() throws otherwise; the list is stored as
        // given, not copied.
        list.getClass();
        this.inputTags = list;
        this.isTagsValid = isTagsValid;
    }

    /**
     * Mask value 1 keeps the current tags and 2 keeps the current flag; for example, mask 1 with
     * isTagsValid true yields the old tags and true.
     */
    public static TagEditInputUiState copy$default(TagEditInputUiState tagEditInputUiState, List list, boolean isTagsValid, int mask) {
        if ((mask & 1) != 0) {
            list = tagEditInputUiState.inputTags;
        }
        if ((mask & 2) != 0) {
            isTagsValid = tagEditInputUiState.isTagsValid;
        }
        tagEditInputUiState.getClass();
        list.getClass();
        return new TagEditInputUiState(list, isTagsValid);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagEditInputUiState)) {
            return false;
        }
        TagEditInputUiState tagEditInputUiState = (TagEditInputUiState) obj;
        if (!Intrinsics.areEqual(this.inputTags, tagEditInputUiState.inputTags)) {
            return false;
        }
        return this.isTagsValid == tagEditInputUiState.isTagsValid;
    }

    @Override
    public final int hashCode() {
        // Computes the tags hash * 31 + the flag hash, over the same two fields that equals
        // compares.
        return (this.inputTags.hashCode() * 31) + Boolean.hashCode(this.isTagsValid);
    }

    @Override
    public final String toString() {
        return "TagEditInputUiState(inputTags=" + this.inputTags + ", isTagsValid=" + this.isTagsValid + ")";
    }
}
