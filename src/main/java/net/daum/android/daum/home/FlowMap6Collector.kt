/*
 * Converts each upstream ScreenState into its resumed flag for the downstream Boolean collector.
 */
package net.daum.android.daum.home

import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.daum.core.ui.app.ScreenState

/**
 * Emits whether the screen is resumed.
 */
class FlowMap6Collector(
        private val collector: FlowCollector<Boolean>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or non-ScreenState value makes the cast throw.
        collector.emit(
                (value as ScreenState).isResumed
        )
    }
}
