/*
 * Session error listener that rebuilds a camera use case's pipeline. kind 0 treats the target as
 * an analysis use case and the captured object as its processor; any other kind treats them as a
 * preview use case and its size. A mismatched pair fails with ClassCastException only when an
 * error arrives.
 */
package unnamed;

import android.util.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class TaskRunnable9 implements SessionErrorListener {
    public final int kind;
    public final LifecycleTarget target;
    public final Object captured;

    public TaskRunnable9(LifecycleTarget lifecycleTarget, Object obj, int i) {
        this.kind = i;
        this.target = lifecycleTarget;
        this.captured = obj;
    }

    @Override // unnamed.SessionErrorListener
    public final void onError(SessionError error) {
        int i = this.kind;
        Object obj = this.captured;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                AnalysisUseCase useCase = (AnalysisUseCase) obj2;
                AnalysisProcessor processor = (AnalysisProcessor) obj;
                // If no camera is attached, the error is ignored and nothing is torn down.
                if (useCase.getCamera() != null) {
                    BitmapUtils.checkMainThread();
                    ErrorListenerHandle listener = useCase.errorListener;
                    if (listener != null) {
                        listener.close();
                        // Each handle is closed and then set to null, so this path never closes
                        // the same handle twice.
                        useCase.errorListener = null;
                    }
                    DeferrableSurface surface = useCase.deferrableSurface;
                    if (surface != null) {
                        surface.close();
                        useCase.deferrableSurface = null;
                    }
                    // The old processor and pipeline are cleared before a new pipeline is built
                    // from the current config and stream settings.
                    processor.clear();
                    useCase.clearPipeline();
                    Object[] sessionConfigs = new Object[1];
                    AnalysisConfig config = (AnalysisConfig) useCase.currentConfig;
                    StreamSettings settings = useCase.streamSettings;
                    // streamSettings must be non-null; getClass throws NullPointerException
                    // otherwise.
                    settings.getClass();
                    useCase.sessionConfigBuilder = useCase.createPipeline(config, settings);
                    sessionConfigs[0] = useCase.sessionConfigBuilder.build();
                    ArrayList arrayList = new ArrayList(1);
                    Object sessionConfig = sessionConfigs[0];
                    Objects.requireNonNull(sessionConfig);
                    arrayList.add(sessionConfig);
                    // The single new session config is passed as an unmodifiable one-element list
                    // before notifyReset runs.
                    useCase.updateSessionConfigs(Collections.unmodifiableList(arrayList));
                    useCase.notifyReset();
                }
                break;
            default:
                PreviewUseCase previewUseCase = (PreviewUseCase) obj2;
                Size size = (Size) obj;
                error.getClass();
                // The preview path rebuilds from the captured size with no camera check or
                // teardown; error must be non-null.
                previewUseCase.updateSessionConfigs(CollectionUtils.listOf(previewUseCase.createPipeline(size).build()));
                previewUseCase.notifyReset();
                break;
        }
    }
}
