/*
 * Holds a button's text, landing URI and click-tracking value, all optional strings.
 */
package com.kakao.tv.player.model.katz

import com.squareup.moshi.JsonClass

@JsonClass(
  generateAdapter = true
)
class KatzActionButton(
    val buttonText: String? = null,
    val landingUri: String? = null,
    val clickTracking: String? = null
)
