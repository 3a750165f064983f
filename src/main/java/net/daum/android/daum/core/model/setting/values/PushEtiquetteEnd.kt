/*
 * Wraps a time label String; END_TIME is a clock label written in Korean.
 */
package net.daum.android.daum.core.model.setting.values

@JvmInline
value class PushEtiquetteEnd(val value: String) : AppSettings {
    companion object {
        const val END_TIME = "오전 7:00"
    }
}
