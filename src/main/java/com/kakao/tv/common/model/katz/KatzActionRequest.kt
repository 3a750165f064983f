/*
 * Holds one URL string for an action request, empty by default.
 */
package com.kakao.tv.common.model.katz

import androidx.annotation.Keep

@Keep
internal class KatzActionRequest(val url: String = "")
