/*
 * Editor state transform that rewrites the list content of an EditorUiState held in a ValueHolder,
 * using a QuoteView8 built from the stored value.
 */
package unnamed;

import net.daum.android.daum.features.community.editor.EditorUiState;
import net.daum.android.daum.features.community.editor.EditorViewModel;

public final class EditorActionInvoker2 implements UnaryFunction {
    /**
     * Variant 0 applies the transform with QuoteView8 code 13; any other variant uses code 14 and
     * then copies the resulting state.
     */
    public final int variant;
    public final EditorViewModel editor;
    public final int value;

    public EditorActionInvoker2(EditorViewModel editorViewModel, int i, int i2) {
        this.variant = i2;
        this.editor = editorViewModel;
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return EditorViewModel.transformListContent(this.editor, (EditorUiState) ((ValueHolder) obj).value, new QuoteView8(this.value, 13));
            default:
                // The copy goes through the generated copy$default. Every field whose mask bit is
                // set keeps the transformed state's value, and only the field whose bit is clear
                // takes the argument in its slot.
                return EditorUiState.copy$default(EditorViewModel.transformListContent(this.editor, (EditorUiState) ((ValueHolder) obj).value, new QuoteView8(this.value, 14)), null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, false, null, false, null, false, false, false, false, false, false, false, false, false, null, false, null, null, null, -134217729, 1);
        }
    }
}
