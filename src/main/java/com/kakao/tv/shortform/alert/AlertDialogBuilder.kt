/*
 * Holds an alert dialog's message, button texts, checkbox state and callbacks, next to its own
 * AlertDialogDelegate created per builder.
 */
package com.kakao.tv.shortform.alert

class AlertDialogBuilder(text: String?, flag: Boolean?) {
    val delegate: AlertDialogDelegate = AlertDialogDelegate()

    var message: String = ""

    val positiveText: String = ""
    val onClickPositive: () -> Unit = {}

    val negativeText: String = ""
    val onClickNegative: () -> Unit = {}

    var checked: Boolean = false
    var onCheck: (Boolean) -> Unit = {}
}
