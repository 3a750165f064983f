/*
 * Describes UI text that becomes a string only once a Context is available: a resource with
 * optional format arguments, a literal text, or a resource filled with a reformatted date. The
 * companion holds the fixed resources used by the login screens and a factory for the dated
 * message.
 */
package net.daum.mf.login.ui.model

import android.content.Context
import androidx.annotation.StringRes
import net.daum.mf.login.R
import java.text.SimpleDateFormat

internal sealed class UiString {
    /**
     * formatArgs are spread into getString in order, so their count and types must match the
     * resource's placeholders.
     */
    internal class Resource(@StringRes val resId: Int, vararg val formatArgs: Any) : UiString()
    internal class Text(val text: String) : UiString()
    internal class MessageWithDate(@StringRes val resId: Int, val date: String) : UiString()

    internal fun resolveString(context: Context): String = when (this) {
        is Resource -> {
            if (formatArgs.isEmpty()) {
                context.getString(resId)
            } else {
                context.getString(resId, *formatArgs)
            }
        }
        is Text -> text
        // The config's date (yyyy.MM.dd) is shown in the display format of the resources.
        is MessageWithDate -> context.getString(resId, runCatching { SimpleDateFormat("yyyy.MM.dd").parse(date)!!.let { SimpleDateFormat(context.getString(R.string.daum_login_sdk_date_format)).format(it) } }.getOrNull())
    }

    companion object {
        /**
         * Returns a new Resource for the platform OK label on each call.
         */
        fun okResource(): Resource {
            return Resource(android.R.string.ok)
        }

        val daumAccountLogin = Resource(R.string.daum_login_sdk_daum_account_login)
        val integrateDaumAccount = Resource(R.string.daum_login_sdk_integrate_daum_account)
        val daumAccountLoginEndTitleStep2 = Resource(R.string.daum_login_sdk_daum_account_login_end_title_step2)
        val daumAccountLoginEndTitleStep3 = Resource(R.string.daum_login_sdk_daum_account_login_end_title_step3)
        val daumAccountLoginEndMessageStep3 = Resource(R.string.daum_login_sdk_daum_account_login_end_message_step3)
        val kakaoLoginFailure = Resource(R.string.daum_login_sdk_kakao_login_faliure_message)
        val emptyLoginIdAndPassword = Resource(R.string.daum_login_sdk_empty_login_id_and_password)
        val emptyLoginId = Resource(R.string.daum_login_sdk_empty_login_id)
        val emptyPassword = Resource(R.string.daum_login_sdk_empty_password)

        /**
         * date must be in yyyy.MM.dd form; if it does not parse, the message is formatted with
         * null in place of the date.
         */
        fun daumAccountLoginEndMessageStep2(date: String): UiString =
            MessageWithDate(R.string.daum_login_sdk_daum_account_login_end_message_step2, date)
    }
}
