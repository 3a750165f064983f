/*
 * Routes events to observers by the event's class name, keeping one LiveData per class in a map.
 * observe and observeForever create the entry on demand, and post delivers only if an entry
 * exists. When the last observer leaves, the LiveData removes its own entry. EventObserver
 * wrappers drop the value LiveData would replay to a newly registered observer.
 */
package net.daum.android.daum.util

import android.os.Looper

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

object BusProvider {
    /**
     * Keyed by Class.name; entries are cast back to BusEvent<T> on lookup.
     */
    private val bus = HashMap<String, BusEvent<Any>>()

    private fun <T> getBusEvent(type: Class<T>): BusEvent<T> {
        @Suppress("UNCHECKED_CAST")
        return bus.getOrPut(type.name) { BusEvent(type.name) }  as BusEvent<T>

    }

    fun <T> observe(type: Class<T>, owner: LifecycleOwner, observer: Observer<T>) {
        getBusEvent(type).observe(owner, observer)
    }

    fun <T> observeForever(type: Class<T>, observer: Observer<T>) {
        getBusEvent(type).observeForever(observer)
    }

    fun post(event: Any) {
        // Checking first means posting never creates an entry, so an event with no registered
        // observer is lost rather than kept for later ones.
        if (bus.containsKey(event.javaClass.name)) {
            getBusEvent(event.javaClass).post(event)
        }
    }

    /**
     * getBusEvent creates an entry if none exists, so removing from an unseen type leaves an empty
     * BusEvent in the map.
     */
    fun <T> removeObserver(type: Class<T>, observer: Observer<T>) {
        getBusEvent(type).removeObserver(observer)
    }

    /**
     * Observers still attached to the removed LiveData stop receiving posts, since later lookups
     * create a fresh BusEvent.
     */
    fun unregister(key: String) {
        bus.remove(key)
    }

    class BusEvent<T>(key: String) {
        private val source = EventLiveData<T>(key)
        private val foreverObservers = HashMap<Observer<T>, EventObserver<T>>()

        fun observe(owner: LifecycleOwner, observer: Observer<T>) {
            // Lifecycle-bound wrappers are not stored in foreverObservers, so removeObserver
            // cannot detach them; LiveData removes them when the owner is destroyed.
            source.observe(owner, EventObserver(source.value != null, observer))
        }

        fun observeForever(observer: Observer<T>) {
            // Registering the same observer again is ignored.
            if (!foreverObservers.containsKey(observer)) {
                val currentObserver = EventObserver(source.value != null, observer)
                foreverObservers[observer] = currentObserver
                source.observeForever(currentObserver)
            }
        }

        fun post(value: T) {
            // setValue on the main thread delivers at once; postValue from other threads may merge
            // rapid posts so only the last is delivered.
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                source.value = value
            } else {
                source.postValue(value)
            }
        }

        fun removeObserver(observer: Observer<T>) {
            foreverObservers.remove(observer)?.let {
                source.removeObserver(it)
            }
        }
    }

    class EventLiveData<T>(private val key: String) : MutableLiveData<T>() {
        override fun removeObserver(observer: Observer<in T>) {
            super.removeObserver(observer)
            if (!hasObservers()) {
                unregister(key)
            }
        }
    }

    // Skips the first change when the source already held a value at registration.
    class EventObserver<T>(private var skip: Boolean, private val observer: Observer<T>) : Observer<T> {
        /**
         * Example: the source holds A at registration, so skip is true, the replay of A is
         * dropped, and a later post of B is delivered.
         */
        override fun onChanged(t: T) {
            if (skip) {
                skip = false
                return
            }

            // Exceptions from the wrapped observer are logged so one failing observer does not
            // stop dispatch to the others.
            runCatching {
                observer.onChanged(t)
            }.onFailure {
                LogUtils.e(null, it)
            }
        }
    }
}
