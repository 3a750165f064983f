package net.daum.android.daum.ui.cs

import androidx.activity.compose.setContent

/**
 * CsActivity's content: the CS screen in the app theme.
 */
fun CsActivity.setCsContent() {
    setContent(content = themedContent)
}
