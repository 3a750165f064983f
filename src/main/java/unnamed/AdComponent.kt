/*
 * Bundles many unrelated roles into one class whose two untyped fields, target and partner, are
 * filled by whichever constructor is used. Each method then casts those fields to the types it
 * expects. The roles include waterfall ad request callbacks, parsing MPEG transport stream program
 * association tables, reading a keyed value only once the device user is unlocked, applying
 * batches of text edit commands, registering polymorphic serializers, caching per-type instances,
 * emoji-aware EditText helpers, and suspend calls for feeds and tokens. A method works only on an
 * instance built by the constructor that stored matching types; otherwise its cast throws. After
 * clear(), methods that cast a field to a non-null type throw, while dispatch, adapt and load
 * treat the null as absent.
 */
package unnamed

import android.content.Context
import android.os.Binder
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.UserManager
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.webkit.WebView
import android.widget.EditText
import com.naver.ads.network.raw.HttpRequestProperties
import com.naver.gfpsdk.GfpError
import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import kotlin.reflect.KClass

class AdComponent() : ValueLoader, ResponseAdapter, ComponentProvider,
    PlayerEventListener, PopupHandler,
    RequestCallback, ResultCallback8 {
    /**
     * Holds the primary object of the current role, whose type depends on the constructor;
     * applyCommands replaces it with each new EditorValue.
     */
    @JvmField
    var target: Any? = null

    /**
     * Holds the secondary object of the current role, such as a serializer list, executor, cache
     * map, EditBuffer or DelegateHolder, again chosen by the constructor.
     */
    @JvmField
    var partner: Any? = null

    /**
     * Starts a polymorphic registration: target keeps the base class, and partner holds an empty
     * list that subclass() fills and buildTo() drains.
     */
    constructor(baseClass: KClass<*>) : this() {
        target = baseClass
        partner = ArrayList<Pair<KClass<*>, TypeSerializer>>()
    }

    /**
     * Stores first in target and second in partner; flag is not kept. of() uses this constructor
     * to pair the copied names with their byte selector.
     */
    constructor(first: Any?, second: Any?, flag: Boolean) : this() {
        target = first
        partner = second
    }

    constructor(source: SourceConfig, destination: TargetConfig) : this() {
        target = source
        partner = destination
    }

    // Note the order: the first argument goes to partner, the second to target.
    constructor(first: Any?, second: Any?) : this() {
        partner = first
        target = second
    }

    /**
     * Pairs a factory with an empty concurrent cache that getOrCreate fills lazily, with one entry
     * per Class.
     */
    constructor(factory: TypeFactory) : this() {
        target = factory
        partner = ConcurrentHashMap<Class<*>, Any>()
    }

    /**
     * Keeps the EditText in target and wraps it in a DelegateHolder in partner; the emoji helpers
     * read their binding from that holder.
     */
    constructor(editText: EditText) : this() {
        target = editText
        partner = DelegateHolder(editText)
    }

    /**
     * Converts the source to a reflective Type once, at construction, so responseType() can return
     * it directly; the int array goes to partner.
     */
    constructor(source: TypeSource, values: IntArray) : this() {
        target = TypeUtils.toType(source)
        partner = values
    }

    companion object {
        @JvmField
        var instance: AdComponent? = null

        /**
         * Refuses DEFINED_BY_JAVASCRIPT through ArgumentChecks.fail and returns null if that call
         * returns. Any other kind uses the two-argument constructor, so impressionKind lands in
         * partner and owner in target.
         */
        @JvmStatic
        fun create(impressionKind: ImpressionKind, owner: ImpressionOwner): AdComponent? {
            if (impressionKind != ImpressionKind.DEFINED_BY_JAVASCRIPT) {
                return AdComponent(impressionKind, owner)
            }
            ArgumentChecks.fail("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript")
            return null
        }

        // Encodes every name as a quoted, escaped JSON string for fast matching.
        @JvmStatic
        fun of(vararg names: String): AdComponent? {
            // One buffer serves all names; each name is fully read back out before the next is
            // written, so the sequences never mix.
            try {
                val encoded = arrayOfNulls<ByteSequence>(names.size)
                val buffer = ByteQueue()
                for (i in names.indices) {
                    val name = names[i]
                    val replacements = JsonEscapes.replacementChars
                    // Writes the opening quote (ASCII 34).
                    buffer.writeByte(34)
                    val length = name.length
                    var last = 0
                    for (index in 0 until length) {
                        val c = name[index]
                        val replacement: String
                        // ASCII characters are escaped only when the replacement table has an
                        // entry for them; a null entry means the character stays part of the
                        // current unescaped run.
                        if (c < '\u0080') {
                            replacement = replacements[c.code] ?: continue
                        } else if (c == '\u2028') {
                            replacement = "\\u2028"
                        } else {
                            // Non-ASCII characters other than U+2028 and U+2029 are copied
                            // verbatim; those two are escaped because JavaScript treats them as
                            // line terminators.
                            if (c != '\u2029') {
                                continue
                            }
                            replacement = "\\u2029"
                        }
                        // Flushes the pending unescaped run before the escape. Example: for a"b
                        // with the quote mapped to \", the loop writes a, then \", and sets last
                        // to 2; the tail step then writes b.
                        if (last < index) {
                            buffer.writeUtf8Range(last, index, name)
                        }
                        buffer.writeUtf8(replacement)
                        last = index + 1
                    }
                    // Copies whatever follows the last escaped character; a name with no escapes
                    // is written here in one piece.
                    if (last < length) {
                        buffer.writeUtf8Range(last, length, name)
                    }
                    buffer.writeByte(34)
                    // Drops the leading quote byte, so each stored sequence holds the escaped name
                    // followed only by the closing quote.
                    buffer.readByte()
                    // Reading the full size empties the buffer for the next name.
                    encoded[i] = buffer.readByteSequence(buffer.size)
                }
                // names.clone() copies the vararg array, so later changes to the caller's array do
                // not reach the stored names.
                return AdComponent(names.clone(), ByteSequenceSelector.of(encoded), false)
            } catch (e: IOException) {
                // An IOException from the buffer is handed to Errors.assertionError; null is
                // returned only if that call returns.
                Errors.assertionError(e)
                return null
            }
        }
    }

    /**
     * Must be called before buildTo, which registers the pairs in the order they were added here.
     */
    fun subclass(subclass: KClass<*>, serializer: TypeSerializer) {
        (partner as ArrayList<Pair<KClass<*>, TypeSerializer>>).add(Pair(subclass, serializer))
    }

    /**
     * Posts the payload to the Handler in target; with no handler, the payload is dropped.
     */
    fun dispatch(payload: EventPayload) {
        val handler = target as Handler?
        if (handler != null) {
            handler.post(TaskRunnable(7, this, payload))
        }
    }

    /**
     * With no executor in partner, the call is returned unchanged; otherwise it is wrapped
     * together with that executor.
     */
    override fun adapt(call: PendingCall): Any {
        val executor = partner as Executor?
        if (executor == null) {
            return call
        }
        return ExecutorPendingCall(executor, call)
    }

    // Reads a program association table and adds a reader for each new program map PID.
    override fun consume(sectionData: ParsableBytes) {
        // partner must be the TransportStreamReader, and target a BitReader whose data array holds
        // at least four bytes.
        val reader = partner as TransportStreamReader
        val readers = reader.payloadReaders
        val bits = target as BitReader
        // Accepts only sections whose table id is 0, which marks a program association table, and
        // whose section syntax indicator (the top bit of the next byte) is set.
        if (sectionData.readUnsignedByte() == 0 && (sectionData.readUnsignedByte() and 0x80) != 0) {
            // Skips the rest of the header: the low section length byte, the two-byte transport
            // stream id, the version byte, the section number and the last section number.
            sectionData.skipBytes(6)
            // Each program entry is 4 bytes: a 16-bit program number, 3 reserved bits and a 13-bit
            // PID.
            val programCount = sectionData.bytesLeft() / 4
            for (i in 0 until programCount) {
                sectionData.readBytes(0, 4, bits.data)
                // Rewinds the bit reader to bit 0, so each entry is decoded from its own four
                // bytes instead of continuing past the previous one.
                bits.setPosition(0)
                // Example: bytes 00 01 E1 00 give program number 1, and after the 3 reserved bits
                // the 13-bit PID is 0x100, that is 256.
                val programNumber = bits.readBits(16)
                bits.skipBits(3)
                // Program number 0 points to the network PID, which gets no reader, so its 13 bits
                // are only skipped.
                if (programNumber == 0) {
                    bits.skipBits(13)
                } else {
                    val pid = bits.readBits(13)
                    // An existing reader for the PID is kept, so a repeated table neither adds a
                    // duplicate nor raises the count.
                    if (readers.get(pid) == null) {
                        readers.put(pid, SectionReader(ProgramMapReader(reader, pid)))
                        reader.remainingPmts++
                    }
                }
            }
            // Except in mode 2, the reader for PID 0 is removed, so later program association
            // tables are not parsed again.
            if (reader.mode != 2) {
                readers.remove(0)
            }
        }
    }

    override fun initialize(timestampSync: TimestampSync, outputFactory: TrackOutputFactory, trackIds: TrackIds) {}

    override fun initialize(clockAdjuster: ClockAdjuster, outputFactory: OutputFactory, trackIds: TrackIds) {}

    /**
     * Returns null unless target is a Context and the user is unlocked; a fetch failure of the
     * caught kinds is logged and also gives null.
     */
    override fun load(key: String): Any? {
        val context = target as Context?
        if (context != null) {
            // Fast path: once unlocked has been latched true, no lock or system call is needed.
            val unlocked = DirectBootState.unlocked
            var userUnlocked = true
            if (!unlocked) {
                synchronized(DirectBootState::class.java) {
                    // Rechecked under the class lock, so only one thread probes the UserManager
                    // and a waiting thread sees the latched result.
                    if (!DirectBootState.unlocked) {
                        var attempt = 1
                        while (true) {
                            // At most two probes run. A NullPointerException from UserManager
                            // drops the cached manager and retries; after two failures the user is
                            // treated as locked.
                            if (attempt <= 2) {
                                if (DirectBootState.userManager == null) {
                                    DirectBootState.userManager = context.getSystemService(UserManager::class.java)
                                }
                                val userManager = DirectBootState.userManager
                                // If no UserManager is available, userUnlocked stays true and is
                                // latched.
                                if (userManager == null) {
                                    break
                                }
                                try {
                                    // The user counts as locked only if it is both not unlocked
                                    // and running.
                                    if (!userManager.isUserUnlocked && userManager.isUserRunning(android.os.Process.myUserHandle())) {
                                        userUnlocked = false
                                    }
                                } catch (e: NullPointerException) {
                                    Log.w("DirectBootUtils", "Failed to check if user is unlocked.", e)
                                    DirectBootState.userManager = null
                                    attempt++
                                    continue
                                }
                            } else {
                                userUnlocked = false
                            }
                            // Once unlocked, the cached UserManager is released. A locked result
                            // leaves the flag false, so the next call probes again.
                            if (userUnlocked) {
                                DirectBootState.userManager = null
                            }
                            break
                        }
                        if (userUnlocked) {
                            DirectBootState.unlocked = userUnlocked
                        }
                    }
                }
            }
            if (userUnlocked) {
                try {
                    val query = FlagQuery(10)
                    query.owner = this
                    query.key = key
                    // A SecurityException on the first fetch triggers one retry with the caller's
                    // binder identity cleared; finally restores that identity even if the retry
                    // throws.
                    val value: Any? = try {
                        query.fetch()
                    } catch (e: SecurityException) {
                        val identity = Binder.clearCallingIdentity()
                        try {
                            query.fetch()
                        } finally {
                            Binder.restoreCallingIdentity(identity)
                        }
                    }
                    return value as String?
                } catch (e: IllegalStateException) {
                    Log.e("GservicesLoader", "Unable to read GServices for: " + key, e)
                    return null
                } catch (e: SecurityException) {
                    Log.e("GservicesLoader", "Unable to read GServices for: " + key, e)
                    return null
                } catch (e: NullPointerException) {
                    Log.e("GservicesLoader", "Unable to read GServices for: " + key, e)
                    return null
                }
            }
        }
        return null
    }

    // Reads a program association table and adds a reader for each new program map PID.
    override fun consume(sectionData: ParsableData) {
        val bits = target as BitReader
        val reader = partner as TsStreamReader
        val readers = reader.payloadReaders
        if (sectionData.readUnsignedByte() == 0 && (sectionData.readUnsignedByte() and 0x80) != 0) {
            sectionData.skipBytes(6)
            val programCount = sectionData.bytesLeft() / 4
            for (i in 0 until programCount) {
                sectionData.readBytes(0, 4, bits.data)
                bits.setBitPosition(0)
                val programNumber = bits.readBitField(16)
                bits.skipBitCount(3)
                if (programNumber == 0) {
                    bits.skipBitCount(13)
                } else {
                    val pid = bits.readBitField(13)
                    if (readers.get(pid) == null) {
                        readers.put(pid, SectionPayloadWrapper(ProgramMapReader(reader, pid)))
                    }
                }
            }
            readers.remove(0)
        }
    }

    /**
     * Applies the batch to the EditBuffer in partner in list order and returns the resulting
     * EditorValue, which also becomes target, the base for the next batch.
     */
    fun applyCommands(commands: List<EditCommand>): EditorValue {
        var selectionRange: TextSelection? = null
        var lastCommand: EditCommand? = null
        try {
            val size = commands.size
            lastCommand = null
            for (index in 0 until size) {
                // Tracks the command being applied, so the error message can point at the one that
                // threw.
                lastCommand = commands[index]
                lastCommand.applyTo(partner as EditBuffer)
            }
        } catch (e: Exception) {
            val builder = StringBuilder()
            val length = ((partner as EditBuffer).gapBuffer as GapTextBuffer).length()
            val composition = (partner as EditBuffer).composition().toString()
            val buffer = partner as EditBuffer
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition
                    + ", selection=" + TextSelection.describe(RangePacking.pack(buffer.selectionStart, buffer.selectionEnd)) + "):"
            )
            builder.append('\n')
            commands.joinTo(builder, "\n", transform = EditCommandDescriber(lastCommand, this))
            val message = builder.toString()
            throw RuntimeException(message, e)
        }
        val buffer = partner as EditBuffer
        val text = (buffer.gapBuffer as GapTextBuffer).toString()
        val styledText = StyledText(text)
        val current = partner as EditBuffer
        val packed = RangePacking.pack(current.selectionStart, current.selectionEnd)
        val newSelection = TextSelection(packed)
        // A reversed previous selection keeps its direction.
        if (!TextSelection.isReversed((target as EditorValue).selection)) {
            selectionRange = newSelection
        }
        // Example: a buffer selection of 2 to 5 with a reversed previous selection gives pack(5,
        // 2), so start stays after end; otherwise pack(2, 5) is used as is.
        val selection = if (selectionRange != null) {
            selectionRange.packedValue
        } else {
            RangePacking.pack(TextSelection.maxIndex(packed), TextSelection.minIndex(packed))
        }
        val composition = (partner as EditBuffer).composition()
        val value = EditorValue(styledText, selection, composition)
        // Stored so the next call compares against this value's selection direction.
        target = value
        return value
    }

    /**
     * Reports the outgoing waterfall request, then reports the request parameters together with
     * the names of the classes in partner. The loader moves to state 1 between the two reports.
     */
    override fun onPrepare(request: PreparedRequest) {
        val properties: HttpRequestProperties = request.properties
        val url = properties.Z.toString()
        val loader = target as WaterfallLoader
        val sessionKey = loader.sessionKey
        val params = loader.adParams
        val unitId = params.unitId
        val urlAttribute = StringBlock(url, 7)
        EventReporter.report(sessionKey, ReportEvent.WATERFALL_REQUEST, unitId, false, urlAttribute)
        val query = properties.Z.query
        var queryParams: Map<String, String> = emptyMap()
        // Splits the query on & and each part on =. Example: a=1&b&c=2=3 gives a to 1, b to empty
        // and c to 2. Text after a second = is dropped, a repeated key keeps its last value, and
        // any exception yields an empty map.
        if (query != null) {
            queryParams = runCatching {
                query.split("&").associate { part ->
                    val keyValue = part.split("=")
                    if (keyValue.size == 1) {
                        Pair(keyValue[0], "")
                    } else if (keyValue.size >= 2) {
                        Pair(keyValue[0], keyValue[1])
                    } else {
                        Pair("", "")
                    }
                }
            }.getOrDefault(emptyMap())
        }
        val classes = partner as Set<Class<*>>
        loader.updateState(1, null)
        val paramsCopy = queryParams.toMap()
        val classNames = classes.map { it.name }
        val requestSessionKey = loader.sessionKey
        val requestUnitId = params.unitId
        val requestAttributes = RequestAttributes(2, paramsCopy, classNames)
        EventReporter.report(requestSessionKey, ReportEvent.REQUEST, requestUnitId, false, requestAttributes)
    }

    /**
     * Maps the exception to an error kind and code. The checks run in this order, so the first
     * matching type wins, and a missing message falls back to the kind's default message.
     */
    override fun onFailure(call: ApiCall, error: Exception) {
        val isServerError = error is ServerResponseException
        val requestError = LoadErrorKind.LOAD_REQUEST_WF_ERROR
        val result: Pair<LoadErrorKind, String> = if (isServerError) {
            Pair(requestError, "GFP_SERVER_ERROR")
        } else if (error is ResponseParseException) {
            Pair(LoadErrorKind.LOAD_PARSE_WF_ERROR, "GFP_INTERNAL_ERROR")
        } else if (error is CancellationException) {
            Pair(requestError, "GFP_INTERNAL_ERROR")
        } else {
            Pair(requestError, "GFP_NETWORK_ERROR")
        }
        val errorKind = result.first
        val errorCode = result.second
        SdkLog.warn("f3j", error.message)
        val loader = target as WaterfallLoader
        val message = error.message
        loader.fail(GfpError(errorKind, errorCode, message ?: errorKind.defaultMessage, ErrorLevel.ERROR))
    }

    /**
     * Clears the cached init response when needed and reports receipt. It then either fails on an
     * empty ad list, or stores the ads and extras and continues with preloading or proceed().
     */
    override fun onResponse(call: ApiCall, response: ApiResponse) {
        val loader = target as WaterfallLoader
        val body = response.body as com.naver.gfpsdk.internal.h
        val initConfig = body.j0
        if (initConfig != null) {
            val configId = initConfig.Z
            // The cached init response is dropped on the io executor when the body has no init
            // config, or when the config id is not positive or differs from the stored one.
            if (configId <= 0L || com.naver.gfpsdk.internal.a.o != configId) {
                val tag = com.naver.gfpsdk.internal.a.c
                SdkLog.info(tag, "Remove cached init response.")
                Tasks.execute(CacheCleaner(7), AppExecutors.io())
            }
        } else {
            val tag = com.naver.gfpsdk.internal.a.c
            SdkLog.info(tag, "Remove cached init response.")
            Tasks.execute(CacheCleaner(7), AppExecutors.io())
        }
        EventReporter.report(loader.sessionKey, ReportEvent.WATERFALL_RECEIVED, loader.adParams.unitId, false, ResponseAttributes(body, 4))
        // An empty ad list ends in loader.fail with INIT_ERROR instead.
        if (body.d0.isNotEmpty()) {
            loader.updateState(2, null)
            // Flags whether any ad's a0 equals S2S; this comparison is case-sensitive.
            val hasS2s = body.d0.any { it.a0 == "S2S" }
            val cachedTime = body.k0
            val fromCache = cachedTime != null
            EventReporter.report(
                loader.sessionKey,
                ReportEvent.RECEIVED_VALID_RESPONSE,
                loader.adParams.unitId,
                false,
                ValidResponseAttributes(body, hasS2s, fromCache, loader, cachedTime)
            )
            loader.waterfallInfo = body.b0
            // The loader's ad list is replaced, not appended to.
            loader.ads.clear()
            loader.ads.addAll(body.d0)
            val startTime = loader.requestStartMillis
            // Response time is recomputed only when the request start was recorded; otherwise the
            // earlier value is still written to extras below.
            if (startTime != null) {
                val startMillis = startTime.toLong()
                loader.responseTimeMillis = System.currentTimeMillis() - startMillis
            }
            loader.cachedTimeMillis = body.k0
            val extras: Bundle = loader.extras
            extras.putLong("adcall_response_time", loader.responseTimeMillis)
            extras.putInt("gfp_no", body.e0)
            extras.putInt("video_skip_min", body.h0)
            extras.putInt("video_skip_after", body.i0)
            val cachedMillis = body.k0
            if (cachedMillis != null) {
                extras.putLong("cached_time_millis", cachedMillis.toLong())
            }
            val config = body.j0
            if (config != null) {
                val viewability = config.a0
                val impressionType: com.naver.gfpsdk.internal.d
                // Turns a percent ratio into a fraction capped at 1. Example: 150 becomes 1.0 and
                // 40 becomes 0.4. A negative ratio or a negative a0 falls back to c0.
                if (viewability != null) {
                    val ratio = viewability.Z
                    impressionType = if (!(ratio < 0.0) && viewability.a0 >= 0L) {
                        val clamped = if (ratio > 100.0) 100.0 else ratio
                        com.naver.gfpsdk.internal.d(clamped / 100.0, viewability.a0, "From Waterfall")
                    } else {
                        com.naver.gfpsdk.internal.d.c0
                    }
                } else {
                    impressionType = com.naver.gfpsdk.internal.d.c0
                }
                extras.putParcelable("active_vew_impression_type", impressionType)
                val autoPlay = config.b0
                if (autoPlay != null) {
                    extras.putParcelable("video_auto_play_config", autoPlay)
                }
            }
            val stats = loader.stats
            // Timing is recorded only when the loader has stats; an empty response id is stored as
            // null.
            if (stats != null) {
                (stats.timing as LoadTiming).responseAt = System.currentTimeMillis()
                val responseId = body.Z
                (stats.timing as LoadTiming).responseId = if (responseId.isEmpty()) null else responseId
            }
            if (loader.preloadEnabled) {
                val holder = ResultHolder()
                val context = loader.context
                val callback = PreloadCallback(holder, 2, loader, body)
                val timeout = PreloadTimeout(7, holder)
                val adUnit = body.c0
                val ads = body.d0
                // The bid preload task runs on the io executor only when there are exactly two
                // ads, the first is S2S (ignoring case), and its f0 is not EMPTY. Otherwise the
                // callback is posted directly with the ad unit.
                if (ads.size == 2 && ads.first().let { it.a0.equals("S2S", ignoreCase = true) && it.f0 != "EMPTY" }) {
                    Tasks.execute(BidPreloadTask(context, adUnit, callback, body, timeout, 0), AppExecutors.io())
                } else {
                    val unitBlock = StringBlock(adUnit, 0)
                    Tasks.post(CallbackRunnable(5, callback, unitBlock))
                }
            } else {
                // Without preloading, the loader continues straight away.
                loader.proceed()
            }
        } else {
            SdkLog.warn("f3j", "Ads is empty.")
            val errorKind = LoadErrorKind.INIT_ERROR
            loader.fail(GfpError(errorKind, "GFP_RECEIVED_INVALID_PROPERTY", "Ads is empty.", ErrorLevel.ERROR))
        }
    }

    /**
     * Registers every stored subclass and serializer pair under the base class in target, in
     * insertion order.
     */
    fun buildTo(builder: ModuleBuilder) {
        for (entry in partner as ArrayList<Pair<KClass<*>, TypeSerializer>>) {
            val subclass = entry.first
            val serializer = entry.second
            val baseClass = target as KClass<*>
            ModuleBuilder.registerPolymorphic(builder, baseClass, subclass, serializer)
        }
    }

    fun clear() {
        target = null
        partner = null
    }

    /**
     * Builds a new component on each call from the config in partner and the dependencies in
     * target.
     */
    override fun provide(): Component {
        return ConfiguredComponent(partner as ComponentConfig, target as ComponentDependencies)
    }

    /**
     * Loads the URL stored in partner into the container in target.
     */
    override fun perform() {
        (target as WebContainer).loadUrl(partner as String)
    }

    /**
     * Returns the cached instance for the type, creating it with the factory on a miss. Two
     * threads that miss at once may both create one, but putIfAbsent keeps only the first, and
     * both callers get that stored instance. ConcurrentHashMap rejects null values, so the factory
     * must not return null.
     */
    fun getOrCreate(type: Class<*>): Any? {
        val cache = partner as ConcurrentHashMap<Class<*>, Any>
        val cached = cache[type]
        if (cached == null) {
            val created = (target as TypeFactory).invoke(type)
            val previous = cache.putIfAbsent(type, created)
            if (previous == null) {
                return created
            }
            return previous
        }
        return cached
    }

    /**
     * Only a WebViewTransport message can carry the new window, so other messages return false and
     * no window is made. Returning true tells WebView the request is accepted; WindowRequest
     * receives resultMsg so it can complete the request on the UI thread.
     */
    override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
        if (resultMsg.obj !is WebView.WebViewTransport) {
            return false
        }
        val container = target as WebContainer
        val url = partner as String
        WebContainer.runOnUi(container, WindowRequest(container, 18, url, resultMsg))
        return true
    }

    /**
     * NumberKeyListener and EmojiKeyListener instances are returned unchanged, the latter so a
     * listener is never wrapped twice; null stays null, and any other listener is wrapped.
     */
    fun wrapKeyListener(listener: KeyListener?): KeyListener? {
        if (listener !is NumberKeyListener) {
            if (listener is EmojiKeyListener) {
                return listener
            }
            if (listener == null) {
                return null
            }
            if (listener is NumberKeyListener) {
                return listener
            }
            return EmojiKeyListener(listener)
        }
        return listener
    }

    /**
     * Combines the repository's flow for meta with the login state from partner through a
     * FlowTransform.
     */
    fun observeFeed(meta: FeedMeta): FlowCombiner {
        val repository = target as FeedRepository
        val flow = repository.observe(meta)
        val wrapper = FlowWrapper(flow, 15)
        val loginState = (partner as LoginStateHolder).loginState
        val transform = FlowTransform(3, 1, null)
        return FlowCombiner(wrapper, loginState, transform, 1)
    }

    /**
     * Runs a RefreshBlock bound to this instance inside CoroutineScopes.withScope.
     */
    suspend fun refresh() {
        CoroutineScopes.withScope(RefreshBlock(this, null, 4))
    }

    override fun responseType(): Type {
        return target as Type
    }

    /**
     * Reads the feature config first. It returns false without calling the service if the token is
     * null or blank or the feature is disabled; otherwise it returns whether registration
     * succeeded.
     */
    suspend fun registerToken(token: String?): Boolean {
        val store = partner as PreferenceStore
        val config = PreferenceStore.read(store, FeatureConfig::class)
        val enabled = (config as FeatureConfig).enabled
        if (token == null || token.isBlank() || !enabled) {
            return false
        }
        val request = TokenRequest(token, null)
        val service = target as TokenService
        val result = service.register(request)
        return result.isSuccess
    }

    /**
     * Suspends until the holder in partner is ready, so the load never starts before it.
     */
    suspend fun loadFeed(meta: FeedMeta): Result<Any?> {
        val holder = partner as DelegateHolder
        holder.awaitReady()
        val repository = target as FeedRepository
        return repository.load(meta)
    }

    /**
     * Reads one boolean attribute from the EditText's text view attributes, defaulting to true
     * when absent, and applies it through setEnabled.
     */
    fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val array = (target as EditText).context.obtainStyledAttributes(attrs, StyleableAttrs.textViewAttrs, defStyleAttr, 0)
        val enabled: Boolean
        try {
            enabled = if (array.hasValue(14)) array.getBoolean(14, true) else true
        } finally {
            // Recycling in finally returns the TypedArray even if reading throws.
            array.recycle()
        }
        setEnabled(enabled)
    }

    /**
     * A null connection stays null. A connection that is already an EmojiInputConnection is
     * returned as is, and any other is wrapped with the EditText from the holder's binding.
     */
    fun wrapInputConnection(connection: InputConnection?, info: EditorInfo): EmojiInputConnection? {
        val holder = partner as DelegateHolder
        val wrapped: InputConnection?
        if (connection == null) {
            wrapped = null
        } else {
            val binding = holder.delegate as EditTextBinding
            wrapped = if (connection !is EmojiInputConnection) {
                EmojiInputConnection(info, connection, binding.editText as EditText)
            } else {
                connection
            }
        }
        return wrapped as EmojiInputConnection?
    }

    /**
     * Nothing happens when the requested state equals the current one.
     */
    fun setEnabled(enabled: Boolean) {
        val watcher = ((partner as DelegateHolder).delegate as EditTextBinding).watcher as EmojiWatcher
        if (watcher.enabled != enabled) {
            // A pending init callback is unregistered under the registry's write lock, whether the
            // watcher is being enabled or disabled.
            if (watcher.initCallback != null) {
                val registry = EmojiRegistry.get()
                val callback = watcher.initCallback
                RequireChecks.notNull("initCallback cannot be null", callback)
                val lock = registry.lock
                lock.writeLock().lock()
                try {
                    registry.initCallbacks.remove(callback)
                } finally {
                    lock.writeLock().unlock()
                }
            }
            watcher.enabled = enabled
            // On enable, the EditText is updated right away with the registry's current load
            // state.
            if (enabled) {
                EmojiWatcher.updateState(watcher.editText, EmojiRegistry.get().loadState())
            }
        }
    }
}
