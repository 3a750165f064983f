/*
 * Writes a top server base URL into the UI settings, putting in the default top URL when the given
 * value is blank.
 */
package net.daum.android.daum.ui.setting.dev

import kotlinx.coroutines.flow.update
import net.daum.android.daum.core.model.setting.values.TopServerBaseUrl
import net.daum.android.daum.util.uri.ServerUris

internal class TopServerBaseUrlUpdater(private val viewModel: SettingDevViewModel) {
    suspend operator fun invoke(value: TopServerBaseUrl) {
        viewModel.mutableUiState.update {
            val v = value.value
            // Empty and whitespace-only values count as blank, e.g. "  " becomes
            // ServerUris.Top.url; any other value is kept as is, without trimming.
            val a = TopServerBaseUrl(if (v.isBlank()) ServerUris.Top.url else v)
            val c = it.settings.copy(topServerBaseUrl = a)
            it.copy(settings = c)
        }
    }
}
