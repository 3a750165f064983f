/*
 * AndroidViewModel base that starts a private lifecycle owner on creation and destroys it when
 * cleared, so subclasses get a LifecycleOwner that lasts from construction until onCleared.
 */
package net.daum.android.daum.presentation.zzim

import android.app.Application
import androidx.annotation.CallSuper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import net.daum.android.daum.util.SimpleLifecycleOwner

abstract class ZzimBaseViewModel(application: Application): AndroidViewModel(application) {
    companion object {
        const val ARGS_SELECTED_TAG_NAME = "ARGS_SELECTED_TAG_NAME"
    }

    // Custom Lifecycle
    private val _viewModelLifecycleOwner: SimpleLifecycleOwner = SimpleLifecycleOwner()
    val viewModelLifecycleOwner: LifecycleOwner = _viewModelLifecycleOwner

    init {
        _viewModelLifecycleOwner.start()
    }

    /**
     * Made public here; overrides must call super so the lifecycle owner is destroyed.
     */
    @CallSuper
    public override fun onCleared() {
        _viewModelLifecycleOwner.destroy()
        super.onCleared()
    }
}
