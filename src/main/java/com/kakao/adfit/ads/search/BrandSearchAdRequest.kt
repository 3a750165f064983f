/*
 * Request type built from a Builder whose constructor is private.
 */
package com.kakao.adfit.ads.search

import androidx.annotation.Keep

@Keep
class BrandSearchAdRequest internal constructor(
    builder: Builder
) {



    @Keep
    class Builder private constructor() {

    }
}
