/*
 * Relays suspend calls to the owning EventLoopController: action scopes go to suspendUntilClosed
 * with a DispatchingFunction2 built on that owner, and values go to the owner's command channel.
 */
package unnamed

internal class FlowCollectLambda2(
    private val owner: EventLoopController
) {

    suspend fun invokeActionScope(actionScope: ActionScope) {
        suspendUntilClosed(actionScope, DispatchingFunction2(owner, 13))
    }

    suspend fun invokeValue(pendingChannel: Any?) {
        owner.commandChannel.transformSuspend(pendingChannel)
    }
}
