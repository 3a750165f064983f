/*
 * Supplies a header mutator that sets showPopupGuide to true on whatever header it receives.
 */
package com.kakao.tv.sis.bridge.viewer.original

import com.kakao.tv.sis.bridge.viewer.list.SisListItem

internal inline val CommentGuideShower: (SisListItem.Header) -> Unit
        get() = { header -> header.showPopupGuide = true }
