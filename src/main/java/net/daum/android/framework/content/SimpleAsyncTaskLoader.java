package net.daum.android.framework.content;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.loader.content.AsyncTaskLoader;

/**
 * An AsyncTaskLoader that keeps its last result: a started loader hands the kept result back at
 * once and loads only when it has none or its content changed. Subclasses write loadInBackground,
 * and may free a result that is no longer kept in onRelease.
 */
public abstract class SimpleAsyncTaskLoader<D> extends AsyncTaskLoader<D> {

    @Nullable
    private D data;

    public SimpleAsyncTaskLoader(Context context) {
        super(context);
    }

    @Override
    public void deliverResult(@Nullable D data) {
        if (isReset()) {
            if (data != null) {
                onRelease(data);
            }
            return;
        }
        D old = this.data;
        this.data = data;
        if (isStarted()) {
            super.deliverResult(data);
        }
        if (old != null && old != data) {
            onRelease(old);
        }
    }

    @Override
    public void onCanceled(@Nullable D data) {
        super.onCanceled(data);
        if (data != null) {
            onRelease(data);
        }
    }

    @Override
    protected void onStartLoading() {
        if (data != null) {
            deliverResult(data);
        }
        if (takeContentChanged() || data == null) {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    protected void onReset() {
        super.onReset();
        onStopLoading();
        if (data != null) {
            onRelease(data);
            data = null;
        }
    }

    /**
     * Called with a result that is no longer kept (replaced, canceled or reset).
     */
    protected void onRelease(D data) {
    }
}
