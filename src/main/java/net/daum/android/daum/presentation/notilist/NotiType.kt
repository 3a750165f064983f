/*
 * Kinds of notification list rows, with parsing that is lenient about bad input.
 */
package net.daum.android.daum.presentation.notilist

enum class NotiType {
    GENERAL, LOTTO, LOADING, FOOTER;

    companion object {

        fun parse(type: String?): NotiType {
            return try {
                // Null or any unknown name gives GENERAL; valueOf is case-sensitive, so "lotto"
                // also gives GENERAL.
                type?.let { NotiType.valueOf(it) } ?: return GENERAL
            } catch (e: IllegalArgumentException) {
                GENERAL
            } catch (e: NullPointerException) {
                GENERAL
            }
        }

        fun getOrDefault(ord: Int, default: NotiType): NotiType {
            // Ordinals run from 0 to 3, so an input of 7 returns the default.
            return values().firstOrNull { it.ordinal == ord } ?: default
        }
    }
}
