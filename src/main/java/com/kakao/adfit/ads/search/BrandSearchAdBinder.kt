/*
 * Wraps one loaded native ad for display. At construction it builds the ad info and a renderer
 * from that ad, and keeps only a weak reference to the owning lifecycle. It tracks the current
 * layout binding so that unbind can detach it. The click and private-event listeners can be read
 * from outside, but their setters are private.
 */
package com.kakao.adfit.ads.search

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import com.kakao.adfit.ads.OnPrivateAdEventListener
import com.kakao.adfit.d.LayoutBinding
import com.kakao.adfit.d.NativeAd
import com.kakao.adfit.d.NativeAdInfo
import com.kakao.adfit.d.NativeAdRenderer
import com.kakao.adfit.n.AdLogger
import androidx.annotation.Keep
import java.lang.ref.WeakReference

@Keep
class BrandSearchAdBinder internal constructor(
    context: Context,
    lifecycle: Lifecycle,
    private val nativeAd: NativeAd,
) {
    /**
     * Appending hashCode() keeps log lines from different binders apart, even when the ad part of
     * the tag is the same.
     */
    private val tag = "BrandSearch${nativeAd.p()}@${hashCode()}"

    private val adInfo: BrandSearchAdInfo = NativeAdInfo(nativeAd)

    private val renderer: NativeAdRenderer = NativeAdRenderer(context, nativeAd)

    /**
     * Because this is a weak reference, the binder does not keep the lifecycle reachable through
     * this field.
     */
    private val lifecycleRef: WeakReference<Lifecycle> = WeakReference(lifecycle)
    /**
     * This is null while nothing is bound, and unbind resets it to null.
     */
    private var layoutBinding: LayoutBinding? = null

    @Keep
    /**
     * @suppress
     */
    var adClickListener: AdClickListener? = null
        private set

    @Keep
    /**
     * @suppress
     */
    var privateAdEventListener: OnPrivateAdEventListener? = null
        private set

    init {
        AdLogger.a("$tag is created.")
    }

    /**
     * The field is cleared before detaching, so a repeated call finds null and does nothing.
     */
    fun unbind() {
        val binding = layoutBinding
        if (binding != null) {
            this.layoutBinding = null

            val container = binding.b()
            // Passing null removes the binder tag from the container, so the container no longer
            // refers to this binder.
            container.setBinder(null)

            binding.c()

            AdLogger.a("$tag is unbound. [layout = ${binding.b().name}]")
        }
    }

    @Keep
    interface AdClickListener {
        fun onAdClicked(binder: BrandSearchAdBinder, view: View)
    }


}
