/*
 * Drives the voice search screen: the fragment builds its view binding, runs the view model's
 * recognizer while started with microphone permission, and draws the view model's states through a
 * wave drawable. States flow from uiStateFlow into showUiState. Success and failure go to the
 * wave, which reports back through waveCallback when its end animation finishes, and only then are
 * the search, the error texts or the suggestion list shown. A search returns its URL through a
 * ResultReceiver from the arguments or opens the browser, and the activity closes either way. The
 * binding, margins, wave and fade-in are set in onCreateView and onViewCreated and must exist
 * before any state is drawn.
 */
package net.daum.android.daum.specialsearch

import android.annotation.SuppressLint
import android.app.Activity
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.ResultReceiver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import net.daum.android.daum.R
import net.daum.android.daum.browser.BrowserActivity
import net.daum.android.daum.core.log.tiara.VoiceSearchTiara
import net.daum.android.daum.core.ui.model.browser.BrowserRequest
import net.daum.android.daum.core.ui.permission.PermissionUtils
import net.daum.android.daum.databinding.FragmentVoiceRecogBinding
import net.daum.android.daum.databinding.ViewVoiceSearchSuggestItemBinding
import net.daum.android.daum.specialsearch.animation.WaveAnimationDrawable
import net.daum.android.daum.specialsearch.voice.VoiceRecoUiState
import net.daum.android.daum.specialsearch.voice.VoiceRecoViewModel
import net.daum.android.daum.specialsearch.voice.VoiceSearchParams
import net.daum.android.daum.view.TintedImageButton
import net.daum.android.daum.view.TitleView

@AndroidEntryPoint
class VoiceRecoViewFragment : Hilt_VoiceRecoViewFragment(), View.OnClickListener, SpecialSearchPage {

    /**
     * Built by hand in onCreateView; every later method and both companion helpers read it, so
     * none of them may run before the view exists.
     */
    private lateinit var binding: FragmentVoiceRecogBinding
    private var audioManager: AudioManager? = null
    /**
     * Stays null when WaveAnimationDrawable.create returns nothing; every use goes through a safe
     * call.
     */
    private var waveDrawable: WaveAnimationDrawable? = null
    /**
     * Loaded in onViewCreated; a Fail state starts it on the retry button, and its listener makes
     * the button visible and then clickable.
     */
    private var fadeInAnimation: Animation? = null
    /**
     * Top margins of contentLayout in pixels, read in onViewCreated: Idle uses the normal one, and
     * both the error state and the suggestion list use the error one.
     */
    private var marginTopNormal: Int = 0
    private var marginTopError: Int = 0
    val viewModel: VoiceRecoViewModel by viewModels()
    override val searchType: String = "voice"
    /**
     * Receives the wave's end events with the MessageState that showUiState gave to success or
     * fail, so results appear only after the wave's animation has finished.
     */
    private val waveCallback = object : WaveAnimationDrawable.WaveAnimationCallback {
        override fun onWaveAnimationFailEnd(drawable: WaveAnimationDrawable?, obj: Any?) {
            if (obj !is MessageState) {
                return
            }
            val suggestions = obj.suggestions
            // A Fail state sets only resource ids and leaves suggestions null, so it ends in the
            // error state; a Suggest state carries its list and ends in the suggestion list.
            if (suggestions == null) {
                VoiceRecoViewFragment.showErrorState(this@VoiceRecoViewFragment, obj)
            } else {
                VoiceRecoViewFragment.showSuggestions(this@VoiceRecoViewFragment, suggestions)
            }
        }

        @SuppressLint("RestrictedApi")
        override fun onWaveAnimationSuccessEnd(drawable: WaveAnimationDrawable?, obj: Any?) {
            // When the wave ends without a MessageState, the whole activity closes. Otherwise the
            // first recognized text is searched; with none the query is empty.
            if (obj !is MessageState) {
                val activity = getActivity()
                activity?.finish()
            } else {
                val suggestions = obj.suggestions
                search(suggestions?.firstOrNull())
            }
        }

        override fun onWaveAnimationEnd(drawable: WaveAnimationDrawable?) {
        }

        override fun onWaveAnimationStart(drawable: WaveAnimationDrawable?) {
            // Replaces the guide text that Idle put there, once the wave actually starts.
            binding.textMessage.setText(R.string.voice_search_notice_please_speak)
        }
    }

    /**
     * Stops this page's recognizer when the host asks through SpecialSearchPage.
     */
    override fun stopSearch() {
        viewModel.stopRecognizer()
    }

    /**
     * Opens the search result page of the query: back through the receiver that the host got,
     * or in the browser when there is none. The screen closes either way.
     */
    private fun search(query: String?) {
        val url = viewModel.buildSearchUrl(query)
        // A missing arguments bundle and a missing receiver entry both count as no receiver, which
        // sends the search to the browser.
        val receiver = arguments?.let {
            BundleCompat.getParcelable(it, "special_search_result_receiver", ResultReceiver::class.java)
        }
        if (receiver == null) {
            BrowserActivity.start(requireContext(), BrowserRequest.OpenUrl(url))
        } else {
            // The result carries the URL with null as its second value, under the key the receiver
            // reads.
            val bundle = Bundle().apply { putParcelable("special_search_result", SpecialSearchResult(url, null)) }
            receiver.send(Activity.RESULT_OK, bundle)
        }
        // Runs after both branches, so the screen closes whether the result went back to the
        // receiver or to the browser.
        activity?.finish()
    }

    /** Shows a state of the view model: the wave runs while listening and ends on a result. */
    private fun showUiState(state: VoiceRecoUiState) {
        when (state) {
            is VoiceRecoUiState.Idle -> {
                // Idle undoes the error layout: normal top margin, no retry button, no partial
                // text and no suggestion list.
                val layoutParams = binding.contentLayout.layoutParams as MarginLayoutParams
                layoutParams.setMargins(0, marginTopNormal, 0, 0)
                binding.contentLayout.layoutParams = layoutParams
                binding.buttonRetry.visibility = View.GONE
                binding.textIntermediateMessage.visibility = View.GONE
                binding.suggestionList.visibility = View.GONE
                binding.textMessage.text = state.speechGuide
                binding.textSummary.text = null
                waveDrawable?.idle()
            }
            is VoiceRecoUiState.Start -> waveDrawable?.start()
            is VoiceRecoUiState.PartialResult -> {
                binding.textIntermediateMessage.visibility = View.VISIBLE
                // Partial words are joined by spaces, e.g. ["seoul", "weather"] shows "seoul
                // weather"; the view stays visible until Idle or the error or suggestion layout
                // hides it.
                binding.textIntermediateMessage.text = state.results.joinToString(" ")
            }
            is VoiceRecoUiState.Success -> waveDrawable?.success(MessageState().apply { suggestions = state.data })
            is VoiceRecoUiState.Suggest -> waveDrawable?.fail(MessageState().apply { suggestions = state.data })
            is VoiceRecoUiState.Fail -> {
                waveDrawable?.fail(MessageState().apply {
                    // Resource ids; showErrorState treats 0 as no text and clears the view.
                    titleResId = state.messageId
                    summaryResId = state.summaryId
                })
                // The fade-in is skipped when the button already shows, so a repeated failure
                // does not replay it.
                if (binding.buttonRetry.visibility != View.VISIBLE) {
                    binding.buttonRetry.startAnimation(fadeInAnimation)
                }
            }
            else -> Unit
        }
    }

    override fun onClick(view: View) {
        if (view.getId() == R.id.button_retry) {
            val viewModel: VoiceRecoViewModel = this.viewModel
            // Logs the retry tap before recognition restarts.
            VoiceSearchTiara.retryAction.send()
            // Stop comes before start, so a recognition still running is not left alongside the
            // new one. The view model checks the network first and shows its error while offline.
            viewModel.stopRecognizer()
            viewModel.startRecognizerIfNot()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val viewModel: VoiceRecoViewModel = this.viewModel
        val arguments: Bundle? = getArguments()
        // BundleCompat reads the parcelable with its class, so the lookup works the same across
        // API levels.
        var voiceSearchParams: VoiceSearchParams? = arguments?.let {
            BundleCompat.getParcelable(it, "voice.search.params", VoiceSearchParams::class.java)
        }
        // Missing arguments or a missing "voice.search.params" entry fall back to default
        // VoiceSearchParams, so params are always set. The view model holds the voice package's
        // params, which carry the same two values.
        if (voiceSearchParams == null) {
            voiceSearchParams = VoiceSearchParams()
        }
        // Copies the two values into the voice package's VoiceSearchParams, the type the view
        // model holds.
        viewModel.searchParams =
            net.daum.android.daum.voice.VoiceSearchParams(voiceSearchParams.widget, voiceSearchParams.daParam)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        // attachToRoot is false because the fragment attaches the returned view itself.
        val inflate: View = inflater.inflate(R.layout.fragment_voice_recog, group, false)
        // missingId always holds the id being looked up, so when a lookup returns null the
        // exception names that exact view.
        var missingId = R.id.animation_view
        val animationView = ViewBindings.findChildViewById<View>(inflate, missingId) as ImageView?
        if (animationView != null) {
            missingId = R.id.button_retry
            val buttonRetry = ViewBindings.findChildViewById<View>(inflate, missingId) as TintedImageButton?
            if (buttonRetry != null) {
                missingId = R.id.content_layout
                val contentLayout = ViewBindings.findChildViewById<View>(inflate, missingId) as LinearLayout?
                if (contentLayout != null) {
                    missingId = R.id.frame_button
                    val frameButton = ViewBindings.findChildViewById<View>(inflate, missingId) as FrameLayout?
                    if (frameButton != null) {
                        missingId = R.id.suggestionList
                        val suggestionList = ViewBindings.findChildViewById<View>(inflate, missingId) as RecyclerView?
                        if (suggestionList != null) {
                            missingId = R.id.text_intermediate_message
                            val textIntermediateMessage = ViewBindings.findChildViewById<View>(inflate, missingId) as TextView?
                            if (textIntermediateMessage != null) {
                                missingId = R.id.text_message
                                val textMessage = ViewBindings.findChildViewById<View>(inflate, missingId) as TextView?
                                if (textMessage != null) {
                                    missingId = R.id.text_summary
                                    val textSummary = ViewBindings.findChildViewById<View>(inflate, missingId) as TextView?
                                    if (textSummary != null) {
                                        missingId = android.R.id.title
                                        // The title view and top_layout are only checked for
                                        // presence; the binding does not keep them.
                                        if ((ViewBindings.findChildViewById<View>(inflate, android.R.id.title) as TitleView?) != null) {
                                            missingId = R.id.title_layout
                                            val toolbar = ViewBindings.findChildViewById<View>(inflate, missingId) as Toolbar?
                                            if (toolbar != null) {
                                                missingId = R.id.top_layout
                                                if ((ViewBindings.findChildViewById<View>(inflate, missingId) as LinearLayout?) != null) {
                                                    // The layout root must be a RelativeLayout; the cast
                                                    // throws otherwise.
                                                    val relativeLayout = inflate as RelativeLayout
                                                    binding = FragmentVoiceRecogBinding(
                                                        relativeLayout,
                                                        animationView,
                                                        buttonRetry,
                                                        contentLayout,
                                                        frameButton,
                                                        suggestionList,
                                                        textIntermediateMessage,
                                                        textMessage,
                                                        textSummary,
                                                        toolbar
                                                    )
                                                    return relativeLayout
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the id into its
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: ".plus(inflate.getResources().getResourceName(missingId)))
    }

    override fun onDestroy() {
        // Unlike onStop, this stops recognition whether or not the permission is held.
        this.viewModel.stopRecognizer()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Recognition starts only when microphone permission is held.
        if (PermissionUtils.areAllPermissionsGranted(PermissionUtils.audioPermissions)) {
            viewModel.startRecognizerIfNot()
        }
    }

    override fun onStop() {
        super.onStop()
        // Mirrors onStart, which starts recognition only under the same permission check.
        if (PermissionUtils.areAllPermissionsGranted(PermissionUtils.audioPermissions)) {
            viewModel.stopRecognizer()
        }
        val adapter = binding.suggestionList.getAdapter()
        // No adapter counts as zero items, which lets the wave be stopped.
        val itemCount: Int = if (adapter != null) adapter.getItemCount() else 0
        val activity = getActivity()
        // The wave stops only while the activity stays alive and no suggestions are listed; e.g.
        // with 3 suggestions shown it keeps its state, and while finishing it is left alone.
        if (activity != null && !activity.isFinishing() && itemCount <= 0) {
            if (this.waveDrawable?.isRunning() == true) {
                this.waveDrawable?.stop()
            }
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        marginTopNormal = getResources().getDimensionPixelSize(R.dimen.special_search_voice_message_margin_top_normal)
        marginTopError = getResources().getDimensionPixelSize(R.dimen.special_search_voice_message_margin_top_error)
        val toolbar = binding.titleLayout
        // The toolbar becomes the action bar, with an up button, only when the host is an
        // AppCompatActivity.
        val appCompatActivity = getActivity() as? AppCompatActivity
        if (appCompatActivity != null) {
            appCompatActivity.setSupportActionBar(toolbar)
            appCompatActivity.getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
        }
        binding.buttonRetry.setOnClickListener(this)
        val recyclerView = binding.suggestionList
        // Orientation 1 is vertical, and the list is not reversed.
        recyclerView.setLayoutManager(LinearLayoutManager(recyclerView.getContext(), 1, false))
        // Keeps this RecyclerView to a single divider decoration.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(VerticalDividerItemDecoration())
        }
        // A tap on a suggestion searches it.
        recyclerView.setAdapter(
            SimpleRecyclerViewAdapter<String, BindingViewHolder>(
                { parent ->
                    val root = LayoutInflater.from(parent.context).inflate(R.layout.view_voice_search_suggest_item, parent, false)
                    // Each holder wraps the inflated suggestion item; the root must be a
                    // FrameLayout holding suggest_button.
                    BindingViewHolder(
                        ViewVoiceSearchSuggestItemBinding(root as FrameLayout, root.findViewById<MaterialButton>(R.id.suggest_button))
                    )
                },
                { holder, item, _ ->
                    holder.binding.suggestButton.text = item
                    // The lambda captures this item, so each button searches its own text; the
                    // recycle callback removes the listener so a reused button cannot search an
                    // old item.
                    holder.binding.suggestButton.setOnClickListener { search(item) }
                },
                { holder -> holder.binding.suggestButton.setOnClickListener(null) }
            )
        )
        // Builds the wave from R.xml.wave_voice with the activity as context.
        this.waveDrawable = WaveAnimationDrawable.create(requireActivity(), R.xml.wave_voice)
        // WaveAnimationDrawable.create may return null. Then nothing is drawn and the waveCallback
        // never fires, so results are never shown.
        if (this.waveDrawable != null) {
            binding.animationView.setImageDrawable(this.waveDrawable)
            // The image view becomes the wave's parent before the callback is set, so it is in
            // place when the first end event arrives.
            this.waveDrawable?.setParent(binding.animationView)
            this.waveDrawable?.setWaveAnimationCallback(this.waveCallback)
        }
        // The platform's stock fade_in animation.
        fadeInAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
        // During the fade the retry button shows but takes no clicks until it is fully shown.
        fadeInAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                binding.buttonRetry.visibility = View.VISIBLE
                binding.buttonRetry.isClickable = false
            }

            override fun onAnimationEnd(animation: Animation) {
                binding.buttonRetry.isClickable = true
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        // Voice search is not supported on these device models.
        for (str in arrayOf("enspert_e201", "MB525")) {
            if (str == Build.MODEL) {
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(getActivity(), R.string.voice_search_warn_not_support_device, 1).show()
                requireActivity().finish()
                // Returning here skips the audio manager and all collectors, so no state is drawn
                // before the activity closes.
                return
            }
        }
        val systemService = requireActivity().getSystemService("audio")
        audioManager = systemService as AudioManager
        // The collectors use the view lifecycle and stop with the view: the screen state, the
        // sound level that bounces the wave, and the view model's navigation events.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow has its own child coroutine, so one collector never waits on another;
                // all three restart each time the view is started again.
                launch { viewModel.uiStateFlow.collect { showUiState(it) } }
                launch { viewModel.volumeFlowPublic.collect { waveDrawable?.setBounce(it) } }
                launch {
                    viewModel.navigationEvents.collect { event ->
                        when (event) {
                            is VoiceRecoViewModel.NavigationEvent.OpenBrowser -> {
                                BrowserActivity.start(requireContext(), BrowserRequest.OpenUrl(event.url))
                                // Only an event with withFinish set closes the activity after the
                                // browser starts; otherwise the screen stays.
                                if (event.withFinish) activity?.finish()
                            }
                            is VoiceRecoViewModel.NavigationEvent.ShowToastEvent ->
                                Toast.makeText(requireContext(), event.text, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds one suggestion item's binding; the companion's viewType is 0.
     */
    class BindingViewHolder(val binding: ViewVoiceSearchSuggestItemBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val viewType: Int = 0
        }
    }

    /**
     * Travels through the wave as its obj: resource ids of 0 mean no text, and null suggestions
     * choose the error state over the list.
     */
    class MessageState {
        @JvmField
        var titleResId: Int = 0

        @JvmField
        var summaryResId: Int = 0

        @JvmField
        var suggestions: List<String>? = null
    }

    companion object {
        /**
         * Companion helpers take the fragment explicitly and read its binding and margins, so they
         * work only after onCreateView.
         */
        private fun showErrorState(voiceRecoViewFragment: VoiceRecoViewFragment, state: MessageState) {
            val binding = voiceRecoViewFragment.binding
            val contentLayout = binding.contentLayout
            var layoutParams: Any = contentLayout.getLayoutParams()
            layoutParams = (layoutParams as MarginLayoutParams).apply {
                setMargins(0, voiceRecoViewFragment.marginTopError, 0, 0)
            }
            contentLayout.setLayoutParams(layoutParams)
            val tintedImageButton = binding.buttonRetry
            // 0 is View.VISIBLE; the button is shown at once here, apart from the fade that a Fail
            // state starts.
            tintedImageButton.setVisibility(0)
            tintedImageButton.sendAccessibilityEvent(8)
            val textView = binding.textMessage
            textView.setVisibility(0)
            val titleResId = state.titleResId
            // E.g. a titleResId of 0 empties the message, and any other id sets that string.
            if (titleResId != 0) {
                textView.setText(titleResId)
            } else {
                textView.setText(null)
            }
            val textView2 = binding.textSummary
            val summaryResId = state.summaryResId
            if (summaryResId != 0) {
                textView2.setText(summaryResId)
            } else {
                textView2.setText(null)
            }
            binding.textIntermediateMessage.setVisibility(8)
            val recyclerView = binding.suggestionList
            val baseAdapter = recyclerView.getAdapter()
            var baseAdapter2: SimpleRecyclerViewAdapter<*, *>? = null
            if (baseAdapter is SimpleRecyclerViewAdapter<*, *>) {
                baseAdapter2 = baseAdapter
            }
            if (baseAdapter2 != null) {
                // Clears earlier suggestions so that the hidden list keeps no old items; 8 is
                // View.GONE.
                baseAdapter2.items.clear()
                baseAdapter2.notifyDataSetChanged()
            }
            recyclerView.setVisibility(8)
        }

        private fun showSuggestions(voiceRecoViewFragment: VoiceRecoViewFragment, list: List<String>) {
            val binding = voiceRecoViewFragment.binding
            val contentLayout = binding.contentLayout
            var layoutParams: Any = contentLayout.getLayoutParams()
            layoutParams = (layoutParams as MarginLayoutParams).apply {
                setMargins(0, voiceRecoViewFragment.marginTopError, 0, 0)
            }
            contentLayout.setLayoutParams(layoutParams)
            binding.buttonRetry.setVisibility(0)
            binding.textIntermediateMessage.setVisibility(8)
            val textView = binding.textMessage
            textView.setVisibility(0)
            // The message is fixed text and the summary is cleared, since suggestions carry no
            // summary.
            textView.setText(R.string.voice_search_suggest)
            val textView2 = binding.textSummary
            textView2.setText(null)
            val recyclerView = binding.suggestionList
            recyclerView.setVisibility(0)
            val baseAdapter = recyclerView.getAdapter()
            var baseAdapter2: SimpleRecyclerViewAdapter<*, *>? = null
            // When the adapter is not a SimpleRecyclerViewAdapter, the list still shows but its
            // items stay unchanged.
            if (baseAdapter is SimpleRecyclerViewAdapter<*, *>) {
                baseAdapter2 = baseAdapter
            }
            if (baseAdapter2 != null) {
                @Suppress("UNCHECKED_CAST")
                val c0 = baseAdapter2.items as ArrayList<Any?>
                c0.clear()
                c0.addAll(list)
                baseAdapter2.notifyDataSetChanged()
            }
        }
    }
}
