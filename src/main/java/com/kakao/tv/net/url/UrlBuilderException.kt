/*
 * Unchecked exception thrown by UrlBuilder.build for a missing host or a malformed URL.
 */
package com.kakao.tv.net.url

class UrlBuilderException(message: String) : RuntimeException(message) {
    companion object
}
