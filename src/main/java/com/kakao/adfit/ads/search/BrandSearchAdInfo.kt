/*
 * Abstract ad-info type with nested Image and Button types, subclassable only inside this module.
 */
package com.kakao.adfit.ads.search

import androidx.annotation.Keep

@Keep
abstract class BrandSearchAdInfo internal constructor() {

    @Keep
    abstract class Image internal constructor()

    @Keep
    abstract class Button internal constructor()
}
