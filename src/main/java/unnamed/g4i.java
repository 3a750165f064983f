/*
 * Holds a view weakly and forwards alpha, cancel, duration, listener and translationY calls to its
 * animate() animator; once the view has been collected, every call silently does nothing.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class g4i {
    public final WeakReference a;

    public g4i(View view) {
        this.a = new WeakReference<>(view);
    }

    public final void a(float f) {
        View view = (View) this.a.get();
        if (view != null) {
            view.animate().alpha(f);
        }
    }

    public final void b() {
        View view = (View) this.a.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void c(long duration) {
        View view = (View) this.a.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
    }

    public final void d(i4i listener) {
        View view = (View) this.a.get();
        if (view != null) {
            if (listener != null) {
                // The listener is wrapped in a gah together with the view, and passing null clears
                // any listener on the animator.
                view.animate().setListener(new gah(1, view, listener));
            } else {
                view.animate().setListener(null);
            }
        }
    }

    public final void e(float f) {
        View view = (View) this.a.get();
        if (view != null) {
            view.animate().translationY(f);
        }
    }
}
