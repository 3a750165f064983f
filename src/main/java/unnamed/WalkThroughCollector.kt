/*
 * Implements one FlowCollector whose emit dispatches on caseId, casting the untyped target and
 * source fields to whatever that case needs. Cases 7 and 12 route to announcePage, and case 10
 * routes to applyUpdate. The remaining cases forward or transform values into a downstream
 * collector, update interaction or position state, or apply a sort option. Because every cast
 * depends on caseId, pairing a caseId with target and source objects of other types throws
 * ClassCastException on the first emit.
 */
package unnamed

import android.content.Context
import android.view.accessibility.AccessibilityManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import net.daum.android.daum.R

/**
 * Collector shared by several flows; [caseId] selects which collection logic runs.
 */
@Suppress("UNCHECKED_CAST")
class WalkThroughCollector(
    val caseId: Int,
    val target: Any?,
    val source: Any?,
) : FlowCollector<Any?> {

    /**
     * Case 7 treats target as a flag and source as a collector, while every other caller, case 12
     * included, treats target as a Context and source as an OrientationSource.
     */
    suspend fun announcePage(page: Int) {
        if (this.caseId == 7) {
            if (page > 0) {
                val state = this.target as BooleanFlag
                // START is emitted only on the first positive page that finds the flag cleared, so
                // later pages and page 0 emit nothing while the flag stays set.
                if (!state.enabled) {
                    state.enabled = true
                    (this.source as FlowCollector<Any?>).emit(PlaybackCommand.START)
                }
            }
            return
        }

        val context = this.target as Context
        // The safe cast turns a missing or mismatched service into null, and both null and a
        // disabled manager skip the announcement.
        val manager = context.getSystemService("accessibility") as? AccessibilityManager
        if (manager?.isEnabled == true) {
            delay(1000L)
            // The page count is read after the delay, so it reflects the source at announcement
            // time rather than at emit time.
            val totalPages = (this.source as OrientationSource).pageCount()
            // The page is zero-based and shown one-based, so page 2 of 5 formats with totalPages 5
            // and position 3.
            AccessibilityAnnouncer.announce(
                context,
                context.getString(R.string.walk_through_page_swipe_content_desc, totalPages, page + 1),
            )
        }
    }

    /**
     * Fetches the total and a page of users concurrently, merges the page ids into userIds, and
     * dispatches an error when either fetch fails.
     */
    suspend fun applyUpdate(update: am6?) {
        val viewModel = this.source as CoroutineScope
        val owner = this.target as UserListViewModel
        val gate = owner.pageState
        try {
            val metrics = LoadTimer(1)
            // startedAt is set before anything else, so awaitMinimumDuration on failure measures
            // from the start of this load.
            metrics.startedAt = System.currentTimeMillis()
            owner.dispatch(LoadingAction(null, update, 1))
            val subFlow = QueryFlow(owner.query, 15)
            val typeId = qwj.r(subFlow) as String
            val fetchUsers = UserListViewModel.fetchTotal(owner, viewModel, update, typeId)
            // The page fetch starts before the total is awaited, so both requests run at the same
            // time in the source scope.
            val countJob = viewModel.async(block = PageFetchTask(owner, typeId, null, 5))
            // The page is only awaited once the total has been fetched successfully.
            val result: Result<Pair<Int, UserPage>> = fetchUsers.awaitResult().fold(
                onSuccess = { total ->
                    (countJob.await() as Result<*>).map { page -> Pair((total as Number).toInt(), page as UserPage) }
                },
                onFailure = { Result.failure(it) },
            )
            // Paging keys and the total are written only on success, which leaves the previous
            // state untouched after a failure.
            result.onSuccess { (total, page) ->
                gate.nextKey = page.nextKey
                gate.hasMore = page.hasMore
                owner.total = total
                val existing = owner.userIds.value
                // Only APPEND keeps existing ids, with null treated as empty. For example,
                // existing [a,b] with page ids [b,c] gives [a,b,b,c] under APPEND and [b,c]
                // otherwise.
                val mergedIds = if (update == am6.APPEND) {
                    (existing ?: emptyList()) + page.items.map { it.userId }
                } else {
                    page.items.map { it.userId }
                }
                // The set drops later duplicates while the list keeps first-seen order, so
                // [a,b,b,c] becomes [a,b,c].
                val seen = HashSet<String>()
                val unique = ArrayList<String>()
                for (id in mergedIds) {
                    if (seen.add(id)) {
                        unique.add(id)
                    }
                }
                // Lists are compared by content, so an identical id sequence dispatches
                // UnchangedAction instead of rewriting userIds.
                if (existing != unique) {
                    owner.userIds.value = unique
                } else {
                    owner.dispatch(UnchangedAction(2, 20, null))
                }
            }
            // A total failure reaches this point without countJob ever being awaited, and a page
            // failure arrives through map.
            val error = result.exceptionOrNull()
            if (error != null) {
                // The error is dispatched only after awaitMinimumDuration returns.
                metrics.awaitMinimumDuration()
                owner.dispatch(ErrorAction(null, error, 4))
            }
        } finally {
            // The loading flag is cleared on success, failure and cancellation alike, because it
            // sits in finally.
            gate.loading.set(false)
        }
    }

    override suspend fun emit(value: Any?) {
        when (this.caseId) {
            0 -> {
                val event = value as k1a
                val ripple = this.target as pu
                when (event) {
                    is bsd -> {
                        // The host is built from f0 only while g0 is null and is then cached in
                        // g0, so later events reuse it.
                        val rippleHost = ripple.g0
                        val container = rippleHost ?: run {
                            val host = l5n.b(ripple.f0)
                            ripple.g0 = host
                            host
                        }
                        val indication = container.a(ripple)
                        // The indication is stored in h0 so the csd and asd branches can call d on
                        // it, and both are no-ops when h0 holds null.
                        indication.b(
                            event,
                            ripple.b0,
                            ripple.j0,
                            ripple.k0,
                            (ripple.d0.value as x13).a,
                            (ripple.e0.value as gye).d,
                            ripple.l0,
                        )
                        (ripple.h0 as x3g).value = indication
                    }

                    is csd -> {
                        ((ripple.h0 as x3g).value as kye?)?.d()
                    }

                    is asd -> {
                        ((ripple.h0 as x3g).value as kye?)?.d()
                    }

                    else -> {
                        // Every other event type goes to a0 together with the source scope.
                        ripple.a0.q(event, this.source as CoroutineScope)
                    }
                }
            }

            1 -> {
                val interaction = value as k1a
                val node = this.target as qu
                // dsd interactions go to X0 when v0 is set and otherwise to w0, while all other
                // interactions go to a delegate created lazily into s0.
                if (interaction is dsd) {
                    if (node.v0) {
                        node.X0(interaction)
                    } else {
                        node.w0.a(interaction)
                    }
                } else {
                    val subtree = node.s0
                    val pointerNode = subtree ?: run {
                        val delegated = wb2(node.r0, node.o0)
                        a6n.d(node)
                        node.s0 = delegated
                        delegated
                    }
                    pointerNode.q(interaction, this.source as CoroutineScope)
                }
            }

            // A launch happens only when both values pass the masked check and their low 32-bit
            // floats differ, and otherwise f sets the position at once. For example, equal low
            // halves skip the launch even if the high halves differ.
            2 -> {
                val position = (value as lsc).a
                val owner = this.target as uw
                // 9205357640488583168L packs two NaN halves; such values are never animated.
                if (((owner.d() as lsc).a and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (position and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((owner.d() as lsc).a and 0xffffffffL).toInt()) !=
                    Float.fromBits((position and 0xffffffffL).toInt())
                ) {
                    (this.source as CoroutineScope).launch(block = cff(owner, position, null, 0))
                } else {
                    owner.f(lsc(position))
                }
            }

            3 -> {
                val collector = this.target as FlowCollector<Any?>
                // Each step is mapped through the source's transform before it is forwarded
                // downstream.
                collector.emit((this.source as ServiceHolder).transform(value as SuspendableStep))
            }

            4 -> {
                val collector = this.target as FlowCollector<Any?>
                val step = value as SuspendBlock
                // The failure type comes from the source's code, and the emitted value contributes
                // only its submenu.
                val failureType = MainTabViewModel.failureTypeOf((this.source as FailureSource).code)
                val submenu = step.content?.submenu
                // A null content or a null submenu yields SubmenuAbsent.
                collector.emit(FailedRequest(failureType, submenu?.let { SubmenuPresent(it) } ?: SubmenuAbsent))
            }

            5 -> {
                val collector = this.target as FlowCollector<Any?>
                val state = value as UiState
                // Emits a Boolean, and a null item key equals only a null selection key.
                collector.emit(state.content.item?.key == (this.source as ShortFormFragment).selection().key)
            }

            6 -> {
                // The emitted number is an index into target, and the element found there is
                // passed to the function held in the source's value.
                val position = (value as Number).toInt()
                val setter = (this.source as p8c).value as (Any?) -> Any?
                setter.invoke((this.target as ObservableList<*>).get(position))
            }

            7 -> {
                announcePage((value as Number).toInt())
            }

            // Uses the same check as case 2, but compares against u0 and launches fw instead of
            // cff.
            8 -> {
                val position = (value as lsc).a
                val owner = this.target as cxg
                val animatable = owner.u0
                if (((animatable.d() as lsc).a and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (0x7fffffff7fffffffL and position) != 9205357640488583168L &&
                    Float.fromBits(((animatable.d() as lsc).a and 0xffffffffL).toInt()) !=
                    Float.fromBits((position and 0xffffffffL).toInt())
                ) {
                    (this.source as CoroutineScope).launch(block = fw(owner, position, null, 8))
                } else {
                    animatable.f(lsc(position))
                }
            }

            9 -> {
                val collector = this.target as FlowCollector<Any?>
                val preferences = value as e8c
                val converter = this.source as PreferenceMapping
                // Each entry falls back to its default when c returns null, and the assignments
                // keep entry order.
                val assignments = converter.entries.map { entry ->
                    preferences.c(PreferenceKeys.keyOf(entry)) ?: entry.default
                }
                // Nothing is emitted when create returns null.
                converter.create(assignments)?.let { collector.emit(it) }
            }

            10 -> {
                applyUpdate(value as am6?)
            }

            12 -> {
                announcePage((value as Number).toInt())
            }

            // The marker passes downstream only when tryStartLoading succeeds; applyUpdate later
            // clears pageState.loading in its finally block.
            11 -> {
                val collector = this.target as FlowCollector<Any?>
                val marker = value as am6?
                if ((this.source as UserListViewModel).pageState.tryStartLoading()) {
                    collector.emit(marker)
                }
            }

            else -> {
                // Every caseId not matched above, whether negative or 13 and higher, treats the
                // value as a sort option.
                val operation = value as SeriesListSortOption
                (this.target as SortController).select(this.source as SortTarget, operation)
            }
        }
    }
}
