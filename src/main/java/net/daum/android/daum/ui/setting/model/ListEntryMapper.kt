/*
 * Turns setting enum values into string resources for settings list entries. Each mapper is a when
 * expression with no else branch, so a new enum constant stops compilation until it gets a
 * resource here.
 */
package net.daum.android.daum.ui.setting.model

import net.daum.android.daum.R
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.domain.entity.setting.MediaAutoPlayModel
import net.daum.android.daum.domain.entity.setting.TextEncodingModel

/**
 * Gives each of the three autoplay modes its own label resource.
 */
fun MediaAutoPlayModel.toResource(): DaumString.Resource {
    return when (this) {
        MediaAutoPlayModel.MOBILE -> DaumString.Resource(R.string.media_auto_play_mobile)
        MediaAutoPlayModel.WIFI -> DaumString.Resource(R.string.media_auto_play_wifi)
        MediaAutoPlayModel.OFF -> DaumString.Resource(R.string.media_auto_play_off)
    }
}

/**
 * Gives each of the six encodings its own label resource, so no two choices show the same text.
 */
fun TextEncodingModel.toResource(): DaumString.Resource {
    return when (this) {
        TextEncodingModel.EUC_KR -> DaumString.Resource(R.string.text_encoding_euc_kr)
        TextEncodingModel.ISO_8859_1 -> DaumString.Resource(R.string.text_encoding_iso_8859_1)
        TextEncodingModel.UTF_8 -> DaumString.Resource(R.string.text_encoding_utf_8)
        TextEncodingModel.ISO_2022_JP -> DaumString.Resource(R.string.text_encoding_iso_2022_jp)
        TextEncodingModel.SHIFT_JIS -> DaumString.Resource(R.string.text_encoding_shift_jis)
        TextEncodingModel.EUC_JP -> DaumString.Resource(R.string.text_encoding_euc_jp)
    }
}
