/*
 * Resets the top server base URL in the UI settings to ServerUris.Top.url. Unlike
 * TopServerBaseUrlUpdater, it does not keep a non-blank given value.
 */
package net.daum.android.daum.ui.setting.dev

import kotlinx.coroutines.flow.update
import net.daum.android.daum.core.model.setting.values.AppPhase
import net.daum.android.daum.core.model.setting.values.TopServerBaseUrl
import net.daum.android.daum.util.uri.ServerUris

/**
 * 메인 서버 기본 URL 초기화
 */
internal class TopServerDefaultUrlUpdater(private val viewModel: SettingDevViewModel) {
    suspend operator fun invoke(phase: AppPhase) {
        // Only topServerBaseUrl changes; the other settings and state fields are copied unchanged.
        viewModel.mutableUiState.update {
            val c = it.settings.copy(
                topServerBaseUrl = TopServerBaseUrl(ServerUris.Top.url),
            )
            it.copy(settings = c)
        }
    }
}
