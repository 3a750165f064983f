/*
 * Shows a bottom sheet where the user picks a talk login or an account login, and reports a cancel
 * to a listener found when the fragment attaches. The listener is the parent fragment if it
 * implements LoginBridgeListener, otherwise the host context. The dialog's night mode comes from a
 * UI mode name in the fragment arguments. The root layout's horizontal padding is set from the
 * screen orientation. A layout-change listener is added to the dialog's decor view in
 * onViewCreated and removed in onDestroyView, when the layout reference is also dropped.
 */
package com.kakao.sdk.user

import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.kakao.sdk.user.model.LoginUiMode

import unnamed.AccountClickListener
import unnamed.BottomSheetLayoutListener
import unnamed.TalkClickListener

internal class LoginBridgeBottomSheetFragment : BottomSheetDialogFragment() {
    interface LoginBridgeListener {
        fun onTalkLoginClick()
        fun onAccountLoginClick()
        fun onSheetCancel()
    }

    /**
     * Set in onAttach and cleared in onDetach, so callbacks outside that window go nowhere because
     * every call is null-safe.
     */
    var listener: LoginBridgeListener? = null

    var rootLayout: LinearLayout? = null
    var layoutChangeListener: BottomSheetLayoutListener? = null
    /**
     * Taken from the current configuration in onViewCreated, just before padding is first applied.
     */
    var orientation = 0

    /**
     * Read from the arguments only once, on first access in onCreateDialog, so changing the
     * arguments later has no effect on the mode.
     */
    val modeLazy = lazy(UiModeSupplier())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before onCreateDialog builds the dialog, or the dialog
        // would not use it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast relies on BottomSheetDialogFragment building a BottomSheetDialog and throws
        // ClassCastException if it does not.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        val nightMode = when (modeLazy.value) {
            LoginUiMode.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
            LoginUiMode.DARK -> AppCompatDelegate.MODE_NIGHT_YES
            LoginUiMode.AUTO -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }

        // The local night mode applies to this dialog only, not to the rest of the app.
        dialog.delegate.localNightMode = nightMode
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.behavior.maxWidth = -1
        dialog.behavior.peekHeight = 2000
        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment wins when both it and the context implement the interface; if
        // neither does, the listener stays null and onSheetCancel is skipped.
        listener = parentFragment as? LoginBridgeListener ?: context as? LoginBridgeListener
    }

    override fun onCancel(di: DialogInterface) {
        super.onCancel(di)
        // Because the dialog is cancelable, a back press or a tap outside lands here, but a plain
        // dismiss() does not.
        listener?.onSheetCancel()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.login_select_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rootLayout = view.findViewById(R.id.layout)
        // This runs only after rootLayout is set, because applyHorizontalPadding returns early
        // without it.
        orientation = resources.configuration.orientation
        applyHorizontalPadding(orientation)

        view.findViewById<AppCompatTextView>(R.id.select_login_method_text)?.apply {
            // Passing the current typeface keeps its font family and only adds bold.
            setTypeface(typeface, Typeface.BOLD)
        }
        view.findViewById<Button>(R.id.talk_button)?.setOnClickListener(TalkClickListener(this))
        view.findViewById<Button>(R.id.account_button)?.setOnClickListener(AccountClickListener(this, 0))

        // 다이얼로그 윈도우의 레이아웃 변경 리스너
        BottomSheetLayoutListener(this).also {
            layoutChangeListener = it
            // If the dialog or its window is null, the listener is stored but never registered,
            // and the later removal does nothing.
            dialog?.window?.decorView?.addOnLayoutChangeListener(it)
        }
    }

    override fun onDestroyView() {
        // This runs before super.onDestroyView, which in DialogFragment dismisses and releases the
        // dialog, so the decor view is still reachable here.
        layoutChangeListener?.let { dialog?.window?.decorView?.removeOnLayoutChangeListener(it) }
        layoutChangeListener = null
        rootLayout = null

        super.onDestroyView()
    }

    /**
     * Does nothing when the fragment is detached or has no view yet; landscape uses the landscape
     * dimension, and any other orientation value uses the default one.
     */
    fun applyHorizontalPadding(orientation: Int) {
        val ctx = context ?: return
        val root = rootLayout ?: return

        val pad = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ctx.resources.getDimensionPixelSize(R.dimen.bottom_sheet_padding_horizontal_landscape)
        } else {
            ctx.resources.getDimensionPixelSize(R.dimen.bottom_sheet_padding_horizontal)
        }

        // Padding is set only when it differs, which avoids asking for a new layout pass when
        // nothing changed.
        if (root.paddingLeft != pad || root.paddingRight != pad) {
            root.setPadding(pad, root.paddingTop, pad, root.paddingBottom)
        }
    }

    private inner class UiModeSupplier : Function0<LoginUiMode> {
        override fun invoke(): LoginUiMode {
            // A missing bundle, a missing key or a name that is not an enum constant gives AUTO,
            // because valueOf throws on an unknown name and the failure is caught; for example
            // "DARK" gives DARK, but "dark" gives AUTO since the match is case-sensitive.
            return arguments?.getString("arg_ui_mode")?.let { runCatching { LoginUiMode.valueOf(it) }.getOrDefault(LoginUiMode.AUTO) } ?: LoginUiMode.AUTO
        }
    }
}
