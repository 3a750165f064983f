/*
 * Per-item view model base, a plain class rather than a Jetpack ViewModel: each instance starts
 * its own lifecycle owner when built and holds a main-thread coroutine scope, and onCleared
 * destroys that owner and cancels the scope.
 */
package net.daum.android.daum.presentation.zzim

import androidx.annotation.CallSuper
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import net.daum.android.daum.util.SimpleLifecycleOwner

abstract class ZzimBaseItemViewModel {
    // Custom Lifecycle
    private val _itemViewModelLifecycleOwner: SimpleLifecycleOwner = SimpleLifecycleOwner()
    val itemViewModelLifecycleOwner: LifecycleOwner = _itemViewModelLifecycleOwner

    // Custom CoroutineScope
    val itemViewModelScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    init {
        _itemViewModelLifecycleOwner.start()
    }

    @CallSuper
    open fun onCleared() {
        _itemViewModelLifecycleOwner.destroy()
        itemViewModelScope.cancel()
    }
}
