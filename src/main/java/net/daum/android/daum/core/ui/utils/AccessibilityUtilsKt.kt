package net.daum.android.daum.core.ui.utils

import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import net.daum.android.daum.core.ui.R

/**
 * Replaces any accessibility delegate already set on the view.
 */
fun View.setA11yButton() = ViewCompat.setAccessibilityDelegate(this, A11yButtonDelegate())

/**
 * Replaces any accessibility delegate already set on the view; call again when [checked] changes.
 */
fun View.setA11yCheckbox(checked: Boolean) = ViewCompat.setAccessibilityDelegate(this, A11yCheckboxDelegate(checked))

fun TextView.setTextViewDescription() {
    // From API 28 the view is marked as a heading. Earlier versions append the title string to the
    // spoken text instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        ViewCompat.setAccessibilityHeading(this, true)
    } else {
        contentDescription = "$text, ${context.getString(R.string.title)}"
    }
}
