/*
 * Acts as one of many unrelated helpers, chosen by the integer type that every constructor sets,
 * and keeps its collaborators in four untyped slots: primary, secondary, tertiary and quaternary.
 * Each method casts those slots to the types that one particular constructor stored, so a method
 * relies on an instance built by the matching constructor. The roles shown include holding back
 * duplicate requests by cache key, registering parsers and serializers, answering recent-keyword
 * requests from a WebView, decoding sectioned bitmap data into cues, reading and writing
 * SystemIdInfo rows, making timed reflective calls on a wrapped target, and computing
 * per-component decay targets and velocities. Some slots that a constructor leaves null are filled
 * lazily by the methods that need them.
 */
package unnamed

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.media.AudioTrack
import android.os.Handler
import android.os.Message
import android.util.Base64
import android.util.Log
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.work.impl.WorkDatabase_Impl

import java.io.IOException
import java.net.Socket
import java.security.GeneralSecurityException
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.Inflater

import net.daum.android.daum.core.ui.webkit.javascript.JavascriptRequest
import net.daum.android.daum.webkit.javascript.DeleteRecentKeywordRequest
import net.daum.android.daum.webkit.javascript.DeleteRecentKeywordRequestForGlue
import net.daum.android.daum.webkit.javascript.GetRecentKeywordStatusRequest
import net.daum.android.daum.webkit.javascript.GetRecentKeywordStatusRequestForGlue
import net.daum.android.daum.webkit.javascript.InsertRecentKeywordRequest
import net.daum.android.daum.webkit.javascript.InsertRecentKeywordRequestForGlue
import net.daum.android.daum.webkit.javascript.SelectRecentKeywordRequest
import net.daum.android.daum.webkit.javascript.SelectRecentKeywordRequestForGlue
import net.daum.android.daum.webkit.javascript.SetRecentKeywordStatusRequest
import net.daum.android.daum.webkit.javascript.SetRecentKeywordStatusRequestForGlue

/**
 * Implements several interfaces at once, and each override serves only the type whose constructor
 * stored what it casts: c0 needs type 11, cancel, d and l need type 5, j needs type 10, and e, g,
 * h, i and k need type 3.
 */
class ServiceHub2 : xra, h4g, jkg, yv2, JavascriptRequestHandler, xbi {
    /**
     * Role selector fixed at construction; only toString reads it, and every other method depends
     * on what the constructor left in the slots.
     */
    val type: Int
    /**
     * The slot contents differ per type; for example, type 17 keeps the waiting map in primary,
     * the dispatcher in secondary, the queue in tertiary and the delivery in quaternary.
     */
    var secondary: Any? = null
    var tertiary: Any? = null
    var quaternary: Any? = null
    var primary: Any? = null

    /**
     * Builds the roles that take no arguments; any type other than 10, 13, 21 and 23 leaves all
     * four slots null.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            // Used by j: primary receives the raw input, secondary receives inflated data, and
            // tertiary accumulates palette, size and bitmap state. Quaternary stays null until j
            // creates an Inflater.
            10 -> {
                this.primary = l6d()
                this.secondary = l6d()
                this.tertiary = cad(0)
            }
            13 -> {
                this.primary = ob0(0)
                this.secondary = SparseArray<Any?>()
                this.tertiary = dfb(null)
                this.quaternary = ob0(0)
            }
            // Sets up a jmj evaluator with otj operator groups, each listing the lak operations it
            // covers, then a scope that exposes require and a counter.
            21 -> {
                val evaluator = jmj(1)
                evaluator.a0 = HashMap()
                // otj(6) is kept as b0 rather than being passed to h like the groups numbered 0 to
                // 5 and 7.
                evaluator.b0 = otj(6)

                val bitwise = otj(0)
                val bitwiseOps = bitwise.a
                bitwiseOps.add(lak.BITWISE_AND)
                bitwiseOps.add(lak.BITWISE_LEFT_SHIFT)
                bitwiseOps.add(lak.BITWISE_NOT)
                bitwiseOps.add(lak.BITWISE_OR)
                bitwiseOps.add(lak.BITWISE_RIGHT_SHIFT)
                bitwiseOps.add(lak.BITWISE_UNSIGNED_RIGHT_SHIFT)
                bitwiseOps.add(lak.BITWISE_XOR)
                evaluator.h(bitwise)

                val comparison = otj(1)
                val comparisonOps = comparison.a
                comparisonOps.add(lak.EQUALS)
                comparisonOps.add(lak.GREATER_THAN)
                comparisonOps.add(lak.GREATER_THAN_EQUALS)
                comparisonOps.add(lak.IDENTITY_EQUALS)
                comparisonOps.add(lak.IDENTITY_NOT_EQUALS)
                comparisonOps.add(lak.LESS_THAN)
                comparisonOps.add(lak.LESS_THAN_EQUALS)
                comparisonOps.add(lak.NOT_EQUALS)
                evaluator.h(comparison)

                val control = otj(2)
                val controlOps = control.a
                controlOps.add(lak.APPLY)
                controlOps.add(lak.BLOCK)
                controlOps.add(lak.BREAK)
                controlOps.add(lak.CASE)
                controlOps.add(lak.DEFAULT)
                controlOps.add(lak.CONTINUE)
                controlOps.add(lak.DEFINE_FUNCTION)
                controlOps.add(lak.FN)
                controlOps.add(lak.IF)
                controlOps.add(lak.QUOTE)
                controlOps.add(lak.RETURN)
                controlOps.add(lak.SWITCH)
                controlOps.add(lak.TERNARY)
                evaluator.h(control)

                val logical = otj(3)
                val logicalOps = logical.a
                logicalOps.add(lak.AND)
                logicalOps.add(lak.NOT)
                logicalOps.add(lak.OR)
                evaluator.h(logical)

                val loops = otj(4)
                val loopOps = loops.a
                loopOps.add(lak.FOR_IN)
                loopOps.add(lak.FOR_IN_CONST)
                loopOps.add(lak.FOR_IN_LET)
                loopOps.add(lak.FOR_LET)
                loopOps.add(lak.FOR_OF)
                loopOps.add(lak.FOR_OF_CONST)
                loopOps.add(lak.FOR_OF_LET)
                loopOps.add(lak.WHILE)
                evaluator.h(loops)

                val math = otj(5)
                val mathOps = math.a
                mathOps.add(lak.ADD)
                mathOps.add(lak.DIVIDE)
                mathOps.add(lak.MODULUS)
                mathOps.add(lak.MULTIPLY)
                mathOps.add(lak.NEGATE)
                mathOps.add(lak.POST_DECREMENT)
                mathOps.add(lak.POST_INCREMENT)
                mathOps.add(lak.PRE_DECREMENT)
                mathOps.add(lak.PRE_INCREMENT)
                mathOps.add(lak.SUBTRACT)
                evaluator.h(math)

                val variables = otj(7)
                val variableOps = variables.a
                variableOps.add(lak.ASSIGN)
                variableOps.add(lak.CONST)
                variableOps.add(lak.CREATE_ARRAY)
                variableOps.add(lak.CREATE_OBJECT)
                variableOps.add(lak.EXPRESSION_LIST)
                variableOps.add(lak.GET)
                variableOps.add(lak.GET_INDEX)
                variableOps.add(lak.GET_PROPERTY)
                variableOps.add(lak.NULL)
                variableOps.add(lak.SET_PROPERTY)
                variableOps.add(lak.TYPEOF)
                variableOps.add(lak.UNDEFINED)
                variableOps.add(lak.VAR)
                evaluator.h(variables)

                this.primary = evaluator
                // The scope is built on the same evaluator stored in primary; evaluateChain later
                // uses both the evaluator and this scope.
                val scope = ock(null, evaluator)
                this.tertiary = scope
                this.secondary = scope.F()
                // moduleMap is the same object stored in modules.a0, so the internal.platform
                // entry added after require is registered is still in the map that modules holds.
                val modules = dug(23, false)
                val moduleMap = HashMap<String, Any>()
                modules.a0 = moduleMap
                this.quaternary = modules
                scope.J("require", t9n(modules))
                moduleMap["internal.platform"] = iwj(2)
                scope.J("runtime.counter", hlj(0.0))
            }
            // Four empty registries, matching the register methods: primary holds serializers
            // keyed by uxl, secondary parsers keyed by txl, tertiary key serializers and
            // quaternary key parsers.
            23 -> {
                this.primary = HashMap<Any?, Any?>()
                this.secondary = HashMap<Any?, Any?>()
                this.tertiary = HashMap<Any?, Any?>()
                this.quaternary = HashMap<Any?, Any?>()
            }
            else -> {}
        }
    }

    /**
     * Type 19 puts the view in secondary and the controller in primary.
     */
    constructor(view: View, listener: rgk, controller: ulk, adapter: gcl) {
        type = 19
        this.secondary = view
        this.quaternary = listener
        this.primary = controller
        this.tertiary = adapter
    }

    /**
     * Generic slot constructor; the first argument goes to quaternary, and first, second and third
     * go to primary, secondary and tertiary.
     */
    constructor(fourth: Any?, first: Any?, second: Any?, third: Any?, type: Int) {
        this.type = type
        this.primary = first
        this.secondary = second
        this.tertiary = third
        this.quaternary = fourth
    }

    constructor(type: Int, first: Any?, second: Any?, third: Any?, fourth: Any?, flag: Boolean) {
        this.type = type
        this.primary = first
        this.secondary = second
        this.tertiary = third
        this.quaternary = fourth
    }

    constructor(
        context: Context,
        firstProvider: ygk,
        secondProvider: ygk
    ) {
        type = 18
        // Falls back to the given context only when applicationContext is null, so the application
        // context is kept whenever one exists.
        this.primary = context.applicationContext ?: context
        // The first provider goes to tertiary and the second to secondary.
        this.tertiary = firstProvider
        this.secondary = secondProvider
        this.quaternary = null
    }

    /**
     * Request de-duplication. In primary, an absent key means nothing is in flight, a null list
     * means one request is in flight with no waiters, and a list holds the held requests. Tertiary
     * is the queue that released requests are put on.
     */
    constructor(dispatcher: mpj, queue: BlockingQueue<bqj<*>>, delivery: adg) {
        type = 17
        this.primary = HashMap<String, MutableList<bqj<*>>?>()
        this.quaternary = delivery
        this.secondary = dispatcher
        this.tertiary = queue
    }

    constructor(registry: vxl) {
        type = 23
        // The HashMap copy constructor gives this instance its own maps, so registrations made
        // here add no entries to the registry's maps.
        this.primary = HashMap(registry.a)
        this.secondary = HashMap(registry.b)
        this.tertiary = HashMap(registry.c)
        this.quaternary = HashMap(registry.d)
    }

    /**
     * Sources used by findEntry: primary supplies the list state and secondary the detail lookup.
     */
    constructor(stateSource: imb, detailSource: eig, options: vl7, scope: se4) {
        type = 7
        this.primary = stateSource
        this.secondary = detailSource
        this.tertiary = options
        this.quaternary = scope
    }

    /**
     * associateBy keeps the last entry when two fragment entries resolve to the same id; the
     * resulting LinkedHashMap is the map that c0 searches.
     */
    constructor(fragment: p3e, resolver: mac, version: gb2, sourceProvider: ryf) {
        type = 11
        this.primary = resolver
        this.secondary = version
        this.tertiary = sourceProvider
        // Index the fragment's entries by their resolved id
        this.quaternary = fragment.f0.associateBy { w5m.c(this.primary as mac, (it as u2e).d0) }
    }

    constructor(database: WorkDatabase_Impl) {
        type = 0
        this.primary = database
        // Secondary is the insert adapter used by insertSystemIdInfo, while queryWorkSpecSystemId
        // queries the database in primary directly.
        this.secondary = lj5(database, 4)
        this.tertiary = z5(database, 6)
        this.quaternary = z5(database, 7)
    }

    @Throws(IOException::class)
    constructor(socket: Socket) {
        type = 5
        this.primary = socket
        // The counter plus the two objects that d() and l() return; both objects receive this
        // instance before the constructor finishes.
        this.secondary = AtomicInteger()
        this.tertiary = ee5(this)
        this.quaternary = de5(this)
    }

    constructor(scopeContext: wm4) {
        type = 12
        this.primary = scopeContext
        // Capacity 20: once 20 messages are waiting, queueMessage drops new ones until
        // drainAndDispatch empties the deque.
        this.tertiary = LinkedBlockingDeque<Message>(20)
        this.quaternary = b5c(this, 1)
    }

    /**
     * Only the spec is set; updateVelocity fills tertiary and updatePosition fills quaternary on
     * first use.
     */
    constructor(spec: v5l) {
        type = 14
        this.primary = spec
    }

    /**
     * The visitor is stored twice: b() calls it through secondary, while e, g, h, i and k delegate
     * to it through primary.
     */
    constructor(visitor: mo6, holder: eoi, values: ArrayList<Any?>) {
        type = 3
        this.secondary = visitor
        this.tertiary = holder
        this.quaternary = values
        this.primary = visitor
    }

    /**
     * Recent-keyword backends: primary reads and writes the status setting, secondary selects,
     * tertiary inserts and quaternary deletes.
     */
    constructor(store: s70, selector: oy9, inserter: mj5, deleter: htj) {
        type = 16
        this.primary = store
        this.secondary = selector
        this.tertiary = inserter
        this.quaternary = deleter
    }

    constructor(items: hqe?, config: z6m, handler: mj5, provider: oy9) {
        type = 9
        // A null items argument selects the shared hqe.d0 instead of building a list with yt9.s.
        val list: yt9 = if (items != null) {
            yt9.s(items)
        } else {
            hqe.d0
        }
        this.primary = list
        this.secondary = config
        this.tertiary = handler
        this.quaternary = provider
    }

    constructor(audioTrack: AudioTrack, listener: pze) {
        type = 2
        this.primary = audioTrack
        this.secondary = listener
        val handler: Handler = rsh.o(null)
        this.tertiary = handler
        val routingListener = mh0(this)
        this.quaternary = routingListener
        // The listener is registered with this Handler, so routing changes are delivered through
        // that handler; the listener is kept in quaternary.
        audioTrack.addOnRoutingChangedListener(routingListener, handler)
    }

    /**
     * Only type 5 describes itself by its socket; every other type uses the default Object string.
     */
    override fun toString(): String {
        return if (this.type != 5) {
            super.toString()
        } else {
            (this.primary as Socket).toString()
        }
    }

    /**
     * Releases the next held request for the given request's cache key. The key is removed first.
     * If its list held waiters, the first is queued and the rest are stored back under the key, so
     * the key still counts as in flight.
     */
    fun resendWaitingRequests(request: bqj<*>) {
        synchronized(this) {
            val cacheKey = request.b()
            val waitingRequests = (primary as HashMap<String, MutableList<bqj<*>>?>).remove(cacheKey)
            // A null or empty list leaves the key absent, so the next holdIfInFlight for it
            // dispatches at once.
            if (waitingRequests != null && waitingRequests.isNotEmpty()) {
                if (gqj.a) {
                    gqj.c("%d waiting requests for cacheKey=%s; resend to network", waitingRequests.size, cacheKey)
                }
                // Example: a list [B, C] puts B on the queue and leaves [C]; a list [B] queues B
                // and leaves an empty list under the key.
                val toBeResent = waitingRequests.removeAt(0)
                // Insert the rest of the waiting list into the waiting
                // requests.
                (primary as HashMap<String, MutableList<bqj<*>>?>)[cacheKey] = waitingRequests
                // Register this manager on the request.
                synchronized(toBeResent.d0) {
                    // Attaches this manager under the request's own d0 lock, as holdIfInFlight
                    // does for the request it sends on.
                    toBeResent.j0 = this
                }
                // BlockingQueue.put waits while the queue has no room.
                try {
                    (tertiary as BlockingQueue<bqj<*>>).put(toBeResent)
                } catch (e: InterruptedException) {
                    // On interruption, the thread's interrupt status is set again so callers still
                    // see it, and the dispatcher gets c0 = true and an interrupt.
                    gqj.b("Couldn't add request to queue. %s", e.toString())
                    // Restore the interrupted status.
                    Thread.currentThread().interrupt()
                    // Quit the dispatcher
                    val dispatcher = secondary as mpj
                    dispatcher.c0 = true
                    dispatcher.interrupt()
                }
            }
        }
    }

    /**
     * Adds a parser keyed by a txl built from the pxl class and the parser's a value. Registering
     * the same instance again returns without change. Any other object under an existing key
     * throws, even an equal one, because the check also requires identity.
     */
    @Throws(GeneralSecurityException::class)
    fun registerParser(hwl: hwl<out pxl>) {
        val txl = txl(pxl::class.java, hwl.a)
        val parsers = secondary as HashMap<txl, hwl<out pxl>>
        if (parsers.containsKey(txl)) {
            val existing = parsers[txl] as hwl<out pxl>
            if (existing != hwl || hwl !== existing) {
                throw GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: $txl")
            }
            return
        }
        parsers[txl] = hwl
    }

    /**
     * Same duplicate rule as registerParser, for serializers in primary; the uxl key takes the
     * serializer's a value first and the class second.
     */
    @Throws(GeneralSecurityException::class)
    fun registerSerializer(jwl: jwl<out pxl>) {
        val uxl = uxl(jwl.a, pxl::class.java)
        val serializers = primary as HashMap<uxl, jwl<out pxl>>
        if (serializers.containsKey(uxl)) {
            val existing = serializers[uxl] as jwl<out pxl>
            if (existing != jwl || jwl !== existing) {
                throw GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: $uxl")
            }
            return
        }
        serializers[uxl] = jwl
    }

    /**
     * Key-parser variant: stored in quaternary under a txl of the qxl class and dxl.a, with the
     * same identity rule for duplicates.
     */
    @Throws(GeneralSecurityException::class)
    fun registerKeyParser(dxl: dxl<out qxl>) {
        val txl = txl(qxl::class.java, dxl.a)
        val parsers = quaternary as HashMap<txl, dxl<out qxl>>
        if (parsers.containsKey(txl)) {
            val existing = parsers[txl] as dxl<out qxl>
            if (existing != dxl || dxl !== existing) {
                throw GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: $txl")
            }
            return
        }
        parsers[txl] = dxl
    }

    /**
     * Attempts to hold the request if its cache key is already in flight.
     *
     * @return True if the request is currently waiting for a response for its cache key.
     */
    fun holdIfInFlight(request: bqj<*>): Boolean {
        // Locking this instance makes the check and update of the map atomic with respect to
        // resendWaitingRequests, which locks the same object.
        synchronized(this) {
            val cacheKey = request.b()
            // Trace: the first request for key K finds no entry, stores K -> null and returns
            // false. A second request finds K, creates a list and returns true with K -> [second].
            // A third appends, giving K -> [second, third].
            val containsKey = (primary as HashMap<String, MutableList<bqj<*>>?>).containsKey(cacheKey)
            if (containsKey) {
                // There is already a request in flight. Queue up.
                var stagnantRequests = (primary as HashMap<String, MutableList<bqj<*>>?>)[cacheKey]
                // A null value means one request is in flight and none is waiting yet.
                if (stagnantRequests == null) {
                    stagnantRequests = ArrayList<bqj<*>>()
                }
                request.d("waiting-for-response")
                stagnantRequests.add(request)
                (primary as HashMap<String, MutableList<bqj<*>>?>)[cacheKey] = stagnantRequests
                if (gqj.a) {
                    gqj.a("Request for cacheKey=%s is in flight, putting on hold.", cacheKey)
                }
                return true
            } else {
                // Insert 'null' queue for this cacheKey, indicating that new requests
                // can be immediately dispatched.
                (primary as HashMap<String, MutableList<bqj<*>>?>)[cacheKey] = null
                // Register this manager on the request.
                synchronized(request.d0) {
                    // Only the request that is sent on is attached here; held requests are
                    // attached by resendWaitingRequests when they are released.
                    request.j0 = this
                }
                if (gqj.a) {
                    gqj.a("new request, sending to network %s", cacheKey)
                }
                return false
            }
        }
    }

    fun wrapSet(set: Set<Any?>): pok<Any?> {
        return pok(set)
    }

    /**
     * Calls a method named he, declared on the target's runtime class, with a map holding a new
     * Throwable (which carries the current stack trace), a null aid and the event. The elapsed
     * milliseconds are then reported to quaternary under code 3003. Any failure becomes uil with
     * code 2005. getDeclaredMethod finds only methods declared on that exact class, not inherited
     * ones.
     */
    @Throws(uil::class)
    @Synchronized
    fun reportTouchEvent(event: MotionEvent?) {
        try {
            val reportTouchEventTs: Long = System.currentTimeMillis()
            primary!!::class.java.getDeclaredMethod(
                "he",
                Map::class.java
            ).invoke(primary, hashMapOf("t" to Throwable(), "aid" to null, "evt" to event))
            (quaternary as c90).E(
                3003, System.currentTimeMillis() - reportTouchEventTs
            )
        } catch (e: Exception) {
            throw uil(2005, e)
        }
    }

    /**
     * Key-serializer variant: stored in tertiary under uxl(fxl.a, qxl class), with the same
     * duplicate rule as the other register methods.
     */
    @Throws(GeneralSecurityException::class)
    fun registerKeySerializer(fxl: fxl<out qxl>) {
        val uxl = uxl(fxl.a, qxl::class.java)
        val serializers = tertiary as HashMap<uxl, fxl<out qxl>>
        if (serializers.containsKey(uxl)) {
            val existing = serializers[uxl] as fxl<out qxl>
            if (existing != fxl || fxl !== existing) {
                throw GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: $uxl")
            }
            return
        }
        serializers[uxl] = fxl
    }

    /**
     * Returns the target's lcs result cast to Int. Any failure becomes uil with code 2006,
     * including a result that is not an Int, because the cast is inside the try. No timing is
     * reported.
     */
    @Throws(uil::class)
    @Synchronized
    fun lcs(): Int {
        try {
            return primary!!::class.java.getDeclaredMethod("lcs").invoke(primary) as Int
        } catch (e: Exception) {
            throw uil(2006, e)
        }
    }

    /**
     * Times the target's close call and reports the time under 3001. If close throws, no timing is
     * reported and uil 2003 is thrown instead.
     */
    @Throws(uil::class)
    @Synchronized
    fun closeTarget() {
        try {
            var startTs = System.currentTimeMillis()
            primary!!::class.java.getDeclaredMethod("close").invoke(primary)
            startTs = System.currentTimeMillis() - startTs
            (quaternary as c90).E(3001, startTs)
        } catch (e: Exception) {
            throw uil(2003, e)
        }
    }

    /**
     * Returns the target's init result as a Boolean; failures become uil 2001, and no timing is
     * reported.
     */
    @Throws(uil::class)
    @Synchronized
    fun initTarget(): Boolean {
        return try {
            primary!!::class.java.getDeclaredMethod("init").invoke(primary) as Boolean
        } catch (e: Exception) {
            throw uil(2001, e)
        }
    }

    /**
     * Unlike the other reflective calls, failures do not throw here: the elapsed time and the
     * exception go to quaternary's C under 2007, and null is returned. The first Map argument is
     * passed as null.
     */
    @Synchronized
    fun invokeXss(map: HashMap<Any?, Any?>): ByteArray? {
        val xssTs: Long = System.currentTimeMillis()
        return try {
            primary!!::class.java.getDeclaredMethod("xss", Map::class.java, Map::class.java)
                .invoke(primary, null, map) as ByteArray?
        } catch (e: Exception) {
            (quaternary as c90).C(2007, System.currentTimeMillis() - xssTs, e)
            null
        }
    }

    companion object {
        /**
         * Scans the imb state, read through qwj.r, for tkb items and passes them to t13.O; a null
         * result returns null. That item's a goes to eig.b, and the b of the first qgi entry whose
         * b.c equals key is returned. Null content, null data, null entries or no match all give
         * null.
         */
        @JvmStatic
        suspend fun findEntry(hub: ServiceHub2, key: String): Any? {
            val state = qwj.r(qi4((hub.primary as imb).d, 15))
            val candidates = ArrayList<Any?>()
            for (item in ((state as msg).a as zlb).b as Iterable<*>) {
                if (item is tkb) {
                    candidates.add(item)
                }
            }
            val first = t13.O(candidates) as tkb? ?: return null
            val detail = qwj.r(qi4((hub.secondary as eig).b(first.a), 15))
            val content = (detail as thg).b()
            if (content != null) {
                val data = content.a as yhg?
                if (data != null) {
                    val entries = data.b
                    if (entries != null) {
                        val match = (entries as Iterable<*>).firstOrNull { (it as qgi).b.c == key } as ngg?
                        if (match != null) {
                            return (match as qgi).b
                        }
                        return null
                    }
                }
            }
            return null
        }

        /**
         * Among messages whose what equals the given value, returns the one with the largest
         * getWhen, or null if there are none. Only a strictly later time replaces the current
         * pick, so ties keep the earliest in list order: times 10, 30, 30 return the first message
         * at 30.
         */
        @JvmStatic
        fun latestMessageWithWhat(hub: ServiceHub2, message: ArrayList<Message>, what: Int): Message? {
            val list: ArrayList<Message> = ArrayList()
            for (item in message) {
                if (item.what == what) {
                    list.add(item)
                }
            }
            return if (list.isEmpty()) {
                null
            } else {
                if (list.size == 1) {
                    list[0]
                } else {
                    var latestMessage = list[0]
                    var latestWhen = latestMessage.getWhen()
                    var i = 1
                    while (i < list.size) {
                        val message2 = list[i]
                        val when2 = message2.getWhen()
                        if (latestWhen < when2) {
                            latestMessage = message2
                            latestWhen = when2
                        }
                        i++
                    }
                    latestMessage
                }
            }
        }

        /**
         * Null input gives null. Otherwise, an isj message is built through the w3m builder,
         * passing 5 to isj.z and the bytes (wrapped by f3m.x over their full length) to isj.x. Its
         * d() bytes are encoded with flag 11, which combines Base64 URL_SAFE, NO_WRAP and
         * NO_PADDING: no line breaks, no trailing = and - or _ in place of + or /.
         */
        @JvmStatic
        fun encodeToBase64(bytes: ByteArray?): String? {
            if (bytes == null) {
                return null
            }
            val builder: w3m = isj.w()
            builder.c()
            isj.z(builder.a0 as isj, 5)
            val encoded = f3m.x(0, bytes.size, bytes)
            builder.c()
            isj.x(builder.a0 as isj, encoded)
            val message: isj = builder.b() as isj
            return Base64.encodeToString(message.d(), 11)
        }
    }

    /**
     * Looks the id up in the map built by the type 11 constructor; an absent id gives null.
     * Otherwise the entry is combined with the resolver, the version and the source provider's
     * result for that id.
     */
    override fun c0(id: jw2): xv2? {
        val entry = (this.quaternary as LinkedHashMap<jw2, u2e>)[id] ?: return null
        return xv2(this.primary as mac, entry, this.secondary as gb2, (this.tertiary as ryf).invoke(id) as y4g)
    }

    /**
     * Closing the socket is the whole cancel action.
     */
    override fun cancel() {
        (this.primary as Socket).close()
    }

    /**
     * Returns the ee5 created in the socket constructor; l() returns its de5 counterpart.
     */
    override fun d(): w4g {
        return this.tertiary as ee5
    }

    /**
     * Calls the visitor first, then appends to the holder's a0 list an m00 built from t13.n0
     * applied to the values list.
     */
    override fun b() {
        (this.secondary as mo6).b()
        ((this.tertiary as eoi).a0 as ArrayList<Any?>).add(m00(t13.n0(this.quaternary as ArrayList<*>) as b00))
    }

    /**
     * e, g, h, i and k all pass their arguments unchanged to the visitor held in primary.
     */
    override fun e(name: kac?, value: ow2) {
        (this.primary as mo6).e(name, value)
    }

    /**
     * Routes each request type to its handler. The ForGlue variants are rebuilt as the plain
     * request with the same requestId and fields, so both share one code path. Any other request,
     * including null, returns Unit without calling the callback.
     */
    override suspend fun handle(view: WebView?, request: JavascriptRequest?, callback: JavascriptCallback): Any {
        return when (request) {
            is GetRecentKeywordStatusRequest -> getRecentKeywordStatus(request, callback)
            is SetRecentKeywordStatusRequest -> setRecentKeywordStatus(request, callback)
            is SelectRecentKeywordRequest -> selectRecentKeyword(request, callback)
            is InsertRecentKeywordRequest -> insertRecentKeyword(request, callback)
            is DeleteRecentKeywordRequest -> deleteRecentKeyword(request, callback)
            is GetRecentKeywordStatusRequestForGlue -> getRecentKeywordStatus(
                GetRecentKeywordStatusRequest(request.requestId), callback
            )
            is SetRecentKeywordStatusRequestForGlue -> setRecentKeywordStatus(
                SetRecentKeywordStatusRequest(request.requestId, request.isEnabled), callback
            )
            is SelectRecentKeywordRequestForGlue -> selectRecentKeyword(
                SelectRecentKeywordRequest(request.requestId, request.query, request.limit), callback
            )
            is InsertRecentKeywordRequestForGlue -> insertRecentKeyword(
                InsertRecentKeywordRequest(request.requestId, request.query, request.type), callback
            )
            is DeleteRecentKeywordRequestForGlue -> deleteRecentKeyword(
                DeleteRecentKeywordRequest(request.requestId, request.query), callback
            )
            else -> Unit
        }
    }

    override fun g(name: kac?): yra? {
        return (this.primary as mo6).g(name)
    }

    override fun getRoot(): View {
        return this.primary as ConstraintLayout
    }

    override fun h(name: kac?, id: jw2, entry: kac) {
        (this.primary as mo6).h(name, id, entry)
    }

    override fun i(id: jw2, name: kac?): xra {
        return (this.primary as mo6).i(id, name)
    }

    /**
     * Decodes one input buffer into bitmap cues and passes them to output as one hs4. Data goes
     * into primary starting at offset, is inflated through secondary when the first-value check
     * passes, and is then walked section by section. Palette, bitmap and size sections fill the
     * cue builder, and a type 128 section turns the collected state into a cue and clears it.
     */
    override fun j(data: ByteArray, offset: Int, length: Int, options: ikg, output: ye4) {
        val cueBuilder: cad = this.tertiary as cad
        val inflatedBuffer: l6d = this.secondary as l6d
        val buffer: l6d = this.primary as l6d
        buffer.K(offset + length, data)
        buffer.M(offset)

        // The Inflater is created on the first call and reused by later calls on this instance.
        if (this.quaternary == null) {
            this.quaternary = Inflater()
        }
        val inflater = this.quaternary as Inflater

        // Compressed input is inflated first
        if (buffer.a() > 0 && buffer.j() == 120 && rsh.G(buffer, inflatedBuffer, inflater)) {
            // When inflation succeeds, the buffer is reloaded from secondary's array, with
            // secondary's c as the count, replacing the compressed input.
            val inflatedData: ByteArray = inflatedBuffer.a
            buffer.K(inflatedBuffer.c, inflatedData)
        }
        // The size and position fields, the bitmap data and the palette flag are cleared. The
        // palette array itself is kept, but b = false means a new palette section must arrive
        // before a cue can be built.
        cueBuilder.c = 0
        val palette: IntArray = cueBuilder.a
        val bitmapData: l6d = cueBuilder.i as l6d
        cueBuilder.d = 0
        cueBuilder.e = 0
        cueBuilder.f = 0
        cueBuilder.g = 0
        cueBuilder.h = 0
        bitmapData.J(0)
        cueBuilder.b = false
        val cues = ArrayList<es4>()
        // Sections are read while buffer.a() is at least 3. Each starts with a sectionType from
        // z() and a sectionLength from G(), and nextSectionPosition marks where the following
        // section starts.
        while (buffer.a() >= 3) {
            val limit: Int = buffer.c
            val sectionType: Int = buffer.z()
            val sectionLength: Int = buffer.G()
            val nextSectionPosition: Int = buffer.b + sectionLength
            var cue: es4? = null

            // A section whose length runs past limit moves the buffer to limit, which ends the
            // walk over this input.
            if (nextSectionPosition > limit) {
                buffer.M(limit)
            } else {
                if (sectionType != 128) {
                    when (sectionType) {
                        // Palette: index, Y, Cr, Cb and alpha per entry
                        20 -> if (sectionLength % 5 == 2) {
                            // Example: sectionLength 12 passes since 12 % 5 == 2; N(2) is applied
                            // and 12 / 5 = 2 entries of five values are read.
                            buffer.N(2)
                            // Clearing first means any index not named in this section ends up 0.
                            Arrays.fill(palette, 0)
                            val entryCount = sectionLength / 5
                            for (k in 0 until entryCount) {
                                val colorIndex: Int = buffer.z()
                                val y: Int = buffer.z()
                                val cr: Int = buffer.z()
                                val cb: Int = buffer.z()
                                val alpha: Int = buffer.z()
                                // Each channel goes through rsh.j with bounds 0 and 255. For
                                // example, Y 235 with Cr and Cb at 128 gives offsets of 0 and the
                                // value 235 for all three channels.
                                val luma = y.toDouble()
                                val crOffset = (cr - 128).toDouble()
                                val cbOffset = (cb - 128).toDouble()
                                // Alpha takes bits 24 to 31, red 16 to 23 and green 8 to 15; blue,
                                // combined on the next line, fills the low byte.
                                val color = (alpha shl 24) or
                                    (rsh.j((1.402 * crOffset + luma).toInt(), 0, 255) shl 16) or
                                    (rsh.j((luma - 0.34414 * cbOffset - crOffset * 0.71414).toInt(), 0, 255) shl 8)
                                palette[colorIndex] = rsh.j((cbOffset * 1.772 + luma).toInt(), 0, 255) or color
                            }
                            // Records that a palette arrived, one of the conditions checked at the
                            // end section.
                            cueBuilder.b = true
                        }
                        // Bitmap data, possibly split over several sections
                        21 -> run section@{
                            // Sections too short for their fixed fields return early; their unread
                            // bytes are skipped by the M(nextSectionPosition) call after the when.
                            if (sectionLength < 4) {
                                return@section
                            }
                            buffer.N(3)
                            // The 0x80 bit marks the first fragment, which also carries the total
                            // length, width and height. Remaining is sectionLength - 4, or
                            // sectionLength - 11 on a first fragment.
                            val isFirstFragment = (0x80 and buffer.z()) != 0
                            var remaining: Int = sectionLength - 4
                            if (isFirstFragment) {
                                if (remaining < 7) {
                                    return@section
                                }
                                var totalLength: Int = buffer.C()
                                if (totalLength < 4) {
                                    return@section
                                }
                                cueBuilder.g = buffer.G()
                                cueBuilder.h = buffer.G()
                                // Example: a first fragment of length 100 leaves remaining 89, and
                                // totalLength 200 becomes 196 for J. With a dataLimit of 196, 89
                                // values are copied; a next fragment of length 111 has remaining
                                // 107, which equals 196 - 89 and fills the rest.
                                totalLength -= 4
                                bitmapData.J(totalLength)
                                remaining = sectionLength - 11
                            }
                            val position: Int = bitmapData.b
                            val dataLimit: Int = bitmapData.c
                            if (position < dataLimit && remaining > 0) {
                                // The copy is capped both by what the section still holds and by
                                // the room left before dataLimit, so surplus fragment data cannot
                                // go past dataLimit.
                                val size: Int = Math.min(remaining, dataLimit - position)
                                buffer.k(position, size, bitmapData.a)
                                bitmapData.M(position + size)
                            }
                        }
                        // Plane size and bitmap position
                        22 -> if (sectionLength >= 19) {
                            // Needs a length of at least 19: plane width c and height d come
                            // first, then N(11), then the bitmap position e and f.
                            cueBuilder.c = buffer.G()
                            cueBuilder.d = buffer.G()
                            buffer.N(11)
                            cueBuilder.e = buffer.G()
                            cueBuilder.f = buffer.G()
                        }
                    }
                } else {
                    // End of a set: build the bitmap cue from the collected sections
                    if (cueBuilder.c != 0 && cueBuilder.d != 0 && cueBuilder.g != 0 && cueBuilder.h != 0 &&
                        bitmapData.c != 0 && bitmapData.b == bitmapData.c && cueBuilder.b
                    ) {
                        // A cue is built only when plane size, bitmap size and a palette are set
                        // and bitmapData.b has reached bitmapData.c; otherwise the collected state
                        // is simply discarded below.
                        bitmapData.M(0)
                        // Pixels are filled in order for width g times height h, reading
                        // bitmapData again after M(0).
                        val pixelCount: Int = cueBuilder.g * cueBuilder.h
                        val pixels = IntArray(pixelCount)
                        var index = 0
                        while (index < pixelCount) {
                            val colorIndex: Int = bitmapData.z()
                            val next: Int
                            // A nonzero value is the palette index of a single pixel; zero starts
                            // a run described by the values that follow.
                            if (colorIndex != 0) {
                                next = index + 1
                                pixels[index] = palette[colorIndex]
                            } else {
                                // Run-length encoded pixels
                                val switchBits: Int = bitmapData.z()
                                // A zero switch value fills nothing, and the loop reads on at the
                                // same pixel index.
                                if (switchBits == 0) {
                                    continue
                                }
                                // Example: switch values 0x45 then 0x10 give (5 shl 8) or 0x10 =
                                // 1296 pixels of palette[0], since 0x80 is clear. 0x83 followed by
                                // 7 gives 3 pixels of palette[7].
                                val runLength: Int = if ((switchBits and 0x40) == 0) {
                                    switchBits and 0x3f
                                } else {
                                    ((switchBits and 0x3f) shl 8) or bitmapData.z()
                                }
                                val runColor: Int = if ((switchBits and 0x80) == 0) palette[0] else palette[bitmapData.z()]
                                next = runLength + index
                                Arrays.fill(pixels, index, next, runColor)
                            }
                            index = next
                        }

                        val bitmap: Bitmap = Bitmap.createBitmap(pixels, cueBuilder.g, cueBuilder.h, Bitmap.Config.ARGB_8888)
                        val horizontalPosition = cueBuilder.e.toFloat()
                        val planeWidth = cueBuilder.c.toFloat()
                        val verticalPosition = cueBuilder.f.toFloat()
                        val planeHeight = cueBuilder.d.toFloat()
                        // Position and size become fractions of the plane. With a 1920 x 1080
                        // plane and a 960 x 108 bitmap at 480, 540, the cue gets horizontal 0.25,
                        // vertical 0.5, width 0.5 and height 0.1.
                        val widthFraction = cueBuilder.g / planeWidth
                        val heightFraction = cueBuilder.h / planeHeight
                        cue = es4(
                            null, null, null, bitmap, verticalPosition / planeHeight, 0, 0,
                            horizontalPosition / planeWidth, 0, Int.MIN_VALUE, -3.4028235E38f,
                            widthFraction, heightFraction, false, -16777216, Int.MIN_VALUE, 0.0f, 0
                        )
                    }

                    // The collected state is cleared after every end section, whether or not a cue
                    // was built, so each set starts anew except for the palette array.
                    cueBuilder.c = 0
                    cueBuilder.d = 0
                    cueBuilder.e = 0
                    cueBuilder.f = 0
                    cueBuilder.g = 0
                    cueBuilder.h = 0
                    bitmapData.J(0)
                    cueBuilder.b = false
                }
                // Jumping to nextSectionPosition skips whatever a case left unread, as well as any
                // section type the when ignores.
                buffer.M(nextSectionPosition)
            }
            // Several end sections in one input yield several cues, kept in input order; an input
            // without any yields an empty list.
            if (cue != null) {
                cues.add(cue)
            }
        }
        output.accept(hs4(cues, -9223372036854775807L, -9223372036854775807L))
    }

    override fun k(name: kac?, value: Any?) {
        (this.primary as mo6).k(name, value)
    }

    override fun l(): s0g {
        return this.quaternary as de5
    }

    /**
     * Responds with success when quaternary's n returns true for the query, otherwise with a
     * failure for the same requestId.
     */
    suspend fun deleteRecentKeyword(request: DeleteRecentKeywordRequest, callback: JavascriptCallback) {
        if ((this.quaternary as htj).n(request.query)) {
            callback.respond(StatusResponse(request.requestId, ResponseStatus.SUCCESS))
        } else {
            callback.respond(JavascriptResponse.failure(request.requestId))
        }
    }

    /**
     * Any exception while reading the setting, including a failed cast, becomes a failure response
     * instead of propagating.
     */
    suspend fun getRecentKeywordStatus(request: GetRecentKeywordStatusRequest, callback: JavascriptCallback) {
        val result = runCatching {
            ((this.primary as s70).a.c(RecentKeywordSetting::class, null) as RecentKeywordSetting).enabled
        }
        result.onSuccess { enabled ->
            callback.respond(RecentKeywordStatusResponse(request.requestId, RecentKeywordStatus(enabled)))
        }
        result.onFailure {
            callback.respond(JavascriptResponse.failure(request.requestId))
        }
    }

    /**
     * Returns the first SystemIdInfo row matching both the work spec id and the generation, or
     * null when none matches. The cursor is closed and statement.f() runs in finally, even if
     * reading a column throws.
     */
    fun queryWorkSpecSystemId(id: vni): npg? {
        val workSpecId = id.a
        val generation = id.b
        // The statement is created with 2 argument slots: slot 1 gets the id string and slot 2 the
        // generation as a long.
        val statement = a6n.b(2, "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?")
        statement.r(1, workSpecId)
        statement.b(2, generation.toLong())

        val database = primary as WorkDatabase_Impl
        // Room check that this blocking query is not run inside a suspending transaction.
        database.assertNotSuspendingTransaction()
        var systemIdInfo: npg? = null
        val cursor: Cursor = database.query(statement, null)
        try {
            val workSpecIdIndex = kzm.a(cursor, "work_spec_id")
            val generationIndex = kzm.a(cursor, "generation")
            val systemIdIndex = kzm.a(cursor, "system_id")
            // Only the first row is read; any other matching rows are ignored.
            if (cursor.moveToFirst()) {
                val storedWorkSpecId = cursor.getString(workSpecIdIndex)
                val storedGeneration = cursor.getInt(generationIndex)
                val systemId = cursor.getInt(systemIdIndex)
                systemIdInfo = npg(storedWorkSpecId, storedGeneration, systemId)
            }
        } finally {
            cursor.close()
            statement.f()
        }
        return systemIdInfo
    }

    /**
     * For each component, the decay in spec.a0 gives a distance of exp(ratio / (ratio - 1) *
     * exponent) * decay.a * decay.b, which is signed like the velocity and added to the start
     * value. The result vector comes from initialValue.c() on the first call and is reused, so
     * each call overwrites and returns the same object.
     */
    fun updatePosition(initialValue: hz, initialVelocity: hz): hz {
        if (this.quaternary == null) {
            this.quaternary = initialValue.c()
        }
        val targetVector = this.quaternary as hz

        for (i in 0 until targetVector.b()) {
            val spec = this.primary as v5l
            val value = initialValue.a(i)
            val velocity = initialVelocity.a(i)
            val decay = spec.a0 as zb0
            val exponent = decay.b(velocity)
            val ratio = vt6.a
            val scale = decay.a * decay.b
            val distance = (Math.exp(ratio / (ratio - 1.0) * exponent) * scale).toFloat()
            // A zero velocity gives a signum of 0, so that component keeps its start value.
            targetVector.e(Math.signum(velocity) * distance + value, i)
        }

        return targetVector
    }

    /**
     * For each component, the motion for its velocity is built from spec.a0. The play time over
     * duration goes to hs.a, and that result's b, times motion.b over duration, times 1000 and
     * signed like motion.a, is stored. Like updatePosition, this reuses one vector made from
     * initialValue.c() on the first call.
     */
    fun updateVelocity(playTimeNanos: Long, initialValue: hz, initialVelocity: hz): hz {
        if (this.tertiary == null) {
            this.tertiary = initialValue.c()
        }
        val velocityVector = this.tertiary as hz

        for (i in 0 until velocityVector.b()) {
            val spec = this.primary as v5l
            val velocity = initialVelocity.a(i)
            // Integer division drops sub-millisecond time: 1,500,000 ns gives 1 ms.
            val playTimeMillis = playTimeNanos / 1000000L
            val motion = (spec.a0 as zb0).a(velocity)
            val duration = motion.c
            // Example: 500 ms into a 1000 ms motion passes 0.5 to hs.a; a duration of 0 or less
            // passes 1.0 instead.
            val fraction = hs.a(if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f).b
            velocityVector.e(Math.signum(motion.a) * fraction * motion.b / duration * 1000.0f, i)
        }

        return velocityVector
    }

    override fun s(): Int {
        return 2
    }

    /**
     * Responds with success when tertiary's y returns true for the query and type, otherwise with
     * a failure for the same requestId.
     */
    suspend fun insertRecentKeyword(request: InsertRecentKeywordRequest, callback: JavascriptCallback) {
        if ((this.tertiary as mj5).y(request.query, request.type)) {
            callback.respond(StatusResponse(request.requestId, ResponseStatus.SUCCESS))
        } else {
            callback.respond(JavascriptResponse.failure(request.requestId))
        }
    }

    /**
     * Inserts through the adapter in secondary inside a transaction. If insert throws,
     * setTransactionSuccessful is skipped, so endTransaction rolls back and the exception
     * propagates.
     */
    fun insertSystemIdInfo(systemIdInfo: npg) {
        val dataSource = primary as WorkDatabase_Impl
        dataSource.assertNotSuspendingTransaction()
        dataSource.beginTransaction()

        try {
            (secondary as lj5).insert(systemIdInfo)
            dataSource.setTransactionSuccessful()
        } finally {
            dataSource.endTransaction()
        }
    }

    suspend fun selectRecentKeyword(request: SelectRecentKeywordRequest, callback: JavascriptCallback) {
        // m returns a Result: success answers with the keywords cast to hie, and failure with a
        // failure response.
        val result = (this.secondary as oy9).m(request.query, request.limit)
        result.onSuccess { keywords ->
            callback.respond(SelectRecentKeywordResponse(request.requestId, keywords as hie))
        }
        result.onFailure {
            callback.respond(JavascriptResponse.failure(request.requestId))
        }
    }

    fun queueMessage(message: Message) {
        val queue = tertiary as LinkedBlockingDeque<Message>
        // offer does not block; when the deque already holds 20 messages, the message is logged
        // and dropped.
        if (queue.offer(message)) {
            Log.d("SessionLifecycleClient", "Queued message " + message.what + ". Queue size " + queue.size)
            return
        }
        Log.d("SessionLifecycleClient", "Failed to enqueue message " + message.what + ". Dropping.")
    }

    /**
     * Moves every queued message into a new list and appends a new message as the last item. The
     * list goes to upe, which lol.d receives together with rxm.F of the stored wm4, so queued
     * messages come first, in queue order.
     */
    fun drainAndDispatch(messageType: Int) {
        val messagesToDispatch = ArrayList<Message>()
        (tertiary as LinkedBlockingDeque<Message>).drainTo(messagesToDispatch)

        // The new message has what set to messageType and both args set to 0, with no target
        // Handler.
        val message = Message.obtain(null, messageType, 0, 0)
        messagesToDispatch.add(message)

        lol.d(rxm.F(primary as wm4), null, null, upe(this, messagesToDispatch, null, 9), 3)
    }

    /**
     * A null isEnabled is answered with failure before the store is touched. Otherwise the value
     * is written through s70.c and read back, and the response reports the stored value; an
     * exception in either step gives a failure.
     */
    suspend fun setRecentKeywordStatus(request: SetRecentKeywordStatusRequest, callback: JavascriptCallback) {
        val enabled = request.isEnabled
        if (enabled == null) {
            callback.respond(JavascriptResponse.failure(request.requestId))
            return
        }

        val result = runCatching {
            s70.c(this.primary as s70, RecentKeywordSetting(enabled))
            ((this.primary as s70).a.c(RecentKeywordSetting::class, null) as RecentKeywordSetting).enabled
        }
        result.onSuccess { stored ->
            callback.respond(RecentKeywordStatusResponse(request.requestId, RecentKeywordStatus(stored)))
        }
        result.onFailure {
            callback.respond(JavascriptResponse.failure(request.requestId))
        }
    }

    /**
     * Converts each statement with lkm.k and calls vfm.u on the stored scope after each one.
     * Results that are xrj or tqj are evaluated by the evaluator against the given scope. Only the
     * last statement's result is returned, and an empty list returns hqj.j4.
     */
    fun evaluateChain(scope: ock, vararg list: wrl): hqj {
        var result: hqj = hqj.j4
        for (statement in list) {
            result = lkm.k(statement)
            vfm.u(this.tertiary as ock)
            if (result is xrj || result is tqj) {
                result = (this.primary as jmj).g(scope, result)
            }
        }
        return result
    }
}
