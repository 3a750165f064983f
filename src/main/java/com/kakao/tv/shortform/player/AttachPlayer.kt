/*
 * Attaches a KakaoTVPlayerView to a short-form item and drives what the item shows. If an error
 * message is already visible, it either hides the cover or retries, and after three tries shows an
 * error chosen by connectivity. Otherwise it locks scrolling, wires the player's lifecycle and
 * listener, and waits for resumePlayback. Success reports the PIT url, pushes channel, header and
 * comment data into the view model and reveals the options; failure takes the same retry-or-error
 * route. It then sends Tiara events, registers LiveData observers on the holder's lifecycle owner
 * and releases the scroll lock.
 */
package com.kakao.tv.shortform.player

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.kakao.tv.net.url.UrlBuilder
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.common.delegate.Tracker
import com.kakao.tv.player.common.delegate.TrackingEvent
import com.kakao.tv.player.model.VideoMeta
import com.kakao.tv.player.utils.NetworkUtils
import com.kakao.tv.player.utils.TiaraUtils
import com.kakao.tv.player.view.KakaoTVPlayerView
import com.kakao.tv.shortform.FeedType
import com.kakao.tv.shortform.R
import com.kakao.tv.shortform.data.repository.ORDER
import com.kakao.tv.shortform.event.EventBus
import com.kakao.tv.shortform.event.ViewEvent
import com.kakao.tv.shortform.extension.zip
import com.kakao.tv.shortform.shared.ShortFormPreference
import com.kakao.tv.shortform.utils.PrefOneTimeValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun ShortFormPlayerViewHolder.attachPlayer(scope: CoroutineScope, view: KakaoTVPlayerView) {
    // The header is requested for channel and tag feeds and hidden for the general feed.
    headerVisible.invoke(bindingAdapterPosition, feedType != FeedType.GENERAL)
    // A visible error text means the previous attempt failed; hasError skips retrying and only
    // clears the cover and mute control.
    if (errorTextView.visibility == View.VISIBLE) {
        if (hasError) {
            setCoverVisible(false)
            muteVisibleAction.invoke(bindingAdapterPosition, MuteState.Player(false))
            return
        }
        // With retryCount 0, 1 or 2 another retry is made; at 3 or more the error is shown and the
        // counter reset to 0, so a later attach starts a new round.
        if (retryCount < 3) {
            retry()
        } else {
            optionsContainer.isVisible = false
            errorTextView.isVisible = true
            // With no network connection the network error text is used, otherwise the generic
            // one.
            errorTextView.text = binding.root.resources.getString(
                    if (!NetworkUtils.isNetworkConnected(KakaoTVSDK.applicationContext)) R.string.ktv_short_network_error_message
                    else R.string.ktv_short_error_message
            )
            muteVisibleAction.invoke(bindingAdapterPosition, MuteState.Player(false))
            retryCount = 0
        }
        return
    }
    PrefOneTimeValue.thirdFlag.set(false)
    scrollLockAction.invoke(true)
    // A playing vertical gets an OpenComment event carrying its active state; otherwise the
    // comment order is reset to latest.
    if (vertical.isPlaying()) {
        EventBus.post(ViewEvent.OpenComment(vertical.isActive()))
    } else {
        viewModel.commentViewModel.repository.setOrder(ORDER.LATEST)
    }
    // Both are assigned before playback resumes, so the player starts with this holder's lifecycle
    // and listener.
    view.parentLifecycle = this.lifecycleOwner
    view.playerListener = buildPlayerListener()

    // The call suspends here until resumePlayback answers; true selects the success branch, false
    // the retry-or-error branch.
    val deferred = scope.async {
        resumePlayback(view, this@attachPlayer)
    }

    if (deferred.await()) {
        // report the PIT url tagged with the current section
        readyNPlay?.pit?.url?.takeIf { it.isNotEmpty() }?.let { url ->
            val builder = UrlBuilder.Builder()
            builder.url = url
            builder.putQuery(view.section, "csec")
            Tracker.track(TrackingEvent.PIT(UrlBuilder(builder).build()))
        }
        val channelUrlModel = video?.item?.channelUrl
        viewModel.channelUrlData.value = channelUrlModel
        val headerModel = video?.header
        val headerValue = viewModel.headerData.value

        // The header is written only when it differs, so headerData observers are not re-notified
        // with an equal value; two nulls still write null.
        if (headerValue == null || headerValue != headerModel) {
            viewModel.headerData.value = headerModel
        }
        val tail = video?.item
        // A missing item or comment gives a meta with both fields null.
        val commentMeta = VideoMeta.Comment(tail?.comment?.postKey, tail?.comment?.isVisible)
        viewModel.commentViewModel.updateCommentMeta(commentMeta)
        progressBar.start()
        optionsContainer.isVisible = true
        errorTextView.isVisible = false
        muteVisibleAction.invoke(bindingAdapterPosition, MuteState.Player(true))
        setCoverVisible(false)
        // Until the coach mark preference is true, the playback policy is deferred into the
        // ShowCoachMark callback instead of being applied at once.
        if (!ShortFormPreference.preferences.getBoolean("SHORT_FORM_COACH_MARK", false)) {
            EventBus.post(ViewEvent.ShowCoachMark { applyPlaybackPolicy() })
        } else {
            applyPlaybackPolicy()
        }

        PrefOneTimeValue.secondMap[trackingKey] = false
    } else {
        // Same as the early error path, except that a retry returns before analytics and observers
        // are set up.
        if (hasError) {
            setCoverVisible(false)
            muteVisibleAction.invoke(bindingAdapterPosition, MuteState.Player(false))
            return
        }
        if (retryCount < 3) {
            retry()
            return
        }
        optionsContainer.isVisible = false
        errorTextView.isVisible = true
        errorTextView.text = binding.root.resources.getString(
                if (!NetworkUtils.isNetworkConnected(KakaoTVSDK.applicationContext)) R.string.ktv_short_network_error_message
                else R.string.ktv_short_error_message
        )
        muteVisibleAction.invoke(bindingAdapterPosition, MuteState.Player(false))
        retryCount = 0
    }

    // The local copy lets the when checks cover every FeedType with no else branch; null skips the
    // event.
    val feedType = feedType
    if (feedType != null) {
        val psection = when (feedType) {
            FeedType.GENERAL -> "Normal"
            FeedType.CHANNEL -> "Channel"
            FeedType.TAG -> "Tag"
        }
        val section = when (feedType) {
            FeedType.GENERAL -> "숏폼_추천피드"
            FeedType.CHANNEL -> "숏폼_채널피드"
            FeedType.TAG -> "숏폼_태그피드"
        }
        TiaraUtils.trackSimpleEvent("ShortsPlayer", psection, section, null)
    }
    val viewImpContents = video?.item?.feedbackData?.viewImp?.viewImpContents
    val bundle = video?.item?.feedbackData?.viewImp?.customProps

    // Both the impression contents and the custom props must be non-empty, and the general-feed
    // section label is sent for every feed type.
    if (!viewImpContents.isNullOrEmpty() && !bundle.isNullOrEmpty()) {
        TiaraUtils.trackItems("shorts", "shorts_viewer", "숏폼_추천피드", viewImpContents.toList(), bundle)
    }

    // Every observer is bound to lifecycleOwner; when video is null, the zips still get the flag
    // LiveData with a null source.
    with(lifecycleOwner) {
        video?.commentCount?.observe(this, Observer(this@attachPlayer::onChangedCommentCount))
        video?.likeCount?.observe(this, Observer(this@attachPlayer::onChangedLikeCount))
        video?.isLike?.observe(this, Observer(this@attachPlayer::onChangedLikeSelected))
        zip(PrefOneTimeValue.getFlagLiveData(), viewModel.profileData, transformProfile)
                .observe(this, Observer(this@attachPlayer::onChangedVisibleProfileContainer))
        zip(PrefOneTimeValue.getFlagLiveData(), video?.visibleLike, transformVisibleLike)
                .observe(this, Observer(this@attachPlayer::onChangedVisibleLikeContainer))
        zip(PrefOneTimeValue.getFlagLiveData(), video?.visibleComment, transformVisibleComment)
                .observe(this, Observer(this@attachPlayer::onChangedVisibleCommentContainer))
        PrefOneTimeValue.getFlagLiveData().observe(this, Observer(this@attachPlayer::onChangedPlayback))
        PrefOneTimeValue.countLiveData.observe(this, prefObserver)
        viewModel.stateData.observe(this, stateObserver)
        viewModel.mediaStateData.observe(this, mediaStateObserver)
        viewModel.commentViewModel.repository.commentsData.observe(this, Observer(this@attachPlayer::onChangedSort))
    }
    scrollLockAction.invoke(false)
}
