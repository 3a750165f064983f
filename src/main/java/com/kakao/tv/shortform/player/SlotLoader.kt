/*
 * Reloads the slot from the holder's slot URL, binds it to the holder with 0L and then calls
 * onDisappear. Any exception is logged and passed to the holder's error handler.
 */
package com.kakao.tv.shortform.player

import com.kakao.tv.tool.util.L

/**
 * 슬롯 정보를 다시 불러와 화면에 반영하고, 실패하면 오류를 처리한다.
 */
internal class SlotLoader(private val holder: ShortFormPlayerViewHolder) {

    suspend fun load() {
        try {
            holder.viewModel.slotByUseCase.value.executeInBackground(holder.slotUrl).let {
                holder.bindSlot(it, 0L)
                holder.onDisappear()
            }
        } catch (e: Exception) {
            L.error(e, "textError.Click")
            holder.handleError(e)
        }
    }
}
