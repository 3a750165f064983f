/*
 * A multi-role holder in which an integer kind and three untyped slots (slotA, slotB, slotC) take
 * on a different meaning depending on which constructor filled them. The roles include
 * startup-initializer discovery, a single-task loader, upload job scheduling, camera crop zoom, an
 * object pool, image header reads, sub-tab list updates, tab loading and widget measurement. Every
 * method casts the slots to the types its role expects, so a method is usable only on an instance
 * built by the matching constructor; any other combination fails with a ClassCastException. State
 * is shared only through the slots, which several methods overwrite as they run.
 */
package unnamed

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.location.LocationManager
import android.os.Bundle
import android.os.LocaleList
import android.os.Looper
import android.os.PersistableBundle
import android.os.SystemClock
import android.os.Trace
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.load.ImageHeaderParser
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.obleria.sdk.room.cap.ImpressionCapDatabase_Impl

import java.io.IOException
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.zip.Adler32

import net.daum.android.daum.R
import net.daum.android.daum.ui.main.model.key.SubTabKeyUiModel
import net.daum.android.daum.ui.main.subtab.SubTabLayout

public class TaggedHolder : ErrorThrower, RootViewBinding, FrameInputListener, FrameOutputListener, ZoomControl, ObjectPool, CompleterResolver, ImageSourceReader, ListChangeCallback {

  /**
   * Set by every constructor; getRoot is the only method here that reads it, where kind 6 selects
   * a LinearLayout root.
   */
  @JvmField public var kind: Int = 0
  @JvmField public var slotC: Any? = null
  @JvmField public var slotA: Any? = null
  @JvmField public var slotB: Any? = null

  /**
   * Kind 12 gives three separate SlotHolder sets, used by track, hasPending and isTrackedAttached.
   * Kind 21 starts all three load directions at the same idle status. Any other kind stores only a
   * Monitor in slotC, which getLocales locks on.
   */
  public constructor(kind: Int) {
    this.kind = kind
    when (kind) {
      12 -> {
        this.slotA = SlotHolder(15)
        this.slotB = SlotHolder(15)
        this.slotC = SlotHolder(15)
      }
      21 -> {
        val idle = IdleLoadStatus.DEFAULT
        this.slotA = idle
        this.slotB = idle
        this.slotC = idle
      }
      else -> this.slotC = Monitor(11)
    }
  }

  /**
   * Stores the values in the same order as its parameters, so callers must already know which slot
   * their role reads.
   */
  public constructor(first: Any?, kind: Int, second: Any?, third: Any?) {
    this.kind = kind
    this.slotA = first
    this.slotB = second
    this.slotC = third
  }

  public constructor(session: AppSession, viewModel: NoticeViewModel, service: ApiService) {
    this.kind = 28
    this.slotA = session
    this.slotB = viewModel
    this.slotC = service
  }

  public constructor(source: Source, transformer: Transformer, sink: Sink) {
    this.kind = 4
    this.slotA = source
    this.slotB = transformer
    this.slotC = sink
  }

  public constructor(registry: Registry, resolver: Resolver) {
    this.kind = 22
    this.slotA = registry
    this.slotB = resolver
    this.slotC = ConcurrentHashMap<Any?, Any?>()
  }

  public constructor(store: TabStateStore, service: ApiService, waiter: ConnectivityWaiter) {
    this.kind = 15
    this.slotA = store
    this.slotB = service
    this.slotC = waiter
  }

  public constructor(eventSource: EventSource) {
    this.kind = 26
    this.slotA = eventSource
    this.slotB = Flows.sharedFlow(1)
    this.slotC = Flows.stateFlow(InitialValue.DEFAULT)
  }

  /**
   * slotB and slotC receive the adapters built from the database; the adapter built on the line
   * after slotB is not kept anywhere.
   */
  public constructor(database: ImpressionCapDatabase_Impl) {
    this.kind = 0
    this.slotA = database
    this.slotB = CapEntityAdapter(database, 2)
    CapEntityAdapter(database, 3)
    this.slotC = CapUpsertAdapter(CapInsertAdapter(database, 1), CapUpdateAdapter(database, 0))
  }

  /**
   * The flag argument is not stored, and the slot order here differs from the four-argument
   * constructor, with the third value passed first.
   */
  public constructor(kind: Int, third: Any?, first: Any?, second: Any?, flag: Boolean) {
    this.kind = kind
    this.slotC = third
    this.slotA = first
    this.slotB = second
  }

  /**
   * Rejects a producer wired to itself before anything is stored, so a failed check leaves no
   * half-built link. The consumer is reached only through the FrameQueue in slotB.
   */
  public constructor(context: FrameContext, producer: FrameProcessor, consumer: FrameProcessor, executor: ProcessingExecutor) {
    this.kind = 8
    StateChecks.checkArgument(producer !== consumer, "Creating a self loop in the chain: %s", producer)
    this.slotA = producer
    this.slotB = FrameQueue(context, consumer, executor)
    this.slotC = executor
  }

  /**
   * Passes this into the SlotHolder it builds for slotA while construction is still in progress.
   */
  public constructor(owner: DrawScopeOwner) {
    this.kind = 7
    this.slotC = owner
    this.slotA = SlotHolder(this, 8)
  }

  public constructor(context: Context, locationManager: LocationManager) {
    this.kind = 29
    this.slotC = ListenerMap()
    this.slotA = context
    this.slotB = locationManager
  }

  /**
   * Kind 24 sets up a worker bound to this instance. Every other kind, including kind 1 from
   * getInstance, sets up the layout that initialize and discoverAndInitialize expect: HashMap of
   * finished results, HashSet of discovered classes, and the application context.
   */
  public constructor(context: Context, kind: Int) {
    this.kind = kind
    when (kind) {
      24 -> {
        this.slotA = Any()
        this.slotC = HashMap<Any?, Any?>()
        this.slotB = ContextWorker(this, context)
      }
      else -> {
        this.slotC = context.getApplicationContext()
        this.slotB = HashSet<Any?>()
        this.slotA = HashMap<Any?, Any?>()
      }
    }
  }

  public constructor(container: WidgetContainer) {
    this.kind = 5
    this.slotA = ArrayList<Any?>()
    this.slotB = WidgetMeasure()
    this.slotC = container
  }

  /**
   * slotC holds the full active sensor rectangle, while slotB stays null until applyZoom stores a
   * crop; getCropRegion relies on this split.
   */
  public constructor(camera: CameraHandle) {
    this.kind = 9
    this.slotA = camera
    val properties = camera.properties
    val key = CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE
    this.slotC = (properties as CachedCameraProperties).get(key) as Rect
  }

  /**
   * Copies the given stages into an array two longer and appends the trailing stage and then the
   * switch stage. With 3 input stages, the array has 5 entries, and those two stages sit at
   * indices 3 and 4.
   */
  public constructor(stages: Array<AudioStage>) {
    this.kind = 11
    val trailingStage = TrailingStage()
    val switchStage = SwitchStage(false)
    val allStages = arrayOfNulls<AudioStage>(stages.size + 2)
    this.slotA = allStages
    System.arraycopy(stages, 0, allStages, 0, stages.size)
    this.slotB = trailingStage
    this.slotC = switchStage
    allStages[stages.size] = trailingStage
    allStages[stages.size + 1] = switchStage
  }

  public constructor(factory: RequestFactory, handler: ResponseHandler) {
    this.kind = 25
    this.slotA = factory
    this.slotB = handler
    this.slotC = EmptyValues.NONE
  }

  /**
   * Both null checks run before the rewinder is built, so a missing pool or parser list fails
   * without opening the source.
   */
  public constructor(source: InputSource, parsers: ArrayList<*>, pool: ByteArrayPool) {
    this.kind = 17
    NullChecks.require("Argument must not be null", pool)
    this.slotB = pool
    NullChecks.require("Argument must not be null", parsers)
    this.slotC = parsers
    this.slotA = StreamRewinder(source, pool)
  }

  /**
   * Builds a single-thread executor whose thread name is prefixed with the loader name, then
   * delegates to the LoaderExecutor constructor, so slotA holds the executor and slotB and slotC
   * start null.
   */
  public constructor(name: String) : this(run {
    val threadName = "ExoPlayer:Loader:" + name
    val platformName = PlatformInfo.name
    val service: ExecutorService = Executors.newSingleThreadExecutor(NamedThreadFactory(threadName, 1))
    val releaser = ExecutorReleaser(29)
    LoaderExecutor(service, releaser, 0)
  }) {
    this.kind = 2
  }

  public constructor(executor: LoaderExecutor) {
    this.kind = 2
    this.slotA = executor
  }

  public constructor(queue: TaskQueue, runner: TaskRunner, store: TaskStore) {
    this.kind = 13
    this.slotC = queue
    this.slotB = runner
    this.slotA = store
  }

  /**
   * Initializes a component and its dependencies depth-first, caching each result in slotA so that
   * it is created only once. The initializing set holds the chain currently in progress. For
   * example, if A depends on B and B depends on A, initialize(A) marks A, recurses into B, and B's
   * recursion finds A still marked and throws the cycle error. Each level wraps that error in
   * StartupFailure as it propagates.
   */
  public fun initialize(component: Class<*>, initializing: HashSet<Class<*>>): Any? {
    val initialized = this.slotA as HashMap<Class<*>, Any?>
    val enabled = Trace.isEnabled()
    var result: Any? = null
    try {
      if (enabled) {
        TraceHelper.beginSection(component.getSimpleName())
      }
      // This check sits outside the inner try, so a cycle found at the top level is not wrapped; a
      // cycle found in a nested call is wrapped by the caller's catch.
      if (initializing.contains(component)) {
        val message = "Cannot initialize " + component.getName() + ". Cycle detected."
        throw IllegalStateException(message)
      }
      if (!initialized.containsKey(component)) {
        initializing.add(component)
        try {
          // Needs a no-argument constructor; reflection failures and failures inside create() all
          // end up as StartupFailure.
          val initializer = component.getDeclaredConstructor().newInstance() as ComponentInitializer
          val dependencies = initializer.dependencies()
          if (!dependencies.isEmpty()) {
            for (dependency in dependencies as List<Class<*>>) {
              if (!initialized.containsKey(dependency)) {
                initialize(dependency, initializing)
              }
            }
          }
          // The component is unmarked and cached only after create() succeeds. On failure, it
          // stays in the initializing set passed in by the caller.
          result = initializer.create(this.slotC as Context)
          initializing.remove(component)
          initialized.put(component, result)
        } catch (e: Throwable) {
          throw StartupFailure(e)
        }
      } else {
        result = initialized.get(component)
      }
    } finally {
      Trace.endSection()
    }
    return result
  }

  /**
   * Maps the direction's ordinal to a slot: 0 reads slotA, 1 reads slotB and 2 reads slotC,
   * matching setStatus and toStatusSet.
   */
  public fun getStatus(direction: LoadDirection): LoadStatus? {
    return when (direction.ordinal) {
      0 -> this.slotA as LoadStatus?
      1 -> this.slotB as LoadStatus?
      2 -> this.slotC as LoadStatus?
      else -> throw NoWhenBranchMatchedException()
    }
  }

  public fun getCanvas(): DrawCanvas {
    return (this.slotC as DrawScopeOwner).params.canvas
  }

  /**
   * Caches the wrapped locale list and compares the current default with the last seen LocaleList
   * by reference, not by contents. A new instance from the platform rebuilds the wrapper, even if
   * it holds the same locales. The Monitor in slotC makes the check and the update atomic.
   */
  public fun getLocales(): LocaleListWrapper {
    val list = LocaleList.getDefault()
    synchronized(this.slotC as Monitor) {
      val cached = this.slotB as LocaleListWrapper?
      if (cached == null || list !== this.slotA as LocaleList?) {
        val size = list.size()
        val locales = ArrayList<Any?>(size)
        for (i in 0 until size) {
          locales.add(LocaleWrapper(list.get(i)))
        }
        val wrapper = LocaleListWrapper(locales)
        this.slotA = list
        this.slotB = wrapper
        return wrapper
      }
      return cached
    }
  }

  public fun getDensity(): DrawDensity {
    return (this.slotC as DrawScopeOwner).params.density
  }

  public fun getLayoutDirection(): DrawDirection {
    return (this.slotC as DrawScopeOwner).params.layoutDirection
  }

  /**
   * Never lets a fetch failure escape: any exception yields an empty tab list, which the caller's
   * resolve and buildLoadedState steps must then handle.
   */
  public suspend fun loadSubTabs(request: TabRequest): List<*> {
    val result = runCatching {
      val service = this.slotB as ApiService
      val url = request.endpoint.url
      val response = service.client.fetch(SubTabResponse::class, url) as SubTabResponse
      SubTabResponse(response.tabs)
    }
    return (if (result.exceptionOrNull() != null) SubTabResponse(emptyList<Any?>()) else result.getOrThrow()).tabs
  }

  public fun getSize(): Long {
    return (this.slotC as DrawScopeOwner).params.size
  }

  public fun hasFatalError(): Boolean {
    return this.slotC as IOException? != null
  }

  /**
   * Suspends until the session's ready state matches the predicate, and only then fetches the
   * notice.
   */
  public suspend fun refreshNotice() {
    val viewModel = this.slotB as NoticeViewModel
    var visible = true
    FlowWait.awaitFirst((this.slotA as AppSession).readyState, ReadyPredicate(2, 8, null))
    val service = this.slotC as ApiService
    val notice = service.client.fetch(NoticeResponse::class, null) as NoticeResponse
    if (TextChecks.isBlankText(notice.message)) {
      viewModel.updateState((viewModel.stateHolder.flow.value as NoticeUiState).copy(isVisible = visible))
      return
    }
    // Only a non-blank message consults acknowledgement; an acknowledged notice is then stored as
    // hidden, otherwise as visible.
    if (viewModel.isAcknowledged()) {
      visible = false
    }
    viewModel.updateState((viewModel.stateHolder.flow.value as NoticeUiState).copy(isVisible = visible))
  }

  /**
   * A retry re-runs the action saved in a failed state. If there is no state, or the state is
   * loading or loaded, it returns success without doing anything, and any other state type throws.
   */
  public suspend fun handleAction(action: TabAction): Result<Unit> {
    if (action is RetryTabAction) {
      val state = (this.slotA as TabStateStore).get(action.request)
      var retry: LoadTabAction? = null
      if (state != null && state !is LoadingTabState && state !is LoadedTabState) {
        if (state !is FailedTabState) {
          throw NoWhenBranchMatchedException()
        }
        retry = state.action
      }
      if (retry == null) {
        return Result.success(Unit)
      }
      return loadTabs(retry)
    }
    if (action !is LoadTabAction) {
      throw NoWhenBranchMatchedException()
    }
    return loadTabs(action)
  }

  public fun isLoading(): Boolean {
    return this.slotB as LoadTask? != null
  }

  /**
   * Reports true when any of the three SlotHolder sets has an entry; it is false only when all
   * three are empty.
   */
  public fun hasPending(): Boolean {
    return !(((this.slotA as SlotHolder).entries as EntrySet).isEmpty() &&
      ((this.slotC as SlotHolder).entries as EntrySet).isEmpty() &&
      ((this.slotB as SlotHolder).entries as EntrySet).isEmpty())
  }

  /**
   * Fails when the payload has no entries. With a keep selection, it looks up the tab that the
   * stored screen currently selects in the new entries by id. If that tab has disappeared, or
   * there is no stored screen, it falls back to the first entry. For example, if tab 7 was
   * selected and the new entries are 3, 7, 9, tab 7 stays selected; with entries 3 and 9, tab 3 is
   * selected.
   */
  public fun buildLoadedState(action: LoadTabAction, payload: SubTabPayload): Result<LoadedTabState> {
    try {
      val entries = payload.entries
      if ((entries as Collection<*>).isEmpty()) {
        throw IllegalArgumentException("sub tabs empty")
      }
      val keepSelection = action.selection is KeepTabSelection
      var kept: SubTab? = null
      if (keepSelection) {
        val state = (this.slotA as TabStateStore).get(action.request)
        if (state != null) {
          val screen = state.currentScreen()
          if (screen != null) {
            val found = (entries as Iterable<*>).firstOrNull {
              (it as SubTabEntry as SubTabEntryImpl).tab.id == (screen.content as SubTabContent).selected.id
            } as SubTabEntry?
            if (found != null) {
              kept = (found as SubTabEntryImpl).tab
            }
          }
        }
      }
      val selected = if (kept == null) (entries.first() as SubTabEntry as SubTabEntryImpl).tab else kept
      return Result.success(LoadedTabState(TabScreen(SubTabContent(payload.header, entries, selected))))
    } catch (e: Throwable) {
      return Result.failure(e)
    }
  }

  /**
   * Loads the widget's current behaviors and size into the shared measure object and lets the
   * measurer fill in results. Behavior 3 combined with a positive ratio and a match default of 4
   * is first downgraded to behavior 1 on that axis. For example, behaviors [3,0], ratio 1.5 and
   * defaults [4,0] give a horizontal behavior of 1.
   */
  public fun measureWidget(strategy: Int, measurer: WidgetMeasurer, widget: Widget): Boolean {
    val measure = this.slotB as WidgetMeasure
    val behaviors = widget.dimensionBehaviors
    val matchDefaults = widget.matchConstraintDefaults
    measure.horizontalBehavior = behaviors[0]
    measure.verticalBehavior = behaviors[1]
    measure.horizontalDimension = widget.getWidth()
    measure.verticalDimension = widget.getHeight()
    measure.needsSolverPass = false
    measure.strategy = strategy
    val horizontalMatch = measure.horizontalBehavior == 3
    val verticalMatch = measure.verticalBehavior == 3
    val horizontalUsesRatio = horizontalMatch && widget.dimensionRatio > 0.0f
    val verticalUsesRatio = verticalMatch && widget.dimensionRatio > 0.0f
    if (horizontalUsesRatio && matchDefaults[0] == 4) {
      measure.horizontalBehavior = 1
    }
    if (verticalUsesRatio && matchDefaults[1] == 4) {
      measure.verticalBehavior = 1
    }
    measurer.measure(widget, measure)
    widget.setWidth(measure.measuredWidth)
    widget.setHeight(measure.measuredHeight)
    widget.hasBaseline = measure.hasBaseline
    widget.setBaselineDistance(measure.measuredBaseline)
    // Resets the strategy after the measurement, because the same WidgetMeasure in slotB is reused
    // for every widget.
    measure.strategy = 0
    return measure.needsSolverPass
  }

  /**
   * Marks the request as loading while keeping the screen that is already shown, waits for
   * connectivity, fetches and resolves the tabs, and stores either a loaded or a failed state. A
   * failed state records the action so handleAction can retry it later.
   */
  public suspend fun loadTabs(action: LoadTabAction): Result<Unit> {
    val store = this.slotA as TabStateStore
    val request = action.request
    store.put(request, LoadingTabState(store.get(request)?.currentScreen()))
    (this.slotC as ConnectivityWaiter).awaitConnected()
    val tabs = loadSubTabs(action.request)
    val saved = store.resolve(action.request, tabs)
    if (saved.isSuccess) {
      val payload = saved.getOrThrow()
      val selection = action.selection
      val savedRequest = action.request
      var loaded: Result<LoadedTabState>
      // A target selection first builds the default state and then moves the selection to the
      // target's tab id. If that tab already has a page, the page gets the target's argument
      // through a copied page map, so the earlier screen's map is left unchanged.
      if (selection is TargetTabSelection) {
        val target = selection.target
        loaded = buildLoadedState(action, payload)
        if (loaded.isSuccess) {
          var screen = loaded.getOrThrow().screen
          val content = screen.content as SubTabContent
          val tabId = target.tabId
          val entry = (content.entries as Iterable<*>).firstOrNull {
            (it as SubTabEntry as SubTabEntryImpl).tab.id == tabId
          } as SubTabEntry?
          if (entry != null) {
            val tab = (entry as SubTabEntryImpl).tab
            screen = screen.updated(TabSelectionChange(tab, 4))
            val pages = screen.pages
            val page = pages.get(tab) as TabPage?
            if (page != null) {
              val screenContent = screen.content
              val updatedPages = LinkedHashMap(pages)
              updatedPages.put(tab, TabPages.withArgument(page, target.argument))
              screen = TabScreen(screenContent, updatedPages)
            }
          }
          loaded = Result.success(LoadedTabState(screen))
        }
      } else {
        loaded = buildLoadedState(action, payload)
      }
      if (loaded.isSuccess) {
        store.put(savedRequest, loaded.getOrThrow())
      }
      val loadError = loaded.exceptionOrNull()
      if (loadError != null) {
        store.put(savedRequest, FailedTabState(store.get(savedRequest)?.currentScreen(), loadError, action))
      }
    }
    val error = saved.exceptionOrNull()
    if (error != null) {
      val failedRequest = action.request
      store.put(failedRequest, FailedTabState(store.get(failedRequest)?.currentScreen(), error, action))
    }
    // The returned result reflects only the resolve step; a failure while building the loaded
    // state is recorded in the store but still returns success.
    return saved.toUnitResult()
  }

  /**
   * Cancels any running task, queues the callback on the loader's executor, and only then hands
   * the delegate executor to the releaser, so the callback is queued before the release.
   */
  public fun release(callback: ReleaseCallback?) {
    val executor = this.slotA as LoaderExecutor
    val task = this.slotB as LoadTask?
    if (task != null) {
      task.cancel(true)
    }
    if (callback != null) {
      executor.execute(TaskRunnable(callback, 18))
    }
    (executor.releaser as ExecutorReleaser).accept(executor.delegate)
  }

  /**
   * Schedules an upload job whose id depends only on package, backend, priority and extras, so
   * repeated calls for the same context reuse one job id.
   */
  public fun schedule(context: UploadContext, attemptNumber: Int, force: Boolean) {
    val config = this.slotC as UploadSchedulingConfig
    val appContext = this.slotA as Context
    val serviceComponent = ComponentName(appContext, JobInfoSchedulerService::class.java)
    val scheduler = appContext.getSystemService("jobscheduler") as JobScheduler
    // The job id is a checksum over package, backend, priority and extras.
    val checksum = Adler32()
    checksum.update(appContext.getPackageName().toByteArray(Charset.forName("UTF-8")))
    val backendName = context.backendName
    checksum.update(backendName.toByteArray(Charset.forName("UTF-8")))
    val buffer = ByteBuffer.allocate(4)
    val priority = context.priority
    checksum.update(buffer.putInt(PriorityMapping.toValue(priority)).array())
    val extras = context.extras
    if (extras != null) {
      checksum.update(extras)
    }
    val jobId = checksum.getValue().toInt()
    // Without force, the call is skipped when a pending job with the same id already carries an
    // attempt number at least as high. A pending job that lacks the extra reads as attempt 0.
    if (!force) {
      for (info in scheduler.getAllPendingJobs()) {
        val pendingAttempt = info.getExtras().getInt("attemptNumber")
        if (info.getId() == jobId) {
          if (pendingAttempt >= attemptNumber) {
            TransportLog.debug(context, "JobInfoScheduler", "Upload for context %s is already scheduled. Returning...")
            return
          }
          break
        }
      }
    }
    val cursor = (this.slotB as EventStore).getDatabase()
      .rawQuery("SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
        arrayOf(backendName, PriorityMapping.toValue(priority).toString()))
    // Defaults to 0 when the context has no stored row; the cursor is closed in every case.
    val nextRequestMs: Long = try {
      if (cursor.moveToNext()) {
        cursor.getLong(0)
      } else {
        0L
      }
    } finally {
      cursor.close()
    }
    val builder = JobInfo.Builder(jobId, serviceComponent)
    builder.setMinimumLatency(config.getScheduleDelay(priority, nextRequestMs, attemptNumber))
    val flags = (config.configs.get(priority) as PriorityConfig).flags
    // The unmetered flag selects network type 2; otherwise any network (type 1) is required.
    if (flags.contains(JobFlag.NETWORK_UNMETERED)) {
      builder.setRequiredNetworkType(2)
    } else {
      builder.setRequiredNetworkType(1)
    }
    if (flags.contains(JobFlag.DEVICE_CHARGING)) {
      builder.setRequiresCharging(true)
    }
    if (flags.contains(JobFlag.DEVICE_IDLE)) {
      builder.setRequiresDeviceIdle(true)
    }
    val bundle = PersistableBundle()
    bundle.putInt("attemptNumber", attemptNumber)
    bundle.putString("backendName", backendName)
    bundle.putInt("priority", PriorityMapping.toValue(priority))
    // The extras bytes are stored as Base64 text, because the bundle carries them as a string.
    if (extras != null) {
      bundle.putString("extras", Base64.encodeToString(extras, 0))
    }
    builder.setExtras(bundle)
    val args = arrayOf<Any?>(context, jobId, config.getScheduleDelay(priority, nextRequestMs, attemptNumber), nextRequestMs, attemptNumber)
    val tag = "TRuntime.".plus("JobInfoScheduler")
    if (Log.isLoggable(tag, 3)) {
      Log.d(tag, String.format("Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d",
        *args))
    }
    scheduler.schedule(builder.build())
  }

  public fun setStatuses(statuses: LoadStatusSet) {
    this.slotA = statuses.initial
    this.slotC = statuses.after
    this.slotB = statuses.before
  }

  /**
   * Uses the same ordinal-to-slot mapping as getStatus; an unknown ordinal throws instead of being
   * ignored.
   */
  public fun setStatus(direction: LoadDirection, status: LoadStatus) {
    when (direction.ordinal) {
      0 -> this.slotA = status
      1 -> this.slotB = status
      2 -> this.slotC = status
      else -> throw NoWhenBranchMatchedException()
    }
  }

  public fun setCanvas(canvas: DrawCanvas) {
    (this.slotC as DrawScopeOwner).params.canvas = canvas
  }

  public fun setDensity(density: DrawDensity) {
    (this.slotC as DrawScopeOwner).params.density = density
  }

  public fun setLayoutDirection(layoutDirection: DrawDirection) {
    (this.slotC as DrawScopeOwner).params.layoutDirection = layoutDirection
  }

  public fun setSize(size: Long) {
    (this.slotC as DrawScopeOwner).params.size = size
  }

  public fun toStatusSet(): LoadStatusSet {
    return LoadStatusSet(this.slotA as LoadStatus, this.slotB as LoadStatus, this.slotC as LoadStatus)
  }

  /**
   * A fatal IOException in slotC takes precedence over task errors. A task error is rethrown only
   * after errorCount exceeds minRetryCount; with a limit of 3, the fourth error is the first one
   * thrown.
   */
  public override fun throwIfFailed() {
    val fatalError = this.slotC as IOException?
    if (fatalError != null) {
      throw fatalError
    }
    val task = this.slotB as LoadTask?
    if (task != null) {
      val retryLimit = task.minRetryCount
      val currentError = task.currentError
      if (currentError != null && task.errorCount > retryLimit) {
        throw currentError
      }
    }
  }

  /**
   * Zeroes the container's minimums while applying the new size and then restores them, with
   * negative minimums stored as 0. The root that is laid out is the container in slotC, which can
   * differ from the argument.
   */
  public fun layoutWithSize(container: WidgetContainer, pass: Int, width: Int, height: Int) {
    val minWidth = container.minWidth
    val minHeight = container.minHeight
    container.minWidth = 0
    container.minHeight = 0
    container.setWidth(width)
    container.setHeight(height)
    if (minWidth < 0) {
      container.minWidth = 0
    } else {
      container.minWidth = minWidth
    }
    if (minHeight < 0) {
      container.minHeight = 0
    } else {
      container.minHeight = minHeight
    }
    val root = this.slotC as WidgetContainer
    root.pass = pass
    root.layout()
  }

  /**
   * A missing key falls back to 1.0, and a value within two ulps of zero is treated as invalid and
   * also reported as 1.0.
   */
  public override fun getMaxZoom(): Float {
    val properties = (this.slotA as CameraHandle).properties
    val key = CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM
    val fallback: Any = 1.0f
    val value = (properties as CachedCameraProperties).get(key)
    val maxZoom = (value ?: fallback) as Float
    if (Math.abs(maxZoom) < Math.ulp(Math.abs(maxZoom)) * 2.0) {
      if (CameraLog.isLoggable(5, "CXCP")) {
        Log.w("CXCP", "Invalid max zoom ratio of $maxZoom detected, defaulting to 1.0f")
      }
      return 1.0f
    }
    return maxZoom
  }

  /**
   * Must be called on a thread with a Looper, since the not-null assertion throws otherwise. It
   * clears any previous fatal error before starting, and the state check refuses to start while
   * another task is still held in slotB.
   */
  public fun startLoading(loadable: Loadable, callback: LoadCallback, minRetryCount: Int) {
    val looper = Looper.myLooper()!!
    this.slotC = null
    val startTimeMs = SystemClock.elapsedRealtime()
    val task = LoadTask(this, looper, loadable, callback, minRetryCount, startTimeMs)
    StateChecks.checkState(this.slotB as LoadTask? == null)
    this.slotB = task
    task.start()
  }

  /**
   * Marks the object as recycled and resets it before returning it to the pool; the pool's result
   * says whether it was accepted.
   */
  public override fun recycle(any: Any): Boolean {
    if (any is Recyclable) {
      any.getVerifier().isRecycled = true
    }
    (this.slotB as Resetter).reset(any)
    return (this.slotC as BasePool).recycle(any)
  }

  /**
   * Rebuilds the list in slotA from scratch with the children that have behavior 3 on either axis,
   * then marks the dependency graph dirty.
   */
  public fun collectMatchConstraintWidgets(container: WidgetContainer) {
    val matchWidgets = this.slotA as ArrayList<Any?>
    matchWidgets.clear()
    val size = container.children.size
    for (i in 0 until size) {
      val widget = container.children.get(i) as Widget
      val behaviors = widget.dimensionBehaviors
      if (behaviors[0] == 3 || behaviors[1] == 3) {
        matchWidgets.add(widget)
      }
    }
    container.dependencyGraph.dirty = true
  }

  /**
   * For each inserted position, it inflates a tab view, binds it, and records the binding under
   * the item's key. Items come from the new list in slotC. The badge view is looked up first and
   * the title view second, so missingId always names the first view that was not found.
   */
  public override fun onInserted(position: Int, count: Int) {
    (this.slotA as DirtyFlag).dirty = true
    val end = count + position
    for (index in position until end) {
      val adapter = (this.slotB as SubTabView).adapter
      if (adapter != null) {
        val item = (this.slotC as List<*>).get(index) as SubTabUiItem
        val bindings = adapter.bindings
        val key: SubTabKeyUiModel = item.key
        val view = adapter.inflater.inflate(R.layout.sub_tab_view, null, false)
        var missingId = R.id.badge
        val badge = ViewLookup.findById(R.id.badge, view) as TextView?
        if (badge != null) {
          missingId = R.id.title
          val title = ViewLookup.findById(R.id.title, view) as TextView?
          if (title != null) {
            val binding = SubTabViewBinding(view as SubTabLayout, badge, title)
            adapter.bind(binding, item)
            bindings.put(key, binding)
            continue
          }
        }
        Failures.raise("Missing required view with ID: ".plus(view.getResources().getResourceName(missingId)))
        return
      }
    }
  }

  /**
   * Reuses a pooled object when possible and otherwise creates one through the factory in slotA.
   * Either way, the recycled flag is cleared, so recycle and acquire toggle it symmetrically.
   */
  public override fun acquire(): Any? {
    var obj = (this.slotC as BasePool).acquire()
    if (obj == null) {
      obj = (this.slotA as InstanceFactory).create()
      val str = "FactoryPools"
      if (Log.isLoggable(str, 2)) {
        val str2 = "Created new ${obj!!.javaClass}"
        Log.v(str, str2)
      }
    }
    if (obj is Recyclable) {
      obj.getVerifier().isRecycled = false
    }
    return obj
  }

  /**
   * Rewinds the buffered stream so that decoding starts at the beginning, even after header
   * parsers have read from it.
   */
  public override fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
    val stream = (this.slotA as StreamRewinder).stream as BufferedStream
    stream.reset()
    return BitmapFactory.decodeStream(stream, null, options)
  }

  public override fun resetZoom(control: RequestControl): PendingUpdate {
    return control.removeParameters(listOf(CaptureRequest.SCALER_CROP_REGION))
  }

  /**
   * Kind 6 roots are LinearLayouts; every other kind is cast to FrameLayout.
   */
  public override fun getRoot(): View {
    val kind = this.kind as Int
    return if (kind != 6)
      (this.slotA as FrameLayout)
    else
      (this.slotA as LinearLayout)
  }

  public override fun getMinZoom(): Float {
    return 1.0f
  }

  /**
   * Looks up the removed items in the view's current item list, not in slotC, because the removed
   * items are no longer in the new list.
   */
  public override fun onRemoved(position: Int, count: Int) {
    (this.slotA as DirtyFlag).dirty = true
    val end = count + position
    for (index in position until end) {
      val tabView = this.slotB as SubTabView
      val adapter = tabView.adapter
      if (adapter != null) {
        val item = tabView.items.get(index) as SubTabUiItem
        adapter.bindings.remove(item.key)
      }
    }
  }

  /**
   * Signals the queue before resubmitting the producer task; synchronization keeps this ordered
   * with queued frames, flushes and end-of-stream signals.
   */
  @Synchronized public override fun onReadyToAcceptInput() {
    (this.slotB as FrameQueue).signalInputReady()
    val executor = this.slotC as ProcessingExecutor
    val producer = this.slotA as FrameProcessor
    executor.submit(ProcessorTask(producer, 0), true)
  }

  /**
   * Fixes the mark limit at the current buffer size, so later resets cannot grow the buffer
   * further.
   */
  public override fun stopGrowingBuffers() {
    val stream = (this.slotA as StreamRewinder).stream as BufferedStream
    synchronized(stream) {
      stream.markLimit = stream.buffer.size
    }
  }

  /**
   * Matches old and new items by key and rebinds only entries that still exist and have a recorded
   * binding. Positions whose key is missing from the new list are skipped.
   */
  public override fun onChanged(position: Int, count: Int, payload: Any?) {
    val tabView = this.slotB as SubTabView
    val newItems = this.slotC as List<SubTabUiItem>
    val itemsByKey = newItems.associateBy { it.key }
    val end = count + position
    for (index in position until end) {
      val item = itemsByKey.get((tabView.items.get(index) as SubTabUiItem).key)
      if (item != null) {
        val adapter = tabView.adapter
        if (adapter != null) {
          val binding = adapter.bindings.get(item.key) as SubTabViewBinding?
          if (binding != null) {
            adapter.bind(binding, item)
          }
        }
      }
    }
  }

  @Synchronized public override fun onOutputFrameAvailable(frame: TextureFrame, timestampUs: Long) {
    (this.slotB as FrameQueue).queueFrame(frame, timestampUs)
  }

  /**
   * Like getImageType, it rewinds before parsing so that each query reads the header from the
   * start.
   */
  @Throws(IOException::class) public override fun getOrientation(): Int {
    val parsers = this.slotC as List<*>
    val stream = (this.slotA as StreamRewinder).stream as BufferedStream
    stream.reset()
    return HeaderParsers.getOrientation(parsers, stream, this.slotB as ByteArrayPool)
  }

  public override fun onMoved(fromPosition: Int, toPosition: Int) {
    (this.slotA as DirtyFlag).dirty = true
  }

  @Synchronized public override fun onFlush() {
    (this.slotB as FrameQueue).flush()
  }

  /**
   * Before any applyZoom call, this returns the full sensor rectangle from slotC; after that, it
   * returns the last crop.
   */
  public override fun getCropRegion(): Rect? {
    val rect = this.slotB as Rect?
    if (rect == null) {
      return this.slotC as Rect?
    }
    return rect
  }

  @Synchronized public override fun onStreamEnded() {
    (this.slotB as FrameQueue).signalEndOfStream()
  }

  public override fun onInputFrameProcessed(frame: TextureFrame) {
    (this.slotC as ProcessingExecutor).submit(InputDoneTask(0, this, frame), true)
  }

  /**
   * Builds a centered crop that is the sensor size divided by the ratio, and treats a ratio near
   * zero as 1.0. For example, a 4000x3000 sensor at ratio 2 gives a 2000x1500 crop at left 1000
   * and top 750, so the result is Rect(1000,750,3000,2250).
   */
  public override fun applyZoom(ratio: Float, control: RequestControl): PendingUpdate {
    val sensorRect = this.slotC as Rect
    var zoom = ratio
    if (Math.abs(zoom) < Math.ulp(Math.abs(zoom)) * 2.0) {
      if (CameraLog.isLoggable(5, "CXCP")) {
        Log.w("CXCP", "ZoomCompat: Invalid zoom ratio of 0.0f passed in, defaulting to 1.0f")
      }
      zoom = 1.0f
    }
    val cropWidth = sensorRect.width() / zoom
    val cropHeight = sensorRect.height() / zoom
    val left = (sensorRect.width() - cropWidth) / 2.0f
    val top = (sensorRect.height() - cropHeight) / 2.0f
    val crop = Rect(left.toInt(), top.toInt(), (left + cropWidth).toInt(), (top + cropHeight).toInt())
    this.slotB = crop
    val parameters: Map<CaptureRequest.Key<*>, Any> = Collections.singletonMap(CaptureRequest.SCALER_CROP_REGION, crop)
    return control.setParameters(parameters, ParameterScope.DEFAULT)
  }

  /**
   * Registers the cancellation listener on a direct executor before storing the completer, then
   * returns a label built from the callable's string form.
   */
  public override fun attachCompleter(completer: Completer): Any {
    completer.addCancellationListener(TaskRunnable(this, 14), ExecutorHelpers.directExecutor())
    (this.slotC as HandlerFuture).completerRef.set(completer)
    return "HandlerScheduledFuture-" + (this.slotB as Callable<*>).toString()
  }

  @Throws(IOException::class) public override fun getImageType(): ImageHeaderParser.ImageType {
    val parsers = this.slotC as List<*>
    val stream = (this.slotA as StreamRewinder).stream as BufferedStream
    stream.reset()
    return HeaderParsers.getType(parsers, stream, this.slotB as ByteArrayPool)
  }

  /**
   * Ordinal 0 adds to sets A and C, and ordinal 1 adds to sets B and C. Ordinals 2 and 3 add to
   * set C when the item has an owner, and otherwise to set A or set B respectively.
   */
  public fun track(item: TrackedItem, change: ChangeKind) {
    val first = this.slotA as SlotHolder
    val second = this.slotB as SlotHolder
    val third = this.slotC as SlotHolder
    when (change.ordinal) {
      0 -> {
        first.add(item)
        third.add(item)
      }
      1 -> {
        second.add(item)
        third.add(item)
      }
      2 -> if (item.owner != null) {
        third.add(item)
      } else {
        first.add(item)
      }
      3 -> if (item.owner != null) {
        third.add(item)
      } else {
        second.add(item)
      }
      else -> throw NoWhenBranchMatchedException()
    }
  }

  /**
   * Requires a running task, since the non-null cast fails when none is held; it cancels with
   * false, unlike release, which passes true.
   */
  public fun cancelLoading() {
    val task = this.slotB as LoadTask
    task.cancel(false)
  }

  /**
   * True only when the item has an owner and appears in set A or set B; set C is not consulted.
   */
  public fun isTrackedAttached(item: TrackedItem): Boolean {
    val detached = item.owner == null
    val tracked = ((this.slotA as SlotHolder).entries as EntrySet).contains(item) ||
      ((this.slotB as SlotHolder).entries as EntrySet).contains(item)
    return !detached && tracked
  }

  /**
   * Collects the metadata keys whose value equals the startup marker string and whose class
   * implements ComponentInitializer, then initializes each of them while sharing one in-progress
   * set. Classes already in slotB from earlier calls are initialized again, but they come from the
   * cache.
   */
  public fun discoverAndInitialize(metadata: Bundle?) {
    val discovered = this.slotB as HashSet<Class<*>>
    val startupValue = (this.slotC as Context).getString(R.string.androidx_startup)
    if (metadata != null) {
      try {
        val initializing = HashSet<Class<*>>()
        for (key in metadata.keySet()) {
          if (startupValue == metadata.getString(key, null)) {
            val initializerType = ComponentInitializer::class.java
            val candidate = Class.forName(key)
            if (initializerType.isAssignableFrom(candidate)) {
              discovered.add(candidate)
            }
          }
        }
        for (component in discovered) {
          initialize(component, initializing)
        }
      } catch (e: ClassNotFoundException) {
        throw StartupFailure(e)
      }
    }
  }

  public companion object {
    /**
     * Read without the lock in getInstance; being volatile lets the unlocked read see a fully
     * published instance.
     */
    @Volatile
    @JvmField
    public var instance: TaggedHolder? = null

    @JvmField
    public var secondaryInstance: TaggedHolder? = null

    @JvmField
    public val instanceLock: Any = Any()

    /**
     * Shared retry decisions that differ only in their first argument.
     */
    @JvmField
    public val ZERO_DELAY_PRIORITY: RetryDecision = RetryDecision(0, -9223372036854775807L, false)

    @JvmField
    public val HIGH_PRIORITY: RetryDecision = RetryDecision(2, -9223372036854775807L, false)

    @JvmField
    public val VERY_HIGH_PRIORITY: RetryDecision = RetryDecision(3, -9223372036854775807L, false)

    /**
     * Double-checked creation of a kind-1 holder, which takes the startup-initializer layout.
     * Later calls return the same instance and ignore their context.
     */
    @JvmStatic
    public fun getInstance(context: Context): TaggedHolder? {
      if (instance == null) {
        synchronized(instanceLock) {
          if (instance == null) {
            instance = TaggedHolder(context, 1)
          }
        }
      }
      return instance
    }
  }

}
