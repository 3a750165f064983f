package net.daum.android.daum.share

import android.content.Context
import net.daum.android.daum.core.ui.model.share.ShareParams

/**
 * KakaoStory share: the app gets the plain send intent with the title, a blank line and the url
 * (only the url without a title). There is no web share, so without the app its store page opens.
 */
class ShareKakaoStory : ShareApp("com.kakao.story") {

    override fun tryShareWithApp(context: Context, params: ShareParams): Boolean {
        shareWithPackageName(context, params)
        return true
    }

    override fun tryShareWithoutApp(context: Context, params: ShareParams): Boolean = false

    override fun shareWithPackageName(context: Context, params: ShareParams) {
        val text = if (params.title.isNullOrEmpty()) params.url else "${params.title}\n\n${params.url}"
        super.shareWithPackageName(context, params.copy(url = text))
    }
}
