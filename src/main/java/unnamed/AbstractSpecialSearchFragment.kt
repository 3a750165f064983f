/*
 * Base for the code-recognition search screen. Subclasses supply the SearchTab. The fragment
 * connects BarcodeScanViewModel's uiState, the tab state and the page state to actions on itself
 * and on the result and input bindings. Three activity-result launchers and handleUri are entry
 * points that hand work to indexed callback and lambda classes. openSearchResult delivers a code
 * to a result receiver or to the browser, then finishes the host activity.
 */
package unnamed

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import net.daum.android.daum.browser.BrowserActivity
import net.daum.android.daum.core.ui.model.browser.BrowserRequest
import net.daum.android.daum.specialsearch.SpecialSearchResult

/**
 * 특수 검색(코드 인식) 화면 Fragment 베이스.
 */
abstract class AbstractSpecialSearchFragment : ActivityScopedFragment() {

    override val pageName: String = "code"

    /**
     * viewModels() scopes the view model to this fragment instance, so it outlives view
     * re-creation and configuration changes but not the fragment itself.
     */
    val viewModel: BarcodeScanViewModel by viewModels()

    abstract fun searchTab(): SearchTab

    /**
     * The launchers are registered as property initializers, so registration happens before the
     * fragment is created, as the Activity Result API requires. Each launcher passes this fragment
     * and a distinct index (0, 1, 2) to LauncherResultCallback.
     */
    val browserLauncher = registerForActivityResult(
        ActivityLauncher(false, 0),
        LauncherResultCallback(this, 0)
    )

    val galleryLauncher = registerForActivityResult(
        ActivityLauncher(3),
        LauncherResultCallback(this, 1)
    )

    val cameraLauncher = registerForActivityResult(
        ActivityLauncher(3),
        LauncherResultCallback(this, 2)
    )

    fun handleUri(uri: Uri) {
        // lifecycleScope belongs to the fragment rather than its view, so this job is cancelled
        // only when the fragment is destroyed.
        lifecycleScope.launch {
            UriSuspendLambda(this@AbstractSpecialSearchFragment, uri, 11).invoke(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 직전 값을 보관하며 비교하기 위한 홀더
        val lastValue = ValueHolder()
        // The first three collectors are launched in the fragment's lifecycleScope. They keep
        // running while the fragment is stopped, unlike the later ones, which depend on the view
        // lifecycle.
        OnEachFlow(
            SelectorFlow(viewModel.uiState, 11).distinctUntilChanged(),
            PairedCollectAction(lastValue, this, 2),
            3
        ).launchIn(lifecycleScope)

        OnEachFlow(searchTab().state, FragmentCollectAction(this, 1), 3)
            .launchIn(lifecycleScope)

        OnEachFlow(
            SelectorFlow(StateSelectorFlow(pageStateFlow(), 0).distinctUntilChanged(), 10),
            FragmentStateAction(this, 4),
            3
        ).launchIn(lifecycleScope)

        // These collectors go through collectIn with viewLifecycleOwner and STARTED, which ties
        // them to the view's lifecycle instead of the fragment's.
        OnEachFlow(
            SelectorFlow(viewModel.uiState, 8).distinctUntilChanged(),
            SingleCollectAction(this, 0),
            3
        ).collectIn(viewLifecycleOwner, Lifecycle.State.STARTED)

        // Unlike its neighbours, this flow has no distinctUntilChanged, so repeated equal selected
        // values still reach the action.
        OnEachFlow(
            SelectorFlow(viewModel.uiState, 9),
            FragmentCollectAction(this, 0),
            3
        ).collectIn(viewLifecycleOwner, Lifecycle.State.STARTED)
    }

    /**
     * Reading viewLifecycleOwner throws when the fragment has no view, so this must be called
     * while the view exists. Selectors 13 to 20 alternate between ResultViewAction and
     * ResultViewUpdateAction, sharing the second arguments 3, 0, 1 and 2 in pairs.
     */
    fun bindResultObservers(binding: ResultViewBinding) {
        (binding.root as ConstraintLayout).setOnClickListener(FragmentClickListener(this, 2))

        OnEachFlow(
            SelectorFlow(viewModel.uiState, 13).distinctUntilChanged(),
            ResultViewAction(binding, 3),
            3
        ).collectIn(viewLifecycleOwner, Lifecycle.State.STARTED)

        // distinctUntilChanged runs after DerivedFlow, so duplicates are compared on the derived
        // value, not on the selected one.
        OnEachFlow(
            DerivedFlow(SelectorFlow(viewModel.uiState, 12), 1).distinctUntilChanged(),
            PairedCollectAction(binding, this, 3),
            3
        ).collectIn(viewLifecycleOwner, Lifecycle.State.STARTED)

        OnEachFlow(
            SelectorFlow(viewModel.uiState, 14).distinctUntilChanged(),
            ResultViewUpdateAction(binding, 3),
            3
        ).collectIn(viewLifecycleOwner, Lifecycle.State.STARTED)

        OnEachFlow(
            SelectorFlow(viewModel.uiState, 15).distinctUntilChanged(),
            ResultViewAction(binding, 0),
            3
        ).collectIn(viewLifecycleOwner, Lifecycle.State.STARTED)

        OnEachFlow(
            SelectorFlow(viewModel.uiState, 16).distinctUntilChanged(),
            ResultViewUpdateAction(binding, 0),
            3
        ).collectIn(viewLifecycleOwner, Lifecycle.State.STARTED)

        OnEachFlow(
            SelectorFlow(viewModel.uiState, 17).distinctUntilChanged(),
            ResultViewAction(binding, 1),
            3
        ).collectIn(viewLifecycleOwner, Lifecycle.State.STARTED)

        OnEachFlow(
            SelectorFlow(viewModel.uiState, 18).distinctUntilChanged(),
            ResultViewUpdateAction(binding, 1),
            3
        ).collectIn(viewLifecycleOwner, Lifecycle.State.STARTED)

        OnEachFlow(
            SelectorFlow(viewModel.uiState, 19).distinctUntilChanged(),
            ResultViewAction(binding, 2),
            3
        ).collectIn(viewLifecycleOwner, Lifecycle.State.STARTED)

        OnEachFlow(
            SelectorFlow(viewModel.uiState, 20).distinctUntilChanged(),
            ResultViewUpdateAction(binding, 2),
            3
        ).collectIn(viewLifecycleOwner, Lifecycle.State.STARTED)
    }

    /**
     * This has the same view-lifecycle precondition. The root and the stop button get
     * FragmentClickListener indices 0 and 1, while the result root uses 2.
     */
    fun bindLayoutClick(binding: InputViewBinding) {
        (binding.root as ConstraintLayout).setOnClickListener(FragmentClickListener(this, 0))
        (binding.imvStop as ImageButton).setOnClickListener(FragmentClickListener(this, 1))

        OnEachFlow(
            SelectorFlow(viewModel.uiState, 22).distinctUntilChanged(),
            SingleCollectAction(binding, 1),
            3
        ).collectIn(viewLifecycleOwner, Lifecycle.State.STARTED)

        OnEachFlow(
            DerivedFlow(SelectorFlow(viewModel.uiState, 21), 2).distinctUntilChanged(),
            PairedCollectAction(binding, this, 4),
            3
        ).collectIn(viewLifecycleOwner, Lifecycle.State.STARTED)
    }

    /**
     * 결과 리시버가 있으면 검색 결과를 리시버로 전송하고, 없으면 브라우저로 연다.
     * 이후 현재 액티비티를 종료한다.
     */
    fun openSearchResult(
        code: String,
        finish: Boolean
    ) {
        // send returns Unit, so let yields a non-null value and the browser branch runs only when
        // arguments or the receiver is null.
        arguments?.getResultReceiver()?.let { resultReceiver ->
            resultReceiver.send(
                Activity.RESULT_OK,
                Bundle().apply {
                    putParcelable(
                        "special_search_result",
                        SpecialSearchResult(code, null)
                    )
                }
            )
        } ?: run {
            // The code itself is passed as the URL to open, and finish is used only inside this
            // request.
            BrowserActivity.openBrowser(
                requireContext(),
                BrowserRequest.OpenUrl(code, 10, null, finish)
            )
        }
        // This runs on both paths, whatever finish says, and activity may be null when the
        // fragment is detached.
        finishActivity(activity)
    }
}
