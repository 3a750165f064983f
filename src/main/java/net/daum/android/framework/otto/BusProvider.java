package net.daum.android.framework.otto;

import android.os.Looper;

import com.squareup.otto.Bus;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Otto library의 Bus Convenience Class
 * <p>
 * {@code BusProvider} is an implementation of a Basic singleton provider for Otto.
 *
 */
public final class BusProvider {
    /**
     * volatile is needed for the double-checked locking in getInstance to publish a fully built
     * Bus.
     */
    private static volatile Bus instance;

    private BusProvider() {
    }

    public static Bus getInstance() {
        if (instance == null) {
            synchronized (BusProvider.class) {
                if (instance == null)
                    instance = new Bus();
            }
        }
        return instance;
    }

    /**
     * main thread에서 실행되는 보장하는 post.
     *
     * @param event your event.
     */
    public static void postOnUiThread(final Object event) {
        // Off the main thread the post is queued and runs after this method returns. On the main
        // thread, subscribers run before it returns.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                @Override
                public void run() {
                    BusProvider.getInstance().post(event);
                }
            });

        } else {
            BusProvider.getInstance().post(event);
        }
    }
}
