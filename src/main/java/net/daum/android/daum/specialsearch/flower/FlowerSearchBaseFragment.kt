package net.daum.android.daum.specialsearch.flower

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.android.daum.browser.BrowserActivity
import net.daum.android.daum.core.ui.model.browser.BrowserRequest
import net.daum.android.daum.specialsearch.SpecialSearchBaseFragment
import net.daum.android.daum.specialsearch.SpecialSearchResult
import unnamed.ActivityHelper
import unnamed.CropResultCallback
import unnamed.DialogStateAction
import unnamed.PhotoPickerCallback
import net.daum.android.daum.R
import unnamed.ResultStateFlow
import unnamed.SpecialSearchArguments
import unnamed.ToastHelper
import net.daum.android.daum.core.ui.utils.DaumString
import unnamed.kg8
import unnamed.uh8
import unnamed.v5i
import unnamed.vh8

abstract class FlowerSearchBaseFragment : SpecialSearchBaseFragment() {

    override val searchType: String = "flower"

    val viewModel: FlowerSearchViewModel by viewModels()

    /**
     * Launchers are registered during construction because registerForActivityResult must be
     * called before the fragment is created.
     */
    val photoPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia(), PhotoPickerCallback(this))

    val cropLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CropResultCallback(this))

    fun onPhotoPicked(uri: Uri) {
        val searchViewModel = viewModel
        // Marks an album image as pending and clears the previous error before the search runs.
        searchViewModel.uiState.update {
            it.copy(image = FlowerImage(null, FlowerImage.Source.ALBUM), hasError = false)
        }
        // Runs in viewModelScope, so the search is not cancelled when this fragment's view goes
        // away.
        searchViewModel.viewModelScope.launch {
            FlowerSearchTask(uri, searchViewModel)()
        }
    }

    fun deliverResult(url: String, title: String) {
        // Without a result receiver the URL opens in the browser; otherwise the result goes back
        // with code -1.
        val receiver = arguments?.let { SpecialSearchArguments.getResultReceiver(it) }
        if (receiver == null) {
            BrowserActivity.open(
                requireContext(),
                BrowserRequest.OpenUrl(url, 12, title, false)
            )
        } else {
            val result = SpecialSearchResult(url, title)
            val bundle = Bundle()
            bundle.putParcelable("special_search_result", result)
            receiver.send(-1, bundle)
        }
        // The host activity is closed on both paths.
        ActivityHelper.close(activity)
    }

    fun launchPicker() {
        // launch throws when no activity can handle the picker request; that case shows a toast
        // instead.
        runCatching {
            photoPickerLauncher.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        }.onFailure {
            ToastHelper.show(context, DaumString.Resource(R.string.app_center_alert_non_runnable))
        }
    }

    fun observeDialogs() {
        val dialogRef = v5i<androidx.appcompat.app.d>()
        val resultState = viewModel.resultState
        val resultFlow = kg8.k(ResultStateFlow(resultState))
        val filteredFlow = uh8(resultFlow, 0)
        val dialogAction = DialogStateAction(dialogRef, this, null)
        // Runs in the fragment's lifecycleScope, not the view lifecycle, so it spans view
        // recreation.
        kg8.t(vh8(filteredFlow, dialogAction), lifecycleScope)
    }
}
