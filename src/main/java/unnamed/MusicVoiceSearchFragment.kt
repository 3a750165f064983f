/*
 * Drives the music voice-search screen: lifecycle callbacks build the views and wave drawable,
 * reset them on each start and call startVoiceSearch. That method checks permission, network,
 * calls and microphone use, then posts a delayed message to the handler. Failures go through
 * showError to the wave drawable and the retry button, whose click runs the checks again. The
 * handler carries control: starting posts message 0, showIdleMessage and onStop cancel 0 and send
 * 1, and vibrate sends 2. TrackerProvider is a shared singleton filled on activity creation and
 * cleared on destroy.
 */
package unnamed

import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import java.util.ArrayList
import java.util.HashSet

import net.daum.android.daum.R
import net.daum.android.daum.specialsearch.music.MusicSearchParams

/**
 * Also acts as the click listener for its own retry button, registered in onViewCreated.
 */
class MusicVoiceSearchFragment : BaseFragment2(), SearchTab, View.OnClickListener {

    /**
     * Taken from the launch arguments in onCreate, and stays null when the fragment has no
     * arguments.
     */
    var query: String? = null

    var tracker: EventChannel? = null
    var recognizer: MusicSearchClient? = null
    /**
     * Assigned in onViewCreated with the other lateinit views, so showError and onStart must not
     * run before it.
     */
    lateinit var mRetryButton: View
    lateinit var networkManager: PageSettings
    var waveDrawable: WaveDrawable? = null
    var searchSession: SearchSession? = null

    lateinit var mMessageView: TextView
    lateinit var mSummaryView: TextView
    lateinit var mMessageContents: View
    var fadeInAnimation: Animation? = null
    /**
     * Limits vibrate to one buzz per start; onStart sets it back to false.
     */
    var vibrated: Boolean = false
    var initialized = false
    /**
     * Set to true in onCreate, so onStart begins a voice search on every start while it stays
     * true.
     */
    var shouldStartVoice: Boolean = false
    var marginTopNormal: Int = 0
    var marginTopError: Int = 0

    val seenItems = HashSet<Any>()
    val pendingItems = ArrayList<Any>()


    val handler = Handler(HandlerCallback(this, 2))

    val animationCallback = MusicWaveCallback(this)
    val errorListener = ErrorRetryListener(this)

    /**
     * The checks run in order and stop at the first failure; a missing permission returns
     * silently, with no error shown.
     */
    fun startVoiceSearch() {
        if (!Permissions.areAllGranted(Permissions.AUDIO_PERMISSIONS)) {
            return
        }

        if (networkManager.currentState() !is NetworkState) {
            showError(R.string.error_network_message, R.string.special_search_error_summary_network)
            return
        }

        if (ScreenHelpers.isInCall(context)) {
            showError(R.string.special_search_error_in_call, R.string.special_search_error_summary_network)
            return
        }

        // If the service lookup gives null, the check below treats the recorder list as empty and
        // the search goes ahead.
        val audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager

        if (!(audioManager?.activeRecordingConfigurations?.isEmpty() ?: true)) {
            showError(R.string.voice_search_error_mic_inuse, R.string.special_search_error_summary_network)
            return
        }

        // Removing any pending message 0 before posting means repeated calls within 300 ms
        // collapse into one delayed start; a detached fragment, or one whose state is saved, posts
        // nothing.
        if (isAdded && !isDetached && !isStateSaved) {
            handler.removeMessages(0)
            handler.sendEmptyMessageDelayed(0, 300)
        }
    }

    /**
     * Both arguments are string resource ids passed to the drawable in a RippleConfig; with no
     * drawable, only the retry button reacts.
     */
    fun showError(message: Int, summary: Int) {
        val d = waveDrawable
        if (d != null) {
            val v = RippleConfig()
            v.messageRes = message
            v.summaryRes = summary
            d.showError(v)
        }

        // 0 is View.VISIBLE, so the fade-in starts only while the button is hidden or gone.
        if (mRetryButton.visibility != 0) {
            mRetryButton.startAnimation(fadeInAnimation)
        }
    }

    override fun getSearchType(): String {
        return "music"
    }

    /**
     * Skipped without audio permission, like onStop; otherwise a start still waiting out its delay
     * is dropped and message 1 is sent at once.
     */
    override fun showIdleMessage() {
        if (Permissions.areAllGranted(Permissions.AUDIO_PERMISSIONS)) {
            handler.removeMessages(0)
            handler.sendEmptyMessage(1)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val provider = TrackerProvider.getInstance()
        val context = activity
        // The provider is a process-wide singleton, so only the first fragment after a destroy
        // stores its application context.
        if (!provider.initialized) {
            if (context == null) {
                // Without an activity, the recognizer and tracker below are left as they were.
                Checks.fail("context must not be null!")
                return
            }
            provider.context = context.applicationContext
            provider.initialized = true
        }

        // The recognizer stays null while the provider is uninitialised, and each later use of it
        // goes through a safe call.
        if (!initialized) {
            val current = TrackerProvider.getInstance()
            if (!current.initialized) {
                recognizer = null
            } else {
                recognizer = MusicSearchClient(current.context!!)
            }
        }

        // A fresh channel replaces the old one on each activity creation and is handed to the
        // recognizer, if there is one.
        val channel = EventChannel(28, false)
        tracker = channel
        val client = recognizer
        client?.eventChannel = channel

        val context2 = requireContext()
        ServiceLocator.from(context2)

    }

    override fun onClick(v: View) {
        if (v.id == R.id.button_retry) {
            SearchMusicActions.retryAction.track()
            startVoiceSearch()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.shouldStartVoice = true
        val args = arguments
        if (args != null) {
            // Missing parameters fall back to a default MusicSearchParams, whose query may still
            // be null.
            var params = getParcelableCompat(args, "music.search.params", MusicSearchParams::class.java)
            if (params == null) {
                params = MusicSearchParams(null, 3)
            }
            this.query = params.query
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_music_search, container, false)
    }

    override fun onDestroy() {
        // Clearing the flag makes the next onActivityCreated store a fresh application context
        // before a recognizer is built.
        val provider = TrackerProvider.getInstance()
        provider.initialized = false
        val channel = tracker
        channel?.reset()
        val client = recognizer
        client?.stop()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Returns the message area, texts, retry button (8 is View.GONE) and wave drawable to
        // their idle layout.
        if (!initialized) {
            val lp = mMessageContents.layoutParams as ViewGroup.MarginLayoutParams
            lp.setMargins(0, marginTopNormal, 0, 0)
            mMessageContents.layoutParams = lp
            mRetryButton.visibility = 8
            val textContext = mMessageView.context
            val color = FeedRenderer.resolveColor(textContext, R.attr.daumTextPrimary)
            mMessageView.setTextColor(color)
            mMessageView.setText(null as CharSequence?)
            mSummaryView.setText(null as CharSequence?)
            val drawable = waveDrawable
            if (drawable != null) {
                // Put the wave animation back into its idle state.
                val wave = drawable.wave
                wave.level = wave.baseLevel
                wave.phase = 0.0f
                wave.animation = null
                wave.callback = null
                val ripple = drawable.ripple
                if (ripple != null) {
                    ripple.radius = 0.0f
                    ripple.alpha = 255
                    ripple.animation = null
                    ripple.callback = null
                }
                val indicators = drawable.indicators
                indicators.running = false
                val first = indicators.first
                // After the reset, only the first indicator stays active.
                first.active = true
                first.value = first.initialValue
                first.offset = first.initialOffset
                first.animation = null
                first.callback = null
                val second = indicators.second
                second.active = false
                second.value = second.initialValue
                second.offset = second.initialOffset
                second.animation = null
                second.callback = null
                val third = indicators.third
                third.active = false
                third.value = third.initialValue
                third.offset = third.initialOffset
                third.animation = null
                third.callback = null
                // Redraws so the reset values show without waiting for an animation frame.
                drawable.invalidateSelf()
            }
            seenItems.clear()
            pendingItems.clear()
        }

        if (shouldStartVoice) {
            startVoiceSearch()
        }
        // Cleared after starting, so vibrate can fire once more during this start.
        vibrated = false
    }

    override fun onStop() {
        super.onStop()
        if (!Permissions.areAllGranted(Permissions.AUDIO_PERMISSIONS)) {
            return
        }

        handler.removeMessages(0)
        handler.sendEmptyMessage(1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.marginTopNormal = resources.getDimensionPixelSize(R.dimen.special_search_voice_message_margin_top_normal)
        this.marginTopError = resources.getDimensionPixelSize(R.dimen.special_search_voice_message_margin_top_error)

        val toolbar = view.findViewById<View>(R.id.title_layout) as? Toolbar
        if (toolbar != null) {
            val host = activity as? SearchTabHost
            if (host != null) {
                host.setSupportActionBar(toolbar)
                host.supportActionBar?.setHomeButtonVisible(true)
                host.supportActionBar?.applyUpIndicator()
            }
        }

        this.mRetryButton = view.findViewById<View>(R.id.button_retry)
        mRetryButton.setOnClickListener(this)
        this.mMessageContents = view.findViewById<View>(R.id.content_layout)
        this.mMessageView = view.findViewById<View>(R.id.text_message) as TextView
        this.mSummaryView = view.findViewById<View>(R.id.text_summary) as TextView
        val orientation = resources.configuration.orientation
        // When the release string matches the prefix, the current orientation is locked:
        // configuration 1 (portrait) maps to SCREEN_ORIENTATION_PORTRAIT, which is 1, and
        // configuration 2 (landscape) maps to SCREEN_ORIENTATION_LANDSCAPE, which is 0; any other
        // value leaves it free.
        if (Build.VERSION.RELEASE.startsWith(ReleasePrefixes.prefixes[0])) {
            when (orientation) {
                1 -> requireActivity().setRequestedOrientation(1)
                2 -> requireActivity().setRequestedOrientation(0)
                else -> {}
            }
        }
        val animationView = view.findViewById<View>(R.id.animation_view) as ImageView
        val hostActivity = requireActivity()
        val drawable = ContextUtils2.inflateWaveDrawable(hostActivity, R.xml.wave_music)
        this.waveDrawable = drawable
        // Inflation can give null; the image then stays empty, and showError and onStart skip
        // their drawable work.
        if (drawable != null) {
            animationView.setImageDrawable(drawable)
            waveDrawable?.let { it.hostView = animationView }
            waveDrawable?.let { it.animationCallback = animationCallback }
        }

        val animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
        this.fadeInAnimation = animation
        animation?.setAnimationListener(FadeInListener(this, 0))
    }

    companion object {
        @JvmField
        val accelerateInterpolator = AccelerateInterpolator(1.5f)

        @JvmStatic
        fun vibrate(fragment: MusicVoiceSearchFragment) {
            val activity = fragment.activity
            // Gives at most one 300 ms vibration per start, and message 2 is sent once that time
            // has passed.
            if (activity != null && !fragment.vibrated) {
                val vibrator = activity.getSystemService("vibrator") as Vibrator
                vibrator.vibrate(300L)
                fragment.vibrated = true
                fragment.handler.sendEmptyMessageDelayed(2, 300L)
            }
        }
    }
}
