/*
 * Suspend lambda with five jobs picked by caseIndex, all sharing one set of untyped slots whose
 * meaning changes per job. invoke calls create, which builds a fresh copy carrying the same slots
 * (and, for jobs 0, 1 and 4, the received value in scope), then runs invokeSuspend on it. Job 0
 * starts or clears an ad load for the visible feed slot, job 1 launches collectors for share
 * events, job 2 builds a banner ad view or marks a plain item loaded, job 3 picks one of two
 * callbacks from four boolean states, and job 4 builds a share FeedTemplate.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.kakao.sdk.template.model.Button;
import com.kakao.sdk.template.model.Content;
import com.kakao.sdk.template.model.FeedTemplate;
import com.kakao.sdk.template.model.Link;

import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.coroutines.Continuation;

import net.daum.android.daum.R;
import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;

public final class FeedSlotAdLoader extends SuspendLambdaBase implements BinaryInvoker {
    public final int caseIndex;
    /**
     * Holds the value received by create for jobs 0, 1 and 4, the ContentItem for job 2 and the
     * first callback for job 3; it is not final because create assigns it after construction.
     */
    public Object scope;
    public final Object argument0;
    public final Object argument1;
    public final Object argument2;
    public final Object argument3;
    public final Object argument4;

    /**
     * Job 3 constructor: scope and argument0 are the two callbacks, and the four MutableState
     * slots hold the booleans tested in invokeSuspend.
     */
    public FeedSlotAdLoader(Function0 scope, Function0 argument0, MutableState argument1, MutableState argument3, MutableState argument2, MutableState argument4, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 3;
        this.scope = scope;
        this.argument0 = argument0;
        this.argument1 = argument1;
        this.argument3 = argument3;
        this.argument2 = argument2;
        this.argument4 = argument4;
    }

    /**
     * Job 1 constructor; scope is left null here and filled by create with the CoroutineScope the
     * collectors are launched in.
     */
    public FeedSlotAdLoader(ShareActionHandler shareHandler, ShareEventSource eventSource, MutableState state1, CollectorState collectorState, HomeFeedSlotKeyUiModel model, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 1;
        this.argument3 = shareHandler;
        this.argument2 = eventSource;
        this.argument1 = state1;
        this.argument4 = collectorState;
        this.argument0 = model;
    }

    /**
     * Job 2 constructor; the ContentItem goes into scope, so create copies it from scope instead
     * of replacing scope with the received value.
     */
    public FeedSlotAdLoader(ContentItem contentItem, Context context, AdLogger adLogger, MutableState state1, MutableState state2, ListStateHolder listState, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 2;
        this.scope = contentItem;
        this.argument0 = context;
        this.argument2 = adLogger;
        this.argument1 = state1;
        this.argument3 = state2;
        this.argument4 = listState;
    }

    /**
     * Constructor for jobs 0 and 4: a2 is stored in argument3 and a3 in argument2, and create
     * passes those two slots back in swapped order, so each copy keeps the same contents in each
     * slot.
     */
    public FeedSlotAdLoader(Object a0, Object a1, Object a2, Object a3, Object a4, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.argument0 = a0;
        this.argument1 = a1;
        this.argument3 = a2;
        this.argument2 = a3;
        this.argument4 = a4;
    }

    /**
     * Builds the instance that actually runs. Jobs 2 and 3 ignore the received value because their
     * scope slot already holds data; the default branch always produces job 4.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int i = this.caseIndex;
        Object a4 = this.argument4;
        Object a2 = this.argument2;
        Object a3 = this.argument3;
        Object a1 = this.argument1;
        Object a0 = this.argument0;
        switch (i) {
            case 0:
                FeedSlotAdLoader base = new FeedSlotAdLoader((HomeFeedSlotKeyUiModel) a0, (MutableState) a1, (MutableState) a3, (CoroutineScope) a2, (FeedSlotContext) a4, continuation, 0);
                base.scope = value;
                return base;
            case 1:
                FeedSlotAdLoader base2 = new FeedSlotAdLoader((ShareActionHandler) a3, (ShareEventSource) a2, (MutableState) a1, (CollectorState) a4, (HomeFeedSlotKeyUiModel) a0, continuation);
                base2.scope = value;
                return base2;
            case 2:
                return new FeedSlotAdLoader((ContentItem) this.scope, (Context) a0, (AdLogger) a2, (MutableState) a1, (MutableState) a3, (ListStateHolder) a4, continuation);
            case 3:
                return new FeedSlotAdLoader((Function0) this.scope, (Function0) a0, (MutableState) a1, (MutableState) a3, (MutableState) a2, (MutableState) a4, continuation);
            default:
                FeedSlotAdLoader base4 = new FeedSlotAdLoader((String) a0, (String) a1, (String) a3, (String) a2, (Context) a4, continuation, 4);
                base4.scope = value;
                return base4;
        }
    }

    /**
     * Jobs 0 to 3 discard what invokeSuspend returns and yield Unit; job 4 returns invokeSuspend's
     * result, which is the built FeedTemplate.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.caseIndex;
        Continuation continuation = (Continuation) p2;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        switch (i) {
            case 0:
                FeedSlotAdLoader instance = (FeedSlotAdLoader) create(p1, continuation);
                instance.invokeSuspend(unit);
                return unit;
            case 1:
                FeedSlotAdLoader instance2 = (FeedSlotAdLoader) create((CoroutineScope) p1, continuation);
                instance2.invokeSuspend(unit);
                return unit;
            case 2:
                FeedSlotAdLoader instance3 = (FeedSlotAdLoader) create((CoroutineScope) p1, continuation);
                instance3.invokeSuspend(unit);
                return unit;
            case 3:
                FeedSlotAdLoader instance4 = (FeedSlotAdLoader) create((CoroutineScope) p1, continuation);
                instance4.invokeSuspend(unit);
                return unit;
            default:
                return ((FeedSlotAdLoader) create((CoroutineScope) p1, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int caseIndex = this.caseIndex;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        String str = null;
        switch (caseIndex) {
            case 0: {
                MutableState adState2 = (MutableState) this.argument3;
                // Job 0: the received value is the currently visible slot key, compared with this
                // slot's key in argument0; argument1 holds a Boolean flag and argument3 holds the
                // load job or null.
                Object firstArg = this.scope;
                ResultUtils.throwOnFailure(result);
                boolean isCurrentSlot = UiComposablesKt.areEqual(firstArg, (HomeFeedSlotKeyUiModel) this.argument0);
                MutableState adState1 = (MutableState) this.argument1;
                if (isCurrentSlot) {
                    // For the current slot with the flag false, a stored job that has completed
                    // ends the pass here. A null or still-running job leads to a new launch whose
                    // handle replaces it. Example: the state holds a finished job, so nothing is
                    // launched.
                    if (!(Boolean) adState1.getValue()) {
                        if (adState2.getValue() != null) {
                            TaskHandle loadJob = (TaskHandle) adState2.getValue();
                            if (loadJob == null || loadJob.isCompleted()) {
                                return unit;
                            }
                        }
                        CoroutineScope coroutineScope = (CoroutineScope) this.argument2;
                        FeedSlotContext slotContext = (FeedSlotContext) this.argument4;
                        adState2.setValue(CoroutineLauncher.launch(coroutineScope, null, null, new MultiStateSuspendLambda(slotContext, adState1, null, 8), 3));
                    }
                } else {
                    // For any other slot, dismissDialog runs when the flag is true or the stored
                    // job has completed; with the flag false and the job null or still running,
                    // nothing happens.
                    if (!(Boolean) adState1.getValue()) {
                        TaskHandle loadJob = (TaskHandle) adState2.getValue();
                        if (loadJob == null || !loadJob.isCompleted()) {
                            return unit;
                        }
                    }
                    HomeFeedSlotRenderer.dismissDialog(adState2, adState1);
                }
                return unit;
            }
            case 1: {
                // Job 1: both collectors below are launched in the scope received by create.
                CoroutineScope loaderScope = (CoroutineScope) this.scope;
                ResultUtils.throwOnFailure(result);
                DelegatingFlow flow = ((ShareActionHandler) this.argument3).getEvent();
                MutableState adState1 = (MutableState) this.argument1;
                StateSetter stateSetter = new StateSetter(adState1, null, 2);
                // Events from the share handler pass first through StateSetter on argument1, then
                // through a ShareEventHandler built with the collector state and slot key.
                MappedFlow2 mappedFlow = new MappedFlow2(flow, stateSetter);
                CollectorState collectorState = (CollectorState) this.argument4;
                HomeFeedSlotKeyUiModel slotKey = (HomeFeedSlotKeyUiModel) this.argument0;
                ShareEventHandler shareHandler2 = new ShareEventHandler(collectorState, slotKey, null);
                FlowUtils.launchIn(new TransformFlow(mappedFlow, shareHandler2, 3), loaderScope);
                // Events from the share event source get a second ShareEventHandler that takes the
                // same two values in the opposite order.
                DelegatingFlow delegatingFlow = ((ShareEventSource) this.argument2).events;
                ShareEventHandler shareHandler = new ShareEventHandler(slotKey, collectorState, null);
                FlowUtils.launchIn(new TransformFlow(delegatingFlow, shareHandler, 3), loaderScope);
                return unit;
            }
            case 2: {
                ResultUtils.throwOnFailure(result);
                SerializableBox box = new SerializableBox();
                ContentItem contentItem = (ContentItem) this.scope;
                AdItem adItem;
                // Job 2: only an AdItem gets a banner view; any other item, including null, takes
                // the else branch.
                if (contentItem instanceof AdItem) {
                    adItem = (AdItem) contentItem;
                } else {
                    adItem = null;
                }
                if (adItem != null) {
                    Context context = (Context) this.argument0;
                    NestBannerAdView adView = new NestBannerAdView(Objects.requireNonNull(context));
                    box.value = adView;
                    ContentItem item = (ContentItem) this.scope;
                    AdLogger adLogger = (AdLogger) this.argument2;
                    MutableState adState1 = (MutableState) this.argument1;
                    MutableState adState2 = (MutableState) this.argument3;
                    ListStateHolder listState = (ListStateHolder) this.argument4;
                    adView.setAdSize(HomeScreenKt.SearchBoxSize);
                    adView.setPlacementCode(adItem.adCode);
                    OptionalMetadata adLoadState = new OptionalMetadata();
                    adLoadState.name = "#00FFFFFF";
                    adLoadState.score = null;
                    adLoadState.payload = SelectionMode2.CUSTOM;
                    Set colorNames = ColorConstants.names;
                    // Keep the background color only if it parses
                    try {
                        // Color.parseColor throws IllegalArgumentException for a string it does
                        // not recognise, leaving str null, so name becomes null instead of the
                        // literal.
                        Color.parseColor("#00FFFFFF");
                        str = "#00FFFFFF";
                    } catch (Exception unused) {
                    }
                    adLoadState.name = str;
                    Float score = adLoadState.score;
                    // score was set to null a few lines above, so this always stores 0.0f.
                    adLoadState.score = score == null ? Float.valueOf(0.0f) : score;
                    adView.setOptions(adLoadState);
                    adView.setAdListener(new AdEventListener(item, adLogger, adItem, box, adView, adState1, adState2, listState));
                    adView.setEnableOverflow(true);
                    listState.setIntValue(listState.getIntValue() + 1);
                    ObleRiaLoader.loadAd(adView, new DeviceInfo4().copy());
                } else {
                    MutableState adState2 = (MutableState) this.argument3;
                    AdLoadedState loadedState = new AdLoadedState(contentItem);
                    BannerAdSize adSize = HomeScreenKt.SearchBoxSize;
                    // A non-ad item is published to argument3 at once as AdLoadedState, with no
                    // view or network load.
                    adState2.setValue(loadedState);
                }
                return unit;
            }
            case 3:
                ResultUtils.throwOnFailure(result);
                // Job 3: the first callback wins when argument1 and argument3 are both true.
                // Otherwise argument0 runs if argument2 or argument4 is true, and if neither holds
                // nothing runs. Example: argument1 true, argument3 false and argument4 true runs
                // argument0. A state holding null throws NullPointerException on unboxing.
                if ((Boolean) ((MutableState) this.argument1).getValue() && (Boolean) ((MutableState) this.argument3).getValue()) {
                    ((Function0) this.scope).invoke();
                } else if ((Boolean) ((MutableState) this.argument2).getValue() || (Boolean) ((MutableState) this.argument4).getValue()) {
                    ((Function0) this.argument0).invoke();
                }
                return unit;
            default: {
                // Job 4: argument0 is the title, argument1 the link URL, argument2 the image URL,
                // argument3 the description passed to Content and argument4 the Context.
                String linkUrl = (String) this.argument1;
                CoroutineScope loaderScope = (CoroutineScope) this.scope;
                ResultUtils.throwOnFailure(result);
                String imageUrl = (String) this.argument2;
                Context context = (Context) this.argument4;
                Object imageResult;
                // Every failure path ends in a Failure, because any Throwable, network errors
                // included, is caught. The labelled block is left with break only when an image
                // passes every check.
                fetch: {
                    try {
                        // A null or blank image URL fails at once, so the default image is used
                        // without any request.
                        if (imageUrl == null || StringUtils2.isBlank(imageUrl)) {
                            throw new IllegalStateException();
                        }
                        HttpClient httpClient = (HttpClient) ((ServiceGraph) (HiltEntryPoint) LocationPermissionScreen.getHiltEntryPoint(context, HiltEntryPoint.class)).httpClientProvider.get();
                        RequestBuilder builder = new RequestBuilder();
                        builder.url(imageUrl);
                        builder.method("GET", null);
                        HttpRequest2 request = new HttpRequest2(builder);
                        HttpResponse response = FirebasePerfOkHttpClient.execute(new HttpCall(httpClient, request, false));
                        // Below, 5242880 is 5 * 1024 * 1024; a response with no body counts as
                        // Long.MAX_VALUE and is rejected.
                        HttpResponseBody responseBody = response.body;
                        // Use the image only if it is under 5 MB and at least 200x200
                        if ((responseBody != null ? responseBody.contentLength() : Long.MAX_VALUE) < 5242880L) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // With inJustDecodeBounds, BitmapFactory fills only outWidth and
                            // outHeight and returns no bitmap, so the image is measured without
                            // decoding its pixels.
                            options.inJustDecodeBounds = true;
                            HttpResponseBody body = response.body;
                            BitmapFactory.decodeStream(body != null ? body.source().inputStream() : null, null, options);
                            int width = options.outWidth;
                            // Both sides must reach 200: a 640 by 180 image fails the height test,
                            // reaches the throw and gets the default image.
                            if (width >= 200) {
                                int height = options.outHeight;
                                if (height >= 200) {
                                    imageResult = new ImageInfo(imageUrl, width, height);
                                    break fetch;
                                }
                            }
                        }
                        throw new IllegalStateException();
                    } catch (Throwable e) {
                        imageResult = new Failure(e);
                    }
                }
                // Fallback used whenever the fetch produced a Failure: the default share image at
                // 800 by 418.
                ImageInfo defaultImage = new ImageInfo("https://cdn.example/images/op/share_default.png", 800, 418);
                ImageInfo imageInfo = (ImageInfo) (imageResult instanceof Failure ? defaultImage : imageResult);
                String str2 = (String) this.argument0;
                String title = str2 == null ? "" : str2;
                Link link = new Link(linkUrl, linkUrl, null, null);
                String str3 = (String) this.argument3;
                Integer width = new Integer(imageInfo.width);
                Integer height = new Integer(imageInfo.height);
                String str4 = imageInfo.url;
                Content content = new Content(title, str4, link, str3, width, height);
                Object secondArg;
                try {
                    // Both execution parameter maps of the button link carry the URL-encoded link
                    // under the key url; for example, spaces become + and slashes become %2F.
                    Map executionParams = Collections.singletonMap("url", URLEncoder.encode(linkUrl, "UTF-8"));
                    String buttonTitle = context.getString(R.string.social_share_view_on_app);
                    buttonTitle.getClass();
                    Link androidLink = new Link(linkUrl, linkUrl, executionParams, executionParams);
                    Button button = new Button(buttonTitle, androidLink);
                    secondArg = CollectionUtils.listOf(button);
                } catch (Throwable e) {
                    secondArg = new Failure(e);
                }
                // If building the button throws, buttons is null and the template is still built,
                // only without a button.
                List buttons = (List) (!(secondArg instanceof Failure) ? secondArg : null);
                return new FeedTemplate(content, buttons);
            }
        }
    }
}
