/*
 * Parses a text information frame as JSON AdData and passes its VAST url, custom message, duration
 * and position to the live ad manager. Its callbacks set or clear the action button from a landing
 * url, and reload action metadata when live metadata is shown. Parsing and loading errors are
 * logged, not rethrown.
 */
package com.kakao.tv.player.view

import com.kakao.tv.player.R
import com.kakao.tv.player.player.metadata.AdData
import com.kakao.tv.player.view.models.ActionButtonData
import com.kakao.tv.tool.moshi
import com.kakao.tv.tool.util.L

internal suspend fun KakaoTVPlayerPresenter.onTextInformationFrame(frame: String) {
    try {
        // A frame that fails to parse leaves adData null, so loadVastData still runs with empty
        // strings and zero times.
        val adData = try {
            moshi.adapter(AdData::class.java).fromJson(frame)
        } catch (e: Exception) {
            L.logThrowable(e)
            null
        }

        val vastTextRender = adData?.customMessage ?: ""
        val durationMillis = adData?.metadata?.durationMillis ?: 0L
        val positionMillis = adData?.metadata?.positionMillis ?: 0L
        val vastUrl = adData?.metadata?.vastUrl ?: ""

        adManagerLive().loadVastData(
            vastUrl = vastUrl,
            customMessage = vastTextRender,
            durationMillis = durationMillis,
            positionMillis = positionMillis,
            onAction = { landingUrl, text ->
                val button = if (!landingUrl.isNullOrEmpty()) {
                    ActionButtonData(
                        text = context.getString(R.string.kakaotv_more),
                        url = landingUrl,
                        text2 = text
                    )
                } else null
                viewModel.uiModel.setActionButton(button)
            },
            onShowLiveMetaData = {
                loadActionMeta2(katzSnapshot.actionMetaUrl)
            }
        )
    } catch (e: Exception) {
        L.error(e, null)
    }
}
