/*
 * Base for side-menu loaders. Subclasses supply a Single, and load queues callbacks, joins
 * requests made while a load is running, and serves cached data younger than getInterval. Results
 * are delivered on the main thread. Each outcome polls the queue so every queued callback is
 * called once.
 */
package net.daum.android.daum.sidemenu;

import androidx.annotation.Nullable;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.LinkedList;

public abstract class DataSource<T> {

    /**
     * Non-null and not disposed means a load is in flight; see isLoading.
     */
    @Nullable Disposable disposable;
    /**
     * Callbacks awaiting the next result. The contains check keeps an equal callback from being
     * queued twice.
     */
    LinkedList<Callback<T>> pendingCallbacks = new LinkedList<>();
    T mCachedData;
    /**
     * Set only on success, so a failure does not renew the cache's age.
     */
    long lastLoadedTimeMillis;
    /**
     * Whether the load in flight was requested as forced.
     */
    boolean forced;

    public final void load(Callback<T> callback) {
        load(callback,false);
    }

    public final void load(Callback<T> callback, boolean forced) {
        if (!pendingCallbacks.contains(callback)) {
            pendingCallbacks.add(callback);
        }

        if (isLoading()) {
            // A forced request during an unforced load restarts it; any other request made while
            // loading only waits for the running one.
            if (forced && !this.forced) {
                cancel();
                disposable = subscribe();
                this.forced = true;
            }
            return;
        }

        // The cache is used only when the load is unforced, data exists and its age is below the
        // interval. For example, with a 60000 ms interval and data loaded 10 s ago, it is served.
        // With the default 0 it never is.
        if (!forced &&
                mCachedData != null &&
                System.currentTimeMillis() - lastLoadedTimeMillis < getInterval()) {
            // Cached results are dispatched synchronously, before load returns.
            dispatchSuccess(mCachedData);
            return;
        }

        disposable = subscribe();
        this.forced = forced;
    }

    private Disposable subscribe() {
        return createSingleForLoading().observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override public void run() throws Exception {
                        // Runs after success, error or disposal, so callbacks still queued when a
                        // load is cancelled are dropped without being called.
                        pendingCallbacks.clear();
                    }
                })
                .subscribe(new Consumer<T>() {
                    @Override public void accept(T t) throws Exception {
                        lastLoadedTimeMillis = System.currentTimeMillis();
                        // dispatchSuccess also stores the result as the cache.
                        dispatchSuccess(t);
                    }
                }, new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) throws Exception {
                        // An error leaves any earlier cached data in place.
                        dispatchError();
                    }
                });
    }

    protected abstract Single<T> createSingleForLoading();

    /**
     * Default of 0 disables cache reuse; subclasses override it to allow reuse.
     */
    public long getInterval() {
        return 0;
    }

    public void cancel() {
        // The guard makes cancel a no-op when nothing is loading.
        if (isLoading()) {
            disposable.dispose();
            disposable = null;
        }
    }

    public void clear() {
        cancel();
        // Dropping the cache makes the next load go to the source.
        mCachedData = null;
    }

    protected final void dispatchSuccess(T t) {
        mCachedData = t;
        // poll removes each callback before calling it, so each runs exactly once per dispatch.
        while (!pendingCallbacks.isEmpty()) {
            pendingCallbacks.poll().onDataLoaded(t);
        }
    }

    protected final void dispatchError() {
        while (!pendingCallbacks.isEmpty()) {
            pendingCallbacks.poll().onDataNotAvailable();
        }
    }

    public final boolean isLoading() {
        return disposable != null && !disposable.isDisposed();
    }


    public interface Callback<T> {

        void onDataLoaded(T data);

        void onDataNotAvailable();
    }

}
