/*
 * Extension helpers that build derived LiveData values from other LiveData. merge and setOnEach
 * relay each value a source emits, and setOnEach also copies it into a given MutableLiveData. Each
 * combine overload seeds a MediatorLiveData with an initial value. Whenever any source emits, it
 * rereads every source's current value and folds them into the mediator's last value. The result
 * is wrapped in distinctUntilChanged, so equal consecutive results are not emitted again.
 */
package com.tnkfactory.ad.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged

/**
 * A LiveData that has never been set also has a null value, so calling this before the first
 * emission throws as well.
 */
fun <T> LiveData<T>.requireValue(): T {

    return this.value ?: throw IllegalStateException("Required value was null.")
}

/**
 * Whichever source emitted most recently wins, with no ordering between sources. Called with no
 * arguments, the result never emits. Sources are only observed while the result itself has an
 * active observer.
 */
fun <T> merge(vararg liveDatas: LiveData<T>): LiveData<T> {
    val result = MediatorLiveData<T>()
    for (liveData in liveDatas) {
        result.addSource(liveData) { result.value = it }
    }
    return result

}

/**
 * The unchecked cast is needed because value is typed T? even when isInitialized is true.
 */
@Suppress("UNCHECKED_CAST")
fun <T> LiveData<T>.setOnEach(
    mutableLiveData: MutableLiveData<T>
): LiveData<T> {
    // forwards every value to mutableLiveData and passes it on unchanged
    val setOnEachFunction: (T) -> T = {
        mutableLiveData.value = it
        it
    }

    // For a source that already holds a value, mutableLiveData is written right away, during this
    // call. The call therefore has to run where setValue is allowed.
    val mediatorLiveData = if (this.isInitialized) {
        MediatorLiveData<T>(setOnEachFunction.invoke(this.value as T))
    } else {
        MediatorLiveData<T>()
    }

    // When the mediator first becomes active, the source's current value is delivered again, so
    // mutableLiveData can receive the same value twice.
    mediatorLiveData.addSource(this) {
        mediatorLiveData.value = setOnEachFunction.invoke(it)
    }

    return mediatorLiveData
}

/**
 * The combiner receives the previously combined value, not initialValue each time. With
 * initialValue 0, combiner { acc, a -> acc + a } and a source emitting 5 then 3, the results are
 * 5, then 8.
 */
fun <T, LIVE1> combine(
    initialValue: T,
    liveData1: LiveData<LIVE1>,
    combiner: (T, LIVE1) -> T
): LiveData<T> {
    val mediatorLiveData = MediatorLiveData<T>()
    // Seeding the mediator makes value1 non-null on the first source emission. If T is nullable
    // and initialValue is null, the combiner never runs.
    mediatorLiveData.value = initialValue


    for (liveData in listOf(liveData1)) {
        mediatorLiveData.addSource(liveData) {
            // Values are read from the sources rather than from the emitted argument. That way
            // every overload handles any source firing in the same way.
            val value1 = mediatorLiveData.value
            val live1 :LIVE1? = liveData1.value

            if (value1 != null && live1 != null) {
                mediatorLiveData.value = combiner.invoke(value1, live1)
            }
        }
    }

    // Without this, a combiner that returns an equal value would still notify downstream
    // observers.
    return mediatorLiveData.distinctUntilChanged()
}

fun <T, LIVE1, LIVE2> combine(
    initialValue: T,
    liveData1: LiveData<LIVE1>,
    liveData2: LiveData<LIVE2>,
    combiner: (T, LIVE1, LIVE2) -> T
): LiveData<T> {
    val mediatorLiveData = MediatorLiveData<T>()
    mediatorLiveData.value = initialValue


    for (liveData in listOf(liveData1, liveData2)) {
        mediatorLiveData.addSource(liveData) {
            val value1 = mediatorLiveData.value
            val live1 :LIVE1? = liveData1.value
            val live2 :LIVE2? = liveData2.value

            // Nothing is produced until every source holds a non-null value. Emissions before that
            // point are dropped, not queued.
            if (value1 != null && live1 != null && live2 != null) {
                mediatorLiveData.value = combiner.invoke(value1, live1, live2)
            }
        }
    }

    return mediatorLiveData.distinctUntilChanged()
}

fun <T, LIVE1, LIVE2, LIVE3> combine(
    initialValue: T,
    liveData1: LiveData<LIVE1>,
    liveData2: LiveData<LIVE2>,
    liveData3: LiveData<LIVE3>,
    combiner: (T, LIVE1, LIVE2, LIVE3) -> T
): LiveData<T> {
    val mediatorLiveData = MediatorLiveData<T>()
    mediatorLiveData.value = initialValue


    for (liveData in listOf(liveData1, liveData2, liveData3)) {
        mediatorLiveData.addSource(liveData) {
            val value1 = mediatorLiveData.value
            val live1 :LIVE1? = liveData1.value
            val live2 :LIVE2? = liveData2.value
            val live3 :LIVE3? = liveData3.value

            if (value1 != null && live1 != null && live2 != null && live3 != null) {
                mediatorLiveData.value = combiner.invoke(value1, live1, live2, live3)
            }
        }
    }

    return mediatorLiveData.distinctUntilChanged()
}
  fun <T, LIVE1, LIVE2, LIVE3, LIVE4> combine(
    initialValue: T,
    liveData1: LiveData<LIVE1>,
    liveData2: LiveData<LIVE2>,
    liveData3: LiveData<LIVE3>,
    liveData4: LiveData<LIVE4>,
    combiner: (T, LIVE1, LIVE2, LIVE3, LIVE4) -> T
): LiveData<T> {
    val mediatorLiveData = MediatorLiveData<T>()
    mediatorLiveData.value = initialValue


    for (liveData in listOf(liveData1, liveData2, liveData3, liveData4)) {
        mediatorLiveData.addSource(liveData) {
            val value1 = mediatorLiveData.value
            val live1 :LIVE1? = liveData1.value
            val live2 :LIVE2? = liveData2.value
            val live3 :LIVE3? = liveData3.value
            val live4 :LIVE4? = liveData4.value

            if (value1 != null && live1 != null && live2 != null && live3 != null && live4 != null) {
                mediatorLiveData.value = combiner.invoke(value1, live1, live2, live3, live4)
            }
        }
    }

    return mediatorLiveData.distinctUntilChanged()
}
 fun <T, LIVE1, LIVE2, LIVE3, LIVE4, LIVE5> combine(
    initialValue: T,
    liveData1: LiveData<LIVE1>,
    liveData2: LiveData<LIVE2>,
    liveData3: LiveData<LIVE3>,
    liveData4: LiveData<LIVE4>,
    liveData5: LiveData<LIVE5>,
    combiner: (T, LIVE1, LIVE2, LIVE3, LIVE4, LIVE5) -> T
): LiveData<T> {
    val mediatorLiveData = MediatorLiveData<T>()
    mediatorLiveData.value = initialValue


    for (liveData in listOf(liveData1, liveData2, liveData3, liveData4, liveData5)) {
        mediatorLiveData.addSource(liveData) {
            val value1 = mediatorLiveData.value
            val live1 :LIVE1? = liveData1.value
            val live2 :LIVE2? = liveData2.value
            val live3 :LIVE3? = liveData3.value
            val live4 :LIVE4? = liveData4.value
            val live5 :LIVE5? = liveData5.value

            if (value1 != null && live1 != null && live2 != null && live3 != null
                    && live4 != null && live5 != null) {
                mediatorLiveData.value = combiner.invoke(value1, live1, live2, live3, live4, live5)
            }
        }
    }

    return mediatorLiveData.distinctUntilChanged()
}
