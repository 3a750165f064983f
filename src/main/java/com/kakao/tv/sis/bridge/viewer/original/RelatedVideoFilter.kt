/*
 * Narrows a loose list to its VideoUiModel elements, and null input stays null.
 */
package com.kakao.tv.sis.bridge.viewer.original

import com.kakao.tv.player.model.VideoUiModel

internal inline val RelatedVideoFilter: (List<Any?>?) -> List<VideoUiModel>?
        get() = { list -> list?.filterIsInstance<VideoUiModel>() }
