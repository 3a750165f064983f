// Stand-in for the TNK reward offerwall SDK (com.tnkfactory.ad), which no registry serves: an ad and reward
// service, not rebuilt. The query that the reward pages are opened with, and an HTML list as bullet points.
package com.tnkfactory.ad.rwd

import android.content.Context
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan

object Utils {
    /** app_id, adid and user id of the session, as a URL query. */
    @JvmStatic
    fun getWebQueryParam(context: Context?): String {
        val info = TnkCore.sessionInfo
        return Uri.Builder()
            .appendQueryParameter("app_id", info.applicationId ?: context?.packageName ?: "")
            .appendQueryParameter("adid", info.adid ?: "")
            .appendQueryParameter("user_id", TnkCore.userId ?: "")
            .build().encodedQuery ?: ""
    }

    /** Each <li> item of an HTML list as a bullet point. */
    @JvmStatic
    fun makeBulletSpannableV2(html: String): CharSequence {
        val out = SpannableStringBuilder()
        Regex("<li>(.*?)</li>", RegexOption.DOT_MATCHES_ALL).findAll(html).forEachIndexed { i, item ->
            if (i > 0) out.append('\n')
            val start = out.length
            out.append(item.groupValues[1].trim())
            out.setSpan(BulletSpan(12), start, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return out
    }
}
