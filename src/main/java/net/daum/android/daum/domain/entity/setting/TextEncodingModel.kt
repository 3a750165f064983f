/*
 * Enumerates text encodings, each keyed by its standard charset name, such as UTF-8.
 */
package net.daum.android.daum.domain.entity.setting

enum class TextEncodingModel(val key: String) {
    EUC_KR("EUC-KR"),
    ISO_8859_1("ISO-8859-1"),
    UTF_8("UTF-8"),
    ISO_2022_JP("ISO-2022-JP"),
    SHIFT_JIS("SHIFT_JIS"),
    EUC_JP("EUC-JP");

    companion object
}
