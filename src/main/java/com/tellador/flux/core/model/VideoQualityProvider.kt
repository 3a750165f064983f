/*
 * Holds one shared, mutable video quality selection that starts as ADAPTIVE.
 */
package com.tellador.flux.core.model

object VideoQualityProvider {

    var current: VideoQuality = VideoQuality.ADAPTIVE
}
