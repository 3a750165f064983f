package net.daum.android.daum.util.ext

import android.net.Uri
import net.daum.android.daum.data.DaumCSInfo

fun String?.isHomeUrl(): Boolean {
    return when {
        this.isNullOrEmpty() -> false
        else -> Regex("(?:https?:\\/\\/)?(?:m\\.|www\\.)?portal\\.example(?:\$|\\/\$|(?:\\?|\\#|\\/(?:\\?|\\#))(?:.*))")
            .matches(requireNotNull(this))
    }
}

/**
 * True only for mobile home URLs that have a non-empty `view` query parameter.
 */
fun String?.hasViewQueryParameter(): Boolean {
    if (!this.isMobileHomeUrl()) return false
    val viewParamValue = Uri.parse(this).getQueryParameter("view")
    return !viewParamValue.isNullOrEmpty()
}

fun String?.isMobileHomeUrl(): Boolean {
    if (this.isNullOrEmpty()) return false
    return requireNotNull(this).matches(
        Regex("(?:https?:\\/\\/)?m\\.portal\\.example(?:\$|\\/\$|(?:\\?|\\#|\\/(?:\\?|\\#))(?:.*))")
    )
}

/**
 * The app's own customer-service page (daum://cs...), which opens CsActivity instead of a web page, as
 * HistoryPageFragment checks it.
 */
fun String?.isCsUrl(): Boolean = this?.startsWith(DaumCSInfo.DAUM_CS_URL) == true

/**
 * The delivery pages (feed, setting), as net/AppUrlCheckUtils.isDeliveryUrl matches them.
 */
fun String?.isDeliveryUrl(): Boolean = !this.isNullOrEmpty() &&
    matches(Regex("(?:https?:\\/\\/)?m\\.daum\\.net\\/delivery\\/(?:feed|setting)(?:\$|\\/\$|(?:\\?|\\#|\\/(?:\\?|\\#))(?:.*))"))
