/*
 * Lets one class stand in for many unrelated callbacks: `kind` records which role an instance
 * plays and `holder` is the object that role works on. Each constructor fixes the kind code, and
 * the Int-only one also builds a default holder for that code. Methods never check `kind` (only
 * `toString` reads it); each simply casts `holder` to the type its role expects, so calling a
 * method meant for another role throws ClassCastException. Many interface methods are empty or
 * return fixed defaults (0, null, false).
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.kakao.adfit.ads.OnPrivateAdEventListener
import java.io.EOFException
import java.util.concurrent.atomic.AtomicBoolean
import net.daum.android.daum.R

class ResourceHolder(@JvmField var holder: Any?, @JvmField val kind: Int) : Listener3, Provider5,
    TypefaceCallback, SettingsContinuation, ContextFactory, Reporter, OnPrivateAdEventListener, Handler3,
    NodeVisitor {
    constructor(endpoint: RemoteRepository) : this(endpoint, 2)

    constructor(topology: Recognizer) : this(topology, 13)

    constructor(eventTagProvider: LoginStateHolder) : this(eventTagProvider, 16)

    constructor(projectIdProvider: SearchRepository) : this(projectIdProvider, 23)

    constructor(sorted: Boolean) : this(AtomicBoolean(sorted), 4)

    // Leaves the holder empty.
    constructor(kind: Int, flag: Boolean) : this(null, kind)

    /**
     * Kind 15 starts with a null holder, and any kind not listed falls back to an empty
     * LinkedHashMap; kind 24 ends with an empty HashMap as its holder.
     */
    constructor(kind: Int) : this(
        when (kind) {
            12 -> AdStateListener()
            15 -> null
            17 -> ByteBuffer2(10)
            19 -> NodeList2(arrayOfNulls(16), 0)
            20 -> HashSet<Any?>()
            24 -> {
                Slot2(0)
                HashMap<Any?, Any?>()
            }
            28 -> androidx.compose.runtime.d.i(false)
            else -> LinkedHashMap<Any?, Any?>()
        },
        kind
    )

    override fun getOffset(): Long = 0L

    override fun reset() {
    }

    override fun release() {
    }

    override fun clear() {
    }

    /**
     * The holder must be the AdStateListener created for kind 12.
     */
    override fun create(context: Context): AdView = ResolvedAdView(context, holder as AdStateListener)

    /**
     * Walks preview listener → owning banner view → its listener, doing nothing if either link is
     * null, then passes the value from the position supplier, which must be a Long, to the
     * position callback.
     */
    override fun onPreviewChanged(hasRewarded: Boolean) {
        val previewListener = (holder as VideoAdThumbnailLayout).previewListener
        if (previewListener != null) {
            val premiumBannerAdListener =
                ((previewListener as PreviewListenerAdapter).owner as PremiumBannerAdView).premiumBannerAdListener
            if (premiumBannerAdListener != null) {
                val callbacks = premiumBannerAdListener as PremiumBannerCallbacks
                callbacks.positionCallback.invoke(PlaybackPosition(callbacks.positionSupplier.invoke() as Long))
            }
        }
    }

    override fun applyTo(name: Element, value: Context2) {
    }

    /**
     * Same null-guarded chain as onPreviewChanged, but only fires the update callback; both
     * arguments are ignored.
     */
    override fun onPreviewUpdated(videoDuration: Long, hasRewarded: Boolean) {
        val previewListener = (holder as VideoAdThumbnailLayout).previewListener
        if (previewListener != null) {
            val premiumBannerAdListener =
                ((previewListener as PreviewListenerAdapter).owner as PremiumBannerAdView).premiumBannerAdListener
            if (premiumBannerAdListener != null) {
                (premiumBannerAdListener as PremiumBannerCallbacks).updateCallback.invoke()
            }
        }
    }

    /**
     * Both "data" and "filePartClassNames" share delegate 0; any other name yields null, so it is
     * not handled.
     */
    override fun lookup(name: Element): CameraSession2? {
        val key = name.asString()
        return when (key) {
            "data", "filePartClassNames" -> Delegate(this, 0)
            "strings" -> Delegate(this, 1)
            else -> null
        }
    }

    override fun replace(name: Element, scope: Scope2, entry: Element) {
    }

    override fun withKey(scope: Scope2, name: Element): NodeVisitor? = null

    override fun onTypefaceLoaded(typeface: Typeface?) {
        val warmup = holder as TypefaceHolder
        if (warmup.applyTypeface(typeface)) warmup.refresh(false)
    }

    /**
     * A "version" that is not an IntArray is ignored, while a non-String "multifileClassName"
     * clears the field to null.
     */
    override fun put2(name: Element, value: Any?) {
        val visitor = holder as MetadataHolder
        when (name.asString()) {
            "version" -> if (value is IntArray) visitor.version = value
            "multifileClassName" -> visitor.multifileClassName = value as? String
        }
    }

    override fun findAnnotation(key: Key3): Result2? = null

    /**
     * Entries are keyed by their first id and the first entry stored for an id wins; an entry with
     * no ids is never cached.
     */
    fun cacheEntry(entry: Entry) {
        val cache = holder as LinkedHashMap<Long, Entry>
        val ids = entry.ids
        if (ids.isNotEmpty() && !cache.containsKey(ids[0])) cache[entry.ids[0]] = entry
    }

    /**
     * A null or blank string asks whether fetching everything succeeds; otherwise a failed lookup
     * counts as 0, so the result is false.
     */
    suspend fun checkNonEmpty(s: String?): Boolean {
        val token = holder as Recognizer
        if (s == null || StringUtils2.isBlank(s)) {
            return token.fetchAll().isSuccess
        }
        val count = (token.fetchByKey(s).getOrDefault(0) as Number).toInt()
        return count > 0
    }

    /**
     * Returns "" when there is no current account.
     */
    fun getTitle(): String {
        val info = (holder as LoginStateHolder).loginState.accountFlow.value as AccountState
        return info.currentAccount()?.loginId ?: ""
    }

    override fun onSuccess(value: Any?) {
        (holder as Consumer2).invoke(value)
    }

    override fun dispatch(key: Key3, event: Event2, map: Map<*, *>, time: Long) {
        (holder as Dispatcher2).dispatch(key, event, map, time)
    }

    suspend fun fetchData(s: String): Result<Any?> = (holder as RemoteRepository).submitRequest(s)

    /**
     * Scans forward byte by byte for the first frame, decoding only the first tag met before it
     * and skipping any later tags. The bytes being examined sit at [slot, slot+10) in the buffer,
     * with slot = attempt % 10. The first pass peeks 10 bytes; each later pass peeks one new byte
     * onto the end. For example, attempt 3 reads one byte into index 12, giving [3,13).
     */
    fun readNextRecord(input: ByteStreamInput, config: Config2, maxAttempts: Int): TimedEntries? {
        val metaBuffer = holder as ByteBuffer2
        var skippedBytes = 0
        var result: TimedEntries? = null
        var attempt = 0
        while (true) {
            val slot = attempt % 10
            val offset = slot + 10
            // When slot wraps to 0 (attempt 10, 20, …), bytes 10..18 move down to 0..8, so the new
            // range [0,10) carries on from the old [9,19).
            if (slot == 0 && attempt != 0) {
                val store = metaBuffer.data
                System.arraycopy(store, 10, store, 0, 9)
            }
            val length = if (attempt == 0) 10 else 1
            try {
                input.peekFully(offset - length, length, metaBuffer.data)
            } catch (e: EOFException) {
                break
            }
            metaBuffer.setPosition(slot)
            metaBuffer.setLimit(offset)
            if (metaBuffer.bytesLeft() < 3) {
                ReadBounds.check(metaBuffer.position, metaBuffer.limit)
                return null
            }
            val segmentId = metaBuffer.readUnsignedInt24()
            metaBuffer.position -= 3
            // The read was rewound, so this is the start of the current range, where a tag header
            // begins.
            val chunkLength = metaBuffer.position
            when {
                // "ID3" tag header
                segmentId == 4801587 -> {
                    // Past the first six header bytes lies the sync-safe size. The whole tag is
                    // that size plus the 10 header bytes, so a 100-byte payload gives 110.
                    metaBuffer.skipBytes(6)
                    val payloadLength = metaBuffer.readSyncSafeInt()
                    val headerLength = payloadLength + 10
                    if (result == null) {
                        val packet = ByteArray(headerLength)
                        System.arraycopy(metaBuffer.data, chunkLength, packet, 0, 10)
                        // Header bytes come from the buffer and the payload is peeked in after
                        // them at offset 10.
                        input.peekFully(10, payloadLength, packet)
                        result = MetadataParser(config).decode(headerLength, packet)
                    } else {
                        input.skipFully(payloadLength)
                    }
                    skippedBytes += headerLength
                    // Restarts the scan at a fresh 10-byte range just past the tag.
                    attempt = 0
                }
                Codec.frameSize(metaBuffer.readInt()) != -1 -> break
                else -> {
                    // Later passes index up to 19, so the buffer needs 20 bytes.
                    if (attempt == 0) metaBuffer.ensureCapacity(20)
                    attempt++
                    if (attempt > maxAttempts) break
                }
            }
        }
        // Peeks do not consume input; only the counted tag bytes are skipped, leaving the input
        // after those tags with the peek position reset.
        input.resetPeekPosition()
        input.skipFully(skippedBytes)
        return result
    }

    override fun onTick(time: Long) {
    }

    /**
     * With null settings it only logs a warning; otherwise it prepares the manager, sends reports
     * from the hub's report data and completes the flag. Either way it returns an already
     * completed task holding null.
     */
    override fun onSettingsReceived(value: Any?): Task2 {
        val settings = value as AppSettings2?
        val ctx = holder as SettingsHolder
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            return TaskResults.completed(null)
        }
        val mgr = ctx.manager as ReportManager
        ReportManager.prepare(mgr)
        (mgr.reportSender as ReportSender).sendReports(null, (mgr.serviceHub as ServiceHub).reportData as ReportData)
        (mgr.completionFlag as ProxyFlag).complete(null)
        return TaskResults.completed(null)
    }

    override fun toString(): String = when (kind) {
        1 -> "ResolvedFeatureGroup(features=${holder as LinkedHashSet<*>})"
        else -> super.toString()
    }

    override fun isSupported(key: Key3): Boolean = false

    /**
     * Places the action-mode view below the top inset and keeps a status-bar guard view in step
     * with it. The top inset passed on may shrink to 0.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat2): WindowInsetsCompat2 {
        var result = insets
        val originalTop = insets.getTop()
        val state = holder as SnackbarState
        val context = state.context
        var top = insets.getTop()
        val actionModeView = state.actionModeView
        val showGuard: Boolean
        if (actionModeView != null && actionModeView.layoutParams is ViewGroup.MarginLayoutParams) {
            val marginLayoutParams = state.actionModeView!!.layoutParams as ViewGroup.MarginLayoutParams
            val changed: Boolean
            if (state.actionModeView!!.isShown) {
                // Both rects are created lazily together and reused on later calls.
                if (state.insetsRect == null) {
                    state.insetsRect = Rect()
                    state.localInsetsRect = Rect()
                }
                val rect = state.insetsRect!!
                val localRect = state.localInsetsRect!!
                rect.set(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom())
                // Rect is read back after this call, so the values it holds afterwards set the
                // margins.
                RectUtil.computeInsets(state.contentParent, rect, localRect)
                val insetTop = rect.top
                val insetLeft = rect.left
                val insetRight = rect.right
                val parent = state.contentParent
                val viewStates = ViewHelper.viewStates
                val rootInsets = ViewInsetsUtils.getRootWindowInsetsCompat(parent)
                val rootLeft = rootInsets?.getLeft() ?: 0
                val rootRight = rootInsets?.getRight() ?: 0
                val marginsChanged: Boolean
                // Margins are rewritten only when they differ; `changed` then decides whether the
                // layout params are set again below.
                if (marginLayoutParams.topMargin == insetTop && marginLayoutParams.leftMargin == insetLeft &&
                    marginLayoutParams.rightMargin == insetRight
                ) {
                    marginsChanged = false
                } else {
                    marginLayoutParams.topMargin = insetTop
                    marginLayoutParams.leftMargin = insetLeft
                    marginLayoutParams.rightMargin = insetRight
                    marginsChanged = true
                }
                // The guard is created once, hidden (8), with height equal to the new top margin
                // and side margins from the root window insets.
                if (insetTop > 0 && state.statusGuard == null) {
                    val statusGuard = View(context)
                    state.statusGuard = statusGuard
                    statusGuard.visibility = 8
                    val layoutParams = FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51)
                    layoutParams.leftMargin = rootLeft
                    layoutParams.rightMargin = rootRight
                    state.contentParent.addView(state.statusGuard, -1, layoutParams)
                } else {
                    val guardView = state.statusGuard
                    if (guardView != null) {
                        val layoutParams2 = guardView.layoutParams as ViewGroup.MarginLayoutParams
                        val height = layoutParams2.height
                        val topMargin = marginLayoutParams.topMargin
                        // An existing guard is resized only when its height or side margins no
                        // longer match.
                        if (height != topMargin || layoutParams2.leftMargin != rootLeft || layoutParams2.rightMargin != rootRight) {
                            layoutParams2.height = topMargin
                            layoutParams2.leftMargin = rootLeft
                            layoutParams2.rightMargin = rootRight
                            state.statusGuard!!.layoutParams = layoutParams2
                        }
                    }
                }
                val child = state.statusGuard
                val hasGuard = child != null
                // The guard's colour is picked from its window's system UI flags before it is
                // shown, and only while it is not visible.
                if (hasGuard && child!!.visibility != 0) {
                    val view1 = state.statusGuard!!
                    view1.setBackgroundColor(
                        if ((view1.windowSystemUiVisibility and 0x2000) != 0) {
                            context.getColor(R.color.abc_decor_view_status_guard_light)
                        } else {
                            context.getColor(R.color.abc_decor_view_status_guard)
                        }
                    )
                }
                // Unless action mode overlays content, the guard covers the top inset, so the top
                // is consumed.
                if (!state.overlayActionMode && hasGuard) {
                    top = 0
                }
                showGuard = hasGuard
                changed = marginsChanged
            } else if (marginLayoutParams.topMargin != 0) {
                marginLayoutParams.topMargin = 0
                showGuard = false
                changed = true
            } else {
                showGuard = false
                changed = false
            }
            if (changed) {
                state.actionModeView!!.layoutParams = marginLayoutParams
            }
        } else {
            showGuard = false
        }
        val guard = state.statusGuard
        if (guard != null) {
            // 0 is VISIBLE and 8 is GONE.
            guard.visibility = if (showGuard) 0 else 8
        }
        // Insets are rebuilt only when the top changed; API 30 and later use their own builder.
        if (originalTop != top) {
            val left = insets.getLeft()
            val right = insets.getRight()
            val bottom = insets.getBottom()
            val builder: InsetsBuilder =
                if (Build.VERSION.SDK_INT >= 30) InsetsBuilderApi30(insets) else InsetsBuilder(insets)
            builder.setSystemWindowInsets(InsetsUtil.of(left, top, right, bottom))
            result = builder.build()
        }
        return ViewHelper.applyWindowInsets(view, result)
    }

    companion object {
        @JvmStatic
        fun createNetworkMonitor(context: Context?): ResourceHolder? {
            if (context == null) return null
            val mgr = context.getSystemService("connectivity") as ConnectivityManager?
            val monitor = ResourceHolder(0, false)
            if (mgr != null) {
                try {
                    mgr.registerDefaultNetworkCallback(NetworkCallbackDispatcher(monitor, 4))
                } catch (e: RuntimeException) {
                    synchronized(ResourceHolder::class.java) { monitor.holder = null }
                }
            }
            return monitor
        }
    }
}
