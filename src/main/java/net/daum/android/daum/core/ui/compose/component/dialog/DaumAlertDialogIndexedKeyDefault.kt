package net.daum.android.daum.core.ui.compose.component.dialog

/** Key selector of the indexed item list; the list passes no key. */
internal class DaumAlertDialogIndexedKeyDefault : (Int) -> Any? {
    override fun invoke(index: Int): Any? = throw NullPointerException()
}
