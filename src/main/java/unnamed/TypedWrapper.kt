/*
 * Wraps one target object whose role is fixed by the constructor, which also sets an int type
 * code. Most methods cast target to the class they need, so a method only works on an instance
 * built with a matching target and throws ClassCastException otherwise. The roles cover canvas
 * transforms on a TaggedHolder, delegation to repositories and uploaders, menu and swipe
 * callbacks, completing a ResponseFuture, a ReentrantLock, a depth-sorted node set and a vector of
 * pending continuations. The companion keeps one lazily built instance from the Context
 * constructor, guarded by the class monitor.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.Magnifier
import java.util.concurrent.CancellationException
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.resume

class TypedWrapper :
    ApiCallback,
    AsyncTransform,
    MenuCallback,
    CompletionListener,
    ValueProvider,
    ViewAction,
    Lockable,
    ResultListener,
    SuccessListener<Void> {

    // Selects which role this instance plays for the wrapped target.
    val type: Int
    /**
     * Nullable because the (target, type) constructor accepts any value, including null.
     */
    val target: Any?

    constructor(type: Int) {
        this.type = type
        // Types 12, 13, 15 and 23 get the containers listed; any other code gets an empty
        // ObjectVector of 16 slots, the shape cancelAll and resumeAll expect.
        target = when (type) {
            12 -> HashSet<Any?>()
            13 -> Any()
            15 -> SortedNodeSet(NodeComparators.DEPTH_ORDER)
            23 -> WrapperBinding(this)
            else -> ObjectVector(arrayOfNulls<PendingRequest>(16), 0)
        }
    }

    /**
     * PrefsStore.instance is built from the first context seen and reused afterwards;
     * ContextRegistry.register still runs on every call.
     */
    constructor(context: Context) {
        type = 0
        if (PrefsStore.instance == null) {
            PrefsStore.instance = PrefsStore(context)
        }
        target = PrefsStore.instance
        ContextRegistry.register(context)
    }

    constructor(repository: EntryRepository) {
        type = 25
        target = repository
    }

    constructor(repository: ConfigRepository) {
        type = 9
        target = repository
    }

    constructor(source: SourceHandle) {
        type = 11
        target = source
    }

    constructor(repository: GeoRepository) {
        type = 21
        target = repository
    }

    constructor(holder: ServiceHolder) {
        type = 20
        target = holder
    }

    constructor(uploader: ImageUploader) {
        type = 19
        target = uploader
    }

    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * Builds a ModelProviderImpl from the three arguments.
     */
    constructor(owner: ModelStore, factory: ModelFactory, extras: CreationParams) {
        type = 1
        target = ModelProviderImpl(owner, factory, extras)
    }

    /** Scales around [pivot], a packed pair of float coordinates. */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        // Moving to the pivot, scaling and moving back keeps the pivot fixed: with pivot (10, 20)
        // and scale 2, point (11, 20) maps to (12, 20) and (10, 20) stays put.
        val canvas = (target as TaggedHolder).canvas()
        // The high 32 bits hold the raw float bits of x, the low 32 bits those of y.
        val pivotX = Float.fromBits((pivot shr 32).toInt())
        val pivotY = Float.fromBits((pivot and 0xffffffffL).toInt())
        canvas.translate(pivotX, pivotY)
        canvas.scale(scaleX, scaleY)
        canvas.translate(-pivotX, -pivotY)
    }

    fun translate(left: Float, top: Float) {
        (target as TaggedHolder).canvas().translate(left, top)
    }

    fun clearVendorScopedGpid() {
        // Locks the same class monitor as getInstance, so both keys are removed together with
        // respect to other holders of that lock.
        synchronized(TypedWrapper::class.java) {
            (target as PrefsStore).remove("vendor_scoped_gpid_v2_id")
            (target as PrefsStore).remove("vendor_scoped_gpid_v2_creation_time")
        }
    }

    /**
     * A successful HTTP status completes the future with the body; any other status fails it with
     * a ResponseException wrapping the response.
     */
    override fun onResponse(call: ApiCall, response: ApiResponse) {
        val isSuccessful = response.raw.isSuccessful
        val future = target as ResponseFuture
        if (isSuccessful) {
            future.complete(response.body)
            return
        }
        future.completeExceptionally(ResponseException(response))
    }

    /**
     * Runs the function synchronously and wraps its result in an already-completed future.
     */
    override fun apply(input: Any?): ListenableResult {
        return FutureHelpers.immediate((target as ValueFunction).apply(input))
    }

    /**
     * For a submenu, the panel of its root menu gets a panel-closed callback with the root menu
     * and is closed with true whatever allMenusAreClosing says; a top-level menu passes
     * allMenusAreClosing on. No matching panel means nothing happens.
     */
    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        val delegate = target as ActivityDelegate
        val rootMenu = menu.rootMenu()
        val isSubMenu = rootMenu !== menu
        val panelMenu = if (isSubMenu) rootMenu else menu
        val panels = delegate.panels
        // A null panel array counts as zero panels, so the loop is skipped.
        val count = panels?.size ?: 0
        var panel: PanelState? = null
        for (i in 0 until count) {
            val candidate = panels!![i]
            // Panels are matched by identity, not equals.
            if (candidate != null && candidate.menu === panelMenu) {
                panel = candidate
                break
            }
        }
        if (panel != null) {
            if (isSubMenu) {
                delegate.callOnPanelClosed(panel.featureId, panel, rootMenu)
                delegate.closePanel(panel, true)
                return
            }
            delegate.closePanel(panel, allMenusAreClosing)
        }
    }

    /**
     * Closes the handle whether completion was normal or caused by an error.
     */
    override fun onCompletion(cause: Throwable?) {
        (target as ResourceHandle).close()
    }

    /**
     * The node must be attached, otherwise the error is raised before the set is touched.
     */
    fun add(node: TreeNode) {
        if (!node.isAttached()) {
            StateErrors.raise("DepthSortedSet.add called on an unattached node")
        }
        (target as SortedNodeSet).add(node)
    }

    /**
     * Every pending continuation is cancelled; afterwards the vector must be empty, otherwise an
     * internal error is raised.
     */
    fun cancelAll(cause: CancellationException) {
        val requests = target as ObjectVector
        val size = requests.size
        // Copied first, as cancelling may remove requests from the vector.
        val continuations = Array(size) { i -> (requests.content[i] as PendingRequest).continuation }
        for (i in 0 until size) {
            continuations[i].cancel(cause)
        }
        if (requests.size == 0) {
            return
        }
        InternalErrors.raise("uncancelled requests present")
    }

    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        (target as TaggedHolder).canvas().clipRect(left, top, right, bottom, clipOp)
    }

    /**
     * Builds a SourceBinding from the pair held in the IntervalContent.
     */
    override fun get(): Any {
        val content = target as IntervalContent
        return SourceBinding(content.first as SourceStore, content.second as TaggedHolder)
    }

    /**
     * Throws NullPointerException when the payload is null, otherwise returns DEFAULT.
     */
    fun handle(request: RequestEnvelope): HandleResult {
        request.payload!!
        request.payload!!
        return HandleResult.DEFAULT
    }

    /**
     * Dismisses only a swipeable view whose state is not 2, and reports whether it did.
     */
    override fun perform(view: View): Boolean {
        val controller = target as SwipeController
        if (SwipeController.isSwipeable(view) && controller.stateOf(view) != 2) {
            controller.dismiss(view)
            return true
        }
        return false
    }

    /**
     * The window callback is told only when a root menu opens with an action bar present and the
     * delegate is not destroyed; true is returned in every case.
     */
    override fun onOpenSubMenu(subMenu: MenuModel): Boolean {
        val delegate = target as ActivityDelegate
        if (subMenu === subMenu.rootMenu() && delegate.hasActionBar) {
            val callback = delegate.window.callback
            if (callback != null && !delegate.isDestroyed) {
                callback.onMenuOpened(108, subMenu)
            }
        }
        return true
    }

    /** Width in the high and height in the low 32 bits. */
    fun packedSize(): Long {
        val magnifier = target as Magnifier
        // Masking the height stops sign extension from a negative int; width 100, height 50 gives
        // 0x0000006400000032.
        return (magnifier.width.toLong() shl 32) or (magnifier.height.toLong() and 0xffffffffL)
    }

    /**
     * Pairs with unlock; each call needs a matching unlock on the same thread.
     */
    override fun lock() {
        (target as ReentrantLock).lock()
    }

    override fun onResult(bundle: Bundle, key: String) {
        (target as ResultAction).invoke()
    }

    /**
     * A failed lookup and a successful one with a null value both count as absent.
     */
    suspend fun exists(key: String): Boolean {
        return (target as EntryRepository).find(key).getOrNull() != null
    }

    /** Shrinks the drawing area by the given insets and moves the origin to the inset corner. */
    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        // Example: a 100 by 80 area with insets 10, 5, 20, 15 becomes 70 by 60 with the origin
        // moved to (10, 5).
        val holder = target as TaggedHolder
        val canvas = holder.canvas()
        val width = Float.fromBits((holder.size() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((holder.size() and 0xffffffffL).toInt()) - (bottom + top)
        // Packed like packedSize, with width high and height low.
        val newSize = (height.toRawBits().toLong() and 0xffffffffL) or (width.toRawBits().toLong() shl 32)
        // Written as not-greater-or-equal so a NaN size is rejected along with a negative one.
        if (!(Float.fromBits((newSize shr 32).toInt()) >= 0.0f) ||
            !(Float.fromBits((newSize and 0xffffffffL).toInt()) >= 0.0f)
        ) {
            ArgumentErrors.raise("Width and height must be greater than or equal to zero")
        }
        holder.setSize(newSize)
        canvas.translate(left, top)
    }

    override fun onSuccess(result: Void?) {
    }

    /**
     * A transport failure fails the future with the original throwable.
     */
    override fun onFailure(call: ApiCall, error: Throwable) {
        (target as ResponseFuture).completeExceptionally(error)
    }

    /**
     * Reading the lazy value creates it on first access; the result is cast to ServiceClient.
     */
    fun client(): ServiceClient {
        return (target as ServiceHolder).registry.lazyValue.value as ServiceClient
    }

    /**
     * Returns false only when current exists and equals candidate; every other case returns
     * whether candidate exists, so a missing current "a" with candidate "a" existing gives true.
     */
    suspend fun checkReplacement(current: String, candidate: String): Boolean {
        if (exists(current)) {
            if (current == candidate) {
                return false
            }
            return exists(candidate)
        }
        return exists(candidate)
    }

    suspend fun findByCoordinates(latitude: Double, longitude: Double): Result<Any?> {
        return (target as GeoRepository).findByCoordinates(latitude, longitude)
    }

    suspend fun fetchConfig(): Result<Any?> {
        return (target as ConfigRepository).fetch()
    }

    /**
     * Type 15 delegates to the node set's own text; every other type uses the default Any text.
     */
    override fun toString(): String {
        return when (type) {
            15 -> (target as SortedNodeSet).toString()
            else -> super.toString()
        }
    }

    suspend fun uploadImage(bitmap: Bitmap): Result<Any?> {
        return (target as ImageUploader).upload(bitmap)
    }

    override fun unlock() {
        (target as ReentrantLock).unlock()
    }

    suspend fun findByQuery(query: String): Result<Any?> {
        return (target as GeoRepository).findByQuery(query)
    }

    /**
     * Example: for an interval starting at 10, index 12 asks spanOf about local index 2; a
     * negative or out-of-range index, or a missing spanOf, gives false.
     */
    fun isFullSpan(index: Int): Boolean {
        if (index >= 0) {
            val content = target as IntervalContent
            if (index < content.size) {
                val interval = content.intervalAt(index)
                val spanOf = (interval.value as ItemContent).spanOf
                val localIndex = index - interval.startIndex
                if (spanOf != null && spanOf.invoke(localIndex) == ItemSpan.FULL) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Same attachment precondition as add; returns whether the node was in the set.
     */
    fun remove(node: TreeNode): Boolean {
        if (!node.isAttached()) {
            StateErrors.raise("DepthSortedSet.remove called on an unattached node")
        }
        return (target as SortedNodeSet).remove(node)
    }

    /**
     * Resumes each continuation in vector order and then clears the vector, so none is resumed
     * twice by a later call.
     */
    fun resumeAll() {
        val requests = target as ObjectVector
        for (i in 0 until requests.size) {
            (requests.content[i] as PendingRequest).continuation.resume(Unit)
        }
        requests.clear()
    }

    /** Rotates by [degrees] around [pivot], a packed pair of float coordinates. */
    fun rotate(pivot: Long, degrees: Float) {
        val canvas = (target as TaggedHolder).canvas()
        val pivotX = Float.fromBits((pivot shr 32).toInt())
        val pivotY = Float.fromBits((pivot and 0xffffffffL).toInt())
        // Same pivot pattern as scale, so the pivot point stays fixed during rotation.
        canvas.translate(pivotX, pivotY)
        canvas.rotate(degrees)
        canvas.translate(-pivotX, -pivotY)
    }

    companion object {
        /**
         * Shared instance handed out by getInstance.
         */
        @JvmField
        var instance: TypedWrapper? = null

        @JvmField
        val FACTORY = TypedFactory(15)

        @JvmStatic
        fun getInstance(context: Context): TypedWrapper {
            synchronized(TypedWrapper::class.java) {
                return instance ?: TypedWrapper(context).also { instance = it }
            }
        }

        @JvmStatic
        fun fromSource(source: ConfigSource): ConfigResult {
            ConfigBuilder(15)
            HashMap<Any?, Any?>()
            throw NullPointerException()
        }
    }
}
