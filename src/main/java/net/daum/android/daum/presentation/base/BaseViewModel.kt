/*
 * Base class for view models that lazily builds one coroutine scope.
 */
package net.daum.android.daum.presentation.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * ViewModel 기본 클래스
 */
abstract class BaseViewModel {

    /**
     * SupervisorJob keeps one failed child from cancelling its siblings; the unsynchronized lazy
     * expects first access from a single thread.
     */
    protected val scope by lazy(LazyThreadSafetyMode.NONE) {
        CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())
    }

    interface Key
}
