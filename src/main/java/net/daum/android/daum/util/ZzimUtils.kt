/*
 * Holds stateless helpers around zzim entries: the process* functions fill an empty title, channel
 * name or thumbnail from the entry's page URL, and the start* functions launch zzim screens
 * through implicit intents limited to this app's package. The snackbar helper links the two by
 * offering an action that opens the tag-edit screen for the entry just added.
 */
package net.daum.android.daum.util

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout

import net.daum.android.daum.AppManager
import net.daum.android.daum.R
import net.daum.android.daum.home.Reentrantable
import net.daum.android.daum.presentation.zzim.model.ZzimPresentationModel
import net.daum.android.daum.presentation.zzim.tagedit.model.EditTagParams

object ZzimUtils {
    private const val INTENT_ACTION_ZZIM_EDIT_TAG = "net.daum.android.daum.ZZIM_EDIT_TAG"
    private const val THUMBNAIL_CND_204_124_URL = "http://img1.daumcdn.net/thumb/C204x124a/?fname="

    /**
     * SINGLE_TOP with REORDER_TO_FRONT brings an existing instance of the target activity forward
     * instead of stacking a new copy.
     */
    private fun getZzimIntent(context: Context, intentString: String): Intent = Intent(intentString).setPackage(context.packageName).addFlags(
        Intent.FLAG_ACTIVITY_SINGLE_TOP
            or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
    )

    private fun startZzimEditTagActivity(context: Context, params: EditTagParams): Boolean {
        return IntentUtils.startActivity(
            context,
            getZzimIntent(context, INTENT_ACTION_ZZIM_EDIT_TAG).putExtra(EditTagParams.KEY, params)
        )
    }

    /**
     * Null or empty input gives null. With isReturnEncodingUrl true it returns the fname query
     * value as found, or the whole input through URLUtils.encodeUrl if there is none; with false,
     * the fname value passed through URLUtils.decodeUrl with utf-8, or the input unchanged.
     */
    fun getThumbnailUrl(thumbnailUrl: String?, isReturnEncodingUrl: Boolean): String? {
        var thumbnailUrl = thumbnailUrl
        if (thumbnailUrl == null || thumbnailUrl.isEmpty()) {
            return null
        }

        val decodeUrl = URLUtils.getValue(thumbnailUrl, "fname")
        val isHasFNameQuery = !TextUtils.isEmpty(decodeUrl)

        thumbnailUrl = if (isReturnEncodingUrl && isHasFNameQuery) decodeUrl else if (isReturnEncodingUrl) URLUtils.encodeUrl(thumbnailUrl) else if (isHasFNameQuery) URLUtils.decodeUrl(decodeUrl, "utf-8") else thumbnailUrl

        return thumbnailUrl
    }

    /**
     * A non-empty originService is returned as is; otherwise the host of url, or an empty string
     * when it has none.
     */
    fun processChannelName(originService: String, url: String): String {
        var originService = originService
        if (originService.isNotEmpty()) {
            return originService
        }
        val uri = Uri.parse(url)
        originService = uri.host ?: ""

        return originService
    }

    /**
     * Empty thumbnails stay empty rather than becoming a bare prefix; others are resolved against
     * url, put in encoded form by getThumbnailUrl and appended to the prefix.
     */
    fun processThumbnailUrl(thumbnailUrl: String, url: String): String {
        var thumbnailUrl = thumbnailUrl
        if (thumbnailUrl.isNotEmpty()) {
            thumbnailUrl = THUMBNAIL_CND_204_124_URL + getThumbnailUrl(URLUtils.getProtocolRelativeUrl(url, thumbnailUrl), true)
        } else {
            thumbnailUrl = ""
        }
        return thumbnailUrl
    }

    fun processTitle(title: String, url: String): String {
        var tempTitle = title
        if (tempTitle.isEmpty()) {
            tempTitle = url
        }
        return tempTitle
    }

    /**
     * A duplicate offers tag editing, a new entry offers tag adding; the action label's text is
     * also handed into EditTagParams for the tag screen.
     */
    fun showZzimAddSuccessSnackBar(view: View, isDuplicate: Boolean, zzimPresentationModel: ZzimPresentationModel) {
        val resMsgId: Int
        val resActionId: Int

        if (isDuplicate) {
            resMsgId = R.string.zzim_add_duplication
            resActionId = R.string.zzim_edit_tag
        } else {
            resMsgId = R.string.zzim_add_succeed
            resActionId = R.string.zzim_add_tag
        }
        val snackbar = Snackbar
            .make(view, resMsgId, Snackbar.LENGTH_LONG)
            .setAction(resActionId) {
                val params: EditTagParams = EditTagParams(view.resources.getString(resActionId), zzimPresentationModel)
                startZzimEditTagActivity(view.context, params)
            }

        // Recolours the action button by casting the first child to SnackbarContentLayout, which
        // throws if that child is another type.
        snackbar.c.getChildAt(0)
            .let { it as SnackbarContentLayout }
            .actionView
            .setTextColor(ContextCompat.getColor(view.context, R.color.zzim_snackbar_action))

        snackbar.n()
    }

    fun startZzimActivity(context: Context) {
        val intent = Intent("net.daum.android.daum.action.ZZIM").apply {
            setPackage(context.packageName)

            // When home is already launched, CLEAR_TOP returns to an existing zzim screen in its
            // task; otherwise CLEAR_TASK starts a fresh task.
            flags = if (AppManager.getInstance().isHomeActivityLaunched()) {
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            } else {
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        }

        // Unwraps ContextWrapper layers looking for a Reentrantable, which takes the intent
        // through onReentrant instead of a new launch; reaching a non-wrapper or null base breaks
        // out to start the activity from the original context.
        var currentContext = context
        while (true) {
            when (currentContext) {
                is Reentrantable -> {
                    currentContext.onReentrant(intent)
                    return
                }
                is ContextWrapper -> {
                    currentContext = currentContext.baseContext
                }
                else -> {
                    break
                }
            }
        }

        IntentUtils.startActivity(context, intent)
    }

    /**
     * requireContext throws if the fragment is detached; the result comes back to the fragment
     * under request code 5.
     */
    fun startZzimEditTagActivityForResult(fragment: Fragment, params: EditTagParams): Boolean {
        return IntentUtils.startActivityForResult(
            fragment,
            getZzimIntent(
                fragment.requireContext(),
                INTENT_ACTION_ZZIM_EDIT_TAG
            ).putExtra(EditTagParams.KEY, params),
            5
        )
    }
}
