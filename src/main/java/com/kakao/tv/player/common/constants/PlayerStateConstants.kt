/*
 * Nests an internal Sound object that holds the source-only SoundState annotation.
 */
package com.kakao.tv.player.common.constants

class PlayerStateConstants {
    internal object Sound {
        @Retention(AnnotationRetention.SOURCE)
        annotation class SoundState
    }
}
