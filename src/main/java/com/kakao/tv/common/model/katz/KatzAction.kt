/*
 * Holds an action's id, content type string and optional button details.
 */
package com.kakao.tv.common.model.katz

import androidx.annotation.Keep

@Keep
internal class KatzAction(
    val id: Long = 0,
    val contentType: String? = "",
    val actionButton: KatzActionButton?
)
