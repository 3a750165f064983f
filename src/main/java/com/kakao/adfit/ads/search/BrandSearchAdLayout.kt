/*
 * Holds a layout name and a view container. setBinder stores a binder, or null to clear it, as a
 * tag on that container under R.id.adfit_binder.
 */
package com.kakao.adfit.ads.search

import android.view.ViewGroup
import com.kakao.adfit.ads.R
import androidx.annotation.Keep

@Keep
class BrandSearchAdLayout internal constructor(
    builder: Builder
) {

    internal lateinit var name: String
        private set
    private lateinit var container: ViewGroup

    internal fun setBinder(binder: BrandSearchAdBinder?) = container.setTag(R.id.adfit_binder, binder)

    @Keep
    class ImageResIds private constructor()

    @Keep
    class Builder private constructor() {

    }
}
