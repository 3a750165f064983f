/*
 * Resolves a VAST ad response, given either as a URL or as raw XML, into a ResolvedVast by
 * following wrapper ads to the documents they point at. resolveRequest parses the root document
 * and hands it to WrapperChain. WrapperChain keeps inline ads, and for each wrapper ad it fetches
 * and parses the tag URI, recursing up to the request's maxRedirects depth. buildResolvedVast then
 * reports rejected or creative-less ads to their error URLs and the listener, numbers the rest as
 * a pod, and optionally converts them with the pre-optimization factory. The parse overloads run
 * this on a background executor, and one of them can keep results in a file cache keyed by the
 * request source's hash.
 */
package com.naver.ads.internal.video

import android.net.Uri
import android.os.SystemClock
import com.naver.ads.network.raw.HttpHeaders
import com.naver.ads.network.raw.HttpRequestProperties
import com.naver.ads.video.VastRequestSource
import com.naver.ads.video.VideoAdsRequest
import com.naver.ads.video.vast.ResolvedAd
import com.naver.ads.video.vast.ResolvedAdChoices
import com.naver.ads.video.vast.ResolvedCreative
import com.naver.ads.video.vast.ResolvedLinear
import com.naver.ads.video.vast.ResolvedVast
import com.naver.ads.video.vast.raw.Extension
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.util.Collections
import java.util.Queue
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory
import unnamed.AdError
import unnamed.AdErrorCode2
import unnamed.Assertions
import unnamed.BundleReader
import unnamed.EventLogger
import unnamed.ExecutorHolder
import unnamed.HttpCall
import unnamed.HttpCalls
import unnamed.HttpResponse
import unnamed.Pair2
import unnamed.ParcelableFileCache
import unnamed.PreOptimizationOptions
import unnamed.RawVast
import unnamed.VastListener
import com.naver.ads.internal.video.VastParser
import unnamed.VastRequestOptions
import unnamed.VastWrapper

/**
 * timeOffsetMillis is copied into every editable ad's pod info, and a non-null
 * preOptimizationOptions turns on the BaseSelectedAd conversion in buildResolvedVast.
 */
internal class VastResolver(
    private val timeOffsetMillis: Long = 0,
    private val preOptimizationOptions: PreOptimizationOptions? = null,
) : VastParser {
    /**
     * These three fields are overwritten at the start of every resolveRequest, so notifications
     * and error logs always refer to the most recent request on this instance.
     */
    private var requestSource: VastRequestSource? = null
    private var listener: VastListener? = null
    private var wrapperChain: WrapperChain? = null
    
    /**
     * Built on first use, and only the disk-cache branch of parse touches it.
     */
    private val vastCache: ParcelableFileCache<ResolvedVast> by lazy {
        ParcelableFileCache(ResolvedVast.CREATOR)
    }
    
    /**
     * The input is encoded with Kotlin's default UTF-8 and read by a pull parser with namespace
     * processing off, so prefixed tags keep their raw names. notifyParsedRaw runs inside the try
     * block, so an exception thrown by the listener is also reported as VAST_PARSING_ERROR.
     */
    @Throws(AdError::class)
    fun parseVastXml(xml: String, uri: Uri? = null, wrapperDepth: Int = 0): VastImpl {
    
        try {
            val inputByteStream: InputStream = ByteArrayInputStream(xml.toByteArray())
            inputByteStream.use { inputStream ->
                val parser: XmlPullParser = XmlPullParserFactory.newInstance().newPullParser()
                parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
                parser.setInput(inputStream, null)
                // Skips the prolog and whitespace to reach the first start tag, which
                // VastImpl.PARSER expects; a document with no element throws here.
                parser.nextTag()
                val vast = VastImpl.PARSER.parse(parser)
                notifyParsedRaw(vast, uri, wrapperDepth)
                return vast
            }
        } catch (throwable: Throwable) {
            throw AdError(AdErrorCode2.VAST_PARSING_ERROR, throwable.message, throwable)
        }
    }
    
    /**
     * Any failure during the request, whatever its cause, is rethrown as VAST_LOAD_TIMEOUT. The
     * fetched notification, with its elapsed time, is sent only on success.
     */
    @Throws(AdError::class)
    fun fetchVast(uri: Uri, vastLoadTimeout: Long, wrapperDepth: Int = 0, wrapper: VastWrapper? = null): HttpResponse {
        val parsedUri = Uri.parse(uri.toString())
        val startTime = SystemClock.uptimeMillis()
        notifyFetching(parsedUri, wrapperDepth, wrapper)
        try {
            val headers = HttpHeaders()
            // Connect and read timeouts are fixed at 10 s each. callTimeoutMillis only feeds the
            // check below; the overall bound comes from vastLoadTimeout, which is passed to
            // HttpCalls.execute.
            val connectTimeoutMillis = 10000
            val readTimeoutMillis = 10000
            val callTimeoutMillis = 0
            Assertions.checkGreaterThanZero(connectTimeoutMillis, "ConnectTimeoutMillis must be greater than 0.")
            Assertions.checkGreaterThanZero(readTimeoutMillis, "ReadTimeoutMillis must be greater than 0.")
            require(callTimeoutMillis >= 0) { "CallTimeoutMillis must be greater that or equal to 0." }
            val request = HttpRequestProperties(
                parsedUri,
                1,
                headers,
                null,
                connectTimeoutMillis,
                readTimeoutMillis,
                true,
                false,
                true
            )
                
            val response = HttpCalls.execute(HttpCall(request, emptyMap(), null), vastLoadTimeout)
            // Elapsed time is measured on the uptime clock, so a call started at 1000 ms and
            // finished at 1350 ms reports 350.
            notifyFetched(parsedUri, wrapperDepth, SystemClock.uptimeMillis() - startTime)
            return response
            
        } catch (throwable: Throwable) {
            throw AdError(AdErrorCode2.VAST_LOAD_TIMEOUT, throwable.message, throwable)
        }
    }
    
    /**
     * Fetch and parse errors arrive already wrapped by their callees, but readBody sits outside
     * both wrappers, so whatever it throws propagates unchanged. The uri and depth are forwarded
     * so listener callbacks can place the document in the chain.
     */
    @Throws(AdError::class)
    private fun loadAndParse(uri: Uri, vastLoadTimeout: Long, wrapperDepth: Int = 0, wrapper: VastWrapper? = null): VastImpl {
        val httpResponse = fetchVast(uri, vastLoadTimeout, wrapperDepth, wrapper)
        val response = HttpResponse.readBody(httpResponse)
        return parseVastXml(response, uri, wrapperDepth)
    }
    
    /**
     * Fires every error URL template with the ERRORCODE macro set to the numeric code as text, so
     * code 100 becomes "100". It then tells the listener and logs the error with the request
     * source attached.
     */
    private fun reportError(error: AdError, errorUrlTemplates: List<String>, extensions: List<Extension> = emptyList()) {
        val variables = Collections.singletonMap("ERRORCODE", error.errorCode.code.toString())
        VastTrackingHelper.sendAll(errorUrlTemplates, variables)
        listener?.let {
            it.onFailedToParse(error, extensions)
        }
        // For an XML source the whole document is logged; if no source has been set, "Unknown" is
        // logged.
        val source: String = when (val requestSource = requestSource) {
            is VastRequestSource.UriSource -> requestSource.uri.toString()
            is VastRequestSource.XmlSource -> requestSource.xml
            else -> {
                "Unknown"
            }
        }
        EventLogger.logError(2, error, Pair2("requestSource", source))
        
    }
    
    
    private fun notifyFetching(uri: Uri, wrapperDepth: Int, wrapper: VastWrapper?) {
        listener?.onFetching(uri, wrapperDepth, wrapper)
    }
    
    private fun notifyFetched(uri: Uri, wrapperDepth: Int, elapsedMillis: Long) {
        listener?.onFetched(uri, wrapperDepth, elapsedMillis)
    }
    
    private fun notifyParsedRaw(vast: VastImpl, uri: Uri?,  wrapperDepth: Int) {
        listener?.onParsedRawVast(vast, uri,  wrapperDepth)
    }
    
    /**
     * Must run off the main thread. The fields are assigned before parsing, so the fetching and
     * parsed-raw notifications for the root already reach this listener. The root is always depth
     * 0. options must be a VideoAdsRequest, or the cast throws ClassCastException.
     */
    @Throws(AdError::class)
    fun resolveRequest(
        requestSource: VastRequestSource,
        options: VastRequestOptions,
        listener: VastListener?
    ): ResolvedVast {
        Assertions.checkNotMainThread()
        this.requestSource = requestSource
        this.listener = listener
        this.wrapperChain = null
        
        val rootVast: VastImpl = when (requestSource) {
            is VastRequestSource.UriSource -> {
                loadAndParse(requestSource.uri,
                    (options as VideoAdsRequest).vastLoadTimeout
                )
            }
            is VastRequestSource.XmlSource -> {
                parseVastXml(requestSource.xml)
            }
        }
        
        // The chain is stored in the field before resolving, so it is reachable while wrappers are
        // still being followed.
        val chain = WrapperChain(rootVast, options)
        wrapperChain = chain
        return chain.resolve()
    }
    
    
    /**
     * Runs resolveRequest on the calling thread with no listener, so it returns or throws directly
     * and is bound by the same off-main-thread check.
     */
    @Throws(AdError::class)
    fun parseAsync(requestSource: VastRequestSource, options: VastRequestOptions): ResolvedVast {
        return resolveRequest(requestSource, options, null)
    }
   
    
    /**
     * The cache key is the string form of requestSource.hashCode(), so sources with equal hashes
     * share an entry. A hit calls onParsedResolvedVast synchronously on the caller's thread with
     * no progress callbacks. The catch wraps only exceptions thrown during this call, such as from
     * the cache lookup, as INTERNAL_ERROR.
     */
    override fun parse(
        requestSource: VastRequestSource,
        options: VastRequestOptions,
        listener: VastListener,
        enableDiskCache: Boolean
    ) {
    
        
        if (!enableDiskCache) {
            parse(requestSource, options, listener)
        } else {
            try {
                val key = requestSource.hashCode().toString()
                val cached = vastCache.get(key)
                if (cached != null) {
                    listener.onParsedResolvedVast(cached)
                } else {
                    // Progress callbacks are dropped on a miss, so a caller using the cache sees
                    // only the final result or failure.
                    val builder  = object : VastListener {
                        override fun onFetching(uri: Uri, wrapperDepth: Int, wrapped: VastWrapper?) {
                        
                        }
                        
                        override fun onFetched(uri: Uri, wrapperDepth: Int, delay: Long) {
                        
                        }
                        
                        override fun onParsedRawVast(
                            vast: RawVast,
                            uri: Uri?,
                            wrapperDepth: Int
                        ) {
                
                        }
                        
                        override fun onParsedResolvedVast(vast: ResolvedVast) {
                            // Stored before forwarding, so a later request for the same key is
                            // served from the cache even if the caller's listener throws.
                            vastCache.put(key, vast)
                            listener.onParsedResolvedVast(vast)
                        }
    
                        override fun onFailedToParse(
                            error: AdError,
                            extensions: List<Extension>
                        ) {
                            listener.onFailedToParse(error, extensions)
                        }
                    }
                    parse(requestSource, options, builder)
                }
            } catch (e: Exception) {
                throw AdError(AdErrorCode2.INTERNAL_ERROR, e.message, e)
            }
        }
    }
    
    
    /**
     * resolveRequest runs on the default executor and still sends progress callbacks to the
     * listener from that worker thread. The final result or failure is delivered on the serial
     * executor. Exceptions that are not AdError are wrapped, and failures carry no extensions.
     */
    fun parse(
        requestSource: VastRequestSource,
        options: VastRequestOptions,
        listener: VastListener
    ) {
        val executor = ExecutorHolder.getDefaultExecutor()
        val future = BundleReader.submit({ resolveRequest(requestSource, options, listener) }, executor)
    
        future.addOnSuccessListener({ vast -> listener.onParsedResolvedVast(vast) }, ExecutorHolder.getSerialExecutor())
    
        future.addOnFailureListener({ e: Exception ->
            listener.onFailedToParse(e as? AdError ?: AdError(e), emptyList())
        }, ExecutorHolder.getSerialExecutor())
    
    }
    
    
    /**
     * It is an inner class, so it uses the outer loadAndParse, reportError and
     * preOptimizationOptions. The limits are read from options once per request. accumulatedErrors
     * collects the error URLs of every wrapped response visited, and getErrorUrlTemplates lists
     * the root's URLs first.
     */
    inner class WrapperChain(
        private val rootVast: VastImpl,
        private val options: VastRequestOptions
    ) {
        private val maxWrapperDepth: Int = (options as VideoAdsRequest).maxRedirects
        private var allowMultipleAds : Boolean = (options as VideoAdsRequest).allowMultipleAds
        private val loadTimeoutMillis = (options as VideoAdsRequest).vastLoadTimeout
        /**
         * Only the root's version is kept; the version rule in resolveWrapper and the final result
         * both use it, whatever the nested documents declare.
         */
        private val vastVersion = rootVast.version
        private val rootErrors: List<String> = rootVast.errors
        val accumulatedErrors: MutableList<String> = mutableListOf()
        
        private fun getErrorUrlTemplates(): List<String> = rootErrors + accumulatedErrors
        
        
        /**
         * The root is collected at depth 0 with wrapper following enabled; the request's
         * allowMultipleAds applies only at this level.
         */
        fun resolve(): ResolvedVast {
            val ads = collectAds(
                inputVast = rootVast,
                wrapperDepth = 0,
                followAdditionalWrappers = true,
                allowMultipleAds = allowMultipleAds
            )
            return buildResolvedVast(ads)
        }
    
        /**
         * The depth limit is checked before the follow flag, and both before any network call.
         * With maxRedirects 3, wrappers found at depths 0, 1 and 2 are fetched into depths 1, 2
         * and 3, and a wrapper found at depth 3 is rejected. A failed fetch or parse becomes a
         * rejection rather than an exception, so other ads are still resolved.
         */
        private fun resolveWrapper(
            ad: Ad,
            wrapperDepth: Int,
            followAdditionalWrappers: Boolean
        ): List<AdBuilder> {
            // resolveAds calls this only when wrapper is non-null.
            val wrapper = ad.wrapper!!
            
            if (wrapperDepth >= maxWrapperDepth) {
                return listOf(AdBuilder.Rejected(
                    wrapper,
                    AdError(1, AdErrorCode2.VAST_TOO_MANY_REDIRECTS, "Wrapper too many redirect.")
                ))
            }
            
            if (!followAdditionalWrappers) {
                return listOf(AdBuilder.Rejected(
                    wrapper,
                    AdError(
                        1,
                        AdErrorCode2.VAST_EMPTY_RESPONSE,
                        "FollowAdditionalWrappers is false. any wrappers received is ignored."
                    )
                ))
            }
            
            val newDepth = wrapperDepth + 1
            
            val nextVast = try {
                loadAndParse(Uri.parse(wrapper.vastAdTagUri), loadTimeoutMillis, newDepth, wrapper)
            } catch (error: AdError) {
                return listOf(AdBuilder.Rejected(wrapper, error))
            }
            
            // The nested document follows further wrappers only if this wrapper's own attribute
            // allows it.
            val wrapperFallbackOnNoAd = wrapper.followAdditionalWrappers
            // Responses older than VAST 3.0 always allow multiple ads; otherwise the wrapper decides.
            val allowMultipleAdsForNoAd = if ((options as VideoAdsRequest).allowMultipleAds) {
                // For example, with multiple ads allowed and a root version of "2.0" the result is
                // true, while "4.1", a null version or an unparseable version falls back to
                // wrapper.allowMultipleAds.
                vastVersion?.toFloatOrNull()?.takeIf { it < 3.0f }?.let { true } ?: wrapper.allowMultipleAds
            } else {
                false
            }
            val results = collectAds(
                inputVast = nextVast,
                wrapperDepth = newDepth,
                followAdditionalWrappers = wrapperFallbackOnNoAd,
                allowMultipleAds = allowMultipleAdsForNoAd
            )
            
            if (results.isEmpty()) {
                return listOf(AdBuilder.Rejected(
                    wrapper,
                    AdError(
                        1,
                        AdErrorCode2.VAST_EMPTY_RESPONSE,
                        "No ads returned by the wrappedResponse."
                    )
                ))
            }
    
            // Recursion unwinds from the innermost document, so each builder records its wrappers
            // innermost first, then outward.
            results.forEach {  it.addWrapperAd(ad) }
            return results
        }
        /**
         * Input order is kept. An ad carrying both inline and wrapper content is treated as
         * inline, and an ad with neither is dropped without a report.
         */
        fun resolveAds(
            ads: List<Ad>,
            wrapperDepth: Int,
            followAdditionalWrappers: Boolean
        ): List<AdBuilder> {
            
            val results = mutableListOf<AdBuilder>()
            
            for (item in ads) {
                when {
                    item.inLine != null -> {
                        results.add(AdBuilder.Resolved(item))
                    }
                    item.wrapper != null -> {
                        results.addAll(resolveWrapper(item, wrapperDepth, followAdditionalWrappers))
                    }
                }
                
            }
            
            return results
        }
        
    
    
        /**
         * The match against rootVast uses equals. Grouping via AdGroup.toQueue applies only to the
         * root, and every other document adds its error URLs to accumulatedErrors when it is
         * collected.
         */
        private fun collectAds(
            inputVast: VastImpl,
            wrapperDepth: Int,
            followAdditionalWrappers: Boolean,
            allowMultipleAds: Boolean
        ): List<AdBuilder> {
            // Only the root response is grouped; wrapped responses contribute their error URLs.
            val queue: Queue<AdGroup>? = when (inputVast) {
                rootVast -> AdGroup.toQueue(inputVast.ads)
                else -> {
                    accumulatedErrors += inputVast.errors
                    null
                }
            }
            val ads = ArrayList<Ad>()
            // With multiple ads allowed, every ad of every group is taken in queue order.
            // Otherwise only the first ad of the first group, or of the document, is taken, and an
            // empty source yields no ads.
            if (allowMultipleAds) {
                if (queue != null) {
                    for (t in queue) {
                        ads.addAll(t.ads)
                    }
                } else {
                    ads.addAll(inputVast.ads)
                }
            } else {
                if (queue != null) {
                    queue.poll()?.ads?.getOrNull(0)?.let { ads += it }
                } else {
                    inputVast.ads.getOrNull(0)?.let { ads += it }
                }
            }
            
            return resolveAds(ads, wrapperDepth, followAdditionalWrappers)
        }
        
        /**
         * Only icons of linear creatives are searched, and only the first icon whose program is
         * "AdChoices" counts. If that icon has no click-through URL, later icons are not tried and
         * the request's alternativePrivacyUrl is used instead, with no tracking URLs; otherwise
         * the result is null.
         */
        fun buildAdChoices(creatives: List<ResolvedCreative>): ResolvedAdChoices? {
            val icons = creatives.asSequence()
                .filterIsInstance<ResolvedLinear>()
                .flatMap { it.icons.asSequence() }
            val adIcon = icons.firstOrNull { it.program == ADCHOICES_PROGRAM }
            if (adIcon?.clickThroughUrlTemplate != null) {
                return ResolvedAdChoices(
                    requireNotNull(adIcon.clickThroughUrlTemplate),
                    adIcon.clickTrackingUrlTemplates
                )
            }
    
            val alternativeUrl = (options as VideoAdsRequest).alternativePrivacyUrl
            if (alternativeUrl != null) {
                return ResolvedAdChoices(
                    requireNotNull(alternativeUrl),
                    emptyList()
                )
            }
            return null
        }
        
        
        /**
         * Each builder is built first. A completely empty list triggers one empty-response report
         * to the chain-level URLs. Otherwise each rejected entry is reported with its own URLs
         * followed by the chain-level ones, and resolved ads without creatives are reported and
         * removed.
         */
        fun buildResolvedVast(resolvedOrRejectedAdBuilders: List<AdBuilder>): ResolvedVast {
            val resolvedOrRejectedAds = resolvedOrRejectedAdBuilders.map{
                it.build()
            }.toList()
            
            val resolvedAds = resolvedOrRejectedAds.filterIsInstance<ResolvedAd>().toMutableList()
            // Rejected builders build into VastElementInfo, whose tag holds the AdError that is
            // reported.
            val rejectedAds = resolvedOrRejectedAds.filterIsInstance<VastElementInfo>()
            if (resolvedOrRejectedAds.isEmpty()) {
                reportError(
                    AdError(
                        1, AdErrorCode2.VAST_EMPTY_RESPONSE, "No VAST response after one or more Wrappers."
                    ),
                    getErrorUrlTemplates()
                )
            } else {
                rejectedAds.forEach {
                    reportError(
                        error = it.tag,
                        errorUrlTemplates = it.errorUrlTemplates + getErrorUrlTemplates(),
                        extensions = it.extensions
                    )
                }
                // Removal goes through the iterator because resolvedAds is modified while it is
                // traversed.
                val iterator = resolvedAds.iterator()
                while (iterator.hasNext()) {
                    val ad = iterator.next()
                    if (ad.creatives.isEmpty()) {
                        reportError(
                            error = AdError(
                                1, AdErrorCode2.VAST_EMPTY_RESPONSE, "Empty creatives after one or more Wrappers."
                            ),
                            errorUrlTemplates = ad.errorUrlTemplates + getErrorUrlTemplates(),
                            extensions = ad.extensions
                        )
                        iterator.remove()
                    }
                }
            }
            
            
            // Pod numbering uses the list after creative-less ads were removed: if three ads
            // resolved and one was empty, the remaining two become 1 of 2 and 2 of 2. Ads that are
            // not Editable pass through without pod info or ad choices.
            val selectedAds = resolvedAds.mapIndexed { index, it ->
                
                if (it is ResolvedAdImpl.Editable) {
                    val adPodInfo = ResolvedAdPodInfoImpl(
                        index + 1,
                        resolvedAds.size,
                        timeOffsetMillis
                    )
                    
                    it.setAdPodInfo(adPodInfo)
                    it.setAdChoices(buildAdChoices(it.creatives))
                }
                
                // If conversion throws, the error is reported to that ad's URLs and the chain's,
                // and the unconverted ad is kept in its place.
                if (preOptimizationOptions != null) {
                    val selectedAd = try {
                        BaseSelectedAd.FACTORY.createAd(it, (options as VideoAdsRequest).vastMacros, preOptimizationOptions)
                        
                    } catch (e: Throwable) {
                        reportError(
                            AdError(e),
                            it.errorUrlTemplates + getErrorUrlTemplates(),
                            it.extensions
                        )
                        null
                    }
                    if (selectedAd != null) {
                        return@mapIndexed selectedAd
                    }
                }
                it
            }.toList()
            // Error URLs here are the chain-level list only: the root's plus those of every
            // wrapped document visited.
            return ResolvedVast(
                selectedAds,
                getErrorUrlTemplates(),
                vastVersion
            )
        }
        
    }
    
    
    companion object {
        /**
         * Matched against each linear icon's program field in buildAdChoices.
         */
        const val ADCHOICES_PROGRAM = "AdChoices"
        const val CACHE_FOLDER_NAME = "gfp_vast_cache"
    }
    
}
