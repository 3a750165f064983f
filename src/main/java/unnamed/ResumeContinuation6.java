/*
 * Continuation state for EditorViewModel.resolveEditInfo. It keeps the draft, the last resumed
 * result and the state label across suspensions, and each resume re-enters resolveEditInfo with
 * this same object.
 */
package unnamed;

public final class ResumeContinuation6 extends ContinuationImpl3 {
    public EditDraft draft;
    public Object result;
    public int label;
    public final EditorViewModel outer;

    public ResumeContinuation6(EditorViewModel editorViewModel, ContinuationImpl3 continuation) {
        this.outer = editorViewModel;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // resolveEditInfo reads the resumed value from this field on re-entry.
        this.result = result;
        // The sign bit tells resolveEditInfo that it is being resumed.
        this.label |= 0x80000000;
        return EditorViewModel.resolveEditInfo(this.outer, this);
    }
}
