/*
 * Runs one of eight composable bodies from a single invoke: a bot chat screen, an editor toolbar,
 * a three-row media menu, a home feed slot, a web content view, a detail block, a two-item sheet
 * and a pager screen. The captured objects are cast to each body's own types, the receiver to its
 * scope, composerObject to the composer and changedObject to the changed bits. Each body tests
 * those bits and then either emits content or calls S(). Callbacks are cached: the value from M()
 * is reused unless its key changed or it equals empty, and in that case a new one is built and
 * passed to i0().
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;
import java.util.WeakHashMap;

import net.daum.android.daum.R;
import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;

// Composable content lambdas of several screens; the variant picks the body and the captured values.
public final class ComposeSlotLambda implements fa7 {
    /**
     * Chooses the body in invoke: 0 through 6 each have a case, and any other value, negative or
     * above 6, falls to the pager body.
     */
    public final int variant;
    /**
     * The four captured values have no fixed type and each case casts them, so values that do not
     * match the variant fail with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Takes the captured values first and the variant last; all five fields are final and keep the
     * values given here.
     */
    public ComposeSlotLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        int variant = this.variant;
        d2c modifierCompanion = d2c.Z;
        // Every cache check compares what M() returned with this object; a match makes the code
        // build a fresh value and pass it to i0().
        x4c empty = i84.a;
        // Bit value 2 is merged into changed in the bot screen case when f(scope) is false, and 4
        // when it is true.
        int unchangedFlag = 2;
        aih unit = aih.a;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        boolean falseValue = false;
        switch (variant) {
            case 0:
                {
                    TouchState touchState = (TouchState) first;
                    BotScenarioActionHandler botScenarioActionHandler = (BotScenarioActionHandler) second;
                    BotMessageState botMessageState = (BotMessageState) third;
                    g2c modifier = (g2c) fourth;
                    androidx.compose.foundation.layout.c scope = (androidx.compose.foundation.layout.c) receiver;
                    j84 composer = (j84) composerObject;
                    int changed = (Integer) changedObject;
                    scope.getClass();
                    // Runs only when neither bit under mask 6 is set; one of 4 or 2 is then added,
                    // so for example changed 16 becomes 20 or 18.
                    if ((changed & 6) == 0) {
                        changed |= ((q84) composer).f(scope) ? 4 : unchangedFlag;
                    }
                    // The body may skip only when changed & 0x13 equals 18; for example, 18 (2|16)
                    // gives 18, while 20 (4|16) gives 16 and renders, as does any odd value
                    // because bit 0 is inside the mask.
                    boolean shouldRender = (changed & 0x13) != 18;
                    // Bit 0 is passed to P on its own, next to shouldRender.
                    int forceFlag = changed & 1;
                    q84 impl = (q84) composer;
                    // When P returns false, only S() is called and none of the content below is
                    // emitted.
                    if (impl.P(forceFlag, shouldRender)) {
                        // The action bar height resource is read first; the top bar height below
                        // adds the inset height to it.
                        float actionBarSize = n3n.e(ScreenDimens.dimension(R.dimen.daum_action_bar_size, impl), impl);
                        // Between this Y call and the following p(false), density and the insets
                        // are read; only the b and d values of the inset's e() are summed before
                        // n3n.g converts them.
                        impl.Y(-1970242117);
                        CompositionLocalKey densityLocal = CompositionLocals.density;
                        ej5 density = (ej5) impl.j(densityLocal);
                        WeakHashMap views = ThemeCache.views;
                        ow insets = jn9.g(impl).f;
                        float insetsHeight = n3n.g(insets.e().b + insets.e().d, impl);
                        impl.p(false);
                        // topBarHeight goes to MessageList and the draw lambda as a dimension,
                        // while topBarHeightPx, the same sum passed through the density's o0, goes
                        // to the top padding and the background calls.
                        float topBarHeight = actionBarSize + n3n.e(insetsHeight, impl);
                        float topBarHeightPx = ((ej5) impl.j(densityLocal)).o0(topBarHeight);
                        boolean isError = touchState.isError;
                        LinkIterator linkState = touchState.linkState;
                        boolean isLoading = touchState.isLoading;
                        BotScenarioActionHandler actionHandler;
                        // Error takes priority: with isError set, the retry content is emitted and
                        // the message list never is, and loading then only adds an indicator with
                        // the same top padding.
                        if (isError) {
                            impl.Y(1135173570);
                            FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
                            // Fill size with only the top padding set to topBarHeightPx, so the
                            // retry content starts below the top bar height.
                            g2c errorModifier = androidx.compose.foundation.layout.a.q(fillMaxSize, 0.0F, topBarHeightPx, 0.0F, 0.0F, 13);
                            // The retry member reference is rebuilt only when
                            // f(botScenarioActionHandler) is true or M() returned empty;
                            // actionHandler is assigned on both paths because the top bar
                            // callbacks after the branches need it.
                            boolean handlerChanged = impl.f(botScenarioActionHandler);
                            Object retryAction = impl.M();
                            if (!handlerChanged && retryAction != empty) {
                                actionHandler = botScenarioActionHandler;
                            } else {
                                retryAction = new NoArgMemberReference(0, actionHandler = botScenarioActionHandler,
                                        BotScenarioActionHandler.class, "onErrorRetryClicked", "onErrorRetryClicked()V", 0,
                                        7);
                                impl.i0(retryAction);
                            }
                            ErrorContent.RetryError(0, impl, (p97) (iha) retryAction, errorModifier);
                            if (isLoading) {
                                impl.Y(1135476812);
                                BotScreenContent.LoadingIndicator(androidx.compose.foundation.layout.a.q(fillMaxSize, 0.0F, topBarHeightPx, 0.0F, 0.0F, 13), impl, 0);
                                impl.p(false);
                            } else {
                                impl.Y(1135689193);
                                impl.p(false);
                            }
                            impl.p(false);
                        } else {
                            // Non-error path: loading replaces the list entirely; otherwise the
                            // system bar effect runs and the list is built by one of two paths
                            // chosen by API level.
                            impl.Y(1135838148);
                            if (isLoading) {
                                impl.Y(1135758540);
                                BotScreenContent.LoadingIndicator(androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.d.c,
                                        0.0F, topBarHeightPx, 0.0F, 0.0F, 13), impl, 0);
                                impl.p(false);
                                actionHandler = botScenarioActionHandler;
                            } else {
                                impl.Y(1136097184);
                                // linkState must be non-null here; getClass() throws on null
                                // before the Visible comparison.
                                linkState.getClass();
                                SystemBarsEffect.Apply(0, impl, null, linkState == LinkIterator.Visible);
                                // Below API 31 the list uses plain fill size, and the background
                                // uses alpha 0.92 and flag false, with its Boolean read from a
                                // cached derived value over listState; on 31 and up the content
                                // goes through a graphics layer, and the background uses alpha
                                // 0.8, flag true and linkState == Consumed.
                                if (Build.VERSION.SDK_INT < 31) {
                                    impl.Y(1136235878);
                                    k0b listState = l0b.a(0, 0, 3, impl);
                                    FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
                                    HeaderUiModel header = touchState.header;
                                    ComposeTextState textState = touchState.textState;
                                    // The last argument here is 6, where the API 31 path passes 0.
                                    BotScreenContent.MessageList(fillMaxSize, botScenarioActionHandler, listState, botMessageState,
                                            topBarHeight, header, touchState.notice, textState, touchState.footer, impl, 6);
                                    Object scrolled = impl.M();
                                    // This cache has no key, so a new derived value is built only
                                    // while M() returns empty.
                                    if (scrolled == empty) {
                                        scrolled = androidx.compose.runtime.d.c(new ListStateLambda(listState, 1));
                                        impl.i0(scrolled);
                                    }
                                    jbg scrolledState = (jbg) scrolled;
                                    TopBarBackground.Background(null, topBarHeightPx,
                                            TimeValue.withAlpha(ThemeHolder.current(impl).background, 0.92F), false,
                                            (Boolean) scrolledState.getValue(), impl, 3072);
                                    impl.p(false);
                                    actionHandler = botScenarioActionHandler;
                                } else {
                                    impl.Y(1137607318);
                                    so7 graphicsContext = (so7) impl.j(CompositionLocals.graphicsContext);
                                    Object layer = impl.M();
                                    // The layer comes from graphicsContext.b() only when the slot
                                    // is empty, gets l(new VideoState()) once at creation and is
                                    // reused on later passes.
                                    if (layer == empty) {
                                        vo7 newLayer = graphicsContext.b();
                                        layer = newLayer;
                                        newLayer.l(new VideoState());
                                        impl.i0(layer);
                                    }
                                    vo7 graphicsLayer = (vo7) layer;
                                    g2c contentModifier = modifier.v(androidx.compose.foundation.layout.d.c);
                                    // The first term is true when changed & 0xe is exactly 4, the
                                    // value f(scope) can add above; together with h(graphicsLayer)
                                    // and c(topBarHeight), it decides whether the LayerDrawLambda
                                    // capturing scope, layer and height is rebuilt.
                                    boolean drawInvalid = (changed & 0xe) == 4 | impl.h(graphicsLayer) | impl.c(topBarHeight);
                                    Object drawBlock = impl.M();
                                    if (drawInvalid || drawBlock == empty) {
                                        drawBlock = new LayerDrawLambda(scope, graphicsLayer, topBarHeight);
                                        impl.i0(drawBlock);
                                    }
                                    // The cached draw block wraps contentModifier, which is the
                                    // captured modifier combined with fill size, and MessageList
                                    // receives this result in place of plain fill size.
                                    g2c drawModifier = androidx.compose.ui.draw.a.c(contentModifier, (s97) drawBlock);
                                    k0b listState = l0b.a(0, 0, 3, impl);
                                    HeaderUiModel header = touchState.header;
                                    ComposeTextState textState = touchState.textState;
                                    BotScreenContent.MessageList(drawModifier, botScenarioActionHandler, listState, botMessageState,
                                            topBarHeight, header, touchState.notice, textState, touchState.footer, impl, 0);
                                    actionHandler = botScenarioActionHandler;
                                    TopBarBackground.Background(null, topBarHeightPx,
                                            TimeValue.withAlpha(ThemeHolder.current(impl).background, 0.8F), true,
                                            linkState == LinkIterator.Consumed, impl, 3072);
                                    impl.p(false);
                                }
                                impl.p(false);
                            }
                            impl.p(false);
                        }
                        // Reached by every non-skipped path, so the top bar and its three
                        // callbacks are emitted after the error, loading and list content alike.
                        g2c topBarModifier = k7n.h(modifierCompanion);
                        // Each of the three callbacks is a member reference on actionHandler,
                        // rebuilt when f(actionHandler) is true or M() returned empty; the last
                        // constructor argument, 8, 9 or 10, differs for each method.
                        boolean navigationChanged = impl.f(actionHandler);
                        Object navigationAction = impl.M();
                        if (navigationChanged || navigationAction == empty) {
                            navigationAction = new NoArgMemberReference(0, actionHandler, BotScenarioActionHandler.class,
                                    "onNavigationIconClicked", "onNavigationIconClicked()V", 0, 8);
                            impl.i0(navigationAction);
                        }
                        p97 onNavigationIconClicked = (p97) (iha) navigationAction;
                        boolean tooltipChanged = impl.f(actionHandler);
                        Object tooltipAction = impl.M();
                        if (tooltipChanged || tooltipAction == empty) {
                            tooltipAction = new NoArgMemberReference(0, actionHandler, BotScenarioActionHandler.class,
                                    "onTooltipOpened", "onTooltipOpened()V", 0, 9);
                            impl.i0(tooltipAction);
                        }
                        p97 onTooltipOpened = (p97) (iha) tooltipAction;
                        boolean detailChanged = impl.f(actionHandler);
                        Object detailAction = impl.M();
                        if (detailChanged || detailAction == empty) {
                            detailAction = new NoArgMemberReference(0, actionHandler, BotScenarioActionHandler.class,
                                    "onTooltipDetailClicked", "onTooltipDetailClicked()V", 0, 10);
                            impl.i0(detailAction);
                        }
                        d5a.a(topBarModifier, onNavigationIconClicked, onTooltipOpened, (p97) (iha) detailAction, impl, 0, 0);
                    } else {
                        impl.S();
                    }
                    return unit;
                }
            case 1:
                {
                    p97 firstAction = (p97) first;
                    p97 secondAction = (p97) second;
                    p97 thirdAction = (p97) third;
                    FeedState feedState = (FeedState) fourth;
                    c1f scope = (c1f) receiver;
                    j84 composer = (j84) composerObject;
                    int changed = (Integer) changedObject;
                    scope.getClass();
                    // No receiver bits are filled in this case, so the body may skip only when
                    // changed & 0x11 equals 16; for example, 16 can skip, while 17 renders.
                    boolean shouldRender = (changed & 0x11) != 16;
                    q84 impl = (q84) composer;
                    if (impl.P(changed & 1, shouldRender)) {
                        // The fourth argument is true only for non-empty feedState.text; empty
                        // text passes false.
                        EditorToolbar.Actions(firstAction, secondAction, thirdAction, feedState.text.length() > 0, impl, 0);
                    } else {
                        impl.S();
                    }
                    return unit;
                }
            case 2:
                {
                    p97 onCamera = (p97) first;
                    p97 onPhotoAlbum = (p97) second;
                    p97 onVideoAlbum = (p97) third;
                    p8c host = (p8c) fourth;
                    r23 scope = (r23) receiver;
                    j84 composer = (j84) composerObject;
                    int changed = (Integer) changedObject;
                    scope.getClass();
                    boolean shouldRender = (changed & 0x11) != 16;
                    q84 impl = (q84) composer;
                    if (impl.P(changed & 1, shouldRender)) {
                        // Builds three rows, camera, photo album and video album, each with a
                        // string resource, a cached click lambda and a drawable, and places a
                        // divider after each of the first two.
                        String cameraButton = StringResources.string(R.string.editor_media_camera, impl);
                        // Each click lambda captures its own callback, host and a tag of 3, 4 or
                        // 5, and is rebuilt only when f of that callback is true or M() returned
                        // empty.
                        boolean cameraChanged = impl.f(onCamera);
                        Object cameraClick = impl.M();
                        if (cameraChanged || cameraClick == empty) {
                            cameraClick = new MediaOptionLambda(onCamera, host, 3);
                            impl.i0(cameraClick);
                        }
                        c1n.b(cameraButton, (p97) cameraClick, null, 0L, PainterResources.painter(R.drawable.camera, 0, impl), 0L, false, impl, 0, 108);
                        d5n.b(null, 1.0F, ThemeColors.current(impl).divider, impl, 48, 1);
                        String photoAlbumButton = StringResources.string(R.string.editor_media_photo_album, impl);
                        boolean photoAlbumChanged = impl.f(onPhotoAlbum);
                        Object photoAlbumClick = impl.M();
                        if (photoAlbumChanged || photoAlbumClick == empty) {
                            photoAlbumClick = new MediaOptionLambda(onPhotoAlbum, host, 4);
                            impl.i0(photoAlbumClick);
                        }
                        c1n.b(photoAlbumButton, (p97) photoAlbumClick, null, 0L, PainterResources.painter(R.drawable.album, 0, impl), 0L, false, impl, 0, 108);
                        d5n.b(null, 1.0F, ThemeColors.current(impl).divider, impl, 48, 1);
                        String videoAlbumButton = StringResources.string(R.string.editor_media_video_album, impl);
                        boolean videoAlbumChanged = impl.f(onVideoAlbum);
                        Object videoAlbumClick = impl.M();
                        if (videoAlbumChanged || videoAlbumClick == empty) {
                            videoAlbumClick = new MediaOptionLambda(onVideoAlbum, host, 5);
                            impl.i0(videoAlbumClick);
                        }
                        c1n.b(videoAlbumButton, (p97) videoAlbumClick, null, 0L, PainterResources.painter(R.drawable.video, 0, impl), 0L, false, impl, 0, 108);
                    } else {
                        impl.S();
                    }
                    return unit;
                }
            case 3:
                {
                    HomeFeedSlotKeyUiModel model = (HomeFeedSlotKeyUiModel) first;
                    List list = (List) second;
                    BrowserView browserView = (BrowserView) third;
                    p8c host = (p8c) fourth;
                    r23 scope = (r23) receiver;
                    j84 composer = (j84) composerObject;
                    int changed = (Integer) changedObject;
                    scope.getClass();
                    boolean shouldRender = (changed & 0x11) != 16 ? true : falseValue;
                    int forceFlag = 1 & changed;
                    q84 impl = (q84) composer;
                    if (impl.P(forceFlag, shouldRender)) {
                        // Forwards model, list, browserView and host to the slot, with null as the
                        // second argument and flag value 24584.
                        HomeFeedSlot.Slot(model, null, list, browserView, host, impl, 24584);
                    } else {
                        impl.S();
                    }
                    return unit;
                }
            case 4:
                {
                    ContentState contentState = (ContentState) first;
                    ContentUiState uiState = (ContentUiState) second;
                    BrowserNavigatorImpl navigator = (BrowserNavigatorImpl) third;
                    ContentListener listener = (ContentListener) fourth;
                    d1b scope = (d1b) receiver;
                    j84 composer = (j84) composerObject;
                    int changed = (Integer) changedObject;
                    scope.getClass();
                    boolean shouldRender = (changed & 0x11) != 16 ? true : falseValue;
                    int forceFlag = 1 & changed;
                    q84 impl = (q84) composer;
                    if (impl.P(forceFlag, shouldRender)) {
                        // The View is read through j() from AndroidCompositionLocals_androidKt.f
                        // and later joined to the padded modifier by cam.h.
                        View view = (View) impl.j(AndroidCompositionLocals_androidKt.f);
                        // Only the fourth padding value, 20, is non-zero.
                        g2c paddedModifier = androidx.compose.foundation.layout.a.q(d2c.Z, 0.0F, 0.0F, 0.0F, 20.0F, 7);
                        // CreativeInfoManager(contentState, 15) is rebuilt when f(contentState) is
                        // true or the slot is empty, and is then passed to ewl.d along with the
                        // padded modifier.
                        boolean contentChanged = impl.f(contentState);
                        Object contentCallback = impl.M();
                        if (contentChanged || contentCallback == empty) {
                            contentCallback = new CreativeInfoManager(contentState, 15);
                            impl.i0(contentCallback);
                        }
                        ewl.d(paddedModifier, (p97) contentCallback);
                        g2c viewModifier = cam.h(paddedModifier, view);
                        boolean enabled = uiState.enabled;
                        boolean navigatorChanged = impl.f(navigator);
                        Object navigateAction = impl.M();
                        BrowserNavigatorImpl browserNavigator;
                        // The navigateToBrowser reference takes two strings and a boolean and is
                        // bound to navigator; browserNavigator is assigned on both paths because
                        // WebContent also receives it directly.
                        if (!navigatorChanged && navigateAction != empty) {
                            browserNavigator = navigator;
                        } else {
                            ThreeArgMemberReference reference = new ThreeArgMemberReference(3, browserNavigator = navigator,
                                    BrowserNavigator.class, "navigateToBrowser",
                                    "navigateToBrowser(Ljava/lang/String;Ljava/lang/String;Z)V", 0, 6);
                            impl.i0(reference);
                            navigateAction = reference;
                        }
                        // enabled comes from uiState, and the seventh argument is fixed at true.
                        WebContentView.WebContent(viewModifier, contentState, listener, enabled, (fa7) (iha) navigateAction,
                                browserNavigator, true, impl, 1572864, 0);
                    } else {
                        impl.S();
                    }
                    return unit;
                }
            case 5:
                {
                    DetailState detailState = (DetailState) first;
                    DetailActions actions = (DetailActions) second;
                    s97 onEvent = (s97) third;
                    s97 onAction = (s97) fourth;
                    LazyAnimateItemModifier scope = (LazyAnimateItemModifier) receiver;
                    j84 composer = (j84) composerObject;
                    int changed = (Integer) changedObject;
                    scope.getClass();
                    boolean shouldRender = (changed & 0x11) != 16 ? true : falseValue;
                    int forceFlag = changed & 1;
                    q84 impl = (q84) composer;
                    if (impl.P(forceFlag, shouldRender)) {
                        DetailModel detail = detailState.detail;
                        // With a null detail nothing is emitted, and the body still returns unit
                        // without calling S().
                        if (detail != null) {
                            DetailHeader header = detailState.header;
                            g2c fillModifier = androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0F);
                            // Seven cached callbacks follow: the ActionLambda pair (tags 20 and
                            // 21) and ActionsLambda (13) are keyed on h(actions) only, the
                            // ActionEventLambda pair (2 and 3) on h(actions) or f(onEvent), and
                            // the EventLambda pair (1 and 2) on f(onEvent) only.
                            boolean firstChanged = impl.h(actions);
                            Object firstCallback = impl.M();
                            if (firstChanged || firstCallback == empty) {
                                firstCallback = new ActionLambda(onAction, actions, 20);
                                impl.i0(firstCallback);
                            }
                            s97 firstHandler = (s97) firstCallback;
                            boolean secondChanged = impl.h(actions);
                            Object secondCallback = impl.M();
                            if (secondChanged || secondCallback == empty) {
                                secondCallback = new ActionLambda(onAction, actions, 21);
                                impl.i0(secondCallback);
                            }
                            s97 secondHandler = (s97) secondCallback;
                            boolean thirdChanged = impl.h(actions) | impl.f(onEvent);
                            Object thirdCallback = impl.M();
                            if (thirdChanged || thirdCallback == empty) {
                                thirdCallback = new ActionEventLambda(onAction, actions, onEvent, 2);
                                impl.i0(thirdCallback);
                            }
                            s97 thirdHandler = (s97) thirdCallback;
                            boolean fourthChanged = impl.h(actions) | impl.f(onEvent);
                            Object fourthCallback = impl.M();
                            if (fourthChanged || fourthCallback == empty) {
                                fourthCallback = new ActionEventLambda(onAction, actions, onEvent, 3);
                                impl.i0(fourthCallback);
                            }
                            s97 fourthHandler = (s97) fourthCallback;
                            boolean actionsChanged = impl.h(actions);
                            Object actionsCallback = impl.M();
                            if (actionsChanged || actionsCallback == empty) {
                                actionsCallback = new ActionsLambda(actions, 13);
                                impl.i0(actionsCallback);
                            }
                            s97 actionsHandler = (s97) actionsCallback;
                            boolean firstEventChanged = impl.f(onEvent);
                            Object firstEventCallback = impl.M();
                            if (firstEventChanged || firstEventCallback == empty) {
                                firstEventCallback = new EventLambda(1, onEvent);
                                impl.i0(firstEventCallback);
                            }
                            p97 firstEventHandler = (p97) firstEventCallback;
                            boolean secondEventChanged = impl.f(onEvent);
                            Object secondEventCallback = impl.M();
                            if (secondEventChanged || secondEventCallback == empty) {
                                secondEventCallback = new EventLambda(2, onEvent);
                                impl.i0(secondEventCallback);
                            }
                            p97 secondEventHandler = (p97) secondEventCallback;
                            int flags = DetailHeader.FLAGS;
                            // The header and detail come first, the fill modifier third and a
                            // fixed 0.0F fourth, followed by the seven handlers in the order they
                            // were built.
                            DetailContent.Content(header, detail, fillModifier, 0.0F, firstHandler, secondHandler, thirdHandler,
                                    fourthHandler, actionsHandler, firstEventHandler, secondEventHandler, impl, 384, 8);
                        }
                    } else {
                        impl.S();
                    }
                    return unit;
                }
            case 6:
                {
                    SheetUiState sheetState = (SheetUiState) first;
                    p97 firstAction = (p97) second;
                    p97 secondAction = (p97) third;
                    s97 onSelect = (s97) fourth;
                    r23 scope = (r23) receiver;
                    j84 composer = (j84) composerObject;
                    int changed = (Integer) changedObject;
                    scope.getClass();
                    // Uses the same receiver bit fill as the bot screen: 4 when f(scope) is true,
                    // else 2, and only if neither bit under mask 6 was already set.
                    if ((changed & 6) == 0) {
                        changed |= ((q84) composer).f(scope) ? 4 : 2;
                    }
                    boolean shouldRender = (changed & 0x13) != 18;
                    q84 impl = (q84) composer;
                    if (impl.P(changed & 1, shouldRender)) {
                        // Two sheet rows are emitted in order, the first from sheetState and
                        // firstAction and the second from secondAction and onSelect, each wrapped
                        // by lkm.i with its own fixed key.
                        iml.b(null, lkm.i(395231876, new SheetItemLambda(sheetState, firstAction, 18), impl), impl, 48, 1);
                        iml.b(null, lkm.i(171860411, new SheetItemLambda(19, secondAction, onSelect), impl), impl, 48, 1);
                        // scope.a(modifierCompanion, true) is passed to a9m.a after both rows, and
                        // suj.a is emitted last.
                        a9m.a(impl, scope.a(modifierCompanion, true));
                        suj.a(null, impl, 0);
                    } else {
                        impl.S();
                    }
                    return unit;
                }
            default:
                {
                    PagerScreenState screenState = (PagerScreenState) first;
                    // hideHeader is read once and drives both the header visibility and the scroll
                    // flag below.
                    boolean hideHeader = screenState.hideHeader;
                    PagerController pager = (PagerController) second;
                    Context context = (Context) third;
                    PagerActions pagerActions = (PagerActions) fourth;
                    y1d padding = (y1d) receiver;
                    j84 composer = (j84) composerObject;
                    int changed = (Integer) changedObject;
                    padding.getClass();
                    // Uses the same bit fill as the other receiver-checked cases, here keyed on
                    // f(padding).
                    if ((changed & 6) == 0) {
                        changed |= ((q84) composer).f(padding) ? 4 : 2;
                    }
                    boolean shouldRender = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    q84 impl = (q84) composer;
                    if (impl.P(forceFlag, shouldRender)) {
                        // The padding receiver is applied to the companion modifier, and the
                        // materialized result is written into the node below.
                        g2c paddedModifier = androidx.compose.foundation.layout.a.l(modifierCompanion, padding);
                        p23 measurePolicy = o23.a(za0.c, iz5.l0, impl, 0);
                        int keyHash = okm.h(impl);
                        m9d localMap = impl.l();
                        g2c materialized = vlm.g(impl, paddedModifier);
                        g84.Z2.getClass();
                        bn4 factory = f84.b;
                        // c0() pairs with p(true) at the end of this body; between them, impl.S
                        // selects k(factory) over l0(), and then the measure policy, local map,
                        // key hash and modifier are written.
                        impl.c0();
                        if (impl.S) {
                            impl.k(factory);
                        } else {
                            impl.l0();
                        }
                        h0n.m(impl, f84.f, measurePolicy);
                        h0n.m(impl, f84.e, localMap);
                        kw setKeyHash = f84.g;
                        // The key hash is written when impl.S is set or the value from M() differs
                        // from keyHash, so an unchanged hash is not rewritten.
                        if (impl.S || !d5a.k(impl.M(), keyHash)) {
                            sm4.x(keyHash, impl, keyHash, setKeyHash);
                        }
                        h0n.m(impl, f84.d, materialized);
                        // The header shows when hideHeader is false, and its content lambda
                        // captures screenState, pager and pagerActions.
                        androidx.compose.animation.a.h(!hideHeader, null, null, null, null,
                                lkm.i(-217808148, new HeaderLambda(screenState, 16, pager, pagerActions), impl), impl, 1572870, 30);
                        context.getClass();
                        // A null service or one of another type leaves manager null, and the null
                        // case counts as accessibility off.
                        Object systemService = context.getSystemService("accessibility");
                        AccessibilityManager manager;
                        if (systemService instanceof AccessibilityManager) {
                            manager = (AccessibilityManager) systemService;
                        } else {
                            manager = null;
                        }
                        // Swiping is off while accessibility is on or the header is hidden.
                        boolean scrollEnabled = (manager != null ? !manager.isEnabled() : true) && !hideHeader;
                        // Built once with no key and reused on every later pass.
                        Object pagerOption = impl.M();
                        if (pagerOption == empty) {
                            pagerOption = new PagerOptionLambda(0);
                            impl.i0(pagerOption);
                        }
                        // scrollEnabled is passed as the ninth argument, and the pages come from a
                        // PageLambda that captures pager and pagerActions.
                        ohm.b(pager, null, null, null, 0, 0.0F, null, null, scrollEnabled, (s97) pagerOption, null, null, null,
                                lkm.i(-461601451, new PageLambda(9, pager, pagerActions), impl), impl, 0, 24582, 15102);
                        // Pairs with the c0() call above, so it must come after every write to the
                        // node and every child emitted inside it.
                        impl.p(true);
                    } else {
                        impl.S();
                    }
                    return unit;
                }
        }
    }
}
