package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An {@link ImageProxy} wrapper; in its second form it closes the wrapped image only once.
 */
public final class SingleCloseWrapper extends TrackedImageProxy {

    public final int mode;

    /**
     * Holds a WeakReference in mode 0 and an AtomicBoolean in mode 1. close() casts it according
     * to mode.
     */
    public final Object mGuard;

    /**
     * Keeps a weak reference to the owner and registers a close listener.
     */
    public SingleCloseWrapper(ImageProxy image, CloseOwner finalizer) {
        super(image);
        mode = 0;
        mGuard = new WeakReference<>(finalizer);
        addOnCloseListener(new ListenerWrapper(this, 0));
    }

    @Override
    public void close() {
        switch (mode) {
            case 1:
                // getAndSet lets only the first caller close, even across threads. Mode 0 closes
                // on every call.
                if (!((AtomicBoolean) mGuard).getAndSet(true)) {
                    super.close();
                }
                return;
            default:
                super.close();
                return;
        }
    }

    /**
     * Guards close with an AtomicBoolean so the image is closed only once.
     */
    public SingleCloseWrapper(ImageProxy image) {
        super(image);
        mode = 1;
        mGuard = new AtomicBoolean(false);
    }
}
