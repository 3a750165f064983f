/*
 * A single holder class takes on one of many roles, chosen by the constructor used. Each
 * constructor fixes kind and fills the untyped primary and secondary slots, and that role's
 * methods later cast the slots back. On an instance built for another role, those casts fail at
 * runtime. The cache-metadata role needs initialize to store the table name in secondary before
 * getAll, put or removeAll can run. The companion-ad, future, insets and root-view callbacks read
 * only the slots their own constructor filled, and dispatchHierarchy walks a layout tree
 * recursively without touching any instance.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.content.res.ColorStateList
import android.database.SQLException
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Paint
import android.graphics.Rect
import android.icu.text.DateFormat
import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsAnimation
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.naver.ads.video.vast.ResolvedCompanion
import java.util.Locale
import net.daum.android.daum.R

class MultiRoleHolder : CompanionAdViewListener, RootViewBinding, FutureCallbackAdapter<Void>, WindowInsetsApplier {
    /**
     * Set once by every constructor and never changed. toString uses it to pick its branch, and it
     * shows which slot layout the other methods can expect.
     */
    val kind: Int
    /**
     * Mutable so that a role can fill or replace a slot after construction, as initialize does
     * with secondary.
     */
    var primary: Any? = null
    var secondary: Any? = null

    constructor(context: Context) {
        kind = 5
        val array = context.obtainStyledAttributes(
            ThemeAttributes.resolveOrThrow(
                context,
                R.attr.materialCalendarStyle,
                com.google.android.material.datepicker.f::class.java.canonicalName
            ).data,
            StyleableSets.materialCalendar
        )
        // Only the styles read from indices 9 and 10 are kept, in primary and secondary.
        DayItemStyle.create(context, array.getResourceId(4, 0))
        DayItemStyle.create(context, array.getResourceId(2, 0))
        DayItemStyle.create(context, array.getResourceId(3, 0))
        DayItemStyle.create(context, array.getResourceId(5, 0))
        val colors: ColorStateList = ResourceColors.getColorStateList(context, array, 7)
        primary = DayItemStyle.create(context, array.getResourceId(9, 0))
        DayItemStyle.create(context, array.getResourceId(8, 0))
        secondary = DayItemStyle.create(context, array.getResourceId(10, 0))
        Paint().color = colors.defaultColor
        // The TypedArray must be recycled after the last read from it, because it cannot be read
        // once recycled.
        array.recycle()
    }

    /**
     * primary stays null here, and the caller decides the kind.
     */
    constructor(secondary: Any?, kind: Int) {
        this.kind = kind
        this.secondary = secondary
    }

    constructor(secondary: Any?, kind: Int, primary: Any?, flag: Boolean) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * ArgumentChecks.require checks that the list is not empty before either slot is assigned.
     */
    constructor(primary: ArrayList<*>, secondary: ApiRequestListener) {
        kind = 18
        ArgumentChecks.require("APIs must not be empty.", !primary.isEmpty())
        this.primary = primary
        this.secondary = secondary
    }

    constructor(primary: RequestExecutor, secondary: CredentialProvider) {
        kind = 14
        this.primary = primary
        this.secondary = secondary
    }

    constructor(primary: HistoryRepository, secondary: SettingsStore) {
        kind = 23
        this.primary = primary
        this.secondary = secondary
    }

    constructor(primary: RequestSource, secondary: ResponseSink) {
        kind = 4
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * primary lazily yields the fallback type that getDefaultType returns. secondary is the
     * function that getErasedUpperBound calls, keyed by type parameter and attributes.
     */
    constructor(options: ErasureOptions) {
        kind = 26
        val storage = PrimaryIndicatorQuantity("Type parameter upper bound erasure results")
        val fallback = FallbackTypeProvider(this, 14)
        primary = LazyKotlinGetValues(fallback)
        secondary = storage.createMemoizedFunction(UpperBoundComputation(this, 3))
    }

    /**
     * Kind 22 sets up the bucket order list and the bucket map used by getOrAddEntryList and
     * getTargetClasses. Kind 29 holds a main-thread Handler. Every other kind gets an empty
     * NodeVector with room for 16 entries and size 0.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            22 -> {
                primary = ArrayList<String>()
                secondary = HashMap<String, MutableList<Any?>>()
            }

            29 -> {
                primary = Handler(Looper.getMainLooper())
            }

            else -> {
                primary = NodeVector(arrayOfNulls<LayoutTreeNode>(16), 0)
            }
        }
    }

    /**
     * getCurrentState reads the wrapped state back out of secondary.
     */
    constructor(primary: LayoutTreeNode, state: NodeState) {
        kind = 16
        this.primary = primary
        secondary = androidx.compose.runtime.d.i(state)
    }

    constructor(primary: String, secondary: Set<*>) {
        kind = 10
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * LazyThreadSafetyMode.NONE takes no lock, so getInputMethodManager should only be called from
     * one thread, normally the view's UI thread.
     */
    constructor(primary: View) {
        kind = 0
        this.primary = primary
        // looked up once, on first use
        secondary = lazy(LazyThreadSafetyMode.NONE) {
            (this.primary as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
    }

    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * secondary stays null until initialize stores the table name.
     */
    constructor(primary: CacheDatabaseHelper?) {
        kind = 1
        this.primary = primary
    }

    constructor(primary: String?, kind: Int) {
        this.kind = kind
        when (kind) {
            17 -> {
                // Kind 17 throws NullPointerException on a null string, because toString returns
                // this value directly.
                this.primary = primary!!
                secondary = ArrayList<Any?>(0)
                // entries are only checked, none is kept
                ArrayList<Capability>()
                for (capability in Capability.all()) {
                    capability!!
                }
            }

            else -> {
                secondary = null
                this.primary = primary
            }
        }
    }

    /**
     * The two lists are read in parallel, so positions needs at least as many entries as colors or
     * indexing throws. For example, colors [c1, c2] with positions [0f, 1f] yield IntArray [c1,
     * c2] and FloatArray [0f, 1f].
     */
    constructor(colors: ArrayList<Int>, positions: ArrayList<Float>) {
        kind = 15
        val size = colors.size
        primary = IntArray(size)
        secondary = FloatArray(size)
        for (index in 0 until size) {
            (primary as IntArray)[index] = colors[index]
            (secondary as FloatArray)[index] = positions[index]
        }
    }

    /**
     * The two colors are placed at the ends, at 0 and 1.
     */
    constructor(startColor: Int, endColor: Int) {
        kind = 15
        primary = intArrayOf(startColor, endColor)
        secondary = floatArrayOf(0f, 1f)
    }

    /**
     * toString prints both stored bounds for kind 28.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        kind = 28
        primary = InsetValues.of(bounds.lowerBound)
        secondary = InsetValues.of(bounds.upperBound)
    }

    /**
     * The watcher is attached before the shared editable factory is installed, and both stay on
     * the EditText.
     */
    constructor(primary: EditText) {
        kind = 11
        this.primary = primary
        val watcher = EmojiInputWatcher(primary)
        secondary = watcher
        primary.addTextChangedListener(watcher)
        // This is double-checked locking: the second null check under the lock stops two threads
        // that race past the first check from each creating an instance.
        if (EditableFactoryHolder.instance == null) {
            synchronized(EditableFactoryHolder.lock) {
                if (EditableFactoryHolder.instance == null) {
                    val factory = EditableFactoryHolder()
                    try {
                        // Passing false loads the class without initializing it. Any failure is
                        // swallowed, and the factory is still published below.
                        EditableFactoryHolder.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            EditableFactoryHolder::class.java.classLoader
                        )
                    } catch (ignored: Throwable) {
                    }
                    EditableFactoryHolder.instance = factory
                }
            }
        }
        // Every EditText set up this way receives the same process-wide factory instance.
        primary.setEditableFactory(EditableFactoryHolder.instance)
    }

    /**
     * The three colors are spread evenly across 0, 0.5 and 1.
     */
    constructor(startColor: Int, centerColor: Int, endColor: Int) {
        kind = 15
        primary = intArrayOf(startColor, centerColor, endColor)
        secondary = floatArrayOf(0f, 0.5f, 1f)
    }

    constructor(source: IndexedSource, secondary: IntArray) {
        kind = 19
        primary = IndexedSources.wrap(source)
        this.secondary = secondary
    }

    /**
     * This works only when primary holds a FrameLayout, as with the kind, primary, secondary
     * constructor.
     */
    override fun getRoot(): View {
        return primary as FrameLayout
    }

    override fun toString(): String {
        return when (kind) {
            17 -> {
                primary as String
            }

            // With nine values a through i, the text reads "[ a b c d e f g h i ] " followed by
            // the holder's own string. A null primary skips the loop and gives "[ ] null".
            21 -> {
                var text = "[ "
                if ((primary as MatrixHolder?) != null) {
                    for (index in 0 until 9) {
                        text = text + (primary as MatrixHolder).values[index] + " "
                    }
                }
                text + "] " + (primary as MatrixHolder?)
            }

            28 -> {
                "Bounds{lower=" + (primary as InsetValues?) + " upper=" + (secondary as InsetValues?) + "}"
            }

            else -> {
                super.toString()
            }
        }
    }

    /**
     * initialize must have run first, since a null table name fails the cast before any query.
     * That failure is not an SQLException, so it is not wrapped.
     */
    @Throws(CacheDatabaseException::class)
    fun getAll(): HashMap<String, CachedFileMetadata> {
        try {
            val tableName = secondary as String
            // With no selection arguments, every row is returned. The column order comes from
            // COLUMN_NAMES, which is why the reads below use indices 0, 1 and 2.
            val cursor = (primary as CacheDatabaseHelper).readableDatabase
                .query(tableName, COLUMN_NAMES, null, null, null, null, null)
            // use closes the cursor even when a read throws.
            cursor.use {
                // An empty table returns an empty map. Names cannot repeat, because name is the
                // table's primary key.
                val map = HashMap<String, CachedFileMetadata>(cursor.count)
                while (cursor.moveToNext()) {
                    val name: String = cursor.getString(0)
                    val length = cursor.getLong(1)
                    val lastTouchTimestamp = cursor.getLong(2)
                    map[name] = CachedFileMetadata(length, lastTouchTimestamp)
                }
                return map
            }
        } catch (e: SQLException) {
            throw CacheDatabaseException(e)
        }
    }

    /**
     * A cancellation is passed on by cancelling the future in secondary with false as the
     * argument. Any other failure completes primary with null, the same way onSuccess does.
     */
    override fun onFailure(e: Throwable) {
        if (e is FutureCancelledException) {
            StateChecks.verify(null, (secondary as CancellableFuture).cancel(false))
            return
        }
        StateChecks.verify(null, (primary as FutureCompleter).complete(null))
    }

    /**
     * The default type from the attributes is used with its arguments replaced by stars. If there
     * is no default, or the replacement returns null, the lazily built error type in primary is
     * returned instead.
     */
    fun getDefaultType(attributes: ErasureAttributes): UnwrappedTypeRef {
        val defaultType = attributes.defaultType
        if (defaultType != null) {
            val replaced = StarProjections.replaceArgumentsWithStars(defaultType)
            if (replaced != null) {
                return replaced
            }
        }
        return (primary as LazyKotlinGetValues).value as ErrorTypeRef
    }

    fun getErasedUpperBound(typeParameter: TypeParamDescriptor, attributes: ErasureAttributes): TypeRef {
        // Each call builds a new ErasureKey from the pair, and the function in secondary maps that
        // key to the erased bound.
        return (secondary as MemoizedLookup).invoke(ErasureKey(typeParameter, attributes)) as TypeRef
    }

    fun getInputMethodManager(): InputMethodManager {
        return (secondary as Lazy<*>).value as InputMethodManager
    }

    fun getCurrentState(): NodeState {
        return (secondary as MutableValueState as SnapshotValueState).value as NodeState
    }

    /**
     * The bucket name is appended to the order list only on first use, so that list never holds
     * duplicates. The live list is returned, which means changes the caller makes to it happen
     * outside this lock.
     */
    @Synchronized
    fun getOrAddEntryList(bucket: String): MutableList<Any?> {
        val buckets = primary as ArrayList<String>
        if (!buckets.contains(bucket)) {
            buckets.add(bucket)
        }
        val entries = secondary as HashMap<String, MutableList<Any?>>
        var list = entries[bucket]
        if (list == null) {
            list = ArrayList()
            entries[bucket] = list
        }
        return list
    }

    @Synchronized
    fun getTargetClasses(dataClass: Class<*>, targetClass: Class<*>): ArrayList<Class<*>> {
        val result = ArrayList<Class<*>>()
        // The result follows bucket registration order, then entry order inside each bucket.
        // Buckets with no list are skipped.
        for (bucket in primary as ArrayList<String>) {
            val entries = (secondary as HashMap<String, List<RegistryEntry>>)[bucket] ?: continue
            for (entry in entries) {
                // An entry matches when its data class equals dataClass or is a supertype of it,
                // and its resource class is targetClass or a subtype. For example, an entry with
                // data class CharSequence matches a String request. Each resource class is added
                // once, checked by a linear contains.
                if (entry.dataClass.isAssignableFrom(dataClass)
                    && targetClass.isAssignableFrom(entry.resourceClass)
                    && !result.contains(entry.resourceClass)
                ) {
                    result.add(entry.resourceClass)
                }
            }
        }
        return result
    }

    @Throws(CacheDatabaseException::class)
    fun initialize(uid: Long) {
        val helper: SQLiteOpenHelper = primary as CacheDatabaseHelper
        try {
            // The table suffix is the unsigned hex form of the uid: 255 gives "ff", and -1 gives
            // sixteen "f" characters.
            val hexUid = java.lang.Long.toHexString(uid)
            // The table name is stored before any database access, so it stays set even if the
            // steps below throw.
            secondary = "ExoPlayerCacheFileMetadata$hexUid"
            // When the version stored for this uid is not 1, the version is recorded again and the
            // table is dropped and recreated, which throws away every old row.
            if (SchemaVersions.getVersion(helper.readableDatabase, 2, hexUid) != 1) {
                val writableDatabase = helper.writableDatabase
                writableDatabase.beginTransactionNonExclusive()
                try {
                    SchemaVersions.setVersion(writableDatabase, 2, hexUid)
                    writableDatabase.execSQL("DROP TABLE IF EXISTS " + (secondary as String))
                    writableDatabase.execSQL(
                        "CREATE TABLE " + (secondary as String)
                                + " (name TEXT PRIMARY KEY NOT NULL,length INTEGER NOT NULL,last_touch_timestamp INTEGER NOT NULL)"
                    )
                    // This line is reached only when every statement succeeded. endTransaction in
                    // the finally block then commits; on any exception it rolls back instead.
                    writableDatabase.setTransactionSuccessful()
                } finally {
                    writableDatabase.endTransaction()
                }
            }
        } catch (e: SQLException) {
            throw CacheDatabaseException(e)
        }
    }

    suspend fun runScoped() {
        // The ScopedTaskBlock given to CoroutineBuilders.scoped captures this holder.
        CoroutineBuilders.scoped(ScopedTaskBlock(this, null, 6))
    }

    suspend fun execute(request: PendingRequest, mode: CredentialMode): Result<Any?> {
        val executor = primary as RequestExecutor
        // A disabled executor returns failure without asking the credential provider.
        if (!executor.settings().isEnabled) {
            return Result.failure(ExecutorDisabledError)
        }
        val credential: Credential
        // NoCredential sends EmptyCredential and never calls the provider.
        if (mode == NoCredential) {
            credential = EmptyCredential
        } else {
            val provider = secondary as CredentialProvider
            // true is passed only for RefreshedCredential. A failed obtain becomes null through
            // getOrNull before it is mapped.
            val obtained = provider.obtain(mode == RefreshedCredential)
            credential = CredentialMapper.toCredential(obtained.getOrNull())
                .getOrElse { return Result.failure(it) }
        }
        return executor.execute(CredentialedRequest(request, credential))
    }

    suspend fun loadHistory(query: String?, limit: Int): Result<HistoryList> {
        val repository = primary as HistoryRepository
        // Only 0 is replaced, by 10. Every other limit, negative ones included, is passed through
        // unchanged.
        val pageSize = if (limit == 0) 10 else limit
        // A null or whitespace-only query falls back to the recent entries.
        val result = if (query != null && !query.isBlank()) {
            repository.search(query, pageSize)
        } else {
            repository.recent(pageSize)
        }
        if (result.isFailure) {
            // The failure is returned with its type widened by an unchecked cast, and no mapping
            // is done.
            @Suppress("UNCHECKED_CAST")
            return result as Result<HistoryList>
        }
        val items = result.getOrThrow().map { entry ->
            // unparsable timestamps show as an empty date
            val date: String = runCatching {
                // A new formatter is made for each entry, using the default locale and time zone.
                // For example, timestamp 0 formats as "01.01." in a UTC zone.
                val format: DateFormat = SimpleDateFormat("MM.dd.", Locale.getDefault())
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = entry.timestamp.toLong()
                format.format(calendar.time)
            }.getOrDefault("")
            // Only VIDEO maps to "v", and every other kind maps to "t".
            val type = when (entry.kind) {
                HistoryKind.VIDEO -> "v"
                else -> "t"
            }
            HistoryItem(entry.title, date, type)
        }
        // Settings are loaded only after every entry has been mapped, and their enabled flag goes
        // into the result.
        val options = SettingsStore.load(secondary as SettingsStore, HistoryOptions::class) as HistoryOptions
        return Result.success(HistoryList(items, options.enabled))
    }

    fun newAutofillId(virtualChildId: Long): AutofillId {
        // The new id is a virtual child of the view's own autofill id, created through the session
        // in secondary.
        return (secondary as ContentCaptureSession).newAutofillId((primary as View).autofillId, virtualChildId)
    }

    /**
     * All deletes run in one transaction, so either every listed name is removed or none is. Names
     * with no row are no-ops, and an empty set commits an empty transaction.
     */
    @Throws(CacheDatabaseException::class)
    fun removeAll(names: Set<String>) {
        val tableName = secondary as String
        try {
            val writableDatabase = (primary as CacheDatabaseHelper).writableDatabase
            writableDatabase.beginTransactionNonExclusive()
            try {
                for (name in names) {
                    // The name is bound as a parameter, so it is never spliced into the SQL text.
                    writableDatabase.delete(tableName, "name = ?", arrayOf(name))
                }
                writableDatabase.setTransactionSuccessful()
            } finally {
                writableDatabase.endTransaction()
            }
        } catch (e: SQLException) {
            throw CacheDatabaseException(e)
        }
    }

    @Throws(CacheDatabaseException::class)
    fun put(length: Long, name: String, lastTouchTimestamp: Long) {
        val tableName = secondary as String
        try {
            val writableDatabase = (primary as CacheDatabaseHelper).writableDatabase
            val contentValues = ContentValues()
            contentValues.put("name", name)
            contentValues.put("length", length)
            contentValues.put("last_touch_timestamp", lastTouchTimestamp)
            // Because name is the primary key, an existing row with that name is replaced, which
            // makes put an upsert. Failures surface as an SQLException, wrapped below.
            writableDatabase.replaceOrThrow(tableName, null, contentValues)
        } catch (e: SQLException) {
            throw CacheDatabaseException(e)
        }
    }

    fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val cardView = secondary as CardView
        // The four values go into d0 first. Then each side is summed with the matching side of c0
        // and passed to CardView.a; for example, left 4 with c0.left 8 passes 12.
        cardView.d0.set(left, top, right, bottom)
        val contentPadding: Rect = cardView.c0
        CardView.a(
            cardView,
            left + contentPadding.left,
            top + contentPadding.top,
            right + contentPadding.right,
            bottom + contentPadding.bottom
        )
    }

    // Only the first upper bound of the list is examined.
    fun substituteUpperBounds(
        substitutor: Substitutor,
        upperBounds: List<TypeRef>,
        attributes: ErasureAttributes
    ): Set<TypeRef> {
        val substitution = substitutor.substitution
        return buildSet {
            val iterator = upperBounds.iterator()
            // An empty list yields an empty set.
            if (iterator.hasNext()) {
                val upperBound = iterator.next()
                val classifier = upperBound.typeConstructor().declarationDescriptor()
                // For a class bound, each type parameter keeps the bound's argument at the same
                // index only when that argument exists, the parameter is not already being
                // visited, and the substitution has an entry for the argument's type. Otherwise it
                // becomes a star projection. For example, List<T> with T being visited becomes
                // List<*>.
                if (classifier is ClassRef) {
                    val visited = attributes.visitedTypeParameters
                    val unwrapped = upperBound.unwrap()
                    val replaced: UnwrappedTypeRef = when (unwrapped) {
                        is FlexibleTypeRef -> {
                            // The lower and upper bounds of a flexible type are each rebuilt by
                            // the same rule, then recombined.
                            var lowerBound = unwrapped.lowerBound
                            if (!lowerBound.typeConstructor().parameters.isEmpty()
                                && lowerBound.typeConstructor().declarationDescriptor() != null
                            ) {
                                val arguments = lowerBound.typeConstructor().parameters.map { parameter ->
                                    val argument = upperBound.arguments().getOrNull(parameter.index)
                                    val isVisited = visited != null && visited.contains(parameter)
                                    if (argument != null && !isVisited && substitution.get(argument.type()) != null) {
                                        argument
                                    } else {
                                        StarTypeProjection(parameter)
                                    }
                                }
                                lowerBound = TypeReplacement.replace(lowerBound, arguments)
                            }
                            var upperBoundOfFlexible = unwrapped.upperBound
                            if (!upperBoundOfFlexible.typeConstructor().parameters.isEmpty()
                                && upperBoundOfFlexible.typeConstructor().declarationDescriptor() != null
                            ) {
                                val arguments = upperBoundOfFlexible.typeConstructor().parameters.map { parameter ->
                                    val argument = upperBound.arguments().getOrNull(parameter.index)
                                    val isVisited = visited != null && visited.contains(parameter)
                                    if (argument != null && !isVisited && substitution.get(argument.type()) != null) {
                                        argument
                                    } else {
                                        StarTypeProjection(parameter)
                                    }
                                }
                                upperBoundOfFlexible = TypeReplacement.replace(upperBoundOfFlexible, arguments)
                            }
                            TypeFactory.flexibleType(lowerBound, upperBoundOfFlexible)
                        }

                        is SimpleTypeRef -> {
                            if (!unwrapped.typeConstructor().parameters.isEmpty()
                                && unwrapped.typeConstructor().declarationDescriptor() != null
                            ) {
                                val arguments = unwrapped.typeConstructor().parameters.map { parameter ->
                                    val argument = upperBound.arguments().getOrNull(parameter.index)
                                    val isVisited = visited != null && visited.contains(parameter)
                                    if (argument != null && !isVisited && substitution.get(argument.type()) != null) {
                                        argument
                                    } else {
                                        StarTypeProjection(parameter)
                                    }
                                }
                                TypeReplacement.replace(unwrapped, arguments)
                            } else {
                                unwrapped
                            }
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Enhancements are carried over from the unwrapped bound before substitution
                    // in out position.
                    add(
                        substitutor.safeSubstitute(
                            Enhancements.inherit(replaced, unwrapped),
                            VarianceKind.OUT_VARIANCE
                        )
                    )
                } else if (classifier is TypeParamDescriptor) {
                    val visited = attributes.visitedTypeParameters
                    // A type parameter that is already being visited returns the default type,
                    // which breaks a cycle such as T : Comparable<T>. Otherwise the method
                    // recurses into that parameter's own bounds. Classifiers of any other sort add
                    // nothing.
                    if (visited != null && visited.contains(classifier)) {
                        add(getDefaultType(attributes))
                    } else {
                        addAll(substituteUpperBounds(substitutor, classifier.upperBounds, attributes))
                    }
                }
            }
        }
    }

    /**
     * The companion stored in secondary is attached to the event dispatched through primary.
     */
    override fun onAdClicked() {
        (primary as CompanionAdEventSource).dispatchEvent(CompanionAdClickedEvent(secondary as ResolvedCompanion))
    }

    override fun onAdError(error: CompanionAdViewError?) {
        // Only FAILED_TO_LOAD maps to the fetching error. Every other value, null included, is
        // reported as a rendering failure.
        val code = if (error == CompanionAdViewError.FAILED_TO_LOAD) {
            AdErrorCode.COMPANION_AD_FETCHING_FAILED
        } else {
            AdErrorCode.COMPANION_AD_RENDERING_FAILED
        }
        val dispatcher: AdEventDispatcher = primary as CompanionAdEventSource
        val companion = secondary as ResolvedCompanion
        dispatcher.dispatchEvent(CompanionAdErrorEvent(companion, code))
    }

    override fun onAdLoaded() {
        (primary as CompanionAdEventSource).dispatchEvent(CompanionAdLoadedEvent(secondary as ResolvedCompanion))
    }

    /**
     * Completes the primary future with null; the result value is ignored.
     */
    override fun onSuccess(result: Void?) {
        StateChecks.verify(null, (primary as FutureCompleter).complete(null))
    }

    override fun applyInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        val callback = primary as SheetInsetsCallback
        // secondary holds the padding saved before any insets were applied. Using it keeps the
        // padding from growing each time insets are delivered again.
        val initialPadding = secondary as RelativePaddingValues
        val start = initialPadding.start
        val end = initialPadding.end
        val bottom = initialPadding.bottom
        val impl = insets.impl
        val systemInsets = impl.getInsets(7)
        val gestureInsets = impl.getInsets(32)
        val behavior = callback.behavior as BottomSheetBehavior<*>
        val insetTop = systemInsets.top
        val insetRight = systemInsets.right
        val insetLeft = systemInsets.left
        // The top inset is written to behavior.w on every call, whatever the flags below say.
        behavior.w = insetTop
        val isRtl = ViewDirection.isRtl(view)
        var paddingBottom = view.paddingBottom
        var paddingLeft = view.paddingLeft
        var paddingRight = view.paddingRight
        val paddingBottomEnabled = behavior.o
        // When behavior.o is set, the system window bottom inset is stored in behavior.v and added
        // to the saved bottom padding. Otherwise the current bottom padding is kept.
        if (paddingBottomEnabled) {
            val insetBottom = insets.systemWindowInsetBottom()
            behavior.v = insetBottom
            paddingBottom = insetBottom + bottom
        }
        if (behavior.p) {
            // In right-to-left layout the saved end padding goes on the left. For example, start
            // 16, end 8 and left inset 24 give 40 left to right, and 32 right to left.
            paddingLeft = (if (isRtl) end else start) + insetLeft
        }
        if (behavior.q) {
            paddingRight = (if (!isRtl) end else start) + insetRight
        }
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        var marginsChanged = false
        // A margin is written only when its flag is set and its value differs from the inset.
        if (behavior.s && layoutParams.leftMargin != insetLeft) {
            layoutParams.leftMargin = insetLeft
            marginsChanged = true
        }
        if (behavior.t && layoutParams.rightMargin != insetRight) {
            layoutParams.rightMargin = insetRight
            marginsChanged = true
        }
        if (behavior.u && layoutParams.topMargin != systemInsets.top) {
            layoutParams.topMargin = systemInsets.top
            marginsChanged = true
        }
        // Layout params are reassigned only when a margin actually changed, because setting them
        // asks the view for a new layout.
        if (marginsChanged) {
            view.layoutParams = layoutParams
        }
        // Top padding always keeps the view's current value.
        view.setPadding(paddingLeft, view.paddingTop, paddingRight, paddingBottom)
        val gestureInsetsEnabled = callback.gestureInsetsEnabled
        if (gestureInsetsEnabled) {
            behavior.m = gestureInsets.bottom
        }
        // The insets are returned unchanged in every case and are never consumed. behavior.V()
        // runs only when the bottom padding or the gesture inset was applied.
        if (!paddingBottomEnabled && !gestureInsetsEnabled) {
            return insets
        }
        behavior.V()
        return insets
    }

    companion object {
        /**
         * The order of these names must match the cursor indices read in getAll.
         */
        @JvmField
        val COLUMN_NAMES: Array<String> = arrayOf(
            "name",
            "length",
            "last_touch_timestamp"
        )

        // 0x100 marks chain nodes that react to global positioning.
        @JvmStatic
        fun dispatchHierarchy(layoutNode: LayoutTreeNode) {
            // A node with no positioned callbacks is skipped together with its whole subtree, and
            // its flag is left as it was.
            if (layoutNode.onPositionedCount > 0) {
                // A node that is busy, pending, deactivated or unplaced skips only its own
                // notifications. Its children are still visited below.
                if (layoutNode.layoutDelegate.layoutState == NodeLayoutState.Idle
                    && !layoutNode.isMeasurePending()
                    && !layoutNode.isLayoutPending()
                    && !layoutNode.isDeactivated
                    && layoutNode.isPlaced()
                ) {
                    val head = layoutNode.nodes.head as ModifierChainNode
                    // When the head's aggregate has the bit clear, no node in the chain needs the
                    // walk.
                    if ((head.aggregateKindSet and 0x100) != 0) {
                        var current: ModifierChainNode? = head
                        while (current != null) {
                            if ((current.kindSet and 0x100) != 0) {
                                var candidate: ModifierChainNode? = current
                                var stack: NodeVector<ModifierChainNode>? = null
                                while (candidate != null) {
                                    if (candidate is PositionedNode) {
                                        // 256 is the same bit as 0x100.
                                        candidate.onPositioned(NodeTraversal.requireCoordinator(candidate, 256))
                                    } else if ((candidate.kindSet and 0x100) != 0 && candidate is DelegatingChainNode) {
                                        var delegate = candidate.delegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x100) != 0) {
                                                if (++count == 1) {
                                                    candidate = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = NodeVector(arrayOfNulls<ModifierChainNode>(16), 0)
                                                    }
                                                    if (candidate != null) {
                                                        stack.add(candidate)
                                                        candidate = null
                                                    }
                                                    stack.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    // When delegation ends here, or there was no single delegate
                                    // to follow, the next pending node is popped. Once the stack
                                    // is exhausted, the inner loop ends.
                                    candidate = NodeTraversal.pop(stack)
                                }
                            }
                            // Stops once the current node's aggregate shows that nothing further
                            // down the chain has the bit.
                            if ((current.aggregateKindSet and 0x100) == 0) {
                                break
                            }
                            current = current.child
                        }
                    }
                }
                // The flag is cleared even when this node was not eligible to notify.
                layoutNode.needsPositionDispatch = false
                val children = layoutNode.children()
                val content = children.content
                val size = children.size
                // Recursion depth equals the depth of the layout tree.
                for (index in 0 until size) {
                    dispatchHierarchy(content[index] as LayoutTreeNode)
                }
            }
        }
    }
}
