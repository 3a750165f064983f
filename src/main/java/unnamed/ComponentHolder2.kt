/*
 * Holds two untyped slots, `primary` and `secondary`, plus a fixed `kind` tag. Each constructor
 * fills them for one role, and each method casts them back to the types its role needs. Roles
 * include a message encoder, video-event dispatch, text undo with edit merging, reading backend
 * and registrar names from service metadata, a bit-field flag reader, a keyed lock release, a
 * size-bounded entry cache, web login helpers and camera stream-spec resolution. A method only
 * works on an instance built by the constructor that stores its expected types; otherwise its
 * casts throw ClassCastException. Only kinds 18 and 19 change equality, hashing or text output.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.Rect
import android.os.BaseBundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Pair
import android.util.Range
import android.util.Size
import android.util.SparseIntArray
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.util.ArrayDeque
import java.util.Collections
import kotlinx.coroutines.suspendCancellableCoroutine
import net.daum.android.daum.DaumApplication
import net.daum.mf.login.api.`DaumLoginWebApi$performNormalLogin$2$1$1`
import net.daum.mf.login.model.DaumLoginPhase
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.DaumLoginType
import net.daum.mf.login.model.a as toDaumLoginSdkException
import net.daum.mf.login.ui.DaumLoginWebviewActivity

/**
 * The overrides whose names begin with skip always return null. Every other override casts the
 * slots, so it depends on how the instance was built.
 */
class ComponentHolder2 : c85, mc0, yv2, zeg, amg, ldi {

    /**
     * The first slot. Its type depends on the constructor. It stays null for kind 18, for the (o,
     * kind) constructor, and for the kind 4 case only until the constructor body runs.
     */
    var primary: Any? = null
    /**
     * The second slot. Some roles keep mutable state here, such as the pending undo operation, the
     * lazily built backend map or the cache object.
     */
    var secondary: Any? = null
    /**
     * Set once by every constructor. Some constructors hardcode it, while the integer constructors
     * take it from the caller; equals, hashCode and toString branch on it.
     */
    val kind: Int

    /**
     * Builds the video-tracking role. A tracker goes in primary, and the list of events that
     * dispatchEvents walks goes in secondary, derived from the keys of hc.c.
     */
    constructor(hc: hc6, ptc1: ptc, rme1: rme, da: da7) {
        this.kind = 22
        this.primary = swj(hc, ptc1, rme1, da)
        // hc.c must be a Map whose keys are all Strings; any other key type makes the cast in the
        // loop throw.
        val c = hc.c as Map<*, *>
        val progressKeys = ArrayList<String>()
        for (key in c.keys) {
            if ((key as String).startsWith("VIDEO_PROGRESS")) {
                progressKeys.add(key)
            }
        }
        val progressEvents = ArrayList<i1f>()
        for (key in progressKeys) {
            var event: m1f? = null
            // The number after the first dash becomes the event argument, so "VIDEO_PROGRESS-30"
            // yields m1f(30). A key with no dash or a non-numeric part throws, and that key is
            // dropped silently.
            try {
                val seconds = key.split("-")[1]
                event = m1f(seconds.toInt())
            } catch (e: Exception) {
            }
            if (event != null) {
                progressEvents.add(event)
            }
        }
        // Fixed candidates. Only those whose a() key appears in the map are kept, and they keep
        // this list's order.
        val candidates = listOf<i1f>(
            k1f(0), k1f(1), k1f(3), n1f(), k1f(4),
            k1f(6), l1f(0.25F, 0), l1f(0.5F, 1), l1f(0.75F, 2), k1f(2), k1f(5)
        )
        val events = ArrayList<i1f>()
        for (event in candidates) {
            if (c.containsKey(event.a())) {
                events.add(event)
            }
        }
        // Progress events come first, then the matched candidates; dispatchEvents fires them in
        // this order.
        this.secondary = progressEvents + events
    }

    /**
     * Picks default slot contents from the kind. Kinds not listed below get two empty Rect
     * objects.
     */
    constructor(i: Int) {
        this.kind = i
        when (kind) {
            5 -> {
                this.primary = rl2().apply {
                    a = u4n.c(m76.Z)
                }
                this.secondary = z9k(5)
            }
            10 -> {
                this.primary = HashMap<Any?, Any?>()
                this.secondary = wic(12)
            }
            11 -> {
                // The data stream wraps this same buffer, which is how encode can read back what
                // it wrote.
                val a0 = ByteArrayOutputStream(512)
                this.primary = a0
                this.secondary = DataOutputStream(a0)
            }
            // Both slots stay null, so equals, hashCode and toString for kind 18 treat them as two
            // null strings.
            18 -> {
            }
            29 -> {
                // um7.d is read once here. Later changes to that field are not seen by this
                // instance.
                val defaults = um7.d
                this.primary = SparseIntArray()
                this.secondary = defaults
            }
            else -> {
                this.primary = Rect()
                this.secondary = Rect()
            }
        }
    }

    /**
     * Leaves primary null; only secondary is set.
     */
    constructor(o: Any?, kind: Int) {
        this.kind = kind
        this.secondary = o
    }

    /**
     * The Boolean argument is never read. It only selects this overload, which stores the object
     * in primary instead of secondary.
     */
    constructor(o: Any?, kind: Int, acceptAndConfirm: Boolean) {
        this.kind = kind
        this.secondary = null
        this.primary = o
    }

    constructor(kind: Int, o: Any?, o1: Any?) {
        this.kind = kind
        this.primary = o
        this.secondary = o1
    }

    /**
     * Kind 19 is a text builder. add appends "name=value" strings to primary, and toString
     * prefixes them with the simple class name of secondary.
     */
    constructor(b: Any?) {
        this.kind = 19
        this.secondary = b
        this.primary = ArrayList<String>()
    }

    constructor(b: tu9, a: gmh) {
        this.kind = 14
        this.primary = a
        this.secondary = b
    }

    constructor(a: j60, b: bdl?) {
        this.kind = 13
        this.primary = a
        this.secondary = b
    }

    constructor(a: eig, b: s70) {
        this.kind = 26
        this.primary = a
        this.secondary = b
    }

    /**
     * The same container is stored twice. createMediaState reads it from primary and
     * createPropertyState reads it from secondary.
     */
    constructor(container: hha) {
        this.kind = 7
        this.primary = container
        this.secondary = container
    }

    constructor(json: bba, proxy: h9a) {
        this.kind = 27
        this.primary = json
        this.secondary = proxy
    }

    /**
     * Kind 4 is a flag delegate for getValue. The constructor calls z92.n with the message
     * whenever the flag's width or expected value is not 1.
     */
    constructor(flags: g8c, flag: js6) {
        this.kind = 4
        this.primary = flags
        this.secondary = flag
        if (flag.b != 1 || flag.c != 1) {
            z92.n("BooleanFlagDelegate can work only with boolean flags (bitWidth = 1 and value = 1), but $flag was passed")
        }
    }

    /**
     * Kind 25 is the undo role. The pending, not yet committed operation lives in Compose state in
     * secondary, and the history owner sits in primary.
     */
    constructor(initial: k0h?, manager: ohh) {
        this.kind = 25
        this.primary = manager
        this.secondary = mutableStateOf<k0h?>(initial)
    }

    constructor(source: n5e) {
        this.kind = 20
        // The map is wrapped in a synchronized view, so single calls on it are guarded by the
        // wrapper's lock.
        this.secondary = Collections.synchronizedMap(HashMap<Any?, Any?>())
        this.primary = source
    }

    constructor(maxSize: Long, weakCache: kqf) {
        this.kind = 21
        this.primary = weakCache
        val cache = zr6()
        cache.c0 = this
        cache.Z = maxSize
        // The third argument true makes iteration follow access order, least recently accessed
        // first. Reads through lookupEntry therefore reorder entries.
        cache.b0 = LinkedHashMap<Any?, Any?>(0, 0.75F, true)
        // A maxSize of zero or less throws IllegalArgumentException. The cache object has already
        // been created by then, but it is never stored.
        require(maxSize > 0L) { "maxSize <= 0" }
        this.secondary = cache
    }

    constructor(source: c30, b: HashMap<*, *>, extra: HashMap<*, *>) {
        this.kind = 1
        this.primary = source
        this.secondary = b
    }

    /**
     * Produces one byte record per message: a's chars, a zero byte, b's chars, a zero byte, two
     * big-endian 8-byte longs, then e's raw bytes. DataOutputStream.writeBytes keeps only the low
     * byte of each char. For a = "ab", b = "c" and a 4-byte e, the record is 2+1+1+1+8+8+4 = 25
     * bytes.
     */
    fun encode(message: sc6): ByteArray? {
        val output = secondary as DataOutputStream
        val buffer = primary as ByteArrayOutputStream
        // Calls share one buffer. Resetting it first makes the returned array hold only this
        // message, and it also means calls must not overlap.
        buffer.reset()
        return try {
            output.writeBytes(message.a)
            output.writeByte(0)
            output.writeBytes(message.b)
            output.writeByte(0)
            output.writeLong(message.c)
            output.writeLong(message.d)
            output.write(message.e)
            output.flush()
            buffer.toByteArray()
        } catch (e: IOException) {
            // On an IOException the exception goes to mj7.p and the caller receives null instead
            // of a partial record.
            mj7.p(e)
            null
        }
    }

    /**
     * Fires each event whose b(state) is true. Events stay in the list, so a later call fires them
     * again whenever b returns true.
     */
    suspend fun dispatchEvents(state: zb6) {
        for (event in secondary as ArrayList<i1f>) {
            if (event.b(state)) {
                val tracker = primary as swj
                val name = event.a()
                // Only CLICK and IMPRESSION are looked up under their own names. Every other event
                // name shares the VIDEO_PLAY_BACK_STATE_CHANGED entry in the tracking map.
                val key = if (name != "CLICK" && name != "IMPRESSION") "VIDEO_PLAY_BACK_STATE_CHANGED" else name
                val trackingType = (tracker.a0 as hc6).b[key] as qx5?
                if (trackingType != null) {
                    // ox5 routes to H, px5 to I. A missing or different tracking type sends
                    // nothing.
                    if (trackingType == ox5) {
                        tracker.H(name)
                    } else if (trackingType == px5) {
                        tracker.I(name)
                    }
                }
            }
        }
    }

    /**
     * Commits the pending operation, if any, to the undo history and always leaves the pending
     * slot null.
     */
    fun flush() {
        val state = secondary as MutableState<k0h?>
        // Reading without read observation keeps this read from registering the state as a
        // dependency of any snapshot observer.
        val value = Snapshot.withoutReadObservation { state.value }
        if (value != null) {
            val manager = primary as ohh
            val undoStack = manager.b
            val redoStack = manager.c
            // Committing a new edit discards every redo entry.
            redoStack.clear()
            // Because redo was just cleared, the loop can only end once the undo stack shrinks, so
            // after the add undo holds at most manager.a entries. With manager.a = 3 and three
            // entries already stacked, t13.i0 runs once and the add restores the count to 3.
            while (undoStack.size + redoStack.size > manager.a - 1) {
                t13.i0(undoStack)
            }
            undoStack.add(value)
        }
        state.value = null
    }

    /**
     * Returns a new factory instance for a backend name. The name-to-class map is built on the
     * first call and kept in secondary, so a null secondary means it has not been loaded yet.
     */
    fun getBackendFactory(name: String): CctBackendFactory? {
        if (secondary == null) {
            val context = primary as Context
            val bundle: BaseBundle? = try {
                val packageManager = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    null
                } else {
                    // 128 is PackageManager.GET_META_DATA, needed for serviceInfo.metaData to be
                    // filled in.
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java), 128
                    )
                    if (serviceInfo != null) {
                        serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                null
            }
            // An empty map is cached when no metadata can be read, so later calls return null
            // without retrying the lookup.
            secondary = if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                Collections.emptyMap<String, String>()
            } else {
                val backends = HashMap<String, String>()
                for (key in bundle.keySet()) {
                    val value = bundle.get(key)
                    // Only String values under keys starting with "backend:" count. Each value is
                    // a comma-separated list of names that all map to the text after that
                    // 8-character prefix. For key "backend:x.F" and value "a, b", both a and b map
                    // to "x.F". When names repeat across keys, the last key iterated wins.
                    if (value is String && key.startsWith("backend:")) {
                        for (part in value.split(",")) {
                            // The trim removes spaces and control characters. Empty pieces, such
                            // as from a trailing comma, are skipped.
                            val backendName = part.trim { it <= ' ' }
                            if (backendName.isNotEmpty()) {
                                backends[backendName] = key.substring(8)
                            }
                        }
                    }
                }
                backends
            }
        }
        // An unknown name returns null without attempting any reflection.
        val className = (secondary as Map<*, *>)[name] as String? ?: return null
        try {
            // Creates a new instance through the no-argument constructor on every call. The
            // reflective failures listed below are logged and end in null.
            return Class.forName(className).asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $className is not found.", e)
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        }
        return null
    }

    fun getValue(thisRef: Any?, property: hia): Boolean {
        val flag = secondary as js6
        val raw = ((primary as g8c).get(thisRef) as Number).toInt()
        // Shifts raw right by flag.a, masks to flag.b bits and compares with flag.c. For raw = 10
        // (binary 1010), a = 1, b = 1 and c = 1: 10 ushr 1 = 5, 5 and 1 = 1, so the result is
        // true.
        return ((raw ushr flag.a) and ((1 shl flag.b) - 1)) == flag.c
    }

    /**
     * Builds a fresh snapshot from the current values of both held state holders on each call.
     */
    fun currentState(): hmh {
        return hmh((secondary as tu9).c.Z.value as ev9, (primary as gmh).d.Z.value as emh)
    }

    suspend fun execute(request: o60, type: tph, enabled: Boolean): Result<Any?> {
        val settings = primary as j60
        val mode: m60
        // When the settings check fails, the result is y50.Z as a failure, and the loader in
        // secondary is never consulted.
        if (!settings.a().d) {
            return Result.failure(y50.Z)
        }
        // rph uses the fixed mode l60. Other types load the mode, asking for the qph variant only
        // when type is qph.
        if (type == rph) {
            mode = l60
        } else {
            val loader = secondary as bdl
            // getOrNull turns a loader failure into null before p3n.g sees it. Any error p3n.g
            // reports is returned unchanged as the failure.
            val loaded = p3n.g(loader.x(type == qph).getOrNull() as v60?)
            val error = loaded.exceptionOrNull()
            if (error != null) {
                return Result.failure(error)
            }
            mode = loaded.getOrThrow() as m60
        }
        return settings.b(n60(request, mode, enabled))
    }

    suspend fun updateEntries(key: mkb, items: ArrayList<*>, extra: lgg) {
        val store = secondary as s70
        // Stores the items in the store before touching the entry map, so the store is written
        // even on retries.
        store.a.e(hhg(items), key.c.Z)
        val entries = (primary as eig).d
        // Loops until entries.n(value, newMap) returns true. Each retry rereads the current map
        // and rebuilds the replacement from it.
        while (true) {
            val value = entries.value
            val map = value as Map<mkb, thg>
            var entry = map[key]
            if (entry != null) {
                val message = entry.b()
                if (message != null) {
                    entry = entry.a(message.a(b3(18, items, extra)))
                }
            }
            val builder = inb()
            builder.putAll(map)
            // A key with no entry is removed, which changes nothing if it was already absent. An
            // entry whose b() is null is written back unchanged.
            if (entry != null) {
                builder.put(key, entry)
            } else {
                builder.remove(key)
            }
            if (entries.n(value, builder.b())) {
                return
            }
        }
    }

    suspend fun performBackgroundLogin(token: String): Result<Any?> {
        // Creates the WebView on the application object held in primary. u1n.e is called before
        // the work and u1n.c after it.
        val view = WebView(primary as DaumApplication)
        u1n.e(view)
        val type = DaumLoginType.BACKGROUND.a()
        val url = l35.b(type, secondary as DaumLoginPhase)
        val outcome: Result<Any?> = try {
            // The phase in secondary and the background login type choose the URL. Any Throwable
            // from the web call becomes a login SDK exception wrapped in a failure.
            cvm.f(10000L, ws(view, url, token, null, 15)) as Result<Any?>
        } catch (e: Throwable) {
            val converted: DaumLoginSdkException = toDaumLoginSdkException(e)
            Result.failure(converted)
        }
        // Runs on both the success and failure paths, because every exception is caught above.
        u1n.c(view)
        return outcome
    }

    suspend fun verifyInWebView(token: String): Serializable {
        val view = WebView(primary as DaumApplication)
        u1n.e(view)
        val verified: Boolean = try {
            // Passes this holder instead of a URL. The Boolean is returned as Serializable, and
            // any Throwable yields false.
            cvm.f(10000L, ws(view, this, token, null, 16)) as Boolean
        } catch (e: Throwable) {
            false
        }
        u1n.c(view)
        return verified
    }

    suspend fun performNormalLogin(token: String): Result<Any?> {
        val context: Context = primary as DaumApplication
        // Suspends until the result receiver built below resumes the continuation. The login
        // activity delivers its outcome through that receiver.
        return suspendCancellableCoroutine<Result<Any?>> { continuation ->
            val intent = Intent(context, DaumLoginWebviewActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK is required by Android to start an activity from a
            // non-activity context such as the application.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val phase = secondary as DaumLoginPhase
            intent.putExtra("login_url", l35.b("normal", phase))
            intent.putExtra("oauth_token", token)
            intent.putExtra("use_webview_timer", false)
            // Uses a main-looper handler, so the receiver's callbacks arrive on the main thread.
            val handler = Handler(Looper.getMainLooper())
            intent.putExtra("result_receiver", `DaumLoginWebApi$performNormalLogin$2$1$1`(continuation, handler))
            context.startActivity(intent)
        }
    }

    /**
     * Stages an edit as the pending undo step, merging it into the staged one when the two form a
     * run. A non-mergeable edit first commits the staged one through flush.
     */
    fun record(operation: k0h) {
        val state = secondary as MutableState<k0h?>
        val insertedText = operation.c
        val value = Snapshot.withoutReadObservation { state.value }
        // With nothing staged, the edit is only staged. Nothing is committed.
        if (value == null) {
            state.value = operation
            return
        }
        val previousText = value.c
        val editType = value.h
        var merged: k0h? = null
        // Merging needs both g flags set, a time no earlier than the staged one and less than 5000
        // ms later, no newline text on either side, and the same edit type.
        if (value.g && operation.g) {
            val time = operation.f
            val previousTime = value.f
            if (time >= previousTime && time - previousTime < 5000L &&
                previousText != "\n" && previousText != "\r\n" &&
                insertedText != "\n" && insertedText != "\r\n" &&
                editType == operation.h
            ) {
                // Insert runs merge when the new offset equals the staged offset plus the staged
                // text length. Staged at 10 with "ab" and new at 12 with "c" gives one insert at
                // 10 of "abc".
                if (editType == vvg.Insert && previousText.length + value.a == operation.a) {
                    merged = k0h(value.a, "", previousText + insertedText, value.d, operation.e, value.f)
                } else if (editType == vvg.Delete && value.a() == operation.a() &&
                    (value.a() == pvg.Start || value.a() == pvg.End)
                ) {
                    // Backward deletes merge when the staged offset equals the new offset plus the
                    // new deleted length. Staged at 5 deleting "x" and new at 4 deleting "y" gives
                    // a delete at 4 of "yx".
                    if (value.a == operation.b.length + operation.a) {
                        merged = k0h(operation.a, operation.b + value.b, "", value.d, operation.e, value.f)
                    } else if (value.a == operation.a) {
                        merged = k0h(value.a, value.b + operation.b, "", value.d, operation.e, value.f)
                    }
                }
            }
        }
        // The merge keeps the staged f, so the 5000 ms window runs from the first edit of a run.
        // Edits at 0, 3000 and 6000 merge the second, but the third starts a new step because 6000
        // - 0 is not below 5000.
        if (merged != null) {
            state.value = merged
            return
        }
        flush()
        state.value = operation
    }

    fun release(safeKey: String) {
        // Lookup, count change and map removal happen under this holder's monitor, so concurrent
        // releases of one key see consistent counts.
        val lock: qp5 = synchronized(this) {
            val locks = primary as HashMap<String, qp5>
            val found = locks[safeKey]
            swm.f("Argument must not be null", found)
            val held = found as qp5
            val count = held.b
            // Releasing a key whose count is already below 1 throws IllegalStateException and
            // leaves the map unchanged.
            if (count < 1) {
                throw IllegalStateException(
                    "Cannot release a lock that is not held, safeKey: $safeKey, interestedThreads: ${held.b}"
                )
            }
            held.b = count - 1
            // When the last holder releases, the entry leaves the map. It is reused only if it is
            // the same object that was looked up.
            if (held.b == 0) {
                val removed = locks.remove(safeKey) as qp5
                if (removed != held) {
                    throw IllegalStateException(
                        "Removed the wrong lock, expected to remove: $held, but actually removed: $removed, safeKey: $safeKey"
                    )
                }
                val pool = secondary as wic
                val queue = pool.Z as ArrayDeque<qp5>
                synchronized(queue) {
                    // The pool's queue has its own lock and keeps at most 10 spare entries.
                    // Further ones are dropped.
                    if (queue.size < 10) {
                        queue.offer(removed)
                    }
                }
            }
            held
        }
        // Unlocking happens after this holder's monitor is released, so a blocked unlock cannot
        // hold up other releases.
        lock.a.unlock()
    }

    /**
     * Reports the cache's running total, which putEntry and removeEntry update through a0.
     */
    override val size: Long
        get() = (secondary as zr6).j()

    override fun send(message: kdi) {
        // Calls a6n.a on the message before encoding it.
        val json = primary as bba
        a6n.a(json, message)
        try {
            val proxy = secondary as h9a
            val encoded = json.c(kdi.serializer() as iia, message)
            // When eii.e.a() is false the thrown error is caught below, so the message is dropped
            // just like an encoding or posting failure.
            if (!eii.e.a()) {
                throw eii.a()
            }
            proxy.a.postMessage(encoded)
        } catch (e: Throwable) {
            // Delivery failures are ignored.
        }
    }

    fun add(name: String, value: Any?) {
        (primary as ArrayList<String>).add("$name=$value")
    }

    /**
     * Returns null when h3n.e finds nothing. Otherwise the registry in secondary builds the
     * registration from the result.
     */
    override fun createRegistration(jw: jw2): xv2? {
        val source = primary as rme
        val registry = secondary as tm5
        val result = h3n.e(source, jw, azb.g) ?: return null
        ile.a(result.a) == jw
        return registry.g(result)
    }

    /**
     * Calls the same trim routine as trimToSize, with -1 instead of a caller-given size.
     */
    override fun clear() {
        (secondary as zr6).p(-1L)
    }

    /**
     * This and the other two createSession overrides ignore data and build through
     * createMediaState with the container in primary.
     */
    override fun createSessionFor(g2e: g2e, data: Any?): Any? {
        return createMediaState(g2e, data)
    }

    override fun skipAuh(auh: auh, arg: Any?): Any? {
        return null
    }

    /**
     * For kind 18, equal means a g5d whose a and b match the two slot strings, with null matching
     * null. Other kinds use identity.
     */
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            18 -> {
                var matches = false
                if (other is g5d) {
                    val a = other.a
                    val first = primary as String?
                    if (a == first) {
                        val b = other.b
                        val second = secondary as String?
                        if (b == second) {
                            matches = true
                        }
                    }
                }
                matches
            }
            else -> super.equals(other)
        }
    }

    override fun skipCwa(cwa: cwa, arg: Any?): Any? {
        return null
    }

    override fun createCaptureSession(nz: nz5, looper: Looper, nc: nc0, xd: xd6): oc0 {
        return hq9(primary as Context, nz, nc, secondary as cx4, xd.a0)
    }

    override fun skipDn(dn: dn5, arg: Any?): Any? {
        return null
    }

    /**
     * For kind 18 the hash XORs the two string hashes, treating null as 0. Equal strings cancel
     * out, so ("a", "a") hashes to 0.
     */
    override fun hashCode(): Int {
        return when (kind) {
            18 -> {
                val first = primary as String?
                val hash = first?.hashCode() ?: 0
                val second = secondary as String?
                hash xor (second?.hashCode() ?: 0)
            }
            else -> super.hashCode()
        }
    }

    override fun skipR2c(r2c: r2c, arg: Any?): Any? {
        return null
    }

    override fun createMediaState(va: va7, data: Any?): Any? {
        return ek5(primary as hha, va)
    }

    override fun skipN2c(n2c: n2c, arg: Any?): Any? {
        return null
    }

    /**
     * A get on the access-ordered map counts as an access and moves the key to the most recently
     * used end.
     */
    override fun lookupEntry(key: xvb): yvb? {
        val entry = ((secondary as zr6).b0 as LinkedHashMap<Any?, Any?>)[key] as ffe?
        return if (entry == null) {
            null
        } else {
            yvb(entry.a, entry.b)
        }
    }

    override fun skipO1d(o1d: o1d, arg: Any?): Any? {
        return null
    }

    /**
     * primary must hold a String here; any other value throws ClassCastException.
     */
    override fun getSql(): String {
        return primary as String
    }

    override fun bind(zlg: zlg) {
        l0m.c(zlg, secondary as Array<Any?>)
    }

    /**
     * Entries up to maxSize go into the map and count toward the total, and then the cache trims
     * to maxSize. Larger entries are never kept in the map.
     */
    override fun putEntry(key: xvb, image: rp9, extras: Map<*, *>, size: Long) {
        val cache = secondary as zr6
        val maxSize = cache.Z
        val entries = cache.b0 as LinkedHashMap<Any?, Any?>
        if (size <= maxSize) {
            val entry = ffe(image, extras, size)
            val oldValue = entries.put(key, entry)
            val currentSize = cache.j()
            // The total first gains the new entry's weight. When a value was replaced, the old
            // weight is subtracted and a(key, old, new) is told about the swap.
            cache.a0 = cache.o(key, entry) + currentSize
            if (oldValue != null) {
                cache.a0 = cache.j() - cache.o(key, oldValue)
                cache.a(key, oldValue, entry)
            }
            cache.p(cache.Z)
            return
        }
        // An oversized entry evicts any older entry under the same key before being handed to the
        // weak cache in primary. With maxSize 100 and size 150, the map loses the key and kqf.p
        // receives the entry.
        val oldEntry = entries.remove(key)
        if (oldEntry != null) {
            cache.a0 = cache.j() - cache.o(key, oldEntry)
            cache.a(key, oldEntry, null)
        }
        (primary as kqf).p(key, image, extras, size)
    }

    override fun skipL3(l3: l3, arg: Any?): Any? {
        return null
    }

    override fun createSessionForKey(k2e: k2e, data: Any?): Any? {
        return createMediaState(k2e, data)
    }

    override fun trimToSize(size: Long) {
        (secondary as zr6).p(size)
    }

    /**
     * Resolves stream specs in two phases. The use cases in featureCombination must already carry
     * stream specs and are turned into surface configs. The use cases in attachedUseCases get new
     * specs only when that list is non-empty. The returned map holds the first group's specs,
     * overridden by any newly resolved ones.
     */
    fun resolveStreamSpecs(
        cameraMode: Int,
        cameraId: kl2,
        attachedUseCases: ArrayList<lnh>,
        featureCombination: ArrayList<lnh>,
        sessionConfig: uj2,
        fpsRange: Range<Int>,
        isFeatureCombinationInvocation: Boolean,
    ): tdg {
        val surfaceConfigs = ArrayList<cm0>()
        val cameraDeviceId: String = cameraId.d()
        val attachedStreamSpecMap = LinkedHashMap<lnh, xp0>()
        val attachedConfigMap = LinkedHashMap<cm0, lnh>()
        for (attachedUseCase in featureCombination) {
            val streamSpec: xp0 = requireNotNull(attachedUseCase.j) {
                "Attached stream spec cannot be null for already attached use cases."
            }
            // A null secondary throws IllegalStateException here.
            val supportedCombinations = checkNotNull(secondary as pn2?)
            val format = attachedUseCase.i.r()
            val attachedSurfaceResolution: Size = requireNotNull(attachedUseCase.c()) {
                "Attached surface resolution cannot be null for already attached use cases."
            }
            val configSource = attachedUseCase.i.V()
            exm.d(
                "No such camera id in supported combination list: $cameraDeviceId",
                supportedCombinations.d.containsKey(cameraDeviceId)
            )
            // The per-camera metadata map is read under the lock object supportedCombinations.c.
            val cameraMetadata = synchronized(supportedCombinations.c) {
                supportedCombinations.d[cameraDeviceId] as lmg?
            }
            requireNotNull(cameraMetadata) { "No such camera id in supported combination list: $cameraDeviceId" }
            val streamGroup = cameraMetadata.p(cameraMode, format, attachedSurfaceResolution, configSource)
            val imageFormat = attachedUseCase.i.r()
            val resolution = attachedUseCase.c()!!
            val dynamicRange = streamSpec.c
            val captureTypes = ArrayList<Any?>()
            // An rdg contributes the capture type of every child. Other use cases contribute only
            // their own.
            if (attachedUseCase is rdg) {
                for (child in attachedUseCase.s.Z as HashSet<lnh>) {
                    captureTypes.add(child.i.W())
                }
            } else {
                captureTypes.add(attachedUseCase.i.W())
            }
            val implementationOptions = streamSpec.f
            val sessionType = attachedUseCase.i.b(joh.S3, 0) as Int
            val frameRateRange = requireNotNull(attachedUseCase.i.b(joh.T3, xp0.h) as Range<Int>?)
            val strictFpsRequired = attachedUseCase.i.b(joh.U3, false) as Boolean
            val zslDisabled = attachedUseCase.i.X(attachedUseCase.c()!!)
            val config = cm0(
                streamGroup,
                imageFormat,
                resolution,
                dynamicRange,
                captureTypes,
                implementationOptions,
                sessionType,
                frameRateRange,
                strictFpsRequired,
                zslDisabled,
            )
            surfaceConfigs.add(config)
            attachedConfigMap[config] = attachedUseCase
            attachedStreamSpecMap[attachedUseCase] = streamSpec
        }
        val pair = Pair(attachedStreamSpecMap, attachedConfigMap)
        val configToAttachedUseCase: Map<cm0, lnh> = pair.second
        // Every use case in attachedUseCases must get an entry here, or the lookup in the loop
        // below throws IllegalArgumentException.
        val suggestedSpecs = bo2.w(
            attachedUseCases,
            sessionConfig.b(uj2.R2, moh.a) as moh,
            primary as co2,
            fpsRange
        )
        val newCameraId: String = cameraId.d()
        val resultantAttachedSpecMap = LinkedHashMap<lnh, Any?>()
        val frameRateLimit: Int
        // With no use cases to resolve, there is no frame rate cap, and only the first phase's
        // specs are returned.
        if (attachedUseCases.isNotEmpty()) {
            val configToNewUseCase = LinkedHashMap<joh, lnh>()
            val allCandidateSizes = LinkedHashMap<joh, List<Size>>()
            var sensorRect: Rect? = null
            // A NullPointerException from cameraId.e() is tolerated. The size resolver is then
            // built without a rectangle.
            try {
                sensorRect = cameraId.e()
            } catch (e: NullPointerException) {
            }
            val sizeResolver = gec(cameraId, if (sensorRect != null) j9h.f(sensorRect) else null)
            for (useCase in attachedUseCases) {
                val combined = requireNotNull(suggestedSpecs.get(useCase)) as xn2
                val useCaseConfig = useCase.q(cameraId, combined.a, combined.b)
                configToNewUseCase[useCaseConfig] = useCase
                allCandidateSizes[useCaseConfig] = sizeResolver.s(useCaseConfig)
            }
            val stabilization = n0n.f(attachedUseCases, nuc(21, suggestedSpecs, cameraId))
            val supportedCombinations = checkNotNull(secondary as pn2?)
            val attachedConfigs = ArrayList<cm0>(configToAttachedUseCase.keys)
            val concurrentCamera = n0n.d(attachedUseCases)
            exm.d(
                "No such camera id in supported combination list: $newCameraId",
                supportedCombinations.d.containsKey(newCameraId)
            )
            val cameraMetadata = synchronized(supportedCombinations.c) {
                supportedCombinations.d[newCameraId] as lmg?
            }
            requireNotNull(cameraMetadata) { "No such camera id in supported combination list: $newCameraId" }
            val displayInfo = cameraMetadata.y
            // Refreshes displayInfo.f under its lock before the preview size is read below.
            synchronized(displayInfo.c) {
                displayInfo.f = displayInfo.a()
            }
            // If v has not been built yet, b() handles it. Otherwise v is rebuilt with a fresh
            // preview size and every other field copied from l().
            if (cameraMetadata.v == null) {
                cameraMetadata.b()
            } else {
                val previewSize = cameraMetadata.y.c()
                cameraMetadata.v = cq0(
                    cameraMetadata.l().a,
                    cameraMetadata.l().b,
                    previewSize,
                    cameraMetadata.l().d,
                    cameraMetadata.l().e,
                    cameraMetadata.l().f,
                    cameraMetadata.l().g,
                    cameraMetadata.l().h,
                    cameraMetadata.l().i
                )
            }
            val newConfigs = allCandidateSizes.keys
            // Session type 1 marks high speed. If any config has it, all must, or
            // IllegalArgumentException is thrown.
            val sessionTypes = attachedConfigs.map { it.g } + newConfigs.map { it.b(joh.S3, 0) as Int }
            val isHighSpeed = sessionTypes.any { it == 1 }
            if (isHighSpeed) {
                require(sessionTypes.all { it == 1 }) {
                    "All sessionTypes should be high-speed when any of them is high-speed"
                }
            }
            // In high speed, each config keeps only the sizes that appear both in hs7.a's result
            // and in the resolver's list, in their original order.
            val candidateSizes: Map<joh, List<Size>> = if (isHighSpeed) {
                val highSpeedResolver = cameraMetadata.C
                val supportedSizes = ArrayList<Size>()
                for (size in hs7.a(allCandidateSizes.values.toList()) as Iterable<Size>) {
                    if ((highSpeedResolver.e.value as List<*>).contains(size)) {
                        supportedSizes.add(size)
                    }
                }
                allCandidateSizes.mapValues { (_, sizes) -> sizes.filter { supportedSizes.contains(it) } }
            } else {
                allCandidateSizes
            }
            // Orders configs by descending R3 priority, keeping insertion order within equal
            // priorities. Priorities [0, 2, 0, 1] give indices [1, 3, 0, 2].
            val orderedConfigs = candidateSizes.keys.toList()
            val orderedIndices = ArrayList<Int>()
            val priorities = ArrayList<Int>()
            for (config in orderedConfigs) {
                val priority = config.b(joh.R3, 0) as Int
                if (!priorities.contains(priority)) {
                    priorities.add(priority)
                }
            }
            priorities.sort()
            priorities.reverse()
            for (priority in priorities) {
                for (config in orderedConfigs) {
                    if (priority == config.b(joh.R3, 0) as Int) {
                        orderedIndices.add(orderedConfigs.indexOf(config))
                    }
                }
            }
            val dynamicRanges = cameraMetadata.B.x(attachedConfigs, orderedConfigs, orderedIndices)
            if (r75.i(3, "CXCP")) {
                Log.d("CXCP", "resolvedDynamicRanges = $dynamicRanges")
            }
            // Format 4101 on any existing or new config sets this flag.
            val hasUltraHighResolution = attachedConfigs.any { it.b == 4101 } ||
                candidateSizes.keys.any { it.r() == 4101 }
            // Every config must agree on strict frame rate, or check throws IllegalStateException.
            // With none seen, the default is false.
            var strictFps: Boolean? = null
            for (config in attachedConfigs) {
                val required = config.i
                check(strictFps == null || strictFps == required) { "All isStrictFpsRequired should be the same" }
                strictFps = required
            }
            for (config in orderedConfigs) {
                val required = config.b(joh.U3, false) as Boolean
                check(strictFps == null || strictFps == required) { "All isStrictFpsRequired should be the same" }
                strictFps = required
            }
            val isStrictFpsRequired = strictFps ?: false
            // Starts from xp0.h and folds in each existing config's range, then each new one in
            // priority order, using lmg.n.
            var targetFps: Range<Int> = xp0.h
            for (config in attachedConfigs) {
                targetFps = lmg.n(config.h, targetFps, isStrictFpsRequired)
            }
            for (index in orderedIndices) {
                val config = orderedConfigs[index]
                val configFps = config.b(joh.T3, xp0.h) as Range<Int>
                targetFps = lmg.n(configFps, targetFps, isStrictFpsRequired)
            }
            val isPreviewStabilization = stabilization == y0i.PREVIEW
            if (r75.i(3, "CXCP")) {
                Log.d(
                    "CXCP",
                    "getSuggestedStreamSpecifications: isPreviewStabilizationSupported = " + cameraMetadata.t +
                        ", isFeatureComboInvocation = " + isFeatureCombinationInvocation
                )
            }
            // An unsupported preview stabilization is rejected only in feature-combination
            // invocations. In other invocations it passes on to the query.
            require(!(isPreviewStabilization && !cameraMetadata.t && isFeatureCombinationInvocation)) {
                "Preview stabilization is not supported by the camera."
            }
            // Asks for 10-bit output when any resolved dynamic range has b equal to 10, otherwise
            // 8.
            val requiredMaxBitDepth = if (dynamicRanges.values.any { (it as jy5).b == 10 }) 10 else 8
            val baseQuery = kmg(
                cameraMode,
                requiredMaxBitDepth,
                concurrentCamera,
                stabilization,
                hasUltraHighResolution,
                isHighSpeed,
                isFeatureCombinationInvocation,
                false,
                targetFps,
                isStrictFpsRequired
            )
            cameraMetadata.s(baseQuery)
            // Counts the requested features: range jy5.e, an upper frame rate of exactly 60,
            // stabilization ON or PREVIEW, and format 4101. Two or more always use the
            // combination. Exactly one tries without it first. For example, jy5.e at 60 counts as
            // 2.
            val checkingMethod: jmg = if (!isFeatureCombinationInvocation) {
                jmg.WITHOUT_FEATURE_COMBO
            } else {
                var featureCount = if (dynamicRanges.values.contains(jy5.e)) 1 else 0
                val upper = targetFps.upper
                if (upper != null && upper == 60) {
                    featureCount++
                }
                if (stabilization == y0i.ON || stabilization == y0i.PREVIEW) {
                    featureCount++
                }
                if (hasUltraHighResolution) {
                    featureCount++
                }
                if (featureCount > 1) {
                    jmg.WITH_FEATURE_COMBO
                } else if (featureCount == 1) {
                    jmg.WITHOUT_FEATURE_COMBO_FIRST_AND_THEN_WITH_IT
                } else {
                    jmg.WITHOUT_FEATURE_COMBO
                }
            }
            if (r75.i(3, "CXCP")) {
                Log.d("CXCP", "resolveSpecsByCheckingMethod: checkingMethod = $checkingMethod")
            }
            // Branches on the enum ordinal, so the declaration order of jmg's constants decides
            // which branch each method takes.
            val resolved: kng = when (checkingMethod.ordinal) {
                0 -> {
                    val query = kmg.a(baseQuery, false, null, 895)
                    cameraMetadata.s(query)
                    cameraMetadata.o(query, attachedConfigs, candidateSizes, orderedConfigs, orderedIndices, dynamicRanges)
                }
                1 -> {
                    val query = kmg.a(baseQuery, true, targetFps, 639)
                    cameraMetadata.s(query)
                    cameraMetadata.o(query, attachedConfigs, candidateSizes, orderedConfigs, orderedIndices, dynamicRanges)
                }
                // Only an IllegalArgumentException from the first attempt triggers the retry with
                // feature combination. Other exceptions propagate.
                2 -> {
                    try {
                        val query = kmg.a(baseQuery, false, null, 895)
                        cameraMetadata.s(query)
                        cameraMetadata.o(query, attachedConfigs, candidateSizes, orderedConfigs, orderedIndices, dynamicRanges)
                    } catch (e: IllegalArgumentException) {
                        if (r75.i(3, "CXCP")) {
                            Log.d(
                                "CXCP",
                                "Failed to find a supported combination without feature combo, trying again with feature combo",
                                e
                            )
                        }
                        val query = kmg.a(baseQuery, true, null, 895)
                        cameraMetadata.s(query)
                        cameraMetadata.o(query, attachedConfigs, candidateSizes, orderedConfigs, orderedIndices, dynamicRanges)
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
            val newSpecs = resolved.a
            val attachedSpecs = resolved.b
            frameRateLimit = resolved.c
            // Each newly configured use case must have a resolved spec, or requireNotNull throws.
            for ((config, useCase) in configToNewUseCase) {
                resultantAttachedSpecMap[useCase] = requireNotNull(newSpecs[config])
            }
            // Resolved specs for existing configs are applied only to configs that came from the
            // first phase.
            for ((config, spec) in attachedSpecs) {
                if (configToAttachedUseCase.containsKey(config)) {
                    resultantAttachedSpecMap[requireNotNull(configToAttachedUseCase[config])] = spec
                }
            }
        } else {
            frameRateLimit = Int.MAX_VALUE
        }
        val attachedSpecs: Map<lnh, xp0> = pair.first
        // Existing specs are copied first, so newly resolved specs replace them for the same use
        // case while keeping its original position.
        val combined = LinkedHashMap<lnh, Any?>(attachedSpecs).apply { putAll(resultantAttachedSpecMap) }
        return tdg(frameRateLimit, combined)
    }

    override fun toString(): String {
        return when (kind) {
            18 -> "Pair{" + (primary as String?) + " " + (secondary as String?) + "}"
            // Joins the collected entries with ", ". Kind 19 with add("id", 5) then add("x", null)
            // prints "Name{id=5, x=null}", where Name is secondary's simple class name.
            19 -> {
                val builder = StringBuilder(100)
                builder.append(secondary!!.javaClass.simpleName)
                builder.append('{')
                val entries = primary as ArrayList<String>
                val size = entries.size
                for (i in 0 until size) {
                    builder.append(entries[i])
                    if (i < size - 1) {
                        builder.append(", ")
                    }
                }
                builder.append('}').toString()
            }
            else -> super.toString()
        }
    }

    override fun skipO0b(o0b: o0b, arg: Any?): Any? {
        return null
    }

    /**
     * Returns true only when the key was present. The total loses the entry's weight, and a(key,
     * old, null) is called.
     */
    override fun removeEntry(key: xvb): Boolean {
        val cache = secondary as zr6
        val oldEntry = (cache.b0 as LinkedHashMap<Any?, Any?>).remove(key)
        if (oldEntry != null) {
            cache.a0 = cache.j() - cache.o(key, oldEntry)
            cache.a(key, oldEntry, null)
        }
        return oldEntry != null
    }

    override fun createPropertyState(f2e1: f2e, data: Any?): Any? {
        val container = secondary as hha
        val parameters = f2e1.Y()
        // -1 when the property has parameters. Otherwise it counts how many of u0 and v0 are
        // non-null, giving 0 to 2.
        val accessorCount = if (parameters.isNotEmpty()) {
            -1
        } else {
            (if (f2e1.u0 != null) 1 else 0) + (if (f2e1.v0 != null) 1 else 0)
        }
        // g0 chooses one of two families of state classes, and the count picks the member. No
        // parameters with only u0 set gives ik5 when g0 is true, or bl5 otherwise.
        if (f2e1.g0) {
            when (accessorCount) {
                -1 -> return mk5(container, f2e1, oga.j)
                0 -> return gk5(container, f2e1, oga.j)
                1 -> return ik5(container, f2e1, oga.j)
                2 -> return kk5(container, f2e1, oga.j)
            }
        } else {
            when (accessorCount) {
                -1 -> return hl5(container, f2e1, oga.j)
                0 -> return yk5(container, f2e1, oga.j)
                1 -> return bl5(container, f2e1, oga.j)
                2 -> return el5(container, f2e1, oga.j)
            }
        }
        mj7.u("Unsupported property: ", f2e1)
        return null
    }

    override fun createSessionForRequest(wv: wv2, data: Any?): Any? {
        return createMediaState(wv, data)
    }

    fun postUpdate(q: q85) {
        synchronized(q) {}
        // With a null handler nothing is posted. Otherwise k9 runs later on the handler's thread.
        val handler = primary as Handler?
        handler?.post(k9(11, this, q))
    }

    /**
     * Returns one d64 per component registrar named in the metadata of the service class held in
     * pool.Z, in bundle iteration order. Missing metadata gives an empty list.
     */
    fun discover(): ArrayList<d64> {
        val list = ArrayList<d64>()
        val pool = secondary as wic
        val context = primary as Context
        val serviceClass = pool.Z as Class<*>
        var bundle: BaseBundle? = null
        try {
            val packageManager = context.packageManager
            if (packageManager == null) {
                Log.w("ComponentDiscovery", "Context has no PackageManager.")
            } else {
                // 128 is PackageManager.GET_META_DATA, without which metaData stays empty.
                val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(ComponentName(context, serviceClass), 128)
                if (serviceInfo == null) {
                    Log.w("ComponentDiscovery", "$serviceClass has no service info.")
                } else {
                    bundle = serviceInfo.metaData
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.w("ComponentDiscovery", "Application info not found.")
        }
        val registrarNames: List<String>
        if (bundle == null) {
            Log.w("ComponentDiscovery", "Could not retrieve metadata, returning empty list of registrars.")
            registrarNames = Collections.emptyList()
        } else {
            val names = ArrayList<String>()
            registrarNames = names
            // A key counts only when its value is exactly the registrar class name and it starts
            // with the components prefix. Both must hold.
            for (key in bundle.keySet()) {
                if ("com.google.firebase.components.ComponentRegistrar" == bundle.get(key) &&
                    key.startsWith("com.google.firebase.components:")
                ) {
                    // Drops the 31-character prefix, so "com.google.firebase.components:a.B"
                    // yields "a.B".
                    names.add(key.substring(31))
                }
            }
        }
        for (name in registrarNames) {
            list.add(d64(name, 0))
        }
        return list
    }
}
