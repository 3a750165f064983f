/*
 * Maps developer setting models to key/label pairs for list entries, where the key is the model's
 * own key and the label is fixed Korean display text wrapped as DaumString.Text.
 */
package net.daum.android.daum.ui.setting.model

import net.daum.android.daum.core.ui.model.KeyValue
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.domain.entity.setting.HomeLiveTypeModel
import net.daum.android.daum.domain.entity.setting.SpecialSearchServerModel
import net.daum.android.daum.domain.entity.setting.VoiceRecognizerModel

/**
 * Because the when has no else branch, a new case in HomeLiveTypeModel will not compile until a
 * label is added here.
 */
fun HomeLiveTypeModel.homeLiveTypeToEntry(): KeyValue<String, DaumString> {
    // Takes the receiver's key property; the local copy only shadows it.
    val key = key
    val entry = when (this) {
        HomeLiveTypeModel.None -> "없음"
        HomeLiveTypeModel.Mini -> "미니 라이브"
        HomeLiveTypeModel.Big -> "빅 라이브"
        HomeLiveTypeModel.BigMulti -> "빅멀티 라이브"
        HomeLiveTypeModel.MiniBig -> "미니 + 빅 라이브"
        HomeLiveTypeModel.MiniBigMulti -> "미니 + 빅멀티 라이브"
        HomeLiveTypeModel.All -> "모두"
    }.let(DaumString::Text)
    return KeyValue(key, entry)
}

/**
 * Only two server cases exist, so the list offers exactly these two labels.
 */
fun SpecialSearchServerModel.specialSearchServerToEntry(): KeyValue<String, DaumString> {
    val key = key
    val entry = when (this) {
        SpecialSearchServerModel.Sandbox -> "테스트 서버"
        SpecialSearchServerModel.Real -> "실 서버"
    }.let(DaumString::Text)
    return KeyValue(key, entry)
}

/**
 * Labels for the two voice recognizers follow the same pattern.
 */
fun VoiceRecognizerModel.voiceRecognizerToEntry(): KeyValue<String, DaumString> {
    val key = key
    val entry = when (this) {
        VoiceRecognizerModel.Kakao -> "카카오"
        VoiceRecognizerModel.Google -> "구글"
    }.let(DaumString::Text)
    return KeyValue(key, entry)
}
