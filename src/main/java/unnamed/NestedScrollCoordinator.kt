/*
 * Routes fling velocities to two drag delegates. Pre-fling goes only to the parent node of an
 * attached primary delegate. Post-fling goes there first and falls back to the secondary delegate.
 * Either returns zero when none handles it.
 */
package unnamed

import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope

class NestedScrollCoordinator() {
  var scope: CoroutineScope? = null
  var primaryConsumer: DragDelegate? = null
  var secondaryConsumer: DragDelegate? = null
  var scopeProvider: () -> CoroutineScope? = {
    scope
  }

  /**
   * Throws while scopeProvider yields null, which by default lasts until scope is set.
   */
  fun requireScope(): CoroutineScope {
    return scopeProvider()
      ?: throw IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
  }

  suspend fun dispatchPreFling(available: Velocity): Velocity {
    return primaryConsumer?.takeIf { it.isAttached }?.let { findParentNode(it) }?.preFling(available)
      ?: Velocity.Zero
  }

  suspend fun dispatchPostFling(consumed: Velocity, available: Velocity): Velocity {
    val preConsumeFromPriority = primaryConsumer?.takeIf { it.isAttached }
      ?.let { findParentNode(it) }
      ?.postFling(consumed, available)

    val totalConsumed = preConsumeFromPriority
      ?: secondaryConsumer?.postFling(consumed, available)
      ?: Velocity.Zero

    return totalConsumed
  }
}
