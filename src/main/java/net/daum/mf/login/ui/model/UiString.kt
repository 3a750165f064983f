package net.daum.mf.login.ui.model

import android.content.Context
import androidx.annotation.StringRes
import java.text.SimpleDateFormat

/**
 * Text held as a resource id with optional format args, or as a literal string, resolved only once
 * a Context is available.
 */
internal sealed class UiString {
    internal class Resource(@StringRes val resId: Int, vararg val formatArgs: Any) : UiString()
    internal class Text(val text: String) : UiString()
    internal class MessageWithDate : UiString()

    internal fun resolveString(context: Context): String = when (this) {
        is Resource -> {
            // Without args, the resource is read unformatted, so a literal % in it is not parsed
            // as a format specifier.
            if (formatArgs.isEmpty()) {
                context.getString(resId)
            } else {
                context.getString(resId, *formatArgs)
            }
        }
        is Text -> text
        is MessageWithDate -> context.getString(0, runCatching { SimpleDateFormat(null).parse(null).let { SimpleDateFormat(context.getString(0)).format(it) } }.getOrNull())
    }

    companion object {
        /**
         * A new Resource is built on each call.
         */
        fun okResource(): Resource {
            return Resource(android.R.string.ok)
        }
    }
}
