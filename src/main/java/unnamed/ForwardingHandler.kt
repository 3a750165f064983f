/*
 * Routes many unrelated callbacks to one target object. The interface method being called picks
 * the behaviour, and where several variants share a method, the integer kind passed at
 * construction picks among them. Every method casts target to the type it expects and delegates to
 * it, so a handler built with the wrong target or kind fails with a cast exception on its first
 * call. Besides plain forwarding, several methods work inline: they inflate an ad item binding,
 * pass IME rich content to a text view, react to a location-settings task result, map a time to a
 * sample index and apply window insets to the main screen.
 */
package unnamed

import android.content.ClipData
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputContentInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.IntentSenderRequest
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout

import com.naver.ads.ui.NasFrameLayout
import com.naver.ads.ui.NasImageView
import com.naver.ads.ui.NasTextView
import com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot.navertoday.NaverTodayView
import com.naver.gfpsdk.mediation.NdaInterstitialAdapter
import com.naver.gfpsdk.mediation.NdaNativeNormalAdapter
import com.naver.gfpsdk.mediation.NdaNativeSimpleAdapter
import com.naver.gfpsdk.mediation.NdaRewardedAdapter

import java.lang.ref.WeakReference

import kotlin.math.max

import net.daum.android.daum.R
import net.daum.android.daum.core.ui.location.LocationSettingActivity
import net.daum.android.daum.core.ui.model.bookmark.BookmarkListResultUiModel
import net.daum.android.daum.core.ui.widget.AdBadgeSuffixTextView
import net.daum.android.daum.core.ui.widget.DaumViewPager2
import net.daum.android.daum.ui.main.MainActivity

/**
 * target is cast separately in each method, and kind is read only by accept, drawAd, invoke and
 * restoreState.
 */
class ForwardingHandler(val target: Any?, val kind: Int) :
    FutureMapper,
    AdBindingFactory,
    EventForwarder,
    InsetsCallback,
    SeiMessageConsumer,
    SuccessHandler,
    BundleEventListener,
    AdapterResultCallback,
    ListenerEvent,
    LongTransform,
    StateBundleCallback,
    VoidMapper,
    WorkItemSink,
    FulfillmentListener,
    CompletionCallback {

    /**
     * marker is ignored and kind is fixed at 7, so for invoke this handler takes the else branch,
     * which only checks the types of target and the argument.
     */
    constructor(host: EventHost, marker: HostEventMarker?) : this(host, 7)

override fun onEvent(event: ForwardedEvent) {
        (target as EventReceiver).handle(event)
    }
/**
 * The result is cast to ExecutorFuture, so a function returning any other non-null type throws
 * here.
 */
override fun apply(o: Any?): ExecutorFuture {
        return (target as SwitchFunction).invoke(o) as ExecutorFuture
    }
override fun dispatchTime(timeUs: Long, writeWindow: ParsableBytes) {
        // Hands the time and byte window to the shared consumer together with the reader's output
        // list, so the payload is written to whichever outputs the reader holds at that moment.
        SeiPayloads.consume(timeUs, writeWindow, (target as SeiTrackReader).outputs)
    }
override fun accept(result: AdapterResult) {
        // Kinds 25, 26 and 27 select the interstitial, native normal and native simple adapters;
        // every other kind, such as 0 or 28, is treated as the rewarded adapter.
        when(this.kind) {
            25 -> {
                NdaInterstitialAdapter.a(target as NdaInterstitialAdapter, result)
                return
            }
            26 -> {
                NdaNativeNormalAdapter.a(target as NdaNativeNormalAdapter, result)
                return
            }
            27 -> {
                NdaNativeSimpleAdapter.a(target as NdaNativeSimpleAdapter, result)
                return
            }
            else -> {
                NdaRewardedAdapter.a(target as NdaRewardedAdapter, result)
                return
            }
        }
    }
fun drawAd(canvas: Canvas) {
        // Kind 21 draws through the ad frame layout and kind 22 through the ad image view; any
        // other kind assumes the target is the ad text view.
        when(this.kind) {
            21 -> {
                NasFrameLayout.`access$draw$s1310765783`(target as NasFrameLayout, canvas)
                return
            }
            22 -> {
                NasImageView.b(target as NasImageView, canvas)
                return
            }
            else -> {
                NasTextView.b(target as NasTextView, canvas)
                return
            }
        }
    }
override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup
    ): PageItemBinding? {
        val adSize = target as OverlayPresenter
        val view: View = inflater.inflate(R.layout.community_feed_ad, root, false)
        // i always holds the id currently being looked up, so the error at the end can name the
        // first view that was not found.
        var i = R.id.ad_badge
        val frameLayout = PostUtils.findViewByIdRecursive(i, view) as FrameLayout?
        if (frameLayout != null) {
            i = R.id.ad_mark
            val imageView = PostUtils.findViewByIdRecursive(i, view) as ImageView?
            if (imageView != null) {
                i = R.id.advertiser
                val textView = PostUtils.findViewByIdRecursive(i, view) as TextView?
                if (textView != null) {
                    i = R.id.headline
                    val adBadgeSuffixTextView = PostUtils.findViewByIdRecursive(i, view) as AdBadgeSuffixTextView?
                    if (adBadgeSuffixTextView != null) {
                        i = R.id.icon
                        val imageView2 = PostUtils.findViewByIdRecursive(i, view) as ImageView?
                        if (imageView2 != null) {
                            i = R.id.media
                            val frameLayout2 = PostUtils.findViewByIdRecursive(i, view) as FrameLayout?
                            if (frameLayout2 != null) {
                                // The inflated root is assumed to be a ConstraintLayout; the
                                // binding and holder both keep it as the item root.
                                val rootLayout = view as ConstraintLayout
                                val pruningQueueHolder = PruningQueueHolder(rootLayout, frameLayout, imageView, textView, adBadgeSuffixTextView, imageView2, frameLayout2)
                                textView.typeface = Typeface.create(Typeface.DEFAULT, FontWeights.advertiser.weight, false)

                                // The badge visibility is set once now, and the watcher added next
                                // is given the same holder so later advertiser text changes can
                                // act on it.
                                FluxAdHelper.updateBadgeVisibility(pruningQueueHolder)
                                textView.addTextChangedListener(HashtagTextWatcher(pruningQueueHolder, 1))
                                // With a null dim amount, the media frame keeps the size from the
                                // layout XML; otherwise its height follows a ratio.
                                val dimAmount = adSize.getDimAmount()
                                if (dimAmount != null) {
                                    val aspectRatio = dimAmount.toFloat()
                                    val layoutParams = frameLayout2.layoutParams
                                    if (layoutParams == null) {
                                        ThrowHelper.throwNullPointer("null cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParams")
                                        return null
                                    }
                                    val layoutParams2 = layoutParams as ConstraintLayout.LayoutParams
                                    // Height 0 lets the constraint ratio size the frame; for
                                    // example, a dim amount of 1.5 yields the ratio string
                                    // W,1:1.5.
                                    layoutParams2.height = 0
                                    layoutParams2.dimensionRatio = "W,1:$aspectRatio"
                                    frameLayout2.layoutParams = layoutParams2
                                }
                                return PageItemBinding(rootLayout, frameLayout2, adBadgeSuffixTextView, textView, imageView2, frameLayout, 64)
                            }
                        }
                    }
                }
            }
        }
        // Reached when any one of the six lookups returns null; the message uses the resource name
        // of the id left in i.
        ThrowHelper.throwNullPointer("Missing required view with ID: ${view.resources.getResourceName(i)}")
        return null
    }
override fun submit(item: WorkItem) {
        val self = this.target as PendingWorkTracker
        // The pending count is raised under the tracker's lock before process runs, so the item is
        // already counted while it is being processed; process itself runs outside the lock.
        synchronized(self.lock) {
            self.pendingCount++
        }
        self.process(item)
    }
override fun invoke(api: Any?) {
        // Kinds 0 to 5 deliver target to one PlayingListener callback each; kind 4 feeds the same
        // tracks callback as kind 0, but with the snapshot's selected tracks. Every other kind
        // only checks types.
        when(this.kind) {
            0 -> {
                val listener = this.target as TrackSummary
                (api as PlayingListener).onTracksUpdated(listener)
                return
            }
            1 -> {
                val listener2 = this.target as AudioState
                (api as PlayingListener).onAudioStateChanged(listener2)
                return
            }
            2 -> {
                val listener3 = this.target as VideoState
                (api as PlayingListener).onVideoStateChanged(listener3)
                return
            }
            3 -> {
                val listener4 = this.target as CueSet
                (api as PlayingListener).onCuesUpdated(listener4)
                return
            }
            4 -> {
                val listener5 = this.target as PlaybackSnapshot
                (api as PlayingListener).onTracksUpdated(listener5.selection.tracks)
                return
            }
            5 -> {
                val listener6 = this.target as MetadataState
                (api as PlayingListener).onMetadataUpdated(listener6)
                return
            }
            else -> {
                // only the types of both values are checked
                this.target as EventHost
                api as HostEvent
                return
            }
        }
    }
/**
 * Turns an IME commit-content request into receive-content for the editor and returns true only
 * when performReceiveContent returns null.
 */
override fun onBundleEvent(
        inputContentInfo: SwitchingDelegate,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        val self = this.target as RichContentEditText
        var opts2 = opts
        // a read permission grant was requested
        if (flags and 1 != 0) {
            // If the permission request throws, the content is refused by returning false before
            // anything is delivered.
            try {
                ((inputContentInfo.wrapped as TaggedHolder2).value as InputContentInfo).requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val inputContentInfoCompat2 = (inputContentInfo.wrapped as TaggedHolder2).value as InputContentInfo
            // A copy is taken so the caller's bundle is never modified when the content info is
            // added to the extras.
            opts2 = if (opts == null) Bundle() else Bundle(opts)
            opts2.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfoCompat2)
        }
        var contentInfo: InputContentInfo = (inputContentInfo.wrapped as TaggedHolder2).value as InputContentInfo
        val description = contentInfo.description
        contentInfo = ((inputContentInfo.wrapped as TaggedHolder2).value as InputContentInfo)
        val uri = contentInfo.contentUri
        // The clip carries a single item, the content URI, under the description reported by the
        // IME.
        val item = ClipData.Item(uri)
        val concreteContent = ClipData(description, item)
        val contentInfo2: ContentBuilder
        // From API 31 one builder type is used, and older versions use the legacy builder; both
        // get the same clip and the same source value 2.
        if (Build.VERSION.SDK_INT >= 31) {
            contentInfo2 = TypedHolder2(concreteContent, 2)
        } else {
            val legacyBuilder = LegacyContentBuilder()
            contentInfo2 = legacyBuilder
            legacyBuilder.clip = concreteContent
            legacyBuilder.source = 2
        }
        contentInfo2.setLinkUri(((inputContentInfo.wrapped as TaggedHolder2).value as InputContentInfo).linkUri)
        contentInfo2.setExtras(opts2)
        return ViewContentSupport.performReceiveContent(self, contentInfo2.build()) == null
    }
override fun onLocationTaskComplete(task: PendingTask) {
        val activity = target as LocationSettingActivity
        val LOCATION_SETTING_STATE = LocationSettingActivity.DEFAULT_STATE
        // Results that arrive after the activity has started finishing are dropped.
        if (!activity.isFinishing) {
            if (task.isSuccessful()) {
                activity.getViewModel2().onLocationSettingsSatisfied()
            } else {
                val exception = task.getException()
                // status code 6: the user can resolve the problem
                if (exception is ResolvableLocationException && exception.status.statusCode == 6) {
                    // A resolvable failure launches its resolution through enableLocationLauncher
                    // and returns; if building or launching the request throws, control falls
                    // through to the system location settings.
                    try {
                        val IntentSenderRequest = IntentSenderRequest(
                            exception.status.resolution.intentSender,
                            null, 0, 0
                        )
                        activity.enableLocationLauncher.launch(IntentSenderRequest)
                        return
                    } catch (error: Throwable) {
                        // fall back to the system location settings
                    }
                }
                // Failures that cannot be resolved come straight here, so every unsuccessful task
                // opens either the resolution or the settings screen.
                val onFailureLauncher = activity.settingsLauncher
                val intent = Intent("android.settings.LOCATION_SOURCE_SETTINGS")
                // FLAG_ACTIVITY_NEW_TASK
                intent.addFlags(268435456)
                onFailureLauncher.launch(intent)
            }
        }
    }
override fun restoreState(bundle: Bundle, key: String) {
        when (this.kind) {
            // Kind 11 passes the key and bundle on unchanged, and kind 13 reads is_empty with a
            // default of false. Any other kind reads bookmark_list_result, which is passed on as
            // null when absent.
            11 -> {
                (target as FragmentResultHandler).invoke(key, bundle)
            }
            13 -> {
                (target as EmptyStateHandler).invoke(bundle.getBoolean("is_empty", false))
            }
            else -> {
                (target as BookmarkResultHandler)
                    .invoke(
                        CommentEditorUi.getParcelableCompat(
                            bundle,
                            "bookmark_list_result",
                            BookmarkListResultUiModel::class.java
                        ) as BookmarkListResultUiModel?
                    )
            }
        }

    }
override fun onCompleted() {
        (target as SharedStateFlow).complete(Unit)
    }
override fun onFulfilled(
        number: FulfilledValue,
        number2: FulfilledValue
    ) {
        // The weak reference is passed as is, so the receiver decides what to do if its referent
        // has been cleared.
        NaverTodayView.a(target as WeakReference<*>, number as ThresholdObserverEntry, number2 as ThresholdObserverEntry)
    }
override fun timeUsToSampleIndex(j: Long): Long {
        val self = target as StreamMetadata
        // Microseconds are scaled by the sample rate and clamped to the last valid index. For
        // example, 500000 µs at 44100 Hz gives 22050; a negative time clamps to 0, and a time past
        // the end clamps to totalSamples - 1.
        return MathHelper.clamp((j * self.sampleRate) / 1000000, 0, self.totalSamples - 1)
    }
override fun onApplyWindowInsets(
        host: View,
        insets: WindowInsetsSnapshot
    ): WindowInsetsSnapshot {
        val activity = this.target as MainActivity
        // status bars, navigation bars, caption bar and display cutout
        val system =
            insets.impl.getInsets(135)
        // The host takes the system insets as left, right and bottom padding, with top padding 0,
        // because the system top inset is moved to the content container below.
        host.setPadding(system.left, 0, system.right, system.bottom)
        var binding = activity.binding
        // Insets must not be dispatched before the activity's binding is assigned; otherwise this
        // throws.
        if (binding == null) {
            PropertyErrors.throwUninitialized("binding")
            throw NullPointerException()
        }
        val includeMainFlContainer: FrameLayout = binding.includeMainFlContainer as FrameLayout

        val bottom = system.top
        includeMainFlContainer.setPadding(
            includeMainFlContainer.paddingLeft,
            bottom,
            includeMainFlContainer.paddingRight,
            includeMainFlContainer.paddingBottom
        )
        // IME
        val imeInsets = insets.impl.getInsets(8)
        binding = activity.binding
        if (binding == null) {
            PropertyErrors.throwUninitialized("binding")
            throw NullPointerException()
        }
        val mainVpContent: DaumViewPager2 = binding.mainVpContent as DaumViewPager2

        // The pager's bottom padding is the IME height beyond the system bottom inset, minus the
        // bottom compose view's height, and never below 0. For example, IME 900, system 100 and
        // compose 150 give 650; with the keyboard hidden, IME 0 gives 0.
        mainVpContent.setPadding(
            mainVpContent.paddingLeft,
            mainVpContent.paddingTop,
            mainVpContent.paddingRight,
            max(0, (imeInsets.bottom - system.bottom) - (binding.bottomComposeView as ComposeView).height)
        )
        return insets
    }

    override fun applyAsVoid(value: Any?): Any? {
        // The invoke result is cast to Void?, so any non-null result throws here.
        return (target as LambdaDispatcher5).invoke(value) as Void?
    }
}
