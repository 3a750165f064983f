/*
 * Collects the voice fragment's view-model flows only while the fragment is at least STARTED.
 * Variants 1 and 3 and the default case each wrap repeatOnLifecycle around a new instance with
 * variant 0, 2 or 5. Those collect events, state and effects into a VoiceEventHandler. Variant 4
 * passes a VoiceSuspendLambda to repeatOnLifecycle instead.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class FlowCollectCoroutine(
    private val variant: Int,
    private val fragment: VoiceRecogFragment
) {
    suspend fun invokeSuspend(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                fragment.viewModel().events.collect(VoiceEventHandler(fragment, 0))
            }

            1 -> {
                // repeatOnLifecycle starts the inner collection each time the fragment reaches
                // STARTED and cancels it when the fragment drops below.
                fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    FlowCollectCoroutine(0, fragment).invokeSuspend(this)
                }
            }

            2 -> {
                fragment.viewModel().state.collect(VoiceEventHandler(fragment, 1))
            }

            3 -> {
                fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    FlowCollectCoroutine(2, fragment).invokeSuspend(this)
                }
            }

            4 -> {
                fragment.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    VoiceSuspendLambda(fragment, null, 12)
                )
            }

            5 -> {
                fragment.viewModel().effects.collect(VoiceEventHandler(fragment, 2))
            }

            else -> {
                fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    FlowCollectCoroutine(5, fragment).invokeSuspend(this)
                }
            }
        }
    }
}
