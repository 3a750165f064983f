package net.daum.android.daum.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.lang.ref.WeakReference

abstract class LiveEvent<T>(val liveData: MutableLiveData<T>) {
    protected val mediators = mutableListOf<WeakReference<MediatorLiveData<T>>>()

    fun observe(owner: LifecycleOwner, observer: Observer<T>) {
        // Drops entries whose mediators were already garbage-collected.
        mediators.removeAll { it.get() == null }
        val mediator = MediatorLiveData<T>()
        // True when a value already exists at subscription time, so that value can be swallowed.
        var hasActiveObservers = this.liveData.value != null
        // Only keeps the mediator active; it does nothing with the value.
        val dummyObserver = Observer<T> { }
        if (hasActiveObservers) {
            // A forever observer makes the mediator active, so addSource delivers the current
            // value right away and it is consumed before the owner observes.
            mediator.observeForever(dummyObserver)
        }
        // The value already present at subscription time is skipped; later non-null values are forwarded.
        mediator.addSource(liveData) { event ->
            if (hasActiveObservers) {
                // Only the first delivery is skipped; null values are never forwarded.
                hasActiveObservers = false
                mediator.removeObserver(dummyObserver)
            } else event?.let { mediator.value = it }
        }

        mediators.add(WeakReference(mediator))
        mediator.observe(owner, observer)
    }
}
