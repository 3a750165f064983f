package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.Executor

/** Observers of a value, each called on its own executor. */
interface ObserverRegistry {
    fun addObserver(executor: Executor, observer: StateObserver)

    fun removeObserver(observer: StateObserver)
}

/** Gets each new value of the state it observes. */
fun interface StateObserver {
    fun onNewData(value: Any?)
}

/** A value that observers follow: [update] sets it (on the main thread), [current] reads it. */
class LiveValue : MutableLiveData<Any?>() {
    fun update(newValue: Any?) {
        value = newValue
    }

    fun current(): Any? = value
}

/**
 * Kind 1 starts forwarding the hub's [LiveValue] (its first slot) to the observers in its second slot, each on its
 * executor; kind 0 stops it. The forwarding observer is kept in the hub's third slot, which that constructor leaves free.
 * Both run on the main thread.
 */
class ObserverTask(private val hub: ServiceHub, private val kind: Int) : Runnable {
    override fun run() {
        val liveValue = hub.first as LiveValue
        if (kind == 1) {
            val forwarder = Observer<Any?> { value ->
                val observers = hub.second as HashMap<*, *>
                val targets = synchronized(observers) { observers.entries.toList() }
                for ((observer, executor) in targets) {
                    (executor as Executor).execute { (observer as StateObserver).onNewData(value) }
                }
            }
            hub.third = forwarder
            liveValue.observeForever(forwarder)
        } else {
            @Suppress("UNCHECKED_CAST")
            val forwarder = hub.third as Observer<Any?>? ?: return
            hub.third = null
            liveValue.removeObserver(forwarder)
        }
    }
}

/** Gives an observer that joined later the hub's current value, on the observer's own executor. */
class ObserverNotifyTask(val kind: Int, private val hub: ServiceHub, private val observer: StateObserver) : Runnable {
    override fun run() {
        observer.onNewData((hub.first as LiveValue).current())
    }
}
