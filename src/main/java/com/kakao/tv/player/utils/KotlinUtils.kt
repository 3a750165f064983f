/*
 * Small extension helpers for the player: null-safe visibility setters, debounced click listeners,
 * lookups from profiles and video types to resolutions and media protocols, and renaming of
 * quality lists for display. The file-level JvmName lets Java call these functions as static
 * methods of KotlinUtils.
 */
@file:JvmName("KotlinUtils")

package com.kakao.tv.player.utils

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.kakao.kampmediaextension.common.MediaProtocol
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.model.VideoQuality
import com.kakao.tv.player.model.enums.ContentType
import com.kakao.tv.player.model.enums.VideoProfile
import com.kakao.tv.player.model.enums.VideoType
import com.kakao.tv.player.utils.animation.AnimationUtil
import com.kakao.tv.player.view.data.KTVMediaRawData
import kotlinx.coroutines.MainScope

/**
 * These visibility helpers do nothing on a null receiver, and hide and gone both use GONE rather
 * than INVISIBLE.
 */
internal fun View?.show() {
    this?.visibility = View.VISIBLE
}

internal fun View?.hide() {
    this?.visibility = View.GONE
}

fun View?.gone() {
    this?.visibility = View.GONE
}

fun View?.visible() {
    this?.visibility = View.VISIBLE
}

fun View?.setVisible(visible: Boolean) {
    this?.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Clicks run the action once and are ignored for 300 ms after, as clickWithDebounceFirst does.
 */
fun View?.clickWithDebounce(action: (View) -> Unit) = clickWithDebounceFirst(action)

fun View?.setOnClickWithDebounce(action: (View) -> Unit) = clickWithDebounceFirst(action)

internal val Boolean?.isNotTrue: Boolean
    get() = this != true

/**
 * An explicit profile wins; otherwise the result is MAIN without edge info and AUTO with it, and
 * null data also gives MAIN.
 */
internal fun resolveVideoProfile(data: KTVMediaRawData?): VideoProfile =
    data?.videoProfile ?: if (data?.edgeInfo == null) VideoProfile.MAIN else VideoProfile.AUTO

internal fun List<VideoQuality>.sortAndRenaming(selectedProfile: VideoProfile, playingProfile: VideoProfile) =
    sortedByDescending { it.videoProfile }
        .map {
            // Names are stripped for display, so 720p HD becomes 720P HD, then 720PHD, then 720HD,
            // then 720; the selected and playing flags come from comparing profiles.
            val qualityName = it.name.uppercase()
                .replace(" ", "")
                .replace("P", "")
                .replace("HD", "")

            VideoQuality(qualityName, it.videoProfile == selectedProfile, it.videoProfile == playingProfile, it.videoProfile)
        }

/**
 * A null view gets no listener, and calling this again replaces the view's earlier click listener.
 */
fun View?.clickWithDebounceFirst(action: (View) -> Unit) {
    if (this == null) return

    // Falls back to the main scope when the view has no lifecycle owner
    val clickWithDebounce = com.kakao.tv.tool.util.debounceFirst(
        this.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope ?: MainScope()
    ) { view -> action(view as View) }
    this.setOnClickListener { clickWithDebounce(it) }
}

/**
 * Any content type other than the four listed gives null.
 */
fun getMediaProtocol(videoType: VideoType?) =
    when (KakaoTVSDK.getContentType(videoType)) {
        ContentType.DASH -> MediaProtocol.DASH
        ContentType.HLS -> MediaProtocol.HLS
        ContentType.MP4 -> MediaProtocol.MP4
        ContentType.NPP -> MediaProtocol.NPP
        else -> null
    }

/**
 * Returns width or height of a profile, so HIGH gives 1280 by 720; every profile not listed falls
 * back to 854 by 480.
 */
fun VideoProfile.getResolution(isWidth: Boolean) =
    when (this) {
        VideoProfile.LOW -> if (isWidth) 462 else 240
        VideoProfile.BASE -> if (isWidth) 640 else 360
        VideoProfile.HIGH -> if (isWidth) 1280 else 720
        VideoProfile.HIGH4 -> if (isWidth) 1920 else 1080
        VideoProfile.SUPER -> if (isWidth) 2560 else 1440
        VideoProfile.ULTRA -> if (isWidth) 3840 else 2160
        else -> if (isWidth) 854 else 480
    }

fun View.setVisibilityAnimated(visible: Boolean) {
    // Before the first layout no fade runs and visibility is set directly; once laid out, hiding
    // fades only a view that is currently visible.
    if (isLaidOut) {
        if (visible) AnimationUtil.fadeInView(this)
        else if (isVisible) AnimationUtil.fadeOutView(this)
    } else {
        this.visibility = if (visible) View.VISIBLE else View.GONE
    }
}

/**
 * Sets the first value where the LiveData is declared and returns it.
 */
fun <T> MutableLiveData<T>.default(initialValue: T): MutableLiveData<T> = apply { value = initialValue }
