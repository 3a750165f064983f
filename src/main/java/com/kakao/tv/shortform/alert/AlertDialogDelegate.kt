/*
 * Holds replaceable positive, negative and switch callbacks, each defaulting to a no-op.
 */
package com.kakao.tv.shortform.alert

class AlertDialogDelegate {
    var onClickPositive: () -> Unit = {}
    var onClickNegative: () -> Unit = {}
    var onSwitch: (Boolean) -> Unit = {}
}
