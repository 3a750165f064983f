/*
 * Runs work on the cache owner either directly, when the share source is IdleContext, or inside
 * that source's runWithin block; both branches pick the work in the same way.
 */
package unnamed

class DispatchTask2(
    private val flow: ShareSource,
    private val source: CacheOwner,
    private val useAsyncLaunch: Int,
) {
    suspend operator fun invoke() {
        // Without a separate context the work runs directly
        if (flow == IdleContext) {
            // Zero refreshes on the owner's executor; any other value calls load.
            if (useAsyncLaunch == 0) {
                FlowUtils.runOn(source.executor) { source.refresh() }
            } else {
                source.load()
            }
        } else {
            flow.runWithin {
                if (useAsyncLaunch == 0) {
                    FlowUtils.runOn(source.executor) { source.refresh() }
                } else {
                    source.load()
                }
            }
        }
    }
}
