package net.daum.android.daum.task;

import bolts.Continuation;
import bolts.Task;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * AppTask는 Bolts-Android에서 구현한 Task를 좀 더 유용(편리)하게 사용할 수 있도록 미리 구현한 형태임.
 *
 */
public abstract class AppTask<V> implements Callable<V> {

    /**
     * A single shared thread, so callables from all AppTask instances run one at a time in
     * submission order.
     */
    protected static final ExecutorService background = Executors.newSingleThreadExecutor();

    // Uses an Executor that uses the main thread to execute the callback.
    protected static final Executor foreground = Task.UI_THREAD_EXECUTOR;

    // Runs on a background thread.
    public void execute() {
        Task.call(this, background);
    }

    // Callback on UI Thread
    public void execute(final AppTaskListener<V> listener) {
        Task.call(this, background).continueWith(new Continuation<V, Void>() {
            @Override
            public Void then(Task<V> task) throws Exception {
                // A callable that threw or was cancelled still counts as completed, and
                // getResult() is then null, so the listener can receive null.
                if (task.isCompleted()) {
                    listener.onAppTaskResult(task.getResult());
                }

                return null;
            }
        }, foreground);
    }

    public static void clearTasks() {
        // This shuts the shared executor down for good, so later execute() calls in this process
        // never run their callable.
        background.shutdownNow();
    }
}
