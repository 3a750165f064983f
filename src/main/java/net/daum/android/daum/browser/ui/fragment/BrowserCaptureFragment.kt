/*
 * Lets the user pick a capture area on a CropView, optionally pushed down by a top margin from its
 * arguments, and reports back through a fragment result under BROWSER_CAPTURE_REQUEST_KEY. Tapping
 * the root posts an empty Bundle, while the ok button posts the cropRect under
 * RESULT_BUNDLE_CROP_RECT_KEY.
 */
package net.daum.android.daum.browser.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import net.daum.android.daum.view.CropView
import unnamed.R

class BrowserCaptureFragment :
    Fragment(),
    View.OnClickListener {
    private lateinit var rootView: ViewGroup
    private lateinit var cropView: CropView
    private var topMargin: Int = 0

    override fun onClick(v: View) {
        // Clicks after the fragment is detached, or while its activity is finishing, are ignored,
        // so no result is posted.
        val activity = activity ?: return
        if (activity.isFinishing) {
            return
        }
        when (v.id) {
            R.id.captureMainView -> {
                setFragmentResult(BROWSER_CAPTURE_REQUEST_KEY, Bundle())
            }

            R.id.ok -> {
                val cropRect = cropView.cropRect
                setFragmentResult(
                    BROWSER_CAPTURE_REQUEST_KEY,
                    bundleOf(RESULT_BUNDLE_CROP_RECT_KEY to cropRect),
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Missing arguments or an absent key both read as 0, which leaves the layout's own margin
        // untouched.
        topMargin = arguments?.getInt(EXTRA_TOP_MARGIN) ?: 0
        rootView =
            (inflater.inflate(R.layout.view_browser_capture, container, false) as ViewGroup)
                .apply {
                    setOnClickListener(this@BrowserCaptureFragment)

                    cropView = findViewById(R.id.cropView)
                    // Only positive values replace it, and the params are edited in place while
                    // the view is not yet attached.
                    if (topMargin > 0) {
                        val cropViewLayoutParams =
                            cropView.layoutParams as MarginLayoutParams
                        cropViewLayoutParams.topMargin = topMargin
                    }
                    findViewById<View>(R.id.ok).setOnClickListener(this@BrowserCaptureFragment)
                }
        return rootView
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner so the callback goes away with the view; back pops the stack
        // without posting any result.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            parentFragmentManager.popBackStack()
        }
    }

    companion object {
        const val BROWSER_CAPTURE_REQUEST_KEY = "browser_capture_request_key"
        const val RESULT_BUNDLE_CROP_RECT_KEY = "crop_rect"
        const val EXTRA_TOP_MARGIN = "top_margin"
    }
}
