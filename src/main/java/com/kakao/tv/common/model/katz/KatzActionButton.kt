/*
 * Holds optional button text, landing URI and click tracking strings.
 */
package com.kakao.tv.common.model.katz

import androidx.annotation.Keep

@Keep
internal class KatzActionButton(
    val buttonText: String? = null,
    val landingUri: String? = null,
    val clickTracking: String? = null
)
