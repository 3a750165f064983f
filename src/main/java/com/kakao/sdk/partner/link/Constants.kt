/*
 * Keeps one package-internal string constant, TARGET_APP_KEY, for partner link code.
 */
package com.kakao.sdk.partner.link

internal object Constants {
    const val TARGET_APP_KEY = "target_app_key"
}
