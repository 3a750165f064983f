/*
 * Holds a native ad layout's container view, media view and ad unit id. The bound
 * TalkNativeAdBinder is kept as a tag on the container view.
 */
package com.kakao.adfit.ads.talk

import android.widget.FrameLayout
import com.kakao.adfit.ads.R
import androidx.annotation.Keep

@Keep
class TalkNativeAdLayout {

    internal var name: String = ""
        private set

    internal var adUnitId: String? = null
        set(value) {
            // name is rebuilt only when the id changes; a null id gives
            // TalkNativeAdLayout("unknown")@ followed by the container's hash code. containerView
            // must therefore be set before adUnitId.
            if (field != value) {
                field = value
                name = "TalkNativeAdLayout(\"${field ?: "unknown"}\")@${containerView.hashCode()}"
            }
        }

    var binder: TalkNativeAdBinder?
        get() = containerView.getTag(R.id.adfit_binder) as? TalkNativeAdBinder
        internal set(value) {
            containerView.setTag(R.id.adfit_binder, value)
        }

    lateinit var containerView: FrameLayout
        private set

    var containerViewClickable: Boolean = false
        private set

    lateinit var mediaAdView: TalkMediaAdView
        private set

    @Keep
    class Builder
}
