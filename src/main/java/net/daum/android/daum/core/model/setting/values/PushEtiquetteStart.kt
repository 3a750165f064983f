/*
 * Wraps a time label String; START_TIME is a clock label written in Korean.
 */
package net.daum.android.daum.core.model.setting.values

@JvmInline
value class PushEtiquetteStart(val value: String) : AppSettings {
    companion object {
        const val START_TIME = "오후 11:00"
    }
}
