package net.daum.android.daum.specialsearch

import android.annotation.SuppressLint
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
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
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.daum.android.daum.core.ui.permission.PermissionUtils
import net.daum.android.daum.specialsearch.voice.VoiceSearchParams
import net.daum.android.daum.view.TintedImageButton
import net.daum.android.daum.view.TitleView
import unnamed.BindingListAdapter
import unnamed.ClearedRefPredicate
import unnamed.FadeInListener
import unnamed.FragmentVoiceRecogBinding
import unnamed.ListDividerDecoration
import unnamed.NetworkMonitor
import unnamed.NetworkStateCollector
import net.daum.android.daum.R
import unnamed.RecognitionResultHandler
import unnamed.RecognitionStateCollector
import unnamed.ResultObserver
import unnamed.ResultTransform
import unnamed.SharedLiveData
import unnamed.SuggestionClickListener
import unnamed.SuggestionItemCallback
import unnamed.SuggestionViewHolderFactory
import unnamed.UiStateCollector
import unnamed.VoiceSearchClickLog
import unnamed.VoiceSearchUiState
import unnamed.VoiceSearchViewModel
import unnamed.VoiceSuggestionItemBinding
import unnamed.WaveDrawable
import unnamed.getString
import unnamed.gs3
import unnamed.j80
import unnamed.js3
import unnamed.kg8
import unnamed.qy2
import unnamed.the
import unnamed.vh8
import unnamed.vnu
import unnamed.yi8

class VoiceRecoViewFragment : Hilt_VoiceRecoViewFragment(), View.OnClickListener, SpecialSearchPage {

    private lateinit var binding: FragmentVoiceRecogBinding
    private var audioManager: AudioManager? = null
    private var waveDrawable: WaveDrawable? = null
    private var fadeInAnimation: Animation? = null
    private var marginTopNormal: Int = 0
    private var marginTopError: Int = 0
    val viewModel: VoiceSearchViewModel by viewModels()
    private val waveCallback = object : WaveDrawable.Listener {
        override fun onShowState(drawable: WaveDrawable, obj: Any?) {
            // Only MessageState payloads change the screen. A null suggestions list means an error
            // state, and a non-null one (even empty) means the suggestion list.
            if (obj !is MessageState) {
                return
            }
            val suggestions = obj.suggestions
            if (suggestions == null) {
                VoiceRecoViewFragment.showErrorState(this@VoiceRecoViewFragment, obj)
            } else {
                VoiceRecoViewFragment.showSuggestions(this@VoiceRecoViewFragment, suggestions)
            }
        }

        @SuppressLint("RestrictedApi")
        override fun onEnd(drawable: WaveDrawable, obj: Any?) {
            // When the wave ends without a MessageState, the whole activity closes. Otherwise a
            // search is built from the suggestions, using an empty list when there are none.
            if (obj !is MessageState) {
                val activity = getActivity()
                activity?.finish()
            } else {
                val viewModel: VoiceSearchViewModel = this@VoiceRecoViewFragment.viewModel
                val suggestions = obj.suggestions
                val query = viewModel.createSearchQuery(js3.O(suggestions ?: emptyList<String>()))
                viewModel.events.a(VoiceSearchViewModel.Event.Search(query))
            }
        }

        override fun onCancel(drawable: WaveDrawable) {
        }

        override fun onStart(drawable: WaveDrawable) {
            val viewModel: VoiceSearchViewModel = this@VoiceRecoViewFragment.viewModel
            viewModel.uiState.value =
                VoiceSearchUiState.Listening(viewModel.getString(R.string.voice_search_notice_please_speak))
        }
    }

    override fun stopSearch() {
        viewModel.stopRecognition()
    }

    override fun onClick(view: View) {
        if (view.getId() == R.id.button_retry) {
            val viewModel: VoiceSearchViewModel = this.viewModel
            VoiceSearchClickLog.retry.send()
            // Retry checks the network first. While offline it shows the network error and never
            // restarts recognition.
            if (viewModel.networkMonitor.state !is NetworkMonitor.Status.Connected) {
                viewModel.uiState.value = VoiceSearchUiState.Error(
                    R.string.error_network_message,
                    R.string.special_search_error_summary_network
                )
                return
            }
            // Stop comes before start, so a recognition still running is not left alongside the
            // new one.
            viewModel.stopRecognition()
            viewModel.startRecognition()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val viewModel: VoiceSearchViewModel = this.viewModel
        val arguments: Bundle? = getArguments()
        var voiceSearchParams: VoiceSearchParams? = arguments?.let {
            qy2.a(it, "voice.search.params", VoiceSearchParams::class.java) as VoiceSearchParams?
        }
        // Missing arguments or a missing "voice.search.params" entry fall back to default
        // VoiceSearchParams, so params are always set before the UI state is.
        if (voiceSearchParams == null) {
            voiceSearchParams = VoiceSearchParams()
        }
        viewModel.params = voiceSearchParams
        viewModel.uiState.value =
            VoiceSearchUiState.Ready(viewModel.getString(R.string.voice_search_notice_please_speak))
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        val inflate: View = inflater.inflate(R.layout.fragment_voice_recog, group, false)
        // missingId always holds the id being looked up. When a lookup fails, the exception below
        // names the first view that was absent.
        var missingId = R.id.animation_view
        val animationView = vnu.a(missingId, inflate) as ImageView?
        if (animationView != null) {
            missingId = R.id.button_retry
            val buttonRetry = vnu.a(missingId, inflate) as TintedImageButton?
            if (buttonRetry != null) {
                missingId = R.id.content_layout
                val contentLayout = vnu.a(missingId, inflate) as LinearLayout?
                if (contentLayout != null) {
                    missingId = R.id.frame_button
                    val frameButton = vnu.a(missingId, inflate) as FrameLayout?
                    if (frameButton != null) {
                        missingId = R.id.suggestionList
                        val suggestionList = vnu.a(missingId, inflate) as RecyclerView?
                        if (suggestionList != null) {
                            missingId = R.id.text_intermediate_message
                            val textIntermediateMessage = vnu.a(missingId, inflate) as TextView?
                            if (textIntermediateMessage != null) {
                                missingId = R.id.text_message
                                val textMessage = vnu.a(missingId, inflate) as TextView?
                                if (textMessage != null) {
                                    missingId = R.id.text_summary
                                    val textSummary = vnu.a(missingId, inflate) as TextView?
                                    if (textSummary != null) {
                                        missingId = android.R.id.title
                                        // The title and top_layout views must exist but are not
                                        // kept in the binding.
                                        if ((vnu.a(android.R.id.title, inflate) as TitleView?) != null) {
                                            missingId = R.id.title_layout
                                            val toolbar = vnu.a(missingId, inflate) as Toolbar?
                                            if (toolbar != null) {
                                                missingId = R.id.top_layout
                                                if ((vnu.a(missingId, inflate) as LinearLayout?) != null) {
                                                    // The layout root must be a RelativeLayout, or this
                                                    // cast throws.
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
        throw NullPointerException("Missing required view with ID: ".plus(inflate.getResources().getResourceName(missingId)))
    }

    /**
     * The job is cancelled before the recognizer is released, so the job stops using the
     * recognizer first.
     */
    override fun onDestroy() {
        val viewModel: VoiceSearchViewModel = this.viewModel
        viewModel.recognitionJob?.cancel()
        viewModel.recognitionJob = null
        this.viewModel.recognizer.release()
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // Recognition is stopped only when microphone permission is held.
        if (PermissionUtils.hasPermissions(PermissionUtils.MICROPHONE_PERMISSIONS)) {
            viewModel.stopRecognition()
        }
        val adapter = binding.suggestionList.getAdapter()
        val itemCount: Int = if (adapter != null) adapter.getItemCount() else 0
        val activity = getActivity()
        // The wave stops only when the activity stays alive and no suggestions are listed. While
        // suggestions are showing, it is left as it is.
        if (activity != null && !activity.isFinishing() && itemCount <= 0) {
            if (this.waveDrawable?.isRunning() == true) {
                this.waveDrawable?.stop()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        marginTopNormal = getResources().getDimensionPixelSize(R.dimen.special_search_voice_message_margin_top_normal)
        marginTopError = getResources().getDimensionPixelSize(R.dimen.special_search_voice_message_margin_top_error)
        val toolbar = binding.titleLayout
        val appCompatActivity = getActivity() as? j80
        if (appCompatActivity != null) {
            appCompatActivity.setSupportActionBar(toolbar)
            appCompatActivity.getSupportActionBar()?.n(true)
        }
        binding.buttonRetry.setOnClickListener(this)
        val recyclerView = binding.suggestionList
        recyclerView.setLayoutManager(LinearLayoutManager(recyclerView.getContext(), 1, false))
        // The divider is added only when the list has no decoration yet, so it is never added
        // twice.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(ListDividerDecoration())
        }
        recyclerView.setAdapter(
            BindingListAdapter(SuggestionViewHolderFactory(this, 2), SuggestionClickListener(this), SuggestionItemCallback())
        )
        this.waveDrawable = WaveDrawable.create(requireActivity(), R.drawable.wave_voice)
        // WaveDrawable.create may return null. Then nothing is drawn and the waveCallback never
        // fires, so Listening is never set by onStart.
        if (this.waveDrawable != null) {
            binding.animationView.setImageDrawable(this.waveDrawable)
            this.waveDrawable?.targetView = binding.animationView
            this.waveDrawable?.listener = this.waveCallback
        }
        fadeInAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
        fadeInAnimation?.setAnimationListener(FadeInListener(this))
        // Voice search is not supported on these device models.
        for (str in arrayOf("enspert_e201", "MB525")) {
            if (str == Build.MODEL) {
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(getActivity(), R.string.voice_search_warn_not_support_device, 1).show()
                requireActivity().finish()
                return
            }
        }
        // "audio" is Context.AUDIO_SERVICE, which yields an AudioManager.
        val systemService = requireActivity().getSystemService("audio")
        audioManager = systemService as AudioManager
        val resultHolder: SharedLiveData = this.viewModel.resultHolder
        val derived = resultHolder.derived
        gs3.w(derived, ClearedRefPredicate())
        val mediator = the<Any?>()
        val hasValue = Ref.BooleanRef()
        val source = resultHolder.source
        // hasValue is shared with the observer. When the source already holds a value at
        // subscription, the transform is applied right away.
        hasValue.element = source.d() != null
        val transform = ResultTransform()
        if (hasValue.element) {
            mediator.f(transform)
        }
        val observer = ResultObserver(hasValue, mediator, transform)
        mediator.m(source, SharedLiveData.ObserverAdapter(observer))
        derived.add(WeakReference(mediator))
        // This result flow is tied to the fragment's lifecycleScope, so it keeps running across
        // view recreation. The collectors below use the view lifecycle and stop with the view.
        kg8.t(
            vh8(
                yi8.a(mediator),
                RecognitionResultHandler(this, null)
            ),
            lifecycleScope
        )
        viewLifecycleOwner.lifecycleScope.launch(
            block = UiStateCollector(this@VoiceRecoViewFragment, null) as suspend CoroutineScope.() -> Unit
        )
        viewLifecycleOwner.lifecycleScope.launch(
            block = EventCollector(this@VoiceRecoViewFragment, null) as suspend CoroutineScope.() -> Unit
        )
        viewLifecycleOwner.lifecycleScope.launch(
            block = NetworkStateCollector(this@VoiceRecoViewFragment, null) as suspend CoroutineScope.() -> Unit
        )
        viewLifecycleOwner.lifecycleScope.launch(
            block = RecognitionStateCollector(this@VoiceRecoViewFragment, null) as suspend CoroutineScope.() -> Unit
        )
    }

    override fun getPageName(): String {
        return "voice"
    }

    class BindingViewHolder(val binding: VoiceSuggestionItemBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val viewType: Int = 0
        }
    }

    /**
     * A resource id of 0 means no text, and null suggestions mean an error message.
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
         * Shows the retry button and error texts and hides the intermediate text and the
         * suggestion list.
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
            // 0 is View.VISIBLE. Event type 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED, sent so
            // accessibility services announce the retry button.
            tintedImageButton.setVisibility(0)
            tintedImageButton.sendAccessibilityEvent(8)
            val textView = binding.textMessage
            textView.setVisibility(0)
            val titleResId = state.titleResId
            // 0 is never a valid resource id, so it clears the text instead of failing the lookup.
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
            var baseAdapter2: BindingListAdapter<*>? = null
            if (baseAdapter is BindingListAdapter<*>) {
                baseAdapter2 = baseAdapter
            }
            if (baseAdapter2 != null) {
                // The adapter's items are cleared so old suggestions cannot come back when the
                // list is shown again.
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
            textView.setText(R.string.voice_search_suggest)
            val textView2 = binding.textSummary
            textView2.setText(null)
            val recyclerView = binding.suggestionList
            recyclerView.setVisibility(0)
            val baseAdapter = recyclerView.getAdapter()
            var baseAdapter2: BindingListAdapter<*>? = null
            if (baseAdapter is BindingListAdapter<*>) {
                baseAdapter2 = baseAdapter
            }
            if (baseAdapter2 != null) {
                // The items are replaced in place and must be an ArrayList, or the cast throws.
                // For example, ["a","b"] replaces any previous entries entirely.
                @Suppress("UNCHECKED_CAST")
                val c0 = baseAdapter2.items as ArrayList<Any?>
                c0.clear()
                c0.addAll(list)
                baseAdapter2.notifyDataSetChanged()
            }
        }
    }
}
