/*
 * Continuation for EditorViewModel.saveSourceKeywordHistory. When resumed, it stores the result
 * and calls the function again with itself, so the function picks up from its saved state.
 */
package unnamed;

import net.daum.android.daum.features.community.editor.EditorViewModel;

public final class SuspendCallContinuation8 extends ContinuationImpl3 {
    public final EditorViewModel editor;
    public Object result;
    public int label;

    public SuspendCallContinuation8(EditorViewModel editor, ContinuationImpl3 continuation) {
        super(continuation);
        this.editor =editor;
}

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label tells the re-entered function that this continuation is being
        // resumed rather than newly passed in; the other bits keep its state.
        this.label |= Integer.MIN_VALUE;
        return EditorViewModel.saveSourceKeywordHistory(this.editor, null, this);
}
}
