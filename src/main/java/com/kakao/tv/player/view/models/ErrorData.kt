/*
 * Error display data: button type, message, and an optional link label and link.
 */
package com.kakao.tv.player.view.models

data class ErrorData(
        val buttonType: Int,
        val errorMessage: String,
        val linkLabel: String? = null,
        val link: String? = null
)
