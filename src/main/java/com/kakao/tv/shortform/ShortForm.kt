/*
 * A single object that holds the settings shared by the short-form screens and starts
 * ShortFormActivity. init must run before getOptions or getDelegate, because reading a lateinit
 * property before it is set throws. launchShortForm stores the start position and one-time
 * preference flags, builds the intent extras from the request, and starts the activity from the
 * SDK context. It then sets shortFormLaunched, so later calls return at once while that flag stays
 * true.
 */
package com.kakao.tv.shortform

import android.content.Intent
import android.os.Bundle
import androidx.core.content.edit
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.model.enums.KakaoTVEnums
import com.kakao.tv.player.utils.Easing
import com.kakao.tv.player.view.player.PlaybackPolicy
import com.kakao.tv.player.view.player.PlayerSettings
import com.kakao.tv.shortform.ShortFormConstants.EntryPoint
import com.kakao.tv.shortform.ShortFormConstants.Key
import com.kakao.tv.shortform.activity.ShortFormActivity
import com.kakao.tv.shortform.data.model.ShortFormRequest
import com.kakao.tv.shortform.extension.linkType
import com.kakao.tv.shortform.shared.ShortFormPreference
import com.kakao.tv.shortform.style.StyleData
import com.kakao.tv.shortform.utils.PrefOneTimeValue

/**
 * - ShortForm
 * 쇼츠 화면 실행에 필요한 객체와 설정 값을 가진다.
 */
object ShortForm {

    var lastUrl: String? = null
    var lastReferrer: String? = null
    var pendingMute: Boolean? = null
    var startPositionMs: Long = 0L

    /**
     * Holds the Lazy, not the observer; one AppLifecycleObserver is built when .value is first
     * read.
     */
    val appLifecycleOwner = lazy { AppLifecycleObserver() }

    /**
     * Built once, when the object is first used: auto play off, loading at start on, and CLEAR on
     * completion.
     */
    val playerSettings = PlayerSettings.Builder()
        .completionMode(KakaoTVEnums.CompletionMode.CLEAR)
        .playerType(KakaoTVEnums.PlayerType.NORMAL)
        .enableAutoPlay(false)
        .enableStartLoading(true)
        .enableQualitySelect(true)
        .enableSpeedSelect(true)
        .enablePlayControls(true)
        .enableShowThumbnail(true)
        .build()

    var playbackPolicy = PlaybackPolicy.ONLY_WIFI

    /**
     * Set only by init. Reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var options: Options
        private set

    fun getOptions(): Options {
        return options
    }

    internal lateinit var delegate: ShortFormDelegate
        private set

    fun getDelegate(): ShortFormDelegate {
        return delegate
    }

    /**
     * Sets the options and the app's delegate that the short-form screens read.
     */
    fun init(options: Options, delegate: ShortFormDelegate) {
        this.options = options
        this.delegate = delegate
    }

    val easing = Easing.EXP_IN_OUT

    val animationDuration = 500L

    class Options(val styleData: StyleData = StyleData.DEFAULT) {
        companion object
    }

    fun launchShortForm(shortFormRequest: ShortFormRequest) {

        if (shortFormLaunched) return

        var mute = pendingMute
        // Kept on this object rather than in the bundle.
        startPositionMs = shortFormRequest.startPositionMs

        // Only a true value is written. False or null leaves the stored coach-mark flag as it was.
        shortFormRequest.hasSeenCoachMark?.takeIf { it }?.let {
            val localSettings = ShortFormPreference.getPreferences()
            localSettings.edit {
                putBoolean("SHORT_FORM_COACH_MARK", it)
            }
        }

        // The same rule applies: only true sets the flag, and null or false changes nothing.
        if (shortFormRequest.hasSeenBillingToast == true) {
            PrefOneTimeValue.dismissed = true
        }

        val bundle = Bundle().apply {
            putString(EntryPoint.KEY, EntryPoint.INTERNAL)
            putString(Key.URL, shortFormRequest.url)
            // The request's isMute wins. Without it, the stored SHORT_FORM_IS_MUTE preference is
            // used, with false as the default.
            shortFormRequest.isMute?.let {
                mute = it
            } ?: run {
                mute = ShortFormPreference.getPreferences().getBoolean("SHORT_FORM_IS_MUTE", false)
            }
            putBoolean(Key.IS_MUTE, mute ?: false)
            putBoolean(Key.IS_OPEN_COMMENT, shortFormRequest.isCommentOpen ?: false)
            putBoolean(Key.IS_BEST_COMMENT, shortFormRequest.isRecommendSort ?: false)

            // GENERAL adds no FEED_TYPE extra. TAG or CHANNEL adds its enum name, for example
            // "TAG".
            val type = shortFormRequest.url.linkType
            if (type != FeedType.GENERAL) {
                putString(Key.FEED_TYPE, type.name)
            }
        }
        val context = KakaoTVSDK.getContext()
        Intent(context, ShortFormActivity::class.java).apply {
            // NEW_TASK is needed when startActivity is called with a context that is not an
            // Activity. REORDER_TO_FRONT brings an existing ShortFormActivity in the task forward
            // instead of stacking a new one.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            putExtras(bundle)
        }.also {
            context.startActivity(it)
        }

        // Set only after startActivity returns, so if the start throws, the flag stays false.
        shortFormLaunched = true // true로 설정해 간혹 쌓일 수 있는 쇼츠 런칭 방지
    }
}
