package com.tellador.flux.sdk

import android.content.Context

import com.tellador.flux.core.model.VideoQuality
import com.tellador.flux.network.HttpClient
import com.tellador.flux.player.FluxPlayer
import com.tellador.flux.service.kamp.KampEnvironment
import com.tellador.flux.service.kamp.KampStreamResolver

import unnamed.KampCdnInterceptor
import unnamed.PendingEventQueue

/**
 * Flux SDK 외부 공개 API.
 *
 * 앱의 Application.onCreate()에서 최초 1회 초기화 후 사용:
 * ```kotlin
 * FluxSDK.initialize(this, KampEnvironment.DEV)
 * ```
 *
 * [KampEnvironment]로 KAMP 및 Katz 서비스 환경(DEV/SANDBOX/CBT/PROD)을 설정.
 */
object FluxSDK {
    /**
     * Read from FluxPlayer on every access; nothing is cached here.
     */
    val currentItemKey: String? get() = FluxPlayer.currentItemKey

    /**
     * Stays PROD until initialize passes another environment.
     */
    internal var kampEnvironment: KampEnvironment = KampEnvironment.PROD
        private set

    /**
     * [environment] 기준으로 SDK 초기화.
     */
    fun initialize(context: Context, environment: KampEnvironment = KampEnvironment.PROD) {
        kampEnvironment = environment

        // 이전 환경에서 대기 중이던 항목 폐기
        synchronized(PendingEventQueue.LOCK) {
            PendingEventQueue.PENDING_ITEMS.clear()
        }
        HttpClient.addInterceptor(KampCdnInterceptor(environment))

        FluxPlayer.defaultStreamResolver = KampStreamResolver(environment)
        FluxPlayer.initialize(context)
    }

    // --- Delegate to FluxPlayer ---

    fun pauseAll() = FluxPlayer.pauseAll()
    /**
     * These calls forward straight to FluxPlayer; the SDK object keeps no playback state of its
     * own.
     */
    fun play(itemKey: String) = FluxPlayer.play(itemKey)
    fun seekTo(positionMs: Long) = FluxPlayer.seekTo(positionMs)
    fun setQuality(quality: VideoQuality) = FluxPlayer.setQuality(quality)
    fun mute(mute: Boolean, scopeId: String? = null) = FluxPlayer.mute(mute, scopeId)
    fun isMute(itemKey: String? = null): Boolean = FluxPlayer.isMute(itemKey)
    fun release() = FluxPlayer.release()

    /** 음소거 상태 변화 Flow */
    val muteFlow get() = FluxPlayer.muteFlow

    /** 재생/정지 상태 변화 Flow */
    val isPlayingFlow get() = FluxPlayer.isPlayingFlow
}
