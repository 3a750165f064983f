/*
 * Renders four server and voice-recognizer preference rows. Each row opens its dialog through the
 * shared callback. Three rows also show the currently stored value, read from the uiState passed
 * at construction. Because uiState is a fixed constructor value, the section shows that snapshot
 * only, and a changed state needs a new instance. For each shown value, the stored key is mapped
 * to a model, the model is turned into an entry pair, and the pair's second element is displayed.
 */
package net.daum.android.daum.ui.setting.sandbox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.component.preference.PreferenceDivider
import net.daum.android.daum.core.ui.compose.component.preference.PreferenceWidget
import net.daum.android.daum.core.ui.compose.component.preference.widget.DescriptionWidget
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.domain.entity.setting.SpecialSearchServerModel
import net.daum.android.daum.domain.entity.setting.VoiceRecognizerModel
import net.daum.android.daum.ui.setting.model.SandboxDialogType
import net.daum.android.daum.ui.setting.model.specialSearchServerToEntry
import net.daum.android.daum.ui.setting.model.voiceRecognizerToEntry

/**
 * uiState is read during composition but not observed. Its music, billgate and voice recognizer
 * keys feed the trailing descriptions.
 */
internal class SandboxServerSection(
    private val onDialogClick: (SandboxDialogType) -> Unit,
    private val uiState: SettingSandboxUiState,
) {
    @Composable
    operator fun invoke(sandboxColumn: ColumnScope) = with(sandboxColumn) {
        PreferenceWidget(
            title = DaumString.Resource(R.string.setting_sandbox_music_search_server_host),
            summary = DaumString.Resource(R.string.setting_sandbox_music_search_server_host_summary),
            modifier = Modifier.clickable { onDialogClick(SandboxDialogType.MusicServer) }
        ) {
            // fromKey resolves the stored music server key, and how it handles an unknown key is
            // decided inside fromKey.
            val model = SpecialSearchServerModel.fromKey(uiState.musicSearchServer)
            val entry = model.specialSearchServerToEntry()
            // Only the entry's second element is displayed, and the first element is not used
            // here.
            DescriptionWidget(entry.second)
        }
        PreferenceDivider()
        PreferenceWidget(
            title = DaumString.Resource(R.string.setting_sandbox_kakaopay_billgates_server_host),
            summary = DaumString.Resource(R.string.setting_sandbox_kakaopay_billgates_server_host_summary),
            modifier = Modifier.clickable { onDialogClick(SandboxDialogType.BillgatesServer) }
        ) {
            // This is the same lookup as in the music row, but it is keyed by the stored billgate
            // server value.
            val model = SpecialSearchServerModel.fromKey(uiState.billgateServer)
            val entry = model.specialSearchServerToEntry()
            DescriptionWidget(entry.second)
        }
        PreferenceDivider()
        PreferenceWidget(
            title = DaumString.Resource(R.string.setting_sandbox_voice_recognizer_type),
            summary = DaumString.Resource(R.string.setting_sandbox_voice_recognizer_type_summary),
            modifier = Modifier.clickable { onDialogClick(SandboxDialogType.VoiceRecognizer) }
        ) {
            // Falls back to Kakao when no recognizer matches the stored key
            val model = VoiceRecognizerModel.values().find {
                // Matching uses exact equality on key. If two constants shared a key, the first
                // one in declaration order would win.
                it.key == uiState.voiceRecognizer
            } ?: VoiceRecognizerModel.Kakao
            // The resolved model is converted the same way as the server rows, and only the second
            // element of its entry is shown.
            val entry = model.voiceRecognizerToEntry()
            DescriptionWidget(entry.second)
        }
        PreferenceDivider()
        // The trailing slot is empty, so unlike the rows above, no current value is shown beside
        // the score row.
        PreferenceWidget(
            title = DaumString.Resource(R.string.setting_sandbox_voice_recognizer_score),
            summary = DaumString.Resource(R.string.setting_sandbox_voice_recognizer_score_summary),
            modifier = Modifier.clickable { onDialogClick(SandboxDialogType.VoiceRecognizerScore) }
        ) {
        }
    }
}
