/*
 * Manages an ad shown over the main activity. reloadAds calls a(null) on the previous load job,
 * releases the banner presenter held in bannerState and clears the loader target; only when
 * adConfig and its content are both present does it launch a new load coroutine tied to the
 * activity's lifecycle. dismissAd turns isShowing off and reloads, and openUrl dismisses before
 * opening the browser. The activity field must be assigned before reloadAds reaches a launch or
 * openUrl runs. On lifecycle destruction the loader target is cleared.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

import net.daum.android.daum.browser.BrowserActivity;
import net.daum.android.daum.core.ui.model.browser.BrowserRequest;
import net.daum.android.daum.ui.main.MainActivity;

public final class AdsController implements DefaultLifecycleObserver {
    public static final int DEFAULT_FLAGS;
    /**
     * Set in the static block to the value DurationConverter.toDuration returns for 1000
     * milliseconds.
     */
    public static final long RELOAD_DELAY_MS;
    public final AdLoadCoordinator adLoader;
    public final ExitAdRepository exitAdRepository;
    /**
     * Stays null until assigned from outside; reloadAds and openUrl throw an
     * uninitialized-property exception while it is null.
     */
    public MainActivity activity;
    public AdConfig adConfig;
    public final MultiTypeHolder navigator;
    public String pendingUrl;
    public final SelectionActionCallback remoteConfig;
    public final AdSettings settings;
    /**
     * Job from the most recent launch in reloadAds; the next reloadAds calls a(null) on it before
     * starting over.
     */
    public iag loadJob;
    /**
     * Holds the OverlayPresenter that reloadAds releases and then resets to null.
     */
    public final pbg bannerState = qbg.a(null);
    public final pbg interstitialState = qbg.a(null);
    public final pbg nativeState = qbg.a(null);
    /**
     * Starts false; dismissAd acts only while this holds true.
     */
    public final pbg isShowing = qbg.a(Boolean.FALSE);

    /**
     * Adds a single "ads" entry carrying the given string to the builder's params, then builds and
     * sends a new event from that builder. Because putAll is used, an "ads" entry already in the
     * params is replaced.
     */
    public static void sendAdsLog(TrackingEvent trackingEvent, String str) {
        TrackingEvent3 builder = trackingEvent.newBuilder();
        Map map = Collections.singletonMap("ads", str);
        builder.params.putAll(map);
        new TrackingEvent(builder).send();
    }

    public final void reloadAds() {
        uaa job = this.loadJob;
        if (job != null) {
            job.a(null);
        }
        pbg state = this.bannerState;
        OverlayPresenter overlayPresenter = (OverlayPresenter) state.getValue();
        if (overlayPresenter != null) {
            overlayPresenter.release();
        }
        // Resetting to null after release means a later reload finds no presenter and does not
        // release the same one a second time.
        state.o(null);
        this.adLoader.setTarget(null);
        AdConfig config = this.adConfig;
        // With no config or no content, the reload ends after teardown and leaves no banner and no
        // new job.
        if (config == null) {
            return;
        }
        AdContent content = config.content;
        if (content == null) {
            return;
        }
        LifecycleOwner owner = this.activity;
        if (owner == null) {
            // Reached only when content exists but activity was never assigned.
            UiComposablesKt.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // The coroutine scope comes from the activity's lifecycle, so the launched load is bound
        // to it; the returned job is kept for the next reload.
        this.loadJob = CoroutineLauncher.launch(SanctionComposables.coroutineScope(owner.getLifecycle()), null, null, new SuspendLambdaBranch(this, content, null, 22), 3);
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        this.adLoader.setTarget(null);
    }

    public final void dismissAd() {
        // Example: isShowing true becomes false and a reload follows; a second call finds false
        // and does nothing.
        if (((Boolean) this.isShowing.getValue()).booleanValue()) {
            Boolean bool = Boolean.FALSE;
            this.isShowing.p(null, bool);
            reloadAds();
        }
    }

    public final void openUrl(String str) {
        // Any showing ad is closed and reloaded before the browser opens.
        dismissAd();
        int flags = BrowserActivity.DEFAULT_FLAGS;
        MainActivity mainActivity = this.activity;
        if (mainActivity == null) {
            UiComposablesKt.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        BrowserLauncher.open(mainActivity, new BrowserRequest.OpenUrl(str, 14, null, false));
    }

    static {
        ab2 companion = Duration.a0;
        RELOAD_DELAY_MS = DurationConverter.toDuration(1000L, DurationUnit.MILLISECONDS);
        DEFAULT_FLAGS = 0;
    }

    public AdsController(AdLoadCoordinator adLoadCoordinator, ExitAdRepository exitAdRepository, AdSettings adSettings, MultiTypeHolder multiTypeHolder, SelectionActionCallback selectionActionCallback) {
        // Throws NullPointerException when exitAdRepository is null.
        exitAdRepository.getClass();
        this.adLoader = adLoadCoordinator;
        this.exitAdRepository = exitAdRepository;
        this.settings = adSettings;
        this.navigator = multiTypeHolder;
        this.remoteConfig = selectionActionCallback;
    }
}
