/*
 * Full-screen layer that hosts the zzim list in its child fragment manager: creating the view
 * installs the toolbar and adds the list, and a new intent empties the child back stack and shows
 * the list again. The enter and exit animators share one update listener that slides the app bar
 * up and the content down while fading the root. While attached it is a back-press filter, popping
 * child entries when it is the top layer.
 */
package net.daum.android.daum.presentation.zzim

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
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import net.daum.android.daum.R
import net.daum.android.daum.app.FragmentManagerHelper
import net.daum.android.daum.app.LayerFragment
import net.daum.android.daum.app.activity.DaumAppBaseActivity
import net.daum.android.daum.databinding.FragmentZzimLayerBinding
import net.daum.android.daum.presentation.zzim.list.ZzimListFragment
import net.daum.android.daum.util.DarkModeUtils

class ZzimLayerFragment: LayerFragment(), DaumAppBaseActivity.OnBackPressedFilter {
    companion object {
        @JvmStatic
        fun newCreator() = object : FragmentManagerHelper.Creator {
            override fun fragment(intent: Intent): Fragment {
                return ZzimLayerFragment()
            }
            override fun tag(): String = "TAG_ZZIM"
        }
    }
    override fun getPageName(): String = "ZZIM"


    private lateinit var viewBinding: FragmentZzimLayerBinding


    /**
     * Progress 0 leaves views in place and opaque; with height h, progress 0.5 puts the app bar at
     * -h/2, the container at +h/2 and alpha at 0.5; progress 1 is fully offset and invisible.
     */
    private fun updateLayerAnimation(layerFragment: ZzimLayerFragment, animation: ValueAnimator) {
        val rootView: View = layerFragment.view ?: return
        val progress: Float = animation.animatedValue as Float
        val translation = layerFragment.resources.getDimension(R.dimen.layer_translation_height) * progress
        layerFragment.viewBinding.appBarLayout.translationY = -translation
        layerFragment.viewBinding.fragmentContainer.translationY = translation

        rootView.alpha = 1.0f - progress
    }

    private val animatorUpdateListener: ValueAnimator.AnimatorUpdateListener = ValueAnimator.AnimatorUpdateListener { animation ->
        updateLayerAnimation(this, animation)
    }

    override fun getEnterLayerAnimator(savedInstanceState: Bundle?): Animator {
        // Runs from 1 to 0, moving the layer from offset and transparent into place.
        return ValueAnimator.ofFloat(1.0f, 0.0f).apply {
            interpolator = DecelerateInterpolator()
            addUpdateListener(animatorUpdateListener)
        }
    }

    override fun getExitLayerAnimator(): Animator {
        // Runs from 0 to 1, reversing the enter motion and fading out.
        return ValueAnimator.ofFloat(0.0f, 1.0f).apply {
            interpolator = AccelerateInterpolator()
            addUpdateListener(animatorUpdateListener)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaumAppBaseActivity.addOnBackPressedFilter(context, this)
    }

    override fun onBackPressed(): Boolean {
        // Returns false when this is not the top layer or the child stack is empty, which leaves
        // the back press unconsumed.
        if (!isTopLayer) return false
        return childFragmentManager.popBackStackImmediate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentZzimLayerBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Pairs with the registration in onAttach, so a detached layer stops taking back presses.
        DaumAppBaseActivity.removeOnBackPressedFilter(activity, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val childFragmentManager: FragmentManager = childFragmentManager
        // Pop the whole child back stack
        while (childFragmentManager.popBackStackImmediate()) {
        }
        // Shows the list again, with its transaction flushed at once.
        showZzimListFragment(false, "")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The Up arrow goes through the activity's back handling.
                activity?.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(viewBinding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        systemUiManager?.setLightStatusBar(!DarkModeUtils.isDarkMode(context))

        // First display of the list; the commit is not flushed because addToBackStack is true.
        showZzimListFragment(true, "")
    }


    /**
     * fragment functions
     */
    fun showZzimListFragment(addToBackStack: Boolean, tagName: String) {
        val fragmentManager: FragmentManager = childFragmentManager
        val zzimListFragment: ZzimListFragment? = fragmentManager.findFragmentByTag("TAG_ZZIM_LIST") as? ZzimListFragment
        // A list fragment that is absent or has no view gets a new instance added; one with a view
        // only receives the new tag name.
        if (zzimListFragment?.view == null) {
            // When a fragment tagged TAG_ZZIM_TAG_LIST exists, one back-stack entry is popped
            // before the add.
            if (fragmentManager.findFragmentByTag("TAG_ZZIM_TAG_LIST") != null) {
                childFragmentManager.popBackStackImmediate()
            }

            fragmentManager.beginTransaction().apply {
                add(R.id.fragment_container, ZzimListFragment.newInstance(tagName), "TAG_ZZIM_LIST")
                commit()
            }
        } else {
            zzimListFragment.onNewArgument(tagName)
        }

        // Flushes the commit before returning; otherwise it runs on a later main-thread pass.
        if (!addToBackStack) {
            fragmentManager.executePendingTransactions()
        }
    }
}
