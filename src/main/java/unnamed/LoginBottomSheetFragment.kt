/*
 * Shows a login-method bottom sheet and finishes the host bridge activity when the user cancels
 * it. The dialog's night mode comes from the "login_ui_mode" argument, which defaults to AUTO. The
 * layout's horizontal padding follows the orientation. A layout-change listener on the dialog's
 * decor view compares the current orientation against the stored one and reapplies the padding
 * only when it differs. The listener and the layout reference are released in onDestroyView, and
 * the activity reference in onDetach.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import unnamed.BottomSheetDialog
import unnamed.BottomSheetDialogFragment
import com.kakao.sdk.user.LoginBridgeActivity
import com.kakao.sdk.user.model.LoginUiMode
import net.daum.android.daum.R

class LoginBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Null when the host context is not a LoginBridgeActivity; cancelling then only closes the
     * sheet.
     */
    private var loginActivity: LoginBridgeActivity? = null
    private var layout: LinearLayout? = null
    private var layoutChangeListener: View.OnLayoutChangeListener? = null
    /**
     * Last orientation whose padding was applied; it stays UNDEFINED until onViewCreated.
     */
    private var orientation: Int = Configuration.ORIENTATION_UNDEFINED

    /**
     * Lazy, so arguments are read on first use in onCreateDialog rather than at construction. A
     * missing or non-LoginUiMode value falls back to AUTO.
     */
    private val uiModeState = lazy {
        arguments?.getSerializable("login_ui_mode") as? LoginUiMode ?: LoginUiMode.AUTO
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        getParentFragment()
        loginActivity = context as? LoginBridgeActivity
    }


    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        // Reached on back press or on an outside touch, since both are enabled in onCreateDialog.
        val activity: Activity? = loginActivity
        if (activity != null) {
            SdkLogger.log("BottomSheet dismissed, finishing activity")
            activity.finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set in onCreate so the style is in place before onCreateDialog builds the dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws if the superclass returns any other Dialog type.
        val dialog =
            super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val delegate = dialog.delegate
        val nightMode = when (uiModeState.value) {
            LoginUiMode.LIGHT -> 1 // MODE_NIGHT_NO
            LoginUiMode.DARK -> 2 // MODE_NIGHT_YES
            LoginUiMode.AUTO -> -1 // MODE_NIGHT_FOLLOW_SYSTEM
        }
        delegate.localNightMode = nightMode

        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.behavior.k = -1
        dialog.behavior.M(2000)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.login_select_bottom_sheet, container, false)
    }

    override fun onDestroyView() {
        // The listener captures this fragment, so it is removed from the same decor view it was
        // added to before the references are dropped.
        layoutChangeListener?.let { listener ->
            dialog?.window?.decorView?.removeOnLayoutChangeListener(listener)
        }
        layoutChangeListener = null
        layout = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        loginActivity = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Stored for updatePadding; a missing id leaves it null, and padding is then never
        // applied.
        layout = view.findViewById(R.id.layout)

        orientation = resources.getConfiguration().orientation
        // Applies the padding for the starting orientation and records it, so the listener reacts
        // only to later changes.
        updatePadding(orientation)

        val titleTextView = view.findViewById<AppCompatTextView>(R.id.select_login_method_text)
        titleTextView?.setTypeface(titleTextView.getTypeface(), Typeface.BOLD)

        view.findViewById<Button>(R.id.talk_button)?.setOnClickListener {
            dismiss()
        }

        view.findViewById<Button>(R.id.account_button)?.setOnClickListener {
            dismiss()
        }

        // Re-applies the horizontal padding when the orientation changes
        val listener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            val newOrientation = resources.getConfiguration().orientation
            // Layout changes fire far more often than rotations, so only an actual orientation
            // change triggers a padding update.
            if (newOrientation != orientation) {
                orientation = newOrientation
                updatePadding(newOrientation)
            }
        }
        layoutChangeListener = listener
        dialog?.window?.decorView?.addOnLayoutChangeListener(listener)
    }

    fun updatePadding(orientation: Int) {
        // Returns early when detached, because context is null, or after onDestroyView, because
        // layout is null.
        val ctx = context ?: return
        val view = layout ?: return

        // Landscape takes the landscape dimension; portrait and undefined both take the default
        // one.
        val paddingHorizontal = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ctx.getResources().getDimensionPixelSize(R.dimen.bottom_sheet_padding_horizontal_landscape)
        } else {
            ctx.getResources().getDimensionPixelSize(R.dimen.bottom_sheet_padding_horizontal)
        }

        // Skips setPadding when both sides already match, and keeps the existing top and bottom
        // padding.
        if (view.getPaddingLeft() != paddingHorizontal || view.getPaddingRight() != paddingHorizontal) {
            view.setPadding(
                paddingHorizontal,
                view.getPaddingTop(),
                paddingHorizontal,
                view.getPaddingBottom()
            )
        }
    }
}
