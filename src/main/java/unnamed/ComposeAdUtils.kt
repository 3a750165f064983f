/*
 * Groups unrelated helpers in one object: two composables, a view offset updater, a transformer
 * factory, a cached class loader lookup and a JSON cache writer. CountBadge lays out a row with
 * the count as text, a spacer of 12 and a Banner. AnimatedPanel forwards its state and three
 * callbacks into a content lambda passed to hwh.b. Both composables build a dirty mask from
 * per-argument checks and store a restart object on the current scope. The dynamiteClassLoader
 * getter shares the classLoader and loaderThread fields and fills them on the first successful
 * lookup.
 */
package unnamed

import android.os.Looper
import android.util.Log
import android.view.View
import org.json.JSONObject

object ComposeAdUtils {
    /**
     * Cache for dynamiteClassLoader; while it is null the getter repeats its work on every call.
     */
    @JvmField
    var classLoader: ClassLoader? = null

    /**
     * Assigned by the getter after its search, even when no thread was found or created.
     */
    @JvmField
    var loaderThread: Thread? = null

    @JvmField
    val adCacheOne = o64(-1768363748, ComposableBodyLambda(21), false)

    @JvmField
    val adCacheTwo = o64(-472911788, ComposableBodyLambda(22), false)

    @JvmField
    val adCacheThree = o64(90539984, ComposableBodyLambda(23), false)

    @JvmField
    val adCacheFour = o64(1146289937, ComposableBodyLambda(24), false)

    @JvmField
    val adCacheFive = o64(-884897828, ComposableBodyLambda(25), false)

    /**
     * File name passed to CacheFileStore.write by writeAdDebuggerCache.
     */
    const val CACHE = "gfp_ad_debugger_cache"

    fun CountBadge(
        modifier: g2c?,
        count: Int,
        bannerSlot: BadgeBanner,
        composer: j84,
        previewMode: Int,
        styleSheet: Int,
    ) {
        val composerImpl = composer as q84
        composerImpl.a0(-953780355)
        // Bit 0 of styleSheet marks the modifier argument as defaulted.
        val modifierDefaulted = styleSheet and 1
        // Each argument contributes a pair of bits: 4 or 2 for modifier (6 when defaulted), 32 or
        // 16 for count, 256 or 128 for bannerSlot, the higher one when the composer check returns
        // true. Example: defaulted modifier, previewMode 0, count check true, bannerSlot check
        // false gives 6 or 32 or 128 = 166.
        val dirty = (if (modifierDefaulted != 0) previewMode or 6 else previewMode or (if (composerImpl.f(modifier)) 4 else 2)) or
            (if (composerImpl.d(count)) 32 else 16) or
            (if (composerImpl.h(bannerSlot)) 256 else 128)
        val resolvedModifier: g2c?
        if (composerImpl.P(dirty and 1, (dirty and 0x93) != 146)) {
            val companion = d2c.Z
            resolvedModifier = if (modifierDefaulted != 0) companion else modifier
            val rowModifier = androidx.compose.foundation.layout.d.t(
                androidx.compose.foundation.layout.d.c(resolvedModifier, 1.0f),
                null,
                3,
            )
            val measurePolicy = z0f.a(za0.a, iz5.i0, composerImpl, 0)
            val compositeKeyHash = okm.h(composerImpl)
            val localMap = composerImpl.l()
            val materializedModifier = vlm.g(composerImpl, rowModifier)
            val nodeFactory = f84.b
            composerImpl.c0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.l0()
            }
            h0n.m(composerImpl, f84.f, measurePolicy)
            h0n.m(composerImpl, f84.e, localMap)
            val setCompositeKeyHash = f84.g
            // The key hash is written only on the S path or when M() differs from it.
            if (composerImpl.S || !d5a.k(composerImpl.M(), compositeKeyHash)) {
                sm4.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            h0n.m(composerImpl, f84.d, materializedModifier)
            val textModifier = androidx.compose.foundation.layout.d.u(companion, null, 3)
            val text = count.toString()
            val baseStyle = f0h.d
            val fontSize = omm.h(16)
            val textColor = vn.a(composerImpl).z
            val lineHeight = omm.g(20.48)
            izg.b(
                text, textModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                hmm.b(f0h.a(baseStyle, textColor, fontSize, a57.g0, null, 0L, 0, lineHeight, null, null, 16646136), true),
                composerImpl, 48, 0, 65532,
            )
            SpacerViews.HorizontalSpacer(12.0f, composerImpl, 6)
            // Shifting right by 3 moves bannerSlot's bits 7 to 9 down to 4 to 6, the mask keeps
            // only those, and 0x40 is added; 166 yields 16 or 64 = 80.
            BannerViews.Banner(null, bannerSlot, composerImpl, ((dirty shr 3) and 0x70) or 0x40, 1)
            composerImpl.p(true)
        } else {
            // The skipped branch keeps the caller's modifier as the resolved one.
            composerImpl.S()
            resolvedModifier = modifier
        }
        val scope = composerImpl.s()
        if (scope != null) {
            scope.d = CountBadgeRestart(resolvedModifier, count, bannerSlot, previewMode, styleSheet)
        }
    }

    fun AnimatedPanel(
        modifier: g2c,
        visibilityState: nmh,
        onFadeComplete: p97,
        onTransitionEnd: s97,
        onCollapseStart: p97,
        composer: j84,
        rippleId: Int,
    ) {
        val composerImpl = composer as q84
        composerImpl.a0(943790710)
        // A zero pair of bits in rippleId means that argument is still unchecked, so its result is
        // added: 4/2, 32/16, 256/128, 2048/1024 and 16384/8192 for the five arguments in order;
        // bit 0x40 switches visibilityState from f to h.
        var dirty = if ((rippleId and 6) == 0) (if (composerImpl.f(modifier)) 4 else 2) or rippleId else rippleId
        if ((rippleId and 0x30) == 0) {
            val changed = if ((rippleId and 0x40) == 0) composerImpl.f(visibilityState) else composerImpl.h(visibilityState)
            dirty = dirty or (if (changed) 32 else 16)
        }
        if ((rippleId and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.h(onFadeComplete)) 256 else 128)
        }
        if ((rippleId and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.h(onTransitionEnd)) 2048 else 1024)
        }
        if ((rippleId and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.h(onCollapseStart)) 16384 else 8192)
        }
        // 0x2493 keeps bit 0 plus the low bit of every pair, and 9362 is that mask without bit 0,
        // so only bit 0 clear with all lower values reaches the else branch.
        if (composerImpl.P(dirty and 1, (dirty and 0x2493) != 9362)) {
            hwh.b(
                modifier, false, 0L, null, null, null,
                lkm.i(
                    -549640398,
                    PanelContentLambda(visibilityState, onFadeComplete, onCollapseStart, onTransitionEnd, 6),
                    composerImpl,
                ),
                composerImpl, (dirty and 0xe) or 0x180000, 62,
            )
        } else {
            composerImpl.S()
        }
        val scope = composerImpl.s()
        if (scope != null) {
            scope.d = AnimatedPanelRestart(modifier, visibilityState, onFadeComplete, onTransitionEnd, onCollapseStart, rippleId)
        }
    }

    /**
     * Mode 1 selects AlternateTransformer; every other value, including 0 and negatives, gives
     * DefaultTransformer.
     */
    fun createTransformer(mode: Int): Transformer = if (mode == 1) AlternateTransformer() else DefaultTransformer()

    // Sums the elevation of all parent views and refreshes the drawable when it changed.
    fun updateParentOffset(view: View, mappingId: kpb) {
        val overlayProvider = mappingId.Z.b
        // Nothing happens unless Z.b exists with its a flag set; the loop sums e2i.g over each
        // ancestor that is a View and stops at the first parent that is not.
        if (overlayProvider != null && overlayProvider.a) {
            var currentView = view.parent
            var accumulatedOffset = 0.0f
            while (currentView is View) {
                accumulatedOffset += e2i.g(currentView)
                currentView = currentView.parent
            }
            val transformDraw = mappingId.Z
            // q() runs only when the sum differs from the stored Z.l, so repeated calls on an
            // unchanged hierarchy do no work.
            if (transformDraw.l != accumulatedOffset) {
                transformDraw.l = accumulatedOffset
                mappingId.q()
            }
        }
    }

    // Resolves the context class loader of the "GmsDynamite" thread, creating that thread if needed.
    @get:Synchronized
    val dynamiteClassLoader: ClassLoader?
        get() {
            if (classLoader == null) {
                var thread = loaderThread
                var loader: ClassLoader? = null
                // The search runs only when no thread is remembered; a remembered thread is reused
                // even after a null loader read.
                if (thread == null) {
                    val threadGroupRef = Looper.getMainLooper().thread.threadGroup
                    if (threadGroupRef != null) {
                        // Locking Void::class.java serializes the group and thread search with any
                        // other code that locks the same class object.
                        synchronized(Void::class.java) {
                            try {
                                val groupCount = threadGroupRef.activeGroupCount()
                                val groups = arrayOfNulls<ThreadGroup>(groupCount)
                                threadGroupRef.enumerate(groups)
                                var foundGroup: ThreadGroup? = null
                                for (i in 0 until groupCount) {
                                    if ("dynamiteLoader" == groups[i]!!.name) {
                                        foundGroup = groups[i]
                                        break
                                    }
                                }
                                if (foundGroup == null) {
                                    foundGroup = ThreadGroup(threadGroupRef, "dynamiteLoader")
                                }
                                val threadCount = foundGroup.activeCount()
                                val threads = arrayOfNulls<Thread>(threadCount)
                                foundGroup.enumerate(threads)
                                var foundThread: Thread? = null
                                for (i in 0 until threadCount) {
                                    if ("GmsDynamite" == threads[i]!!.name) {
                                        foundThread = threads[i]
                                        break
                                    }
                                }
                                thread = foundThread
                                if (thread == null) {
                                    // The new thread starts with a null context class loader, so
                                    // the read below returns null for it unless something sets one
                                    // later.
                                    val createdThread = ie0(foundGroup, "GmsDynamite")
                                    thread = createdThread
                                    createdThread.contextClassLoader = null
                                    createdThread.start()
                                }
                            } catch (e: SecurityException) {
                                // After a SecurityException, thread keeps whatever was found so
                                // far, possibly null, and loaderThread is still assigned.
                                Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup ${e.message}")
                            }
                        }
                    }
                    loaderThread = thread
                }
                val lockThread = thread
                if (lockThread != null) {
                    // A null result leaves classLoader null, so the next call retries this read on
                    // the remembered thread.
                    synchronized(lockThread) {
                        try {
                            loader = loaderThread?.contextClassLoader
                        } catch (e: SecurityException) {
                            Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader ${e.message}")
                        }
                    }
                }
                classLoader = loader
            }
            return classLoader
        }

    suspend fun executeSuspending(stateFlow: pbg<*>, uninitializedCallback: StateCollector) {
        qwj.q(stateFlow, uninitializedCallback)
    }

    /**
     * Stores allowed=true and expiryTimestamp=durationMs as JSON in the CACHE file; a false return
     * from write logs a warning, and any exception while building or writing is caught and logged
     * as an error rather than thrown.
     */
    fun writeAdDebuggerCache(durationMs: Long) {
        runCatching {
            val cacheData = JSONObject().apply {
                put("allowed", true)
                put("expiryTimestamp", durationMs)
            }
            val written = cacheData.toString().let { CacheFileStore.write(CACHE, it) }
            if (!written) AdLogger.w("AdDebuggerCache", "Failed to write AdDebugger cache file.")
        }.onFailure { error ->
            AdLogger.e("AdDebuggerCache", "Failed to save AdDebugger cache: %s", error)
        }
    }
}
