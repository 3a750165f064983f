/*
 * Receives ImageResult values. When the result's request was aborted it closes the image;
 * otherwise it wraps the result in a ProcessingRunnable and runs it on owner's executor. Mode 0
 * queues the runnable with kind 1. Any other mode logs a warning before closing an aborted image
 * and queues with kind 0.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ProcessingResultConsumer implements ValueConsumer {
    public final int mode;
    public final ShareRequest owner;

    public ProcessingResultConsumer(ShareRequest owner, int i) {
        this.mode = i;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        int mode = this.mode;
        ShareRequest owner = this.owner;
        ImageResult it = (ImageResult) value;
        switch (mode) {
            case 0:
                // An aborted request closes the image here and queues nothing, so that image is
                // never processed.
                if (it.request.state.aborted) {
                    it.image.close();
                    break;
                }

                ((Executor) owner.executor).execute(new ProcessingRunnable(owner, it, 1));
                break;
            default:
                if (it.request.state.aborted) {
                    SearchSuggestUiKt.logWarning("ProcessingNode", "The postview image is closed due to request aborted");
                    it.image.close();
                    break;
                }

                ((Executor) owner.executor).execute(new ProcessingRunnable(owner, it, 0));
        }
    }
}
