/*
 * Parcelable snapshot of a text field's text plus its selection and composition ranges as plain
 * integers.
 */
package net.daum.android.daum.core.ui.compose

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TextFieldValueSaveModel(
    val text: String,
    val selectionStart: Int,
    val selectionEnd: Int,
    val compositionStart: Int,
    val compositionEnd: Int,
) : Parcelable
