/*
 * Shows a message as a dialog with a positive button and an optional negative button, reading all
 * texts from the arguments Bundle that newInstance fills. On attach, the hosting context becomes
 * the Callback if it implements that interface. Each button click notifies the callback, then
 * dismisses the dialog. The binding is set only in onCreateView, so onViewCreated relies on
 * running after it.
 */
package com.kakao.tv.sis.bridge.viewer.popup

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.kakao.tv.sis.R
import com.kakao.tv.sis.databinding.KtvSisDialogPopupBinding
import com.kakao.tv.sis.utils.clickWithDebounceFirst
import com.kakao.tv.sis.utils.setVisible

class SisPopupAlertDialogFragment : DialogFragment() {
    interface Callback {
        fun onPositive()
        fun onNegative()
    }

    private lateinit var binding: KtvSisDialogPopupBinding
    var callback: Callback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement Callback, this is null and clicks only dismiss.
        callback = (context as? Callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog and its view are created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.SisPopupDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = KtvSisDialogPopupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These keys must match the ones written in newInstance, or the texts come out null.
        binding.textMessage.text = arguments?.getString("message")
        binding.textPositive.text = arguments?.getString("positive")
        binding.textPositive.clickWithDebounceFirst {
            callback?.onPositive()
            dismiss()
        }
        binding.textNegative.text = arguments?.getString("negative")
        // The negative button is shown only when it has a label
        binding.textNegative.setVisible(binding.textNegative.text.isNullOrEmpty().not())
        binding.textNegative.clickWithDebounceFirst {
            callback?.onNegative()
            dismiss()
        }
    }

    companion object {
        /**
         * negative may be null or empty, which hides that button; the builder's default empty
         * label does this.
         */
        fun newInstance(message: String?, positive: String, negative: String?): SisPopupAlertDialogFragment =
            SisPopupAlertDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("message", message)
                    putString("positive", positive)
                    putString("negative", negative)
                }
            }
    }
}
