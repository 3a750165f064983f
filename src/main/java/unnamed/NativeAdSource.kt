/*
 * Loads one native ad per call through a NativeAdLoader, and keeps the last loader and its unit id
 * so repeat requests for the same unit reuse it. A different unit id cancels the old loader before
 * creating a new one. cancel forgets both, so the next call always builds a fresh loader.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.kakao.adfit.ads.media.NativeAdBinder
import com.kakao.adfit.ads.media.NativeAdLoader

class NativeAdSource(
    private val context: Context,
    private val sdkConfig: Lifecycle,
    ra: MultiModeHolder
) : AdSource {

    private var loader: NativeAdLoader? = null
    private var adUnitId: String? = null

    override suspend fun loadNativeAd(unitId: String, options: AdOptions, handler: AdEventHandler): Any? {
        // 같은 광고 단위 id면 기존 loader를 다시 쓴다
        val reuseLoader = loader?.takeIf { adUnitId == unitId }
        when (reuseLoader) {
            null -> {
                loader?.cancelLoading()
                val created = NativeAdLoader(this.context, this.sdkConfig, unitId)
                loader = created
                this.adUnitId = unitId
                // mapCatching turns an empty result or a first element that is not a
                // NativeAdBinder into a failure, which is returned as ErrorResult.
                val ax = requestAds(created, 1).mapCatching { NativeAdHolder(it.first() as NativeAdBinder) }
                var fail = ax.exceptionOrNull()
                if (fail == null) return WrappedNode(ax.getOrThrow())
                return ErrorResult(fail)
            }
            else -> {
                val loader = reuseLoader
                val ax = requestAds(loader, 1).mapCatching { NativeAdHolder(it.first() as NativeAdBinder) }
                var fail = ax.exceptionOrNull()
                if (fail == null) return WrappedNode(ax.getOrThrow())
                return ErrorResult(fail)
            }
        }
    }
    override fun cancel() {
        loader?.cancelLoading()
        loader = null
        adUnitId = null
    }
}
