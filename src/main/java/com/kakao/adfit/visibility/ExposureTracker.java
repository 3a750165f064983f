/*
 * Polls how much of a view is on screen and pushes that ratio to subscribed listeners on the main
 * thread. Subscribing through observe while enabled posts a first update; each update measures
 * exposure, logs when the ratio changes, notifies every listener, and reschedules itself after the
 * configured delay for as long as the tracker is enabled and has listeners. Disabling the tracker,
 * or losing the last listener, sends 0 to any remaining listeners and cancels all pending posts on
 * this tracker's handler.
 */
package com.kakao.adfit.visibility;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ExposureRunnable;
import kotlin.jvm.functions.Function1;

public final class ExposureTracker {
    private final float alphaThreshold;
    private boolean enabled;
    private final Handler handler;
    /**
     * Last measured ratio, used only to log on change; -1 is never a real ratio, so resetting to
     * it makes the next measurement always log.
     */
    private float lastRatio;
    /**
     * Copy-on-write so a listener can dispose itself while being notified; iteration walks a
     * snapshot that the removal does not disturb.
     */
    private final CopyOnWriteArrayList<Subscription> listeners;
    private final String name;
    private final long time;
    private final View view;
    private final float visibleRatio;

    public ExposureTracker(String name, View view, float visibleRatio, float alphaThreshold, long time) {
        this.name = name;
        this.view = view;
        this.visibleRatio = visibleRatio;
        this.alphaThreshold = alphaThreshold;
        this.time = time;
        this.handler = new Handler(Looper.getMainLooper());
        this.listeners = new CopyOnWriteArrayList<>();
        this.lastRatio = -1.0f;
    }

    public ExposureTracker(String name, View view, float visibleRatio, float alphaThreshold, long time, int mask, DefaultConstructorMarker marker) {
        // Bit flags in mask fill omitted arguments with defaults: a 0.5 visible ratio, the alpha
        // from AlphaLayerSettings for the view's context, and a 500 ms polling delay.
        this(name, view, (mask & 4) != 0 ? 0.5f : visibleRatio,
                (mask & 8) != 0 ? AlphaLayerSettings.Companion.getOverlayAlpha(view.getContext()) : alphaThreshold,
                (mask & 0x10) != 0 ? 500L : time);
    }

    public static final float getVisibleRatio(ExposureTracker tracker) {
        return tracker.visibleRatio;
    }

    private static void refresh(ExposureTracker tracker) {
        if (tracker.enabled && !tracker.listeners.isEmpty()) {
            tracker.updateExposure();
        }
    }

    public final void setEnabled(boolean enabled) {
        if (this.enabled == enabled) {
            return;
        }
        this.enabled = enabled;
        // Toggling clears lastRatio so the next measurement is logged; without listeners nothing
        // is started or cancelled here, and polling begins later when the first listener
        // subscribes.
        this.lastRatio = -1.0f;
        if (this.listeners.isEmpty()) {
            return;
        }
        if (enabled) {
            updateExposure();
        } else {
            resetExposure();
        }
    }

    public final Disposable observe(Function1 listener) {
        Subscription subscription = new Subscription(this, listener);
        registerListener(subscription);
        return subscription;
    }

    private final void registerListener(Subscription listener) {
        // Only the first listener while enabled starts polling; later listeners join the loop
        // already scheduled and receive values from its next run.
        if (this.enabled && this.listeners.isEmpty()) {
            this.lastRatio = -1.0f;
            this.handler.post(new ExposureRunnable(this, 1));
        }
        this.listeners.add(listener);
    }

    private final void unregisterListener(Subscription listener) {
        if (this.listeners.isEmpty()) {
            return;
        }
        this.listeners.remove(listener);
        // Exposure is reset when the tracker is disabled or this was the last listener; in the
        // disabled case any remaining listeners are also sent 0.
        if (this.enabled) {
            if (!this.listeners.isEmpty()) {
                return;
            }
        }
        resetExposure();
    }

    private final void updateExposure() {
        float exposureRatio = measureExposure();
        if (this.lastRatio != exposureRatio) {
            this.lastRatio = exposureRatio;
            if (exposureRatio > 0.0f) {
                // The ratio is shown as a percentage with two decimals: 0.4567 logs as 45.67%.
                String logMessage = this.name + " is exposed: ratio = " + String.format("%.2f%%", Arrays.copyOf(new Object[]{Float.valueOf(exposureRatio * 100.0f)}, 1));
                Logger2.debug(logMessage);
            } else {
                Logger2.debug(this.name + " is not exposed");
            }
        }
        // Listeners are notified on every poll, even when the ratio is unchanged.
        Iterator<Subscription> it2 = this.listeners.iterator();
        while (it2.hasNext()) {
            Subscription listener = it2.next();
            listener.notifyExposure(exposureRatio);
        }
        // The loop continues only while enabled and subscribed; otherwise no new post is made and
        // polling stops after this run.
        if (this.enabled) {
            if (!this.listeners.isEmpty()) {
                this.handler.postDelayed(new ExposureRunnable(this, 0), this.time);
            }
        }
    }

    private final void resetExposure() {
        Iterator<Subscription> it = this.listeners.iterator();
        while (it.hasNext()) {
            Subscription listener = it.next();
            listener.notifyExposure(0.0f);
        }
        // The handler belongs to this tracker alone, so removing all its callbacks cancels only
        // this tracker's pending updates.
        this.handler.removeCallbacksAndMessages(null);
    }

    private final float measureExposure() {
        Context context = this.view.getContext();
        // Exposure is forced to 0 only when the screen is off and also locked, or when the view's
        // window lacks focus; otherwise the geometric ratio is computed.
        if (!DeviceChecks.isScreenOn(context)) {
            Context context2 = this.view.getContext();
            if (DeviceChecks.isScreenLocked(context2)) {
                return 0.0f;
            }
        }
        if (!this.view.hasWindowFocus()) {
            return 0.0f;
        }
        return ViewExposureCalculator.getExposureRatio(this.view, this.alphaThreshold);
    }

    public static final void removeListener(ExposureTracker tracker, Subscription subscription) {
        tracker.unregisterListener(subscription);
    }

    // Entry points for the posted runnables.
    public static void runRefresh(ExposureTracker tracker) {
        refresh(tracker);
    }

    public static void runUpdate(ExposureTracker tracker) {
        tracker.updateExposure();
    }

    public static final class Subscription implements Disposable {
        private boolean disposed;
        private final Function1 listener;
        private final ExposureTracker owner;

        public Subscription(ExposureTracker owner, Function1 listener) {
            this.owner = owner;
            this.listener = listener;
        }

        public final void notifyExposure(float ratio) {
            // Disposed subscriptions ignore notifications, which covers a snapshot iteration that
            // still includes them.
            if (isDisposed()) {
                return;
            }
            this.listener.invoke(Float.valueOf(ratio));
        }

        public boolean isDisposed() {
            return this.disposed;
        }

        @Override // com.kakao.adfit.visibility.Disposable
        public void dispose() {
            // Only the first dispose removes the subscription from its tracker; later calls return
            // here.
            if (isDisposed()) {
                return;
            }
            this.disposed = true;
            ExposureTracker.removeListener(this.owner, this);
        }
    }
}
