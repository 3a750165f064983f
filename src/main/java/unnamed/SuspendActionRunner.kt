/*
 * Runs one of two suspend actions, chosen by which public constructor built the instance. Case 0
 * passes the stored scope to opl.c together with a CombinedHandlerTask built from the owner and
 * flag. Case 1 hands the same scope and flag to owner.handleInput.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block with two variants selected by [caseId].
 */
class SuspendActionRunner private constructor(
    val caseId: Int,
    val owner: InputOwner,
    val scope: kfd,
    val enabled: Boolean,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Both public constructors take the same three types in a different order, and that argument
     * order alone fixes caseId at 0 or 1.
     */
    constructor(scope: kfd, owner: InputOwner, enabled: Boolean) : this(0, owner, scope, enabled)

    constructor(owner: InputOwner, scope: kfd, enabled: Boolean) : this(1, owner, scope, enabled)

    override suspend fun invoke(launchScope: CoroutineScope) {
        // Only the stored scope is passed on, and any caseId other than 0 takes the handleInput
        // branch.
        when (this.caseId) {
            0 -> opl.c(
                this.scope,
                CombinedHandlerTask(
                    ToggleCallback(this.owner, this.enabled, 14),
                    TimeLimitedFlow(this.owner, 5),
                    null,
                    2,
                ),
            )
            else -> this.owner.handleInput(this.scope, this.enabled)
        }
    }
}
