/*
 * Shows a crop area over the page and reports the user's choice to the parent through a fragment
 * result under "browser_capture_request_key". onCreateView must run before onClick, because it
 * sets the lateinit cropView and rootView and registers the click listeners. OK sends the crop
 * rectangle under "crop_rect", while the captureMainView id sends an empty bundle, so the two
 * results differ only by that key.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import net.daum.android.daum.R
import net.daum.android.daum.view.CropView

class BrowserCaptureFragment : Fragment(), View.OnClickListener {
    private lateinit var cropView: CropView
    private lateinit var rootView: ViewGroup
    private var topMargin: Int = 0

    override fun onClick(view: View) {
        // Clicks after detaching, or while the activity is finishing, send no result.
        val activity = activity ?: return
        if (activity.isFinishing) return
        when (view.id) {
            R.id.ok -> {
                val cropRect = cropView.cropRect
                AndroidUtils.setFragmentResult(
                    bundle = SideSheetOffsets.pairsToBundle(Pair2("crop_rect", cropRect)),
                    fragment = this,
                    fragmentRequestKey = "browser_capture_request_key"
                )
            }

            R.id.captureMainView -> {
                AndroidUtils.setFragmentResult(
                    bundle = Bundle(),
                    fragment = this,
                    fragmentRequestKey = "browser_capture_request_key"
                )
            }

            else -> Unit
        }
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        val bundleArgs = arguments
        // Missing arguments and a missing key both give 0, which leaves the crop view's margin as
        // laid out.
        topMargin = bundleArgs?.getInt("top_margin") ?: 0
        rootView = layoutInflater.inflate(
            R.layout.view_browser_capture,
            viewGroup,
            false
        ) as ViewGroup
        // The root also routes clicks here, but onClick acts only on the ok and captureMainView
        // ids and ignores any other.
        rootView.setOnClickListener(this)
        cropView = rootView.findViewById(R.id.cropView)
        if (topMargin > 0) {
            // The cast needs the crop view's parent to supply margin layout params, or it throws.
            val layoutParams = cropView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = topMargin
        }
        rootView.findViewById<View>(R.id.ok).setOnClickListener(this)
        return rootView
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // The back-press callback is tied to the view lifecycle, so it stops once the view is
        // destroyed.
        VideoFeedUtils.createAndRegisterListener(
            onBackPressedDispatcher = requireActivity().onBackPressedDispatcher,
            owner = this.getViewLifecycleOwner(),
            enabled = true,
            onBackPressed = MultiActionLambda(this, 24)
        )
    }
}
