/*
 * Declares FloatUtils, an internal object with no members.
 */
package com.kakao.tv.sis.utils

internal object FloatUtils
