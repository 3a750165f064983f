/*
 * Saves a MutableState of TextFieldValue as a TextFieldValueSaveModel holding the text and the
 * selection and composition bounds, and restores it as a fresh mutable state.
 */
package net.daum.android.daum.core.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * A null composition is saved as 0..0 and restored as TextRange(0, 0), not null. For example,
 * "abc" with the cursor at 2 and no composition is saved with selection 2..2 and composition 0..0.
 */
val TextFieldValueSaver: Saver<MutableState<TextFieldValue>, *> = Saver(
    save = {
        val textFieldValue = it.value
        TextFieldValueSaveModel(
            text = textFieldValue.text,
            selectionStart = textFieldValue.selection.start,
            selectionEnd = textFieldValue.selection.end,
            compositionStart = textFieldValue.composition?.start ?: 0,
            compositionEnd = textFieldValue.composition?.end ?: 0,
        )
    },
    restore = {
        mutableStateOf(
            TextFieldValue(
                text = it.text,
                selection = TextRange(
                    start = it.selectionStart,
                    end = it.selectionEnd,
                ),
                composition = TextRange(
                    start = it.compositionStart,
                    end = it.compositionEnd,
                ),
            )
        )
    },
)
