/*
 * Holds positive and negative click handlers, which do nothing by default.
 */
package com.kakao.tv.sis.bridge.viewer.popup

class SisPopupAlertDelegate {
    var onClickPositive: (() -> Unit) = {}
    var onClickNegative: (() -> Unit) = {}
}
