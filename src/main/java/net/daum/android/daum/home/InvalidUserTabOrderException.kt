/*
 * Exception for an invalid user tab order. Data is a serializable pair of user and server string
 * lists.
 */
package net.daum.android.daum.home

import kotlinx.serialization.Serializable

class InvalidUserTabOrderException : Exception {
    constructor() : super()
    constructor(message: String?) : super(message)

    @Serializable
    data class Data(val user: List<String>, val server: List<String>)
}
