/*
 * Groups two nested namespaces, Click and Value, both empty here.
 */
package com.kakao.tv.shortform.common

object TiaraConstants {
    object Click

    object Value
}
