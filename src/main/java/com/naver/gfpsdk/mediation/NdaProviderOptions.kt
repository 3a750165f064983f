/*
 * Holds NDA-specific settings, a theme and an out-stream video cache size, which are built through
 * Builder and looked up later from the SDK properties by provider type.
 */
package com.naver.gfpsdk.mediation

import com.naver.gfpsdk.internal.InternalGfpSdk
import unnamed.AdTheme
import unnamed.AdThemeMode
import unnamed.ExperimentalApi

class NdaProviderOptions internal constructor(
    @property:ExperimentalApi
    val theme: AdTheme,
    /**
     * NDA OutStream 광고를 위한 비디오 캐시의 사이즈(MB)
     */
    val outStreamVideoCacheSizeMb: Int
) : GfpProviderOptions {
    override val providerType: ProviderType
        get() = ProviderType.NDA

    class Builder {
        private var theme: AdTheme = AdThemeMode.LIGHT
        /**
         * Starts at -1 and reaches build unchanged unless setOutStreamVideoCacheSizeMb is called;
         * both setters return the same Builder so calls can be chained.
         */
        private var outStreamVideoCacheSizeMb = -1

        @ExperimentalApi
        fun setTheme(theme: AdTheme): Builder {
            this.theme = theme
            return this
        }

        fun setOutStreamVideoCacheSizeMb(cacheSizeMb: Int): Builder {
            outStreamVideoCacheSizeMb = cacheSizeMb
            return this
        }

        fun build(): NdaProviderOptions {
            return NdaProviderOptions(
                theme,
                outStreamVideoCacheSizeMb
            )
        }
    }

    companion object {
        @JvmStatic
        val instance: NdaProviderOptions?
            get() {
                // Returns the first entry whose providerType is NDA, cast to this class; the
                // return inside map leaves the getter at once, and with no NDA entry the result is
                // null.
                InternalGfpSdk.getSdkProperties().listeners
                    .map { listener ->
                        if (listener.providerType == ProviderType.NDA) {
                            return listener as NdaProviderOptions
                        }
                    }
                return null
            }
    }
}
