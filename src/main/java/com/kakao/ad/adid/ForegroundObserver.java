/*
 * Tracks whether the app has any started or resumed activity by counting lifecycle callbacks
 * registered on the Application, and tells subscribed listeners when that state flips. True is
 * sent as soon as the first activity starts or resumes. Losing the last resumed activity only
 * posts a 700 ms check on the main looper, and a resume within that window cancels it, so moving
 * between two activities sends nothing. Subscriptions get the current state at once and then only
 * changes, until disposed.
 */
package com.kakao.ad.adid;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ForegroundObserver {

    public static final Factory factory = new Factory(null);
    private final CopyOnWriteArrayList startListeners = new CopyOnWriteArrayList();
    private final CopyOnWriteArrayList resumeListeners = new CopyOnWriteArrayList();
    private final Handler handler;
    /**
     * Kept in a field so the same Runnable can be both posted and removed.
     */
    private final Runnable delayedCheck;
    private int startedCount;
    private int resumedCount;
    /**
     * Set when listeners are told true and cleared when false is sent, so each flip is announced
     * once.
     */
    private boolean startNotified;
    private boolean resumeNotified;

    private ForegroundObserver(Application application) {
        super();
        handler = new Handler(Looper.getMainLooper());
        delayedCheck = () -> runDelayedCheck(this);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
                onPaused();
            }

            @Override
            public void onActivityResumed(Activity activity) {
                onResumed();
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                onStarted();
            }

            @Override
            public void onActivityStopped(Activity activity) {
                onStopped();
            }
        });

    }

    private final void onResumed() {
        ForegroundObserver adIdprovider = this;
        adIdprovider.resumedCount = adIdprovider.resumedCount + 1;
        // Only the 0 to 1 step matters. If resumeNotified is still true, the check posted by the
        // last pause is removed; for example, A pauses (count 0, check posted) and B resumes
        // (count 1) before 700 ms pass, and nothing is sent.
        if (adIdprovider.resumedCount == 1) {
            if (!adIdprovider.resumeNotified) {
                adIdprovider.resumeNotified = true;
                for (Object obj : adIdprovider.resumeListeners) {
                    ((Subscription) obj).emitIfChanged(true);
                }
            } else {
                adIdprovider.handler.removeCallbacks(adIdprovider.delayedCheck);
            }
        }
    }

    private final void onStarted() {
        ForegroundObserver adIdprovider = this;
        adIdprovider.startedCount = adIdprovider.startedCount + 1;
        if (adIdprovider.startedCount == 1) {
            if (!adIdprovider.startNotified) {
                adIdprovider.startNotified = true;
                for (Object obj : adIdprovider.startListeners) {
                    ((Subscription) obj).emitIfChanged(true);
                }
            }
        }
    }

    private final void onStopped() {
        startedCount = startedCount - 1;
        // Sends false at once only if the delayed check already cleared resumeNotified; otherwise
        // the pending check sends it.
        dispatchStopped();
    }

    private final void dispatchPaused() {
        if (resumedCount == 0) {
            resumeNotified = false;
            for (Object obj : resumeListeners) {
                ((Subscription) obj).emitIfChanged(false);
            }
        }
    }

    private final void dispatchStopped() {
        // Going to background: A pauses (resumed 0, check posted) and A stops (started 0, but
        // resumeNotified is still true, so nothing is sent). 700 ms later dispatchPaused sends
        // false and clears resumeNotified, then this sends false to start listeners.
        if (startedCount == 0 && !resumeNotified) {
            startNotified = false;
            for (Object obj : startListeners) {
                ((Subscription) obj).emitIfChanged(false);
            }
        }
    }

    public static void runDelayedCheck(ForegroundObserver observer) {
        dispatchPendingState(observer);
    }

    /**
     * Adds a start listener and returns it as a Disposable; disposing removes it from
     * startListeners.
     */
    public final Disposable observe(Function2 callback) {
        final class Unsubscriber extends Lambda implements Function1 {
            public Unsubscriber() {
                super(1);
            }

            public final void removeSubscription(Subscription subscription) {
                startListeners.remove(subscription);
            }

            @Override public Object invoke(Object o) {
                Subscription subscription = (Subscription) o;
                removeSubscription(subscription);
                return Unit.INSTANCE;
            }
        }
        Subscription subscription = new Subscription(callback, new Unsubscriber());
        // The callback gets the current state at once along with its subscription, so it may
        // dispose it here, and then it is never added.
        subscription.emit(startNotified);
        if (!subscription.isDisposed()) {
            startListeners.add(subscription);
        }
        return subscription;
    }

    private final void onPaused() {
        ForegroundObserver where = this;
        where.resumedCount = where.resumedCount - 1;
        // Instead of reporting at once, waits 700 ms so a resume from another activity can cancel
        // the report.
        if (where.resumedCount == 0) {
            where.handler.postDelayed(where.delayedCheck, 700L);
        }
    }

    private static final void dispatchPendingState(ForegroundObserver observer) {
        // Order matters: dispatchPaused clears resumeNotified, which dispatchStopped needs cleared
        // before it sends false.
        observer.dispatchPaused();
        observer.dispatchStopped();
    }

    public ForegroundObserver(Application application, DefaultConstructorMarker defaultConstructorMarker) {
        this(application);
    }

    public static final class Factory {

        private Factory() {
        }


        public final ForegroundObserver create(Context context) {
            Context applicationContext = context.getApplicationContext();
            // The application context must be an Application for this cast; each create registers
            // another set of lifecycle callbacks.
            Application application = (Application) applicationContext;
            return new ForegroundObserver(application, null);
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class Subscription implements Disposable {
        private final Function2 callback;
        private final Function1 onDispose;
        private boolean disposed;
        private boolean lastValue;

        public Subscription(Function2 callback, Function1 onDispose) {
            this.callback = callback;
            this.onDispose = onDispose;
        }

        public final void emit(boolean value) {
            this.lastValue = value;
            // Unlike emitIfChanged, this sends even when the value equals the last one and even
            // after disposal.
            callback.invoke(this, value);
        }

        public final void emitIfChanged(boolean value) {
            if (disposed || lastValue == value) {
                return;
            }
            lastValue = value;
            this.callback.invoke(this, value);
        }

        // Disposable impl ~

        @Override public void dispose() {
            // Repeat calls return here, so onDispose runs only once.
            if (disposed) {
                return;
            }

            disposed = true;
            onDispose.invoke(this);
        }

        @Override public boolean isDisposed() {
            return disposed;
        }
    }
}
