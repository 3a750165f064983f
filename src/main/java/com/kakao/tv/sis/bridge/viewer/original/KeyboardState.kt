/*
 * Two-state flag for whether the on-screen keyboard is open or closed.
 */
package com.kakao.tv.sis.bridge.viewer.original

enum class KeyboardState {
    OPENED, CLOSED
}
