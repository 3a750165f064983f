@file:JvmName("ComposeListRenderer")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] each time [lifecycleOwner] (the composition's owner when null) reaches
 * [minActiveState] (RESUMED when null), cancelling it when the owner falls below; restarted when
 * [keys] change.
 */
@Composable
fun render(
    vararg keys: Any?,
    lifecycleOwner: LifecycleOwner?,
    minActiveState: Lifecycle.State?,
    block: suspend CoroutineScope.() -> Unit,
) {
    val owner = lifecycleOwner ?: LocalLifecycleOwner.current
    LaunchedEffect(owner, *keys) {
        owner.repeatOnLifecycle(minActiveState ?: Lifecycle.State.RESUMED, block)
    }
}
