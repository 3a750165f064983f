/*
 * Routes back presses to the enabled BackCallback nearest the end of an ordered list, or to
 * fallbackAction when none is enabled; dispatch and cancel both search from the end. On API 33 and
 * up, a platform OnBackInvokedCallback is built once and registered with the
 * OnBackInvokedDispatcher only while at least one callback is enabled. Callbacks call
 * updateEnabledCallbacks through their enabled-changed hook to keep that registration current.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class OnBackPressedDispatcher {
    public final CallbackList callbacks;
    /**
     * Callback chosen for a gesture in progress; when it is null, dispatch and cancel pick the
     * last enabled one, and both clear it before calling the handler.
     */
    public BackCallback activeCallback;
    public OnBackInvokedCallback onBackInvokedCallback;
    /**
     * Null until assigned; while null, registration changes are skipped.
     */
    public OnBackInvokedDispatcher dispatcher;
    /**
     * Tracks whether onBackInvokedCallback is currently registered, so register and unregister
     * each run once per transition.
     */
    public boolean registered;
    public boolean hasEnabledCallbacks;
    public final Runnable fallbackAction;

    public OnBackPressedDispatcher(Runnable fallbackAction) {
        this.fallbackAction = fallbackAction;
        this.callbacks = new CallbackList();
        int sdkInt = Build.VERSION.SDK_INT;
        // Below API 33 onBackInvokedCallback stays null and updateBackInvokedRegistration does
        // nothing.
        if (sdkInt >= 33) {
            OnBackInvokedCallback callback;
            if (sdkInt >= 34) {
                // API 34+ also receives back started/progressed events
                BackEventCallback onBackStarted = new BackEventCallback(this, 0);
                BackEventCallback onBackProgressed = new BackEventCallback(this, 1);
                BackCallbackAdapter onBackInvoked = new BackCallbackAdapter(this, 0);
                BackCallbackAdapter onBackCancelled = new BackCallbackAdapter(this, 1);
                callback = new BackAnimationCallbackImpl(onBackStarted, onBackProgressed, onBackInvoked, onBackCancelled);
            } else {
                BackCallbackAdapter onBackInvoked = new BackCallbackAdapter(this, 2);
                callback = new BackInvokedCallbackImpl(onBackInvoked, 2);
            }
            this.onBackInvokedCallback = callback;
        }
    }

    public final void addCallback(LifecycleHolder2 owner, BackCallback onBackPressedCallback) {
        owner.getClass();
        onBackPressedCallback.getClass();
        ComponentLifecycle lifecycle = owner.getLifecycle();
        // A destroyed owner is ignored: the callback gets no cancellable and no enabled-change
        // hook.
        if (((ComponentLifecycleRegistry) lifecycle).state == LifecycleStage.DESTROYED) {
            return;
        }
        // The observer is bound to the lifecycle; this method itself does not put the callback
        // into the list.
        onBackPressedCallback.addCancellable(new LifecycleJobObserver(this, lifecycle, onBackPressedCallback));
        // Enabled state is refreshed before the hook is installed, so the current state is counted
        // even if the callback never changes.
        this.updateEnabledCallbacks();
        onBackPressedCallback.setEnabledChangedCallback$activity_release(new ReceiverActionFunction(0, this, OnBackPressedDispatcher.class, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0, 14));
    }

    public final CancellableCallback addCancellableCallback(BackCallback onBackPressedCallback) {
        onBackPressedCallback.getClass();
        // Appending puts it last, giving it priority over earlier callbacks in dispatch and
        // cancel.
        this.callbacks.addLast(onBackPressedCallback);
        CancellableCallback cancellable = new CancellableCallback(this, onBackPressedCallback);
        onBackPressedCallback.addCancellable(cancellable);
        this.updateEnabledCallbacks();
        onBackPressedCallback.setEnabledChangedCallback$activity_release(new ReceiverActionFunction(0, this, OnBackPressedDispatcher.class, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0, 15));
        return cancellable;
    }

    public final void cancelBackProgress() {
        BackCallback activeCallback = this.activeCallback;
        if (activeCallback == null) {
            List callbacks = this.callbacks;
            ListIterator iterator = callbacks.listIterator(callbacks.size());
            // last enabled callback wins
            while (true) {
                Object candidate;
                if (iterator.hasPrevious()) {
                    candidate = iterator.previous();
                    if (!((BackCallback) candidate).isEnabled()) {
                        continue;
                    }
                } else {
                    candidate = null;
                }
                activeCallback = (BackCallback) candidate;
                break;
            }
        }
        // Cleared before the handler runs, so a later gesture starts a fresh search.
        this.activeCallback = null;
        if (activeCallback != null) {
            activeCallback.handleOnBackCancelled();
        }
    }

    /**
     * Example: list [A enabled, B disabled, C enabled] with no active callback calls C; if every
     * callback is disabled or the list is empty, fallbackAction runs instead.
     */
    public final void dispatchOnBackPressed() {
        BackCallback activeCallback = this.activeCallback;
        if (activeCallback == null) {
            CallbackList callbacks = this.callbacks;
            ListIterator iterator = callbacks.listIterator(callbacks.getSize());
            // last enabled callback wins
            while (true) {
                Object candidate;
                if (iterator.hasPrevious()) {
                    candidate = iterator.previous();
                    if (!((BackCallback) candidate).isEnabled()) {
                        continue;
                    }
                } else {
                    candidate = null;
                }
                activeCallback = (BackCallback) candidate;
                break;
            }
        }
        this.activeCallback = null;
        if (activeCallback != null) {
            activeCallback.handleOnBackPressed();
            return;
        }
        this.fallbackAction.run();
    }

    public final void updateBackInvokedRegistration(boolean b) {
        OnBackInvokedDispatcher dispatcher = this.dispatcher;
        if (dispatcher != null) {
            OnBackInvokedCallback callback = this.onBackInvokedCallback;
            if (callback != null) {
                // Registers on a false-to-true change and unregisters on true-to-false; a call
                // that matches the current state does nothing.
                if (b && !this.registered) {
                    BackInvokedCompat.register(dispatcher, callback);
                    this.registered = true;
                    return;
                }
                if (!b && this.registered) {
                    BackInvokedCompat.unregister(dispatcher, callback);
                    this.registered = false;
                }
            }
        }
    }

    /**
     * Scans for any enabled callback and stores the result; registration is touched only when that
     * result flips and the API level is 33 or higher. Example: enabling the first callback turns
     * false into true and registers; disabling the last turns it back and unregisters.
     */
    public final void updateEnabledCallbacks() {
        boolean hasEnabledCallbacks = this.hasEnabledCallbacks;
        boolean anyEnabled = false;
        CallbackList callbacks = this.callbacks;
        search: {
            if (callbacks == null || !callbacks.isEmpty()) {
                Iterator iterator = callbacks.iterator();
                do {
                    if (!iterator.hasNext()) {
                        break search;
                    }
                } while (!((BackCallback) iterator.next()).isEnabled());
                anyEnabled = true;
            }
        }
        this.hasEnabledCallbacks = anyEnabled;
        if (anyEnabled != hasEnabledCallbacks && Build.VERSION.SDK_INT >= 33) {
            this.updateBackInvokedRegistration(anyEnabled);
        }
    }
}
