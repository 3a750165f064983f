/*
 * Shows an alarm-setting bottom sheet whose title, descriptions and button label come from
 * fragment arguments, and runs confirmCallback when the confirm button is tapped. onCreateView
 * inflates the layout under the SDK theme and builds AlarmSettingBinding by hand. onViewCreated
 * then fills the views from that binding, so binding must be set before it runs. The MotionLayout
 * and dismiss view reach the base class through the overridden getters. Stopping the fragment
 * dismisses it, and destroying the view resets confirmCallback to a no-op.
 */
package com.kakao.tv.sis.sheet.opacity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.MotionLayout
import com.kakao.tv.sis.sheet.base.BaseSheetDialogFragment
import com.kakao.tv.sis.sheet.widget.BottomSheetFrameLayout
import unnamed.AlarmSettingBinding
import unnamed.ErrorHelper
import unnamed.KtvSdk
import com.kakao.tv.sis.R
import unnamed.ThemedContext
import androidx.viewbinding.ViewBindings
import unnamed.ViewUtils

class BottomSheetAlarmDialogFragment : BaseSheetDialogFragment() {
    /**
     * Set only in onCreateView, and only once every required child is found; onViewCreated and the
     * getters read it, so none of them may run before a successful inflate.
     */
    lateinit var binding: AlarmSettingBinding

    /**
     * Set by the caller after creating the fragment and run after the confirm button dismisses the
     * sheet; it is not kept in arguments, so a fragment recreated by the system starts with the
     * empty default.
     */
    var confirmCallback: () -> Unit = {}

    override fun getMotionLayout(): MotionLayout = binding.motionLayout

    override fun getCloseView(): View = binding.viewDismiss

    /**
     * No separate background view is given to the base class.
     */
    override fun getBackgroundView(): View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, for the dimmed bottom-sheet
        // style to apply to it.
        setStyle(STYLE_NORMAL, R.style.KTVSheetStyle_Bottom_Dim)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating through a clone of the inflater wrapped in the theme from the SDK config makes
        // the layout resolve theme attributes against that theme rather than the host's.
        val contextThemeWrapper = ThemedContext(requireContext(), KtvSdk.getInstance().config.themeRes)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        val view = localInflater.inflate(R.layout.ktv_sis_dialog_bottom_alarm_setting, container, false)
        // Required children are looked up in turn; the id of the first missing one is reported
        var missingId = R.id.confirm_alarm_button
        val confirmAlarmButton = ViewBindings.findChildViewById<View>(view, missingId) as FrameLayout?
        if (confirmAlarmButton != null) {
            missingId = R.id.container_close
            val containerClose = ViewBindings.findChildViewById<View>(view, missingId) as BottomSheetFrameLayout?
            if (containerClose != null) {
                missingId = R.id.container_title
                val containerTitle = ViewBindings.findChildViewById<View>(view, missingId) as FrameLayout?
                if (containerTitle != null) {
                    missingId = R.id.image_close
                    // image_close and linear_sheet are only checked for presence; they are not
                    // kept in the binding.
                    if ((ViewBindings.findChildViewById<View>(view, missingId) as AppCompatImageView?) != null) {
                        missingId = R.id.linear_sheet
                        if ((ViewBindings.findChildViewById<View>(view, missingId) as LinearLayout?) != null) {
                            // The root itself is the MotionLayout, so it fills both the root slot
                            // and the motion-layout slot of the binding.
                            val motionLayout = view as MotionLayout
                            missingId = R.id.text_alarm_button
                            val textAlarmButton = ViewBindings.findChildViewById<View>(view, missingId) as AppCompatTextView?
                            if (textAlarmButton != null) {
                                missingId = R.id.text_alarm_description1
                                val textAlarmDescription1 = ViewBindings.findChildViewById<View>(view, missingId) as AppCompatTextView?
                                if (textAlarmDescription1 != null) {
                                    missingId = R.id.text_alarm_description2
                                    val textAlarmDescription2 = ViewBindings.findChildViewById<View>(view, missingId) as AppCompatTextView?
                                    if (textAlarmDescription2 != null) {
                                        missingId = R.id.text_alarm_title
                                        val textAlarmTitle = ViewBindings.findChildViewById<View>(view, missingId) as AppCompatTextView?
                                        if (textAlarmTitle != null) {
                                            missingId = R.id.view_dismiss
                                            val viewDismiss = ViewBindings.findChildViewById<View>(view, missingId)
                                            if (viewDismiss != null) {
                                                missingId = R.id.view_divider
                                                val viewDivider = ViewBindings.findChildViewById<View>(view, missingId)
                                                if (viewDivider != null) {
                                                    binding = AlarmSettingBinding(
                                                        motionLayout, confirmAlarmButton, containerClose, containerTitle,
                                                        motionLayout, textAlarmButton, textAlarmDescription1,
                                                        textAlarmDescription2, textAlarmTitle, viewDismiss, viewDivider
                                                    )
                                                    // Returning here skips the failure path below; it is
                                                    // the only way binding gets set.
                                                    return motionLayout
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and missingId still holds that child's id; for
        // example, if container_title is absent the message names container_title and none of the
        // later ids are checked.
        ErrorHelper.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        // With a null view the fragment has no view, so onViewCreated is not called and binding
        // stays uninitialized.
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the caller's lambda so the fragment no longer holds whatever it captured once the
        // view is gone.
        confirmCallback = {}
    }

    override fun onStop() {
        super.onStop()
        // Closes the sheet whenever the fragment stops, for example when the app goes to the
        // background; the state-loss variant does not throw if the state has already been saved by
        // then.
        dismissAllowingStateLoss()
    }

    /**
     * Left empty; the content is filled in onViewCreated instead.
     */
    override fun initContent() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument gives null, which leaves the text empty.
        binding.textAlarmTitle.text = arguments?.getString("title")
        binding.textAlarmDescription1.text = arguments?.getString("description1")

        val description2 = arguments?.getString("description2")
        // The divider and second description are shown only for a non-empty description2;
        // otherwise they keep the visibility the layout gives them.
        if (!description2.isNullOrEmpty()) {
            ViewUtils.setVisible(binding.viewDivider, true)
            binding.textAlarmDescription2.text = description2
            ViewUtils.setVisible(binding.textAlarmDescription2, true)
        }

        binding.textAlarmButton.text = arguments?.getString("button")

        // The confirm button goes through onConfirmClick, while the close container below only
        // dismisses and never calls confirmCallback.
        ViewUtils.setClick(::onConfirmClick, binding.confirmAlarmButton)

        binding.containerClose.setOnTouchUpListener {
            dismissAllowingStateLoss()
        }
    }

    private fun onConfirmClick(it: View) {
        // The sheet is dismissed first and the callback runs after, using whatever lambda is set
        // at that moment.
        dismiss()
        confirmCallback()
    }
}
