/*
 * Registers the given ids under a fresh request id and returns a flow for that request. The flow
 * combines the stored matches, an optional query-driven flow and the stored targets, and maps each
 * combined value through ResultMapper2.
 */
package unnamed

import java.util.UUID

class MentionSearchJob(
    private val ids: List<String>,
    private val store: CommunityRepository,
    private val query: String?,
) {

    suspend fun run(): ExceptionTransparentFlow {
        // Each run gets its own id, so the rows inserted below and every observation select only
        // this run's items.
        val requestId = UUID.randomUUID().toString()
        val targets = ids.map { RequestItem(requestId, it) }
        store.syncDao.insertAll(targets)
        val table = store.stateDao
        val flow = table.observeMatches(requestId)
        val flow2 = if (!query.isNullOrEmpty()) {
            QueryBuilder.createFlow(
                table.db, true, arrayOf(
                    "user", "image", "video", "poll_item",
                    "poll",
                    "post",
                    "target_id"
                ),
                LambdaDispatcher5(
                    requestId, 0, query,
                    table
                )
            )
        } else {
            SwitchingFlow(emptyList(), 11)
        }
        val flow3 = FlowUtils.combine(
            flow, flow2, table.observeTargets(requestId),
            ConcatListsSuspend(
                4,
                1,
                null
            )
        )
        return ExceptionTransparentFlow(flow3, ResultMapper2(store, targets, null, 1))
    }
}
