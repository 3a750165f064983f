/*
 * Refetches the slot in the background, refreshes the video from it, rebinds brand content, action
 * buttons and subscribe state, then shows the video's comment bubble text.
 */
package com.kakao.tv.shortform.player

import com.kakao.tv.tool.util.L

internal suspend fun ShortFormPlayerViewHolder.reloadCommentBubble() {
    try {
        val slot = viewModel.slotByUseCase.executeInBackground(slotUrl)
        // 1. vod 를 다시 받습니다.
        updateVideoFromSlot(slot)
        // 2. comment bubble display
        bindBrandContent(video)
        bindActionButtons(video)
        bindSubscribe(video)
        // A missing item or bubble passes null, which leaves the text empty.
        binding.include.textBubble.text = video?.item?.commentBubble?.content
    } catch (e: Exception) {
        L.e(e, "ViewState.Reload")
    }
}
