/*
 * Shows one page of a walkthrough, choosing its text, image and permission section from a fixed
 * page table by the "position" argument. onCreateView inflates the binding, and onViewCreated then
 * fills it, so the binding must exist before any view is touched. The last page hides the image
 * and shows a permission block. Its storage rows appear only below Android Q. Page position 2 also
 * gets its own image size, margin and padding.
 */
package net.daum.android.daum.walkthrough

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import net.daum.android.daum.R
import net.daum.android.daum.databinding.ViewWalkThroughBinding

class WalkThroughFragment : Fragment() {

    companion object {
        /**
         * Four pages in display order; only the last has no image and turns on the permission
         * block.
         */
        private val pageInfos = arrayOf(
            PageInfo(R.string.walk_through_title_1, R.string.walk_through_summary_1,
                    R.drawable.img_walkthrough_contents_01, false),
            PageInfo(R.string.walk_through_title_2, R.string.walk_through_summary_2,
                    R.drawable.img_walkthrough_contents_02, false),
            PageInfo(R.string.walk_through_title_3, R.string.walk_through_summary_3,
                    R.drawable.img_walkthrough_contents_03, false),
            PageInfo(R.string.walk_through_title_4, R.string.walk_through_summary_4, null, true)
        )
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: ViewWalkThroughBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = ViewWalkThroughBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing arguments or a missing key both fall back to page 0.
        val position = arguments?.getInt("position", 0) ?: 0
        // The modulo wraps larger positions, e.g. position 5 gives 5 % 4 = 1, the second page.
        val pageInfo = pageInfos[position % pageInfos.size]

        viewBinding.apply {
            title.setText(pageInfo.titleRes)
            summary.setText(pageInfo.summaryRes)
            // With a null image id the image view keeps whatever the layout gave it.
            pageInfo.imageRes?.let { content.setImageResource(it) }

            if (pageInfo.showPermission) {
                permissionInfo.root.visibility = View.VISIBLE
                content.visibility = View.GONE

                // Q is API 29, so devices on API 28 or lower see the storage permission rows.
                val showPermissionGuide = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                permissionInfo.permissionStorageSpace.visibility = if (showPermissionGuide) View.VISIBLE else View.GONE
                permissionInfo.permissionStorageSummary.visibility = if (showPermissionGuide) View.VISIBLE else View.GONE
                permissionInfo.permissionStorageTitle.visibility = if (showPermissionGuide) View.VISIBLE else View.GONE
            }

            // Compares the raw position rather than the wrapped index, so only exactly 2 is
            // resized.
            if (position == 2) { // Side menu item
                with(content.context.resources) {
                    val marginTop = getDimensionPixelSize(R.dimen.walk_through_side_menu_img_margin_top)
                    val height = getDimensionPixelSize(R.dimen.walk_through_side_menu_img_height)
                    val width = getDimensionPixelSize(R.dimen.walk_through_side_menu_img_width)
                    val paddingEnd = getDimensionPixelSize(R.dimen.walk_through_side_menu_img_padding_end)

                    content.setPadding(0, 0, paddingEnd, 0)
                    val params = content.layoutParams as ViewGroup.LayoutParams
                    (params as? ViewGroup.MarginLayoutParams)?.apply {
                        topMargin = marginTop
                        this.height = height
                        this.width = width
                    }
                    // Reassigning the params makes the view lay itself out again with the changed
                    // values.
                    content.layoutParams = params
                }
            }
        }
    }

    /**
     * Holds resource ids for one page; imageRes is null for a page with no picture.
     */
    class PageInfo(val titleRes: Int, val summaryRes: Int, val imageRes: Int?, val showPermission: Boolean)
}
