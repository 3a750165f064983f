/*
 * Loads native ads for a client ID, either from a shared cache entry or through a network request,
 * and hands back one binder for each ad whose bitmaps load. The integer-count load checks the
 * lifecycle and busy state, chooses the cached or the request path, and launches a coroutine tied
 * to an AdLoadingJob. It then completes the job's start signal. onLoadingSuccess and
 * onLoadingFailed wait for that signal before resuming the continuation inside
 * ContinuationAdLoadListener. The request-based load wraps all this in a suspending call and turns
 * failures back into integer error codes; shared state is the active job, the start time and the
 * AdCacheManager entries keyed by clientId.
 */
package com.kakao.adfit.ads.media

import android.content.Context
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.kakao.adfit.ads.AdError
import com.kakao.adfit.network.AdCacheManager
import com.kakao.adfit.network.AdEventLogger
import com.kakao.adfit.network.AdErrorResponse
import com.kakao.adfit.network.AdResponse
import com.kakao.adfit.network.AdSuccessResponse
import com.kakao.adfit.nativead.BitmapCache
import com.kakao.adfit.nativead.AdRequestBuilder
import com.kakao.adfit.nativead.NativeAdData
import com.kakao.adfit.nativead.NativeAdResponseParser
import com.kakao.adfit.nativead.RequestGuard
import com.kakao.adfit.visibility.AdLoadingJob
import com.kakao.adfit.visibility.AdSdkInitializer
import com.kakao.adfit.visibility.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ContinuationAdLoadListener

class NativeAdLoader(
    context: Context,
    private val lifecycle: Lifecycle,
    internal val clientId: String,
) {

    /**
     * Takes the lifecycle from the owner; the load checks and every NativeAdBinder built here use
     * that lifecycle.
     */
    constructor(context: Context, owner: LifecycleOwner, clientId: String) : this(context, owner.lifecycle, clientId)

    interface AdLoadListener

    /** Hears the result of [load] with a request: the loaded binders, or the error code. */
    interface AdLoadWithRequestListener : AdLoadListener {
        fun onAdLoaded(loader: NativeAdLoader, request: NativeAdRequest, result: List<NativeAdBinder>)
        fun onAdLoadError(loader: NativeAdLoader, request: NativeAdRequest, error: Int)
    }

    private val tags = HashMap<Int, Any?>()

    /** Keeps a value under [key] for this loader's requests (the test server's settings). */
    fun setTag(key: Int, value: Any?) {
        tags[key] = value
    }

    /**
     * Loads [NativeAdRequest.adCount] ads through [load] and hands the result to [listener]. Nothing is
     * reported when the load cannot start (owner destroyed, a load already running).
     */
    fun load(request: NativeAdRequest, listener: AdLoadWithRequestListener) {
        // The coroutine suspends until onLoadingSuccess or onLoadingFailed resumes the
        // continuation. When the integer-count load refuses to start, the continuation is
        // cancelled instead, so the failure is a CancellationException and the check below skips
        // the listener.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            runCatching {
                suspendCancellableCoroutine { continuation ->
                    if (!load(request.adCount, ContinuationAdLoadListener(continuation))) continuation.cancel()
                }
            }.onSuccess {
                listener.onAdLoaded(this@NativeAdLoader, request, it)
            }.onFailure {
                if (it !is CancellationException) {
                    // onLoadingFailed stores the code as the exception message, so a message of
                    // "5" is reported as 5. A null or non-numeric message falls back to the NO_AD
                    // code.
                    listener.onAdLoadError(this@NativeAdLoader, request, it.message?.toIntOrNull() ?: AdError.NO_AD.errorCode)
                }
            }
        }
    }

    /**
     * A cache entry holding a whole response's ads; it counts as expired as soon as any of its ads
     * has fired its impression event.
     */
    class CachedNativeAd(
        id: String,
        dsp: String,
        val ads: List<NativeAdData>,
        expireMillis: Long
    ) : AdCacheManager.Entry(id, dsp, expireMillis) {
        override fun hasExpired(): Boolean {
            return ads.any { it.actionInfo.impressionEvent.isTriggered() }
        }

        /**
         * True once any ad has fired its bind event; load then asks for fresh ads rather than
         * serving this entry.
         */
        fun hasReadyAd(): Boolean {
            return ads.any { it.actionInfo.bindEvent.isTriggered() }
        }
    }

    internal val name: String

    internal val requester: AdRequestBuilder

    internal val adCache: NativeAdResponseParser

    internal val requestGuard: RequestGuard

    private var loading: AdLoadingJob? = null

    /**
     * False when no job has been kept.
     */
    val isLoading: Boolean get() = loading?.isActive() ?: false

    private var startTime: Long = 0

    init {
        AdSdkInitializer.initialize(context)
        // Used as the prefix of every log line and as the label passed to each request.
        name = "NativeAdLoader(\"$clientId\")@${hashCode()}"
        requester = AdRequestBuilder(context).apply {
            // A blank client ID throws IllegalArgumentException here, before any request is built.
            setClientId(requireNotNull(clientId.takeUnless { it.isBlank() }) { "Client ID is blank" })
            // The requester can ask whether the lifecycle is at least STARTED.
            setForegroundCondition { lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) }
        }
        adCache = NativeAdResponseParser()
        requestGuard = RequestGuard(context, clientId)
        if (Logger2.isEnabled()) {
            Logger2.verbose("$name is created.")
        }
    }

    fun cancelLoading() {
        if (isLoading) {
            // loading is cleared and the cancel is logged only when the job's cancel reports
            // success.
            loading?.takeIf { it.cancel() }?.let {
                loading = null
                Logger2.info("$name loading is finished. Loading canceled. [elapsed = ${elapsedMillis}ms]")
            }
        }
    }

    /**
     * Returns true when a load was started. Returns false, with no callback, when the owner is
     * destroyed or a job is still active. A count of zero or less throws.
     */
    fun load(count: Int, loadListener: AdLoadListener): Boolean {
        require(count > 0) { "Invalid Count: $count" }
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            Logger2.warn("$name owner is destroyed.")
            return false
        }
        if (isLoading) {
            Logger2.error("$name loading is already started.")
            return false
        }
        Logger2.debug("Request Native AD")
        Logger2.info("$name loading is started.")
        // Baseline for elapsedMillis in every later log line of this load.
        startTime = SystemClock.elapsedRealtime()

        // Any cache entry under this client ID that is not a CachedNativeAd is treated as no
        // cache.
        val cachedAd = AdCacheManager.Entry.get(clientId) as? CachedNativeAd
        val loadingJob = AdLoadingJob()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        // No cache, or a cache whose ads were already bound: request fresh ads, unless the guard
        // blocks. An unbound cache is served directly without a request.
        if (cachedAd == null || cachedAd.hasReadyAd()) {
            loadingJob.attach(
                scope.launch {
                    // When blocked, an existing cache is served even if its ads were already
                    // bound; with no cache, the load fails with NO_AD.
                    if (requestGuard.isBlocked()) {
                        if (cachedAd == null) {
                            onLoadingFailed(loadingJob, AdError.NO_AD.errorCode, "Request is blocked.", loadListener)
                            return@launch
                        }
                        if (Logger2.isEnabled()) {
                            Logger2.verbose("Request is blocked. Prepare cached native ad. [id = ${cachedAd.id}] [dsp = ${cachedAd.dsp}] [count = ${cachedAd.ads.size}/$count]")
                        }
                        loadCached(loadingJob, cachedAd, count, loadListener)
                        return@launch
                    }
                    requestGuard.reset()
                    val response = adCache.request(name, requester, count)
                    onAdRequestResponse(loadingJob, response, count, loadListener)
                }
            )
        } else {
            if (Logger2.isEnabled()) {
                Logger2.verbose("Native ad is cached. [id = ${cachedAd.id}] [dsp = ${cachedAd.dsp}] [count = ${cachedAd.ads.size}/$count]")
            }
            loadingJob.attach(
                scope.launch {
                    loadCached(loadingJob, cachedAd, count, loadListener)
                }
            )
        }
        // onLoadingSuccess and onLoadingFailed await this signal, so neither reports a result
        // before load reaches this point. An exception from completing it is ignored.
        try {
            loadingJob.startSignal().complete(Unit)
        } catch (ignored: Exception) {
        }
        // A job that has already finished is not kept, so isLoading stays false.
        loading = loadingJob.takeIf { it.isActive() }
        return true
    }

    private suspend fun loadCached(
        loadingJob: AdLoadingJob,
        cached: CachedNativeAd,
        count: Int,
        loadListener: AdLoadListener
    ) {
        // If no cached ad can load its bitmaps, the entry is dropped so the next load does not
        // serve it again.
        val binders = collectBinders(cached.ads)
        if (binders.isEmpty()) {
            AdCacheManager.Entry.remove(clientId, cached.id)
            onLoadingFailed(loadingJob, AdError.NO_AD.errorCode, "Preparing failed.", loadListener)
        } else {
            onLoadingSuccess(
                loadingJob,
                binders,
                "Cached native ad is loaded. [id = ${cached.id}] [dsp = ${cached.dsp}] [count = ${binders.size}/$count]",
                loadListener
            )
        }
    }

    private suspend fun onAdRequestResponse(
        loadingJob: AdLoadingJob,
        response: AdResponse,
        count: Int,
        loadListener: AdLoadListener
    ) {
        if (response is AdSuccessResponse) {
            val id = response.id
            val requestInfo = response.requestInfo
            // Each ad keeps its position in the response as its index.
            val ads = response.ads.mapIndexed { index, nativeAd ->
                NativeAdData.FACTORY.createNativeAdData(
                    requester.context,
                    clientId,
                    id,
                    index,
                    nativeAd,
                    requestInfo,
                    false
                )
            }
            requestGuard.update(requestInfo)
            AdEventLogger.logRequest(requester.context, requestInfo)
            // The entry and the log lines take the first ad's adId as their dsp value.
            val dsp = ads.first().adId
            if (Logger2.isEnabled()) {
                Logger2.verbose("$name receive native ad. [id = $id] [dsp = $dsp] [count = ${ads.size}/$count] [elapsed = ${elapsedMillis}ms]")
            }
            val binders = collectBinders(ads)
            if (binders.isNotEmpty()) {
                // The response is cached only when its request info gives a positive ttl. Each
                // ad's impression removes the entry, so ads that were shown are not served again.
                val ttl = requestInfo?.ttl
                if (ttl != null && ttl > 0) {
                    AdCacheManager.Entry.put(
                        clientId,
                        CachedNativeAd(id, dsp, ads, ttl)
                    )
                    for (ad in ads) {
                        ad.actionInfo.impressionEvent.addListener {
                            AdCacheManager.Entry.remove(clientId, id)
                        }
                    }
                }
                onLoadingSuccess(loadingJob, binders, "Native ad is loaded. [id = $id] [dsp = $dsp] [count = ${binders.size}/$count]", loadListener)
            } else {
                // Drops any entry under this response ID, since none of its ads could be prepared.
                AdCacheManager.Entry.remove(clientId, id)
                onLoadingFailed(loadingJob, AdError.NO_AD.errorCode, "Preparing failed.", loadListener)
            }
        } else if (response is AdErrorResponse) {
            // Only a NO_AD error updates the request guard and logs the request; the listener gets
            // the error code in every case.
            if (response.error == AdError.NO_AD) {
                response.requestInfo?.let { requestInfo ->
                    requestGuard.update(requestInfo)
                    AdEventLogger.logRequest(requester.context, requestInfo)
                }
            }
            onLoadingFailed(loadingJob, response.error.errorCode, "Request failed. [e = ${response.error.errorCode}, ${response.message}]", loadListener)
        }
    }

    /**
     * Loads bitmaps for all ads at once by merging one flow per ad. A slot is filled only when
     * that ad's load reports success, and collect returns after every flow has finished, so failed
     * ads leave null slots.
     */
    private suspend fun prepareBinders(nativeAds: List<NativeAdData>): Array<BitmapCache?> {
        val context = requester.context
        val bitmapCaches: Array<BitmapCache?> = arrayOfNulls(nativeAds.size)
        nativeAds
            .mapIndexed { index, adData ->
                val cache = BitmapCache(context)
                cache.load(adData).onEach { successful ->
                    if (successful) {
                        bitmapCaches[index] = cache
                    }
                }
            }
            .merge()
            .collect {}
        return bitmapCaches
    }

    /**
     * Keeps the response order and skips ads whose bitmaps failed. With three ads where the second
     * fails, the result holds binders for the first and third.
     */
    internal suspend fun collectBinders(nativeAds: List<NativeAdData>): List<NativeAdBinder> {
        val bitmapCaches = prepareBinders(nativeAds)
        val results: MutableList<NativeAdBinder> = mutableListOf()
        nativeAds.forEachIndexed { i, adData ->
            bitmapCaches[i]?.let { cache ->
                results.add(NativeAdBinder(lifecycle, adData, cache))
            }
        }
        return results
    }

    private suspend fun onLoadingSuccess(
        loadingJob: AdLoadingJob,
        binders: List<NativeAdBinder>,
        message: String,
        loadListener: AdLoadListener
    ) {
        // Nothing is reported if the start signal never arrives, or if the owner is destroyed by
        // then; loading is cleared only on the path that reports.
        if (loadingJob.awaitStart()) {
            if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                loading = null
                Logger2.info("$name loading is finished. $message [elapsed = ${elapsedMillis}ms]")
                // The listener must be a ContinuationAdLoadListener. Its continuation is resumed
                // only while still active, so a coroutine that was cancelled gets no value.
                val continuation = (loadListener as ContinuationAdLoadListener).continuation
                if (continuation.isActive) {
                    continuation.resumeWith(Result.success(binders))
                }
            }
        }
    }

    private suspend fun onLoadingFailed(
        loadingJob: AdLoadingJob,
        errorCode: Int,
        errorMessage: String,
        loadListener: AdLoadListener
    ) {
        if (loadingJob.awaitStart()) {
            if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                loading = null
                Logger2.info("$name loading is finished. $errorMessage [elapsed = ${elapsedMillis}ms]")
                val continuation = (loadListener as ContinuationAdLoadListener).continuation
                if (continuation.isActive) {
                    // The code travels as the exception message and is parsed back by the
                    // request-based load.
                    continuation.resumeWith(Result.failure(RuntimeException(errorCode.toString())))
                }
            }
        }
    }

    /**
     * Time since the latest call to the integer-count load recorded startTime.
     */
    private val elapsedMillis: Long
        get() = SystemClock.elapsedRealtime() - startTime

    companion object

}
