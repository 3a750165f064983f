/*
 * ObleRiaView is an abstract ViewGroup that shows ad content inside one container, obleRiaLayout,
 * which is its only direct child. addView, removeView, removeAllViews, measuring and layout are
 * all passed on to that container. loadAd checks SDK state and the placement code, registers the
 * lifecycle observer, and then launches the request through ObleRiaApiClient. onResponse records
 * AdInfo from the response, and reportError sends failures to the listener. computeSize scales a
 * requested size to fit the display, and reset clears the per-ad state so the view can be reused.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.obleria.sdk.model.response.ObleRiaResponse
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 *
 * {@link ObleRiaView} 는 API 요청을 통해 광고 데이터를 가져와 UI에 표시하는 역할
 * {@link ObleRiaView} 하위 객체에서 구체적인 광고 View를 구현
 */
internal abstract class ObleRiaView(
    context: Context
) : ViewGroup(context, null, 0, 0) {
    /**
     * Read by onMeasure to decide visibility and width, and cleared by reset.
     */
    open var adSize: AdSizeSpec? = null
    open var partnerRadius: Float = 0f

    /**
     * 광고 뷰 비율을 유지할지 여부를 반환합니다. true면 비율을 유지 합니다.
     */

    open val isResizable: Boolean
        get() = true
    /**
     * {@link ObleRiaView}는 네스트 광고 {@link ViewGroup}의 루트가 됩니다.
     */
    internal open var obleRiaLayout: ViewGroup = FrameLayout(context)

    internal var response: ObleRiaResponse? = null
    internal var theme: ThemeMode? = null
    /**
     * The getter falls back to AnalyticsConfig.fontSizeUnit only while the stored value is null,
     * which holds until the first assignment because the initializer bypasses the setter. The
     * setter keeps only 1 or 2 and turns anything else, including null, into 2; for example,
     * setFontSizeUnit(5) stores 2.
     */
    internal var fontSizeUnit: Int? = null
        get() = field ?: AnalyticsConfig.fontSizeUnit
        set(value) {
            field = if (value == 1 || value == 2) value
            else 2
        }

    var visibilityFlag: Boolean = false

    /**
     * Written only by setAdInfo from a response's first creative.
     */
    var adInfo: AdInfo? = null
        private set

    var placementCode: String? = null
    var adListener: AdListener? = null
    private val maxNumberOfAds = AtomicInteger(1)
    /**
     * init seeds the key "isLoading" with false.
     */
    private val stateMap = ConcurrentHashMap<String, Boolean>()
    /**
     * This may resolve to null, and then the observer is neither added in loadAd nor removed in
     * reset.
     */
    private val lifecycle: LifecycleHolder? by lazy { LifecycleFactory(context).invoke() }
    internal var shouldLogImpression = true

    internal var shouldLogClick = true

    /**
     * Registered in loadAd after the SDK checks pass and removed in reset.
     */
    internal open val lifecycleEventObserver: LifecycleObserver2 by lazy { UiStateFactory(this) }

    init {
        // Calls super.addView because addView is overridden to redirect children into
        // obleRiaLayout. It must be the only direct child.
        super.addView(
            obleRiaLayout, createLayoutParams(this, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // The container stays hidden until onMeasure finds content with an accepted width.
        obleRiaLayout.visibility = INVISIBLE
        stateMap["isLoading"] = false
    }

    /**
     * With this empty default, loadAd's mapping yields a null spec code unless a subclass returns
     * one of the two mapped names.
     */
    internal open val creativeSpecCodeKey: String
        get() = ""


    // 서버에서 광고 정보를 가져오거나 가져온 결과를 처리
    abstract suspend fun fetchAd(response: ObleRiaResponse): Boolean

    /**
     * 광고 표시를 허용하는 응답인지 검증한다.
     * @return 광고를 표시해도 문제 없으면 true, 안 되면 false
     */
    abstract fun isAdValid(response: ObleRiaResponse): Boolean?

    final override fun addView(child: View?) {
        // Null children are ignored, and the rest go into the container rather than into this
        // view.
        child?.let { obleRiaLayout.addView(it) }
    }

    final override fun onLayout(
        changed: Boolean,
        l: Int,
        t: Int,
        r: Int,
        b: Int
    ) {
        obleRiaLayout.layout(l, t, r, b)
    }


    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Re-attaches the container if something detached it, so measureChild below always acts on
        // a child of this view.
        if (obleRiaLayout.parent == null) {
            super.addView(
                obleRiaLayout,
                createLayoutParams(this, LayoutParams.MATCH_PARENT)
            )
        }

        measureChild(obleRiaLayout, widthMeasureSpec, heightMeasureSpec)

        // 광고 View가 준비된 후에만 INVISIBLE을 해제
        val areValidViews = obleRiaLayout.measuredWidth == measuredWidth ||
                (obleRiaLayout.measuredWidth == adSize?.widthFor(context))
        // This compares against this view's measuredWidth from the previous pass, because
        // setMeasuredDimension runs later in this method. Once the container is VISIBLE, this
        // check is skipped.
        if (obleRiaLayout.visibility != VISIBLE && obleRiaLayout.childCount != 0 && areValidViews) {
            obleRiaLayout.visibility = VISIBLE
        }

        if (isResizable) {
            val size =  MeasureSpec.getSize(widthMeasureSpec)
            val mode = MeasureSpec.getMode(widthMeasureSpec)
            val currentAdSize = adSize
            // An adSize with no fixed ratio, width or height uses the container's width.
            // Otherwise, an EXACTLY or AT_MOST spec takes the spec size, so AT_MOST 1080 gives
            // 1080 even when the container measured 720. UNSPECIFIED falls back to the container's
            // width. Height always comes from the container.
            val desiredWidth = when {
                currentAdSize != null && !currentAdSize.hasFixedRatio() && !currentAdSize.hasFixedWidth() &&
                        !currentAdSize.hasFixedHeight() -> obleRiaLayout.measuredWidth
                mode == MeasureSpec.EXACTLY || mode == MeasureSpec.AT_MOST -> size
                else -> obleRiaLayout.measuredWidth
            }

            setMeasuredDimension(desiredWidth, obleRiaLayout.measuredHeight)
        } else {
            setMeasuredDimension(obleRiaLayout.measuredWidth, obleRiaLayout.measuredHeight)
        }
    }

    /**
     * Only the container's children are removed; the container itself stays attached.
     */
    final override fun removeAllViews() {
        obleRiaLayout.removeAllViews()
    }

    final override fun removeView(view: View?) {
        obleRiaLayout.removeView(view)
    }


    fun loadAd(
        deviceInfo: DeviceInfo4
    ) {
        theme = null

        val mappedStyle = creativeSpecCodeKey
        // "2" and "6" go to the request as given, and every other key sends null.
        val specCode = when (mappedStyle) {
            "ObleRiaPopupAdView" -> "2"
            "ObleRiaCardBannerAdView" -> "6"
            else -> null
        }

        // Fails with code 1000 before the observer is registered and before any request is made.
        if (!ReporterProvider.isSdkInitialized() || this.placementCode == null) {
            this.adListener?.onAdFailed(StatusInfo(1000, "SDK is not initialized"))
            return
        }
        lifecycle?.addObserver(lifecycleEventObserver)

        // launch returns at once, and the request runs in CoroutineConfig's scope and context.
        CoroutineConfig.scope().launch(CoroutineConfig.context()) {
            ObleRiaApiClient.requestAd(this@ObleRiaView, specCode, deviceInfo)
        }
    }

    internal fun onResponse(response: ObleRiaResponse) {
        setAdInfo(response)
    }

    /**
     * 광고 요청 실패 시 호출 될 수 있음.
     */
    internal suspend fun reportError(e: Throwable) {
        // An ApiException keeps its own status code, while every other throwable becomes 9999 with
        // its message, or "Unknown" when the message is null.
        val errorCode: StatusInfo =
            if (e is ApiException) StatusInfo(e.statusInfo.code, e.statusInfo.toString())
            else StatusInfo(9999, e.message ?: "Unknown")
        // The listener is always called on the callback dispatcher, whatever thread the error
        // arrived on.
        withContext(CoroutineConfig.callbackDispatcher) {
            adListener?.onAdFailed(errorCode)
        }
        ReporterProvider.exceptionReporter()?.reportCaughtException(e as Exception, null)
    }


    /**
     * adInfo, theme, fontSizeUnit and the stateMap entries are not cleared here.
     */
    open fun reset() {
        response = null
        placementCode = null
        adListener = null
        adSize = null
        shouldLogImpression = true
        shouldLogClick = true
        lifecycle?.removeObserver(lifecycleEventObserver)
        obleRiaLayout.removeAllViews()
        obleRiaLayout.setBackgroundColor(Color.TRANSPARENT)
    }

    fun computeAdSize(requestedSpecs: AdSizeSpec, currentRatio: Double?): Pair<Int, Int> {
        return computeSize(
            requestedSpecs.widthFor(context),
            requestedSpecs.heightFor(context),
            currentRatio,
            requestedSpecs.hasFixedRatio()
        )
    }

    /**
     * 플레이스 홀더의 W/H 및 ratio 적용 가능 여부에 따라 최종 픽셀 W/H를 찾아낸다.
     * @return ([width], [height])
     */
    fun computeSize(
        logicalWidth: Int,
        logicalHeight: Int,
        currentRatio: Double?,
        requestedRatio: Boolean?
    ): Pair<Int, Int> {
        val maxWidth = deviceWidth
        val maxHeight = deviceHeight

        // With a requested ratio and a known currentRatio, the view's current width is used
        // instead of logicalWidth; for example, width 1000 with ratio 0.5 gives 1000x500.
        val (newLogicalWidth, newLogicalHeight) = if (requestedRatio == true && currentRatio != null) {
            val newHeightByWidth = (width * currentRatio).toInt()
            width to newHeightByWidth
        } else logicalWidth to logicalHeight
        // 요청한 W/H에 따라 다시 계산한다.
        return when {
            !isResizable -> newLogicalWidth to newLogicalHeight
            // 가로형인 경우
            newLogicalWidth > newLogicalHeight && newLogicalWidth > maxWidth -> {
                // In the landscape case, a device of 1080x2000 and a request of 1200x600 give 1080
                // * 0.5 = 540, so the result is 1080x540.
                val newHeight = (maxWidth * (newLogicalHeight / newLogicalWidth.toFloat())).toInt()
                if (newHeight <= maxHeight) (maxWidth to newHeight)
                else (maxWidth to maxHeight)
            }
            // 세로형인 경우
            newLogicalHeight > newLogicalWidth && newLogicalHeight > maxHeight -> {
                // In the portrait case, a device of 1080x1920 and a request of 600x2400 give 1920
                // * 0.25 = 480, so the result is 480x1920.
                val newWidth = (maxHeight * (newLogicalWidth / newLogicalHeight.toFloat())).toInt()
                if (newWidth <= maxWidth) (newWidth to maxHeight)
                else (maxWidth to maxHeight)
            }
            // 같이 축소
            newLogicalWidth == newLogicalHeight && (newLogicalWidth > maxWidth || newLogicalHeight > maxHeight) -> {
                // A square that exceeds either display side shrinks to the shorter display side.
                val side = minOf(maxWidth, maxHeight)
                side to side
            }
            else -> newLogicalWidth to newLogicalHeight
        }
    }

    private val deviceHeight: Int
        get() = context.resources.displayMetrics.heightPixels

    private val deviceWidth: Int
        get() = context.resources.displayMetrics.widthPixels

    fun setFontSizeUnit(fontSizeUnit: Int) {
        this.fontSizeUnit = fontSizeUnit
    }

    fun setMaxNumberOfAds(number: Int) {
        // Values are clamped, so 0 becomes 1 and 150 becomes 99.
        val validNumber = number.coerceIn(1, 99)
        maxNumberOfAds.set(validNumber)
    }

    /**
     * When shouldNotify is true, each click URL is tracked with the listener's onAdClicked as
     * callback, or a no-op if there is no listener. Otherwise only onAdDismissed fires, and
     * nothing is tracked.
     */
    fun notifyClick(clickUrls: List<String>?, shouldNotify: Boolean) {
        if (shouldNotify) {
            trackUrls(
                clickUrls, adListener?.let { listener -> listener::onAdClicked }
                    ?: { _: Boolean -> }
            )
        } else {
            adListener?.onAdDismissed()
        }
    }


    /**
     * @param greymail 이벤트 URL 호출.
     */
    fun trackUrls(
        greymail: List<String>?,
        adServer: (Boolean) -> Unit
    ) {
        // A null list tracks nothing, and each URL gets its own call with the same callback.
        greymail?.forEach { url ->
            TrackingEvents.track(url, placementCode, adServer)
        }
    }

    private fun setAdInfo(response: ObleRiaResponse) {
        // Only the first creative is read, and adInfo is replaced only when all four ids are
        // non-null; otherwise the earlier value stays.
        response.creatives?.get(0)?.let { creative ->
            if (creative.adId != null && creative.adGroupId != null && creative.campaignId != null &&
                creative.adProductId != null
            ) {
                adInfo = AdInfo(
                    adProductId = creative.adProductId,
                    campaignId = creative.campaignId,
                    adGroupId = creative.adGroupId,
                    adId = creative.adId
                )
            }
        }
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }



    companion object {
        const val DEFAULT_FLAGS = 0
        /**
         * The height is always WRAP_CONTENT. Called with an ObleRiaView, this matches neither
         * FrameLayout nor LinearLayout, so it returns plain ViewGroup.LayoutParams.
         */
        fun createLayoutParams(
            viewGroup: ViewGroup, width: Int
        ): ViewGroup.LayoutParams = when (viewGroup) {
            is FrameLayout -> FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            is LinearLayout -> LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            else -> ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
