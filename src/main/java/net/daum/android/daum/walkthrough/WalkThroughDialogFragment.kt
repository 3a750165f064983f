/*
 * Shows a full-screen, non-cancelable walk-through dialog whose ViewPager holds either four pages
 * or only the last one, depending on the stored walk-through version. The pager's scroll callbacks
 * fade out the skip and next buttons and slide the start button into view as the last page
 * approaches, and its selection callback highlights the matching dot. Tapping the start button, or
 * a cancel, sets dismissRequested. onDismiss then stores version 7 and notifies the hosting
 * ChainFilterListener, but only when that flag is set and a listener was attached. The activity is
 * locked to portrait while the dialog lives, and its earlier orientation is saved across
 * recreation and restored in onDestroy.
 */
package net.daum.android.daum.walkthrough

import android.content.Context
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.launch
import net.daum.android.daum.R
import net.daum.android.daum.core.model.setting.values.WalkThroughVersion
import net.daum.android.daum.databinding.FragmentWalkThroughBinding
import net.daum.android.daum.util.SharedPreferenceUtils
import net.daum.android.framework.pattern.ChainFilterListener
import preference.SharedPreferenceLoader

class WalkThroughDialogFragment : DialogFragment(), View.OnClickListener {

    /**
     * Assigned only in onCreateView, so any use before the view exists throws an
     * uninitialized-property error.
     */
    private lateinit var viewBinding: FragmentWalkThroughBinding
    /**
     * Set only by onCancel and onClick, so onDismiss runs the save and notify steps only for those
     * paths and not for a dismissal from elsewhere.
     */
    private var dismissRequested: Boolean = false
    /**
     * Non-null only between onAttach and onDetach, and only when the host context implements
     * ChainFilterListener.
     */
    private var chainListener: ChainFilterListener? = null
    /**
     * Holds the four dot views in index order, so a pager position can be matched directly to its
     * dot's index.
     */
    private val dots = arrayOfNulls<View>(4)
    /**
     * Makes the window resize in onStart happen once per instance rather than on every start.
     */
    private var windowSizeDirty = true
    /**
     * Orientation to restore in onDestroy. It is captured in onActivityCreated before the activity
     * is locked to portrait.
     */
    private var savedOrientation: Int = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.Theme_Daum_WalkThrough)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Builds the binding by hand. Each lookup first records its id in missingId, so the
        // exception below names the first view that is not found.
        val inflate = inflater.inflate(R.layout.fragment_walk_through, container, false)
        // Id of the first required view that is missing from the layout
        var missingId = R.id.bottom_dots
        val root = ViewBindings.findChildViewById<LinearLayout>(inflate, missingId)
        if (root != null) {
            missingId = R.id.button_next
            val root2 = ViewBindings.findChildViewById<Button>(inflate, missingId)
            if (root2 != null) {
                missingId = R.id.button_skip
                val root3 = ViewBindings.findChildViewById<Button>(inflate, missingId)
                if (root3 != null) {
                    missingId = R.id.button_start
                    val root4 = ViewBindings.findChildViewById<MaterialButton>(inflate, missingId)
                    if (root4 != null) {
                        missingId = R.id.dot_1
                        val root5 = ViewBindings.findChildViewById<ImageView>(inflate, missingId)
                        if (root5 != null) {
                            missingId = R.id.dot_2
                            val root6 = ViewBindings.findChildViewById<ImageView>(inflate, missingId)
                            if (root6 != null) {
                                missingId = R.id.dot_3
                                val root7 = ViewBindings.findChildViewById<ImageView>(inflate, missingId)
                                if (root7 != null) {
                                    missingId = R.id.dot_4
                                    val root8 = ViewBindings.findChildViewById<ImageView>(inflate, missingId)
                                    if (root8 != null) {
                                        missingId = R.id.pager
                                        val root9 = ViewBindings.findChildViewById<ViewPager>(inflate, missingId)
                                        if (root9 != null) {
                                            // The root is cast to RelativeLayout. A layout with a
                                            // different root type fails here with a
                                            // ClassCastException rather than the missing-view
                                            // message.
                                            val root10 = inflate as RelativeLayout
                                            viewBinding = FragmentWalkThroughBinding(
                                                root10, root2, root3, root4,
                                                root5, root6, root7, root8, root9
                                            )
                                            return root10
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so missingId holds that view's id.
        val resourceName = inflate.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the portrait lock set in onActivityCreated.
        activity?.requestedOrientation = savedOrientation
    }

    override fun onDetach() {
        super.onDetach()
        chainListener = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in onActivityCreated.
        outState.putInt("walkthrough:orientation", savedOrientation)
    }

    override fun onStart() {
        super.onStart()
        if (windowSizeDirty) {
            dialog?.let {
                // The flag is cleared only when a dialog exists, so a later onStart can still
                // retry if there was none.
                windowSizeDirty = false
                val window = it.window
                val attr: WindowManager.LayoutParams? = window?.attributes
                attr?.let {
                    it.width = ViewGroup.LayoutParams.MATCH_PARENT
                    it.height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                window?.attributes = attr
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back presses and outside touches therefore do not close the dialog; the start button is
        // the only shown way out.
        isCancelable = false
        val binding = viewBinding

        binding.dot1.apply {
            setOnClickListener(PageClickListener(this@WalkThroughDialogFragment, 0))
            dots[0] = this
        }
        binding.dot2.apply {
            setOnClickListener(PageClickListener(this@WalkThroughDialogFragment, 1))
            dots[1] = this
        }
        binding.dot3.apply {
            setOnClickListener(PageClickListener(this@WalkThroughDialogFragment, 2))
            dots[2] = this
        }
        binding.dot4.apply {
            setOnClickListener(PageClickListener(this@WalkThroughDialogFragment, 3))
            dots[3] = this
        }
        // Only dot 0 starts activated, which matches the pager's initial position 0.
        for (i in 0..3) {
            dots[i]?.isActivated = i == 0
        }

        binding.buttonStart.setOnClickListener(this@WalkThroughDialogFragment)

        binding.pager.apply {
            // pageNumbers is set inside apply, before the adapter is handed to the pager, so the
            // first getCount already sees the chosen list.
            adapter = WalkThroughAdapter(childFragmentManager).apply {
                val walkThroughVersion = (SharedPreferenceLoader.read(
                    WalkThroughVersion::class.java,
                    SharedPreferenceUtils
                ) as WalkThroughVersion).value
                // Users who already saw an older walk-through only get the last page
                val list = if (walkThroughVersion in 1 until 7) {
                    listOf(3)
                } else {
                    (0 until 4).toList()
                }
                pageNumbers = list
            }
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                // Distance in pixels that pushes the start button below its resting place: its
                // bottom margin plus the start button height dimension.
                private val b: Int

                init {
                    val startButton = viewBinding.buttonStart
                    val marginLayoutParams = startButton.layoutParams as? ViewGroup.MarginLayoutParams
                    val a = (marginLayoutParams?.bottomMargin ?: 0) +
                            this@WalkThroughDialogFragment.resources.getDimensionPixelSize(R.dimen.walk_through_start_button_height)
                    b = a.toInt()
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    val pager = this@WalkThroughDialogFragment.viewBinding
                    // With no adapter the count is 0 and nothing is changed.
                    val count = pager.pager.adapter?.count ?: 0
                    if (count > 0) {
                        val e = pager.buttonStart
                        val c = pager.buttonNext
                        val d = pager.buttonSkip
                        // On the last page, skip and next are hidden and the start button sits at
                        // its layout position. With the single-page list, count is 1, so this
                        // branch applies from the start.
                        if (position == count - 1) {
                            d.alpha = 0.0f
                            c.alpha = 0.0f
                            e.translationY = 0.0f
                        } else if (position == count - 2) {
                            // Cross-fades while scrolling from the second-to-last page. For
                            // example, offset 0.25 gives alpha 0.75 and translationY 0.75 * b, and
                            // offset 1 reaches alpha 0 and translation 0.
                            val f = 1.0f - positionOffset
                            d.alpha = f
                            c.alpha = f
                            e.translationY = f * b
                        } else {
                            d.alpha = 1.0f
                            c.alpha = 1.0f
                            // On any earlier page the start button stays pushed down by the full
                            // b.
                            e.translationY = b.toFloat()
                        }
                    }
                }

                override fun onPageSelected(position: Int) {
                    val length = dots.size
                    // Activates only the dot whose index equals the pager position and deactivates
                    // the others.
                    for (i in 0 until length) {
                        dots[i]?.isActivated = i == position
                    }
                }
            })
        }
        // Indices 4 and 5 sit past the four dot indices and are the values handed to
        // PageClickListener for skip and next.
        binding.buttonSkip.setOnClickListener(PageClickListener(this, 4))
        binding.buttonNext.setOnClickListener(PageClickListener(this, 5))
    }

    override fun onCancel(dialog: DialogInterface) {
        dismissRequested = true
    }

    override fun onClick(v: View) {
        // Sets the flag before dismiss() so that onDismiss sees it.
        dismissRequested = true
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (dismissRequested) {
            dismissRequested = false
            // Without a listener, this returns before the version is saved.
            val q1 = chainListener ?: return
            // Runs in the process-wide lifecycle scope, so the save is not tied to this fragment's
            // lifecycle. It is not awaited, so onFilterDone can run before the save finishes.
            ProcessLifecycleOwner.get().lifecycleScope.launch {
                SharedPreferenceUtils.save(WalkThroughVersion(7))
            }
            q1.onFilterDone()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // On recreation, uses the orientation saved from the first instance. Otherwise it reads
        // the activity's current request, before this method sets it to portrait.
        savedOrientation = savedInstanceState?.getInt(
            "walkthrough:orientation",
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        ) ?: activity?.requestedOrientation ?: ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ChainFilterListener) {
            chainListener = context
        }
    }

    inner class WalkThroughAdapter(fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager) {
        var pageNumbers: List<Int> = emptyList()

        /**
         * Maps a pager position to a page number passed in the "position" argument. For example,
         * with pageNumbers [3], pager position 0 yields an argument of 3.
         */
        override fun getItem(position: Int): Fragment {
            val fragment = WalkThroughFragment()
            val bundle = Bundle()
            bundle.putInt("position", pageNumbers[position])
            fragment.arguments = bundle
            return fragment
        }

        override fun getCount(): Int = pageNumbers.size
    }

    companion object {
        const val TAG = "WalkThroughDialogFragment"
    }
}
