/*
 * True when curl is "#" or nonBlankStrings(curl, furl) is non-empty.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import com.naver.gfpsdk.internal.NativeData.Link
import unnamed.nonBlankStrings

fun Link.isPlaceholderLink() =
    curl == "#" || nonBlankStrings(curl, furl).isNotEmpty()
