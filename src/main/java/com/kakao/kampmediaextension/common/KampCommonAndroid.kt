/*
 * An empty class whose only member is an empty companion object.
 */
package com.kakao.kampmediaextension.common

class KampCommonAndroid {

    companion object
}
