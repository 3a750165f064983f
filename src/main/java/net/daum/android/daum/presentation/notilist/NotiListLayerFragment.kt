/*
 * Hosts the notification list in a layer with its own toolbar and a child fragment container. The
 * enter and exit animators share one update listener that slides the app bar and the container
 * apart and fades the root view. The fragment is registered as a back-press filter while it is
 * attached. After the view is created, handleIntent adds NotiListFragment at most once by tag. A
 * new intent first clears the child back stack, then runs handleIntent again.
 */
package net.daum.android.daum.presentation.notilist

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import net.daum.android.daum.R
import net.daum.android.daum.app.FragmentManagerHelper
import net.daum.android.daum.app.LayerFragment
import net.daum.android.daum.app.activity.DaumAppBaseActivity
import net.daum.android.daum.databinding.FragmentNotiListLayerBinding
import net.daum.android.daum.util.DarkModeUtils
import net.daum.android.daum.util.ext.isNull

class NotiListLayerFragment : LayerFragment(), DaumAppBaseActivity.OnBackPressedFilter {

    companion object {
        /**
         * The creator always uses the same tag and builds a new fragment without reading the
         * intent.
         */
        fun newCreator(): FragmentManagerHelper.Creator {
            return object : FragmentManagerHelper.Creator {
                override fun tag(): String {
                    return "TAG_NOTI_LIST"
                }

                override fun fragment(intent: Intent): NotiListLayerFragment {
                    return NotiListLayerFragment()
                }
            }
        }
    }

    private val pageName = "NOTI_LIST"

    /**
     * Assigned in onCreateView; the animator listener reads it only once a view exists.
     */
    private lateinit var viewBinding: FragmentNotiListLayerBinding

    override fun getEnterLayerAnimator(savedInstanceState: Bundle?): Animator {
        // Entering runs from 1 to 0, so the layer starts offset and transparent, then decelerates
        // into place.
        val animator = ValueAnimator.ofFloat(1f, 0f)
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener(animatorUpdateListener)
        return animator
    }

    override fun getExitLayerAnimator(): Animator {
        // Exiting runs in reverse and speeds up as the layer leaves.
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.interpolator = AccelerateInterpolator()
        animator.addUpdateListener(animatorUpdateListener)
        return animator
    }

    private val animatorUpdateListener =
        ValueAnimator.AnimatorUpdateListener { animation ->
            val view: View = this.view ?: return@AnimatorUpdateListener
            // With f at 0.5 and a dimension H, the app bar moves up by H/2, the container moves
            // down by H/2, and the alpha is 0.5.
            val f = animation.animatedValue as Float
            val translationY =
                f * resources.getDimension(R.dimen.layer_translation_height)
            viewBinding.appBarLayout.translationY = -translationY
            viewBinding.fragmentContainer.translationY = translationY
            view.alpha = 1 - f
        }

    override fun getPageName(): String {
        return pageName
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaumAppBaseActivity.addOnBackPressedFilter(context, this)
    }

    override fun onBackPressed(): Boolean {
        // A lower layer returns false so the back press passes on; the top layer consumes it only
        // if the child back stack had an entry to pop.
        return if (!isTopLayer) {
            false
        } else childFragmentManager.popBackStackImmediate()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_noti_list_layer, container, false)
        return viewBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Mirrors the registration made in onAttach, so the filter exists only while the fragment
        // is attached.
        DaumAppBaseActivity.removeOnBackPressedFilter(activity, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Keeps popping until the child back stack is empty, so the list shows again from its
        // root.
        while (childFragmentManager.popBackStackImmediate()) {
            // do nothing
        }
        handleIntent(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            if (it is AppCompatActivity) {
                it.setSupportActionBar(viewBinding.toolbar)
                val actionBar = it.supportActionBar
                actionBar?.n(true)

                // Reads a drawable from the theme's ActionBarTheme attributes; the TypedArray is
                // recycled afterwards to release it.
                val typedArray = it.obtainStyledAttributes(R.styleable.ActionBarTheme)
                val background = typedArray.getDrawable(0)
                background?.let {
                    if (actionBar != null) {
                        actionBar.l(background)
                    }
                }
                typedArray.recycle()
            }
        }

        // Asks for a light status bar only when the app is not in dark mode.
        systemUiManager?.setLightStatusBar(!DarkModeUtils.isDarkMode(context))

        setHasOptionsMenu(true)
        handleIntent(true)
    }

    private fun handleIntent(firstTime: Boolean) {
        with(childFragmentManager) {
            val tag: String = NotiListFragment.TAG

            // Adding only when the tag is missing keeps a restored list fragment from being
            // duplicated.
            if (isNull(findFragmentByTag(tag))) {
                beginTransaction().apply {
                    h(R.id.fragment_container, NotiListFragment(), tag)
                }.m()
            }

            // On a new intent, pending transactions are run now so the list is in place straight
            // away.
            if (!firstTime) {
                executePendingTransactions()
            }
        }
    }
}
