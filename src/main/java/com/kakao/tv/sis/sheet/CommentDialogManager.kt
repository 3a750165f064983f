/*
 * Builds and shows a one-entry bottom-sheet menu for a single comment. The entry is Delete when
 * the signed-in user wrote the comment, otherwise Report. The chosen entry's id is matched in the
 * sheet's click callback, which either asks the view model to delete the comment or, through the
 * view model's parent, sends view events to open the report page or ask for login.
 */
package com.kakao.tv.sis.sheet

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.kakao.tv.sis.KakaoTVSis
import com.kakao.tv.sis.R
import com.kakao.tv.sis.bridge.viewer.original.ViewEvent
import com.kakao.tv.sis.bridge.viewer.original.comment.CommentViewModel
import com.kakao.tv.sis.data.repository.Comment
import com.kakao.tv.sis.sheet.data.MenuItem
import com.kakao.tv.sis.sheet.opacity.BottomSheetDialogFragment

/**
 * Shows the more-menu bottom sheet for a comment.
 */
class CommentDialogManager(
    val context: Context,
    val fragmentManager: FragmentManager,
    val viewModel: CommentViewModel,
) {
    /**
     * Offers deletion for the viewer's own comment and reporting for any other comment.
     */
    fun showMenu(comment: Comment) {
        val menu = mutableListOf<MenuItem>().apply {
            // Ownership is decided by comparing user ids. When the repository's user value is
            // null, the left side is null, so the Report entry is shown unless the comment's
            // userId is also null.
            if (viewModel.commentRepository.user.value?.userId == comment.user.userId) {
                add(MenuItem.Content(
                    id = MENU_ITEM_ID_COMMENT_DELETE,
                    title = context.getString(R.string.ktv_sis_comments_dialog_delete),
                    icon = R.drawable.ktv_sis_ic_delete,
                ))
            } else {
                add(MenuItem.Content(
                    id = MENU_ITEM_ID_COMMENT_REPORT,
                    title = context.getString(R.string.ktv_sis_setting_report),
                    icon = R.drawable.ktv_sis_ic_bt_report,
                ))
            }
        }
        val title = context.getString(R.string.ktv_sis_comments_dialog_more_title)
        // The callback captures this comment, so each sheet acts only on the comment it was opened
        // for.
        BottomSheetDialogFragment.newInstance(menu, title) { menuItem ->
            when (menuItem.id) {
                // Only Delete and Report entries are ever added above, so the else branch is
                // reached only if the ids below stop matching the added entries.
                MENU_ITEM_ID_COMMENT_DELETE -> viewModel.deleteComment(commentNo = comment.commentNo)
                MENU_ITEM_ID_COMMENT_REPORT -> viewModel.parent.run {
                    val url = comment.reportUrl
                    // Reporting needs both SIS enabled and a logged-in delegate; if either fails,
                    // only NeedLogin is sent and no page is opened.
                    if (isSisEnabled() && KakaoTVSis.delegate.isLoggedIn()) {
                        sendViewEvent(ViewEvent.OpenWeb(url))
                        // The tracking event is sent after the report page is requested, and only
                        // on that path.
                        sendViewEvent(ViewEvent.SendPct(method = "comment", type = "report"))
                    } else {
                        sendViewEvent(ViewEvent.OnResultComment.NeedLogin)
                    }
                }
                else -> throw Exception("Unexpected CommentID: ${menuItem.id}")
            }
        }.show(fragmentManager, "ktv_comment")
    }

    companion object {
        /**
         * Both ids exist only so the click callback can tell the entries apart; they must stay
         * distinct from each other.
         */
        private const val MENU_ITEM_ID_COMMENT_DELETE = 32768
        private const val MENU_ITEM_ID_COMMENT_REPORT = 32769
    }
}
