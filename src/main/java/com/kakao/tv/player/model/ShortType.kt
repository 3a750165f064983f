/*
 * A source-retained annotation whose companion holds the int constants KATZ (0) and KAMP (1).
 */
package com.kakao.tv.player.model

import kotlin.annotation.AnnotationRetention.SOURCE

@Retention(SOURCE)
annotation class ShortType {
    companion object {
        const val KATZ = 0
        const val KAMP = 1
    }
}
