/*
 * Shows a tag list panel that slides down from the top over a dimmed background, and drives
 * opening, closing and paging from events of a fragment-scoped view model. showListEvent starts
 * the slide-in, while justFinishEvent and finishEventWithSelectTag both close the panel through
 * the activity's back press. The activity calls onBackPressed through its back-press filter; that
 * method starts the slide-out only when the stored animator exists and is idle. A scroll listener
 * asks the view model for more tags when scrolling stops with the last row visible.
 */
package net.daum.android.daum.presentation.zzim.taglist

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import net.daum.android.daum.R
import net.daum.android.daum.app.activity.DaumAppBaseActivity
import net.daum.android.daum.databinding.FragmentZzimTagListBinding
import net.daum.android.daum.presentation.zzim.ZzimLayerFragment
import net.daum.android.daum.presentation.zzim.taglist.adapter.ZzimTagListAdapter

@AndroidEntryPoint
class ZzimTagListFragment : Hilt_ZzimTagListFragment(), DaumAppBaseActivity.OnBackPressedFilter {

    private val zzimTagListViewModel by viewModels<ZzimTagListViewModel>()
    private lateinit var viewBinding: FragmentZzimTagListBinding
    /**
     * Holds the most recent slide animator, either slide-in or slide-out, so onBackPressed can
     * tell whether a slide is in progress. It stays null until showListEvent has run
     * startingAnimation.
     */
    private var positionAnimator: ObjectAnimator? = null

    companion object {
        const val TAG = "TAG_ZZIM_TAG_LIST"
        @JvmStatic
        fun newInstance(selectedTagName: String): ZzimTagListFragment {
            val fragment = ZzimTagListFragment()
            fragment.arguments = Bundle().apply {
                putString("ARGS_SELECTED_TAG_NAME", selectedTagName)
            }
            return fragment
        }

        private const val ANIMATION_DURATION_DIM = 300L
        private const val ANIMATION_DURATION_TRANSLATION = 400L
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentZzimTagListBinding.inflate(inflater, container, false)
        // Data-bound LiveData expressions in the layout then update only while this view exists.
        viewBinding.lifecycleOwner = viewLifecycleOwner

        // Observers are tied to the view lifecycle, so they detach when the view is destroyed and
        // are added again on the next onCreateView.
        zzimTagListViewModel.showListEvent.observe(viewLifecycleOwner) { playStartingAnimation(it) }
        zzimTagListViewModel.justFinishEvent.observe(viewLifecycleOwner) { onBackClicked(it) }
        zzimTagListViewModel.finishEventWithSelectTag.observe(viewLifecycleOwner) { onTagSelected(it) }

        viewBinding.zzimTagListViewModel = zzimTagListViewModel
        viewBinding.tagList.let {
            val listAdapter = ZzimTagListAdapter()
            it.adapter = listAdapter
            val layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
            it.layoutManager = layoutManager
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Set by onScrolled and read by onScrollStateChanged, so loading more happens
                // once, when a fling or drag settles, and not on every scroll frame.
                private var lastItemVisibleFlag: Boolean = false
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lastItemVisibleFlag) {
                        zzimTagListViewModel.loadMoreIfPossible()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // 아래로 스크롤 할때만.
                    if (dy > -1) {
                        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                        val itemTotalCount = layoutManager.itemCount
                        // Example: with 20 items and last visible position 19, 20 == 1 + 19 gives
                        // true. With an empty list, findLastVisibleItemPosition returns -1 and 0
                        // == 1 + -1 would match, so the itemTotalCount > 0 check keeps the flag
                        // false.
                        lastItemVisibleFlag = (itemTotalCount > 0) && itemTotalCount == (1 + lastVisibleItemPosition)
                    }
                }
            })
        }
        return viewBinding.root
    }

    private fun playStartingAnimation(it: Unit) {
        startingAnimation()
    }

    private fun onBackClicked(it: Unit) {
        activity?.onBackPressed()
    }

    private fun onTagSelected(it: String?) {
        (parentFragment as? ZzimLayerFragment)?.showZzimListFragment(false, it!!)
        activity?.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Enables handling of android.R.id.home in onOptionsItemSelected. onBackPressed turns it
        // off again once the exit starts.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                activity?.onBackPressed()
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Both checks compare with false, so a null animator (slide-in never run) or a started or
        // running slide returns false. Only a finished slide-in starts the exit and returns true.
        return if (positionAnimator?.isStarted() == false && positionAnimator?.isRunning() == false) {
            setHasOptionsMenu(false)
            endingAnimation()
            true
        } else {
            false
        }
    }

    private fun startingAnimation() {
        ObjectAnimator.ofFloat(
            viewBinding.tagListDim,
            View.ALPHA,
            0F,
            1f
        ).apply {
            this.duration = ANIMATION_DURATION_DIM
        }.also {
            it.start()
        }
        viewBinding.tagListContainer.also {
            // The offset is set before starting, so the container is already hidden above when the
            // fade begins. Example: height 600 slides from -600 to 0 over 400 ms; an unmeasured
            // container has height 0 and does not move.
            it.translationY = -it.height.toFloat()
            positionAnimator = ObjectAnimator.ofFloat(
                it,
                View.TRANSLATION_Y,
                -it.height.toFloat(),
                0f
            )
            positionAnimator?.duration = ANIMATION_DURATION_TRANSLATION
            positionAnimator?.start()
        }
    }

    private fun endingAnimation() {
        // Dim fades from 0.7 to 0 over 300 ms, while the container slides from 0 up to -height
        // over 400 ms.
        ObjectAnimator.ofFloat(
            viewBinding.tagListDim,
            View.ALPHA,
            0.7f,
            0f
        ).apply {
            this.duration = ANIMATION_DURATION_DIM
        }.also {
            it.start()
        }

        viewBinding.tagListContainer.also {
            // Replacing positionAnimator with the exit animator means a second back press during
            // the slide-out sees isStarted true, returns false and does not start another exit.
            positionAnimator = ObjectAnimator.ofFloat(
                it,
                View.TRANSLATION_Y,
                0f,
                -it.height.toFloat()
            )
            positionAnimator?.duration = ANIMATION_DURATION_TRANSLATION
            positionAnimator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                    activity?.onBackPressed()
                }

                override fun onAnimationEnd(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {

                }

            })
            positionAnimator?.start()
        }
    }

    override fun onResume(resumed: Boolean) {
        super.onResume(resumed)
        val context = activity
        (activity as? DaumAppBaseActivity)?.supportActionBar?.let { supportActionBar ->
            context?.let { context ->
                supportActionBar.setTitle(R.string.zzim_tag_list)
                // Takes index 0 of the ActionBarTheme attributes from the activity theme. It is
                // applied only when non-null, and the TypedArray is recycled afterwards, as
                // obtainStyledAttributes requires.
                val array = context.obtainStyledAttributes(R.styleable.ActionBarTheme)
                val previousBackgroundDrawable: Drawable? = array.getDrawable(0)
                if (previousBackgroundDrawable != null) {
                    supportActionBar.setBackgroundDrawable(previousBackgroundDrawable)
                }
                array.recycle()
            }
        }
    }

}
