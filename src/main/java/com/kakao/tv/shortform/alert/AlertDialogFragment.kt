/*
 * Shows a themed alert with an optional animated title, a message, positive and negative buttons
 * and an optional labelled switch. onCreateView inflates the layout with a ShortFormTheme context
 * and binds each child by hand into AlertDialogBinding. onViewCreated then sets up those views
 * from the arguments keys imageTitle, message, positive, negative, switchLabel and switchData.
 * Clicks, dismissal and switch changes go to action and listener objects that receive this
 * fragment.
 */
package com.kakao.tv.shortform.alert

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.airbnb.lottie.LottieAnimationView
import unnamed.AlertDialogBinding
import unnamed.BindingErrors
import unnamed.DismissListener
import unnamed.DoneTitleClickAction
import unnamed.NegativeClickAction
import unnamed.PositiveClickAction
import com.kakao.tv.shortform.R.dimen as ShortFormDimens
import com.kakao.tv.shortform.R.id as ShortFormIds
import com.kakao.tv.shortform.R.layout as ShortFormLayouts
import unnamed.ShortFormStyles
import unnamed.ShortFormTheme
import unnamed.SwitchCheckedListener
import unnamed.ThemeContextWrapper
import unnamed.ViewClicks
import androidx.viewbinding.ViewBindings

class AlertDialogFragment : DialogFragment() {

    /**
     * Assigned only when onCreateView finds every view; the fragment framework calls onViewCreated
     * only when a view was returned, so a failed bind never reaches code that reads this.
     */
    lateinit var binding: AlertDialogBinding

    val messageView: AppCompatTextView get() = binding.textMessage
    val switchView: SwitchCompat get() = binding.viewSwitch

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set in onCreate, before the fragment creates its dialog, for the
        // ShortFormPopupDialog style to apply.
        setStyle(STYLE_NORMAL, ShortFormStyles.ShortFormPopupDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val themeContext = ShortFormTheme.themeOf(requireContext())
        // Cloning the inflater under ThemeContextWrapper makes the layout resolve attributes from
        // the short-form theme rather than the host's.
        val layoutInflater = inflater.cloneInContext(ThemeContextWrapper(requireContext(), themeContext))
        val view = layoutInflater.inflate(ShortFormLayouts.ktv_short_form_alert_dialog, container, false)
        // id of the view looked up last, named in the error when that view is missing
        var id = ShortFormIds.doneTitle
        // Each lookup that returns null jumps out of the bind block with id still naming that
        // view, so the error after the block reports the first missing child.
        run bind@{
            val doneTitle = ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@bind
            id = ShortFormIds.imageTitle
            val imageTitle = ViewBindings.findChildViewById<View>(view, id) as LottieAnimationView? ?: return@bind
            id = ShortFormIds.layoutSwitch
            val layoutSwitch = ViewBindings.findChildViewById<View>(view, id) as LinearLayout? ?: return@bind
            id = ShortFormIds.layoutTitle
            val layoutTitle = ViewBindings.findChildViewById<View>(view, id) as ConstraintLayout? ?: return@bind
            id = ShortFormIds.textMessage
            val textMessage = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView? ?: return@bind
            id = ShortFormIds.textNegative
            val textNegative = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView? ?: return@bind
            id = ShortFormIds.textPositive
            val textPositive = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView? ?: return@bind
            id = ShortFormIds.textSwitch
            val textSwitch = ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@bind
            id = ShortFormIds.viewSwitch
            val viewSwitch = ViewBindings.findChildViewById<View>(view, id) as SwitchCompat? ?: return@bind
            id = ShortFormIds.viewSwitchParent
            val viewSwitchParent = ViewBindings.findChildViewById<View>(view, id) as FrameLayout? ?: return@bind
            // The layout's root must be a FrameLayout; the cast throws otherwise.
            val root = view as FrameLayout
            binding = AlertDialogBinding(
                root,
                doneTitle,
                imageTitle,
                layoutSwitch,
                layoutTitle,
                textMessage,
                textNegative,
                textPositive,
                textSwitch,
                viewSwitch,
                viewSwitchParent
            )
            return root
        }
        BindingErrors.onMissingView("Missing required view with ID: " + view.resources.getResourceName(id))
        // Returning null leaves the fragment without a view, so onViewCreated is skipped and
        // binding stays unset.
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing arguments or a missing key count as false, which hides the title row and aligns
        // the message to the start.
        val showImageTitle = arguments?.getBoolean("imageTitle") == true
        if (showImageTitle) {
            binding.apply {
                layoutTitle.visibility = View.VISIBLE
                doneTitle.visibility = View.VISIBLE
                imageTitle.visibility = View.VISIBLE
            }
            // doneTitle gets a click action only in the image-title layout.
            ViewClicks.setOnClick(DoneTitleClickAction(this, 0), binding.doneTitle)
            messageView.gravity = Gravity.CENTER_HORIZONTAL
        } else {
            binding.apply {
                layoutTitle.visibility = View.GONE
                doneTitle.visibility = View.GONE
                imageTitle.visibility = View.GONE
            }
            messageView.gravity = Gravity.START
        }
        messageView.text = arguments?.getString("message")
        (messageView.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The message's top margin comes from this dimension whichever title layout is shown.
            val topPadding = resources.getDimensionPixelOffset(ShortFormDimens.ktv_short_comment_item_padding_top)
            setMargins(leftMargin, topPadding, 0, rightMargin)
        }

        dialog?.setOnDismissListener(DismissListener(this))
        binding.textPositive.apply {
            text = arguments?.getString("positive")
            // A null or empty label hides the button, but its click action is attached either way.
            visibility = when (text.isNullOrEmpty()) { true -> View.GONE; else -> View.VISIBLE }
            ViewClicks.setOnClick(PositiveClickAction(this@AlertDialogFragment, 0), this)
        }
        binding.textNegative.apply {
            text = arguments?.getString("negative")
            visibility = when (text.isNullOrEmpty()) { true -> View.GONE; else -> View.VISIBLE }
            ViewClicks.setOnClick(NegativeClickAction(this@AlertDialogFragment, 0), this)
        }

        binding.textSwitch.text = arguments?.getString("switchLabel")
        // The switch row is shown only for a non-empty switchLabel; switchData still sets the
        // initial checked state when the row is hidden.
        binding.layoutSwitch.visibility = if (binding.textSwitch.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        switchView.isChecked = arguments?.getBoolean("switchData") ?: false
        if (binding.layoutSwitch.visibility == View.VISIBLE) {
            // The parent's selected state copies the switch only at setup; later changes go to
            // SwitchCheckedListener.
            binding.viewSwitchParent.run { isSelected = switchView.isChecked }
            switchView.setOnCheckedChangeListener(SwitchCheckedListener(this))
        }
    }

    /**
     * dismissAllowingStateLoss does not throw when the host has already saved its state.
     */
    fun dismissDialog() {
        val switchLabel = arguments?.getString("switchLabel")
        if (switchLabel.isNullOrEmpty() || switchLabel.isNotEmpty()) {
            dismissAllowingStateLoss()
        }
    }

}
