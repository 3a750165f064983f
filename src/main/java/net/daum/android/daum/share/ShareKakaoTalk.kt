package net.daum.android.daum.share

import android.content.Context
import net.daum.android.daum.core.ui.model.share.ShareParams

/**
 * KakaoTalk share through the talk share helper; when that fails the plain send intent to the app
 * follows. There is no web share.
 */
class ShareKakaoTalk : ShareApp("com.kakao.talk") {

    override fun tryShareWithApp(context: Context, params: ShareParams): Boolean =
        KakaoTalkShareV2.startKakaoTalk(context, params.url, params.title, params.description, params.imageUrl) {
            shareWithPackageName(context, params)
        }

    override fun tryShareWithoutApp(context: Context, params: ShareParams): Boolean = false
}
