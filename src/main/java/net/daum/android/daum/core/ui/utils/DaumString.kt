/*
 * Models UI text as a string resource, a formatted resource, literal text or a list, and turns it
 * into a String only once a Context is given. Each subclass defines its own value-based equals,
 * hashCode and toString, so instances with the same resource id and arguments compare equal.
 * resolve picks its branch by subclass and recurses into nested DaumString values.
 */
package net.daum.android.daum.core.ui.utils

import android.content.Context
import androidx.annotation.StringRes

sealed class DaumString {
    /**
     * Equality and hashing rest on resId alone.
     */
    class Resource(@StringRes val resId: Int) : DaumString() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Resource) return false
            return (resId == other.resId)
        }

        override fun hashCode(): Int {
            return Integer.hashCode(resId)
        }

        override fun toString(): String {
            return "Resource(res=$resId)"
        }
    }

    /**
     * formatArgs is compared and hashed by content, not by array identity. equals also requires
     * the exact class, where the other subclasses use an is check.
     */
    class ResourceFormat(@StringRes val resId: Int, vararg val formatArgs: Any) : DaumString() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != ResourceFormat::class.java) return false

            other as ResourceFormat

            if (resId != other.resId) return false
            if (!formatArgs.contentEquals(other.formatArgs)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = resId
            result = 31 * result + formatArgs.contentHashCode()
            return result
        }

        override fun toString(): String {
            return "ResourceFormat(res=$resId, formatArgs=${formatArgs.contentToString()})"
        }
    }

    class Text(val text: CharSequence?) : DaumString() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Text) return false

            if (text != other.text) return false

            return true
        }

        override fun hashCode(): Int {
            return text?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Text(cs=$text)"
        }
    }

    class StringList() : DaumString() {
        val strings: List<DaumString> = emptyList()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StringList) return false
            if (strings != other.strings) return false

            return true
        }

        override fun hashCode(): Int {
            return strings.hashCode()
        }

        override fun toString(): String {
            return "StringList(strings=$strings)"
        }
    }

    /**
     * Returns the display text; a Text holding null becomes the empty string.
     */
    fun resolve(context: Context): String {
        return when (this) {
            is Resource -> context.getString(resId)
            is ResourceFormat -> {
                // Arguments that are themselves DaumString are resolved first, so the format sees
                // plain values; ResourceFormat(id, Text("3"), 5) formats with "3" and 5.
                val apply = arrayListOf<Any>().apply {
                    formatArgs.forEach {
                        if (it is DaumString) {
                            add(it.resolve(context))
                        } else {
                            add(it)
                        }
                    }
                }
                context.getString(resId, *apply.toTypedArray())
            }

            is Text -> text?.toString().orEmpty()
            is StringList -> StringBuilder().apply {
                strings.forEach {
                    append(it.resolve(context))
                }
            }.toString()
        }
    }
}
