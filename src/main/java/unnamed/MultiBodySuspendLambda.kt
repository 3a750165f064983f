/*
 * Runs one of nine suspend bodies, picked by caseIndex, which is fixed at construction. Each body
 * reads its inputs from the same shared fields: one Long and three untyped slots, which it casts
 * to the types it expects. The secondary constructors fill these slots in different patterns, so a
 * body works only when its instance was built by a constructor that put the right objects in the
 * right slots. The bodies cover: emitting presses, with a delay inside scrollable containers;
 * paging from a counted position; a timeout that cancels launched work and throws; cancelling a
 * focus request; advancing a carousel; animating a placement offset; animating an anchored drag;
 * and posting a simple-search notification.
 */
package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.ViewGroup
import android.view.ViewParent
import android.view.accessibility.AccessibilityManager
import java.util.concurrent.CancellationException
import kotlin.math.max
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import net.daum.android.daum.R
import net.daum.android.daum.simplesearch.SimpleSearchRemoteViews

/**
 * Several suspend bodies merged into one class; [caseIndex] selects the body that runs.
 */
class MultiBodySuspendLambda : suspend (Any?) -> Any? {
    /**
     * Selects the body in invoke. Values 0 through 7 have their own branches, and any other value
     * runs the final body, which replaces the press.
     */
    private val caseIndex: Int
    /**
     * Its meaning depends on the body: a delay or interval in milliseconds for bodies 2, 3, 4 and
     * 7, a row id for body 1, the value given to PressEvent for body 0 and the final body, a
     * packed offset delta for body 5, and the argument to offsetFor for body 6.
     */
    private val longValue: Long
    /**
     * Only bodies 3 and 4 read this slot, and only the five-argument constructor sets it; every
     * other constructor leaves it null, so those bodies would fail their casts.
     */
    private val spill0: Any?
    private val spill1: Any?
    private val capturedArg: Any?

    constructor(longValue: Long, spill0: Any?, spill1: Any?, capturedArg: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.longValue = longValue
        this.spill0 = spill0
        this.spill1 = spill1
        this.capturedArg = capturedArg
    }

    /**
     * Fixes the body to the timeout case and stores the source in capturedArg, where that body
     * casts it back.
     */
    constructor(longValue: Long, source: TimeoutSource) {
        caseIndex = 2
        this.longValue = longValue
        spill0 = null
        spill1 = null
        capturedArg = source
    }

    /**
     * Fixes the body to the placement animation: the animation goes in spill1 and the spec in
     * capturedArg, matching that body's casts.
     */
    constructor(animation: PlacementAnimation, spec: AnimSpec, longValue: Long) {
        caseIndex = 5
        spill0 = null
        spill1 = animation
        capturedArg = spec
        this.longValue = longValue
    }

    /**
     * The caller picks caseIndex. Because spill0 stays null, this suits only bodies that read
     * spill1, capturedArg and longValue.
     */
    constructor(spill1: Any?, longValue: Long, capturedArg: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        spill0 = null
        this.spill1 = spill1
        this.longValue = longValue
        this.capturedArg = capturedArg
    }

    /**
     * Leaves both spill slots null, so it suits bodies that read only capturedArg and longValue,
     * such as 1, 2 and 7.
     */
    constructor(capturedArg: Any?, longValue: Long, caseIndex: Int) {
        this.caseIndex = caseIndex
        spill0 = null
        spill1 = null
        this.capturedArg = capturedArg
        this.longValue = longValue
    }

    override suspend fun invoke(receiver: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Checks whether the clickable lies inside a scrollable container. It looks first
                // among its modifier-node ancestors and then among its Android view parents; if
                // either check succeeds, it waits TapTiming.indicationDelay before emitting the
                // press.
                val clickable = spill1 as ClickableNode
                val found = BooleanHolder()
                val traverseKey = ScrollContainerMarker.traverseKey
                // The walk stops as soon as this visitor returns false. The found holder is read
                // only after the walk ends.
                val visitor = ScrollableAncestorCheck(found, 0)
                if (!clickable.node.isAttached) {
                    ComposeErrors.illegalState("visitAncestors called on an unattached node")
                }
                // Walk the ancestors for traversable nodes (kind mask 0x40000) with the scroll container key.
                var node: ModifierNode? = clickable.node.parent
                var layoutNode: LayoutNode? = NodeTraversal.requireLayoutNode(clickable)
                outer@ while (layoutNode != null) {
                    // The head's aggregate kind set lets the walk skip a whole layout node when
                    // none of its modifier nodes carry the 0x40000 bit.
                    if ((layoutNode.nodes.head.aggregateChildKindSet and 0x40000) != 0) {
                        while (node != null) {
                            if ((node.kindSet and 0x40000) != 0) {
                                var stack: NodeVector? = null
                                var current: ModifierNode? = node
                                while (current != null) {
                                    if (current is TraversableNode) {
                                        // Only traversable nodes whose key is identical to the
                                        // scroll-container key are visited, and the visitor's
                                        // false return ends the entire ancestor walk at once.
                                        if (traverseKey === current.traverseKey && !visitor(current)) {
                                            break@outer
                                        }
                                    } else if ((current.kindSet and 0x40000) != 0 && current is DelegatingNode) {
                                        // A single matching delegate is followed directly, without
                                        // a stack. With more, for example delegates A (matching),
                                        // B (not matching) and C (matching), A first becomes
                                        // current, then A and C both move to a stack created with
                                        // capacity 16.
                                        var delegate = current.delegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x40000) != 0) {
                                                count++
                                                if (count == 1) {
                                                    current = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = NodeVector(arrayOfNulls<ModifierNode>(16), 0)
                                                    }
                                                    if (current != null) {
                                                        stack.add(current)
                                                        current = null
                                                    }
                                                    stack.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        if (count == 1) {
                                            // Examines the lone matching delegate as the new
                                            // current node without touching the stack.
                                            continue
                                        }
                                    }
                                    // Takes the next pending node from the stack; the inner loop
                                    // ends once this yields null.
                                    current = NodeTraversal.popOrNull(stack)
                                }
                            }
                            node = node.parent
                        }
                    }
                    // After a layout node's chain is used up, the walk restarts from the tail of
                    // the parent layout node's chain.
                    layoutNode = layoutNode.parent
                    node = layoutNode?.nodes?.tail
                }
                var inScrollableContainer = false
                if (!found.value) {
                    // Checked only when the modifier walk found nothing. It climbs ViewGroup
                    // parents until one reports that it delays child pressed state, and stops at
                    // the first parent that is not a ViewGroup.
                    var parent: ViewParent? = ViewLookup.requireView(clickable).parent
                    var delaysPress = false
                    while (parent != null && parent is ViewGroup) {
                        if (parent.shouldDelayChildPressedState()) {
                            delaysPress = true
                            break
                        }
                        parent = parent.parent
                    }
                    if (delaysPress) {
                        inScrollableContainer = true
                    }
                } else {
                    inScrollableContainer = true
                }
                if (inScrollableContainer) {
                    delay(TapTiming.indicationDelay)
                }
                val press = PressEvent(longValue)
                (capturedArg as InteractionEmitter).emit(press)
                clickable.pressEvent = press
                Unit
            }
            1 -> {
                // Emits a paged flow whose first page is centred on the position that the count
                // query returns for this id.
                val repository = capturedArg as PagedRepository
                @Suppress("UNCHECKED_CAST")
                val collector = receiver as FlowCollector<Any?>
                val config = PageConfig(50)
                val id = longValue
                // If the query fails, the count becomes 0 and paging starts from key 0.
                val count = runCatching {
                    (QueryRunner.performSuspending(repository.dao.database, true, false, DaoQuery(id, 1)) as Number).toInt()
                }.getOrDefault(0)
                // With a count of 120 and a loadSize of 50, the initial key is 120 - 25 = 95.
                // Counts below half the load size clamp to 0.
                val initialKey = max(0, count - config.loadSize / 2)
                val factory = RepositoryLambda(repository, 10)
                val flow = PagerFlow(SuspendWrapper(factory, null, 5), initialKey, config).flow
                collector.emitAll(flow)
                Unit
            }
            2 -> {
                val scope = receiver as ChannelScope
                // The body never returns normally. Once longValue ms pass, it cancels the launched
                // job, closes the scope and throws the timeout error. If the caller is cancelled
                // first, delay throws instead.
                val job = scope.launch(block = ScopedTask(capturedArg as TimeoutSource, scope, null, 24))
                delay(longValue)
                job.cancel(null)
                scope.close(null)
                throw RequestException(ErrorResponse(5001, "Timeout"))
            }
            3 -> {
                val timeout = longValue
                // After the timeout, the pending result is failed first, then the pending request
                // is cleared, and only then is the auto-cancel handle stopped.
                delay(timeout)
                if (CameraLog.isLoggable(3, "CXCP")) {
                    Log.d("CXCP", "triggerAutoCancel: auto-canceling after $timeout ms")
                }
                val focusController = spill0 as FocusController
                val autoCancel = spill1 as AutoCancelHandle
                val result = capturedArg as PendingResult
                result.completeExceptionally(FocusCanceledException("Cancelled by cancelFocusAndMetering()"))
                val state = focusController.requestState
                // Only the clear itself runs under the state's lock; update is called after the
                // lock is released.
                synchronized(state.lock) {
                    state.pendingRequest = null
                }
                state.update()
                autoCancel.stop()
                Unit
            }
            4 -> {
                val items = (spill0 as ItemCarousel).items
                val interval = longValue
                // Does nothing with a non-positive interval, with fewer than two items, or when
                // accessibility services are enabled.
                if (interval <= 0L || items.size <= 1) {
                    return Unit
                }
                val context = spill1 as Context
                val systemService = context.getSystemService("accessibility")
                val manager = systemService as? AccessibilityManager
                // If the service is not an AccessibilityManager, the cast yields null and the
                // carousel still advances.
                if (manager != null && manager.isEnabled) {
                    return Unit
                }
                delay(interval.toDuration(DurationUnit.MILLISECONDS))
                while (true) {
                    val index = capturedArg as MutableIndexState
                    // The index wraps around: with 3 items, index 2 advances to 0. The loop ends
                    // only through cancellation.
                    index.update((index.current() + 1) % items.size)
                    delay(interval.toDuration(DurationUnit.MILLISECONDS))
                }
            }
            5 -> {
                val delta = longValue
                val animation = spill1 as PlacementAnimation
                val animatable = animation.offsetAnimatable
                try {
                    val running = animatable.isRunning
                    var spec = capturedArg as AnimSpec
                    // A running animation keeps a spring spec, but any other spec is replaced by
                    // PlacementDefaults.interruptionSpec.
                    if (running) {
                        spec = if (spec is SpringAnimSpec) spec else PlacementDefaults.interruptionSpec
                    }
                    // When idle, the animation snaps to delta and calls onStart. The target, the
                    // current value minus delta, is then zero. If the animation was already
                    // running, the target is its current value minus delta.
                    if (!animatable.isRunning) {
                        animatable.snapTo(PackedOffset(delta))
                        animation.onStart.invoke()
                    }
                    val target = PackedOffset.minus((animatable.value as PackedOffset).packed, delta)
                    animation.offsetAnimatable.animateTo(
                        PackedOffset(target),
                        spec,
                        block = PlacementDeltaUpdate(animation, target, 1),
                    )
                    // These flags are reset only when animateTo returns without throwing.
                    animation.setAnimating(false)
                    animation.animating = false
                } catch (e: CancellationException) {
                }
                Unit
            }
            6 -> {
                val state = spill1 as AnchoredState
                val scope = receiver as DragScope
                // Animates from 0 to the offset that the state reports for longValue.
                // DragValueUpdate receives the holder, the state and the drag scope.
                val target = state.offsetFor(longValue)
                FloatAnimations.animate(0.0f, target, block = DragValueUpdate(capturedArg as FloatHolder, 8, state, scope))
                Unit
            }
            7 -> {
                val context = capturedArg as Context
                // Does nothing while the setting is off. Without notification access, it turns the
                // setting off and returns before any delay.
                val setting = PreferenceStore.instance.read(SimpleSearchSetting::class) as SimpleSearchSetting
                if (!setting.enabled) {
                    return Unit
                }
                if (!NotificationAccess.isAllowed(context)) {
                    PreferenceStore.instance.write(SimpleSearchSetting(false))
                    return Unit
                }
                val delayMillis = longValue
                if (delayMillis > 0L) {
                    delay(delayMillis)
                }
                val result = runCatching {
                    val manager = context.getSystemService("notification") as NotificationManager
                    val sdkInt = Build.VERSION.SDK_INT
                    val notification: Notification
                    // From SDK 31 the builder gets a title, collapsed and expanded custom views
                    // and a decorated style. Older versions set the content view directly on the
                    // notification and set priority 1.
                    if (sdkInt >= 31) {
                        val builder = NotificationBuilder(context, "channel_system")
                        builder.contentTitle = NotificationBuilder.limitLength(context.getString(R.string.simple_search))
                        builder.showWhen = false
                        builder.contentView = SimpleSearchRemoteViews(context)
                        builder.bigContentView = SimpleSearchRemoteViews(context)
                        builder.notification.icon = R.drawable.ic_stat_notify
                        builder.groupKey = "notification.group.simple_search"
                        builder.setStyle(DecoratedViewStyle())
                        builder.setFlag(2, true)
                        // The delete broadcast, restricted to this app's package, is attached only
                        // from SDK 34.
                        if (sdkInt >= 34) {
                            val intent = Intent("net.daum.android.daum.DELETE_SIMPLE_SEARCH_BY_USER")
                            intent.setPackage(context.packageName)
                            val broadcast = PendingIntent.getBroadcast(context, 0, intent, 67108864)
                            builder.notification.deleteIntent = broadcast
                        }
                        builder.setFlag(16, false)
                        builder.notification.`when` = System.currentTimeMillis()
                        notification = builder.build()
                    } else {
                        val builder = NotificationBuilder(context, "channel_system")
                        val views = SimpleSearchRemoteViews(context)
                        val base = builder.notification
                        base.contentView = views
                        base.icon = R.drawable.ic_stat_notify
                        builder.priority = 1
                        builder.groupKey = "notification.group.simple_search"
                        builder.setFlag(2, true)
                        builder.setFlag(16, false)
                        builder.notification.`when` = System.currentTimeMillis()
                        notification = builder.build()
                    }
                    // If a notification with id 10001 is already active, stale ones are cancelled
                    // before it is posted again under the same id.
                    if (NotificationCleanup.isActive(manager, 10001)) {
                        NotificationCleanup.cancelStale(manager)
                    }
                    manager.notify(10001, notification)
                    // The setting is written as enabled only after notify returns.
                    PreferenceStore.instance.write(SimpleSearchSetting(true))
                }
                // Any failure while building or posting is logged and switches the setting off.
                val error = result.exceptionOrNull()
                if (error != null) {
                    AppLog.error(null, error)
                    PreferenceStore.instance.write(SimpleSearchSetting(false))
                }
                Unit
            }
            else -> {
                // Releases the tracker's previous press, if any, before emitting and storing the
                // new one, so the tracker holds at most one press.
                val emitter = capturedArg as InteractionEmitter
                val tracker = spill1 as PressTracker
                val previous = tracker.pressEvent
                if (previous != null) {
                    emitter.emit(PressReleaseEvent(previous))
                    tracker.pressEvent = null
                }
                val press = PressEvent(longValue)
                emitter.emit(press)
                tracker.pressEvent = press
                Unit
            }
        }
    }
}
