/*
 * Packs several unrelated roles into one class: the constructor used fixes kind and decides what
 * the shared fields payload, sink, counter and timeNanos hold, and methods cast those fields to
 * that role's types. Kind 4 records request metrics before forwarding HTTP results to a wrapped
 * callback, kind 5 runs stored-version migrations through processPending and emitCurrent, kind 1
 * shares a channel-backed state flow whose count release lowers, kind 6 supplies the leak check of
 * a connection pool, and kind 8 carries measurement values to and from zzbf.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import android.os.Bundle
import android.util.CloseGuard
import android.util.Log
import com.google.android.gms.measurement.internal.zzbe
import com.google.android.gms.measurement.internal.zzbf
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.firebase.perf.util.Timer
import java.io.IOException
import java.lang.ref.Reference
import java.util.ArrayList
import java.util.Collections
import java.util.TimeZone
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

// The role of each instance, and so the meaning of its fields, is chosen by [kind].
class PerfCallback private constructor(
    @JvmField val kind: Int,
) : HttpCallback {
    @JvmField var timeNanos: Long = 0L

    @JvmField var payload: Any? = null
    @JvmField var sink: Any? = null
    @JvmField var counter: Any? = null

    /**
     * Events sent on the channel in payload become a flow that is wrapped and shared in scope as a
     * state flow stored in sink, starting at Unsubscribed; counter starts at 0 and is only lowered
     * by release.
     */
    constructor(scope: FlowScope, timeNanos: Long) : this(1) {
        this.timeNanos = timeNanos
        val channel = ChannelFactory.create(-2, null, null, 6)
        payload = channel
        val flow = FlowOps.asFlow(channel)
        val action = BoundAction(this, 17)
        val startingFlow = StartingFlow(action, flow, null)
        sink = FlowOps.toStateFlow(WrappedFlow(startingFlow, 9), scope, SharingMode.DEFAULT, SubscriptionState.Unsubscribed)
        counter = AtomicInteger(0)
    }

    constructor(timeNanos: Long, store: TypedStore, host: MigrationHost, steps: MigrationStepsProvider) : this(5) {
        this.timeNanos = timeNanos
        payload = store
        sink = host
        counter = steps
    }

    /**
     * Builds a mask with one bit per element whose bits are set for positions past the last
     * element; up to 64 elements fit in timeNanos, and beyond that the first 64 use timeNanos and
     * the rest use the long array in counter.
     */
    constructor(descriptor: Descriptor, reader: AbsentElementReader) : this(0) {
        payload = descriptor
        sink = reader
        val count = descriptor.elementCount()
        if (count <= 64) {
            // JVM shifts use only the low six bits of the count, so 64 is handled apart because
            // -1L shl 64 would stay -1. For 3 elements, -1L shl 3 leaves the low three bits clear
            // and all higher bits set.
            timeNanos = if (count != 64) -1L shl count else 0L
            counter = EMPTY_LONG_ARRAY
        } else {
            timeNanos = 0L
            // Example with 100 elements: 99 ushr 6 gives one extra long, 100 and 63 is 36, and -1L
            // shl 100 shifts by 36, leaving bits 0 to 35 clear for elements 64 to 99. With 128
            // elements the remainder is 0 and the extra long stays all clear.
            var i = (count - 1) ushr 6
            val ls = LongArray(i)
            if ((count and 0x3f) != 0) {
                i--
                ls[i] = -1L shl count
            }
            counter = ls
        }
    }

    constructor() : this(8)

    constructor(scheduler: TaskScheduler) : this(6) {
        // 300,000,000,000 ns is 300 seconds; reportLeakedConnections subtracts it from now when a
        // connection loses its last call.
        timeNanos = 300000000000L
        payload = scheduler.newQueue()
        val s = TextConcat.joined(StringBuilder(), HttpUtil.CLIENT_NAME, " ConnectionPool connection closer")
        sink = NamedTask(1, s, this)
        counter = ConcurrentLinkedQueue<Any>()
    }

    constructor(callback: HttpCallback, transport: MetricTransport, timer: Timer, timeNanos: Long) : this(4) {
        payload = callback
        sink = RequestMetricBuilder(transport)
        this.timeNanos = timeNanos
        counter = timer
    }

    constructor(timeNanos: Long, target: WatchdogTarget) : this(7) {
        this.timeNanos = timeNanos
        payload = target
        val name = LibraryInfo.NAME
        sink = Executors.newSingleThreadScheduledExecutor(NamedThreadFactory("WatchdogTimer", 2))
    }

    /**
     * Builds kind 3 from a kind 2 instance: each list becomes an unmodifiable view rather than a
     * copy, so later additions to the source lists still show through, while timeNanos is copied.
     */
    constructor(d: PerfCallback) : this(3) {
        payload = Collections.unmodifiableList(d.payload as ArrayList<*>)
        sink = Collections.unmodifiableList(d.sink as ArrayList<*>)
        counter = Collections.unmodifiableList(d.counter as ArrayList<*>)
        timeNanos = d.timeNanos
    }

    constructor(entry: TrackedEntry) : this(2) {
        val list = ArrayList<Any?>()
        payload = list
        val list1 = ArrayList<Any?>()
        sink = list1
        val list2 = ArrayList<Any?>()
        counter = list2
        timeNanos = 5000L
        list.add(entry)
        list1.add(entry)
        list2.add(entry)
    }

    override fun onResponse(call: HttpCall, response: HttpResponse) {
        // Metrics are passed on before the wrapped callback in payload sees the response, using
        // the start time fixed at construction and a value read from the timer in counter.
        val c = (counter as Timer).c()
        FirebasePerfOkHttpClient.a(response, sink as RequestMetricBuilder, timeNanos, c)
        (payload as HttpCallback).onResponse(call, response)
    }

    override fun onFailure(call: HttpCall, e: IOException) {
        val builder = sink as RequestMetricBuilder
        // URL and method are taken from the original request only when it and each value are
        // non-null; the start time and the error are recorded even when they are missing, and the
        // failure is forwarded last.
        val request = (call as RealHttpCall).originalRequest
        if (request != null) {
            val url = request.url
            if (url != null) {
                builder.setUrl(url.toUrl().toString())
            }
            val method = request.method
            if (method != null) {
                builder.setHttpMethod(method)
            }
        }
        builder.setRequestStartTime(timeNanos)
        RequestMetrics.recordError(counter as Timer, builder, builder)
        (payload as HttpCallback).onFailure(call, e)
    }

    companion object {
        @JvmField
        val EMPTY_LONG_ARRAY: LongArray = LongArray(0)

        @JvmStatic
        fun fromMeasurement(measurement: zzbf): PerfCallback {
            val name = measurement.Z
            val origin = measurement.b0
            val bundle = measurement.a0.d()
            val timestamp = measurement.c0
            val d = PerfCallback()
            d.payload = name
            d.sink = origin
            d.counter = bundle
            d.timeNanos = timestamp
            return d
        }
    }

    /**
     * Suspending write of the target version: label 0 stores MigratedVersionCode(timeNanos) and
     * sets label 1, so a resume after suspension goes straight to reporting MigrationCompleted on
     * the host state.
     */
    fun emitCurrent(continuation: ContinuationBase): Any? {
        val frame: EmitFrame
        val existing = continuation as? EmitFrame
        // A frame whose label has the sign bit set is this method's own frame being resumed; the
        // bit is cleared and the frame reused, otherwise a new frame wraps the caller's
        // continuation.
        if (existing != null && (existing.label and Int.MIN_VALUE) != 0) {
            existing.label = existing.label - Int.MIN_VALUE
            frame = existing
        } else {
            frame = EmitFrame(this, continuation)
        }
        val result = frame.result
        val label = frame.label
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val store = payload as TypedStore
            val version = timeNanos
            val current = MigratedVersionCode(version)
            frame.label = 1
            val written = TypedStore.write(store, current, frame)
            if (written == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
        }
        val state = (sink as MigrationHost).state
        state.updateState(null, MigrationCompleted.INSTANCE)
        return KotlinUnit.INSTANCE
    }

    /**
     * Brings the stored version up to timeNanos. If the stored version is already at or past the
     * target it only reports completion; otherwise it either writes the target directly or first
     * runs each newer step with the host state marked in progress, and then writes the target
     * through emitCurrent.
     */
    fun processPending(continuation: ContinuationBase): Any? {
        val host = sink as MigrationHost
        val frame: PendingFrame
        val existing = continuation as? PendingFrame
        if (existing != null && (existing.label and Int.MIN_VALUE) != 0) {
            existing.label = existing.label - Int.MIN_VALUE
            frame = existing
        } else {
            frame = PendingFrame(this, continuation)
        }
        var result: Any? = frame.result
        val done = KotlinUnit.INSTANCE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var version = 0L
        lateinit var iterator: Iterator<*>
        // 1: stored version read, 2: install state known, 3: running the pending steps
        val stage: Int
        // Each label restores what the frame saved before suspending, version for 2 and 5 and also
        // the iterator for 5; labels 3, 4 and 6 mean emitCurrent already ran, so they return at
        // once.
        when (frame.label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val store = payload as TypedStore
                val key = ClassRegistry.INSTANCE.classOf(MigratedVersionCode::class.java)
                frame.label = 1
                result = store.backend.read(key, null, frame)
                if (result == suspended) {
                    return suspended
                }
                stage = 1
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                stage = 1
            }
            2 -> {
                version = frame.version
                ResultChecks.throwOnFailure(result)
                stage = 2
            }
            3 -> {
                ResultChecks.throwOnFailure(result)
                return done
            }
            4 -> {
                ResultChecks.throwOnFailure(result)
                return result
            }
            5 -> {
                version = frame.version
                iterator = frame.iterator
                ResultChecks.throwOnFailure(result)
                stage = 3
            }
            6 -> {
                ResultChecks.throwOnFailure(result)
                return result
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (stage == 1) {
            version = (result as MigratedVersionCode).versionCode
            if (version >= timeNanos) {
                val state = host.state
                state.updateState(null, MigrationCompleted.INSTANCE)
                return done
            }
            frame.version = version
            frame.label = 2
            val context: Context = host.context
            var outcome: Any?
            try {
                val packageName = context.packageName
                val info: PackageInfo? = PackageInfos.find(context, packageName)
                outcome = if (info != null) {
                    // True when the package was updated after its first install; a missing
                    // PackageInfo gives null, and any thrown error is kept as a FailureResult.
                    info.firstInstallTime < info.lastUpdateTime
                } else {
                    null
                }
            } catch (e: Throwable) {
                outcome = FailureResult(e)
            }
            // Becomes true only when the check returned false, meaning no update since install;
            // null or a failure both give false, which leads to running the steps.
            result = Equality.areEqual((if (outcome is FailureResult) null else outcome) as Boolean?, false)
            if (result == suspended) {
                return suspended
            }
        }
        if (stage <= 2) {
            if (result as Boolean) {
                frame.version = version
                frame.label = 3
                if (emitCurrent(frame) == suspended) {
                    return suspended
                }
                return done
            }
            // Only steps newer than the stored version are kept and then sorted; for example, with
            // stored version 3 and steps 2, 4 and 5, steps 4 and 5 are kept.
            val steps = (counter as ValueProvider).get() as Iterable<*>
            val list = ArrayList<MigrationStep>()
            for (item in steps) {
                val step = item as MigrationStep
                if (step.version > version) {
                    list.add(step)
                }
            }
            val sorted = CollectionOps.sortedWith(list, KindComparator(13))
            if (sorted.isEmpty()) {
                frame.version = version
                frame.label = 4
                val next = emitCurrent(frame)
                if (next == suspended) {
                    return suspended
                }
                return next
            }
            val state = host.state
            state.updateState(null, MigrationInProgress.INSTANCE)
            iterator = sorted.iterator()
        }
        // Iterator and version are saved in the frame before each migrate call so that a resume at
        // label 5 continues with the next step; after the last step the frame drops the iterator
        // and the target version is written.
        while (true) {
            if (!iterator.hasNext()) {
                frame.iterator = null
                frame.version = version
                frame.label = 6
                val next = emitCurrent(frame)
                if (next == suspended) {
                    return suspended
                }
                return next
            }
            val step = iterator.next() as MigrationStep
            frame.iterator = iterator
            frame.version = version
            frame.label = 5
            if (step.migrate(frame) == suspended) {
                return suspended
            }
        }
    }

    fun toMeasurement(): zzbf {
        return zzbf(payload as String?, zzbe(Bundle(counter as Bundle?)), sink as String?, timeNanos)
    }

    fun release(continuation: ContinuationBase): Any? {
        // Lowers the count without going below 0 using a compareAndSet retry loop, and sends
        // Unsubscribed when the result is 0. Example: 2 becomes 1 with no send, 1 becomes 0 and
        // sends, and a call at 0 stays at 0 and sends again.
        val active = counter as AtomicInteger
        var get: Int
        var i: Int
        do {
            get = active.get()
            i = if (get > 0) get - 1 else 0
        } while (!active.compareAndSet(get, i))
        if (i == 0) {
            val o = (payload as EventChannel).send(SubscriptionState.Unsubscribed, continuation)
            if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return o
            }
        }
        return KotlinUnit.INSTANCE
    }

    // Drops references whose calls were collected without being closed, warning about
    // each one; returns how many references remain.
    fun reportLeakedConnections(connection: PooledConnection, now: Long): Int {
        val timeZone: TimeZone = HttpUtil.TIME_ZONE
        val calls = connection.calls
        var i = 0
        // i only moves past live references; after a removal the next element has shifted into
        // slot i, so it is checked without advancing.
        while (i < calls.size) {
            val reference = calls[i] as Reference<*>
            if (reference.get() != null) {
                i++
                continue
            }
            val callReference = reference as CallReference
            var s = "A connection to " + connection.route.address.host + " was leaked. Did you forget to close a response body?"
            val platform = Platforms.current
            val allocationSite = callReference.allocationSite
            // From API 30 the warning goes through the CloseGuard stored as the allocation site;
            // below that the site is a Throwable logged with the message, and a hint is added when
            // none was captured.
            if (Build.VERSION.SDK_INT >= 30) {
                (allocationSite as CloseGuard).warnIfOpen()
            } else {
                if (allocationSite == null) {
                    s = s.plus(" To see where this was allocated, set the OkHttpClient logger level to FINE: Logger.getLogger(OkHttpClient.class.getName()).setLevel(Level.FINE);")
                }
                Log.w("OkHttp", s, allocationSite as Throwable?)
            }
            calls.removeAt(i)
            if (calls.isEmpty()) {
                // When the last call is removed, idleAtNanos is set timeNanos before now, so for
                // kind 6 the connection counts as idle since 300 seconds ago, and 0 is returned.
                connection.idleAtNanos = now - timeNanos
                return 0
            }
        }
        return calls.size
    }

    override fun toString(): String {
        return when (kind) {
            8 -> {
                val origin = sink as String?
                val name = payload as String?
                val params = (counter as Bundle?).toString()
                StringBuilders.start("origin=", origin, ",name=", name, ",params=").append(params).toString()
            }
            else -> super.toString()
        }
    }
}
