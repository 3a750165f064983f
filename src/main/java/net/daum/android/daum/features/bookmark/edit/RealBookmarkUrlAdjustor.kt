package net.daum.android.daum.features.bookmark.edit

import android.net.Uri
import android.text.TextUtils
import java.net.MalformedURLException
import java.net.URL
import javax.inject.Inject
import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.android.daum.core.common.utils.URLUtils
import net.daum.android.daum.core.ui.utils.isCustomerServiceUrl

class RealBookmarkUrlAdjustor @Inject constructor() : BookmarkUrlAdjustor {
    override fun adjust(text: String?): String? {
        // Null, empty or whitespace-only text yields null.
        return if (text != null && TextUtils.getTrimmedLength(text) > 0) {
            val editedUrl = text.trim()
            when {
                editedUrl.isEmpty() -> null
                // Customer service URLs are returned trimmed, skipping parsing and validation.
                editedUrl.isCustomerServiceUrl() -> editedUrl
                else -> {
                    // Retry with an "http://" scheme when the text has none
                    val parsedUrl = try {
                        URL(editedUrl)
                    } catch (e: MalformedURLException) {
                        LogUtils.logDebug(null, e)
                        try {
                            URL("http://$editedUrl")
                        } catch (fallbackError: MalformedURLException) {
                            LogUtils.logDebug(null, fallbackError)
                            null
                        }
                    }
                    val validUrl = if (URLUtils.isWebUrl(parsedUrl.toString())) parsedUrl else null
                    validUrl?.let { url ->
                        when {
                            TextUtils.getTrimmedLength(url.path) <= 0 -> {
                                Uri.parse(url.toString()).buildUpon().path("/").toString()
                            }
                            else -> url.toString()
                        }
                    }
                }
            }
        } else {
            null
        }
    }
}
