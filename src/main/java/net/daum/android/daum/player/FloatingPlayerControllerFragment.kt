/*
 * Fragment that inflates the floating player controller layout and binds it to the
 * VideoPlayerViewModel owned by its parent fragment.
 */
package net.daum.android.daum.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import net.daum.android.daum.databinding.FragmentFloatingPlayerControllerBinding
import net.daum.android.daum.player.viewmodel.VideoPlayerViewModel

class FloatingPlayerControllerFragment : Fragment() {

    companion object {
        @JvmField
        val TAG: String = FloatingPlayerControllerFragment::class.java.simpleName
    }

    private lateinit var viewBinding: FragmentFloatingPlayerControllerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentFloatingPlayerControllerBinding.inflate(inflater, container, false)
            .apply {
                // The binding uses the view's lifecycle, so LiveData-bound values stop updating
                // once the view is destroyed.
                lifecycleOwner = viewLifecycleOwner
            }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to the parent fragment, so this controller shares state with
        // the parent's other children. Without a parent, the binding gets no view model.
        parentFragment?.let {
            val activityViewModel = ViewModelProviders.of(it).get(VideoPlayerViewModel::class.java)
            viewBinding.viewModel = activityViewModel
        }

    }

}
