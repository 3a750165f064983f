/*
 * Emits the stored success result into the provider's location flow, suspending until emit
 * returns.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowEmitterCoroutine(private val variant: Int, private val source: LocationProvider, private val target: AppLocationResult.Success) {
    suspend operator fun invoke(scope: CoroutineScope) {
        source.locationFlow.emit(target)
    }
}
