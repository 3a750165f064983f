/*
 * A BaseAd whose only real work is load, which wraps the listener in an AtomicReference, builds a
 * ReferenceCallback around that holder and hands a TaskRunnable carrying this object and the
 * callback to the injected executor. Loading therefore runs on whatever thread that executor uses.
 * The getters report fixed values: width -1, height 0, and null for the view, video controller and
 * both configurations. destroy and setAdSize do nothing.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.client.zzs;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class AdCallbackLoader extends BaseAd {
    public final Executor executor;
    public final AdLoadTask adLoader;
    public final AdEventListener adListener;

    public AdCallbackLoader(EventContext context, AdLoadTask adLoader, AdEventListener adListener, Executor executor) {
        super(context);
        this.adLoader = adLoader;
        this.adListener = adListener;
        this.executor = executor;
    }

    @Override
    public final void load() {
        // Each load call builds a fresh holder and callback, so separate calls share no callback
        // state.
        AtomicReference atomicReference = new AtomicReference(this.adListener);
        ReferenceCallback callbacks = new ReferenceCallback(atomicReference, 29);
        this.executor.execute(new TaskRunnable(19, this, callbacks));
    }

    @Override
    public final int getAdWidth() {
        return -1;
    }

    @Override
    public final int getAdHeight() {
        return 0;
    }

    @Override
    public final View getAdView() {
        return null;
    }

    @Override
    public final VideoControllerHandle getVideoController() {
        return null;
    }

    @Override
    public final AdConfiguration getResponseConfig() {
        return null;
    }

    @Override
    public final AdConfiguration getRequestConfig() {
        return null;
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final void setAdSize(FrameLayout frameLayout, zzs size) {
    }
}
