/*
 * Attaches a listener to a view or its tree observer and returns a Disposable that detaches it
 * once. The pre-draw and window-focus variants keep the ViewTreeObserver current at registration
 * and remove the listener from that same observer.
 */
package com.kakao.adfit.visibility;

import android.view.View;
import android.view.ViewTreeObserver;

public abstract class ViewListenerBinder {
    public static final Disposable observePreDraw(View view, ViewTreeObserver.OnPreDrawListener listener) {
        ViewTreeObserver observer = view.getViewTreeObserver();
        observer.addOnPreDrawListener(listener);
        return new Disposable() {
            private boolean disposed;

            public boolean isDisposed() {
                return this.disposed;
            }

            @Override // com.kakao.adfit.visibility.Disposable
            public void dispose() {
                if (isDisposed()) {
                    return;
                }
                // The flag is set before removal, so a second dispose does nothing even if the
                // first removal failed.
                this.disposed = true;
                try {
                    ViewTreeObserver viewTreeObserver = observer;
                    // Removing from an observer that is no longer alive throws
                    // IllegalStateException, so removal is skipped in that case; any other
                    // exception is swallowed.
                    if (!viewTreeObserver.isAlive()) {
                        return;
                    }
                    observer.removeOnPreDrawListener(listener);
                } catch (Exception e) {
                }
            }
        };
    }

    public static final Disposable observeWindowFocus(View view, ViewTreeObserver.OnWindowFocusChangeListener listener) {
        ViewTreeObserver observer = view.getViewTreeObserver();
        observer.addOnWindowFocusChangeListener(listener);
        return new Disposable() {
            private boolean disposed;

            public boolean isDisposed() {
                return this.disposed;
            }

            @Override // com.kakao.adfit.visibility.Disposable
            public void dispose() {
                if (isDisposed()) {
                    return;
                }
                this.disposed = true;
                try {
                    ViewTreeObserver viewTreeObserver = observer;
                    if (!viewTreeObserver.isAlive()) {
                        return;
                    }
                    observer.removeOnWindowFocusChangeListener(listener);
                } catch (Exception e) {
                }
            }
        };
    }

    public static final Disposable observeAttachState(View view, View.OnAttachStateChangeListener listener) {
        view.addOnAttachStateChangeListener(listener);
        return new Disposable() {
            private boolean disposed;

            public boolean isDisposed() {
                return this.disposed;
            }

            @Override // com.kakao.adfit.visibility.Disposable
            public void dispose() {
                if (isDisposed()) {
                    return;
                }
                this.disposed = true;
                try {
                    // Attach-state listeners live on the view itself, so no observer liveness
                    // check is needed; failures are still swallowed.
                    view.removeOnAttachStateChangeListener(listener);
                } catch (Exception e) {
                }
            }
        };
    }
}
