/*
 * Runs the voice search screen: onCreate seeds the view model with search parameters and a first
 * notice, onCreateView builds the binding, and onViewCreated wires the toolbar, suggestion list,
 * waveform drawable and event collectors. Teardown is split: onStop may stop the waveform, while
 * onDestroy cancels the recognition job and closes the socket. The view model holds the
 * recognition job and socket, and the fragment reaches them through getViewModel.
 */
package unnamed

import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import java.lang.ref.WeakReference
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import net.daum.android.daum.R
import net.daum.android.daum.specialsearch.voice.VoiceSearchParams
import net.daum.android.daum.view.TintedImageButton

/**
 * Voice search screen: shows the waveform animation, the recognition messages
 * and the suggestion list.
 */
class VoiceRecogFragment : BaseFragment(), View.OnClickListener, SearchTab {
    /**
     * Set near the end of onViewCreated, after the device check; on an unsupported model it stays
     * uninitialized, and reading it then throws.
     */
    lateinit var audioManager: AudioManager
    /**
     * Assigned in onCreateView; onViewCreated and onStop read it, so neither may run before the
     * view exists.
     */
    lateinit var binding: FragmentVoiceRecogBinding
    /**
     * Null when the wave transition fails to inflate; every use goes through a null check.
     */
    var waveDrawable: WaveDrawable? = null
    /**
     * Both margins stay 0 until onViewCreated loads them from dimension resources.
     */
    var normalMarginTop = 0
    var errorMarginTop = 0
    /**
     * Loaded in onViewCreated, which attaches a FadeInListener to it.
     */
    var fadeInAnimation: Animation? = null

    /**
     * Lazily created [VoiceRecogViewModel].
     */
    val viewModelHolder = viewModels<VoiceRecogViewModel>()

    /**
     * Current ViewModel instance.
     */
    fun getViewModel() = viewModelHolder.value

    override fun getScreenName(): String {
        return "voice"
    }

    /**
     * Receives state changes of the waveform drawable.
     */
    val stateListener = StateListenerImpl(this, 4)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewModel = getViewModel()

        // Search parameters from the arguments, or the defaults.
        val params = arguments?.getParcelableCompat("voice.search.params", VoiceSearchParams::class.java) ?: VoiceSearchParams()
        viewModel.searchParams = params

        // Setting initial state.
        val noticeHelper = NoticeMessage(viewModel.mPackage(R.string.voice_search_notice_please_speak))
        // This is set in onCreate, so it happens before onViewCreated launches its collectors.
        viewModel.uiState.value = noticeHelper
    }

    /**
     * Looks up each view the binding needs and throws NullPointerException naming the resource of
     * the first missing one, in the order of these lookups.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_voice_recog, container, false)

        val animationView = root.findViewById<ImageView>(R.id.animation_view) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.animation_view)}")
        val buttonRetry = root.findViewById<TintedImageButton>(R.id.button_retry) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.button_retry)}")
        val contentLayout = root.findViewById<LinearLayout>(R.id.content_layout) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.content_layout)}")
        val frameButton = root.findViewById<FrameLayout>(R.id.frame_button) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.frame_button)}")
        val suggestionList = root.findViewById<RecyclerView>(R.id.suggestionList) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.suggestionList)}")
        val textIntermediateMessage = root.findViewById<TextView>(R.id.text_intermediate_message) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.text_intermediate_message)}")
        val textMessage = root.findViewById<TextView>(R.id.text_message) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.text_message)}")
        val textSummary = root.findViewById<TextView>(R.id.text_summary) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.text_summary)}")
        val titleLayout = root.findViewById<MaterialToolbar>(R.id.title_layout) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.title_layout)}")

        // top_layout must exist but is not kept in the binding.
        root.findViewById<LinearLayout>(R.id.top_layout) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.top_layout)}")

        // The cast throws ClassCastException if the layout's root is not a RelativeLayout; binding
        // must be set before onViewCreated reads it.
        binding = FragmentVoiceRecogBinding(root as RelativeLayout, animationView, buttonRetry, contentLayout, frameButton, suggestionList, textIntermediateMessage, textMessage, textSummary, titleLayout, 2)
        return root
    }

    override fun onDestroy() {
        val viewModel = getViewModel()
        // The recognition job is cancelled and its reference cleared before the socket is torn
        // down.
        viewModel.recognitionJob?.cancel(null)
        viewModel.recognitionJob = null

        // Voice recognition socket resource release.
        val socket = getViewModel().socket
        // stopRecording2 runs before the socket is closed.
        socket.stopRecording2()

        // Close the web socket.
        socket.socket?.close(1000, "close socket from android")

        // Socket and listener are cleared after close; the 1000 passed to close is the standard
        // WebSocket normal-closure code, and a null socket skips closing.
        socket.socket = null
        socket.resultListener = null

        // super.onDestroy runs last, after the view model's resources are released.
        super.onDestroy()
    }

    override fun onReload() {
        val viewModel = getViewModel()
        viewModel.startListening()
    }

    override fun onStop() {
        super.onStop()

        // Calls startListening only when every audio permission is granted.
        if (Permissions.areAllGranted(Permissions.AUDIO_PERMISSIONS)) {
            val viewModel = getViewModel()
            viewModel.startListening()
        }

        // A list without an adapter counts as zero suggestions.
        val suggestionCount = (binding.suggestionList as RecyclerView).adapter?.itemCount ?: 0
        val activity = activity

        // Stops waveform animation if the Activity is not finishing and there are no suggestions
        if (activity != null && !activity.isFinishing && suggestionCount <= 0) {
            // The stop is skipped when the drawable is null or not running.
            waveDrawable?.let {
                if (it.isRunning) {
                    it.stop()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val resources = resources

        // Load the margin values.
        normalMarginTop = resources.getDimensionPixelSize(R.dimen.special_search_voice_message_margin_top_normal)
        errorMarginTop = resources.getDimensionPixelSize(R.dimen.special_search_voice_message_margin_top_error)

        // Toolbar setup.
        val toolbar = binding.titleLayout as MaterialToolbar
        val activity = activity
        // Toolbar setup runs only when the host activity is a b20; otherwise the toolbar is left
        // as inflated.
        val navigationMenuCallback: b20? = activity as? b20

        if (navigationMenuCallback != null) {
            navigationMenuCallback.setSupportActionBar(toolbar)
            navigationMenuCallback.supportActionBar?.n(true)
            navigationMenuCallback.supportActionBar?.o()
        }

        // Retry button clicks are handled in onClick.
        (binding.buttonRetry as TintedImageButton).setOnClickListener(this)

        val suggestionList = binding.suggestionList as RecyclerView
        suggestionList.layoutManager = LinearLayoutManager(suggestionList.context, LinearLayoutManager.VERTICAL, false)

        // This guard keeps a single ItemSpacingDecoration on the list if this code runs again for
        // the same RecyclerView.
        if (suggestionList.itemDecorationCount == 0) {
            suggestionList.addItemDecoration(ItemSpacingDecoration())
        }

        // Each call installs a fresh ItemListAdapter2, whose itemCount onStop later reads.
        suggestionList.adapter = ItemListAdapter2(
            ResultDispatcher(this, 19),
            ComposableContentLambda3(this, 21),
            ColorProvider(9)
        )

        val interpolator = WaveDrawable.DEFAULT_INTERPOLATOR
        val activity2 = requireActivity()
        // inflateTransition may return null; then the ImageView gets no drawable and waveDrawable
        // stays null.
        val transition = ViewUtils2.inflateTransition(activity2, R.xml.wave_voice)
        waveDrawable = transition

        if (transition != null) {
            (binding.animationView as ImageView).setImageDrawable(transition)
            // Setting targetView and listener routes the drawable's state changes to
            // stateListener.
            transition.targetView = binding.animationView as ImageView
            transition.listener = stateListener
        }

        val animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
        fadeInAnimation = animation
        animation?.setAnimationListener(FadeInListener(this, 1))

        // On a listed model the screen shows a warning, finishes the activity and returns, so the
        // audio manager and event collectors are never set up.
        val unsupportedDevices = arrayOf("enspert_e201", "MB525")
        for (device in unsupportedDevices) {
            if (device == Build.MODEL) {
                Toast.makeText(activity, R.string.voice_search_warn_not_support_device, Toast.LENGTH_LONG).show()
                requireActivity().finish()
                return
            }
        }

        // "audio" is the value of Context.AUDIO_SERVICE.
        val audioService = requireActivity().getSystemService("audio") as AudioManager
        audioManager = audioService

        // Register a new observer of the view model's events, dropping cleared references first.
        val events = getViewModel().events
        val observers = events.observers as ArrayList<Any?>
        observers.removeAll(CollectionPredicate(11))
        val mediator = jvb<Any>()
        val hasValue = Ref.BooleanRef()
        val source = events.source as s7c<*>
        // hasValue starts true only when source.d() returns non-null, and only then is marker
        // passed to mediator.f before the source is attached.
        val initialized = source.d() != null
        hasValue.element = initialized
        val marker = EventMarker()
        if (initialized) {
            mediator.f(marker)
        }
        // handler shares hasValue, mediator and marker with the setup above, and is attached to
        // source through an ObserverAdapter.
        val handler = SourceChangeHandler(hasValue, 0, mediator, marker)
        mediator.l(source, ObserverAdapter(0, handler))
        // The list stores only a WeakReference to the new mediator, so the list alone does not
        // keep it reachable.
        observers.add(WeakReference(mediator))
        val eventFlow = s3k.h(mediator)
        // Collected in the fragment's lifecycleScope, so this collection lasts until the fragment
        // is destroyed, unlike the four collectors below.
        fv6(eventFlow, EventCollectCoroutine(this, null, 27), 3).launchIn(lifecycleScope)

        // These coroutines use the view lifecycle's scope, so they are cancelled when the view is
        // destroyed and launched again on the next onViewCreated.
        viewLifecycleOwner.lifecycle.coroutineScope.launch(block = FlowCollectCoroutine(this, null, 1))
        viewLifecycleOwner.lifecycle.coroutineScope.launch(block = FlowCollectCoroutine(this, null, 3))
        viewLifecycleOwner.lifecycle.coroutineScope.launch(block = FlowCollectCoroutine(this, null, 4))
        viewLifecycleOwner.lifecycle.coroutineScope.launch(block = FlowCollectCoroutine(this, null, 6))
    }

    /**
     * Retry button: restarts the search when the network is available,
     * otherwise shows the network error message.
     */
    override fun onClick(view: View) {
        // Clicks from any other view are ignored; only button_retry is registered with this
        // listener above.
        if (view.id == R.id.button_retry) {
            val viewModel = getViewModel()
            // The retry is logged before the network check, so taps that end in an error are
            // logged too.
            VoiceRecogCompanion.analytics.logRetry()

            // Listening restarts only when currentState() is a CellularNetworkState, and
            // retrySearch follows startListening.
            if (viewModel.connectivityService.currentState() is CellularNetworkState) {
                viewModel.startListening()
                viewModel.retrySearch()
                return
            }
            // Any other network state shows the network error message with its summary instead of
            // retrying.
            viewModel.uiState.value = ErrorMessage(R.string.error_network_message, R.string.special_search_error_summary_network)
        }
    }
}
