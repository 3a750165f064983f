/*
 * One class wraps a single untyped target whose meaning is fixed by the constructor and
 * cohortFlag, and every method casts target to the type it needs, so a method works only on an
 * instance built for the matching role. The largest role keeps per-day usage records in shared
 * preferences: string sets of UTC yyyy-MM-dd dates under composite ids, plus a fire-count counter
 * and a fire-global timestamp, all read and written inside synchronized blocks on the holder.
 * Other roles forward calls to a media controller, a menu presenter, a web view, a parcel, a
 * content resolver or a repository. getInstanceCreator2 picks, in a fixed order, how instances of
 * a reflected type are created.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.provider.MediaStore
import android.view.View
import android.view.autofill.AutofillManager
import android.webkit.WebView
import androidx.work.impl.WorkDatabase
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.ArrayDeque
import java.util.Collections
import java.util.Date
import java.util.EnumMap
import java.util.EnumSet
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlin.math.min
import kotlinx.coroutines.ensureActive

/**
 * Implements several unrelated interfaces at once; which of them apply depends on what target
 * holds, and calling a method meant for another role fails with a ClassCastException at the cast.
 */
class DynamicHolder : a2h, dxb, sf4, po2, sl, nwh, ybi {
    /** Selects which of the holder's roles this instance plays. */
    val cohortFlag: Int

    /** Role-specific state; its type depends on [cohortFlag]. */
    var target: Any?

    constructor(cohortFlag: Int) {
        this.cohortFlag = cohortFlag
        when (cohortFlag) {
            // Flag 7 binds the store returned by a8c.d() to ho2: a class other than ho2 already
            // under K3 is logged through syg.h and aborts construction, while null or ho2 passes
            // and ho2 is written back.
            7 -> {
                val preferences = a8c.d()
                target = preferences
                val targetClassKey = stg.K3
                val existingTargetClass = preferences.b(targetClassKey, null) as Class<*>?

                if (existingTargetClass != null && existingTargetClass != ho2::class.java) {
                    syg.h(this, "Invalid target class configuration for ", ": ", existingTargetClass)
                    throw NullPointerException()
                }

                preferences.m(targetClassKey, ho2::class.java)

                val correlationIdKey = stg.J3
                // The correlation id is written only when none is present, so it keeps the form
                // "<canonical name of ho2>-<random UUID>" from the first construction on that
                // store.
                if (preferences.b(correlationIdKey, null) == null) {
                    preferences.m(
                        correlationIdKey,
                        "${ho2::class.java.canonicalName}-${UUID.randomUUID()}",
                    )
                }
            }

            9 -> {
                // Immutable empty map; toString for flag 9 prints it as "{}".
                target = Collections.emptyMap<Any, Any>()
            }

            11 -> {
                // An asynchronous handler on the main looper, so its messages are not held back by
                // synchronization barriers.
                target = Handler.createAsync(Looper.getMainLooper())
            }

            15 -> {
                target = n97(5, 1.0f, false)
            }

            20 -> {
                target = bz(uuh.a, 0.0f, dz(0.0f), Long.MIN_VALUE, Long.MIN_VALUE, false)
            }

            21 -> {
                // The third argument makes this an access-order map: iteration runs from least to
                // most recently accessed entry.
                target = LinkedHashMap<Any, Any>(0, 0.75f, true)
            }

            22 -> {
                target = w1c(500L, 1)
            }

            29 -> {
                // Copy-on-write list shared by addPair and collectMatches; iterating it while
                // pairs are added is allowed.
                target = CopyOnWriteArrayList<Any>()
            }

            else -> {
                // Any flag not listed above, such as 0, gets a counter starting at zero.
                target = AtomicInteger(0)
            }
        }
    }

    /**
     * Stores source unchecked, so the caller must pass the type that the methods it will use cast
     * target to.
     */
    constructor(source: Any?, cohortFlag: Int) {
        this.cohortFlag = cohortFlag
        target = source
    }

    constructor(repository: RemoteRepository) {
        cohortFlag = 16
        target = repository
    }

    /**
     * Builds zb0 from friction h9g.a and a scaled density; for density 2.0, b = 2.0 × 386.0878 ×
     * 160 × 0.84 ≈ 103780.4.
     */
    constructor(density: ej5) {
        cohortFlag = 28
        val friction = h9g.a
        val flingState = zb0(0)
        flingState.a = friction
        val densityValue = density.c()
        flingState.b = densityValue * 386.0878f * 160.0f * 0.84f
        target = flingState
    }

    constructor(database: WorkDatabase) {
        cohortFlag = 18
        target = database
    }

    /**
     * Leaves target null, so any method that casts target throws until a value is assigned to it.
     */
    constructor(cohortFlag: Int, @Suppress("UNUSED_PARAMETER") marker: Boolean) {
        this.cohortFlag = cohortFlag
        target = null
    }

    constructor(context: Context, persistenceKey: String) {
        cohortFlag = 17
        // Flag 17 is the role the date-tracking methods need: a private preferences file whose
        // name is a fixed prefix plus persistenceKey.
        target = context.getSharedPreferences("FirebaseHeartBeat" + persistenceKey, 0)
    }

    @Synchronized
    fun recordFire(
        itemId: Long,
        compositeId: String,
    ) {
        // itemId is read as epoch milliseconds and reduced to its UTC day.
        val dateKey = formatDate(itemId)
        val currentDate = (target as SharedPreferences).getString("last-used-date", "")

        if (currentDate == dateKey) {
            // On the same day as the last recorded use, only the owner of that day may change; if
            // no id holds the day, nothing is written.
            val existingCompositeId = findKeyForDate(dateKey) ?: return
            if (existingCompositeId == compositeId) {
                return
            }
            addDateToKey(compositeId, dateKey)
        } else {
            var globalCount = (target as SharedPreferences).getLong("fire-count", 0)

            // Reaching 30 first drops the oldest day: a count of 29 becomes 28 after
            // removeLatestFire, and then 29 is written again, so the count stays below 30.
            if (globalCount + 1 == 30L) {
                removeLatestFire()
                globalCount = (target as SharedPreferences).getLong("fire-count", 0)
            }

            // The set returned by getStringSet must not be modified, so it is copied before the
            // day is added.
            val existingDates = HashSet((target as SharedPreferences).getStringSet(compositeId, HashSet<String>())!!)
            existingDates.add(dateKey)

            (target as SharedPreferences)
                .edit()
                .putStringSet(compositeId, existingDates)
                .putLong("fire-count", globalCount + 1)
                .putString("last-used-date", dateKey)
                .commit()
        }
    }

    fun animateBy(
        offset: Float,
        scope: ej5,
        owner: hn4,
    ) {
        // Offsets not greater than scope.s0(1.0f) are ignored and leave the state unchanged.
        if (offset <= scope.s0(1.0f)) {
            return
        }

        // The state read and swap run between w5m.k and w5m.p; the finally block restores the
        // previous snapshot even when a cast throws.
        val snapshot = w5m.d()
        val readObserver: s97? = snapshot?.e()
        val previousSnapshot = w5m.k(snapshot)
        try {
            val currentValue = (((target as bz).a0 as x3g).value as Number).toFloat()
            val state = target as bz
            // With e0 set, the new state is derived from the current value minus offset and
            // started through qza variant 0; otherwise a fresh bz starts at -offset through
            // variant 1.
            if (state.e0) {
                target = q2n.d(state, currentValue - offset, 0.0f, 30)
                lol.d(owner, null, null, qza(this, null, 0), 3)
            } else {
                target = bz(uuh.a, -offset, null, 60)
                lol.d(owner, null, null, qza(this, null, 1), 3)
            }
        } finally {
            w5m.p(snapshot, previousSnapshot, readObserver)
        }
    }

    @Synchronized
    fun addDateToKey(
        compositeId: String,
        dateKey: String,
    ) {
        // Removing the day from every other id first keeps each day under at most one id, which
        // findKeyForDate relies on to return a single owner.
        removeDate(dateKey)

        val updatedDates = HashSet((target as SharedPreferences).getStringSet(compositeId, HashSet<String>())!!)
        updatedDates.add(dateKey)
        (target as SharedPreferences).edit().putStringSet(compositeId, updatedDates).commit()
    }

    override fun b(
        removeItem: ewb,
        closeAll: Boolean,
    ) {
        // A sub-menu item gets z.k().c(false) before the callback sees it; with no d0 callback
        // nothing is forwarded.
        if (removeItem is lfg) {
            removeItem.z.k().c(false)
        }
        val callback = (target as m6).d0
        callback?.b(removeItem, closeAll)
    }

    /**
     * Looks up thumbnails of kind 1 whose image_id equals the URI's last path segment; a URI
     * ending in "/42" matches image_id 42, and only the _data column is returned.
     */
    override fun c(uri: Uri): Cursor? =
        (target as ContentResolver).query(
            MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
            DATA_PROJECTION,
            "kind = 1 AND image_id = ?",
            arrayOf(uri.lastPathSegment),
            null,
        )

    /**
     * Every pair carries limit 2, which collectMatches uses as that source's slot count;
     * addPair(16) adds (16, 2).
     */
    fun addPair(key: Int) {
        @Suppress("UNCHECKED_CAST")
        (target as CopyOnWriteArrayList<Pair<Int, Int>>).add(Pair(key, 2))
    }

    /**
     * True both when no controller exists, because volume then defaults to 0, and when the volume
     * is exactly 0.
     */
    override fun f(): Boolean = ((target as bja).l()?.volume ?: 0.0f) == 0.0f

    override fun g(value: Int) {}

    @Synchronized
    fun removeLatestFire() {
        val globalCount = (target as SharedPreferences).getLong("fire-count", 0)

        var latestCompositeId = ""
        var latestTimestamp: String? = null

        // Picks the lexicographically smallest stored date, which for yyyy-MM-dd strings is the
        // earliest day; on ties the first id found wins.
        for ((compositeId, storedValue) in (target as SharedPreferences).all) {
            if (storedValue is Set<*>) {
                @Suppress("UNCHECKED_CAST")
                val dates = storedValue as Set<String>
                for (date in dates) {
                    if (latestTimestamp == null || latestTimestamp.compareTo(date) > 0) {
                        latestCompositeId = compositeId
                        latestTimestamp = date
                    }
                }
            }
        }

        val dates = HashSet<String?>((target as SharedPreferences).getStringSet(latestCompositeId, HashSet<String>())!!)
        // Removes that single day and lowers fire-count by one in the same commit.
        dates.remove(latestTimestamp)
        (target as SharedPreferences)
            .edit()
            .putStringSet(latestCompositeId, dates)
            .putLong("fire-count", globalCount - 1)
            .commit()
    }

    @Synchronized
    fun pruneStaleEntries() {
        // All changes go into one editor and are written by a single commit at the end.
        val editor = (target as SharedPreferences).edit()
        var remainingCount = 0

        for ((compositeId, storedValue) in (target as SharedPreferences).all) {
            if (storedValue !is Set<*>) continue

            val valueSet: Set<*> = storedValue

            val todayKey = formatDate(System.currentTimeMillis())
            // Ids used today keep only today's date, and ids without it are deleted: A {D1, today}
            // and B {D1} become A {today}, B removed and fire-count 1.
            if (valueSet.contains(todayKey)) {
                val preservedDates = HashSet<String>()
                preservedDates.add(todayKey)
                remainingCount++
                editor.putStringSet(compositeId, preservedDates)
            } else {
                editor.remove(compositeId)
            }
        }

        // With no id kept, the counter key is removed, so later getLong calls fall back to their
        // default 0.
        if (remainingCount == 0) {
            editor.remove("fire-count")
        } else {
            editor.putLong("fire-count", remainingCount.toLong())
        }
        editor.commit()
    }

    override fun isPlaying(): Boolean {
        val videoAdController = (target as bja).l()
        return videoAdController != null && videoAdController.isPlaying
    }

    override fun j(typeface: Typeface) {
        val holder = target as l13
        // Calls i(false) only when o accepts the typeface.
        if (holder.o(typeface)) {
            holder.i(false)
        }
    }

    override fun k(removeItem: ewb): Boolean {
        val presenter = target as m6
        if (removeItem !== presenter.b0) {
            // The opened sub-menu must carry its item.
            (removeItem as lfg).A!!
            // Returns false when the item is the presenter's own b0 or when no callback is set.
            val callback = presenter.d0
            if (callback != null) {
                return callback.k(removeItem)
            }
        }
        return false
    }

    fun writeByte2(value: Byte) {
        (target as Parcel).writeByte(value)
    }

    override fun m(bundle: Bundle) {
        ((target as ol) as pl).a("clx", "_ae", bundle)
    }

    override fun mute() {
        (target as bja).l()?.mute()
    }

    fun writeFloat2(value: Float) {
        (target as Parcel).writeFloat(value)
    }

    fun writeCompactLong(value: Long) {
        // Writes one type byte, 0, 1 or 2, depending on which constant l0h.b(value) matches; any
        // other result also gives 0.
        val unitType = l0h.b(value)
        var type = 0
        if (!m0h.a(unitType, 0L)) {
            if (m0h.a(unitType, 4294967296L)) {
                type = 1
            } else if (m0h.a(unitType, 8589934592L)) {
                type = 2
            }
        }
        writeByte2(type.toByte())
        // The float follows only when l0h.b(value) does not match 0, so a reader must decide from
        // the data whether to read it.
        if (!m0h.a(l0h.b(value), 0L)) {
            writeFloat2(l0h.c(value))
        }
    }

    fun getInstanceCreator2(
        typeToken: lfh,
        allowUnsafe: Boolean,
    ): mrc? {
        val type = typeToken.b
        val rawType = typeToken.a
        val creators = Collections.EMPTY_MAP
        if (creators[type] != null) {
            sbj.d()
            return null
        }
        if (creators[rawType] != null) {
            sbj.d()
            return null
        }

        // EnumSet subtypes and exactly EnumMap get pe4 with the full generic type rather than the
        // raw class.
        val specialConstructor: mrc? =
            if (EnumSet::class.java.isAssignableFrom(rawType)) {
                pe4(0, type)
            } else if (rawType == EnumMap::class.java) {
                pe4(1, type)
            } else {
                null
            }
        if (specialConstructor != null) {
            return specialConstructor
        }

        d3n.a()

        var defaultConstructor: mrc? = null
        // Abstract classes skip the no-argument constructor lookup.
        if (!Modifier.isAbstract(rawType.modifiers)) {
            val declaredConstructor: Constructor<*>? =
                try {
                    rawType.getDeclaredConstructor()
                } catch (e: NoSuchMethodException) {
                    null
                }
            if (declaredConstructor != null) {
                // A failure to make the constructor accessible does not propagate here; it becomes
                // an oe4 carrying the message.
                val accessFailure: String? =
                    try {
                        declaredConstructor.isAccessible = true
                        null
                    } catch (e: Exception) {
                        "Failed making constructor '" + ene.b(declaredConstructor) +
                            "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " +
                            e.message + ene.e(e)
                    }
                defaultConstructor =
                    if (accessFailure != null) {
                        oe4(accessFailure, 0)
                    } else {
                        rm4(declaredConstructor, 19)
                    }
            }
        }
        if (defaultConstructor != null) {
            return defaultConstructor
        }

        var defaultImplementation: z92? = null
        // The checks ask whether the declared type can hold each implementation: List or
        // Collection gives ArrayList (25), Set gives LinkedHashSet (26), SortedSet gives TreeSet
        // (27) and Queue gives ArrayDeque (28).
        if (Collection::class.java.isAssignableFrom(rawType)) {
            if (rawType.isAssignableFrom(ArrayList::class.java)) {
                defaultImplementation = z92(25)
            } else if (rawType.isAssignableFrom(LinkedHashSet::class.java)) {
                defaultImplementation = z92(26)
            } else if (rawType.isAssignableFrom(TreeSet::class.java)) {
                defaultImplementation = z92(27)
            } else if (rawType.isAssignableFrom(ArrayDeque::class.java)) {
                defaultImplementation = z92(28)
            }
        } else if (Map::class.java.isAssignableFrom(rawType)) {
            // The string-keyed map type is only used when the key type is String (or unknown).
            val useStringKeyedMap =
                rawType.isAssignableFrom(n6b::class.java) &&
                    (
                        type !is ParameterizedType ||
                            type.actualTypeArguments.let { it.isNotEmpty() && a7m.h(it[0]) == String::class.java }
                    )
            if (useStringKeyedMap) {
                defaultImplementation = z92(20)
            } else if (rawType.isAssignableFrom(LinkedHashMap::class.java)) {
                defaultImplementation = z92(21)
            } else if (rawType.isAssignableFrom(TreeMap::class.java)) {
                defaultImplementation = z92(22)
            } else if (rawType.isAssignableFrom(ConcurrentHashMap::class.java)) {
                defaultImplementation = z92(23)
            } else if (rawType.isAssignableFrom(ConcurrentSkipListMap::class.java)) {
                defaultImplementation = z92(24)
            }
        }
        if (defaultImplementation != null) {
            return defaultImplementation
        }

        // Interfaces and abstract classes end here with a descriptive oe4 instead of an allocation
        // attempt.
        val instantiationFailure = checkInstantiable(rawType)
        if (instantiationFailure != null) {
            return oe4(instantiationFailure, 1)
        }
        if (!allowUnsafe) {
            return oe4(
                "Unable to create instance of $rawType; Register an InstanceCreator or a TypeAdapter for this type.",
                2,
            )
        }
        // Only with allowUnsafe does rm4 receive the raw class for creation without a constructor.
        return rm4(rawType, 20)
    }

    override fun pause() {
        (target as bja).l()?.pause()
    }

    override fun play() {
        (target as bja).l()?.play()
    }

    @Synchronized
    fun collectPendingDates(): ArrayList<no0> {
        // Collects, for each id, its days other than today's UTC day; ids that hold only today are
        // left out, and dates appear in set order.
        val result = ArrayList<no0>()

        for ((compositeId, storedValue) in (target as SharedPreferences).all) {
            if (storedValue is Set<*>) {
                @Suppress("UNCHECKED_CAST")
                val datesCopy = HashSet(storedValue as Set<String>)
                datesCopy.remove(formatDate(System.currentTimeMillis()))

                if (!datesCopy.isEmpty()) {
                    result.add(no0(compositeId, ArrayList<String>(datesCopy)))
                }
            }
        }

        val currentTimeMillis = System.currentTimeMillis()
        // After collecting, fire-global is stamped with the current time, which shouldFireGlobal
        // later compares against.
        synchronized(this) {
            (target as SharedPreferences).edit().putLong("fire-global", currentTimeMillis).commit()
        }

        return result
    }

    @Synchronized
    fun formatDate(timestamp: Long): String =
        Date(
            timestamp,
        ).toInstant()
            .atOffset(ZoneOffset.UTC)
            .toLocalDateTime()
            .format(DateTimeFormatter.ISO_LOCAL_DATE)

    fun findKeyForDate(dateKey: String): String? {
        synchronized(this) {
            // Returns the first id whose set contains the day, following the iteration order of
            // getAll.
            for ((compositeId, storedValue) in (target as SharedPreferences).all) {
                if (storedValue is Set<*>) {
                    for (candidate in storedValue) {
                        if (dateKey == candidate as String) {
                            return compositeId
                        }
                    }
                }
            }
            return null
        }
    }

    suspend fun collectMatches(query: String): Result<NamedItems> {
        @Suppress("UNCHECKED_CAST")
        val sourcePairs = target as CopyOnWriteArrayList<Pair<Int, Int>>
        val result =
            runCatching {
                val scopeOut = NamedItems()
                scopeOut.name = query
                scopeOut.items = ArrayList()
                val sourceCount = sourcePairs.size
                var remainingSlots = 0
                var index = 0
                // Keys 1 and 2 pick VariantMenuRenderer variants and 16 picks DefaultMenuRenderer;
                // other keys are skipped and add no slots.
                while (index < sourceCount) {
                    val source: ComposeMenuRenderer? =
                        when (sourcePairs[index].first) {
                            1 -> VariantMenuRenderer(0)
                            2 -> VariantMenuRenderer(1)
                            16 -> DefaultMenuRenderer()
                            else -> null
                        }
                    if (source != null) {
                        val limit = sourcePairs[index].second
                        @Suppress("UNCHECKED_CAST")
                        val resultList = source.fetch(query, limit) as List<SuggestItem2>
                        // The cap grows with every source: for pairs (1, 2) and (16, 2) the first
                        // source may fill 2 entries and the second up to 4 in total.
                        remainingSlots += limit
                        if (resultList.isNotEmpty()) {
                            val maxItems = min(remainingSlots, Int.MAX_VALUE)
                            for (item in resultList) {
                                scopeOut.items?.let {
                                    addUniqueLimited(this@DynamicHolder, it, item, maxItems)
                                }
                            }
                        }
                    }
                    index++
                }
                scopeOut
            }
        // runCatching also captures CancellationException, so ensureActive rethrows cancellation
        // instead of returning it as a failed result.
        coroutineContext.ensureActive()
        return result
    }

    override fun toString(): String =
        when (cohortFlag) {
            // Only flag 9 prints its map; every other flag uses the default object string.
            9 ->
                (target as Map<*, *>).toString()

            else -> super.toString()
        }

    suspend fun delegateSuspend(type: Int): Result<Any?> = (target as RemoteRepository).fetchItems(type)

    override fun v(view: WebView) {}

    fun notifyVisibilityChanged(
        view: View,
        virtualId: Int,
        isVisible: Boolean,
    ) {
        (target as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
    }

    override fun x(
        url: String?,
        referer: String?,
    ) {
        val webView = target as WebView
        // Null or blank URLs and those accepted by tcm.e are not loaded; a Referer header is sent
        // only when referer is not blank.
        if (!url.isNullOrBlank() && !tcm.e(url)) {
            if (!referer.isNullOrBlank()) {
                webView.loadUrl(url, mapOf(Pair("Referer", referer)))
            } else {
                webView.loadUrl(url)
            }
        }
    }

    fun removeDate(dateKey: String) {
        synchronized(this) {
            val compositeId = findKeyForDate(dateKey) ?: return

            val updatedDates = HashSet((target as SharedPreferences).getStringSet(compositeId, HashSet<String>())!!)
            updatedDates.remove(dateKey)

            // A set left empty is removed rather than stored, so scans over getAll find only ids
            // that still own a day.
            if (updatedDates.isEmpty()) {
                (target as SharedPreferences).edit().remove(compositeId).commit()
            } else {
                (target as SharedPreferences).edit().putStringSet(compositeId, updatedDates).commit()
            }
        }
    }

    @Synchronized
    fun shouldFireGlobal(itemId: Long): Boolean {
        // The first call stores itemId and returns true; later calls return true, storing the new
        // time, only when the UTC day differs, so 23:50 followed by 00:10 UTC the next day fires.
        if ((target as SharedPreferences).contains("fire-global")) {
            val storedTimestamp = (target as SharedPreferences).getLong("fire-global", -1L)

            val shouldFire: Boolean
            synchronized(this) {
                shouldFire = formatDate(storedTimestamp) != formatDate(itemId)
            }

            if (shouldFire) {
                (target as SharedPreferences).edit().putLong("fire-global", itemId).commit()
                return true
            }
            return false
        } else {
            (target as SharedPreferences).edit().putLong("fire-global", itemId).commit()
            return true
        }
    }

    companion object {
        @JvmField
        val DATA_PROJECTION = arrayOf("_data")

        /** Adds [item] unless an equal entry is already present or the list holds [maxItems] entries. */
        @JvmStatic
        fun addUniqueLimited(
            @Suppress("UNUSED_PARAMETER") holder: DynamicHolder,
            items: ArrayList<SuggestItem2>,
            item: SuggestItem2,
            maxItems: Int,
        ) {
            for (existing in items) {
                val isDuplicate =
                    if (existing.type == 0) {
                        existing.summary == item.summary
                    } else {
                        existing.name == item.name
                    }

                if (isDuplicate) {
                    return
                }
            }

            if (items.size < maxItems) {
                items.add(item)
            }
        }

        @JvmStatic
        fun checkInstantiable(rawType: Class<*>): String? {
            val modifiers = rawType.modifiers

            return when {
                // Interfaces are tested first because their modifiers also carry the abstract
                // flag, which would otherwise select the abstract-class message.
                Modifier.isInterface(modifiers) ->
                    "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: ${rawType.name}"

                Modifier.isAbstract(modifiers) ->
                    "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator " +
                        "or a TypeAdapter for this type. Class name: ${rawType.name}\nSee " +
                        "https://github.com/google/gson/blob/main/Troubleshooting.md#r8-abstract-class"

                else -> null
            }
        }
    }
}
