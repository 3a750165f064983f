/*
 * Unchecked exception that carries the response text it was given.
 */
package net.daum.android.framework.net

class ParseException(private val response: String) : RuntimeException() {
    companion object {
        private const val serialVersionUID = -1209709592795817138L
    }
}
