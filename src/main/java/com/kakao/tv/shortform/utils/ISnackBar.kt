/*
 * Snackbar wrapper; InterruptSnackManager reads priority and isShowing to decide replacement.
 */
package com.kakao.tv.shortform.utils

import com.google.android.material.snackbar.Snackbar

internal interface ISnackBar {
    fun show()

    fun dismiss()

    fun getSnackbar(): Snackbar

    val priority: Priority

    val isShowing: Boolean
}
