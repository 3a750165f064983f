/*
 * Runs a music recognition screen. startSearch first checks audio permission, the network, calls
 * and active recorders, then posts a delayed start message to a handler, which starts the
 * recognition client reading from a MusicSearchAudioRecord. The client's listener turns volume
 * samples into the wave drawable's bounce and finally reports a result code: errors go to the
 * drawable's fail animation and a found track to its success animation. The drawable's end
 * callbacks then either show error texts with a retry button, or save the track to history and
 * open or return its URL before finishing the activity. The lifecycle methods, the handler and
 * both listeners share isWaveRunning, which blocks a second start and keeps onStart from resetting
 * the screen during a search.
 */
package net.daum.android.daum.specialsearch.music

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import com.google.android.material.color.MaterialColors
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.math.min
import net.daum.android.daum.R
import net.daum.android.daum.browser.BrowserActivity
import net.daum.android.daum.core.common.environment.getDaumEnvironment
import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.android.daum.core.common.utils.NetworkManager
import net.daum.android.daum.core.domain.history.AddMusicHistoryUseCase
import net.daum.android.daum.core.log.tiara.MusicSearchTiara
import net.daum.android.daum.core.model.history.MusicHistoryModel
import net.daum.android.daum.core.ui.model.browser.BrowserRequest
import net.daum.android.daum.core.ui.permission.PermissionUtils
import net.daum.android.daum.specialsearch.SpecialSearchPage
import net.daum.android.daum.specialsearch.SpecialSearchResult
import net.daum.android.daum.specialsearch.animation.WaveAnimationDrawable
import net.daum.android.daum.util.ext.isInCall
import net.daum.mf.musicsearch.MobileMusicSearchLibrary
import net.daum.mf.musicsearch.MusicSearchClient
import net.daum.mf.musicsearch.MusicSearchClientListener
import net.daum.mf.musicsearch.MusicSearchClientResult
import java.util.HashSet

@AndroidEntryPoint
class MusicSearchFragment : Hilt_MusicSearchFragment(), SpecialSearchPage, View.OnClickListener {
    /**
     * Used only in the success callback, to record the found track before its URL is opened.
     */
    @Inject
    lateinit var addMusicHistoryUseCase: AddMusicHistoryUseCase

    /**
     * Read by startSearch; when it reports no connection, the network error is shown and no
     * recognition is scheduled.
     */
    @Inject
    lateinit var networkManager: NetworkManager

    /**
     * Handed to the detector as its music reader in onActivityCreated and stopped in onDestroy.
     */
    private var recognitionHelper: MusicSearchAudioRecord? = null
    /**
     * Null when the library could not be set up, and then every start or stop call on it is
     * skipped.
     */
    private var voiceDetector: MusicSearchClient? = null

    private lateinit var retryButton: View
    private lateinit var messageView: TextView
    private lateinit var summaryView: TextView
    private lateinit var messageContents: View

    /**
     * Stays null when create fails; every call on it is then skipped, and no wave callback ever
     * reaches the texts.
     */
    private var waveDrawable: WaveAnimationDrawable? = null
    private var fadeInAnimation: Animation? = null
    /**
     * Set by startRecognition and cleared when a result arrives or stopRecognition runs; volume
     * samples are collected only while it is set.
     */
    private var isWaveRunning = false

    /**
     * Pixel top margins read in onViewCreated and swapped on messageContents between the listening
     * and error layouts.
     */
    private var normalMessageMarginTop = 0
    private var errorMessageMarginTop = 0

    /**
     * Appended to the result URL as the DA parameter; onCreate sets it from the arguments.
     */
    internal var searchParam: String? = null

    /**
     * Set in onCreate and not cleared in this class, so each onStart calls startSearch.
     */
    private var shouldStartOnResume = false
    /**
     * Allows one vibration per VIBRATION_DURATION window; MSG_RESET_VIBRATION clears it, and so
     * does onStart.
     */
    private var hasVibrated = false

    /**
     * Sample ids already turned into a bounce, so each id moves the wave at most once.
     */
    private val receivedWaveIds = HashSet<Int>()
    /**
     * Volumes gathered since the last new sample id; they are averaged and cleared when a new id
     * arrives.
     */
    private val waveSamples = ArrayList<Int>()

    /**
     * Payload given to the drawable's success or fail call and handed back to the matching end
     * callback: a result on success, message and summary string ids on failure.
     */
    class ResultInfo {
        var result: MusicSearchClientResult? = null
        var messageResId: Int = 0
        var summaryResId: Int = 0
    }

    /**
     * Runs start, stop and vibration-reset steps in order on the looper of the thread that builds
     * the fragment; returning true marks every message as handled.
     */
    private val handler = Handler { msg ->
        when (msg.what) {
            MSG_START_RECOGNITION -> startRecognition()
            MSG_STOP_RECOGNITION -> stopRecognition()
            MSG_RESET_VIBRATION -> hasVibrated = false
        }
        true
    }

    private val waveListener = object : WaveAnimationDrawable.WaveAnimationCallback {

        override fun onWaveAnimationEnd(drawable: WaveAnimationDrawable?) {
        }

        override fun onWaveAnimationStart(drawable: WaveAnimationDrawable?) {
            val fragment = this@MusicSearchFragment
            // The params are assigned back after the margin change, because setLayoutParams is
            // what requests a new layout.
            val margins = fragment.messageContents.layoutParams as ViewGroup.MarginLayoutParams
            margins.setMargins(0, fragment.normalMessageMarginTop, 0, 0)
            fragment.messageContents.layoutParams = margins
            fragment.messageView.setTextColor(textColor(fragment.messageView, R.attr.daumTextPrimary))
            fragment.messageView.setText(R.string.music_search_notice_in_recognition)
            fragment.summaryView.text = null
            fragment.retryButton.visibility = View.GONE
        }

        // data is the ResultInfo that showError passed to fail. When it is null the error texts
        // are skipped, but the sample buffers are still emptied for the next try.
        override fun onWaveAnimationFailEnd(drawable: WaveAnimationDrawable?, data: Any?) {
            val fragment = this@MusicSearchFragment
            val info = data as ResultInfo?
            if (info != null) {
                fragment.retryButton.visibility = View.VISIBLE
                // The focus event makes accessibility services move to the retry button as soon as
                // it appears.
                fragment.retryButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

                val margins = fragment.messageContents.layoutParams as ViewGroup.MarginLayoutParams
                margins.setMargins(0, fragment.errorMessageMarginTop, 0, 0)
                fragment.messageContents.layoutParams = margins
                fragment.messageView.setText(info.messageResId)
                fragment.messageView.setTextColor(textColor(fragment.messageView, R.attr.daumTextPrimary))
                fragment.summaryView.setText(info.summaryResId)
            }

            fragment.receivedWaveIds.clear()
            fragment.waveSamples.clear()
        }

        override fun onWaveAnimationSuccessEnd(drawable: WaveAnimationDrawable?, data: Any?) {
            val fragment = this@MusicSearchFragment
            // The scope belongs to the view lifecycle, so the history save can suspend and is
            // cancelled if the view is destroyed first.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                // A missing payload or result skips the save and the URL, but the activity is
                // still finished below.
                val info = data as? ResultInfo
                val result = info?.result
                if (result != null) {
                    // A failed history save is only logged. The result URL is still opened or
                    // sent.
                    // The result's track id is its link URL.
                    fragment.addMusicHistoryUseCase(
                        MusicHistoryModel(
                            albumTitle = result.getAlbumName().orEmpty(),
                            artist = result.getArtist().orEmpty(),
                            trackTitle = result.getTitle().orEmpty(),
                            url = result.getTrackId().orEmpty(),
                        )
                    ).exceptionOrNull()?.let { LogUtils.logErrorStatic(TAG, null, it) }

                    // Example: track id "a?x=1+2" with searchParam "s" becomes "a?x=1+2&DA=s", and
                    // then "a?x=1%202&DA=s" after the replace below.
                    var url = result.getTrackId().orEmpty()

                    // The parameter is joined with "&", which continues a query string the track
                    // URL already carries.
                    if (!fragment.searchParam.isNullOrEmpty()) {
                        url = String.format("%s&DA=%s", url, fragment.searchParam)
                    }

                    url = url.replace("+", "%20")

                    // When the caller put a ResultReceiver in the arguments, the URL goes back to
                    // it with RESULT_OK and no browser is opened.
                    val receiver = fragment.arguments?.let {
                        BundleCompat.getParcelable(it, "special_search_result_receiver", ResultReceiver::class.java)
                    }
                    if (receiver == null) {
                        BrowserActivity.start(fragment.requireContext(), BrowserRequest.OpenUrl(url))
                    } else {
                        val searchResult = SpecialSearchResult(url, null)
                        val bundle = Bundle().apply { putParcelable("special_search_result", searchResult) }
                        receiver.send(Activity.RESULT_OK, bundle)
                    }
                }

                fragment.activity?.finish()
            }
        }
    }

    /**
     * Set on the detector by startRecognition and cleared after each final result.
     */
    private val waveObserver = object : MusicSearchClientListener {

        override fun onStartMusicSearch() {
            waveDrawable?.start()
        }

        // Analysis has begun, so the listening progress is hidden and the notice changes. The
        // vibration is skipped if one ran within the last VIBRATION_DURATION.
        override fun onAnalysisMusicSearch() {
            vibrateOnce(this@MusicSearchFragment)
            messageView.setText(R.string.music_search_notice_in_analysis)
            summaryView.text = null
            waveDrawable?.hideProgress()
        }

        // Example: volumes 2 and 4, the second with a new id, average 3. That gives 3 / 5 = 0.6,
        // and the interpolator makes 0.6^3 = 0.216 as the bounce. Averages under 0.5 leave the
        // bounce unchanged, and averages over 5 are capped to a bounce of 1. The list is never
        // empty at the division, because the current volume was just added.
        override fun onChangeRecordingProgress(volume: Int, sampleId: Int) {
            if (isWaveRunning) {
                waveSamples.add(volume)
                if (!receivedWaveIds.contains(sampleId)) {
                    receivedWaveIds.add(sampleId)
                    var average = waveSamples.run {
                        fold(0.0f) { acc, value -> acc + value }
                    }
                    average /= waveSamples.size
                    waveSamples.clear()
                    if (average >= 0.5f) {
                        if (average > 5.0f) average = 5.0f
                        waveDrawable?.setBounce(INTERPOLATOR.getInterpolation(min(1.0f, average / 5.0f)))
                    }
                }
            }
        }

        // Every code ends the search: after the branch the client is stopped, its listener is
        // cleared, and isWaveRunning drops so a later startSearch can run.
        override fun onFinishMusicSearchWithResult(errorCode: Int, result: MusicSearchClientResult?) {
            when (errorCode) {
                WAVE_ERROR_NO_CONNECT -> {
                    showError(R.string.error_network_message, R.string.special_search_error_summary_network)
                }
                WAVE_ERROR_NO_MIC -> {
                    showError(R.string.voice_search_error_no_mic, R.string.voice_search_error_summary_no_mic)
                }
                WAVE_ERROR_MIC_IN_USE -> {
                    showError(R.string.voice_search_error_mic_inuse, R.string.special_search_error_summary_network)
                }
                WAVE_RESULT_FOUND -> {
                    vibrateOnce(this@MusicSearchFragment)
                    // A found track must come with a non-null result, or this line throws.
                    result!!.getTitle()?.takeIf { it.isNotEmpty() }?.let { messageView.text = it }
                    messageView.setTextColor(textColor(messageView, R.attr.daumTextBlue))
                    // The result goes through the drawable's success animation, whose end opens it.
                    waveDrawable?.success(ResultInfo().apply { this.result = result })
                }
                else -> {
                    showError(R.string.special_search_error_search_failure, R.string.special_search_error_summary_search_failure)
                }
            }
            voiceDetector?.run {
                stopMusicSearch()
                setMusicSearchClientListener(null)
            }
            isWaveRunning = false
        }
    }

    /**
     * The fade-in plays only when the button is hidden, so a repeated error doesn't replay it.
     */
    private fun showError(messageRes: Int, summaryRes: Int) {
        waveDrawable?.fail(ResultInfo().apply {
            messageResId = messageRes
            summaryResId = summaryRes
        })
        if (retryButton.visibility != View.VISIBLE) {
            retryButton.startAnimation(fadeInAnimation)
        }
    }

    /**
     * Sets up the library if needed, creates a client unless a search is running, attaches the
     * recorder, and applies the test server setting.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val config = MobileMusicSearchLibrary.getInstance()
        val context = activity
        // The library is set up once with the application context. onDestroy finalizes it, so the
        // next fragment instance sets it up again.
        if (!config.isInitialized()) {
            // Returning here leaves both the detector and the recorder null, so recognition calls
            // on them do nothing.
            if (context == null) {
                LogUtils.logErrorStatic(TAG, "context must not be null!")
                return
            }
            config.initializeLibrary(context.applicationContext)
        }
        if (!isWaveRunning) {
            voiceDetector = MobileMusicSearchLibrary.getInstance().run {
                if (isInitialized()) newMusicSearchClient() else null
            }
        }

        // The detector reads this same recorder, and onDestroy stops both.
        recognitionHelper = MusicSearchAudioRecord().also { voiceDetector?.setMusicReader(it) }

        // When the test server setting is on, the detector is pointed at a different host, port
        // and path.
        if (requireContext().getDaumEnvironment().useMusicSearchTestServer.value) {
            voiceDetector?.setServerInfo("203.0.113.50", 80, "/proxy_music")
        }
    }

    /**
     * Retry sends retryAction and then runs the same checks as the first search.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.button_retry -> {
                MusicSearchTiara.retryAction.send()
                startSearch()
            }
        }
    }

    /**
     * shouldStartOnResume makes the first onStart begin listening without a tap.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shouldStartOnResume = true

        arguments?.run {
            // Arguments without the parcelable fall back to default params. With no arguments at
            // all, searchParam stays null.
            val keyword = BundleCompat.getParcelable(this, "music.search.params", MusicSearchParams::class.java)
                ?: MusicSearchParams()

            searchParam = keyword.daParam
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_music_search, container, false)
    }

    /**
     * The library is finalized first, then the recorder and the client are stopped.
     */
    override fun onDestroy() {
        // Finalizing makes the next onActivityCreated set up the library again.
        MobileMusicSearchLibrary.getInstance().finalizeLibrary()
        recognitionHelper?.stop()
        voiceDetector?.stopMusicSearch()
        super.onDestroy()
    }

    /**
     * The screen is reset only when no recognition runs, so coming back during a search keeps the
     * current wave and texts.
     */
    override fun onStart() {
        super.onStart()

        if (!isWaveRunning) {
            (messageContents.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, normalMessageMarginTop, 0, 0)
            messageContents.layoutParams = messageContents.layoutParams
            retryButton.visibility = View.GONE
            messageView.setTextColor(textColor(messageView, R.attr.daumTextPrimary))
            messageView.text = null
            summaryView.text = null
            // Every wave layer goes back to its idle state.
            waveDrawable?.idle()
            receivedWaveIds.clear()
            waveSamples.clear()
        }

        if (shouldStartOnResume) {
            startSearch()
        }

        hasVibrated = false
    }

    /**
     * Without audio permission nothing could have started. Otherwise a pending delayed start is
     * dropped, so it can't fire after the stop that is queued behind it.
     */
    override fun onStop() {
        super.onStop()
        if (!PermissionUtils.areAllPermissionsGranted(PermissionUtils.audioPermissions)) return
        with(handler) {
            removeMessages(MSG_START_RECOGNITION)
            sendEmptyMessage(MSG_STOP_RECOGNITION)
        }
    }

    /**
     * Reads margins, binds views and the toolbar, and builds the wave drawable and the retry
     * fade-in.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        normalMessageMarginTop = resources.getDimensionPixelSize(R.dimen.special_search_voice_message_margin_top_normal)
        errorMessageMarginTop = resources.getDimensionPixelSize(R.dimen.special_search_voice_message_margin_top_error)
        (view.findViewById<View>(R.id.title_layout) as? Toolbar)?.let { toolbar ->
            (activity as? AppCompatActivity)?.let {
                it.setSupportActionBar(toolbar)
                it.getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
            }
        }

        retryButton = view.findViewById(R.id.button_retry)
        retryButton.setOnClickListener(this)
        messageContents = view.findViewById(R.id.content_layout)
        messageView = view.findViewById(R.id.text_message)
        summaryView = view.findViewById(R.id.text_summary)

        val orientation = resources.configuration.orientation
        // On releases whose version string starts with LOCKED_RELEASE, the activity is held in its
        // current orientation; an undefined or square orientation is left unlocked.
        if (Build.VERSION.RELEASE.startsWith(LOCKED_RELEASE)) {
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }

        // The drawable is given to the image view, told its parent view, and wired to
        // waveListener.
        waveDrawable = requireActivity().run {
            WaveAnimationDrawable.create(this, R.xml.wave_music)
        }?.also {
            view.findViewById<ImageView>(R.id.animation_view).let { imageView ->
                imageView.setImageDrawable(it)
                it.setParent(imageView)
                it.setWaveAnimationCallback(waveListener)
            }
        }

        // During the fade the button is visible but ignores taps; it becomes clickable only when
        // the animation ends.
        fadeInAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in).also {
            it?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    retryButton.visibility = View.VISIBLE
                    retryButton.isClickable = false
                }

                override fun onAnimationEnd(animation: Animation) {
                    retryButton.isClickable = true
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
        }
    }

    override val searchType: String = "music"

    /**
     * Each failed check shows its error through the fail animation. On success any pending start
     * is replaced, so quick repeated calls lead to one start 300 ms after the last of them.
     * Nothing is scheduled once the state is saved or the fragment is detached.
     */
    fun startSearch() {
        if (!PermissionUtils.areAllPermissionsGranted(PermissionUtils.audioPermissions)) return
        if (!networkManager.isConnected()) {
            showError(R.string.error_network_message, R.string.special_search_error_summary_network)
        } else if (context.isInCall()) {
            showError(R.string.special_search_error_in_call, R.string.special_search_error_summary_network)
        } else {
            // Recordings active on the device count as a busy microphone; a missing AudioManager
            // counts as not busy.
            val isRecorderActive = (context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager)
                ?.activeRecordingConfigurations
                ?.isNotEmpty() ?: false
            if (isRecorderActive) {
                showError(R.string.voice_search_error_mic_inuse, R.string.special_search_error_summary_network)
            } else if (isAdded && !isDetached && !isStateSaved) {
                with(handler) {
                    removeMessages(MSG_START_RECOGNITION)
                    sendEmptyMessageDelayed(MSG_START_RECOGNITION, INTERVAL_STOP_AND_START_RECOGNITION)
                }
            }
        }
    }

    /**
     * Does the same steps as onStop: drops a pending start and queues a stop.
     */
    override fun stopSearch() {
        if (!PermissionUtils.areAllPermissionsGranted(PermissionUtils.audioPermissions)) return
        with(handler) {
            removeMessages(MSG_START_RECOGNITION)
            sendEmptyMessage(MSG_STOP_RECOGNITION)
        }
    }

    /** Starts a recognition when none runs and the fragment can still take one. */
    @Synchronized
    private fun startRecognition() {
        // The library is set up again here if onDestroy of an earlier instance finalized it after
        // onActivityCreated ran.
        if (isAdded && !isDetached && !isStateSaved && !isWaveRunning) {
            if (!MobileMusicSearchLibrary.getInstance().isInitialized()) {
                MobileMusicSearchLibrary.getInstance().initializeLibrary(requireContext().applicationContext)
            }
            voiceDetector?.run {
                setMusicSearchClientListener(waveObserver)
                setServiceName("daumapp")
                setResultPageType(RESULT_PAGE_TYPE)
                startMusicSearch()
            }
            isWaveRunning = true
        }
    }

    /** Stops a running recognition; the wave stops too unless the activity is finishing. */
    @Synchronized
    private fun stopRecognition() {
        // The wave is not stopped while the activity finishes.
        if (isWaveRunning) {
            voiceDetector?.stopMusicSearch()
            isWaveRunning = false
        }
        if (activity?.isFinishing == false && waveDrawable?.isRunning == true) {
            waveDrawable?.stop()
        }
    }

    /**
     * Falls back to special_search_text_main when the theme lacks the attribute.
     */
    private fun textColor(view: TextView, attr: Int): Int =
        MaterialColors.getColor(view.context, attr, ContextCompat.getColor(view.context, R.color.special_search_text_main))

    /**
     * Without an activity nothing happens. Otherwise it vibrates once and posts a reset after the
     * same duration, so callbacks within that window stay silent.
     */
    private fun vibrateOnce(fragment: MusicSearchFragment) {
        val activity = fragment.activity ?: return
        if (!hasVibrated) {
            (activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(VIBRATION_DURATION)
            hasVibrated = true
            fragment.handler.sendEmptyMessageDelayed(MSG_RESET_VIBRATION, VIBRATION_DURATION)
        }
    }

    companion object {
        const val TAG = "MusicSearchFragment"
        /**
         * With factor 1.5 the output is input raised to the power 3.
         */
        private val INTERPOLATOR = AccelerateInterpolator(1.5f)

        private const val MSG_START_RECOGNITION = 0
        private const val MSG_STOP_RECOGNITION = 1
        private const val MSG_RESET_VIBRATION = 2

        /**
         * Delay before a scheduled start runs; repeated startSearch calls push it back.
         */
        private const val INTERVAL_STOP_AND_START_RECOGNITION = 300L
        /**
         * Used both as the vibration length and as the window in which further vibrations are
         * skipped.
         */
        private const val VIBRATION_DURATION = 300L
        private const val RESULT_PAGE_TYPE = 3

        /** Releases on which the activity is held in its current orientation. */
        private const val LOCKED_RELEASE = "4.3"

        // Codes reported to MusicSearchClientListener.onFinishMusicSearchWithResult; 768 carries the
        // track found.
        private const val WAVE_ERROR_NO_MIC = 257
        private const val WAVE_ERROR_MIC_IN_USE = 512
        private const val WAVE_RESULT_FOUND = 768
        private const val WAVE_ERROR_NO_CONNECT = 772
    }
}
