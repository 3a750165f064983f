/*
 * Fragment holding the live talk text editor, bound to the editor view model reached through the
 * parent fragment's VideoPlayerViewModel. View-state changes from that view model show the editor,
 * move focus, and show or hide the soft keyboard. A text watcher strips styling spans from typed
 * text and forwards the plain text back to the view model. The editor is set and the watcher
 * attached in onViewCreated, and the watcher is removed in onDestroyView.
 */
package net.daum.android.daum.player.chatting

import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.style.CharacterStyle
import android.text.style.ParagraphStyle
import android.text.style.ReplacementSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import net.daum.android.daum.R
import net.daum.android.daum.databinding.FragmentLiveTalkEditorBinding
import net.daum.android.daum.player.chatting.viewmodel.editor.LiveTalkEditorViewState
import net.daum.android.daum.player.viewmodel.VideoPlayerViewModel
import net.daum.android.framework.view.inputmethod.InputManagerUtils

class LiveTalkEditorFragment : Fragment() {

    @Suppress("unused")
    companion object {
        @JvmField
        val TAG: String = LiveTalkEditorFragment::class.java.simpleName
    }

    private lateinit var viewBinding: FragmentLiveTalkEditorBinding
    private lateinit var editor: EditText
    /**
     * Scratch array that the text watcher reuses for the spans found in the current text.
     */
    private var editorSpans: Array<out Any> = emptyArray<Any>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        viewBinding = FragmentLiveTalkEditorBinding.inflate(inflater, container, false)
            .apply {
                lifecycleOwner = this@LiveTalkEditorFragment.viewLifecycleOwner
            }

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // The editor, the binding and the observer are set up only when a parent fragment exists,
        // because the view model comes from it.
        parentFragment?.let { parent ->

            editor = view.findViewById(R.id.editor)

            val videoPlayerViewModel =
                ViewModelProviders.of(parent).get(VideoPlayerViewModel::class.java)

            val liveTalkEditorViewModel = videoPlayerViewModel.liveViewModel.liveTalkEditorViewModel

            viewBinding.viewModel = liveTalkEditorViewModel

            editor.addTextChangedListener(editorTextWatcher)

            liveTalkEditorViewModel.viewState.observe(this, Observer {

                when (it) {
                    // START_EDIT and LOG_IN hide the keyboard, as does every state other than
                    // EDITING.
                    LiveTalkEditorViewState.START_EDIT,
                    LiveTalkEditorViewState.LOG_IN -> {
                        // The keyboard is shown or hidden only when the view model reports that it
                        // is not in floating-player mode.
                        if (liveTalkEditorViewModel.isInFloatingPlayerMode == false)
                            InputManagerUtils.hideSoftKeyboard(view.windowToken)
                    }
                    // EDITING makes the editor visible and focused before opening the keyboard on
                    // it.
                    LiveTalkEditorViewState.EDITING -> {
                        editor.apply {
                            visibility = View.VISIBLE
                            requestFocus()
                        }
                        if (liveTalkEditorViewModel.isInFloatingPlayerMode == false)
                            InputManagerUtils.showSoftKeyBoard(editor)
                    }
                    else -> {
                        if (liveTalkEditorViewModel.isInFloatingPlayerMode == false)
                            InputManagerUtils.hideSoftKeyboard(view.windowToken)
                    }
                }

            })
        }

    }

    override fun onConfigurationChanged(newConfig: Configuration) {

        super.onConfigurationChanged(newConfig)

        // Rotating to landscape drops editor focus and hides the keyboard, unless floating-player
        // mode is on or no view model is bound.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            editor.clearFocus()
            if (viewBinding.viewModel?.isInFloatingPlayerMode == false) {
                InputManagerUtils.hideSoftKeyboard(view?.windowToken)
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        editor.removeTextChangedListener(editorTextWatcher)
    }

    // Strips styling spans from the input and forwards the plain text to the view model
    private val editorTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {

            // Character-style spans are removed, except that a ReplacementSpan has its covered
            // text deleted instead.
            editorSpans = s.getSpans(0, s.length, CharacterStyle::class.java)
            for (span in editorSpans) {
                if (span is ReplacementSpan) {
                    s.delete(s.getSpanStart(span), s.getSpanEnd(span))
                    // Deleting text changes the Editable and triggers afterTextChanged again, so
                    // this pass stops and the nested call finishes the clean-up and forwards the
                    // text.
                    return
                } else {
                    s.removeSpan(span)
                }
            }

            // Paragraph-style spans are removed as well.
            editorSpans = s.getSpans(0, s.length, ParagraphStyle::class.java)
            for (span in editorSpans) {
                s.removeSpan(span)
            }

            // While the editor is GONE, the view model receives null rather than the text.
            if (editor.visibility == View.GONE)
                viewBinding.viewModel?.setEditingMessage(null)
            else
                viewBinding.viewModel?.setEditingMessage(s.toString())

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    }

}
