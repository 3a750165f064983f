/*
 * Callback for asynchronous API calls, receiving any exception and the wrapped result.
 */
package net.daum.android.daum.net;

public interface AppApiListener<T> {
    void onApiResult(Exception e, AppApiResult<T> appApiResult);
}
