/*
 * Builder appends product/version entries, each followed by "; ", into a buffer.
 */
package com.kakao.tv.shortform.utils

object UserAgent {
    class Builder {
        private val buffer = StringBuilder()

        fun append(version: String, product: String) {
            buffer.append("$product/$version".plus("; "))
        }
    }
}
