/*
 * Acts as a general holder whose three untyped slots, first, second and third, mean different
 * things depending on the constructor. Each method casts the slots back to the types it needs, so
 * it only works on a hub built or filled for that role. The item methods share one repository in
 * third. handleAction reads the user id, then runs refreshWithPrevious or resetDetail as the
 * action needs, builds a load flow through loadItems and wraps it with a handler. The session
 * methods guard third with the Mutex in second. The companion holds a lazily built singleton,
 * thread checks that only log, and the query builder that executeGet uses before it opens its
 * HTTPS connection.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.metrics.LogSessionId
import android.net.Uri
import android.os.IBinder
import android.os.RemoteException
import android.util.Log
import android.util.Size
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.camera.core.Logger
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.utils.Threads
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.Futures
import androidx.core.util.Preconditions
import androidx.media3.common.DataReader
import androidx.media3.common.Format
import androidx.media3.common.util.Assertions
import androidx.media3.exoplayer.source.UnrecognizedInputFormatException
import androidx.media3.exoplayer.upstream.Loader
import androidx.media3.extractor.DefaultExtractorInput
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.SniffFailure
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.transcode.BitmapBytesTranscoder
import com.bumptech.glide.load.resource.transcode.GifDrawableBytesTranscoder
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.google.common.base.Joiner
import com.google.common.collect.ImmutableList
import com.google.common.collect.Lists
import com.google.common.util.concurrent.FutureCallback
import com.google.firebase.encoders.EncodingException
import com.kakao.tiara.data.ActionKind
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import net.daum.android.daum.R
import okhttp3.Call
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Sink
import okio.Source
import retrofit2.Converter
import unnamed.ItemAction.DetailAction
import unnamed.ItemAction.LoadAction
import unnamed.ItemAction.RefreshAction
import unnamed.ItemAction.ResetAction
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.UnsupportedEncodingException
import java.net.URL
import java.net.URLEncoder
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference
import javax.net.ssl.HttpsURLConnection

/**
 * Each override reads only the slots its own constructor filled. Calling it on a hub built for
 * another role fails at the first cast.
 */
class ServiceHub : ViewBinding, CodecEncoderSource, ResourceTranscoder<Drawable, ByteArray>, DuplexChannel,
    ObserverRegistry, FutureCallback<Any?>, Converter<Any?, RequestBody> {

    /**
     * First slot. Depending on the constructor it holds, for example, the user id provider, a
     * section string, the frame source, the placeholder view or the application context.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second slot. It is the Mutex for the session methods, the observer-to-executor map for the
     * observer methods, and is overwritten with a codec name by createSecondaryEncoder.
     */
    @JvmField
    var second: Any? = null

    /**
     * Third slot. It is often the repository or the current session, and is replaced at run time
     * by createPrimaryEncoder, initialize and replaceSession.
     */
    @JvmField
    var third: Any? = null

    /**
     * Picks a fixed slot layout by kind. Any kind other than 18, 20 or 29 builds a single-thread
     * executor wrapped in SerialExecutor, and flag is never read.
     */
    constructor(kind: Int, flag: Boolean) {
        when (kind) {
            18 -> {
                first = LiveValue()
                second = HashMap<Any?, Any?>()
            }
            20 -> {
                // Round-trips a fresh random UUID through its string form, so first ends up equal
                // to that random id.
                val id = UUID.randomUUID().toString()
                first = UUID.fromString(id)
                second = InitialValues.DEFAULT
                third = ArrayList<Any?>()
            }
            29 -> {
                // Weak maps drop an entry once its key is no longer referenced anywhere else.
                first = WeakHashMap<Any?, Any?>()
                second = WeakHashMap<Any?, Any?>()
                third = WeakHashMap<Any?, Any?>()
            }
            else -> {
                val service = Executors.newSingleThreadExecutor(NamedThreadFactory("NG", 0))
                val converter = TaskConverter(22)
                first = SerialExecutor(service, converter, 2)
            }
        }
    }

    constructor(value: Any?, secondValue: Any?, thirdValue: Any?) {
        first = value
        second = secondValue
        third = thirdValue
    }

    constructor(value: Any?) {
        first = value
    }

    constructor(userIdProvider: UserIdProvider?, eventLog: ItemEventLog?, repository: ItemRepository) {
        first = userIdProvider
        second = eventLog
        third = repository
    }

    constructor(section: String?, page: String, sender: LogSender) {
        first = section
        second = page
        third = sender
    }

    constructor(screen: String?, tab: String, source: EventSource) {
        first = screen
        second = tab
        third = source
    }

    /**
     * Choreographer.getInstance belongs to the calling thread, so this constructor has to run on a
     * thread that has a Looper; the ticker gets a reference back to this hub.
     */
    constructor(source: FrameSource?) {
        first = source
        second = Choreographer.getInstance()
        third = FrameTicker(this)
    }

    constructor(queue: DispatchQueue?, policy: DispatchPolicy?) {
        first = queue
        second = policy
    }

    /**
     * Leaves all three slots null; getInstance fills them after construction.
     */
    constructor()

    /**
     * Needs a hub from the (section, page, LogSender) constructor. Section may be null, but page
     * and sender must be set or the casts throw.
     */
    fun createEvent(
        name: String,
        label: String? = null,
        category: String? = null,
        extra: String? = null,
        action: EventAction = EventAction.Click,
        kind: ActionKind? = null
    ): LogEvent {
        val section = first as String?
        val page = second as String
        val sender = third as LogSender
        return LogEvent(name, label, category, extra, section, page, action, sender, kind)
    }

    // Resolves the previous item of the list first when it points to another item, then the item itself.
    suspend fun refreshWithPrevious(itemId: String): Any? {
        val repository = third as ItemRepository
        val list = repository.store.state.value as ItemList?
        if (list != null) {
            val items = list.items
            // When itemId is absent, index is -1 and getOrNull(-2) gives null; when it is the
            // first item, getOrNull(-1) also gives null, so no previous refresh runs.
            val index = items.indexOfFirst { it.id == itemId }
            val previous = items.getOrNull(index - 1)
            if (previous != null) {
                val reference = previous.content as? ReferenceContent
                if (reference != null) {
                    // The referenced item is refreshed before the item itself, and this result is
                    // discarded; only the second refresh is returned.
                    repository.refresh(reference.targetId)
                }
            }
        }
        return repository.refresh(itemId)
    }

    /**
     * Returns Unit without touching the repository when the list, the item or its DetailContent is
     * missing. Otherwise it stores a copy whose detail has been reset.
     */
    suspend fun resetDetail(itemId: String): Any? {
        val repository = third as ItemRepository
        val list = repository.store.state.value as ItemList?
        val item = list?.find(itemId)
        val detailContent = item?.content as? DetailContent
        if (item == null || detailContent == null) {
            return Unit
        }
        val updated = detailContent.detail.reset()
        return repository.update(item.copy(content = DetailContent(updated)))
    }

    /**
     * Under the mutex, the old session is detached, given a listener and closed, and only then
     * replaced. Holding the lock keeps clearSession from changing third partway through.
     */
    suspend fun replaceSession(session: ManagedSession?): Boolean {
        val lock = second as Mutex
        lock.lock()
        try {
            val previous = third as ManagedSession?
            previous?.detach()
            previous?.addListener(SessionListener(first as SessionEvents))
            previous?.close()
            third = session
            return true
        } finally {
            // Unlocking in finally releases the mutex even when detach or close throws.
            lock.unlock(null)
        }
    }

    /**
     * Stores an adapter creator only if none is set yet. With the flag on, the binder's creator is
     * preferred, and fallback is used when the binder is missing, returns null or throws
     * RemoteException.
     */
    fun setAdapterCreator(fallback: AdapterCreator?) {
        val reference = third as AtomicReference<Any?>
        if (LiteSdkFlags.useLiteSdkAdapter.get() as Boolean) {
            val binder = second as LiteSdkBinder?
            var adapterCreator: AdapterCreator? = if (binder != null) {
                try {
                    binder.adapterCreator
                } catch (e: RemoteException) {
                    null
                }
            } else {
                null
            }
            if (adapterCreator == null) {
                adapterCreator = fallback
            }
            // Retries the compare-and-set only while the reference still reads null, so the first
            // stored creator wins and later calls leave it unchanged.
            while (!reference.compareAndSet(null, adapterCreator) && reference.get() == null) {
            }
        } else {
            while (!reference.compareAndSet(null, fallback) && reference.get() == null) {
            }
        }
    }

    /**
     * Bitmap drawables are wrapped in a pooled BitmapResource and sent to the bitmap transcoder in
     * second. GIF drawables go to the GIF transcoder in third, and any other drawable yields null.
     */
    override fun transcode(resource: Resource<Drawable>, options: Options): Resource<ByteArray>? {
        val drawable = resource.get() as Drawable?
        if (drawable is BitmapDrawable) {
            val bitmapConverter = second as BitmapBytesTranscoder
            val bitmap: Bitmap = drawable.bitmap
            return bitmapConverter.transcode(BitmapResource.obtain(bitmap, first as BitmapPool)!!, options)
        }
        if (drawable is GifDrawable) {
            @Suppress("UNCHECKED_CAST")
            return (third as GifDrawableBytesTranscoder).transcode(resource as Resource<GifDrawable>, options)
        }
        return null
    }

    override fun primaryNeedsEncoding(): Boolean {
        return (first as CodecEncoderSource).primaryNeedsEncoding()
    }

    /**
     * Delegates to the source in first and records the codec's canonical name in third; the
     * secondary variant records it in second instead, overwriting that slot.
     */
    @Throws(ExportFailure::class)
    override fun createPrimaryEncoder(format: Format, sessionId: LogSessionId): EncoderHandle {
        val handle = (first as CodecEncoderSource).createPrimaryEncoder(format, sessionId)
        third = handle.codec.canonicalName
        return handle
    }

    /**
     * Hides the view in first when the future fails; onSuccess handles the other outcome with the
     * same slots.
     */
    override fun onFailure(e: Throwable) {
        (first as View).visibility = View.GONE
    }

    override fun cancel() {
        ((third as ChannelHolder).call as Call).cancel()
    }

    override fun sink(): Sink {
        return second as Sink
    }

    override fun secondaryNeedsEncoding(): Boolean {
        return (first as CodecEncoderSource).secondaryNeedsEncoding()
    }

    @Throws(ExportFailure::class)
    override fun createSecondaryEncoder(format: Format, sessionId: LogSessionId): EncoderHandle {
        val handle = (first as CodecEncoderSource).createSecondaryEncoder(format, sessionId)
        second = handle.codec.canonicalName
        return handle
    }

    /**
     * Removing the last observer posts ObserverTask(this, 0) to the main thread; addObserver posts
     * the 1 variant when the first observer arrives. Both checks run under the map's lock.
     */
    override fun removeObserver(observer: StateObserver) {
        val observers = second as HashMap<Any?, Any?>
        synchronized(observers) {
            observers.remove(observer)
            if (observers.isEmpty()) {
                CameraXExecutors.mainThreadExecutor().execute(ObserverTask(this, 0))
            }
        }
    }

    /**
     * Encodes value to text with the StringFormat held in third and wraps it with the media type
     * in first.
     */
    override fun convert(value: Any?): RequestBody {
        val holder = third as FormatHolder
        val contentType = first as MediaType
        @Suppress("UNCHECKED_CAST")
        val writer = second as SerializationStrategy<Any?>
        val text = (holder.format as StringFormat).encodeToString(writer, value)
        return text.toRequestBody(contentType)
    }

    override fun getRoot(): View {
        return first as LinearLayout
    }

    /**
     * Re-adding an existing observer only replaces its executor. Because the map was already
     * non-empty, that observer gets a direct notify task on its own executor.
     */
    override fun addObserver(executor: Executor, observer: StateObserver) {
        val observers = second as HashMap<Any?, Any?>
        synchronized(observers) {
            val wasEmpty = observers.isEmpty()
            observers[observer] = executor
            if (wasEmpty) {
                CameraXExecutors.mainThreadExecutor().execute(ObserverTask(this, 1))
            } else {
                executor.execute(ObserverNotifyTask(15, this, observer))
            }
        }
    }

    /**
     * Synchronized on this hub; schedules with zero delay only when the set in first has pending
     * entries.
     */
    @Synchronized
    fun scheduleIfPending() {
        if (!(first as LinkedHashSet<*>).isEmpty()) {
            (second as DelayedScheduler).schedule(0L)
        }
    }

    override fun source(): Source {
        return first as Source
    }

    /**
     * Builds output settings from the input's resolution and the spec's crop, rotation and
     * mirroring, then links the edge's consumer.
     */
    fun sendOutput(input: OutputSurfaceEdge, entry: Map.Entry<*, *>) {
        val edge = entry.value as OutputSurfaceEdge
        Logger.d("SurfaceProcessorNode", "     -> outputEdge = $edge")
        val resolution: Size = input.streamSpec.resolution
        val spec = entry.key as OutputSpec
        val cropRect: Rect = spec.cropRect
        // The camera from second is passed only when the input carries a camera transform,
        // otherwise null.
        val camera = if (input.hasCameraTransform) second as CameraInternal? else null
        val rotationDegrees = spec.rotationDegrees
        val mirroring = spec.mirroring
        val settings = SurfaceOutputSettings(resolution, cropRect, camera, rotationDegrees, mirroring)
        val format = spec.format
        // Must run on the main thread on an open edge. Linking a consumer a second time fails the
        // precondition before consumerLinked is set again.
        Threads.checkMainThread()
        edge.checkNotClosed()
        Preconditions.checkState(!edge.consumerLinked, "Consumer can only be linked once.")
        edge.consumerLinked = true
        val surface = edge.settableSurface
        // Once the edge's surface future completes, SurfaceOutputBlock produces the output on the
        // main executor, and the outcome reaches EdgeLinkCallback on the main thread too.
        val future = Futures.transformAsync(
            surface.surfaceFuture(),
            SurfaceOutputBlock(edge, surface, format, settings, null),
            CameraXExecutors.mainThreadExecutor()
        )
        val callback = EdgeLinkCallback(this, 25, edge, false)
        val executor = CameraXExecutors.mainThreadExecutor()
        future.addListener(CallbackDispatch(0, future, callback), executor)
    }

    /**
     * Swaps the placeholder in first for the loaded view inside the parent in second and reuses
     * the placeholder's layout params; without those params it throws.
     */
    override fun onSuccess(result: Any?) {
        val view = result as View
        val parent = second as ViewGroup
        val placeholder = first as View
        val layoutParams = placeholder.layoutParams
        if (layoutParams != null) {
            view.id = R.id.exo_media_route_button_placeholder
            view.layoutParams = layoutParams
            // The index is read before removal so the new view takes the same slot, e.g. a
            // placeholder at child 2 is replaced by the view at child 2.
            val index = parent.indexOfChild(placeholder)
            parent.removeView(placeholder)
            parent.addView(view, index)
            view.visibility = View.VISIBLE
            (third as RouteButtonHost).controller.bindButton(view, true)
            return
        }
        throw IllegalStateException("The media route button placeholder missing layout params.")
    }

    /**
     * A null value writes nothing. Otherwise the encoder is looked up by the value's exact runtime
     * class, so a subclass with no entry of its own throws EncodingException.
     */
    @Throws(IOException::class)
    fun encode(value: Any?, stream: ByteArrayOutputStream) {
        val encoders = first as HashMap<*, *>
        val context = ProtoEncoderContext(stream, encoders, second as HashMap<*, *>, third as TypedEncoder)
        if (value == null) {
            return
        }
        val encoder: ObjectEncoderBase? = encoders[value.javaClass] as TypedEncoder?
        if (encoder == null) {
            throw EncodingException("No encoder for ${value.javaClass}")
        }
        encoder.encode(value, context)
    }

    @Throws(IOException::class)
    fun executeGet(): HttpResponse {
        // checkBlockingThread only logs at debug level when called off a blocking thread; it never
        // stops the request.
        checkBlockingThread()
        var body: String? = null
        var stream: InputStream? = null
        var connection: HttpsURLConnection? = null
        val responseCode: Int
        try {
            // Needs the URL in first, query parameters in second and request headers in third,
            // which addHeader fills.
            val url = appendQueryParams(first as String, second as HashMap<*, *>)
            val message = "GET Request URL: $url"
            // Level 2 is Log.VERBOSE, so the URL is logged only when verbose logging is on for the
            // tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
            connection = URL(url).openConnection() as HttpsURLConnection
            // Both the read and connect timeouts are 10000 ms.
            connection.readTimeout = 10000
            connection.connectTimeout = 10000
            connection.requestMethod = "GET"
            for (header in (third as HashMap<*, *>).entries) {
                connection.addRequestProperty(header.key as String, header.value as String)
            }
            connection.connect()
            responseCode = connection.responseCode
            // For an error status, HttpsURLConnection's inputStream throws IOException, so this
            // method returns only after the body could be read.
            stream = connection.inputStream
            if (stream != null) {
                val reader: Reader = BufferedReader(InputStreamReader(stream, "UTF-8"))
                // Reads in 8192-char chunks until read returns -1, appending only the count read,
                // so a short last chunk adds no stale chars.
                val buffer = CharArray(8192)
                val builder = StringBuilder()
                while (true) {
                    val read = reader.read(buffer)
                    if (read == -1) {
                        break
                    }
                    builder.append(buffer, 0, read)
                }
                body = builder.toString()
            }
        } finally {
            // Runs even when connect or reading throws, so the stream and connection are always
            // released.
            stream?.close()
            connection?.disconnect()
        }
        return HttpResponse(responseCode, body)
    }

    /**
     * Cold flow: repository.load runs only when the flow is collected, and again for each
     * collector.
     */
    fun loadItems(kind: ItemKind, userId: String): Flow<Any?> {
        val repository = third as ItemRepository
        val query = ItemQuery(kind, userId)
        return flow { emit(repository.load(query)) }
    }

    /**
     * Returns -1 until initialize has stored an input in third.
     */
    fun getCurrentInputPosition(): Long {
        val input = third as DefaultExtractorInput?
        if (input != null) {
            return input.position
        }
        return -1L
    }

    fun addHeader(name: String, value: String) {
        (third as HashMap<String, String>)[name] = value
    }

    /**
     * Each call stores a new input in third at the given position. An extractor already chosen in
     * second is kept and not initialized again.
     */
    @Throws(UnrecognizedInputFormatException::class)
    fun initialize(
        reader: DataReader,
        uri: Uri,
        responseHeaders: Map<String, List<String>>,
        position: Long,
        length: Long,
        output: ExtractorOutput
    ) {
        val input = DefaultExtractorInput(reader, position, length)
        third = input
        if (second as Extractor? != null) {
            return
        }
        val extractors = (first as ExtractorsFactory).createExtractors(uri, responseHeaders)
        val failureDetails = ImmutableList.builderWithExpectedSize<SniffFailure>(extractors.size)
        // With exactly one extractor, it is taken without sniffing. Otherwise each one is sniffed
        // in order and the first match wins; an empty list also falls into this branch.
        if (extractors.size != 1) {
            for (extractor in extractors) {
                try {
                    if (extractor.sniff(input)) {
                        second = extractor
                        break
                    }
                    failureDetails.addAll(extractor.sniffFailureDetails)
                } catch (e: EOFException) {
                    // Not enough data to sniff; try the next extractor.
                } finally {
                    // A failed sniff must not have moved the read position. Rewinding the peek
                    // position lets the next extractor, or the chosen one, start again from
                    // position.
                    Assertions.checkState(second as Extractor? != null || input.position == position)
                    input.resetPeekPosition()
                }
            }
            if (second as Extractor? == null) {
                // The message lists the simple class names of every underlying extractor, and the
                // thrown exception carries the sniff failures collected from those that rejected
                // the data.
                val message = "None of the available extractors (" +
                    Joiner.on(", ").join(Lists.transform(ImmutableList.copyOf(extractors)) { it!!.underlyingImplementation.javaClass.simpleName }) +
                    ") could read the stream."
                checkNotNull(uri)
                val details = failureDetails.build()
                throw UnrecognizedInputFormatException(message, uri, details)
            }
        } else {
            second = extractors[0]
        }
        (second as Extractor).init(output)
    }

    /**
     * Without a user id, returns a one-item flow holding a FailureEvent and runs no action.
     * Refresh and reset run to completion before their load flow is built.
     */
    suspend fun handleAction(action: ItemAction): Any {
        val repository = third as ItemRepository
        val userId = (first as UserIdProvider).userId().getOrNull()
        if (userId == null) {
            val failure = FailureEvent(IllegalStateException("invalid user id"))
            return flowOf(failure)
        }
        val flow: Flow<Any?> = when (action) {
            is LoadAction -> loadItems(action.kind, userId)
            is RefreshAction -> {
                refreshWithPrevious(action.itemId)
                loadItems(action.kind, userId)
            }
            is ResetAction -> {
                resetDetail(action.itemId)
                loadItems(action.kind, userId)
            }
            is DetailAction -> {
                // The section is taken from the item as it was before resetDetail stores its reset
                // copy. A missing detail or a PlainDetail loads with a null section.
                val list = repository.store.state.value as ItemList?
                val item = list?.find(action.itemId)
                val content = item?.content
                val detail = (content as? DetailContent)?.detail
                resetDetail(action.itemId)
                val section: SectionInfo? = when (detail) {
                    null -> null
                    is PrimaryDetail -> detail.section
                    is SecondaryDetail -> detail.section
                    is MediaDetail -> detail.section
                    is ListDetail -> detail.section
                    is PlainDetail -> null
                }
                kotlinx.coroutines.flow.flow { emit(repository.loadDetail(section, userId)) }
            }
        }
        // All four branches share the same handler block around their flow.
        return FlowOps.withHandler(flow, ActionBlock(this, null, 15))
    }

    suspend fun runRefresh() {
        ScopeRunner.run(RefreshBlock(this, null, 7))
    }

    /**
     * awaitReady runs outside runCatching, so its exceptions propagate. Inside, a null check
     * response or a state that is neither signed in nor signed out becomes a failed Result with
     * StatusUnavailableException.
     */
    suspend fun loadStatus(flag: Boolean): Result<Any> {
        (first as SessionInitializer).awaitReady()
        return runCatching {
            val state = (second as AccountSource).currentState()
            if (state is SignedInState) {
                val response = (third as StatusChecker).check(flag) ?: throw StatusUnavailableException
                if (response.isFlagged) {
                    FlaggedStatus(response.detail)
                } else {
                    PlainStatus(response.value)
                }
            } else if (state is SignedOutState) {
                NoAccountStatus
            } else {
                throw StatusUnavailableException
            }
        }
    }

    /**
     * Clears third only when it is the same instance passed in, so an older session cannot clear a
     * newer one set by replaceSession.
     */
    suspend fun clearSession(session: ManagedSession?) {
        val lock = second as Mutex
        lock.lock()
        try {
            if (session === third as ManagedSession?) {
                third = null
            }
        } finally {
            lock.unlock(null)
        }
    }

    /**
     * The handle must be registered in first; it is removed there, and a missing entry throws at
     * the null assertion.
     */
    fun release(handle: RequestHandle) {
        val entry = (first as HashMap<*, *>).remove(handle) as ResourceEntry?
        entry!!
        // The active resource's count drops by one under that resource's own lock. Nothing happens
        // when the cache holds no active entry for it.
        val resource = (third as ResourceCache).activeEntries[entry] as ActiveResource?
        if (resource != null) {
            synchronized(resource) {
                resource.refCount--
            }
        }
    }

    companion object {
        @JvmField
        var instance: ServiceHub? = null

        @JvmField
        val threadChecker = ThreadChecker()

        @JvmField
        val DONT_RETRY: Loader.LoadErrorAction = Loader.DONT_RETRY

        @JvmField
        val DONT_RETRY_FATAL: Loader.LoadErrorAction = Loader.DONT_RETRY_FATAL

        /**
         * Builds a tracking event from a hub made with (screen, tab, EventSource). Java callers pass
         * Kotlin's default mask: bit n set (n = 1..5 for page, section, component, type, action)
         * leaves that argument at its default: null, and Click for the type.
         */
        @JvmStatic
        fun buildEvent(
            hub: ServiceHub,
            name: String,
            page: String?,
            section: String?,
            component: String?,
            type: TrackingEventType2?,
            action: ActionKind?,
            mask: Int
        ): TrackingEvent3 {
            // Worked example: mask 18 (2 + 16) gives a null page and the Click type, while
            // section, component and action keep the values passed in.
            val eventType = if (mask and 16 != 0) TrackingEventType2.Click else type
            return TrackingEvent3(
                name,
                if (mask and 2 != 0) null else page,
                if (mask and 4 != 0) null else section,
                if (mask and 8 != 0) null else component,
                hub.first as String?,
                hub.second as String,
                eventType,
                hub.third as EventSource,
                if (mask and 32 != 0) null else action
            )
        }

        @JvmStatic
        fun getInstance(context: Context): ServiceHub {
            synchronized(ServiceHub::class.java) {
                val current = instance
                if (current == null) {
                    val applicationContext = context.applicationContext
                    val version = LiteSdkFlags.liteSdkVersion.get() as Long
                    var binder: LiteSdkBinder? = null
                    // The binder is loaded by reflection only when the flag version is positive
                    // and no higher than the fixed bound. A cast or reflection failure is logged
                    // and leaves the binder null.
                    if (version > 0L && version <= 244410203L) {
                        try {
                            binder = LiteSdkBinderStub.asInterface(
                                applicationContext.classLoader
                                    .loadClass("com.google.android.gms.ads.internal.client.LiteSdkInfo")
                                    .getConstructor(Context::class.java)
                                    .newInstance(applicationContext) as IBinder
                            )
                        } catch (e: ClassCastException) {
                            AdsLogger.error("Failed to retrieve lite SDK info.", e)
                        } catch (e: ReflectiveOperationException) {
                            AdsLogger.error("Failed to retrieve lite SDK info.", e)
                        }
                    }
                    val hub = ServiceHub()
                    hub.third = AtomicReference<Any?>()
                    hub.first = applicationContext
                    hub.second = binder
                    instance = hub
                    return hub
                }
                return current
            }
        }

        @JvmStatic
        fun checkBackgroundThread() {
            if (!threadChecker.isBackgroundThread()) {
                val message = "Must be called on a background thread, was called on " + Thread.currentThread().name + "."
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message, null)
                }
            }
        }

        @JvmStatic
        fun checkBlockingThread() {
            if (!threadChecker.isBlockingThread()) {
                val message = "Must be called on a blocking thread, was called on " + Thread.currentThread().name + "."
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message, null)
                }
            }
        }

        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun appendQueryParams(url: String, params: HashMap<*, *>): String {
            val builder = StringBuilder()
            val iterator = params.entries.iterator()
            // The first pair is appended on its own so that only the following pairs are prefixed
            // with &.
            val entry = iterator.next()
            builder.append(entry.key as String)
            builder.append("=")
            builder.append(if (entry.value != null) URLEncoder.encode(entry.value as String, "UTF-8") else "")
            while (iterator.hasNext()) {
                val next = iterator.next()
                builder.append("&")
                builder.append(next.key as String)
                builder.append("=")
                builder.append(if (next.value != null) URLEncoder.encode(next.value as String, "UTF-8") else "")
            }
            val query = builder.toString()
            if (query.isEmpty()) {
                return url
            }
            if (url.contains("?")) {
                return url + if (!url.endsWith("&")) "&$query" else query
            }
            return "$url?$query"
        }
    }
}
