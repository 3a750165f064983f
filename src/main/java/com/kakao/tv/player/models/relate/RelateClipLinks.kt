/*
 * Pairs an optional list of clip links with a flag that defaults to false.
 */
package com.kakao.tv.player.models.relate

import com.kakao.tv.player.model.impression.ClipLink

internal data class RelateClipLinks(val list: List<ClipLink>? = null, val isHasMore: Boolean = false)
