/*
 * Relays an adapter position and its MuteState unchanged to the adapter owner's setMuteState,
 * adding no logic of its own.
 */
package com.kakao.tv.shortform.player

import com.kakao.tv.shortform.paging.ShortFormListAdapter

class MuteVisibleCallback(private val owner: ShortFormListAdapter.Owner) : (Int, MuteState) -> Unit {
    override fun invoke(adapterPosition: Int, muteState: MuteState) {
        owner.setMuteState(adapterPosition, muteState)
    }
}
