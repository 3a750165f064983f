/*
 * An exception whose message names the type for which a Moshi parse returned null.
 */
package com.kakao.tv.tool

class MoshiParseException(val type : String) : Exception() {
    override val message: String
        get() = "Moshi parse result is null(type : $type)"
}
