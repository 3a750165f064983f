/*
 * Runs one microphone music-recognition session on a screen and shows its progress, its outcome
 * and a retry control. Start and stop requests go through mHandler, which runs
 * startMusicSearchClient after a 300 ms delay or stopMusicSearchClient at once, and the library
 * reports back through mMusicSearchListener. That listener drives mWaveDrawable, whose end
 * callbacks in mWaveAnimationListener finish the work: a success is saved to history, opened in
 * the browser and the activity finishes, while a failure shows error text and the retry button.
 * The lifecycle sets the order: the client is built in onActivityCreated, a search may start in
 * onStart, it is stopped in onStop, and the library is finalized in onDestroy.
 */
package net.daum.android.daum.specialsearch

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.Vibrator
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.accessibility.AccessibilityEvent
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat.getColor
import androidx.fragment.app.Fragment

import kotlin.math.min

import net.daum.android.daum.BuildType
import net.daum.android.daum.R
import net.daum.android.daum.browser.BrowserIntentExtras
import net.daum.android.daum.music.MusicSearchParams
import net.daum.android.daum.specialsearch.animation.WaveAnimationDrawable
import net.daum.android.daum.tiara.MusicSearchTiara
import net.daum.android.daum.util.BrowserUtils
import net.daum.android.daum.util.DeviceInfoUtils
import net.daum.android.daum.util.PermissionUtils
import net.daum.android.daum.util.SandboxUtils
import net.daum.android.daum.util.SearchHistoryProviderUtils
import net.daum.android.daum.util.ext.isInCall
import net.daum.android.daum.util.ext.isRecordingAvailable
import net.daum.android.framework.net.NetworkManager
import net.daum.mf.musicsearch.MobileMusicSearchLibrary
import net.daum.mf.musicsearch.MusicSearchClient
import net.daum.mf.musicsearch.MusicSearchClientListener
import net.daum.mf.musicsearch.MusicSearchClientResult

class MusicSearchFragment : Fragment(), SearchInterface, View.OnClickListener {
    /**
     * True only between startMusicSearch and the moment a result arrives or a stop runs; it keeps
     * a second start or stop from reaching the client, and progress callbacks are ignored while it
     * is false.
     */
    private var mIsStarted = false
    /**
     * Set by vibrateDevice and cleared 300 ms later by MSG_RESET_VIB or by onStart, so that an
     * analysis event followed closely by a success event vibrates once, not twice.
     */
    private var mIsVibrator = false
    private var musicSearchClient: MusicSearchClient? = null
    private var musicSearchAudioRecord: MusicSearchAudioRecord? = null
    private var mDaParam: String? = null
    private var mIsFromWidget = false
    private var mIsAutoMusicSearch = false
    private lateinit var mMessageView: TextView
    private lateinit var mSummaryView: TextView
    private lateinit var mMessageContents: View
    private lateinit var mRetryButton: View
    /**
     * Progress values already seen in this session; each new value triggers one bounce update
     * built from the volumes gathered since the last one.
     */
    private val mProgressSet: MutableSet<Int> = HashSet()
    private val mVolumes: MutableList<Int> = ArrayList()
    private var mMessageMarginTopNormal = 0
    private var mMessageMarginTopError = 0
    private var mWaveDrawable: WaveAnimationDrawable? = null
    private var mRetryFadeInAnimation: Animation? = null
    /**
     * The Handler is built without a Looper argument, so its messages run on the looper of the
     * thread that constructs the fragment; all start, stop and vibration-reset work is serialized
     * through it.
     */
    private val mHandler: Handler = Handler(object : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            when (msg.what) {
                MSG_START -> startMusicSearchClient()
                MSG_STOP -> stopMusicSearchClient()
                MSG_RESET_VIB -> mIsVibrator = false
            }
            return true
        }
    })
    /**
     * The wave drawable calls these only after its own start, success or fail animation, so the UI
     * changes and the browser launch wait until the animation has played.
     */
    private val mWaveAnimationListener: WaveAnimationDrawable.WaveAnimationCallback = object : WaveAnimationDrawable.WaveAnimationCallback {
        override fun onWaveAnimationStart(waveAnimationDrawable: WaveAnimationDrawable) {
            updateUIonPostStart()
        }

        // Finishing the activity happens even when no result is attached, so a success animation
        // always closes the screen.
        override fun onWaveAnimationSuccessEnd(waveAnimationDrawable: WaveAnimationDrawable, o: Any?) {
            val uiParam = o as? UpdateUIParam
            val result = uiParam?.searchResult
            result?.let {
                SearchHistoryProviderUtils.saveHistoryMusic(it)
                showResultWebView(it)
            }
            activity?.finish()
        }

        // The param carries the message and summary string ids set in updateUIOnFailure, and they
        // are applied to the text views only once the fail animation ends.
        override fun onWaveAnimationFailEnd(waveAnimationDrawable: WaveAnimationDrawable, o: Any?) {
            updateUIOnPostFailure(o as UpdateUIParam?)
        }

        override fun onWaveAnimationEnd(waveAnimationDrawable: WaveAnimationDrawable) {
        }
    }
    /**
     * The listener is attached in startMusicSearchClient and detached when a final status arrives,
     * so a retry must go through startMusicSearchClient again to receive events.
     */
    private val mMusicSearchListener: MusicSearchClientListener = object : MusicSearchClientListener {
        override fun onStartMusicSearch() {
            updateUIonStart()
        }

        // Analysis begins once recording ends, so the device vibrates and the progress ring is
        // hidden while the server matches the recording.
        override fun onAnalysisMusicSearch() {
            vibrateDevice()
            updateUIOnAnalysisBegin()
        }

        // status codes reported by the music search library
        override fun onFinishMusicSearchWithResult(statusCode: Int, result: MusicSearchClientResult?) {
            // Status 768 is the only code treated as success; each other listed code and any
            // unknown code chooses one pair of message and summary strings for updateUIOnFailure.
            when (statusCode) {
                775 -> updateUIOnFailure(
                    R.string.special_search_error_search_failure,
                    R.string.special_search_error_summary_search_failure)

                257 -> updateUIOnFailure(
                    R.string.voice_search_error_no_mic,
                    R.string.voice_search_error_summary_no_mic)

                512 -> updateUIOnFailure(R.string.voice_search_error_mic_inuse,
                    R.string.special_search_error_summary_network)

                768 -> {
                    vibrateDevice()
                    updateUIOnSuccess(result!!)
                }

                772 -> updateUIOnFailure(
                    R.string.special_search_error_network,
                    R.string.special_search_error_summary_network)

                771 -> updateUIOnFailure(
                    R.string.special_search_error_search_failure,
                    R.string.special_search_error_summary_search_failure)

                773 -> updateUIOnFailure(
                    R.string.special_search_error_search_failure,
                    R.string.special_search_error_summary_search_failure)

                769 -> updateUIOnFailure(
                    R.string.special_search_error_search_failure,
                    R.string.special_search_error_summary_search_failure)

                else -> updateUIOnFailure(R.string.special_search_error_search_failure,
                    R.string.special_search_error_summary_search_failure)
            }
            // Whatever the status, the client is stopped, its listener is removed and mIsStarted
            // is cleared, so later callbacks from this session are ignored and the next start
            // begins fresh.
            musicSearchClient?.stopMusicSearch()
            musicSearchClient?.setMusicSearchClientListener(null)
            mIsStarted = false
        }

        // Volumes are averaged per progress step: for example, volumes 2, 4 and 6 arriving before
        // a new progress value give an average of 4, then 4 / 5 = 0.8, and the accelerating curve
        // gives a bounce of 0.8 cubed, about 0.51.
        override fun onChangeRecordingProgress(volume: Int, progress: Int) {
            if (!mIsStarted)
                return

            // The volume is added before the average is taken, so the list always holds at least
            // one entry and the division cannot be by zero.
            mVolumes.add(volume)
            if (!mProgressSet.contains(progress)) {
                mProgressSet.add(progress)
                var totalAmplitude = 0f
                for (amplitude in mVolumes) {
                    totalAmplitude += amplitude.toFloat()
                }
                var avgAmplitude = totalAmplitude / mVolumes.size
                mVolumes.clear()

                // A quiet step below 0.5 is dropped with no bounce change, but its volumes have
                // already been cleared, so they are not carried into the next step.
                if (avgAmplitude < 0.5f) return
                // Averages above 5 are clamped, so the input to the curve stays within 0..1 and
                // the largest bounce is 1.
                if (avgAmplitude > MAX_AMPLITUDE_BOUND) avgAmplitude = MAX_AMPLITUDE_BOUND

                if (mWaveDrawable != null) {
                    val bounce = BOUNCE_SCALER.getInterpolation(min(1f, avgAmplitude / MAX_AMPLITUDE_BOUND))
                    mWaveDrawable!!.setBounce(bounce)
                }
            }
        }
    }

    /**
     * Carries either a success result or a pair of failure string ids through the wave drawable to
     * its end callback; only the fields for that outcome are set.
     */
    private class UpdateUIParam {
        var searchResult: MusicSearchClientResult? = null
        var messageId = 0
        var summaryId = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Auto search is forced on here, so a call to setAutoSearch only sticks if it comes after
        // onCreate.
        mIsAutoMusicSearch = true

        // bundle 정보 get
        arguments?.let {
            // Missing params fall back to a default MusicSearchParams, and mDaParam and
            // mIsFromWidget are then read from it.
            val params = it.getParcelable<MusicSearchParams>(MUSIC_SEARCH_PARAMS) ?: MusicSearchParams()
            mDaParam = params.daParam
            mIsFromWidget = params.widget
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_music_search, container, false)
    }

    override fun onTopResumedActivityChanged(isTopResumed: Boolean) {
        // 아무 것도 하지 않아야 하기 때문에 별도 처리 불필요
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mMessageMarginTopNormal =
            resources.getDimensionPixelSize(R.dimen.special_search_voice_message_margin_top_normal)
        mMessageMarginTopError =
            resources.getDimensionPixelSize(R.dimen.special_search_voice_message_margin_top_error)

        // The title view is made the support action bar with an up arrow only when it is a Toolbar
        // and the host is an AppCompatActivity; otherwise it is left alone.
        view.findViewById<View>(R.id.title_layout).let {
            if (it is Toolbar) {
                (activity as? AppCompatActivity)?.let { compatActivity ->
                    compatActivity.setSupportActionBar(it)
                    compatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                }
            }
        }

        mRetryButton = view.findViewById(R.id.button_retry)
        mRetryButton.setOnClickListener(this)

        mMessageContents = view.findViewById(R.id.content_layout)
        mMessageView = view.findViewById(R.id.text_message)
        mSummaryView = view.findViewById(R.id.text_summary)

        val resources = resources
        val orientation = resources.configuration.orientation
        // On devices matched by this list, the activity is pinned to its current orientation, so
        // rotating the device does not turn the screen while the wave animation draws.
        if (DeviceInfoUtils.isCanvasSurfaceViewExceptionVersionList()) {
            when (orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> {
                    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
                Configuration.ORIENTATION_PORTRAIT -> {
                    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
        }

        val animationView = view.findViewById<ImageView>(R.id.animation_view)

        // The drawable may be null, so every later use of mWaveDrawable is guarded; with no
        // drawable the success and fail end callbacks never fire.
        mWaveDrawable = WaveAnimationDrawable.create(requireActivity(), R.xml.wave_music)
        mWaveDrawable?.let {
            animationView.setImageDrawable(it)
            it.setParent(animationView)
            it.setWaveAnimationCallback(mWaveAnimationListener)
        }

        mRetryFadeInAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
        mRetryFadeInAnimation?.let {
            it.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    // The button is shown at the start of the fade but stays unclickable until the
                    // fade ends, which blocks taps during the animation.
                    mRetryButton.visibility = View.VISIBLE
                    mRetryButton.isClickable = false
                }

                override fun onAnimationEnd(animation: Animation) {
                    mRetryButton.isClickable = true
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The library is set up before a client is requested from it; startMusicSearchClient
        // repeats this setup if the library is not initialized by then.
        MobileMusicSearchLibrary.getInstance().initializeLibrary(activity)

        // A running session keeps its existing client; a new client is built only when none is
        // started.
        if (!mIsStarted) {
            musicSearchClient = MobileMusicSearchLibrary.getInstance().newMusicSearchClient()
        }
        // A fresh recorder is handed to the client each time, and the last one is kept so
        // onDestroy can release it.
        val record = MusicSearchAudioRecord()
        musicSearchAudioRecord = record
        musicSearchClient?.setMusicReader(record)

        // Outside production builds, the sandbox flag switches the client to the alternate server
        // settings.
        if (!BuildType.isProduction() && SandboxUtils.useMusicSearchTestServer()) {
            musicSearchClient?.setServerInfo("203.0.113.50", 80, "/proxy_music")
        }
    }

    override fun onStart() {
        super.onStart()
        // The idle layout is applied only when no session is running, so returning to a screen
        // mid-search keeps the current messages.
        if (!mIsStarted) {
            updateUIOnIdle()
        }
        if (mIsAutoMusicSearch) {
            startButtonClicked()
        }
        mIsVibrator = false
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen always requests a stop, so recording never continues while the
        // fragment is stopped.
        stopButtonClicked()
    }

    override fun onDestroy() {
        // The library is finalized first, then the recorder is released and the client is told to
        // stop.
        MobileMusicSearchLibrary.getInstance().finalizeLibrary()
        musicSearchAudioRecord?.doFinalize()
        musicSearchClient?.stopMusicSearch()
        super.onDestroy()
    }

    /**
     * Reports true when the fragment has no activity, so stopMusicSearchClient then skips touching
     * the animation.
     */
    private val isFinishing: Boolean
        get() = activity?.isFinishing ?: true

    // event handlers
    private fun startButtonClicked() {
        // The checks run in order and the first one that fails ends the call: no microphone
        // permission returns silently, while no network, an active call or a busy microphone each
        // show a failure with its own message.
        if (!PermissionUtils.hasPermissions(PermissionUtils.MICROPHONE)) {
            return
        }
        if (!NetworkManager.isNetworkConnected()) {
            updateUIOnFailure(R.string.special_search_error_network, R.string.special_search_error_summary_network)
            return
        }
        if (context.isInCall()) {
            updateUIOnFailure(R.string.special_search_error_in_call, R.string.special_search_error_summary_network)
            return
        }
        if (!context.isRecordingAvailable()) {
            updateUIOnFailure(R.string.voice_search_error_mic_inuse, R.string.special_search_error_summary_network)
            return
        }
        // A start is posted only while the fragment is attached and its state is not saved; any
        // earlier pending start is dropped first, so repeated taps within 300 ms cause one start.
        if (isAdded && !isDetached && !isStateSaved) {
            mHandler.removeMessages(MSG_START)
            mHandler.sendEmptyMessageDelayed(MSG_START, 300)
        }
    }

    private fun stopButtonClicked() {
        if (!PermissionUtils.hasPermissions(PermissionUtils.MICROPHONE)) {
            return
        }
        // Dropping a pending start before posting the stop keeps a delayed start from firing after
        // the stop.
        mHandler.removeMessages(MSG_START)
        mHandler.sendEmptyMessage(MSG_STOP)
    }

    /**
     * Start and stop are synchronized on the fragment, so a check of mIsStarted and the change
     * that follows it cannot interleave between them.
     */
    @Synchronized
    private fun stopMusicSearchClient() {
        if (mIsStarted) {
            musicSearchClient?.stopMusicSearch()
            mIsStarted = false
        }
        // The wave is stopped only while the activity is still present, and only when it is
        // running.
        if (!isFinishing) {
            if (mWaveDrawable != null && mWaveDrawable!!.isRunning) {
                mWaveDrawable?.stop()
            }
        }
    }

    @Synchronized
    private fun startMusicSearchClient() {
        // The attachment check is repeated because the fragment may have been detached or saved
        // during the 300 ms delay.
        if (isAdded && !isDetached && !isStateSaved) {
            if (!mIsStarted) {
                if (!MobileMusicSearchLibrary.getInstance().isInitialized()) {
                    MobileMusicSearchLibrary.getInstance().initializeLibrary(context)
                }
                // The listener, service name and result page type must be set before
                // startMusicSearch, since the listener was removed after the previous result.
                musicSearchClient?.setMusicSearchClientListener(mMusicSearchListener)
                musicSearchClient?.setServiceName("daumapp")
                musicSearchClient?.setResultPageType(RESULT_PAGE_TYPE)
                musicSearchClient?.startMusicSearch()
                mIsStarted = true
            }
        }
    }

    // update UIs
    private fun updateUIOnIdle() {
        // Resets the screen to the normal top margin, hides retry, clears both texts and clears
        // the per-session volume and progress data.
        val layoutParams = mMessageContents.layoutParams as MarginLayoutParams
        val marginTopPx = mMessageMarginTopNormal
        layoutParams.setMargins(0, marginTopPx, 0, 0)
        mMessageContents.layoutParams = layoutParams
        mRetryButton.visibility = View.GONE
        mMessageView.setTextColor(getColor(mMessageView.context, R.color.special_search_text_main))
        mMessageView.text = null
        mSummaryView.text = null
        mWaveDrawable?.idle()
        clearSpecialSearchRenderer()
    }

    private fun updateUIonStart() {
        // The recognizing message is shown by updateUIonPostStart only after the wave start
        // animation calls back.
        mWaveDrawable?.start()
    }

    private fun updateUIonPostStart() {
        val layoutParams = mMessageContents.layoutParams as MarginLayoutParams
        val marginTopPx = mMessageMarginTopNormal
        layoutParams.setMargins(0, marginTopPx, 0, 0)
        mMessageContents.layoutParams = layoutParams
        mMessageView.setTextColor(getColor(mMessageView.context, R.color.special_search_text_main))
        mMessageView.setText(R.string.music_search_notice_in_recognition)
        mSummaryView.text = null
        mRetryButton.visibility = View.GONE
    }

    private fun updateUIOnAnalysisBegin() {
        mMessageView.setText(R.string.music_search_notice_in_analysis)
        mSummaryView.text = null
        mWaveDrawable?.hideProgress()
    }

    private fun updateUIOnSuccess(result: MusicSearchClientResult) {
        // An empty track title leaves the previous message text in place; only the text color
        // changes.
        if (!TextUtils.isEmpty(result.trackTitle)) {
            mMessageView.text = result.trackTitle
        }
        mMessageView.setTextColor(getColor(mMessageView.context, R.color.special_search_music_success_text))
        // The result travels inside the param to onWaveAnimationSuccessEnd, which saves it and
        // opens the browser.
        if (mWaveDrawable != null) {
            val params = UpdateUIParam()
            params.searchResult = result
            mWaveDrawable?.success(params)
        }
    }

    private fun updateUIOnFailure(messageId: Int, summaryId: Int) {
        if (mWaveDrawable != null) {
            val params = UpdateUIParam()
            params.messageId = messageId
            params.summaryId = summaryId
            mWaveDrawable?.fail(params)
        }
        // The fade-in starts only if retry is not yet visible, so a second failure does not replay
        // the animation.
        if (mRetryButton.visibility != View.VISIBLE) {
            mRetryButton.startAnimation(mRetryFadeInAnimation)
        }
    }

    /**
     * A null param leaves the texts untouched, but the per-session volume and progress data is
     * still cleared.
     */
    private fun updateUIOnPostFailure(uiParams: UpdateUIParam?) {
        uiParams?.let {
            mRetryButton.visibility = View.VISIBLE
            // Moving accessibility focus to the retry button tells screen-reader users that a
            // retry is now possible.
            mRetryButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            val layoutParams = mMessageContents.layoutParams as MarginLayoutParams
            val marginTopPx = mMessageMarginTopError
            layoutParams.setMargins(0, marginTopPx, 0, 0)
            mMessageContents.layoutParams = layoutParams
            mMessageView.setText(it.messageId)
            mMessageView.setTextColor(getColor(mMessageView.context, R.color.special_search_text_main))
            mSummaryView.setText(it.summaryId)
        }
        clearSpecialSearchRenderer()
    }

    private fun clearSpecialSearchRenderer() {
        mProgressSet.clear()
        mVolumes.clear()
    }

    // interface implements
    override fun startSearch() {
        startButtonClicked()
    }

    /**
     * The flag is ignored; every call makes the same stop request.
     */
    override fun stopSearch(b: Boolean) {
        stopButtonClicked()
    }

    override val searchType: String
        get() = "music"

    /**
     * Decides whether onStart begins a search by itself.
     */
    override fun setAutoSearch(autoSearch: Boolean) {
        mIsAutoMusicSearch = autoSearch
    }

    /**
     * Retry is tracked and then goes through the same checks as a first start.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.button_retry -> {
                MusicSearchTiara.retry.track()
                startButtonClicked()
            }
        }
    }

    // function for vibrate
    private fun vibrateDevice() {
        // With no activity nothing vibrates and the flag is left unchanged.
        activity?.let {
            if (!mIsVibrator) {
                val vibrator = it.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                vibrator.vibrate(VIBRATE_MILLI_SECONDS.toLong())
                mIsVibrator = true
                // The reset is posted with the same 300 ms as the vibration, so a second vibration
                // is possible only after the first has ended.
                mHandler.sendEmptyMessageDelayed(MSG_RESET_VIB, VIBRATE_MILLI_SECONDS.toLong())
            }
        }
    }

    /**
     * Builds the result link with an app marker and an optional DA value, then opens it in the
     * in-app browser.
     */
    private fun showResultWebView(result: MusicSearchClientResult) {
        activity?.let {
            var funcParam = if (mIsFromWidget)
                "&nil_app=daumwidget&nil_widget=musicsearch"
            else
                "&nil_app=daumapp"

            // For example, link "…?q=a+b" from the app with DA "x" becomes
            // "…?q=a+b&nil_app=daumapp&DA=x", and the next step turns it into
            // "…?q=a%20b&nil_app=daumapp&DA=x".
            var url = result.linkUrl + funcParam
            if (!TextUtils.isEmpty(mDaParam)) {
                funcParam = String.format("&DA=%s", mDaParam)
                url = url + funcParam
            }
            // Every plus sign in the whole URL is replaced, including any inside the link or the
            // DA value.
            url = url.replace("\\+".toRegex(), "%20")

            val intent = BrowserUtils.getBrowserIntent(it)
            // The DA value is also passed as an intent extra, even when it is null.
            intent.putExtra("DA", mDaParam)
            BrowserUtils.startActivityAsBrowser(it, intent, BrowserIntentExtras(url), false)
        }
    }

    companion object {
        const val TAG = "MusicSearchFragment"
        private const val MSG_START = 0
        private const val MSG_STOP = 1
        private const val MSG_RESET_VIB = 2
        private const val RESULT_PAGE_TYPE = 3
        private const val VIBRATE_MILLI_SECONDS = 300
        private const val MUSIC_SEARCH_PARAMS = "music.search.params"

        /**
         * The params are stored as a parcelable argument and read back in onCreate, so they
         * survive the fragment being recreated.
         */
        fun newInstance(params: MusicSearchParams): MusicSearchFragment {
            return MusicSearchFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable(MUSIC_SEARCH_PARAMS, params)
                arguments = bundle
            }
        }

        private const val MAX_AMPLITUDE_BOUND = 5f
        /**
         * With factor 1.5 the curve is t cubed, so soft sounds give small bounces and the bounce
         * rises sharply near the clamped maximum.
         */
        val BOUNCE_SCALER: Interpolator = AccelerateInterpolator(1.5f)
    }
}
