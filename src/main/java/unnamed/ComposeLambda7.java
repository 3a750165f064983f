/*
 * Bundles many unrelated two-argument callbacks into one BinaryInvoker. The constructor stores an
 * integer branch id and one captured object; invoke switches on that id, casts the captured object
 * and both arguments to the types that branch expects, and runs it. More than half of the branches
 * take a Composer and a changed-flags int, skip their work when the composer reports nothing to
 * do, and otherwise emit UI while caching callbacks in composer slots. The rest update views,
 * fragments, view models or state holders directly. Nothing carries over between calls except the
 * captured object, so the branch id chosen at construction must match that object's type, or the
 * first cast in invoke throws ClassCastException.
 */
package unnamed;

import android.graphics.RectF;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.fragment.app.FragmentManager;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.BrowserActivity;
import net.daum.android.daum.core.ui.widget.FaviconView;
import net.daum.android.daum.specialsearch.TapFocusView;

/**
 * Each instance is tied to one branch: switchId and captured are final, so every call to invoke on
 * the same instance runs the same case with the same captured object.
 */
public final class ComposeLambda7 implements BinaryInvoker {
    /**
     * Selects the case in invoke. Values 0 through 28 each have their own case; any other value
     * falls to the default case, which draws the mute icon.
     */
    public final int switchId;
    /**
     * The one object a branch works on, such as a fragment, view model, state holder or UI model.
     * It is cast to the branch's type on every call, so it must match the type expected by the
     * case for switchId.
     */
    public final Object captured;

    /**
     * Stores the object and the branch id without checking them, so a mismatch shows up only
     * later, as a ClassCastException inside invoke.
     */
    public ComposeLambda7(Object obj, int i) {
        this.switchId = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.switchId;
        // Fallback text shared by two branches. Case 8 overwrites it with the formatted update
        // time when one exists, and case 19 appends it to the content description in place of the
        // link text.
        String str = "";
        // Marker value that a composer slot holds before anything has been remembered in it. Each
        // remember block below compares the slot against this marker and rebuilds its value when
        // the slot still holds the marker or when one of its inputs changed.
        EmptyMarker3 empty = SharedHolder.shared;
        // Starting modifier that the Compose branches extend or pass straight to the composables
        // they call.
        ColorValue baseModifier = ColorValue.INSTANCE;
        // Used only by case 19. It stays null unless the row is not selectable; in that case it
        // receives the link description.
        String cdDesc = null;
        // Used only by case 19, as the visibility value that shows the new badge; 0 is
        // View.VISIBLE.
        int zero = 0;
        // Kotlin Unit, the normal result of almost every branch.
        KotlinUnit unit = KotlinUnit.INSTANCE;
        Object target = this.captured;
        switch (i) {
            case 0: {
                // Case 0 converts each RectF with RectConverters.toComparable, then asks the
                // captured checker whether the two converted values match. The checker's answer is
                // returned as is, rather than unit.
                EqualityChecker checker = (EqualityChecker) target;
                RectF first = (RectF) p1;
                RectF second = (RectF) p2;
                return checker.matches(RectConverters.toComparable(first), RectConverters.toComparable(second));
            }
            case 1: {
                // Case 1 unboxes p1 and p2 into the tap coordinates x and y, then moves the focus
                // indicator to that point.
                BarcodeSearchFragment barcodeSearchFragment
                        = (BarcodeSearchFragment) target;
                float x = (Float) p1;
                float y = (Float) p2;

                // The y passed to animateFocus is shifted by previewView.getY(), which is the
                // preview's top relative to its parent. A y measured from the preview's top
                // therefore becomes a position in the parent's coordinates: for y 100 and a
                // preview top at 56, the focus is drawn at 156. x is passed through unchanged.
                SpecialSearchBinding specialSearchBinding
                        = barcodeSearchFragment.binding;
                // A null binding means the fragment has no view set up. throwUninitialized reports
                // the missing "binding" and the branch ends by throwing, so the focus animation
                // never runs.
                if (specialSearchBinding == null) {
                    KotlinChecks.throwUninitialized("binding");
                    throw null;
                }
                ((TapFocusView) specialSearchBinding
                        .tapFocusView).animateFocus(x,
                        ((PreviewView) specialSearchBinding
                                .previewView).getY() + y);
                return unit;
            }
            case 2: {
                // Case 2 reads a bookmark id from p1 and ignores p2. It launches
                // StateFlowUpdateCoroutine in the scope that getViewModelScope returns for the
                // edit view model, and only then queues a pop of the parent fragment manager's
                // back stack. The launch therefore happens before this fragment leaves the stack.
                BookmarkEditFragment bookmarkEditFragment = (BookmarkEditFragment) target;
                long bookmarkId = (Long) p1;
                BookmarkEditViewModel viewModel = bookmarkEditFragment.getViewModel();
                CoroutineLauncher.launch(ViewModelScopeHolder.getViewModelScope(viewModel), null, null, new StateFlowUpdateCoroutine(viewModel, bookmarkId, null), 3);
                FragmentManager fragmentManager = bookmarkEditFragment.getParentFragmentManager();
                // pops the back stack
                fragmentManager.enqueueAction(new PopBackStackOp(fragmentManager, -1, 0), false);
                return unit;
            }
            case 3: {
                // Case 3 takes the same kind of id as case 2 but reverses the order of the steps.
                // It queues the back stack pop first and then launches BookmarkListCoroutine for
                // the list view model. Because the pop is only queued through enqueueAction, the
                // launch still runs within this same call.
                BookmarkListFragment2 bookmarkListFragment2 = (BookmarkListFragment2) target;
                long bookmarkId = (Long) p1;
                FragmentManager fragmentManager = bookmarkListFragment2.getParentFragmentManager();
                // pops the back stack
                fragmentManager.enqueueAction(new PopBackStackOp(fragmentManager, -1, 0), false);
                BookmarkListViewModel viewModel = bookmarkListFragment2.getViewModel();
                CoroutineLauncher.launch(ViewModelScopeHolder.getViewModelScope(viewModel), null, null, new BookmarkListCoroutine(viewModel, bookmarkId, null), 3);
                return unit;
            }
            case 4: {
                // Case 4 ignores p2. It draws LoadingIndicator for the captured load state, using
                // baseModifier and the flags that toChangedFlags(1) builds.
                LoadState3 loadState = (LoadState3) target;
                Composer composer = (Composer) p1;
                ExitAdComposablesKt.LoadingIndicator(baseModifier, loadState, composer, ChangedFlagsUtil.toChangedFlags(1));
                return unit;
            }
            case 5: {
                // Case 5 is the activity's Compose content. It renders the scaffold for the
                // activity's contentState and passes fixed values for every other argument.
                BrowserActivity browserActivity = (BrowserActivity) target;
                Composer composer5 = (Composer) p1;
                int changed = (Integer) p2;
                // z is false only when the two low bits of changed equal 2. For example, changed 2
                // gives false, while 0, 1 and 3 give true. shouldExecute receives changed & 1
                // together with z and decides whether the group emits anything. When it returns
                // false, skipToGroupEnd keeps the group's earlier output. Every Composer branch
                // that reads p2 opens with this same check.
                boolean z = (changed & 3) != 2;
                ComposerImpl composer = (ComposerImpl) composer5;
                if (composer.shouldExecute(changed & 1, z)) {
                    ComposeSupportKt.renderScaffold(browserActivity.contentState, null, false, null, composer, 0, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                // Case 6 shows CloseToolbar for the permission dialog. Its close action is a
                // function reference to the dialog's dismiss().
                NotificationPermissionDialog notificationPermissionDialog = (NotificationPermissionDialog) target;
                Composer composer6 = (Composer) p1;
                int changed = (Integer) p2;
                boolean z = (changed & 3) != 2;
                ComposerImpl composer = (ComposerImpl) composer6;
                if (composer.shouldExecute(changed & 1, z)) {
                    // The dismiss reference is kept in the composer slot and rebuilt only when the
                    // dialog instance changes or the slot is still empty. Each recomposition
                    // therefore hands CloseToolbar the same callback object.
                    boolean invalid = composer.changedInstance(notificationPermissionDialog);
                    Object rememberedValue = composer.rememberedValue();
                    if (invalid || rememberedValue == empty) {
                        FunctionReferenceBase reference = new FunctionReferenceBase(0, notificationPermissionDialog, NotificationPermissionDialog.class, "dismiss", "dismiss()V", 0, 17);
                        composer.updateRememberedValue(reference);
                        rememberedValue = reference;
                    }
                    FeedComponents.CloseToolbar(0, composer, (Function0) (KotlinFunctionModifiers) rememberedValue, null);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                // Case 7 renders a single list item for the first Topic3 that ListUtils.firstItem
                // returns from the measure's config.
                LazyListMeasure lazyListMeasure = (LazyListMeasure) target;
                Composer composer7 = (Composer) p1;
                int changed = (Integer) p2;
                boolean z = (changed & 3) != 2;
                ComposerImpl composer = (ComposerImpl) composer7;
                if (composer.shouldExecute(changed & 1, z)) {
                    Topic3 topic3 = (Topic3) ListUtils.firstItem(lazyListMeasure.config);
                    // The non-short-circuit | runs both changedInstance checks on every pass, so
                    // the composer sees the same sequence of checks each time. The cached callback
                    // is rebuilt when either the measure or the topic instance differs.
                    boolean invalid = composer.changedInstance(lazyListMeasure) | composer.changedInstance(topic3);
                    Object rememberedValue = composer.rememberedValue();
                    if (invalid || rememberedValue == empty) {
                        // The click callback is a DispatchLambda5 built from 18, the measure and
                        // the topic. It is stored in the slot so that later passes can reuse it.
                        rememberedValue = new DispatchLambda5(18, lazyListMeasure, topic3);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ListItemComponents.ListItemWithStyle(topic3, null, null, false, (Function0) rememberedValue, null, 0.0f, null, composer, 0, 238);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                // Case 8 emits two rows. The first row holds an icon, a spacer and the summary
                // title. The second row holds an optional update-time caption followed by a
                // tooltip. Both rows are laid out with centerArranger and centerBias.
                CommunityAiSummaryUiModel communityAiSummaryUiModel = (CommunityAiSummaryUiModel) target;
                Composer composer8 = (Composer) p1;
                int changed = (Integer) p2;
                boolean z = (changed & 3) != 2;
                ComposerImpl composer = (ComposerImpl) composer8;
                if (composer.shouldExecute(changed & 1, z)) {
                    VerticalAlignment centerBias = WebViewHelper.CENTER_BIAS;
                    HorizontalArrangement centerArranger = ArrangementUtils.centerArranger;
                    // The row policy is computed from the centered arrangement and the vertical
                    // alignment, and the second row computes it again in the same way.
                    TextStyleHolder rowPolicy = RememberCache2.rememberValue(centerArranger, centerBias, composer, 48);
                    int compositeKeyHashCode = SearchBoxComposables.currentCompositionKey(composer);
                    CompositionLocalMap currentCompositionLocalMap = composer.currentLocalScope();
                    Modifier rowModifier = ModifierHelper.composedModifier(composer, baseModifier);
                    ProviderFactory2 providerFactory2 = Keys.applierFactory;
                    // Each row node is set up in a fixed order. startNode comes first. createNode
                    // follows when the composer is inserting, or useNode when an existing node is
                    // reused. updateState then writes the policy, the locals and the modifier. The
                    // second row repeats these exact steps.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(providerFactory2);
                    } else {
                        composer.useNode();
                    }
                    Alignment rootKey = Keys.rootKey;
                    JsonErrorsKt.updateState(composer, rootKey, rowPolicy);
                    Alignment localsKey = Keys.localsKey;
                    JsonErrorsKt.updateState(composer, localsKey, currentCompositionLocalMap);
                    Alignment modifierKey = Keys.modifierKey;
                    // The composition key hash goes through syncNode only when the composer is
                    // inserting or when the remembered value differs from it. An unchanged key
                    // leaves the node alone.
                    if (composer.inserting || !KotlinChecks.areEqual(composer.rememberedValue(), compositeKeyHashCode)) {
                        Hashing.syncNode(compositeKeyHashCode, composer, compositeKeyHashCode, modifierKey);
                    }
                    Alignment densityKey = Keys.densityKey;
                    JsonErrorsKt.updateState(composer, densityKey, rowModifier);
                    // Loads a vector resource by id and draws it through ImageFromPainter, passing
                    // baseModifier and 24.0f through the layout helper.
                    ComposeComponentsKt.ImageFromPainter(PainterResources.loadVectorResource(2131230943, 0, composer), null,
                            androidx.compose.foundation.layout.d.k(baseModifier, 24.0f), null, null, 0.0f, null, composer, 432, 120);
                    SpacerKt.spacerWithPadding(6.0f, composer, 6);
                    String title = StringResources.getStringResource(R.string.ai_summary_title, composer);
                    TextStyle titleStyle = Fonts.titleStyle;
                    // The title colour is read from the theme colours, and the title style is
                    // copied with that colour. The two endGroup(false) calls around the copy
                    // belong to the composer's group bookkeeping, so moving or dropping them
                    // changes the group nesting the composer sees.
                    long textColor = ThemeColorsReader.read(composer, -1242048178, composer, -2105603582).textColor;
                    composer.endGroup(false);
                    TextStyle titleTextStyle = TextStyle.copy(titleStyle, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                    composer.endGroup(false);
                    Text.renderText(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleTextStyle, composer, 0, 0, 65534);
                    // endGroup(true) closes the first row's node group. The second row begins
                    // straight after it.
                    composer.endGroup(true);
                    TextStyleHolder rowPolicy2 = RememberCache2.rememberValue(centerArranger, centerBias, composer, 48);
                    int currentCompositionKey = SearchBoxComposables.currentCompositionKey(composer);
                    CompositionLocalMap currentCompositionLocalMap2 = composer.currentLocalScope();
                    Modifier rowModifier2 = ModifierHelper.composedModifier(composer, baseModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(providerFactory2);
                    } else {
                        composer.useNode();
                    }
                    JsonErrorsKt.updateState(composer, rootKey, rowPolicy2);
                    JsonErrorsKt.updateState(composer, localsKey, currentCompositionLocalMap2);
                    if (composer.inserting || !KotlinChecks.areEqual(composer.rememberedValue(), currentCompositionKey)) {
                        Hashing.syncNode(currentCompositionKey, composer, currentCompositionKey, modifierKey);
                    }
                    JsonErrorsKt.updateState(composer, densityKey, rowModifier2);
                    // The update time is taken from meta.lastGeneratedAt and formatted with
                    // thirdFormatter. When meta is null or the formatter returns null, str keeps
                    // its initial value, and the blank check below decides whether the caption
                    // appears.
                    GeneratedMeta generatedMeta = communityAiSummaryUiModel.meta;
                    String updatedAt;
                    if (generatedMeta != null) {
                        String lastGeneratedAt = generatedMeta.lastGeneratedAt;
                        DateTimeFormatter dateTimeFormatter = DateTimeFormats.thirdFormatter;
                        updatedAt = DateTimeFormats.formatDateTime(lastGeneratedAt, dateTimeFormatter);
                    } else {
                        updatedAt = null;
                    }
                    if (updatedAt != null) {
                        str = updatedAt;
                    }
                    // Both branches open a replace group under their own key and close it again,
                    // so the composer finds a group here whether or not the caption is shown. The
                    // caption is LayoutWeightElement text with weight 1 and fill false, followed
                    // by a 6.0f spacer.
                    if (!StringUtils2.isBlank(str)) {
                        composer.startReplaceGroup(1952937046);
                        String updatedText = StringResources.getFormattedString(R.string.ai_summary_updated_at, new Object[]{str}, composer);
                        TextStyle label = Fonts.captionStyle;
                        long mutedColor = ThemeColorsReader.read(composer, -1242048178, composer, -1998120577).mutedColor;
                        composer.endGroup(false);
                        TextStyle updatedTextStyle = TextStyle.copy(label, mutedColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                        composer.endGroup(false);
                        Text.renderText(updatedText, new LayoutWeightElement(1.0f, false), 0L, 0L, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, updatedTextStyle, composer, 0, 0, 65532);
                        SpacerKt.spacerWithPadding(6.0f, composer, 6);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1953278201);
                        composer.endGroup(false);
                    }
                    // The tooltip is emitted after the optional caption, whether or not the
                    // caption was shown. The endGroup(true) that follows closes the second row's
                    // node.
                    String tooltip = StringResources.getStringResource(R.string.ai_summary_tooltip, composer);
                    TooltipComposables.showTooltip(0, 2, ColorSchemeKt.getTypography(composer).tooltipColor, composer, null, tooltip);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                // Case 9 ignores p2 and draws the captured item list with baseModifier and the
                // flags from toChangedFlags(1).
                ItemList2 itemList = (ItemList2) target;
                Composer composer = (Composer) p1;
                AiSummaryComponents.ItemList(itemList, baseModifier, composer, ChangedFlagsUtil.toChangedFlags(1));
                return unit;
            }
            case 10: {
                // Case 10 shows the network error screen. Its retry action is bound to the shared
                // view model's onRetryClicked through a function reference.
                CommunityFragment communityFragment = (CommunityFragment) target;
                Composer composer10 = (Composer) p1;
                int changed = (Integer) p2;
                boolean z = (changed & 3) != 2;
                ComposerImpl composer = (ComposerImpl) composer10;
                if (composer.shouldExecute(changed & 1, z)) {
                    Modifier modifier = androidx.compose.ui.input.nestedscroll.a.a(baseModifier, SearchUiKt.rememberViewBinding(composer), null);
                    Resource resource = new Resource(R.string.error_screen_network_message);
                    MainTabViewModel3 mainTabViewModel = communityFragment.getSharedViewModel();
                    // The retry reference is cached against the view model instance. If
                    // getSharedViewModel returns a different object, a new reference is built;
                    // otherwise the stored one is reused.
                    boolean invalid = composer.changedInstance(mainTabViewModel);
                    Object rememberedValue = composer.rememberedValue();
                    if (invalid || rememberedValue == empty) {
                        FunctionReferenceBase reference = new FunctionReferenceBase(0, mainTabViewModel, MainTabViewModel3.class, "onRetryClicked", "onRetryClicked()V", 0, 18);
                        composer.updateRememberedValue(reference);
                        rememberedValue = reference;
                    }
                    ErrorStateViews.ErrorStateWithAction(resource, (Function0) (KotlinFunctionModifiers) rememberedValue, modifier, null, 0L, null, false, false, composer, 0, 248);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                // Case 11 passes the captured padding values to ProfileContent through the
                // modifier chain that starts from baseModifier.
                PaddingValues paddingValues = (PaddingValues) target;
                Composer composer11 = (Composer) p1;
                int changed = (Integer) p2;
                boolean z = (changed & 3) != 2;
                ComposerImpl composer = (ComposerImpl) composer11;
                if (composer.shouldExecute(changed & 1, z)) {
                    ProfileRoute.ProfileContent(androidx.compose.foundation.layout.a.l(baseModifier, paddingValues)
                            .then(androidx.compose.foundation.layout.d.c), null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                // Case 12 passes the Float in p1 to the swipeable state as its new offset. p2 is
                // not read.
                SwipeableState swipeableState = (SwipeableState) target;
                float value = (Float) p1;
                swipeableState.setOffset(value);
                return unit;
            }
            case 13: {
                // Case 13 inspects only p2. The three instanceof checks are independent of one
                // another, so an object that matches several types receives each matching step in
                // order: event recording, then snapshot logging, then unbind.
                AdLogger adLogger = (AdLogger) target;
                if (p2 instanceof AdEvent) {
                    AdEvent adEvent = (AdEvent) p2;
                    // The buffer is created on the first event and stored back on the logger, so
                    // later events append to that same buffer. Each event is also added to
                    // eventList, which means it is recorded in two places.
                    EventBuffer buffer = (EventBuffer) adLogger.buffer;
                    if (buffer == null) {
                        buffer = new EventBuffer();
                        adLogger.buffer = buffer;
                    }
                    buffer.append(adEvent);
                    ((NodeList2) adLogger.eventList).add(adEvent);
                }
                if (p2 instanceof StateSnapshot) {
                    adLogger.logSnapshot((StateSnapshot) p2);
                }
                if (p2 instanceof BindingState) {
                    ((BindingState) p2).unbind();
                }
                return unit;
            }
            case 14: {
                // Case 14 draws the pair's first element as text. The second element is not used.
                Pair2 pair2 = (Pair2) target;
                Composer composer14 = (Composer) p1;
                int changed = (Integer) p2;
                boolean z = (changed & 3) != 2;
                ComposerImpl composer = (ComposerImpl) composer14;
                if (composer.shouldExecute(changed & 1, z)) {
                    String text = (String) pair2.first;
                    TextStyle defaultStyle = TextStyle.Default;
                    // The text style is the default style copied with the theme's body colour and
                    // a font size of 14 converted through SizeUtils.toSp.
                    long fontSize = SizeUtils.toSp(14);
                    DurationConverter.renderText(text, null,
                            TextStyle.copy(defaultStyle, ThemeHolder.current(composer).bodyColor, fontSize, null, null, 0L, 0, 0L, null, null, 16777212),
                            null, 0, false, 0, 0, composer, 0, 1018);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                // Case 15 receives the pointer change in p1 and the drag amount in p2. It calls
                // prepare on the change before either offset moves.
                ReorderState reorderState = (ReorderState) target;
                SelectableItem change = (SelectableItem) p1;
                Size4 dragAmount = (Size4) p2;
                change.prepare();
                long packed = dragAmount.packed;
                float dragOffset = ((MutableFloatState) reorderState.dragOffset).getFloatValue();
                // the x part of the packed offset sits in the upper 32 bits
                int xBits = (int) (packed >> 32);
                // Only the x component is used. Both dragOffset and pendingOffset grow by the same
                // x delta: an x of 12.5 on a dragOffset of 30 gives 42.5. The y component in the
                // lower 32 bits is ignored.
                float newDragOffset = Float.intBitsToFloat(xBits) + dragOffset;
                ((MutableFloatState) reorderState.dragOffset).setFloatValue(newDragOffset);
                StretchState stretchState = reorderState.pendingOffset;
                float pendingOffset = ((MutableFloatState) stretchState).getFloatValue();
                float newPendingOffset = Float.intBitsToFloat(xBits) + pendingOffset;
                ((MutableFloatState) stretchState).setFloatValue(newPendingOffset);
                return unit;
            }
            case 16: {
                // Case 16 shows an ad overlay driven by four of the controller's flows, which are
                // turned into State values below. Any change in them recomposes this branch.
                AdsController adsController = (AdsController) target;
                Composer composer16 = (Composer) p1;
                int changed = (Integer) p2;
                boolean z = (changed & 3) != 2;
                ComposerImpl composer = (ComposerImpl) composer16;
                if (composer.shouldExecute(changed & 1, z)) {
                    State state = SettingsUiUtils.rememberLifecycleState(adsController.bannerState, composer, 0, 7);
                    State state2 = SettingsUiUtils.rememberLifecycleState(adsController.nativeState, composer, 0, 7);
                    State state3 = SettingsUiUtils.rememberLifecycleState(adsController.isShowing, composer, 0, 7);
                    State state4 = SettingsUiUtils.rememberLifecycleState(adsController.interstitialState, composer, 0, 7);
                    // Nothing is emitted, and no effect is registered, unless the isShowing state
                    // holds true.
                    if ((Boolean) state3.getValue()) {
                        NativeAd nativeAd = (NativeAd) state2.getValue();
                        OverlayPresenter overlayPresenter = (OverlayPresenter) state.getValue();
                        String adKey;
                        // adKey names the ad that is showing. It is the fixed string "inhouse"
                        // when a native ad exists; otherwise it is the owner string from the
                        // presenter's lifecycle owner. When neither is present, the branch returns
                        // before any effect or remembered value is created.
                        if (nativeAd != null) {
                            adKey = "inhouse";
                        } else {
                            if (overlayPresenter == null) {
                                return unit;
                            }
                            adKey = overlayPresenter.getLifecycleOwner().owner;
                        }
                        // Every remembered callback below is keyed on adsController and adKey.
                        // Switching to another ad therefore rebuilds each callback bound to the
                        // new key, and the | operator keeps every changed check running in the
                        // same order.
                        boolean invalid = composer.changedInstance(adsController) | composer.changed(adKey);
                        Object rememberedValue = composer.rememberedValue();
                        if (invalid || rememberedValue == empty) {
                            rememberedValue = new AdsControllerLambda(adsController, adKey, 1);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // Three effects are registered in order. sideEffect runs an
                        // AdsControllerLambda built with 1. launchedEffect, keyed by adKey, runs a
                        // SuspendBranchLambda. observeEffect pairs a ViewModelCoroutine with the
                        // lifecycle holder taken from LocalLifecycleOwner.
                        EffectHelper.sideEffect((Function0) rememberedValue, composer);
                        boolean invalid2 = composer.changedInstance(adsController) | composer.changed(adKey);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (invalid2 || rememberedValue2 == empty) {
                            rememberedValue2 = new SuspendBranchLambda(adsController, adKey, null, 14);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        EffectHelper.launchedEffect(composer, (BinaryInvoker) rememberedValue2, adKey);
                        LifecycleHolder2 lifecycleHolder2 = (LifecycleHolder2) composer.consume(LocalLifecycleOwnerProvider.LocalLifecycleOwner);
                        boolean invalid3 = composer.changedInstance(lifecycleHolder2) | composer.changedInstance(adsController) | composer.changed(adKey);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (invalid3 || rememberedValue3 == empty) {
                            ViewModelCoroutine coroutine = new ViewModelCoroutine(lifecycleHolder2, adsController, adKey, null, 0);
                            composer.updateRememberedValue(coroutine);
                            rememberedValue3 = coroutine;
                        }
                        EffectHelper.observeEffect(adKey, lifecycleHolder2, (BinaryInvoker) rememberedValue3, composer);
                        // The native and presenter paths use separate replace groups with
                        // different keys. The native path hands NativeAdContent three
                        // AdsControllerLambda callbacks and an EditorIntentFunction built with 21.
                        // The presenter path hands PresenterAdContent four lambdas and an
                        // openLanding reference.
                        if (nativeAd != null) {
                            composer.startReplaceGroup(677244388);
                            // The interstitial state's string value is passed to whichever ad
                            // composable is drawn.
                            String interstitial = (String) state4.getValue();
                            boolean invalid4 = composer.changedInstance(adsController) | composer.changed(adKey);
                            Object rememberedValue4 = composer.rememberedValue();
                            if (invalid4 || rememberedValue4 == empty) {
                                rememberedValue4 = new AdsControllerLambda(adsController, adKey, 2);
                                composer.updateRememberedValue(rememberedValue4);
                            }
                            Function0 firstCallback = (Function0) rememberedValue4;
                            boolean invalid5 = composer.changedInstance(adsController) | composer.changed(adKey);
                            Object rememberedValue5 = composer.rememberedValue();
                            if (invalid5 || rememberedValue5 == empty) {
                                rememberedValue5 = new AdsControllerLambda(adsController, adKey, 3);
                                composer.updateRememberedValue(rememberedValue5);
                            }
                            Function0 secondCallback = (Function0) rememberedValue5;
                            boolean invalid6 = composer.changedInstance(adsController) | composer.changed(adKey);
                            Object rememberedValue6 = composer.rememberedValue();
                            if (invalid6 || rememberedValue6 == empty) {
                                rememberedValue6 = new AdsControllerLambda(adsController, adKey, 4);
                                composer.updateRememberedValue(rememberedValue6);
                            }
                            Function0 thirdCallback = (Function0) rememberedValue6;
                            boolean invalid7 = composer.changedInstance(adsController) | composer.changed(adKey);
                            Object rememberedValue7 = composer.rememberedValue();
                            if (invalid7 || rememberedValue7 == empty) {
                                rememberedValue7 = new EditorIntentFunction(21, adsController, adKey);
                                composer.updateRememberedValue(rememberedValue7);
                            }
                            ExitAdComposablesKt.NativeAdContent(nativeAd, interstitial, firstCallback, secondCallback, thirdCallback, (Function1) rememberedValue7, composer, 0);
                            composer.endGroup(false);
                        } else if (overlayPresenter != null) {
                            composer.startReplaceGroup(678049365);
                            String interstitial = (String) state4.getValue();
                            boolean invalid4 = composer.changedInstance(adsController) | composer.changed(adKey);
                            Object rememberedValue4 = composer.rememberedValue();
                            if (invalid4 || rememberedValue4 == empty) {
                                rememberedValue4 = new AdsControllerLambda(adsController, adKey, 5);
                                composer.updateRememberedValue(rememberedValue4);
                            }
                            Function0 firstCallback = (Function0) rememberedValue4;
                            boolean invalid5 = composer.changedInstance(adsController) | composer.changed(adKey);
                            Object rememberedValue5 = composer.rememberedValue();
                            if (invalid5 || rememberedValue5 == empty) {
                                rememberedValue5 = new AdsControllerLambda(adsController, adKey, 6);
                                composer.updateRememberedValue(rememberedValue5);
                            }
                            Function0 secondCallback = (Function0) rememberedValue5;
                            boolean invalid6 = composer.changedInstance(adsController) | composer.changed(adKey);
                            Object rememberedValue6 = composer.rememberedValue();
                            if (invalid6 || rememberedValue6 == empty) {
                                rememberedValue6 = new AdsControllerLambda(adsController, adKey, 7);
                                composer.updateRememberedValue(rememberedValue6);
                            }
                            Function0 thirdCallback = (Function0) rememberedValue6;
                            boolean invalid7 = composer.changedInstance(adsController) | composer.changed(adKey);
                            Object rememberedValue7 = composer.rememberedValue();
                            if (invalid7 || rememberedValue7 == empty) {
                                rememberedValue7 = new AdsControllerLambda(adsController, adKey, 0);
                                composer.updateRememberedValue(rememberedValue7);
                            }
                            Function0 fourthCallback = (Function0) rememberedValue7;
                            boolean invalid8 = composer.changedInstance(adsController);
                            Object rememberedValue8 = composer.rememberedValue();
                            if (invalid8 || rememberedValue8 == empty) {
                                // openLanding is bound as a one-argument function reference taking
                                // a String. It is cached against adsController alone, so a change
                                // of adKey does not rebuild it.
                                StringFunctionReference reference = new StringFunctionReference(1, adsController, AdsController.class, "openLanding",
                                        "openLanding(Ljava/lang/String;)V", 0, 9);
                                composer.updateRememberedValue(reference);
                                rememberedValue8 = reference;
                            }
                            ExitAdComposablesKt.PresenterAdContent(overlayPresenter, interstitial, firstCallback, secondCallback, thirdCallback, fourthCallback,
                                    (Function1) (KotlinFunctionModifiers) rememberedValue8, composer, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(678781647);
                            composer.endGroup(false);
                        }
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                // Case 17 works like case 1, except that the tap y is offset by previewViewAlt's
                // top instead of previewView's.
                FlowerSearchFragment flowerSearchFragment = (FlowerSearchFragment) target;
                float x = (Float) p1;
                float y = (Float) p2;
                SpecialSearchBinding specialSearchBinding = flowerSearchFragment.binding;
                if (specialSearchBinding == null) {
                    KotlinChecks.throwUninitialized("binding");
                    throw null;
                }
                ((TapFocusView) specialSearchBinding.tapFocusView)
                        .animateFocus(x, ((PreviewView) specialSearchBinding.previewViewAlt).getY() + y);
                return unit;
            }
            case 18: {
                // Case 18 stores p2 as the flag's value and ignores p1.
                BooleanFlag booleanFlag = (BooleanFlag) target;
                booleanFlag.value = (Boolean) p2;
                return unit;
            }
            case 19: {
                // Case 19 binds one history row: p1 is the row binding and p2 the row data. A
                // click on the root view goes to a ClickAction2 built with 4, the adapter and the
                // data.
                BrowserMenuAdapter adapter = (BrowserMenuAdapter) target;
                HistoryItemBinding binding = (HistoryItemBinding) p1;
                SelectableContent data = (SelectableContent) p2;
                View view = binding.rootView;
                boolean isSelectable = data.selectable;
                FaviconView faviconView = binding.faviconView;
                String site = data.site;
                // The favicon and the visible site text receive the raw site value. The null
                // replacement happens only afterwards, so it affects the content description
                // alone.
                faviconView.setSite(site);
                binding.titleView.setText(data.title);
                TextView siteView = binding.siteView;
                siteView.setText(site);
                if (site == null) {
                    site = "";
                }
                // The link description is built by concatThree from a leading ", ", the
                // desc_item_link string and a fixed suffix. It is appended to the site's content
                // description only when the row is not selectable; in selectable rows str is
                // appended instead.
                String linkDescription = StringConcat.concatThree(", ",
                        view.getContext().getString(R.string.desc_item_link), ", 버튼");
                if (!isSelectable) {
                    cdDesc = linkDescription;
                }
                siteView.setContentDescription(site.concat(cdDesc != null ? cdDesc : str));
                CheckBox checkBox = binding.checkBox;
                // The checkbox is VISIBLE (0) in selectable rows and GONE (8) otherwise. It
                // reflects data.checked and is made non-focusable in both focus modes, so focus
                // stays on the row.
                checkBox.setVisibility(isSelectable ? 0 : 8);
                checkBox.setChecked(data.checked);
                checkBox.setFocusable(false);
                checkBox.setFocusableInTouchMode(false);
                // The badge is GONE (8) unless isNew is true, in which case it gets zero, the
                // VISIBLE value.
                binding.newBadge.setVisibility(!data.isNew ? 8 : zero);
                view.setOnClickListener(new ClickAction2(4, adapter, data));
                return unit;
            }
            case 20: {
                // Case 20 toggles the selection of one history entry. p1 is the id of the item to
                // change, and p2 is the key looked up in selectionMap.
                HistoryViewModel viewModel = (HistoryViewModel) target;
                long historyId = (Long) p1;
                Long key = (Long) p2;
                MutableStateFlow update = viewModel.uiStateFlow;
                Object current;
                HistoryUiState uiState;
                LinkedHashMap mutableMap;
                ArrayList arrayList;
                // This is a compare-and-set loop. Each attempt rebuilds the map and the item list
                // from the value it has just read, and it retries only if another writer replaced
                // that value before compareAndSet ran. No update is lost, and the work may run
                // more than once.
                do {
                    Object value = update.getValue();
                    current = value;
                    uiState = (HistoryUiState) value;
                    mutableMap = MapsKt.toMutableMap(uiState.selectionMap);
                    // selected is the inverse of the key's current entry, with a missing key
                    // counted as false. A key absent from the map becomes true, and a key mapped
                    // to true becomes false.
                    boolean selected = !(Boolean) mutableMap.getOrDefault(key, Boolean.FALSE);
                    Iterable histories = (Iterable) uiState.histories;
                    int size = CollectionUtils.collectionSizeOrDefault(histories, 10);
                    arrayList = new ArrayList<>(size);
                    // Every item is copied into a new list sized from the histories, with 10 as
                    // the fallback capacity. Only items whose id equals historyId are replaced
                    // with a version carrying the new selected flag.
                    for (HistoryListItem item : (Iterable<HistoryListItem>) histories) {
                        Object updated;
                        if (item instanceof ExpandableItem) {
                            ExpandableItem expandableItem = (ExpandableItem) item;
                            updated = expandableItem;
                            if (expandableItem.id == historyId) {
                                // Expandable items also write their own key into the map with the
                                // new flag. The map can therefore gain an entry under that key as
                                // well as under p2.
                                mutableMap.put(expandableItem.key, selected);
                                long id = expandableItem.id;
                                String title = expandableItem.title;
                                String subtitle = expandableItem.subtitle;
                                long itemKey = expandableItem.key;
                                BinaryInvoker callback = expandableItem.callback;
                                updated = new ExpandableItem(id, title, subtitle, itemKey, selected, callback);
                            }
                        } else {
                            if (!(item instanceof SelectableContent)) {
                                // An item that is neither expandable nor selectable logs an error
                                // and returns null before compareAndSet, which leaves the flow's
                                // value unchanged.
                                ErrorLogger.logError();
                                return null;
                            }
                            SelectableContent selectableContent = (SelectableContent) item;
                            updated = selectableContent;
                            if (selectableContent.id == historyId) {
                                updated = SelectableContent.copy(selectableContent, selected, false, false, 3839);
                            }
                        }
                        arrayList.add(updated);
                    }
                } while (!update.compareAndSet(current, HistoryUiState.copy(uiState, false, arrayList, mutableMap, 3)));
                return unit;
            }
            case 21: {
                // Case 21 shows the empty-history view. It reads the fragment's list state and
                // chooses its strings from the isRestricted flag.
                HistoryFragment historyFragment = (HistoryFragment) target;
                Composer composer21 = (Composer) p1;
                int changed = (Integer) p2;
                boolean z = (changed & 3) != 2;
                ComposerImpl composer = (ComposerImpl) composer21;
                if (composer.shouldExecute(changed & 1, z)) {
                    State listState = SettingsUiUtils.rememberLifecycleState(historyFragment.getViewModel().listStateFlow, composer, 0, 7);
                    // When isRestricted is true, the title and the summary both switch to their
                    // save-off resources. Otherwise the title is history_list_empty and the
                    // summary is plain text.
                    ErrorStateViews.EmptyStateView(((HistoryListUiState) listState.getValue()).isRestricted ? new Resource(R.string.history_list_empty_save_off)
                            : new Resource(R.string.history_list_empty), null,
                            ((HistoryListUiState) listState.getValue()).isRestricted ? new Resource(R.string.history_list_empty_summary_save_off)
                            : new PlainText(""), null, false, false, composer, 0, 58);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                // Case 22 ignores p2 and draws the badge label with the flags from
                // toChangedFlags(1).
                BadgeUiModel2 badgeUiModel2 = (BadgeUiModel2) target;
                Composer composer = (Composer) p1;
                StringResources.drawLabel(badgeUiModel2, composer, ChangedFlagsUtil.toChangedFlags(1));
                return unit;
            }
            case 23: {
                // Case 23 sets the layer's alpha to the animator's alpha multiplied by progress
                // minus one, with that factor capped at zero. A progress of 1.5 gives 0.5, which
                // is capped to 0, so the alpha becomes 0.
                FadeAnimator fadeAnimator = (FadeAnimator) target;
                GraphicsLayerState graphicsLayerState = (GraphicsLayerState) p1;
                float progress = (Float) p2;
                float f = progress - 1.0f;
                float clamped = f > 0.0f ? 0.0f : f;
                graphicsLayerState.setAlpha(fadeAnimator.getAlpha() * clamped);
                return unit;
            }
            case 24: {
                // Case 24 ignores p2 and calls showAlpha for the holder with flags from
                // toChangedFlags(9).
                AlphaHolder alphaHolder = (AlphaHolder) target;
                Composer composer = (Composer) p1;
                AlphaComposables.showAlpha(alphaHolder, composer, ChangedFlagsUtil.toChangedFlags(9));
                return unit;
            }
            case 25: {
                // Case 25 mirrors case 24 for colours: it calls showColor with the same flags.
                ColorHolder colorHolder = (ColorHolder) target;
                Composer composer = (Composer) p1;
                AlphaComposables.showColor(colorHolder, composer, ChangedFlagsUtil.toChangedFlags(9));
                return unit;
            }
            case 26: {
                // Case 26 forwards both strings to the listener's onKeyValueChanged, p1 as prev
                // and p2 as curr.
                EditorEventListener listener = (EditorEventListener) target;
                String prev = (String) p1;
                String curr = (String) p2;
                listener.onKeyValueChanged(prev, curr);
                return unit;
            }
            case 27: {
                // Case 27 works like case 7 but emits one list item for each topic in
                // config.items. Each iteration reads its own remembered slot and caches an
                // ActionLambda built with 7, the measure and that topic.
                LazyListMeasure lazyListMeasure2 = (LazyListMeasure) target;
                Composer composer27 = (Composer) p1;
                int changed = (Integer) p2;
                boolean z = (changed & 3) != 2;
                ComposerImpl composer = (ComposerImpl) composer27;
                if (composer.shouldExecute(changed & 1, z)) {
                    for (Topic3 topic3 : (List<Topic3>) lazyListMeasure2.config.items) {
                        boolean invalid = composer.changedInstance(lazyListMeasure2) | composer.changedInstance(topic3);
                        Object rememberedValue = composer.rememberedValue();
                        if (invalid || rememberedValue == empty) {
                            rememberedValue = new ActionLambda(7, lazyListMeasure2, topic3);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ListItemComponents.ListItemWithStyle(topic3, null, null, false, (Function0) rememberedValue, null, 0.0f, null, composer, 0, 238);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                // Case 28 draws the popular-topics header: the title in the theme colour, then an
                // optional caption and tooltip.
                PopularTopicsUiModel popularTopicsUiModel = (PopularTopicsUiModel) target;
                Composer composer28 = (Composer) p1;
                int changed = (Integer) p2;
                boolean z = (changed & 3) != 2;
                ComposerImpl composer = (ComposerImpl) composer28;
                if (composer.shouldExecute(changed & 1, z)) {
                    String title = popularTopicsUiModel.title;
                    String standardTime = popularTopicsUiModel.standardTime;
                    TextStyle titleStyle = Fonts.titleStyle;
                    long color = ThemeColorsReader.read(composer, -1242048178, composer, -291791097).color;
                    composer.endGroup(false);
                    TextStyle titleTextStyle = TextStyle.copy(titleStyle, color, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                    composer.endGroup(false);
                    Text.renderText(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleTextStyle, composer, 0, 0, 65534);
                    // The caption, the spacers around it and the tooltip appear only when
                    // standardTime is not blank. standardTime is formatted with defaultFormatter
                    // and placed into the format_as_of string in the accent colour.
                    if (!StringUtils2.isBlank(standardTime)) {
                        composer.startReplaceGroup(-832596426);
                        SpacerKt.spacerWithPadding(6.0f, composer, 6);
                        Object[] objArr = new Object[1];
                        DateTimeFormatter dateTimeFormatter = DateTimeFormats.defaultFormatter;
                        objArr[0] = DateTimeFormats.formatDateTime(standardTime, dateTimeFormatter);
                        String formattedString = StringResources.getFormattedString(R.string.format_as_of, objArr, composer);
                        TextStyle label = Fonts.captionStyle;
                        long accentColor = ThemeColorsAccess.read(composer, -1242048178, composer, 1161168674, composer).accentColor;
                        composer.endGroup(false);
                        TextStyle labelTextStyle = TextStyle.copy(label, accentColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                        composer.endGroup(false);
                        Text.renderText(formattedString, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelTextStyle, composer, 0, 0,
                                65534);
                        SpacerKt.spacerWithPadding(6.0f, composer, 6);
                        String tooltip = StringResources.getStringResource(R.string.trend_topic_tooltip, composer);
                        TooltipComposables.showTooltip(48, 4, 0L, composer, androidx.compose.foundation.layout.d.k(baseModifier, 16.0f), tooltip);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-831947751);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // The default case covers every switchId outside 0 to 28. It treats the captured
                // object as a State holding a Boolean and draws a sound icon from it.
                State mutedState = (State) target;
                Composer composerDefault = (Composer) p1;
                int changed = (Integer) p2;
                boolean z = (changed & 3) != 2;
                ComposerImpl composer = (ComposerImpl) composerDefault;
                if (composer.shouldExecute(changed & 1, z)) {
                    // A true value selects the sound-off icon together with the video_cd_unmute
                    // description. A false value selects the sound-on icon with video_cd_mute. The
                    // icon is tinted with SchemeColors.iconColor.
                    PainterResource painterResource = PainterResources.loadVectorResource(((Boolean) mutedState.getValue()).booleanValue() ? R.drawable.ic_community_sound_off
                            : R.drawable.ic_community_sound_on, 0, composer);
                    String description = StringResources.getStringResource(((Boolean) mutedState.getValue()).booleanValue() ? R.string.video_cd_unmute
                            : R.string.video_cd_mute, composer);
                    long iconColor = SchemeColors.iconColor;
                    IconComposables.showIcon(painterResource, description, androidx.compose.foundation.layout.d.c, iconColor, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Stores obj as the captured object and the third argument as the branch id that invoke
     * switches on.
     */
    public ComposeLambda7(Object obj, int i, int switchId) {
        this.switchId = switchId;
        this.captured = obj;
    }
}
