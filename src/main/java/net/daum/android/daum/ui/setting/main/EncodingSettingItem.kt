/*
 * Renders the text-encoding preference row, showing the encoding whose key matches the caller's
 * State<String> and reporting taps through onValueChange. The stored key stays a plain string and
 * is turned into a TextEncodingModel only for display.
 */
package net.daum.android.daum.ui.setting.main

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.component.preference.PreferenceWidget
import net.daum.android.daum.core.ui.compose.component.preference.widget.DescriptionWidget
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.domain.entity.setting.TextEncodingModel
import net.daum.android.daum.ui.setting.model.toResource

internal class EncodingSettingItem(
    private val onValueChange: (String) -> Unit,
    private val value: State<String>
) {
    @Composable
    operator fun invoke() {
        PreferenceWidget(
            modifier = Modifier.clickable {
                // Sends the key as currently stored, even when it matched no model and the row
                // shows the fallback.
                onValueChange(value.value)
            },
            title = DaumString.Resource(R.string.browser_setting_encoding),
        ) {
            val model: TextEncodingModel? =
                TextEncodingModel.values().find { it.key == value.value }
            // A key matching no entry, such as an empty or unknown string, is displayed as EUC_KR
            // while the stored value is left as it is.
            val text = model ?: TextEncodingModel.EUC_KR
            DescriptionWidget(
                string = text.toResource()
            )
        }
    }
}
