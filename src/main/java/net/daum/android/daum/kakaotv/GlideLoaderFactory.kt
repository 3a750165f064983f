/*
 * Builds the KakaoTV player's image loader around this app's Glide request manager for the given
 * context.
 */
package net.daum.android.daum.kakaotv

import android.content.Context
import com.kakao.tv.player.external.ExternalImageLoader
import net.daum.android.daum.glide.GlideApp

class GlideLoaderFactory : ExternalImageLoader.Factory {
    override fun a(context: Context): KakaoTvGlideLoader {
        return KakaoTvGlideLoader(GlideApp.getRequestManager(context))
    }
}
