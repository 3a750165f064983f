/*
 * Maps a stored KakaoTvSdkPhase key to the KakaoTvSdkPhaseModel entry with the same key and writes
 * it into the dev settings UI state.
 */
package net.daum.android.daum.ui.setting.dev

import kotlinx.coroutines.flow.update
import net.daum.android.daum.core.model.setting.values.KakaoTvSdkPhase
import net.daum.android.daum.domain.entity.setting.KakaoTvSdkPhaseModel

internal class KakaoTvSdkPhaseCollector(
    private val viewModel: SettingDevViewModel,
) {
    suspend operator fun invoke(phase: KakaoTvSdkPhase) {
        val key = phase.value
        viewModel.mutableUiState.update {
            // The lookup runs inside update, which can rerun the lambda. A key that matches no
            // entry falls back to KakaoTvSdkPhaseModel.default.
            val phaseModel = KakaoTvSdkPhaseModel.entries.firstOrNull { it.key == key }
            it.copy(
                settings = it.settings.copy(
                    kakaoTvSdkPhase = phaseModel ?: KakaoTvSdkPhaseModel.default,
                )
            )
        }
    }
}
