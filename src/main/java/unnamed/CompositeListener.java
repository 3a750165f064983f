/*
 * Fans capture events out by kind. Kind 0 forwards every callback to a filtered list of listeners.
 * Kind 2 records results in a CaptureTracker under its lock. Kind 3 reaches the capture callbacks
 * of an owner it holds only weakly. Kind 1 posts some events to the main thread. Each method
 * switches on kind, so the runtime type of listeners must match the kind chosen at construction,
 * or the casts fail.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class CompositeListener extends CaptureListener {
    public final int kind;
    public final Object listeners;

    /**
     * Builds a kind 0 composite; NoOpListener entries are left out, so a list holding only no-op
     * listeners gives a composite that forwards nothing.
     */
    public CompositeListener(List<CaptureListener> list) {
        super();
        this.kind = 0;
        this.listeners = new ArrayList<>();
        for (CaptureListener listener : list) {
            if (!(listener instanceof NoOpListener)) {
                ((ArrayList) this.listeners).add(listener);
            }
        }
    }

    /**
     * Holds the owner through a WeakReference, so this listener does not keep the owner alive;
     * onResult does nothing once the owner is collected.
     */
    public CompositeListener(CameraOwner obj) {
        super();
        this.kind = 3;
        this.listeners = new WeakReference<>(obj);
    }

    /**
     * The caller picks the kind, and obj must match the type that kind casts to, for example a
     * CaptureTracker for kind 2.
     */
    public CompositeListener(Object obj, int i) {
        super();
        this.kind = i;
        this.listeners = obj;
    }

    @Override
    public void onProgress(int position) {
        switch (this.kind) {
            case 0:
                for (CaptureListener l : (ArrayList<CaptureListener>) this.listeners) {
                    l.onProgress(position);
                }
                return;
            case 1:
            case 2:
            default:
                return;
        }
    }

    @Override
    public void onResult(int actionCode, CaptureResultData media) {
        switch (this.kind) {
            case 0:
                for (CaptureListener l : (ArrayList<CaptureListener>) this.listeners) {
                    l.onResult(actionCode, media);
                }
                return;
            case 2:
                CaptureTracker statusHandle = (CaptureTracker) this.listeners;
                // The closed check and the put happen under the tracker's lock, so no result is
                // stored and no update is signalled after the tracker closes.
                synchronized (statusHandle.lock) {
                    if (!statusHandle.closed) {
                        // Results are keyed by media.getKey(), so a later result with the same key
                        // replaces the earlier one.
                        statusHandle.results.put(media.getKey(), new ForwardingWrapper2(media));
                        statusHandle.notifyUpdated();
                    }
                }
                return;
            case 3:
                // get() returns null once the owner has been garbage-collected, and then the
                // result is dropped.
                CameraOwner client = (CameraOwner) ((WeakReference) this.listeners).get();
                if (client != null) {
                    for (LifecycleTarget entry : (HashSet<LifecycleTarget>) client.targets) {
                        SessionConfigState state = entry.sessionConfig;
                        for (CaptureListener l2 : (List<CaptureListener>) state.captureConfig.callbacks) {
                            // Each callback gets its own TaggedResult that carries the capture
                            // config's tag bundle, so callbacks from different targets see their
                            // own tags.
                            l2.onResult(actionCode, new TaggedResult(media, state.captureConfig.tagBundle, -1L));
                        }
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onMetadata(int typeHint, ErrorReporterHolder metadata) {
        switch (this.kind) {
            case 0:
                for (CaptureListener l : (ArrayList<CaptureListener>) this.listeners) {
                    l.onMetadata(typeHint, metadata);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onSizeChanged(int width, int height) {
        switch (this.kind) {
            case 0:
                for (CaptureListener l : (ArrayList<CaptureListener>) this.listeners) {
                    l.onSizeChanged(width, height);
                }
                return;
            case 1:
                // Only height and the code 3 go to the runnable; width is not passed on.
                MainExecutors.mainThread().execute(new CallbackRunnable(this, height, 3));
                return;
            default:
                return;
        }
    }

    @Override
    public void onStateChanged(int newState) {
        switch (this.kind) {
            case 0:
                for (CaptureListener l : (ArrayList<CaptureListener>) this.listeners) {
                    l.onStateChanged(newState);
                }
                return;
            case 1:
                // The runnable is built from this listener and the code 16 alone; newState is not
                // passed to it.
                MainExecutors.mainThread().execute(new ListenerRunnable(this, 16));
                return;
            default:
                return;
        }
    }
}
