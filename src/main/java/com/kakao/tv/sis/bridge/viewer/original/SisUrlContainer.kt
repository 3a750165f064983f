/*
 * Holds a nullable next and previous page URL, with no behavior.
 */
package com.kakao.tv.sis.bridge.viewer.original

class SisUrlContainer {
    var nextUrl: String? = null
    var prevUrl: String? = null
}
