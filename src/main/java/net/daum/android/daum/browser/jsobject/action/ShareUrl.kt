/*
 * Shares the current page for a web view bridge action. run reads a share type from JSON, builds
 * ShareParams from ShareInfoProvider, and passes them to the matching share target, falling back
 * to the generic text share. The copy-URL case copies the web view's own URL instead.
 */
package net.daum.android.daum.browser.jsobject.action

import kotlinx.serialization.Serializable
import net.daum.android.daum.browser.glue.ShareInfoProvider
import net.daum.android.daum.core.common.utils.serialization.daumJson
import net.daum.android.daum.core.ui.utils.shareText
import net.daum.android.daum.share.ShareFacebook
import net.daum.android.daum.share.ShareKakaoStory
import net.daum.android.daum.share.ShareKakaoTalk
import net.daum.android.daum.share.ShareMail
import net.daum.android.daum.share.ShareTwitter
import net.daum.android.daum.core.ui.model.share.ShareParams
import net.daum.android.daum.util.BrowserUtils
import net.daum.android.daum.webkit.AppWebView

class ShareUrl(webView: AppWebView, callbackName: String?, val shareInfoProvider: ShareInfoProvider) :
    ActionRunnable(webView, callbackName) {

    /**
     * Share type names are compared to Param.type ignoring case; any other value, or no value,
     * goes to the generic text share.
     */
    companion object {
        private const val TYPE_KAKAO_TALK = "kakaotalk"
        private const val TYPE_KAKAO_STORY = "kakaostory"
        private const val TYPE_FACEBOOK = "facebook"
        private const val TYPE_TWITTER = "twitter"
        private const val TYPE_MAIL = "mail"
        private const val TYPE_COPY_URL = "copyurl"
    }

    @Serializable
    class Param: ActionRunnable.Param() {
        var type: String? = null
    }

    override fun run() {
        // The callbackName string itself is decoded as JSON; a decode error or a null callbackName
        // gives a null param.
        val param: Param? = callbackName?.let { runCatching { daumJson.decodeFromString<Param>(it) }.getOrNull() }
        // Param().type defaults to null, so a missing type ends in the else branch.
        val type = param?.type ?: Param().type
        // Without a context or web view, nothing is shared.
        val context = context ?: return
        val view = webView ?: return

        val info = shareInfoProvider.getShareInfo()
        val params = ShareParams(
            url = info.url,
            title = info.title,
            imageUrl = info.imageUrl,
            description = info.description,
        )
        when {
            type.equals(TYPE_KAKAO_TALK, true) -> ShareKakaoTalk().share(context, params)
            type.equals(TYPE_KAKAO_STORY, true) -> ShareKakaoStory().share(context, params)
            type.equals(TYPE_FACEBOOK, true) -> ShareFacebook().share(context, params)
            type.equals(TYPE_TWITTER, true) -> ShareTwitter().share(context, params)
            type.equals(TYPE_MAIL, true) -> ShareMail().share(context, params)
            // Copies the web view's current URL, not info.url.
            type.equals(TYPE_COPY_URL, true) -> BrowserUtils.copyToClipboard(context, view.url)
            else -> context.shareText(params)
        }
    }
}
