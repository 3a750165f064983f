/*
 * Holds the suspended state of EditorViewModel.isVideoFormatSupported, including the video info,
 * result and label; resuming stores the result and re-enters that function with this object.
 */
package unnamed;

import net.daum.android.daum.features.community.editor.EditorViewModel;

public final class EditorContinuation extends sk4 {
    public VideoInfo videoInfo;
    public Object result;
    public int label;
    public final EditorViewModel viewModel;

    public EditorContinuation(EditorViewModel viewModel, sk4 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resumed call, so the function reuses this continuation.
        this.label |= Integer.MIN_VALUE;
        return EditorViewModel.isVideoFormatSupported(this.viewModel, null, null, this);
    }
}
