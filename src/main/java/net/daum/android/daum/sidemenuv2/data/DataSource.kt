/*
 * Loads one result through a subclass-supplied async source, caches it and hands it to every
 * callback queued while the load runs. load queues the callback and then does one of four things:
 * joins a running load, restarts it once if the new call is forced, replays cached data that is
 * younger than interval, or starts a new subscription. When a load finishes, it stamps the load
 * time, drains the queue and leaves it empty.
 */
package net.daum.android.daum.sidemenuv2.data

import ii.m_2

import java.util.LinkedList

import ji.a_2

import ki.b_2

import qi.f_2

abstract class DataSource<T> {

    /**
     * Handle of the running load; the load counts as active while this is non-null and its c()
     * returns false.
     */
    private var disposable: b_2? = null
    /**
     * Callbacks waiting for the next result; contains() keeps any callback from being queued
     * twice.
     */
    private val pendingCallbacks = LinkedList<Callback<T>>()

    private var cachedData: T? = null
    private var lastLoadedTimeMillis: Long = 0
    /**
     * Whether the running load was forced, so only the first forced call restarts a normal load.
     */
    private var forced: Boolean = false

    /**
     * At the default 0, elapsed time is never below interval, so the cache is never replayed
     * unless a subclass overrides this.
     */
    open val interval: Long
        get() = 0L

    fun cancel() {
        if (isLoading()) {
            disposable?.b()
            disposable = null
        }
    }

    /**
     * Queued callbacks are dropped without being told anything.
     */
    fun clear() {
        cancel()
        pendingCallbacks.clear()
        cachedData = null
    }

    @JvmOverloads
    fun load(callback: Callback<T>, forced: Boolean = false) {
        if (!pendingCallbacks.contains(callback)) {
            pendingCallbacks.add(callback)
        }

        if (isLoading()) {
            // Example: a normal load is running and a forced call arrives, so the load is
            // restarted; a second forced call then just joins it.
            if (forced && !this.forced) {
                cancel()
                disposable = subscribe()
                this.forced = forced
            }

            return
        }

        val cachedData = cachedData
        // Example: interval 60000, last load 30000 ms ago, not forced: the cached value goes
        // synchronously to every queued callback.
        if (!forced && cachedData != null && System.currentTimeMillis() - lastLoadedTimeMillis < interval) {
            dispatchSuccess(cachedData)
        } else {
            disposable = subscribe()
            this.forced = forced
        }
    }


    abstract fun createSingleForLoading(): m_2<T>

    private fun subscribe(): b_2 {
        val single = createSingleForLoading()
            .c(a_2.a())
        val observer = f_2<T>(
            { data ->
                lastLoadedTimeMillis = System.currentTimeMillis()
                dispatchSuccess(data)
                pendingCallbacks.clear()
            },
            {
                dispatchError()
                pendingCallbacks.clear()
            }
        )
        single.a(observer)
        return observer
    }

    private fun dispatchSuccess(data: T) {
        cachedData = data
        // Draining with poll empties the queue, so each callback fires once per result.
        while (!pendingCallbacks.isEmpty()) {
            pendingCallbacks.poll().onDataLoaded(data)
        }
    }

    private fun dispatchError() {
        while (!pendingCallbacks.isEmpty()) {
            pendingCallbacks.poll().onDataNotAvailable()
        }
    }

    private fun isLoading(): Boolean {
        return disposable != null && !disposable!!.c()
    }

    interface Callback<T> {
        fun onDataLoaded(data: T)
        fun onDataNotAvailable()
    }

}
