/*
 * Holds an ad source's id and two boolean options, built once from a Builder and read-only
 * afterwards.
 */
package com.kakao.tv.player.ad.model

/**
 * Values are copied when build() runs, so later Builder changes do not affect an AdSource already
 * built; unset options are false and id is null.
 */
class AdSource(builder: Builder) {
    val id: String? = builder.id
    val isAllowMultipleAds: Boolean = builder.allowMultipleAds
    val isFollowRedirects: Boolean = builder.followRedirects

    class Builder internal constructor() {
        var id: String? = null
        var allowMultipleAds: Boolean = false
        var followRedirects: Boolean = false

        fun id(id: String?) = apply { this.id = id }

        fun allowMultipleAds(allowMultipleAds: Boolean) = apply { this.allowMultipleAds = allowMultipleAds }

        fun followRedirects(followRedirects: Boolean) = apply { this.followRedirects = followRedirects }

        fun build(): AdSource {
            return AdSource(this)
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
