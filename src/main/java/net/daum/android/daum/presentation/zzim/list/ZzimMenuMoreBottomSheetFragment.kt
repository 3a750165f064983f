/*
 * Shows a more-actions menu for one ZzimPresentationModel and passes the chosen action back to the
 * caller. newInstance stores the item in the arguments, and the view model reads it from there.
 * The view model turns button clicks into one-shot events, and onViewCreated relays each event to
 * the callback set through the chained setters, then dismisses the menu on the close event. The
 * callbacks live only in fields, so after the fragment is recreated they are null until set again,
 * and events are ignored.
 */
package net.daum.android.daum.presentation.zzim.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import net.daum.android.daum.databinding.FragmentZzimMenuMoreBinding
import net.daum.android.daum.presentation.zzim.model.ZzimPresentationModel

@AndroidEntryPoint
class ZzimMenuMoreBottomSheetFragment : Hilt_ZzimMenuMoreBottomSheetFragment() {

    private lateinit var binding: FragmentZzimMenuMoreBinding

    private val zzimMenuMoreBottomSheetViewModel: ZzimMenuMoreBottomSheetViewModel by viewModels()
    private var onDeleteButtonClickListener: ((ZzimPresentationModel) -> Unit)? = null
    private var onShareButtonClickListener: ((ZzimPresentationModel) -> Unit)? = null
    private var onTagEditButtonClickListener: ((ZzimPresentationModel) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentZzimMenuMoreBinding.inflate(layoutInflater, null, false)
        this.binding = binding
        // Lets layout expressions observe LiveData only while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // Inside with(binding) and apply, this is the view model, so the final assignment sets
            // the layout variable. Observers are tied to the view lifecycle, so they stop when the
            // view is destroyed.
            zzimMenuMoreBottomSheetViewModel.apply {
                // A listener that was never set leaves the event dropped, but the close event
                // still dismisses the menu.
                deleteButtonClickEvent.observe(viewLifecycleOwner) {
                    onDeleteButtonClickListener?.invoke(it)
                }
                tagEditButtonClickEvent.observe(viewLifecycleOwner) {
                    onTagEditButtonClickListener?.invoke(it)
                }
                shareButtonClickEvent.observe(viewLifecycleOwner) {
                    onShareButtonClickListener?.invoke(it)
                }
                closeEvent.observe(viewLifecycleOwner) {
                    this@ZzimMenuMoreBottomSheetFragment.dismiss()
                }
                // Binds the view model to the layout's data binding variable
                zzimMenuMoreBottomSheetViewModel = this
            }
        }
    }

    /**
     * Returns this fragment so the setters can be chained after newInstance and before the
     * fragment is shown.
     */
    fun setOnDeleteButtonClickListener(listener: (ZzimPresentationModel) -> Unit) = apply {
        onDeleteButtonClickListener = listener
    }

    fun setOnShareButtonClickListener(listener: (ZzimPresentationModel) -> Unit) = apply {
        onShareButtonClickListener = listener
    }

    fun setOnTagEditButtonClickListener(listener: (ZzimPresentationModel) -> Unit) = apply {
        onTagEditButtonClickListener = listener
    }

    companion object {
        const val TAG = "TAG_ZZIM_MENU_MORE"

        /**
         * The "ARGS_ZZIM" key must match the one the view model reads from its SavedStateHandle.
         */
        fun newInstance(zzim: ZzimPresentationModel) = ZzimMenuMoreBottomSheetFragment()
            .apply {
                arguments = Bundle().apply {
                    putParcelable("ARGS_ZZIM", zzim)
                }
            }

    }
}
