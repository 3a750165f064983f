/*
 * Declares an empty internal object in the partner package.
 */
package com.kakao.sdk.partner

internal object Constants
