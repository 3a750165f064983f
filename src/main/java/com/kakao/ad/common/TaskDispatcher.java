package com.kakao.ad.common;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

/** Runs the tracker's work off the main thread, one task at a time, and its callbacks on the main thread. */
public final class TaskDispatcher {
    public static final TaskDispatcher instance = new TaskDispatcher();

    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private TaskDispatcher() {
    }

    public void submit(Function0<?> task) {
        worker.execute(task::invoke);
    }

    public void submitCallback(Function0<?> callback) {
        mainHandler.post(callback::invoke);
    }
}
