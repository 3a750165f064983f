/*
 * Shows the full text of a chat comment in a title-less dialog whose size is capped by dimension
 * resources. newInstance stores the text in the fragment arguments, onCreateView binds it and
 * reads the margin and maximum size, and onViewCreated then calls adjustSize, which depends on
 * those fields already being set. adjustSize fits the root view to the screen minus a margin on
 * each side at the next draw, and runs again on every configuration change.
 */
package net.daum.android.daum.player.chatting

import android.app.Dialog
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import net.daum.android.daum.R

class ViewAllCommentDialog : DialogFragment() {

    /** dialog 크기 조정 때문에 미리 해상도를 얻어놓는다. */
    private var width = 0
    /**
     * Filled from dimension resources in onCreateView; width and height are upper bounds on the
     * dialog size, not the screen size.
     */
    private var height = 0
    // 윈도우 가로/세로에서 양쪽의 여백 값
    private var margin = 0

    companion object {
        private const val KEY_CONTENT = "content"

        @JvmStatic
        fun newInstance(content: String): ViewAllCommentDialog {
            // The text goes into the arguments bundle rather than a field, so it is still there
            // when the fragment is recreated.
            return ViewAllCommentDialog().also {
                val args = Bundle()
                args.putString(KEY_CONTENT, content)
                it.arguments = args
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set before super.onCreateDialog so the no-title style applies to the dialog it creates;
        // theme 0 keeps the default dialog theme.
        setStyle(STYLE_NO_TITLE, 0)
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.view_live_talk_comment_view_all_dialog, container, false)

        val content: TextView = view.findViewById(R.id.content)
        // Missing arguments or a missing key leave the text empty.
        content.text = arguments?.getString(KEY_CONTENT)

        val close: View = view.findViewById(R.id.close)
        close.setOnClickListener { dismiss() }

        margin = resources.getDimensionPixelSize(R.dimen.live_talk_view_all_comment_dialog_margin)
        width = resources.getDimensionPixelSize(R.dimen.live_talk_view_all_comment_dialog_width)
        height = resources.getDimensionPixelSize(R.dimen.live_talk_view_all_comment_dialog_height)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adjustSize()
    }

    private fun adjustSize() {
        view?.also { view ->
            view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    view.viewTreeObserver.removeOnPreDrawListener(this)
                    val resources: Resources = this@ViewAllCommentDialog.resources
                    val metrics: DisplayMetrics = resources.displayMetrics
                    val configuration: Configuration = resources.configuration
                    val screenWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, configuration.screenWidthDp.toFloat(), metrics).toInt()
                    val screenHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, configuration.screenHeightDp.toFloat(), metrics).toInt()
                    val layoutParams = view.layoutParams
                    // Example: a 1080 px screen, 24 px margin and 900 px maximum give min(1032,
                    // 900) = 900; a 720 px screen gives min(672, 900) = 672.
                    layoutParams.width = Math.min(screenWidth - margin * 2, width)
                    layoutParams.height = Math.min(screenHeight - margin * 2, height)
                    view.layoutParams = layoutParams
                    // Returning false cancels this draw so the frame is redrawn with the new
                    // layout params.
                    return false
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // 배경 중 모서리 바깥 부분 투명..
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context!!, android.R.color.transparent)))
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        adjustSize()
    }

}
