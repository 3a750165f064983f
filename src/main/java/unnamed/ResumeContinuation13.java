/*
 * Keeps the suspended state of EditorViewModel.loadPostInfo; invokeSuspend records the result,
 * sets label's sign bit and re-enters loadPostInfo with this continuation, whose stateHolder field
 * keeps a value across suspension.
 */
package unnamed;

public final class ResumeContinuation13 extends ContinuationImpl3 {
    public int label;
    public final EditorViewModel this$0;
    public Object result;
    public PostDetailUiState2 stateHolder;

    public ResumeContinuation13(EditorViewModel editorViewModel, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.this$0 = editorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object loaded;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        loaded = this.this$0.loadPostInfo(this);
        return loaded;
    }
}
