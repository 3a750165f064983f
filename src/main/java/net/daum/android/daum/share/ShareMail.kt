/*
 * Shares by mail through a mailto intent. Since any mailto handler counts as installed, share()
 * calls tryShareWithApp, which opens a chooser with the title as subject and the mail text as
 * body. If the chooser cannot start, share() skips the web share, which mail lacks, and sends the
 * plain send intent to the named package with the mail text.
 */
package net.daum.android.daum.share

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import net.daum.android.daum.R
import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.android.daum.core.ui.model.share.ShareParams

/**
 * Mail share: any app that handles mailto counts as installed, and the user picks one.
 */
class ShareMail : ShareApp("net.daum.android.mail") {

    /**
     * Empty subject and body suffice, since only whether some activity resolves is checked.
     */
    override fun isAppInstalled(context: Context): Boolean =
        mailIntent("", "").resolveActivity(context.packageManager) != null

    override fun tryShareWithApp(context: Context, params: ShareParams): Boolean {
        val intent = Intent.createChooser(mailIntent(params.title.orEmpty(), mailText(params)), context.getString(R.string.choose_share_app))
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        // True ends share(); false lets share() fall through to the plain send intent.
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            LogUtils.logDebug(null, e)
            false
        }
    }

    override fun tryShareWithoutApp(context: Context, params: ShareParams): Boolean = false

    /**
     * The mail text replaces the url, so the send intent's text also carries the description.
     */
    override fun shareWithPackageName(context: Context, params: ShareParams) {
        super.shareWithPackageName(context, params.copy(url = mailText(params)))
    }

    /**
     * The body is the url, followed by the description after a blank line when there is one.
     */
    private fun mailText(params: ShareParams): String =
        if (params.description.isNullOrEmpty()) params.url.orEmpty() else "${params.url}\n\n${params.description}"

    /**
     * appendQueryParameter percent-encodes the subject and body into the mailto uri's query.
     */
    private fun mailIntent(subject: String, body: String): Intent = Intent(
        Intent.ACTION_SENDTO,
        Uri.Builder().scheme("mailto")
            .appendQueryParameter("subject", subject)
            .appendQueryParameter("body", body)
            .build()
    )
}
