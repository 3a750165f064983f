package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The community screen's effect over CommunityNavigator's access-check guard (variant 2), run by
 * ComposeListRenderer.render each time the screen resumes: a check that led away from the screen
 * has ended by then, so both guard flags are cleared and the next action may check again.
 */
class FlagEffectLambda(
    private val flagPair: FlagPair,
    completion: Continuation<Unit>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flagPair.flagA = false
        flagPair.flagB = false
    }
}
