/*
 * Sends the plus-friend add request for uuid, then flags the current channel as plus friend and
 * re-sets the media data; any Exception goes to onFail.
 */
package com.kakao.tv.player.view

internal suspend fun addPlusFriendChannels(
    presenter: KakaoTVPlayerPresenter,
    uuid: Long,
    onComplete: () -> Unit,
    onFail: (Throwable) -> Unit
) {
    try {
        presenter.klimtProvider.postAddPlusFriendChannels(uuid, KakaoTVPlayerPresenter.SDK_KEY)
        presenter.mediaData.let {
            it.channel?.isPlusFriend = true
            presenter.setMediaData(it)
        }
        onComplete()
    } catch (e: Exception) {
        onFail(e)
    }
}
