/*
 * Declares an empty internal object, visible only inside its module.
 */
package com.kakao.tv.ad.common

internal object Constants
