/*
 * Runs as a suspendable state machine: invoke builds a fresh instance from the captured fields
 * plus its three arguments, then starts invokeSuspend on it. Across suspensions, label records
 * where to resume, and the untyped fields act as save slots whose meaning depends on kind. For
 * kinds 0 and 2, a list is split into poll pairs and batch ids, then two repository calls run in
 * order, then five flows are handed to hfm.d with the collector. Kind 1 builds a channel from
 * downstream and loops, selecting between receiving from it and a timeout clause. Kinds 0 and 2
 * differ only in the owner subtype, the wrapper around the change flow and the JoinTracker
 * argument.
 */
package unnamed

import java.util.ArrayList
import kotlin.coroutines.Continuation

/**
 * Suspend lambda body shared by three operators, selected by [kind]. Kinds 0 and 2 load two flows
 * from the owner's repository for the entries of a list and collect them together with three more
 * flows of the owner; kind 1 debounces the values of [downstream] with the timeout that [mapper]
 * returns for each value.
 */
class ItemPairingSuspend : ung, fa7 {
    /**
     * Resume point read by invokeSuspend: kinds 0 and 2 use 0 to 3, kind 1 uses 0 to 2, and any
     * other value goes to the z92.i message and returns null.
     */
    var label: Int = 0
    /**
     * In kinds 0 and 2 this holds the entry list before the first step; in kind 1 it holds the
     * scope at start, then the collector across suspensions.
     */
    var input: Any? = null
    /**
     * Kinds 0 and 2 read the collector from here on the first step; kind 1 keeps its cle instance
     * here across suspensions.
     */
    var collector: Any? = null
    /**
     * Holds the collector while syncGroups or fetchBatch is pending in kinds 0 and 2; in kind 1 it
     * holds the ble timeout only while a zero-timeout emit is pending.
     */
    var savedCollector: Any? = null
    /**
     * Fixed at construction and checked in both invoke and invokeSuspend, so a copy made by invoke
     * always runs the same branch.
     */
    val kind: Int
    /**
     * For kinds 0 and 2 this is the owner view model; for kind 1 it starts as the collector and
     * later holds the channel.
     */
    var transform: Any? = null
    /**
     * Kind 1 selector that yields a timeout per value; kinds 0 and 2 reuse it to keep the id list
     * while syncGroups is pending.
     */
    var mapper: Any? = null
    /**
     * Kind 1 source flow for the channel; kinds 0 and 2 reuse it to keep the first repository flow
     * while fetchBatch is pending.
     */
    var downstream: ku6? = null

    constructor(mapper: LambdaDispatcher4?, flow: ItemFlow?, continuation: Continuation<Any?>?) : super(3, continuation) {
        this.kind = 1
        this.mapper = mapper
        this.downstream = flow
    }

    /**
     * Used for kinds 0 and 2; the owner is later cast to CommunityFeedViewModel2 or
     * SecondaryFeedViewModel, so any other BaseFeedViewModel subclass fails that cast.
     */
    constructor(kind: Int, owner: BaseFeedViewModel?, continuation: Continuation<Any?>?) : super(3, continuation) {
        this.kind = kind
        this.transform = owner
    }

    /**
     * Each call runs on a new instance, so the fields of this one are only read, never overwritten
     * by the run.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = aih.a
        return when (kind) {
            0 -> {
                // For this kind p1 is the collector and p2 the list of feed entries, which the new
                // instance reads back in state 0.
                val flowCollector = p1 as mu6?
                val continuation = p3 as Continuation<Any?>?
                val instance = ItemPairingSuspend(0, transform as CommunityFeedViewModel2?, continuation)
                instance.collector = flowCollector
                instance.input = p2
                instance.invokeSuspend(unit)
            }

            1 -> {
                // Kind 1 takes the scope first and the collector second, and stores them in input
                // and transform, where state 0 of invokeSuspend expects them.
                val scope = p1 as hn4?
                val flowCollector = p2 as mu6?
                val continuation = p3 as Continuation<Any?>?
                val instance = ItemPairingSuspend(mapper as LambdaDispatcher4?, downstream as ItemFlow?, continuation)
                instance.input = scope
                instance.transform = flowCollector
                instance.invokeSuspend(unit)
            }

            else -> {
                val flowCollector = p1 as mu6?
                val continuation = p3 as Continuation<Any?>?
                val instance = ItemPairingSuspend(2, transform as SecondaryFeedViewModel?, continuation)
                instance.collector = flowCollector
                instance.input = p2
                instance.invokeSuspend(unit)
            }
        }
    }

    /**
     * Resumed with the result of the last suspending call; label decides whether that result is
     * the first or second repository flow, a completed combine, an emit or a select.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any = in4.COROUTINE_SUSPENDED
        val unit = aih.a
        when (kind) {
            0 -> {
                val owner = transform as CommunityFeedViewModel2
                val repository = owner.feedRepository
                val state = label
                val flowCollector: mu6
                val firstFlow: ku6?
                val secondResult: Any?
                if (state != 0 && state != 1) {
                    if (state != 2) {
                        if (state == 3) {
                            g5n.i(result)
                            return unit
                        }
                        z92.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Restores the first flow that was kept in downstream before fetchBatch
                    // suspended.
                    firstFlow = downstream
                    flowCollector = savedCollector as mu6
                    g5n.i(result)
                    secondResult = result
                } else {
                    val ids: ArrayList<Any?>
                    val firstResult: Any?
                    if (state != 0) {
                        ids = mapper as ArrayList<Any?>
                        flowCollector = savedCollector as mu6
                        g5n.i(result)
                        firstResult = result
                    } else {
                        g5n.i(result)
                        flowCollector = collector as mu6
                        // Example: entries [poll a, batch b, poll c, other] give pairs
                        // [(a.getData(), a.getKey()), (c.getData(), c.getKey())], and ids built
                        // from b.items by t13.B; elements of other types are dropped. An empty
                        // list still leads to both repository calls.
                        val entries = input as List<*>
                        val polls = ArrayList<PollEntity>()
                        for (item in entries) {
                            if (item is PollEntity) polls.add(item)
                        }
                        val pairs = ArrayList<Any?>(u13.f(polls, 10))
                        for (poll in polls) {
                            pairs.add(Pair2(poll.getData(), poll.getKey()))
                        }
                        val batches = ArrayList<BatchEntry>()
                        for (item in entries) {
                            if (item is BatchEntry) batches.add(item)
                        }
                        ids = ArrayList()
                        for (batch in batches) {
                            t13.B(ids, batch.items)
                        }
                        // Fields not needed later are cleared, and the collector and ids saved,
                        // before label becomes 1, so a resume lands in state 1 with what it reads.
                        collector = null
                        input = null
                        savedCollector = flowCollector
                        mapper = ids
                        downstream = null
                        label = 1
                        firstResult = repository.syncGroups(pairs, this)
                        if (firstResult === suspended) {
                            return suspended
                        }
                    }
                    // The first result is only cast as nullable, so a null flow goes into the
                    // array below unchanged.
                    firstFlow = firstResult as ku6?
                    collector = null
                    input = null
                    savedCollector = flowCollector
                    mapper = null
                    // Kept in downstream so state 2 can recover it after fetchBatch resumes.
                    downstream = firstFlow
                    label = 2
                    secondResult = repository.fetchBatch(ids, this)
                    if (secondResult === suspended) {
                        return suspended
                    }
                }
                val secondFlow = secondResult as ku6?
                val uiState = owner.uiState
                val changes = owner.feedDataSource.changes
                val changeFlow = CollectableFlow2(changes, 14)
                val sourceFlow = owner.feedAdTracker.source as FlowCombiner
                val combineTransform = JoinTracker(0, null)
                // Five flows in fixed order: first repository flow, second repository flow,
                // uiState, the wrapped change flow and the ad tracker source.
                val flows = arrayOf<ku6?>(firstFlow, secondFlow, uiState, changeFlow, sourceFlow)
                // All slots are cleared and label set to 3 before the call, so a resume only needs
                // to return unit.
                collector = null
                input = null
                savedCollector = null
                mapper = null
                downstream = null
                label = 3
                // For an x1h collector its Z is thrown here and hfm.d is never reached.
                if (flowCollector is x1h) {
                    throw flowCollector.Z
                }
                var combined = hfm.d(flowCollector, hb2.h0, of2(null as Continuation<Any?>?, combineTransform as Any?, 5), this, flows)
                // Any result other than the suspension marker becomes unit, so this branch returns
                // either the marker or unit.
                if (combined !== suspended) {
                    combined = unit
                }
                if ((if (combined !== suspended) unit else combined) === suspended) {
                    return suspended
                }
                return unit
            }

            1 -> {
                // State 0 starts the loop, state 1 resumes after a zero-timeout emit and state 2
                // resumes after a select.
                val state = label
                val flowCollector: mu6
                val channel: et2
                val lastValue: cle
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            z92.i("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // After a select the saved collector, channel and cle are restored, and
                        // the loop below runs again.
                        lastValue = collector as cle
                        channel = transform as et2
                        flowCollector = input as mu6
                        g5n.i(result)
                    } else {
                        // Resuming after an immediate emit: Z is cleared at once, so the check
                        // that follows is false and this select gets only the channel clause,
                        // never a timeout.
                        val timeout = savedCollector as ble
                        lastValue = collector as cle
                        channel = transform as et2
                        flowCollector = input as mu6
                        g5n.i(result)
                        lastValue.Z = null
                        val select = pdf(context)
                        if (lastValue.Z != null) {
                            val millis = timeout.Z
                            val onTimeout = ue(flowCollector, lastValue, null, 8)
                            val delay = avc(millis)
                            val clauseKind = zuc.Z
                            ueh.f(3, clauseKind)
                            val start = e74.c0
                            select.h(ndf(select, delay, clauseKind, start, qdf.e, onTimeout, null), false)
                        }
                        select.g(channel.i(), wu6(lastValue, flowCollector, null, 1))
                        input = flowCollector
                        transform = channel
                        collector = lastValue
                        savedCollector = null
                        label = 2
                        if (select.d(this) === suspended) {
                            return suspended
                        }
                    }
                } else {
                    g5n.i(result)
                    val scope = input as hn4
                    flowCollector = transform as mu6
                    // The channel is opened in the given scope from downstream through av6, and
                    // then used for every select of this run.
                    channel = wym.h(scope, null, av6(downstream as ItemFlow?, null, 0), 3)
                    // A fresh cle per run, read at the top of each loop pass.
                    lastValue = cle()
                }
                while (true) {
                    var value = lastValue.Z
                    // Seeing vqc.c in Z ends the run with unit.
                    if (value === vqc.c) {
                        return unit
                    }
                    // A new ble starting at 0 each pass; when Z is null it is never set, and the
                    // timeout clause below is skipped as well.
                    val timeout = ble(0)
                    if (value != null) {
                        val selector = mapper as LambdaDispatcher4
                        // Null values travel through the channel as a marker object
                        val nullMarker = vqc.a
                        if (value === nullMarker) {
                            value = null
                        }
                        // Example: a selector result of 300 sets timeout.Z to 300, and the select
                        // below then gets a timeout clause built from avc(300).
                        timeout.Z = (selector.invoke(value) as Number).toLong()
                        val millis = timeout.Z
                        // A negative timeout calls ub2.j with the message and leaves the loop,
                        // which reaches the final return null.
                        if (millis < 0L) {
                            ub2.j("Debounce timeout should not be negative")
                            break
                        }
                        // A zero timeout emits the pending value at once instead of adding a
                        // timeout clause; the state is saved with label 1 before the emit so a
                        // resume continues in state 1.
                        if (millis == 0L) {
                            var pending = lastValue.Z
                            if (pending === nullMarker) {
                                pending = null
                            }
                            input = flowCollector
                            transform = channel
                            collector = lastValue
                            savedCollector = timeout
                            label = 1
                            if (flowCollector.emit(pending, this) === suspended) {
                                return suspended
                            }
                            lastValue.Z = null
                        }
                    }
                    // The channel clause is always registered; the timeout clause is added only
                    // while Z is not null.
                    val select = pdf(context)
                    if (lastValue.Z != null) {
                        val millis = timeout.Z
                        val onTimeout = ue(flowCollector, lastValue, null, 8)
                        val delay = avc(millis)
                        val clauseKind = zuc.Z
                        ueh.f(3, clauseKind)
                        val start = e74.c0
                        select.h(ndf(select, delay, clauseKind, start, qdf.e, onTimeout, null), false)
                    }
                    select.g(channel.i(), wu6(lastValue, flowCollector, null, 1))
                    // Saved before select.d so that state 2 can restore them on resume.
                    input = flowCollector
                    transform = channel
                    collector = lastValue
                    savedCollector = null
                    label = 2
                    if (select.d(this) === suspended) {
                        return suspended
                    }
                }
                // Reached only through the break on a negative timeout.
                return null
            }

            else -> {
                // Same steps as kind 0, with a SecondaryFeedViewModel owner.
                val owner = transform as SecondaryFeedViewModel
                val repository = owner.feedRepository
                val state = label
                val flowCollector: mu6
                val firstFlow: ku6?
                val secondResult: Any?
                if (state != 0 && state != 1) {
                    // States 2 and 3 resume after fetchBatch or after the combine, as in kind 0.
                    if (state != 2) {
                        if (state == 3) {
                            g5n.i(result)
                            return unit
                        }
                        z92.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    firstFlow = downstream
                    flowCollector = savedCollector as mu6
                    g5n.i(result)
                    secondResult = result
                } else {
                    val ids: ArrayList<Any?>
                    val firstResult: Any?
                    if (state != 0) {
                        ids = mapper as ArrayList<Any?>
                        flowCollector = savedCollector as mu6
                        g5n.i(result)
                        firstResult = result
                    } else {
                        g5n.i(result)
                        flowCollector = collector as mu6
                        // The same split as kind 0: PollEntity items become pairs and BatchEntry
                        // items give ids.
                        val entries = input as List<*>
                        val polls = ArrayList<PollEntity>()
                        for (item in entries) {
                            if (item is PollEntity) polls.add(item)
                        }
                        val pairs = ArrayList<Any?>(u13.f(polls, 10))
                        for (poll in polls) {
                            pairs.add(Pair2(poll.getData(), poll.getKey()))
                        }
                        val batches = ArrayList<BatchEntry>()
                        for (item in entries) {
                            if (item is BatchEntry) batches.add(item)
                        }
                        ids = ArrayList()
                        for (batch in batches) {
                            t13.B(ids, batch.items)
                        }
                        collector = null
                        input = null
                        savedCollector = flowCollector
                        mapper = ids
                        downstream = null
                        label = 1
                        firstResult = repository.syncGroups(pairs, this)
                        if (firstResult === suspended) {
                            return suspended
                        }
                    }
                    firstFlow = firstResult as ku6?
                    collector = null
                    input = null
                    savedCollector = flowCollector
                    mapper = null
                    downstream = firstFlow
                    label = 2
                    secondResult = repository.fetchBatch(ids, this)
                    if (secondResult === suspended) {
                        return suspended
                    }
                }
                val secondFlow = secondResult as ku6?
                val uiState = owner.uiState
                val changes = owner.feedDataSource.changes
                // The changes flow is wrapped in DerivedFlow here, where kind 0 uses
                // CollectableFlow2.
                val changeFlow = DerivedFlow(changes, 8)
                val sourceFlow = owner.feedAdTracker.source as FlowCombiner
                // JoinTracker gets 1 here and 0 in kind 0; the other arguments are the same.
                val combineTransform = JoinTracker(1, null)
                val flows = arrayOf<ku6?>(firstFlow, secondFlow, uiState, changeFlow, sourceFlow)
                collector = null
                input = null
                savedCollector = null
                mapper = null
                downstream = null
                label = 3
                // As in kind 0, an x1h collector throws its Z before the combine.
                if (flowCollector is x1h) {
                    throw flowCollector.Z
                }
                var combined = hfm.d(flowCollector, hb2.h0, of2(null as Continuation<Any?>?, combineTransform as Any?, 5), this, flows)
                // The same normalisation as kind 0: the result is either the suspension marker or
                // unit.
                if (combined !== suspended) {
                    combined = unit
                }
                if ((if (combined !== suspended) unit else combined) === suspended) {
                    return suspended
                }
                return unit
            }
        }
    }
}
