/*
 * Shows a list of login items and turns the view model's `uiState` into UI actions.
 * `onViewCreated` first sets up the list. It then collects three projections of `uiState` while
 * the view is at least STARTED: the loading flag goes to the navigator's loading calls; a one-shot
 * result drives navigation, browser launches, alerts or Kakao SDK login; and the item list goes to
 * the adapter or to the login home. The host activity is reached through `LoginNavigator`, held
 * only from `onViewCreated` to `onDestroyView`. Each result is cleared in the view model once
 * handled.
 */
package net.daum.mf.login.ui.login

import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.floor
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import net.daum.mf.login.R
import net.daum.mf.login.databinding.DaumLoginSdkSimpleLoginFragmentBinding
import net.daum.mf.login.ui.browser.BrowserActivity
import net.daum.mf.login.ui.login.viewholder.SimpleLoginAccountItemViewHolder
import net.daum.mf.login.ui.login.viewholder.SimpleLoginErrorItemViewHolder
import net.daum.mf.login.ui.model.showAlert
import net.daum.mf.login.util.kakaosdk.loginWithBrowser
import net.daum.mf.login.util.kakaosdk.loginWithKakao

/**
 * Every `navigator` call goes through `?.`, so a host activity that does not implement
 * `LoginNavigator` turns those calls into no-ops.
 */
internal class SimpleLoginFragment : Fragment() {

    private var binding: DaumLoginSdkSimpleLoginFragmentBinding? = null
    private var navigator: LoginNavigator? = null
    private var adapter: SimpleLoginAdapter? = null

    private val viewModel: SimpleLoginViewModel by viewModels()

    /**
     * Both launchers are registered as field initializers, so registration happens while the
     * fragment is created, before it can be started, as the Activity Result API requires. They
     * differ only in the `int` given to `RedirectResultCallback`.
     */
    private val loginRedirectLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), RedirectResultCallback(this, 0)
    )

    private val loginFailureRedirectLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), RedirectResultCallback(this, 1)
        )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(
            R.layout.daum_login_sdk_simple_login_fragment, container, false
        ) ?: throw NullPointerException("rootView")
        // The layout root must itself be a `RecyclerView`, or this cast throws. The same view is
        // passed twice, so `binding.userList` is the root view.
        val view: RecyclerView = rootView as RecyclerView
        binding = DaumLoginSdkSimpleLoginFragmentBinding(view, view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding and navigator here keeps no view or activity reference past the
        // view's lifetime. Callbacks then see null and do nothing.
        binding = null
        navigator = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no binding there is no view to set up, and no flows are collected.
        val binding = binding ?: return
        navigator = requireActivity() as? LoginNavigator

        /*
        RecyclerView
         */
        val itemAnimator = DefaultItemAnimator()
        // Changed items are rebound in place, without the default cross-fade.
        itemAnimator.supportsChangeAnimations = false
        binding.userList.run {
            this.itemAnimator = itemAnimator
            layoutManager = LinearLayoutManager(context)
            adapter = SimpleLoginAdapter(viewLifecycleOwner).also {
                this@SimpleLoginFragment.adapter = it
            }
            addItemDecoration(
                object : RecyclerView.ItemDecoration() {
                    // A negative value of one dp in pixels, floored. At density 2.0 it gives -2,
                    // and at density 1.5, -1.5 floors to -2. As a bottom offset, it pulls the next
                    // item up to overlap by that many pixels.
                    private val itemSpaceOffset = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, -1F, resources.displayMetrics
                    ).let { floor(it.toDouble()).toFloat().toInt() }

                    override fun getItemOffsets(
                        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        val viewHolder: RecyclerView.ViewHolder = parent.getChildViewHolder(view)
                        // Only error and account rows get the overlap. Every other view type keeps
                        // the default offsets.
                        if (viewHolder is SimpleLoginErrorItemViewHolder || viewHolder is SimpleLoginAccountItemViewHolder) {
                            outRect.bottom = itemSpaceOffset
                        }
                    }
                })
        }

        /*
        UI State flow > view event
         */
        viewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .map {
                it.isLoading
            }
            .distinctUntilChanged()
            .onEach { isLoading ->
                if (isLoading) {
                    navigator?.showLoading()
                } else {
                    navigator?.hideLoading()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .map { it.result }
            .filterNotNull()
            .onEach { uiResult ->
                when (uiResult) {
                    SimpleLoginUiResult.LoginSuccess -> navigator?.onLoginSuccess()
                    SimpleLoginUiResult.LogoutSuccess -> navigator?.onLogoutSuccess()

                    is SimpleLoginUiResult.LoginSuccessWithRedirectUrl -> {
                        activity?.run {
                            // A finishing or destroyed activity gets no new launch, and the result
                            // is still cleared below.
                            if (isFinishing || isDestroyed) return@run
                            loginRedirectLauncher.launch(
                                BrowserActivity.createIntent(this, uiResult.url)
                            )
                        }
                    }

                    is SimpleLoginUiResult.LoginFailureWithRedirectUrl -> {
                        activity?.run {
                            if (isFinishing || isDestroyed) return@run
                            loginFailureRedirectLauncher.launch(
                                BrowserActivity.createIntent(this, uiResult.url)
                            )
                        }
                    }

                    is SimpleLoginUiResult.UserMessage -> activity?.showAlert(uiResult.alert)

                    is SimpleLoginUiResult.KakaoSdkLoginWithBrowser -> {
                        activity?.run {
                            if (isFinishing || isDestroyed) return@run
                            // The wrapper takes no login hint: KakaoTalk when the account used
                            // it, the Kakao account page otherwise.
                            if (uiResult.useKakaoTalk) {
                                loginWithKakao(this, onSuccess = uiResult.onResult)
                            } else {
                                loginWithBrowser(this, onSuccess = uiResult.onResult)
                            }
                        }
                    }

                    SimpleLoginUiResult.LoginWithOtherId -> navigator?.showLoginHome(true)
                }

                // Clearing the result marks the event as consumed, so it is not handled a second
                // time when collection restarts after the view returns to STARTED. The
                // `filterNotNull` above skips the null this writes.
                viewModel.mutableUiState.updateResult(null)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .map {
                // Unlike the loading flow, this one has no `distinctUntilChanged`. Each `uiState`
                // emission reaches the branch below, including one that changes only loading or
                // result.
                it.isInit to it.itemUiStateList
            }
            .onEach { (isInit, itemUiStateList) ->
                if (isInit && itemUiStateList.isEmpty()) {
                    navigator?.showLoginHome(false)
                }
                // RecyclerView 초기화 down
                else {
                    adapter?.submitList(itemUiStateList)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    companion object {
        fun newInstance(kakaoLoginMode: Boolean): SimpleLoginFragment {
            // As the other login fragments, the mode goes through arguments.
            return SimpleLoginFragment().apply {
                arguments = Bundle().apply {
                    // This fragment never reads the key back, so it only takes effect for code
                    // that reads these arguments.
                    putBoolean("kakao_login_mode", kakaoLoginMode)
                }
            }
        }
    }
}
