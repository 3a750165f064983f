/*
 * Wires one of three ProfileViewModel pipelines, chosen by kind, that turn a trigger flow into
 * loaded list results. Each pipeline wraps its trigger in FlowWrapper and feeds it through
 * FlowUtils.latestFlow with a SuspendListLoader. The output is then collected by a
 * ResultListCollector. The loader and the collector are given the same kind index as this
 * launcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Collects the list flows of [profileViewModel], selected by [kind]. */
internal class StateLauncher(
    private val kind: Int,
    private val profileViewModel: ProfileViewModel,
) {

    suspend fun run(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val trigger = profileViewModel.refreshTrigger
                val triggerFlow = FlowWrapper(trigger, 15)
                val loader = SuspendListLoader(0, profileViewModel, null)
                val latest = FlowUtils.latestFlow(triggerFlow, loader)
                val collector = ResultListCollector(0, profileViewModel, null)
                FlowUtils.collectLatestValues(latest, collector)
            }
            1 -> {
                val source = profileViewModel.source.stream()
                // Kind 1 also depends on the source stream, deduplicated by
                // FlowUtils.distinctValues. That stream is combined with listTrigger through
                // FlowCombiner, so a change to either one starts a new load.
                val distinctSource = FlowUtils.distinctValues(ComposeFlowOperator(source, 5))
                val trigger = profileViewModel.listTrigger
                val triggerFlow = FlowWrapper(trigger, 15)
                val combined = FlowCombiner(distinctSource, triggerFlow, SearchOptions(3, 8, null), 1)
                val loader = SuspendListLoader(1, profileViewModel, null)
                val latest = FlowUtils.latestFlow(combined, loader)
                val collector = ResultListCollector(1, profileViewModel, null)
                FlowUtils.collectLatestValues(latest, collector)
            }
            else -> {
                val trigger = profileViewModel.moreTrigger
                val triggerFlow = FlowWrapper(trigger, 15)
                val loader = SuspendListLoader(2, profileViewModel, null)
                val latest = FlowUtils.latestFlow(triggerFlow, loader)
                val collector = ResultListCollector(2, profileViewModel, null)
                FlowUtils.collectLatestValues(latest, collector)
            }
        }
    }
}
