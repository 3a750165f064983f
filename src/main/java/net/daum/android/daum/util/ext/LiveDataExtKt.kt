package net.daum.android.daum.util.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

// Emits the combined latest values whenever either source changes.
fun <T1, T2, R> LiveData<T1>.combineLatest(
    other: LiveData<T2>,
    f: (_1: T1?, _2: T2?) -> R
): LiveData<R> {
    return MediatorLiveData<R>().apply {
        // A source that has not emitted yet gives null, so `f` must handle null inputs. Setting
        // `value` requires the main thread.
        fun combine() {
            value = f(this@combineLatest.value, other.value)
        }
        addSource(this@combineLatest) { combine() }
        addSource(other) { combine() }
    }
}

// Emits the combined latest values whenever any of the three sources changes.
fun <T1, T2, T3, R> Triple<LiveData<T1>, LiveData<T2>, LiveData<T3>>.combineLatest(
    onChange: (_1: T1?, _2: T2?, _3: T3?) -> R
): LiveData<R> {
    return MediatorLiveData<R>().apply {
        // Runs on every emission from any of the three sources, passing the latest value of each.
        fun combine() {
            value = onChange(first.value, second.value, third.value)
        }
        addSource(first) { combine() }
        addSource(second) { combine() }
        addSource(third) { combine() }
    }
}
