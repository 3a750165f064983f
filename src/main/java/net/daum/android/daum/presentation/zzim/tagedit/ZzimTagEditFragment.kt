/*
 * Edits the tags of a zzim item by data-binding the layout to ZzimTagEditViewModel and showing
 * recommended tags in a flexbox-laid-out list. One-shot LiveData events from the view model become
 * toasts, snackbars, keyboard hiding and navigation back. The enabled state of the save menu item
 * follows saveButtonEnable, and tapping it calls clickSaveButton. Screen orientation is pushed to
 * the view model when the view is created and on each later configuration change. On saving state,
 * the view model's current params replace the launch params in the arguments.
 */
package net.daum.android.daum.presentation.zzim.tagedit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.content.res.Configuration
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout

import dagger.hilt.android.AndroidEntryPoint

import net.daum.android.daum.R
import net.daum.android.daum.app.activity.DaumAppBaseActivity
import net.daum.android.daum.databinding.FragmentZzimTagEditBinding
import net.daum.android.daum.presentation.zzim.tagedit.adapter.RecommendTagListAdapter
import net.daum.android.daum.presentation.zzim.tagedit.model.EditTagParams
import net.daum.android.daum.util.InputManagerUtils

@AndroidEntryPoint
class ZzimTagEditFragment : Hilt_ZzimTagEditFragment() {
    companion object {

        /**
         * The activity looks the fragment up by this tag to avoid adding it twice.
         */
        const val TAG = "TAG_ZZIM_TAG_EDIT"

        fun newInstance(data: EditTagParams?) =
            ZzimTagEditFragment().apply {
                arguments = Bundle().apply {
                    // This key must match both the activity's intent extra and the key written in
                    // onSaveInstanceState.
                    putParcelable("net.daum.android.daum.presentation.zzim.tagedit.model.EditTagParams", data)
                }
            }
    }

    /**
     * Scoped to this fragment, so the same view model instance survives configuration changes.
     */
    private val zzimTagEditViewModel by viewModels<ZzimTagEditViewModel>()
    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var viewBinding: FragmentZzimTagEditBinding

    /**
     * Returns null and shows nothing when the fragment is detached and has no context.
     */
    private fun showToastMessage(message: String) =
        context?.let { Toast.makeText(it, message, Toast.LENGTH_LONG).show() }

    private fun showSnackBarMessage(message: String) {
        // No snackbar is shown once the view is gone.
        view?.let {
            Snackbar.make(it, message, Snackbar.LENGTH_SHORT)
                .apply {
                    // Inside apply, `view` resolves to the Snackbar's own view, whose first child
                    // is the content layout holding the action button that gets recolored here.
                    val actionColor = ContextCompat.getColor(it.context, R.color.zzim_snackbar_action)
                    ((view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(actionColor)
                }
                .show()
        }
    }


    /**
     * The Unit parameter lets these be passed straight to observers of Unit events.
     */
    private fun hideSoftKeyboard(voidResult: Unit) = InputManagerUtils.hideSoftKeyboard(view?.windowToken)

    private fun navigateBack(voidResult: Unit) =
        (activity as? ZzimTagEditActivity)?.onBackPressed()

    private fun updateScreenOrientation(configuration: Configuration) {
        // Every orientation other than landscape, including undefined, is treated as portrait.
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            zzimTagEditViewModel.setScreenLandscape()
        } else {
            zzimTagEditViewModel.setScreenPortrait()
        }
    }

    /**
     * Called only when the host handles the change without being recreated, so the view model's
     * orientation stays current.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateScreenOrientation(newConfig)
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.zzim_edit_tag_actions, menu)
        val saveItem = menu.findItem(R.id.confirm_edit_tag)

        // Tied to the view lifecycle, so the menu item stops updating when the view is destroyed;
        // a null item is skipped.
        zzimTagEditViewModel.saveButtonEnable.observe(viewLifecycleOwner) {
            saveItem?.let { mi -> mi.isEnabled = it }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentZzimTagEditBinding.inflate(inflater, container, false)

        // Lets LiveData used in binding expressions update the views.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        viewBinding.executePendingBindings()

        (activity as? DaumAppBaseActivity)?.supportActionBar?.r(zzimTagEditViewModel.getScreenTitle())

        zzimTagEditViewModel.run {
            // Observed against the view lifecycle so the events stop arriving once the view is
            // torn down.
            showToastMessageEvent.observe(viewLifecycleOwner) { string -> showToastMessage(string) }
            showSnackBarEvent.observe(viewLifecycleOwner) { string -> showSnackBarMessage(string) }
            keyboardHideEvent.observe(viewLifecycleOwner) { hideSoftKeyboard(it) }
            finishEvent.observe(viewLifecycleOwner) { navigateBack(it) }
        }

        // Layout expressions read state from this view model once it is assigned.
        viewBinding.zzimTagEditViewModel = zzimTagEditViewModel

        viewBinding.tagList.apply {

            layoutManager = FlexboxLayoutManager(context).apply {
                e1(0)
                f1()
            }

            adapter = RecommendTagListAdapter()
        }

        return viewBinding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.confirm_edit_tag) {
            zzimTagEditViewModel.clickSaveButton()
        }
        // The super result is returned even after the save is handled here.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        viewBinding.tagEditor.apply {
            // Puts the cursor after any existing text on each resume.
            setSelection(length())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Arguments are kept with the fragment state, so a recreated fragment receives the edited
        // params instead of the original ones.
        arguments?.putParcelable(
            "net.daum.android.daum.presentation.zzim.tagedit.model.EditTagParams",
            zzimTagEditViewModel.onSavedState()
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call, onCreateOptionsMenu is never invoked and the save item never appears.
        setHasOptionsMenu(true)

        // Sets the starting orientation, because onConfigurationChanged only reports later
        // changes.
        updateScreenOrientation(resources.configuration)

    }

}
