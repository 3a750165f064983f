/*
 * Holds one required, mutable URL string with no default value.
 */
package com.kakao.tv.common.model.katz

import androidx.annotation.Keep

@Keep
internal data class KatzPit(var url: String)
