/*
 * Builds a zzim request from a browser tab and posts the outcome to _uiState as a UI message. The
 * title is og:title, falling back to the tab title. The thumbnail is the og:image URL, kept only
 * if URLUtils.isWebUrlWithoutNormalizing accepts it. The use case's result becomes a ZzimSuccess
 * message, or a ZzimFailure whose text depends on network connectivity.
 */
package net.daum.android.daum.browser

import android.net.Uri

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

import kotlinx.coroutines.flow.update

import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.android.daum.core.common.utils.URLUtils
import net.daum.android.daum.core.model.zzim.AddZzimRequestModel
import net.daum.android.daum.core.ui.R
import net.daum.android.daum.core.ui.model.zzim.toZzimUiModel
import net.daum.android.daum.core.ui.utils.DaumString

internal suspend fun BrowserViewModel.zzim(tab: BrowserTabUiState) {
    val url = tab.url.orEmpty()
    val pageMeta = tab.pageMeta
    // A blank og:title, not only a null one, falls back to the tab title; if both are missing, an
    // empty title is sent.
    val title = pageMeta.meta.ogTitle.orEmpty()
        .ifBlank { tab.title.orEmpty() }
    // Prefers the decoded "fname" query parameter as the original image URL
    val thumbnailUrl = pageMeta.meta.ogImageUrl?.let { thumbnail ->
        if (thumbnail.isNotEmpty()) {
            // A parse or decode exception falls back to the raw thumbnail through getOrDefault.
            // For example, fname=%ZZ makes decode throw IllegalArgumentException, so the undecoded
            // og:image URL is used.
            runCatching {
                val fname = Uri.parse(thumbnail).getQueryParameter("fname")
                if (!fname.isNullOrEmpty()) {
                    try {
                        URLDecoder.decode(fname, "utf-8")
                    } catch (e: UnsupportedEncodingException) {
                        LogUtils.logDebug(null, e)
                        // An unsupported charset yields null here, which drops the thumbnail
                        // instead of falling back.
                        null
                    }
                } else {
                    thumbnail
                }
            }.getOrDefault(thumbnail)
                .takeIf(URLUtils::isWebUrlWithoutNormalizing)
        } else {
            null
        }
    }
    addZzimUseCase(
        AddZzimRequestModel(
            url = url,
            title = title,
            thumbnailUrl = thumbnailUrl.orEmpty(),
            originService = pageMeta.meta.dgServiceKey.orEmpty(),
        )
    ).onSuccess { result ->
        _uiState.update {
            it.copy(
                message = BrowserUiMessage.ZzimSuccess(result.zzim.toZzimUiModel(), result.isAddedZzim)
            )
        }
    }.onFailure {
        _uiState.update {
            it.copy(
                message = BrowserUiMessage.ZzimFailure(
                    when {
                        // Connectivity is checked when the failure arrives, so offline failures
                        // get their own message.
                        networkManager.isConnected() ->
                            DaumString.Resource(R.string.zzim_error_add)
                        else ->
                            DaumString.Resource(R.string.zzim_error_disconnected_network_add)
                    }
                )
            )
        }
    }
}
