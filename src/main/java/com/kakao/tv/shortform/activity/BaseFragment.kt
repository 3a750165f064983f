/*
 * Base fragment for short-form screens: subclasses supply createBinding, and the final
 * onCreateView stores the result in binding and returns its root view. Each start locks the host
 * activity to portrait, and logWindowFocusChanged is the hook BaseActivity calls on focus changes.
 */
package com.kakao.tv.shortform.activity

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.kakao.tv.shortform.databinding.FragmentShortFormBinding
import com.kakao.tv.tool.util.L

abstract class BaseFragment<BINDING : ViewBinding> :  Fragment() {

    lateinit var binding: BINDING
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    companion object {
        const val INITIAL_VALUE = 0
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onStart() {
        super.onStart()
        // This runs on every onStart, not just once, so returning to this fragment restores
        // portrait even if another screen changed the orientation.
        requireActivity().requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = createBinding(inflater, container) as BINDING
        return (binding as FragmentShortFormBinding).root
    }

    open fun logWindowFocusChanged(hasFocus: Boolean) {
        L.log("[SHORTS] BaseFragment::onWindowFocusChanged::hasFocus$hasFocus")
    }
}
