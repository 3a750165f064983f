/*
 * Runs a Callable on one background thread and delivers its result to a callback on the main
 * looper. Tasks queue on that single thread, so they run one at a time in the order submitted.
 */
package com.tnkfactory.ad;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.UtilsKt;

public class TaskRunner {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface Callback<R> {
        void onComplete(R result);
    }

    public <R> void executeAsync(Callable<R> callable, Callback<R> callback) {
        executor.execute(() -> {
            R result;
            try {
                result = callable.call();
            } catch (Exception e) {
                // On failure the exception goes to the shared handler and the callback is never
                // invoked.
                UtilsKt.handleException(e);
                return;
            }
            // The result is posted rather than returned, so onComplete always runs on the main
            // thread.
            mainHandler.post(() -> callback.onComplete(result));
        });
    }
}
