/*
 * Resume frame for EditorViewModel.revalidateAttachedSource. Its fields keep the suspended call's
 * locals. invokeSuspend stores the result, sets the top bit of labelBits and calls the method
 * again with this frame.
 */
package unnamed;

import net.daum.android.daum.features.community.editor.EditorViewModel;

public final class EditorContinuation extends ContinuationImpl {

    public NewsItem draft;

    public SchemeStore pendingState;

    public String title;

    public boolean isTemporary;

    public Object resultValue;

    public int labelBits;

    public final EditorViewModel editor;

    public EditorContinuation(EditorViewModel vm, ContinuationImpl completion) {
        this.editor = vm;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.labelBits |= 0x80000000;
        return EditorViewModel.revalidateAttachedSource(this.editor, null, this);
    }
}
