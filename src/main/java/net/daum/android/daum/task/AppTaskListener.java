/*
 * Callback through which AppTask delivers its result on the main thread.
 */
package net.daum.android.daum.task;

public interface AppTaskListener<T> {

    void onAppTaskResult(T result);
}
