package net.daum.android.daum.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import net.daum.android.daum.browser.BrowserActivity
import net.daum.android.daum.core.ui.model.browser.BrowserRequest
import net.daum.android.daum.databinding.FragmentHomeTabBinding
import net.daum.android.daum.ui.home.HomeMainViewModel

/**
 * One page of the home pager (HomeTabPagerAdapter builds it with its pager position under
 * HomeTabViewModel.KEY_INSTANCE_POSITION). Its tab view model follows the page; the home data and
 * the header belong to the parent HomeFragment, whose view model this page shares.
 */
@AndroidEntryPoint
class HomeTabFragment : Hilt_HomeTabFragment(), HomeComponent {
    lateinit var binding: FragmentHomeTabBinding

    val tabViewModel: HomeTabViewModel by viewModels()

    val mainViewModel: HomeMainViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /** The parent HomeFragment, which shows and hides the header as the page scrolls. */
    val headerListener: HomeHeaderListener?
        get() = parentFragment as? HomeHeaderListener

    /** Set while a page load has started and not yet been shown to the user. */
    var isPageHidden = false

    /** Set once the loaded page has been shown as the current tab. */
    var isVisibleState = false

    /** The page is what the user sees: resumed, and the current tab of the pager. */
    val isVisibleToUser: Boolean
        get() = isResumed && tabViewModel.isCurrentTab()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentHomeTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A pull on the current tab reloads the home data.
        binding.refreshLayout.setOnRefreshListener {
            tabViewModel.reloadHome()
        }
        // The top button scrolls the page back up and shows the header again.
        binding.topButton.setOnClickListener {
            binding.scrollView.scrollTo(0, 0)
            headerListener?.setHeaderVisible(true)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                tabViewModel.events.collect { event ->
                    when (event) {
                        // The home data is requested again, and its end is announced.
                        HomeTabEvent.ReloadHome -> mainViewModel.reloadHome(true)
                    }
                }
            }
        }
    }

    /**
     * Runs a job that opens another screen, after performBrowserJobBlock's short delay when
     * shouldDelay is set.
     */
    fun performBrowserJob(job: () -> Unit, shouldDelay: Boolean) {
        lifecycleScope.launch {
            performBrowserJobBlock(shouldDelay, job)
        }
    }

    /**
     * Opens url in the browser with its referrer; newWindow opens it as a new tab with no parent
     * (the home page is no browser tab).
     */
    fun openUrl(url: String, referrer: String?, newWindow: Boolean) {
        val context = context ?: return
        val request = if (newWindow) {
            BrowserRequest.OpenUrlAsNewTab(url, referrer, byScheme = false)
        } else {
            BrowserRequest.OpenUrl(url, referrer)
        }
        BrowserActivity.start(context, request)
    }

    override fun showFloatingButtonsForHome() {
        (parentFragment as? HomeComponent)?.showFloatingButtonsForHome()
    }

    override fun hideFloatingButtonsForHome() {
        (parentFragment as? HomeComponent)?.hideFloatingButtonsForHome()
    }

    companion object {
        @JvmStatic
        fun openUrl(fragment: HomeTabFragment, url: String, referrer: String?, newWindow: Boolean) {
            fragment.openUrl(url, referrer, newWindow)
        }
    }
}
