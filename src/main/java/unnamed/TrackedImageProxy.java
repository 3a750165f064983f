/*
 * Wraps another image proxy, forwarding format, size, image and plane accessors to it, and keeps
 * listeners that run once the wrapped proxy is closed. lock guards the listener set: adding
 * happens under it, and close copies the set under it, then calls a(this) on each listener outside
 * it.
 */
package unnamed;

import android.media.Image;

import java.util.HashSet;

public abstract class TrackedImageProxy implements yr9 {
    public final Object lock = new Object();
    public final HashSet closeListeners = new HashSet<>();
    public final yr9 delegate;

    public TrackedImageProxy(yr9 imageProxy) {
        this.delegate = imageProxy;
    }

    @Override
    public br9 P0() {
        return this.delegate.P0();
    }

    public final void addOnCloseListener(s57 listener) {
        synchronized (this.lock) {
            // A HashSet keeps one entry per listener, so adding the same listener twice still
            // gives one call.
            this.closeListeners.add(listener);
            return;
        }
    }

    @Override
    public void close() {
        try {
            // If the wrapped close throws, no listener runs and the throwable propagates
            // unchanged.
            this.delegate.close();
            HashSet listeners;
            synchronized (this.lock) {
                // With the copy, listeners run without holding lock, and one that adds a listener
                // causes no ConcurrentModificationException; listeners added after the copy are
                // not called for this close.
                listeners = new HashSet<>(this.closeListeners);
            }
            for (s57 listener : (HashSet<s57>) listeners) {
                listener.a(this);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int getFormat() {
        return this.delegate.getFormat();
    }

    @Override
    public int getHeight() {
        return this.delegate.getHeight();
    }

    @Override
    public final Image getImage() {
        return this.delegate.getImage();
    }

    @Override
    public int getWidth() {
        return this.delegate.getWidth();
    }

    @Override
    public xr9[] s0() {
        return this.delegate.s0();
    }

    // 검사 예외를 감싸지 않고 그대로 다시 던짐
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
