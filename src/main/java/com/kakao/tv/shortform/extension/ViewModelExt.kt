/*
 * Lifecycle and LiveData helpers: a cast from LiveData to MutableLiveData, a debounced click
 * listener tied to the view's lifecycle, launching a coroutine in an owner's lifecycleScope, and a
 * zip that merges two LiveData sources through a MediatorLiveData.
 */
package com.kakao.tv.shortform.extension

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.kakao.tv.shortform.utils.PrefOneTimeValue
import com.kakao.tv.tool.util.debounceFirst
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal fun <T> LiveData<T>.asMutableLiveData() = this as MutableLiveData<T>

internal fun View?.setClickWithDebounce(function: (View) -> Unit) {
    if (this == null) return

    // Debounce within the view's lifecycle scope, or a main scope when the view has no owner
    val clickWithDebounce = debounceFirst(
        findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope ?: MainScope()
    ) {
        PrefOneTimeValue.thirdFlag.set(false)
        function(it as View)
    }
    setOnClickListener { clickWithDebounce(it) }
}

internal fun launchInLifecycle(
    lifecycleOwner: LifecycleOwner,
    block: suspend CoroutineScope.() -> Unit
) {
    // The coroutine is cancelled when the owner's lifecycle is destroyed, as lifecycleScope does.
    lifecycleOwner.lifecycleScope.launch(block = block)
}

// Emits a combined value whenever either source changes and both have a value
internal fun <T, K, R> MutableLiveData<T>.zip(
    liveData: LiveData<K>?,
    transform: (T, K) -> R
) = MediatorLiveData<R>().also {
    // With a null second source no sources are added, so the returned MediatorLiveData never
    // emits.
    if (liveData != null) {
        it.addSource(this) { value ->
            liveData.value?.let {
                // Here it is the MediatorLiveData; the inner lambda names its parameter item, so
                // the outer it stays reachable.
                item -> it.value = transform(value, item)
            }
        }

        it.addSource(liveData) { value ->
            this.value?.let {
                item -> it.value = transform(item, value)
            }
        }
    }
}
