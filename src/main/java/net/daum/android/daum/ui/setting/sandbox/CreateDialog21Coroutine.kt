/*
 * Loads the stored MockHomeHeaderTooltip, saves a copy with a new buttonBackground and a fresh
 * random id, then flags the view model's ui state as saved once save returns.
 */
package net.daum.android.daum.ui.setting.sandbox

import java.util.UUID

import kotlinx.coroutines.flow.update
import net.daum.android.daum.core.model.setting.values.MockHomeHeaderTooltip

internal class CreateDialog21Coroutine(
    private val model: SettingSandboxViewModel,
    private val newValue: String,
) {
    suspend operator fun invoke() {
        val repository = model.sandboxSettingsRepository
        // 설정 값 저장
        repository.get(MockHomeHeaderTooltip::class, null).run {
            repository.save(
                MockHomeHeaderTooltip(
                    tooltipModel.copy(
                        id = UUID.randomUUID().toString(),
                        buttonBackground = newValue
                    )
                ),
                null
            )
        }

        // UiState 갱신
        model.mutableUiState.update {
            it.copy(
                isSaved = true
            )
        }
    }
}
