/*
 * Wraps one untyped value together with an integer kind and implements many unrelated interfaces
 * on that single object. Each method casts the value to the one type it needs, such as a
 * connection planner, a layout manager, a snapshot holder or a ContentInfo, so a method only works
 * when the constructor stored that type; otherwise the cast throws ClassCastException. Each
 * secondary constructor pairs one wrapped type with a fixed kind, and toString and resolveValue
 * read the kind to choose their behaviour. Callback methods do no work inline: they hand tasks to
 * the snapshot holder's executor.
 */
package unnamed

import android.content.ClipData
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Handler
import android.view.ContentInfo
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.io.IOException
import java.lang.reflect.Type
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.UUID

/**
 * The value can be reassigned after construction, while the kind stays as given.
 */
class ContentHolder(
    var value: Any?,
    val kind: Int,
) : ConnectionFinder,
    ResourceConverter,
    ResponseAdapter,
    ColorSource,
    ContentInfoView,
    LookupProvider,
    OptionsBuilder,
    ValueMessage,
    StateObserver,
    ParamsHolder,
    BoundsCallback,
    PlaybackCallback,
    AdProgressSource {
    /**
     * Without a value, kind 23 starts with null, kind 27 with an insertion-ordered LinkedHashSet,
     * and every other kind with a HashSet.
     */
    constructor(kind: Int) : this(
        defaultValue(kind),
        kind,
    )

    /**
     * Queues the work on the holder's executor instead of running it on the calling thread.
     */
    override fun onUpdate() {
        (value as SnapshotHolder).executor.execute(CallbackTask(this, 24))
    }

    /**
     * Keeps planning attempts until one yields a connection, the call is canceled, or no route is
     * left to try.
     */
    override fun find(): PooledConnection {
        var suppressedException: IOException? = null
        while (!(value as Cache).call.canceled) {
            try {
                val attempt = (value as Cache).plan()
                if (!attempt.isReady()) {
                    // Runs the TCP step first; the TLS step runs only when TCP produced neither a
                    // follow-up attempt nor a failure.
                    var result = attempt.connectTcp()
                    // A result without a next attempt and without a failure goes on to the second step.
                    if (result.nextAttempt == null && result.failure == null) {
                        result = attempt.connectTls()
                    }
                    val next = result.nextAttempt
                    val failure = result.failure
                    if (failure != null) {
                        // When the failure is an IOException it is caught below like any other
                        // attempt error.
                        throw failure
                    }
                    if (next != null) {
                        (value as Cache).deferred.addFirst(next)
                        continue
                    }
                }
                return attempt.finish()
            } catch (e: IOException) {
                if (suppressedException == null) {
                    suppressedException = e
                } else {
                    suppressedException.addSuppressed(e)
                }
                if (!(value as Cache).hasNext(null)) {
                    throw suppressedException
                }
            }
        }
        // Reached only after cancellation ends the loop.
        Failures.raise("Canceled")
    }

    constructor(wt: CaptureParams) : this(
        wt,
        5,
    )

    constructor(mw: FeedRepository) : this(
        mw,
        14,
    )

    override fun parentEnd(): Int {
        val layoutManager = value as RecyclerView.LayoutManager
        // The right edge of the usable area, for example width 1080 minus paddingRight 16 gives
        // 1064.
        return layoutManager.width - layoutManager.paddingRight
    }

    constructor(z7i: ComposeDataHolder2) : this(
        z7i,
        13,
    )

    override fun childEnd(view: View): Int {
        // Every child must carry ItemLayoutParams, or this cast throws.
        val lp: ViewGroup.MarginLayoutParams = view.layoutParams as ItemLayoutParams
        // The child's extent includes its right margin beyond the decorated edge.
        return (value as RecyclerView.LayoutManager).getDecoratedRight(view) + lp.rightMargin
    }

    override fun onRangeChanged(
        first: Int,
        second: Int,
    ) {
        (value as SnapshotHolder).executor.execute(IntPairTask(first, second, 0, this))
    }

    override fun clip(): ClipData? = (value as ContentInfo).clip

    constructor(wp: RemoteGateway) : this(
        wp,
        1,
    )

    constructor(repository: RemoteRepository) : this(
        repository,
        26,
    )

    constructor(handle: ResourceHandle) : this(
        handle,
        6,
    )

    constructor(store: StateSyncStore) : this(
        store,
        15,
    )

    constructor(box: ValueBox) : this(
        Collections.unmodifiableMap(HashMap(box.contents as HashMap<Any?, Any?>)),
        16,
    )

    /**
     * Only the uuid is stored; the version, data and key ids are not kept.
     */
    constructor(uuid: UUID?, version: Int, data: ByteArray?, keyIds: Array<UUID>?) : this(
        uuid,
        24,
    )

    constructor(info: ContentInfo) : this(
        info,
        8,
    )

    /**
     * Resolves the colour in priority order: the node's own colour source, then the ripple
     * config's colour, then the current content colour.
     */
    override fun color(): Long {
        val node = value as ColorNode
        val color = node.colorSource.color()
        // 16 marks a colour that is not set.
        if (color != 16L) {
            return color
        }
        // The config may be absent, in which case the ripple step is skipped.
        val config = NodeLocals.currentValueOf(node, RippleLocals.config) as RippleConfig?
        if (config != null) {
            val configColor = config.color
            if (configColor != 16L) {
                return configColor
            }
        }
        return (NodeLocals.currentValueOf(node, ContentLocals.contentColor) as ColorValue).value
    }

    override fun useSync(): OptionsBuilder = this

    override fun setItems(items: List<Any?>?): OptionsBuilder = this

    override fun useStrict(): OptionsBuilder = this

    override fun onLevelChanged(level: Float) {
        (value as SnapshotHolder).executor.execute(FloatValueTask(this, level, 0))
    }

    override fun setDescriptorKind(kind: DescriptorKind?): OptionsBuilder = this

    /**
     * None of the setters change anything, so build always returns the wrapped DefaultOptions
     * whatever was set before.
     */
    override fun build(): Options {
        return value as DefaultOptions
    }

    override fun wrapped(): ContentInfo? = value as ContentInfo?

    override fun useLenient(): OptionsBuilder = this

    override fun onStateChanged(event: ObserverEvent) {
        val controller = (value as StateOwner).controller
        // The branch depends on the event enum's declaration order: ordinal 1 deactivates, ordinal
        // 2 activates, and any other ordinal does nothing.
        when (event.ordinal) {
            1 -> controller.setActive(
                false,
            )
            2 -> controller.setActive(
                true,
            )
            else -> {}
        }
    }

    override fun useCache(): OptionsBuilder = this

    override fun onReset() {
        (value as SnapshotHolder).reset()
    }

    override fun source(): Int {
        return (value as ContentInfo).source
    }

    override fun planner(): Cache = value as Cache

    override fun setCornerSize(size: CornerSize): OptionsBuilder = this

    override fun childAt(index: Int): View? = (value as RecyclerView.LayoutManager).getChildAt(index)

    override fun useFallback(): OptionsBuilder {
        return this
    }

    override fun setElement(element: Element): OptionsBuilder = this

    override fun flags(): Int = (value as ContentInfo).flags

    /**
     * Collects every index node for the key, then asks only the ProviderNode entries in list
     * order; the first non-null answer wins, and the result is null if none answers or the list is
     * empty.
     */
    override fun lookup(request: LookupRequest): LookupResult? {
        val index = value as NodeIndex
        val key = request.key
        val nodes = ArrayList<IndexNode>()
        index.collect(key, nodes)
        for (node in nodes) {
            if (node is ProviderNode) {
                val result = node.provider.lookup(request)
                if (result != null) {
                    return result
                }
            }
        }
        return null
    }

    override fun responseType(): Type = value as Type

    override fun childStart(view: View): Int {
        val lp: ViewGroup.MarginLayoutParams = view.layoutParams as ItemLayoutParams
        // Subtracts the left margin, for example a decorated left of 40 with leftMargin 8 gives
        // 32.
        return (value as RecyclerView.LayoutManager).getDecoratedLeft(view) - lp.leftMargin
    }

    override fun useAsync(): OptionsBuilder {
        return this
    }

    override fun getAdProgress(): ProgressUpdate = throw NullPointerException()

    override fun params(): CaptureParams {
        return value as CaptureParams
    }

    override fun parentStart(): Int {
        return (value as RecyclerView.LayoutManager).paddingLeft
    }

    override fun transcode(
        resource: CachedResource?,
        options: TranscodeOptions?,
    ): CachedResource? {
        // The cast happens before the null check, so a wrong value type fails even for a null
        // resource.
        val resources = value as Resources
        if (resource == null) {
            return null
        }
        return DrawableResourceWrapper(resources, resource)
    }

    override fun message(): String {
        // The value goes through string conversion, so a null value prints as null.
        return "attempted to overwrite the existing value '" + value + "'"
    }

    override fun adapt(call: AsyncCall): Any {
        // The same PendingCall is returned at once and is also handed to enqueue inside a ValueBox
        // of kind 6.
        val pending = PendingCall(call)
        call.enqueue(ValueBox(pending, 6))
        return pending
    }

    override fun setMediaItem(item: MediaItem2): OptionsBuilder {
        return this
    }

    override fun setDescriptorName(name: DescriptorName?): OptionsBuilder {
        return this
    }

    override fun onTimeUpdate(time: Long, isNetwork: Boolean) {
        val holder =
            value as SnapshotHolder
        // A zero time sets atStart; nothing here clears it again.
        if (time == 0L) {
            holder.atStart = true
        }
        // Both fields are written on the calling thread before the task is queued.
        holder.currentTime = time
        holder.executor.execute(
            RelayoutRunnable(
                this,
                time,
                isNetwork,
                0,
            ),
        )
    }

    override fun onEvent(event: PlayerEvent) {
        val holder = value as SnapshotHolder
        holder.executor.execute(EventTask(26, holder, event))
    }

    override fun useDefaults(): OptionsBuilder = this

    override fun setExtraSetting(setting: ExtraSetting): OptionsBuilder = this

    override fun setExtraPolicy(policy: ExtraPolicy): OptionsBuilder = this

    companion object {
        /**
         * Volatile makes writes visible across threads; nothing in this class assigns it.
         */
        @Volatile
        @JvmField
        var instance: ContentHolder? = null

        private fun defaultValue(kind: Int): Any? =
            when (kind) {
                23 -> null
                27 -> LinkedHashSet<Any?>()
                else -> HashSet<Any?>()
            }
    }

    /**
     * Only kind 8, from the ContentInfo constructor, gets the wrapper text.
     */
    override fun toString(): String = if (kind == 8) "ContentInfoCompat{" + (value as ContentInfo) + "}" else super.toString()

    override fun setMode(mode: Int): OptionsBuilder {
        if (mode != 0) return this else throw NullPointerException()
    }

    fun onAudioSinkError(e: Exception) {
        Logs.error(
            "MediaCodecAudioRenderer",
            "Audio sink error",
            e,
        )
        val dispatcher = (value as AudioRendererHost).eventDispatcher
        // Without a handler the error is only logged and nothing is posted.
        val handler = dispatcher.handler as Handler?
        handler?.post(ErrorPostTask(dispatcher, e, 8))
    }

    suspend fun record(
        name: String,
        text: String,
        enabled: Boolean,
        groupId: Long,
    ): Result<Any?> {
        // The same timestamp fills both time arguments of the insert.
        val now = System.currentTimeMillis()
        val countResult = (value as RemoteGateway).countFor(groupId)
        // A failed count gives null, which counts as 0, so the new entry gets position count+1,
        // for example 3 existing gives 4.
        val last = countResult.getOrNull() as Long?
        val count = last ?: 0L
        return (value as RemoteGateway).insert(name, text, enabled, groupId, count + 1L, now, now)
    }

    suspend fun resolveValue(key: String): Result<Any?> {
        // Kind 13 comes from the ComposeDataHolder2 constructor; every other kind must hold a
        // RemoteRepository, or the cast fails.
        return when (kind) {
            13 -> (value as ComposeDataHolder2).request(key)
            else -> (value as RemoteRepository).query(key)
        }
    }

    suspend fun runScheduled() {
        val dispatcher = (value as ConfigurableHolder).dispatcher()
        FlowUtils.runIn(dispatcher, SuspendBlock(2, 5, null))
    }

    fun observeTab(search: TabKey): CaptureFlow {
        val flow = (value as StateSyncStore).observe(search.id)
        // The store's flow for the tab id is mapped with the key, then wrapped twice before it is
        // returned.
        val built = FlowUtils.build(MappingBlock(15, flow, search))
        val wrapper = FlowWrapper(built, 27)
        return CaptureFlow(wrapper, 14)
    }

    fun syncStartTime() {
        val loader = value as AsyncLoader
        // -9223372036854775807 stands for a time that is not known.
        loader.startTime =
            synchronized(Globals.timeLock) {
                if (Globals.timeSet) {
                    Globals.timeValue
                } else {
                    -9223372036854775807L
                }
            }
        // Restarts the loader after the new start time is in place.
        loader.restart(true)
    }

    fun applyPending() {
        val source = value as ValueSource
        // Locks on the pending holder so that taking the value and comparing it happen together.
        synchronized(source.pending) {
            // getAndSet(null) consumes the pending value, so each stored value is acted on at most
            // once.
            val andSet = source.pending.getAndSet(null) as Int?
            if (andSet != null) {
                if (andSet != source.currentValue()) {
                    source.reapply()
                }
                return
            }
        }
    }

    /**
     * Builds an image request from the receiver's settings, adjusting the bitmap config and the
     * RGB_565 flag in the extras to fit the transformations and hardware rules.
     */
    fun createRequest(
        receiver: ScopeReceiver,
        size: TargetSize,
    ): GComposeImageRequest {
        val context = receiver.context
        val scale = receiver.scale
        val precision = receiver.precision
        val fileSystem = receiver.fileSystem
        val memoryPolicy = receiver.memoryPolicy
        val diskPolicy = receiver.diskPolicy
        val networkPolicy = receiver.networkPolicy
        val configKey = ImageRequestDefaults.bitmapConfig
        var config = ExtraLookup.valueOf(receiver, configKey) as Bitmap.Config?
        val rgb565Key = ImageRequestDefaults.allowRgb565
        val allowRgb565 = ExtraLookup.valueOf(receiver, rgb565Key) as Boolean
        val transformationsKey = ImageRequestDefaults.transformations
        val validForTransformations: Boolean
        // With no transformations, any config counts as valid.
        if (!(ExtraLookup.valueOf(receiver, transformationsKey) as List<*>).isEmpty()) {
            val validConfigs = TransformConfigs.valid
            validForTransformations =
                ArrayChecks.isAmong(ExtraLookup.valueOf(receiver, configKey) as Bitmap.Config?, validConfigs)
        } else {
            validForTransformations = true
        }
        val validForHardware =
            !(
                DeviceUtils.isHardware(ExtraLookup.valueOf(receiver, configKey) as Bitmap.Config?) &&
                    DeviceUtils.isHardware(ExtraLookup.valueOf(receiver, configKey) as Bitmap.Config?) &&
                    !(ExtraLookup.valueOf(receiver, ImageRequestDefaults.allowHardware) as Boolean)
            )

        // Either failed check forces ARGB_8888; for example, transformations with a config not in
        // the valid set end up with ARGB_8888.
        if (!validForTransformations || !validForHardware) {
            config = Bitmap.Config.ARGB_8888
        }

        // RGB_565 stays allowed only if it was allowed, there are no transformations, and the
        // config is not ALPHA_8.
        val keepRgb565 =
            allowRgb565 &&
                (ExtraLookup.valueOf(receiver, transformationsKey) as List<*>).isEmpty() &&
                config != Bitmap.Config.ALPHA_8

        // The defaults' extras and the receiver's extras are merged into one copy that can be
        // edited.
        val merged = MapMerge.merge(receiver.defaults.extras.map, receiver.extras.map)
        val extras: MutableMap<Any?, Any?> = LinkedHashMap(merged)
        // A key is written only when its value differs from the stored one, and a null config
        // removes the key.
        if (config != ExtraLookup.valueOf(receiver, configKey) as Bitmap.Config?) {
            if (config != null) {
                extras[configKey] = config
            } else {
                extras.remove(configKey)
            }
        }
        if (keepRgb565 != (ExtraLookup.valueOf(receiver, rgb565Key) as Boolean)) {
            extras[rgb565Key] = keepRgb565
        }
        // Takes an immutable copy, so later edits to extras do not reach the request.
        val requestExtras = RequestExtras(Globals.immutableCopy(extras))

        return GComposeImageRequest(
            context,
            size,
            scale,
            precision,
            null,
            fileSystem,
            memoryPolicy,
            diskPolicy,
            networkPolicy,
            requestExtras,
        )
    }
}
