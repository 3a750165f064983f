/*
 * Combines many unrelated roles in one class. The kind chosen at construction decides what value
 * holds, and most methods cast value to the type their role expects, so a method works only on an
 * instance built for that role. The roles include a manifest load callback that installs new
 * streaming manifests, picks retry delays and resolves clock offsets, and a microphone reader that
 * opens, reads and releases an AudioRecord. Another role loads an animation from a cache file or
 * downloads, parses and caches it, and the rest forward calls to stores, repositories and event
 * buses. For audio, isReady must run before readShorts, and reset releases what isReady opened.
 */
package unnamed

import android.content.Context
import android.media.AudioRecord
import android.os.Message
import android.util.Pair
import android.webkit.WebView
import android.widget.EditText
import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.Collections
import java.util.Objects
import java.util.zip.GZIPInputStream
import java.util.zip.ZipInputStream

class TaggedHolder2 : TrackOutputProvider, ConfigHolder, VoidFunction, TransferListener, HolderRole, PopupHandler, LimitConstants, ShortReader {

    // Selects which of the merged roles this instance plays.
    val kind: Int
    /**
     * Set by the constructors and replaced by isReady with a new recorder. Methods cast it to the
     * type of their role, so an instance built for another kind throws ClassCastException.
     */
    var value: Any? = null

    companion object {
        /**
         * Shared factories used by the kind-2 branch and the default branch of the kind
         * constructor.
         */
        @JvmField
        val EMPTY_INFO_FACTORY: BasicInfoFactory = BasicInfoFactory(1)

        @JvmField
        val FALLBACK_SCHEMA_FACTORY: FallbackSchemaFactory = FallbackSchemaFactory(0.toByte(), 15)
    }

    constructor (kind: Int) {
        this.kind = kind
        // Kinds 2, 6, 8 and 10 build their own value; every other kind gets a chain of message
        // info factories.
        when (kind) {
            2 -> {
                this.value = LazyDynamicBuilderGenerator(
                    arrayOf<SchemaFactory>(ErrorLogger.defaultFactory, FALLBACK_SCHEMA_FACTORY),
                    28
                )
            }

            6 -> this.value = ConfigStore.create()
            8 -> {
                val cameraQuirksRegistry = CameraQuirksRegistry.instance()
                val any =
                    cameraQuirksRegistry.get(CloseCameraDeviceOnCameraGraphCloseQuirk::class.java)
                // The cast to a nullable type leaves value null when the registry lookup returns
                // null.
                this.value = any as CloseCameraDeviceOnCameraGraphCloseQuirk?
            }

            10 -> this.value = OwnerlessLocks.create()
            else -> {
                // Starts from the shared empty factory, which stays in the chain if the reflective
                // lookup below fails, because the catch swallows every Exception.
                var infoFactory: MessageInfoFactory? = EMPTY_INFO_FACTORY
                // Prefers the descriptor-based factory when the full protobuf runtime is present.
                try {
                    infoFactory = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                        .getDeclaredMethod("getInstance")
                        .invoke(null) as MessageInfoFactory?
                } catch (unused: Exception) {
                }
                val chain = InfoFactoryChain()
                // The basic factory comes first in the array, followed by the descriptor-based one
                // or the empty fallback.
                chain.factories = arrayOf<MessageInfoFactory?>(BasicInfoFactory.instance, infoFactory)
                this.value = chain
            }
        }
    }

    /**
     * Stores a prebuilt value under any kind without checking that they match.
     */
    constructor (value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    constructor (stateHolder: MutableStateHolder) {
        this.kind = 13
        this.value = stateHolder
    }

    constructor (fetcher: RemoteFetcher) {
        this.kind = 26
        this.value = fetcher
    }

    constructor (repository: NotiRepository) {
        this.kind = 3
        this.value = repository
    }

    constructor (slotOwner: SlotOwner) {
        this.kind = 18
        this.value = slotOwner
    }

    constructor (cache: CacheState) {
        this.kind = 20
        this.value = cache
    }

    constructor (loginState: LoginStateHolder) {
        this.kind = 4
        this.value = loginState
    }

    constructor (gallery: GalleryState) {
        this.kind = 19
        this.value = gallery
    }

    constructor (cache: LockPool, connector: UrlConnector) {
        this.kind = 0
        this.value = cache
    }

    constructor (quirks: ElementList) {
        this.kind = 24
        // Holds the quirk when the list contains it, else null.
        this.value = quirks.get(IncorrectJpegMetadataQuirk::class.java) as IncorrectJpegMetadataQuirk?
    }

    constructor (kind: Int, marker: Boolean) {
        this.kind = kind
    }

    constructor (text: EditText) {
        this.kind = 15
        this.value = MultiRoleHolder(text)
    }

    /**
     * Gets a transport from the provided source under a fixed name, with JSON encoding and an
     * error handler bound to this holder, then schedules the session as an event at default
     * priority.
     */
    fun sendAppQualitySession(session: SessionPayload) {
        val transportSource =
            (this.value as TransportProvider).get() as TransportSource
        val encoding = Encoding("json")
        val errorHandler = ErrorHandler(this, 22)
        (transportSource as TransportSourceImpl).getTransport(
            "FIREBASE_APPQUALITY_SESSION",
            encoding,
            errorHandler
        ).schedule(TransportEvent(session, Priority.DEFAULT, null), ScheduleCallback(10))
    }

    fun removeListener(listener: Flow2) {
        // Persistent listeners are never removed by this method.
        if (!listener.persistent) {
            val holder = this.value as AnalyticsHolder
            @Suppress("UNCHECKED_CAST")
            val listeners = holder.listeners as ArrayList<Any?>
            // Locks the list itself, so removal is serialized only with other code that
            // synchronizes on the same list.
            synchronized(listeners) {
                listeners.remove(listener)
            }
        }
    }

    fun postEvent(event: BusEvent) {
        val busInternal = (this.value as PlaybackQueue).eventBus
        (busInternal.sink as ServerResponse).post(
            if (event is TypedBusEvent) event else null,
            EventLabel(event, 12)
        )
    }

    override fun apply(input: Any?): Any? {
        return this.value as ApplyResult?
    }

    override fun seekPosition(timeUs: Long): Int {
        if (timeUs < 0L) {
            return 0
        }
        return -1
    }

    override fun onTransferEnd(loadable: LoadTask, elapsedMs: Long, durationMs: Long, released: Boolean) {
        val parsed = loadable as ParsedLoad
        (this.value as ScrollAwareView).onLoadCanceled(parsed, elapsedMs, durationMs)
    }

    override fun getPeriods(timeUs: Long): List<*> {
        // Non-negative times return the held list as is; negative times get the shared immutable
        // empty list.
        if (timeUs >= 0L) {
            return this.value as List<*>
        }
        val list: List<*> = Collections.EMPTY_LIST
        return list
    }

    /**
     * Stops the recorder only while it records (state 3) and releases it only when initialized
     * (state 1). Each step catches IllegalStateException, so a failed stop still lets release run;
     * a null value makes this a no-op.
     */
    override fun reset() {
        val recorder = this.value as AudioRecord?
        if (recorder != null) {
            try {
                if (recorder.getRecordingState() == 3) {
                    recorder.stop()
                }
            } catch (e: IllegalStateException) {
            }
            try {
                if (recorder.getState() == 1) {
                    recorder.release()
                }
            } catch (e2: IllegalStateException) {
            }
        }
    }

    /**
     * Handles a finished manifest load: it reports completion, then counts old periods that now
     * precede the new manifest. Out-of-sync or stale dynamic manifests are rejected with capped
     * retries; otherwise the manifest is installed and, when needed, the clock offset is resolved
     * before processing.
     */
    override fun onTransferStart(loadable: LoadTask, elapsedMs: Long, durationMs: Long) {
        val parsed = loadable as ParsedLoad
        val source = this.value as ScrollAwareView
        val dataSource = parsed.dataSource
        val info = LoadInfo(
            parsed.dataSpec,
            dataSource.lastUri,
            dataSource.lastResponseHeaders,
            elapsedMs,
            durationMs,
            dataSource.bytesLoaded
        )
        // The value -9223372036854775807L, one above Long.MIN_VALUE, fills the time arguments here
        // and serves throughout as the unset marker.
        source.eventDispatcher.loadCompleted(
            info,
            parsed.type,
            -1,
            null,
            0,
            null,
            -9223372036854775807L,
            -9223372036854775807L
        )
        val newManifest = parsed.result as StreamManifest
        val oldManifest = source.manifest
        // A missing old manifest counts as zero periods, so nothing is removed.
        val oldPeriodCount = if (oldManifest == null) 0 else oldManifest.periods.size
        val newStartMs = newManifest.getPeriod(0).startMs
        var removedPeriodCount = 0
        // Counts the leading old periods that start before the new first period; old starts 0,
        // 10000 and 20000 ms with a new first start of 10000 give removedPeriodCount 1.
        while (removedPeriodCount < oldPeriodCount && source.manifest.getPeriod(removedPeriodCount).startMs < newStartMs) {
            removedPeriodCount++
        }
        if (newManifest.dynamic) {
            var isStale = true
            // When the old periods still kept outnumber the new ones, the new manifest lags behind
            // and isStale stays true; e.g. 3 old minus 1 removed is 2, which exceeds 1 new period.
            if (oldPeriodCount - removedPeriodCount > newManifest.periods.size) {
                LogWriter.warn(
                    "DashMediaSource",
                    "Loaded out of sync manifest"
                )
            } else {
                val expiredPublishTimeUs = source.expiredPublishTimeUs
                // publishTimeMs is scaled to microseconds before the comparison; an unset expiry
                // accepts any manifest and clears the stale counter.
                if (expiredPublishTimeUs == -9223372036854775807L || newManifest.publishTimeMs * 1000L > expiredPublishTimeUs) {
                    source.staleReloadCount = 0
                    isStale = false
                } else {
                    LogWriter.warn(
                        "DashMediaSource",
                        "Loaded stale dynamic manifest: " + newManifest.publishTimeMs + ", " + source.expiredPublishTimeUs
                    )
                }
            }
            if (isStale) {
                // The post-increment compares the count before this attempt, so delays run 0,
                // 1000, 2000 ms and cap at 5000 ms. Once the count reaches the policy's minimum
                // retry count, a fatal error is stored and the manifest is dropped.
                if (source.staleReloadCount++ < source.errorPolicy.getMinRetryCount(parsed.type)) {
                    val delayMs =
                        Math.min((source.staleReloadCount - 1) * 1000, 5000).toLong()
                    source.handler.postDelayed(
                        source.refreshTask,
                        delayMs
                    )
                    return
                }
                source.fatalError = ZzimRepository()
                return
            }
        }
        source.manifest = newManifest
        // A pending load stays pending only for dynamic manifests.
        source.loadPending = newManifest.dynamic and source.loadPending
        // Load start is the end time minus the duration, e.g. 5000 - 300 gives 4700.
        source.loadStartMs = elapsedMs - durationMs
        source.loadEndMs = elapsedMs
        // Keeps period indices continuous by adding the periods dropped from the front to the
        // first index.
        source.firstPeriodIndex += removedPeriodCount
        synchronized(source.uriLock) {
            // The stored URI changes only when this load used it; the manifest's own location
            // wins, else the data source's last URI, which must be non-null.
            if (parsed.dataSpec.uri == source.manifestUri) {
                val location = source.manifest.location
                source.manifestUri = if (location == null) NullChecks.checkNotNull(parsed.dataSource.lastUri) else location
            }
        }
        val manifest = source.manifest
        // Only dynamic manifests with no offset yet resolve the clock; static manifests, or an
        // offset already set, go straight to processing.
        if (manifest.dynamic && source.clockOffsetMs == -9223372036854775807L) {
            val timing = manifest.utcTiming
            if (timing != null) {
                // Each scheme is accepted in its 2014 and 2012 forms. Direct values are parsed
                // here, the two HTTP forms fetch the time with different parsers, NTP takes the
                // NTP path, and any other scheme is reported as a timing error without processing.
                val scheme = timing.schemeIdUri
                if (!Objects.equals(scheme, "urn:mpeg:dash:utc:direct:2014")
                    && !Objects.equals(scheme, "urn:mpeg:dash:utc:direct:2012")
                ) {
                    if (!Objects.equals(scheme, "urn:mpeg:dash:utc:http-iso:2014")
                        && !Objects.equals(scheme, "urn:mpeg:dash:utc:http-iso:2012")
                    ) {
                        if (!Objects.equals(scheme, "urn:mpeg:dash:utc:http-xsdate:2014")
                            && !Objects.equals(scheme, "urn:mpeg:dash:utc:http-xsdate:2012")
                        ) {
                            if (!Objects.equals(scheme, "urn:mpeg:dash:utc:ntp:2014")
                                && !Objects.equals(scheme, "urn:mpeg:dash:utc:ntp:2012")
                            ) {
                                source.onTimingError(IOException("Unsupported UTC timing scheme"))
                                return
                            }
                            source.loadNtpOffset()
                            return
                        }
                        source.resolveTimingHttp(timing, ProcessingLoaderInitializer(24))
                        return
                    }
                    source.resolveTimingHttp(timing, IsoDateParser())
                    return
                }
                try {
                    // The offset is the parsed server time minus the load end time, e.g. 100500 -
                    // 100000 gives 500 ms.
                    source.clockOffsetMs = TimeParsing.parseDateTime(timing.value) - source.loadEndMs
                    source.processManifest(true)
                } catch (parseError: ParserException) {
                    source.onTimingError(parseError)
                }
                return
            }
            // Without a timing element the offset comes from NTP.
            source.loadNtpOffset()
            return
        }
        source.processManifest(true)
    }

    override fun getTrackOutput(id: Int, flag: Boolean): TrackOutput {
        val output = (this.value as ChannelHolder).getTrackOutput(id, flag)
        // Every output from the channel holder is wrapped together with this holder before it is
        // returned.
        return ForwardingTrack(this, output)
    }

    fun getPlaceholder(): UiState2 {
        return UiState2(FrozenOptions.from(this.value as ConfigStore))
    }

    /**
     * Opens an 8000 Hz mono 16-bit microphone recorder whose buffer is at least 32000 bytes; a
     * minimum size of 1280 gives 32000, and a negative error code also yields 32000. The recorder
     * is stored before any check so reset can release it, and this returns true only when
     * recording actually started.
     */
    override fun isReady(): Boolean {
        val max = Math.max(AudioRecord.getMinBufferSize(8000, 16, 2), 32000)
        val defaultAudioRecorder = AudioRecord(1, 8000, 16, 2, max)
        this.value = defaultAudioRecorder
        if (defaultAudioRecorder.getState() != 0) {
            defaultAudioRecorder.startRecording()
            if (defaultAudioRecorder.getRecordingState() == 3) {
                return true
            }
        }
        return false
    }

    override fun getStartPositionUs(index: Int): Long {
        // Only index 0 is accepted by the argument check, and its start is always 0.
        ArgumentChecks.checkArgument(index == 0)
        return 0L
    }

    fun close() {
        val focusedHolder = this.value as FocusedHolder
    }

    override fun getTrackType(): Int {
        return 1
    }

    /**
     * Reports a load start; the first attempt carries only the data spec and time, while retries
     * add the data source's last URI, response headers and bytes loaded.
     */
    override fun onProgress(loadable: LoadTask, elapsedMs: Long, durationMs: Long, retryCount: Int) {
        val parsed = loadable as ParsedLoad
        val source = this.value as ScrollAwareView
        val info: LoadInfo
        if (retryCount == 0) {
            info = LoadInfo(parsed.dataSpec, elapsedMs)
        } else {
            val dataSource = parsed.dataSource
            info = LoadInfo(
                parsed.dataSpec,
                dataSource.lastUri,
                dataSource.lastResponseHeaders,
                elapsedMs,
                durationMs,
                dataSource.bytesLoaded
            )
        }
        source.eventDispatcher.loadStarted(
            info,
            parsed.type,
            -1,
            null,
            0,
            null,
            -9223372036854775807L,
            -9223372036854775807L,
            retryCount
        )
    }

    /**
     * Forwards window creation to the delegate only when the view has popup state and a chrome
     * handler; otherwise returns false.
     */
    override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, message: Message?): Boolean {
        val state = PopupHelper.stateOf(this.value as ScrollAwareWebView)
        if (state != null) {
            val handler = state.chromeHandler
            if (handler != null) {
                return (handler.delegate as HomeFragment).onCreateWindow(view, isDialog, isUserGesture, message)
            }
        }
        return false
    }

    /**
     * Returns AudioRecord.read's count of shorts or its negative error; -1 means no recorder was
     * opened.
     */
    override fun readShorts(buffer: ShortArray, offset: Int, size: Int): Int {
        val recorder = this.value as AudioRecord?
        if (recorder != null) {
            return recorder.read(buffer, offset, size)
        }
        return -1
    }

    /**
     * Tries the cache first when a cache key is given, then downloads; the result holds either a
     * composition or the exception that stopped the load.
     */
    fun fetchLottie(context: Context, url: String, cacheKey: String?): Result2 {
        var fetchResult: UrlHolder? = null
        var a: AnimationComposition?
        if (cacheKey != null) {
            var cached: Pair<ArchiveType, InputStream>? = null
            val cache = this.value as LockPool
            try {
                val file = cache.getCachedFile(url)
                if (file != null) {
                    val fileInputStream = FileInputStream(file)
                    // The archive type comes from the cached file's extension: .zip, .gz, else
                    // JSON.
                    val rn =
                        if (file.absolutePath.endsWith(".zip")) ArchiveType.ZIP else if (file.absolutePath.endsWith(
                                ".gz"
                            )
                        ) ArchiveType.GZIP else ArchiveType.JSON
                    CacheLog.debug()
                    cached = Pair<ArchiveType, InputStream>(rn, fileInputStream)
                }
            } catch (e: FileNotFoundException) {
            }
            // A missing cached file leaves cached null, so the method falls through to the
            // download.
            if (cached != null) {
                val archiveType = cached.first
                val input = cached.second
                // Branches on the enum ordinal: 1 reads a zip stream, 2 wraps the input in gzip,
                // and anything else is parsed as plain JSON. A gzip IOException becomes a failed
                // result, whose value is then used.
                val ordinal = archiveType.ordinal
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        a = ParserHolder.fromJsonReader(ReaderSource.of(input), cacheKey).value
                    } else {
                        try {
                            val gZIPInputStream = GZIPInputStream(input)
                            a = ParserHolder.fromJsonReader(
                                ReaderSource.of(gZIPInputStream),
                                cacheKey
                            ).value
                        } catch (e2: IOException) {
                            a = Result2(e2).value
                        }
                    }
                } else {
                    a = ParserHolder.fromZipStream(context, ZipInputStream(input), cacheKey).value
                }
                if (a == null) {
                    a = null
                }
            } else {
                a = null
            }
        } else {
            a = null
        }
        if (a != null) {
            return Result2(a)
        }
        CacheLog.debug()
        CacheLog.debug()
        try {
            val holder = UrlConnector.fetch(url)
            fetchResult = holder
            val httpURLConnection = holder.connection as HttpURLConnection
            var isSuccessful = false
            try {
                // Only 2xx codes count, e.g. 204 / 100 is 2 but 304 / 100 is 3; an IOException
                // while reading the code counts as failure.
                if (httpURLConnection.responseCode / 100 == 2) {
                    isSuccessful = true
                }
            } catch (e3: IOException) {
            }
            if (!isSuccessful) {
                // A non-2xx response returns a failure carrying the connection's error message
                // instead of throwing.
                return Result2(
                    IllegalArgumentException(holder.errorMessage())
                )
            }
            val parseStream =
                parseStream(context, url, httpURLConnection.inputStream, httpURLConnection.contentType, cacheKey)
            CacheLog.debug()
            return parseStream
        } catch (e4: Exception) {
            return Result2(e4)
        } finally {
            // Runs after the return value is computed, on success and failure alike; close errors
            // are only logged.
            val opened = fetchResult
            if (opened != null) {
                try {
                    opened.close()
                } catch (e5: IOException) {
                    CacheLog.error("LottieFetchResult close failed ", e5)
                }
            }
        }
    }

    /**
     * Picks zip, gzip or JSON from the MIME type or the URL path, then parses the stream. With a
     * cache key, the body is written to a temporary cache file first and parsed from that file.
     */
    @Throws(IOException::class)
    fun parseStream(
        context: Context,
        url: String,
        stream: InputStream,
        mimeType: String?,
        cacheKey: String?,
    ): Result2 {
        val dhb1: Result2
        val cache = this.value as LockPool
        // A missing content type is treated as JSON.
        val str = mimeType ?: "application/json"
        val rn: ArchiveType
        // split("?")[0] drops the query so that only the path suffix counts; "a/b.tgs?v=2" becomes
        // "a/b.tgs" and, with no zip MIME type, selects gzip.
        if (str.contains("application/zip") || str.contains("application/x-zip") || str.contains("application/x-zip-compressed") || url.split("?")
                .get(0).endsWith(".lottie")
        ) {
            CacheLog.debug()
            rn = ArchiveType.ZIP
            if (cacheKey != null) {
                // The URL, not the cache key, is passed as the parse key on the cached paths.
                dhb1 = ParserHolder.fromZipStream(
                    context,
                    ZipInputStream(FileInputStream(cache.writeTempCacheFile(url, stream, rn))),
                    url
                )
            } else {
                dhb1 = ParserHolder.fromZipStream(context, ZipInputStream(stream), null)
            }
        } else if (str.contains("application/gzip") || str.contains("application/x-gzip") || url.split(
                "?"
            ).get(0).endsWith(".tgs")
        ) {
            CacheLog.debug()
            rn = ArchiveType.GZIP
            if (cacheKey != null) {
                dhb1 = ParserHolder.fromJsonReader(
                    ReaderSource.of(
                        GZIPInputStream(FileInputStream(cache.writeTempCacheFile(url, stream, rn)))
                    ), url
                )
            } else {
                dhb1 = ParserHolder.fromJsonReader(
                    ReaderSource.of(
                        GZIPInputStream(stream)
                    ), null
                )
            }
        } else {
            CacheLog.debug()
            rn = ArchiveType.JSON
            if (cacheKey != null) {
                dhb1 = ParserHolder.fromJsonReader(
                    ReaderSource.of(FileInputStream(cache.writeTempCacheFile(url, stream, rn).absolutePath)),
                    url
                )
            } else {
                dhb1 = ParserHolder.fromJsonReader(ReaderSource.of(stream), null)
            }
        }
        // After a successful parse, the temporary file is promoted by removing every ".temp" from
        // its absolute path. A failed parse leaves the file under the temporary name, and a failed
        // rename only logs a warning.
        if (cacheKey != null && dhb1.value != null) {
            val fileName = LockPool.cacheFileName(url, rn, true)
            val file = File(cache.getCacheDir(), fileName)
            val name = file.absolutePath.replace(".temp", "")
            val file2 = File(name)
            val rename = file.renameTo(file2)
            CacheLog.debug()
            if (!rename) {
                CacheLog.warn("Unable to rename cache file " + file.absolutePath + " to " + file2.absolutePath + ".")
            }
        }
        return dhb1
    }

    /**
     * When loadState reports 1, the result is a state that is already true; otherwise a false
     * mutable state is returned after a callback is registered with that state and this holder.
     */
    fun getCompositionState(): FlagState {
        val registry = ValueHolder.getInstance()
        if (registry.loadState() == 1) {
            return StateHolder5(true)
        }
        val state: MutableFlagState = androidx.compose.runtime.d.i(false)
        registry.registerCallback(ComposeCallback(state, this))
        return state
    }

    override fun toString(): String {
        // Kind 25 prints the owner followed by the key set of the map behind its first delegated
        // property, e.g. "Owner: [a, b]"; other kinds use the default string.
        when (kind) {
            25 -> {
                val owner = this.value as PropertyOwner
                return owner.toString() + ": " + (DelegateAccess.getValue(owner.stateDelegate, PropertyOwner.properties[0]) as Map<*, *>).keys
            }

            else -> return super.toString()
        }
    }

    override fun onTransferFailed(
        loadable: LoadTask,
        elapsedMs: Long,
        durationMs: Long,
        error: IOException,
        errorCount: Int,
    ): ResultCode {
        // Decides whether a failed load is retried and reports the error to the dispatcher either
        // way.
        val parsed = loadable as ParsedLoad
        val source = this.value as ScrollAwareView
        val dataSource = parsed.dataSource
        val info = LoadInfo(
            parsed.dataSpec,
            dataSource.lastUri,
            dataSource.lastResponseHeaders,
            elapsedMs,
            durationMs,
            dataSource.bytesLoaded
        )
        val type = parsed.type
        // Walks the cause chain; parse and missing-file failures are not retried.
        var cause: Throwable? = error
        var retryDelayMs = 0L
        while (true) {
            if (cause == null) {
                // Reaching the end of the chain means the error is retryable; the delay grows 1000
                // ms per error up to 5000 ms, so errorCount 3 gives 2000 and errorCount 1 gives 0.
                retryDelayMs = Math.min((errorCount - 1) * 1000, 5000).toLong()
                break
            }
            if (cause is ParserException || cause is FileNotFoundException || cause is IoRequestException || cause is ParseFailure
                || cause is ExtractorException && cause.reason == 2008
            ) {
                // The unset marker flags a cause that is not retried; an ExtractorException counts
                // only with reason 2008.
                retryDelayMs = -9223372036854775807L
                break
            }
            cause = cause.cause
        }
        val action: ResultCode
        if (retryDelayMs == -9223372036854775807L) {
            action = LoadRunner.FATAL_ERROR
        } else {
            action = ResultCode(0, retryDelayMs, false)
        }
        // The dispatcher is told the load was canceled whenever the chosen action is not a retry.
        val wasCanceled = !action.isRetry()
        source.eventDispatcher.loadError(info, type, error, wasCanceled)
        return action
    }

    /**
     * Copies each option of the bundle, with its priority and value, into the held store in the
     * set's iteration order.
     */
    fun forEachEntry(bundle: ConfigBundle) {
        @Suppress("UNCHECKED_CAST")
        for (key in bundle.listOptions() as Set<ConfigKey2>) {
            (this.value as ConfigStore).insert(key, bundle.priorityOf(key), bundle.retrieve(key))
        }
    }

    suspend fun fetchSuspend(): Any? {
        // Kind 4 runs a block on the login holder's dispatcher; every other kind requests a
        // TypedHolderX from the held slot owner and returns its payload.
        when (this.kind) {
            4 -> return CoroutineRunner.runOn((this.value as LoginStateHolder).dispatcher, SuspendBlock(2, 7, null))
            else -> {
                val type = ClassMapper.instance.kotlinClass(TypedHolderX::class.java)
                val result = SlotOwner.request(this.value as SlotOwner, type)
                return (result as TypedHolderX).payload
            }
        }
    }

    suspend fun fetchUrl(key: String, value: String): Result<Any?> {
        return (this.value as RemoteFetcher).fetch(key, value)
    }

    suspend fun loadCoroutine(): Result<Any?> {
        return (this.value as MutableStateHolder).load()
    }

    suspend fun lookupAsync(input: String): Result<Any?> {
        // Input that normalizes to null succeeds with Unit without sending anything.
        val normalized = SlotString.normalize(input) ?: return Result.success(Unit)
        return (this.value as NotiRepository).send(normalized)
    }

    override fun getConfigStore(): ConfigStore {
        throw NullPointerException()
    }
}
