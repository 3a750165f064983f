/*
 * An image listener whose behavior depends on kind. Kind 0 asks a weakly held FrameProcessor to
 * run a relayout on its executor. Any other kind counts down a CountingImageSource, closes it once
 * the last pending image is done and closing has been requested, and forwards the event to its
 * listener.
 */
package unnamed;

import java.lang.ref.WeakReference;

// Class: unnamed.ListenerWrapper
public final class ListenerWrapper implements ImageListener {
    public final int kind;
    public final Object target;

    public ListenerWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEvent(TrackedImageProxy event) throws Exception {
        switch (this.kind) {
            case 0: {
                // The processor is reached through a WeakReference, so once it has been collected
                // the event is dropped.
                FrameProcessor ui = (FrameProcessor) ((WeakReference) ((SingleCloseWrapper) this.target).guard).get();

                if (ui != null) {
                    ui.executor.execute(new RelayoutRunnable(ui, 15));
                }

                break;
            }

            default: {
                CountingImageSource wrapper = (CountingImageSource) this.target;
                ImageListener output;
                boolean hasMoreImages;

                synchronized (wrapper.lock) {
                    // The decrement, the close decision and the listener read share one lock. The
                    // listener itself is called after the lock is released.
                    hasMoreImages = --wrapper.pendingCount == 0;

                    if (wrapper.closing && hasMoreImages) {
                        wrapper.close();
                    }

                    output = (ImageListener) wrapper.listener;
                }

                if (output != null) {
                    output.onEvent(event);
                }

                break;
            }
        }
    }
}
