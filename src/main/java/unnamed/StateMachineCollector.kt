/*
 * Routes each value a flow delivers through one of many branches, chosen by the integer state
 * fixed at construction. Each branch casts the incoming item and the three slots source, cached
 * and wrapper to the types it needs. It then either emits to a downstream collector held in a slot
 * or updates objects kept in the slots. The first constructor fixes state 16, the last one fixes
 * state 4, and the four-argument one accepts any state. A slot whose type does not match the
 * branch throws ClassCastException on the first emitted value.
 */
package unnamed

import android.content.ComponentName
import android.content.Intent
import net.daum.android.daum.DaumActivity
import net.daum.android.daum.core.ui.initialization.InitializationActivity
import net.daum.android.daum.core.ui.initialization.InitializationRequest
import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel

/**
 * Flow collector whose behaviour on [emit] is selected by [state]; the three
 * slots hold the objects that the selected branch works on.
 */
class StateMachineCollector : mu6<Any?> {

    /**
     * Never changes after construction; values 0 to 17 have their own branch in emit, and any
     * other value takes the text-filter branch.
     */
    val state: Int
    /**
     * The meaning of source, cached and wrapper depends on state; emit never reassigns them, so
     * anything that survives between values lives inside mutable objects stored here.
     */
    val source: Any?
    val cached: Any?
    val wrapper: Any?

    // Re-emits every value to the downstream collector within the given context
    constructor(downstream: mu6<Any?>, context: wm4) {
        // Branch 16 hands this context, the item, the value derived from it and the forwarding
        // lambda to cam.j.
        state = 16
        source = context
        cached = k1h.b(context)
        // Captures downstream in a lambda, so branch 16 reaches it only through wrapper.
        val emitDownstream: suspend (Any?) -> Unit = { downstream.emit(it) }
        wrapper = emitDownstream
    }

    // kind selects the branch taken in emit
    constructor(item: Any?, kind: Int, cachedValue: Any?, wrapperValue: Any?) {
        // Nothing validates kind; a value with no matching branch falls through to the else
        // branch, which casts the item to String.
        state = kind
        source = item
        cached = cachedValue
        wrapper = wrapperValue
    }

    override suspend fun emit(item: Any?) {
        when (state) {
            1 -> {
                // Item must be a Boolean; false stores false without reading either input or
                // calling the function held in wrapper.
                val enabled = item as Boolean
                val inputs = cached as PredicateInputs
                (source as tud<Any?>).value = if (enabled) {
                    ((wrapper as p8c<*>).value as (Any?, Any?) -> Any?).invoke(
                        inputs.primary.currentValue(),
                        (inputs.secondaryState as x3g<*>).value
                    ) as Boolean
                } else {
                    // Disabled input never invokes the two-argument function.
                    false
                }
            }
            // Nothing is emitted when the snapshot has no entry for the key.
            2 -> {
                // Re-evaluates the cached entry of the key, depending on whether the key is the active one
                val key = cached as TabKey
                val downstream = source as mu6<Any?>
                val snapshot = item as CacheSnapshot
                val entry = snapshot.entries.get(key) as CacheEntry?
                val next: CacheEntry? = if (snapshot.active.key() == key) {
                    when (entry) {
                        null -> null
                        is ExpiringEntry -> {
                            // Uses <=, so an entry whose expiresAt equals the current time counts
                            // as expired; an active, unexpired entry with a null value becomes
                            // Pair2Marker, and every other expiring entry is unwrapped into
                            // ValidEntry, even an expired one.
                            val expired = entry.expiresAt <= System.currentTimeMillis()
                            val value = entry.value
                            if (!expired && value == null) Pair2Marker() else ValidEntry(value)
                        }
                        is ValidEntry, is Pair2Marker -> entry
                    }
                } else {
                    // For an inactive key a Pair2Marker turns into an ExpiringEntry with a null
                    // value, e.g. a 60000 ms expiry read at time T gives expiresAt T+60000.
                    when (entry) {
                        null -> null
                        is ExpiringEntry, is ValidEntry -> entry
                        is Pair2Marker -> ExpiringEntry(
                            System.currentTimeMillis() +
                                ((wrapper as ConfigHolder).config as CacheConfig).expiry.durationMillis,
                            null
                        )
                    }
                }
                if (next != null) {
                    downstream.emit(next)
                }
            }
            3 -> {
                // The intent from wrapper is modified in place, so the same object is emitted
                // every time.
                val intent = wrapper as Intent
                val downstream = source as mu6<Any?>
                val pair = item as f5d<*, *>
                val status = pair.Z as InitializationStatus
                val ready = pair.a0 as Boolean
                when (status) {
                    InitializationRequired -> {
                        val activity = cached as DaumActivity
                        // Redirect captures the original component before setComponent overwrites
                        // it, so these two steps cannot be swapped.
                        val redirect = InitializationRequest.Redirect(intent.component, true)
                        intent.setComponent(ComponentName(activity, InitializationActivity::class.java))
                        intent.putExtra("initialization_request", redirect)
                        downstream.emit(intent)
                    }
                    InitializationCompleted -> {
                        // A completed status whose flag is false emits nothing.
                        if (ready) {
                            downstream.emit(intent)
                        }
                    }
                }
            }
            5 -> {
                // Running accumulation; the first value is taken as it is
                val accumulator = source as cle<Any?>
                // Compares by identity with v3m.a; e.g. with an adding function and items 1, 2, 3,
                // downstream receives 1, 3, 6.
                val current = accumulator.Z
                accumulator.Z = if (current !== v3m.a) {
                    (cached as suspend (Any?, Any?) -> Any?).invoke(current, item)
                } else {
                    item
                }
                (wrapper as mu6<Any?>).emit(accumulator.Z)
            }
            4 -> {
                // Drops values whose key is equivalent to the previous one
                val previousKey = source as cle<Any?>
                val distinct = cached as lr5<Any?>
                // The value compared across calls is what distinct.a0 returns for the item, not
                // the item itself; e.g. results 1, 1, 2 emit only the first and third items.
                val result = distinct.a0.invoke(item)
                val previous = previousKey.Z
                if (previous === vqc.a || !(distinct.b0.invoke(previous, result) as Boolean)) {
                    // Stored only when the item passes, so each comparison is against the last
                    // emitted result.
                    previousKey.Z = result
                    (wrapper as mu6<Any?>).emit(item)
                }
            }
            6 -> {
                // Unlike branch 5 there is no first-value check, so the function always receives
                // whatever source held initially.
                val accumulator = source as cle<Any?>
                accumulator.Z = (cached as suspend (Any?, Any?) -> Any?).invoke(accumulator.Z, item)
                (wrapper as mu6<Any?>).emit(accumulator.Z)
            }
            7 -> {
                // Skips values until the predicate first returns false
                val passed = source as yke
                val downstream = cached as mu6<Any?>
                // Once the flag is set, later values bypass the predicate, and the value that
                // first fails it is emitted as well.
                if (passed.Z) {
                    downstream.emit(item)
                } else if (!((wrapper as suspend (Any?) -> Any?).invoke(item) as Boolean)) {
                    passed.Z = true
                    downstream.emit(item)
                }
            }
            0 -> {
                // Cancels the previous job and starts a new one for the latest value
                val holder = source as cle<Any?>
                // The job reference kept in holder lets the next value reach the previous job
                // before the new one is started.
                val existingJob = holder.Z as daa?
                if (existingJob != null) {
                    existingJob.a(ao())
                    existingJob.t()
                }
                val scope = cached as hn4
                // The launched job reference replaces the old one, so only the latest job is kept.
                holder.Z = lol.d(scope, null, kn4.UNDISPATCHED, {
                    (wrapper as suspend (Any?) -> Any?).invoke(item)
                }, 1)
            }
            8 -> {
                val holder = source as ale
                // Incremented before the check, so if holder starts at 0 even the first value goes
                // through a0k.d; the direct emit happens only when the count was below zero
                // beforehand, e.g. -2 becomes -1.
                holder.Z = holder.Z + 1
                val emitter = cached as mu6<Any?>
                if (holder.Z >= 1) {
                    a0k.d(emitter, item, wrapper)
                } else {
                    emitter.emit(item)
                }
            }
            10 -> {
                // The item is ignored; each call stores a fresh Pair2Marker for the cached key and
                // then emits Unit.
                val subTabSelector =
                    ((source as ServiceHub2).selector as SubTabSelector).tabManager
                subTabSelector.put(cached as TabKey, Pair2Marker())
                (wrapper as mu6<Any?>).emit(Unit)
            }
            9 -> {
                // Same shape as branch 6: the function gets the stored value and the item, and the
                // result is both stored and emitted.
                val holder = source as cle<Any?>
                holder.Z = (cached as suspend (Any?, Any?) -> Any?).invoke(holder.Z, item)
                (wrapper as mu6<Any?>).emit(holder.Z)
            }
            11 -> {
                val entry = item as ItemState?
                val data = cached as HomeFeedSlotKeyUiModel
                val delegate = source as ShareActionHandler
                if (entry != null) {
                    delegate.onSlotState(data, entry)
                } else {
                    ((wrapper as SlotViewState).isLoaded as x3g<Any?>).value = false
                    delegate.onSlotEmpty(data)
                }
            }
            12 -> {
                val listState = wrapper as k0b
                val headerState = cached as HomeHeaderState
                val flow = source as mu6<Any?>
                var topInnerItem = 0
                val isFullyExpanded =
                    listState.h() == 0 && listState.i() == 0
                // topInnerItem stays 0 unless the count n exceeds the trailing count; e.g. h()=10
                // with 5 visible items and leading 2 passes 12 to m1n.d, bounded by 0 and
                // n-1-trailing.
                if (listState.j().n > headerState.counts.trailing) {
                    val offset = listState.h() + listState.j().k.size - 1
                    val window = headerState.counts
                    topInnerItem = m1n.d(
                        offset - window.leading,
                        0,
                        listState.j().n - 1 - window.trailing
                    )
                }
                flow.emit(f5d(isFullyExpanded, topInnerItem))
            }
            13 -> {
                // Loads the items next to the current one
                val viewModel = wrapper as MainViewModel
                val entries = source as LinkedHashMap<RawItem, ItemState>
                val itemList = item as ItemListWrapper
                val loadCenterIndex = itemList.currentIndex
                val raw = itemList.items
                val prevIndex = loadCenterIndex - 1
                // Uses > 0, so index 0 is never loaded from here; e.g. currentIndex 1 skips the
                // previous item.
                if (prevIndex > 0) {
                    (t13.P(prevIndex, raw) as RawItem?)?.let {
                        ValueSource.load(it, entries, cached as hn4, viewModel, prevIndex, LoadEdge.Last)
                    }
                }
                val nextIndex = itemList.currentIndex + 1
                // Loading the next item is skipped when currentIndex is the last index.
                if (nextIndex < raw.size) {
                    (t13.P(nextIndex, raw) as RawItem?)?.let {
                        ValueSource.load(it, entries, cached as hn4, viewModel, nextIndex, LoadEdge.First)
                    }
                }
            }
            14 -> {
                val key = item as kr0
                // Acts only when the list in source holds more than one element; otherwise the key
                // is dropped.
                if (((source as p8c<*>).value as List<*>).size > 1) {
                    (cached as p8c<Any?>).value = true
                    (wrapper as q3g).o(key.c)
                }
            }
            15 -> {
                val pair = item as f5d<*, *>
                val topInner = (pair.Z as Number).toInt()
                val offsetPx = (pair.a0 as Number).toInt()
                val onFilterStateChanged = source as (Any?) -> Any?
                val deltaOffset = offsetPx - (cached as q7c).j()
                // A smaller topInner than last time counts as a full block; an equal one counts
                // only if the offset fell by more than 50 px, and a larger one never does.
                val isFullBlock = if (topInner >= (wrapper as q7c).j()) {
                    if (topInner == wrapper.j()) {
                        deltaOffset < -50
                    } else {
                        false
                    }
                } else {
                    true
                }
                wrapper.b(topInner)
                cached.b(offsetPx)
                val isNearlyTop = topInner <= 5
                // E.g. topInner 11 after 12 sends StretchEvent(true); values 6 to 9 send nothing,
                // and any value up to 5 sends StretchEvent(false).
                if (topInner >= 10 && isFullBlock) {
                    onFilterStateChanged(StretchEvent(true))
                } else if (isNearlyTop) {
                    onFilterStateChanged(StretchEvent(false))
                }
            }
            16 -> cam.j(source as wm4, item, cached, wrapper as suspend (Any?) -> Unit)
            17 -> {
                val emitter = source as mu6<Any?>
                val pair = item as e8c
                val cachePolicy = cached as AbstractRequestHandler
                // The definition is looked up by the string in wrapper; a null mapped value falls
                // back to its defaultValue before the conversion by u13.m and toResult.
                val cacheKey = cachePolicy.definition(wrapper as String)
                val mapped = pair.c(PreferenceKeys.keyOf(cacheKey))
                emitter.emit(cachePolicy.toResult(u13.m(mapped ?: cacheKey.defaultValue)))
            }
            else -> {
                val input = item as String
                // Text that comes back unchanged goes to the wrapper callback; otherwise the
                // source callback runs and the editable is rewritten.
                val result = TextInputFilter.filter(26, input)
                val normalized = result.text
                if (normalized == input) {
                    (wrapper as (Any?) -> Any?).invoke(input)
                } else {
                    (source as () -> Any?).invoke()
                    val handle = cached as kyg
                    val editable = handle.e()
                    val previous = editable.a0
                    try {
                        // Replaces the whole old text with the normalized text; c receives the
                        // previous length, not the new one.
                        editable.d(0, previous.length, normalized)
                        editable.c(previous.length)
                        handle.b(editable)
                    } finally {
                        // Runs even if editing throws, so handle.d(false) is always called after a
                        // rewrite.
                        handle.d(false)
                    }
                }
            }
        }
    }

    constructor(distinct: lr5<Any?>, previousKey: cle<Any?>, downstream: mu6<Any?>) {
        // Slots are filled exactly as branch 4 reads them: distinct in cached, previousKey in
        // source, downstream in wrapper.
        state = 4
        cached = distinct
        source = previousKey
        wrapper = downstream
    }
}
