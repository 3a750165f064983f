/*
 * Gives one class many roles through a single untyped `delegate` field, with each method casting
 * `delegate` to the type its role needs. An instance works only for the methods that match the
 * object it was built with; any other method fails on its cast. The roles include naming and
 * storing files in a network cache directory, reading bytes from an InputStream, forwarding video
 * controls under a lock, delaying cascading submenu hovers, reporting RecyclerView child bounds,
 * reacting to window insets on a CoordinatorLayout, and resuming continuations from task and API
 * callbacks. The companion keeps one lazily created shared instance bound to a background
 * HandlerThread.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.RemoteException
import android.os.SystemClock
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Objects
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.Callable

class LockPool : MenuHoverListener, EventReceiver, ImageHeaderReader, ChildBoundsCallback, VideoControls,
    ApiCallback, FutureResolver, TaskCompleteListener, InsetsListener {
    /**
     * Holds the role object that every instance method casts to its own expected type, so calling
     * a method that does not match the constructor used throws a ClassCastException.
     */
    @JvmField
    var delegate: Any? = null

    companion object {
        @JvmField
        var instance: LockPool? = null
        @JvmField
        val instanceLock = Any()
        
        @JvmStatic
        fun getInstance(): LockPool {
            // Locking on `instanceLock` lets only one caller create the instance and its
            // HandlerThread, and every later call returns that same object.
            synchronized(instanceLock) {
                if (instance == null) {
                    val handlerThread = HandlerThread("MLHandler", 9)
                    // The thread must be started before `looper` is read, because HandlerThread
                    // only prepares its looper once it runs, and the getter waits for that.
                    handlerThread.start()
                    
                    val looper = handlerThread.looper
                    instance = LockPool().apply {
                        delegate = LooperHandler(looper, 1, false).apply {
                            Looper.getMainLooper()
                        }
                    }
                }
                return instance!!
            }
        }
        
        @JvmStatic
        fun submitCallable(callable: Callable<*>): Task2 {
            val source = TaskCallback()
            MainThreadExecutor.INSTANCE.execute(
                TaskRunnable6(27, callable, source)
            )
            return source.task
        }
        
        @JvmStatic
        fun buildCacheFileName(key: String, flag: ProxyFlag, isTemp: Boolean): String {
            var extension = flag.extension
            if (isTemp) {
                extension = ".temp$extension"
            }
            
            // The regex removes every run of characters other than letters, digits and underscore,
            // so "a/b?c=1" becomes "abc1", and different keys such as "a/b" and "a.b" both reduce
            // to "ab" and share one cache file.
            var processedString = key.replace(Regex("\\W+"), "")
            // The limit shrinks as the extension grows: for a 5-character extension, a cleaned key
            // may be up to 237 characters before it is replaced.
            val maxLength = 242 - extension.length
            
            // If the string is too long, use its hash instead
            if (processedString.length > maxLength) {
                try {
                    val digest = MessageDigest.getInstance("MD5")
                    val hashBytes = digest.digest(processedString.toByteArray())
                    val hexString = StringBuilder()
                    for (i in hashBytes.indices) {
                        // Each of the 16 digest bytes becomes two lowercase hex digits, negative
                        // bytes included, so an over-long key always becomes exactly 32
                        // characters.
                        hexString.append(String.format("%02x", hashBytes[i]))
                    }
                    processedString = hexString.toString()
                } catch (e: NoSuchAlgorithmException) {
                    // Fallback to truncation if MD5 algorithm is not available
                    processedString = processedString.substring(0, maxLength)
                }
            }
            
            return FragmentEffectUtils.concat("lottie_cache_", processedString, extension)
        }
    }

    constructor(kind: Int) {
        // Kind 20 gives an ArrayList, 25 a Pair2 built with null, and any other value an
        // ArrayDeque.
        delegate = when (kind) {
            20 -> ArrayList<Any?>()
            25 -> Pair2<Any?, Any?>(null)
            else -> ArrayDeque<Any?>()
        }
    }

    suspend fun fetchWithCoroutine(request: VerifyRequest, first: String, second: String): Any? {
        return (delegate as Repository3).verifyAndRecord(request, first, second)
    }

    fun drainAndStop() {
        val queue = delegate as WorkQueue
        // The stop flag is set before the emptiness check, so drain() runs with the flag already
        // visible, and an empty queue completes right away without draining.
        queue.stopRequested = true
        if (queue.items.isEmpty()) {
            queue.completion.complete()
        } else {
            queue.drain()
        }
    }
    
    /**
     * Called again on every cache lookup and write, so the directory is recreated if it was
     * removed in between.
     */
    fun getNetworkCacheDir(): File {
        val context: Context = (delegate as ContextHolder).context
        val cacheDir = File(context.cacheDir, "lottie_network_cache")
        
        // Remove file if it exists with the same name as the directory
        if (cacheDir.isFile) {
            // mkdirs cannot create a directory where a plain file of the same name exists, so such
            // a file is removed first.
            cacheDir.delete()
        }
        
        // Create directory if it doesn't exist
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        
        return cacheDir
    }
    
    @Throws(IOException::class)
    fun writeStreamToCache(key: String, stream: InputStream, flag: ProxyFlag): File {
        val cacheFileName = buildCacheFileName(key, flag, true)
        val cacheFile = File(getNetworkCacheDir(), cacheFileName)
        
        stream.use { input ->
            FileOutputStream(cacheFile).use { output ->
                val buffer = ByteArray(1024)
                var bytesRead: Int
                // Copies in 1024-byte chunks until read returns -1, writing only the bytes
                // actually read in each pass.
                while (input.read(buffer).also { bytesRead = it } != -1) {
                    output.write(buffer, 0, bytesRead)
                }
                output.flush()
            }
        }
        
        return cacheFile
    }
    
    /**
     * When more than one format exists for the same key, the first match in the order JSON, ZIP,
     * GZIP wins, and null means nothing is cached under that key.
     */
    fun findCachedFile(key: String): File? {
        // Check for JSON cache first
        val jsonFile = File(getNetworkCacheDir(), buildCacheFileName(key, ProxyFlag.JSON, false))
        if (jsonFile.exists()) {
            return jsonFile
        }
        
        // Check for ZIP cache
        val zipFile = File(getNetworkCacheDir(), buildCacheFileName(key, ProxyFlag.ZIP, false))
        if (zipFile.exists()) {
            return zipFile
        }
        
        // Check for GZIP cache
        val gzipFile = File(getNetworkCacheDir(), buildCacheFileName(key, ProxyFlag.GZIP, false))
        if (gzipFile.exists()) {
            return gzipFile
        }
        
        return null
    }
    
    fun getDefaultUuid(): UUID {
        return UuidConstants.DEFAULT
    }
    
    constructor(repository: Repository3) {
        delegate = repository
    }

    fun getTarget(): SessionError {
        return delegate as SessionError
    }
    
    constructor(reportRepository: ReportRepository) {
        delegate = reportRepository
    }
    
    /**
     * Old reports are deleted once per call, before the flow is built; the returned flow re-runs
     * its query when the "reports" table changes, is mapped, and drops consecutive equal values.
     */
    suspend fun observeReports(currentTime: Long): Flow6 {
        val repository = delegate as ReportRepository
        // 30 days in milliseconds
        repository.deleteBefore(currentTime - 2592000000L)
        val queryFlow = RoomFlows.createFlow(
            repository.dao.database, false, arrayOf("reports"), QueryCallable(2)
        )
        val mapped = MappedFlow(queryFlow, 4)
        val merge = MergeFunction(3, 3, null)
        return FlowOps.distinctUntilChanged(FlowOperator(10, mapped, merge))
    }

    fun onAttached(dispatcher: SessionEventDispatcher?) {
        // Empty implementation
    }

    fun onDetached(dispatcher: SessionEventDispatcher?) {
        // Empty implementation
    }

    suspend fun awaitDone() {
        val events = (delegate as EventSource).events()
        val collector = CollectLambda(2, 6, null)
        FlowOps.collect(events, collector)
    }

    /**
     * Builds a change for every incoming pointer by pairing its current data with the state stored
     * for its id from the previous event, then updates that stored state for the next event.
     */
    fun applyUpdates(event: MultiTypeHolder, session: TextInputSession): CueStream {
        val previous = delegate as Pair2<Long, PointerSnapshot>
        val pointers = event.pointers as List<PointerData>
        val changes = Pair2<Long, PointerChange>(pointers.size)
        var i = 0
        val size = pointers.size
        while (i < size) {
            var down: Boolean
            var uptime: Long
            var position: Long
            val pointer = pointers[i]
            val id = pointer.id
            val snapshot = previous.get(id)
            // A pointer with no stored state gets its own current uptime and position as its
            // previous values, with previous down set to false.
            if (snapshot == null) {
                uptime = pointer.uptime
                down = false
                position = pointer.position
            } else {
                uptime = snapshot.uptime
                down = snapshot.down
                // The stored position is in screen coordinates and is converted through the
                // session, so previous and current positions are in the same local space.
                position = session.toLocal(snapshot.positionOnScreen)
            }
            changes.put(
                pointer.id,
                PointerChange(
                    pointer.id, pointer.uptime, pointer.position, pointer.down, pointer.pressure,
                    uptime, position, down, pointer.type, pointer.issuesEnterExit, pointer.historical, pointer.scrollDelta
                )
            )
            val isDown = pointer.down
            // State is kept only while a pointer is down: if id 3 goes down, its next event sees
            // previous down true, and once it is released its entry is removed so a later touch
            // with id 3 starts fresh.
            if (isDown) {
                previous.put(pointer.id, PointerSnapshot(pointer.uptime, pointer.positionOnScreen, pointer.down))
            } else {
                previous.remove(pointer.id)
            }
            i++
        }
        return CueStream(changes, event)
    }

    override fun notifyEvent(s: String, resource: ResourceRef) {
        // The resource is passed on only when both a controller and its event handler exist;
        // otherwise the event is silently dropped, and the string argument is not used.
        val controller = WebViewLookup.findController(delegate as ScrollAwareWebView)
        if (controller != null) {
            val handler = controller.eventHandler
            if (handler != null) {
                (handler.callback as Function1<ResourceRef, *>).invoke(resource)
            }
        }
    }

    fun toListenableFuture(meta: FeedMeta): Flow6 {
        val flow = (delegate as FeedSource).observe(meta)
        // Passes this object into the operator before removing consecutive duplicates from the
        // feed flow.
        return FlowOps.distinctUntilChanged(FlowOperator(16, flow, this))
    }

    override fun setFutureValue(value: FutureCompleter): Any {
        val state = delegate as ListFutureState
        // Stores the completer once; a second call fails this state check instead of replacing the
        // first completer.
        Checks.checkState("The result can only set once!", state.completer == null)
        state.completer = value
        return "ListFuture[" + this + "]"
    }
    
    constructor(value: Any?) {
        delegate = value
    }

    @Throws(IOException::class)
    override fun readUnsignedByte(): Short {
        val read = (delegate as InputStream).read()
        if (read == -1) {
            throw EndOfStreamException()
        }
        return read.toShort()
    }

    @Throws(IOException::class)
    override fun readUnsignedShort(): Int {
        val high = readUnsignedByte().toInt()
        val low = readUnsignedByte().toInt()
        // Big-endian: bytes 0x12 then 0x34 give 0x1234, which is 4660.
        return high shl 8 or low
    }

    @Throws(IOException::class)
    override fun readFully(length: Int, buffer: ByteArray?): Int {
        var offset = 0
        var read = 0
        while (offset < length) {
            read = (delegate as InputStream).read(buffer, offset, length - offset)
            if (read == -1) {
                break
            }
            offset += read
        }
        if (offset == 0 && read == -1) {
            throw EndOfStreamException()
        }
        return offset
    }

    @Throws(IOException::class)
    override fun skip(count: Long): Long {
        var remaining = count
        val inputStream = delegate as InputStream
        if (count < 0) {
            return 0L
        }
        while (remaining > 0) {
            var skipped = inputStream.skip(remaining)
            if (skipped <= 0) {
                if (inputStream.read() == -1) {
                    break
                }
                skipped = 1
            }
            remaining -= skipped
        }
        return count - remaining
    }

    override fun completeTask(task: Task2) {
        // A failed task resumes the continuation with null, the same value a successful task with
        // a null result gives.
        val continuation = delegate as Continuation2
        if (task.isSuccessful()) {
            continuation.resumeWith(task.getResult())
        } else {
            continuation.resumeWith(null)
        }
    }

    override fun onMenuItemClick(menu: MenuModel, menuItem: MenuItem?) {
        (delegate as CascadeMenuPopup).hoverHandler.removeCallbacksAndMessages(menu)
    }

    /**
     * Cancels every pending hover callback, finds the selected menu among those shown, and after
     * 200 ms runs a HoverRunnable with the submenu shown after it, if any; a menu not in the shown
     * list does nothing.
     */
    override fun onItemSelected(menu: MenuModel, childAdapter: MenuEntry) {
        var nextInfo: ShownMenuInfo? = null
        val popup = delegate as CascadeMenuPopup
        val handler: Handler = popup.hoverHandler
        handler.removeCallbacksAndMessages(null)
        var indexOf = -1
        var i = 0
        val it = popup.showingMenus.iterator()
        while (true) {
            if (!it.hasNext()) {
                break
            }
            if (menu == (it.next() as ShownMenuInfo).menu) {
                indexOf = i
                break
            }
            i = i + 1
        }
        if (indexOf == -1) {
            return
        }
        if (indexOf + 1 < popup.showingMenus.size) {
            nextInfo = popup.showingMenus.get(indexOf + 1) as ShownMenuInfo
        }
        // Using the menu as the token is what lets onMenuItemClick cancel this runnable before it
        // fires.
        handler.postAtTime(HoverRunnable(this, nextInfo, childAdapter, menu, 0), menu, SystemClock.uptimeMillis() + 200)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsState): WindowInsetsState {
        val impl = insets.impl
        val coordinatorLayout = delegate as CoordinatorLayout
        // Runs only when the insets differ from the ones stored last time, so repeated identical
        // insets do not trigger another layout pass.
        if (!Objects.equals(coordinatorLayout.n0, insets)) {
            coordinatorLayout.n0 = insets
            var hasTopInset = true
            if (insets.getTopInset() <= 0) {
                hasTopInset = false
            }
            coordinatorLayout.o0 = hasTopInset
            // The layout skips drawing only when there is no top inset and no background, since it
            // then has nothing to paint.
            if (!hasTopInset && coordinatorLayout.background == null) {
                coordinatorLayout.setWillNotDraw(true)
            } else {
                coordinatorLayout.setWillNotDraw(false)
            }
            if (!impl.isConsumed()) {
                val childCount = coordinatorLayout.childCount
                for (i in 0 until childCount) {
                    val childAt = coordinatorLayout.getChildAt(i)
                    val tagMap: WeakHashMap<*, *> = ViewCompatHelper.tagMap
                    if (childAt.fitsSystemWindows && (childAt.layoutParams as ChildLayoutParams).behavior != null && impl.isConsumed()) {
                        break
                    }
                }
            }
            coordinatorLayout.requestLayout()
        }
        // The same insets are always returned, without marking them consumed here.
        return insets
    }

    override fun onSuccess2(call: ApiCall, response: ApiResponse) {
        (delegate as PendingContinuation).resumeWith(response)
    }

    override fun onFailure(call: ApiCall, throwable: Throwable?) {
        (delegate as PendingContinuation).resumeWith(FailureResult(throwable))
    }

    fun getVersion(): Int {
        return 1
    }

    fun getAdapterOrNull(): CryptoSettings? {
        return null
    }

    override fun getRecyclerPaddingTop(): Int {
        return (delegate as RecyclerView.LayoutManager).paddingTop
    }

    override fun getRecyclerBottom(): Int {
        val layoutManager = delegate as RecyclerView.LayoutManager
        // The lowest usable y inside the padding: a height of 800 with bottom padding 16 gives
        // 784.
        return layoutManager.height - layoutManager.paddingBottom
    }

    override fun getDecoratedTopWithMargin(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ItemLayoutParams
        // Moves the decorated top up by the top margin: a decorated top of 100 with an 8 margin
        // gives 92.
        return (delegate as RecyclerView.LayoutManager).getDecoratedTop(view) - layoutParams.topMargin
    }

    override fun getDecoratedBottomWithMargin(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ItemLayoutParams
        // Extends the decorated bottom by the bottom margin, the mirror of
        // getDecoratedTopWithMargin.
        return (delegate as RecyclerView.LayoutManager).getDecoratedBottom(view) + layoutParams.bottomMargin
    }

    override fun getChildAtIndex(index: Int): View? {
        return (delegate as RecyclerView.LayoutManager).getChildAt(index)
    }

    constructor()

    override fun play() {
        // Does nothing when there is no controller holder or no binder; the binder is read and
        // called under the holder's lock, and a RemoteException is only logged.
        val holder = (delegate as VideoAdSource).getVideoController() ?: return
        synchronized(holder.lock) {
            val binder = holder.binder as VideoControllerBinder? ?: return
            try {
                binder.play()
            } catch (e: RemoteException) {
                AdLog.error("Unable to call play on video controller.", e)
            }
        }
    }

    override fun pause() {
        // Same pattern as play(): no holder or binder means no call, and a remote failure is only
        // logged.
        val holder = (delegate as VideoAdSource).getVideoController() ?: return
        synchronized(holder.lock) {
            val binder = holder.binder as VideoControllerBinder? ?: return
            try {
                binder.pause()
            } catch (e: RemoteException) {
                AdLog.error("Unable to call pause on video controller.", e)
            }
        }
    }

    override fun mute() {
        // Always sets mute to true and never unmutes; same lock and error handling as play().
        val holder = (delegate as VideoAdSource).getVideoController() ?: return
        synchronized(holder.lock) {
            val binder = holder.binder as VideoControllerBinder? ?: return
            try {
                binder.setMute(true)
            } catch (e: RemoteException) {
                AdLog.error("Unable to call mute on video controller.", e)
            }
        }
    }

    override fun isPlaying(): Boolean {
        // True only when the playback state equals 1; a missing holder, a missing binder or a
        // failed remote call all give false.
        val holder = (delegate as VideoAdSource).getVideoController() ?: return false
        var playing = false
        synchronized(holder.lock) {
            val binder = holder.binder as VideoControllerBinder? ?: return false
            try {
                playing = binder.getPlaybackState() == 1
            } catch (e: RemoteException) {
                AdLog.error("Unable to call getPlaybackState on video controller.", e)
            }
            return playing
        }
    }

    override fun isMuted(): Boolean {
        // A missing holder gives false here, while a missing binder or a failed remote call report
        // muted.
        val holder = (delegate as VideoAdSource).getVideoController() ?: return false
        // Treated as muted when there is no controller or the call fails
        var isMuted = true
        synchronized(holder.lock) {
            val binder = holder.binder as VideoControllerBinder? ?: return true
            try {
                isMuted = binder.isMuted()
            } catch (e: RemoteException) {
                AdLog.error("Unable to call isMuted on video controller.", e)
            }
            return isMuted
        }
    }
}
