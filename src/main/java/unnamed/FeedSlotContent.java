/*
 * Two-argument callback whose behavior is fixed by the constructor that built it. The first form
 * renders a slot. It keeps a shared state holder, a video-ad callback and two item keys across
 * passes, and binds the video ad. It then emits one layout node holding either the items directly
 * or a scrollable column that may lift a leading top-placed trend item out of the list. The second
 * form passes every stored field to ScopeListener.renderSlot. Each remembered value is read and
 * written in a fixed order on every pass, and is rebuilt only when its inputs change.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;

public final class FeedSlotContent implements BinaryInvoker {
    /**
     * Picks the branch taken in invoke: 0 (first constructor) renders the slot, 1 (second
     * constructor) forwards to ScopeListener.renderSlot.
     */
    public final int state;
    public final ScrollMode slotKey;
    public final HomeFeedUiState slotModel;
    public final HomeHeaderState theme;
    public final BrowserViewListener videoAdListener;
    public final ShareActionHandler adConfig;
    public final HomeFragment layoutSpec;
    public final boolean isCompact;
    public final boolean showMore;
    public final Modifier2 modifier;
    public final ActionParams clickHandler;

    /**
     * Builds the rendering form with state 0; parameters come in a different order from the
     * fields, so match them by type, not position.
     */
    public FeedSlotContent(HomeFeedUiState homeFeedUiState, BrowserViewListener browserViewListener, Modifier2 modifier12, ScrollMode scrollMode, boolean z, HomeHeaderState homeHeaderState, ShareActionHandler shareActionHandler, HomeFragment homeFragment, ActionParams actionParams, boolean z2) {
        this.state = 0;
        this.slotModel = homeFeedUiState;
        this.videoAdListener = browserViewListener;
        this.modifier = modifier12;
        this.slotKey = scrollMode;
        this.isCompact = z;
        this.theme = homeHeaderState;
        this.adConfig = shareActionHandler;
        this.layoutSpec = homeFragment;
        this.clickHandler = actionParams;
        this.showMore = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        IntrinsicMeasurePolicy intrinsicMeasurePolicy;
        boolean z;
        int i;
        int i3 = this.state;
        KotlinUnit kotlinUnit2 = KotlinUnit.INSTANCE;
        switch (i3) {
            case 0:
                Composer composer = (Composer) obj;
                // z is false only when the low two bits are exactly 2: for example 2 or 6 give
                // false, while 1 or 3 give true. Bit 0 goes to shouldExecute along with it.
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute declines, the group is skipped and nothing below runs, so
                // every remembered value keeps its earlier content.
                if (!composerImpl.shouldExecute(intValue & 1, z)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Created on the first pass and found stored on later ones, so every reader
                    // below shares one state holder.
                    Object rememberedValue0 = composerImpl.rememberedValue();
                    if (rememberedValue0 == ComposerCompanion.shared) {
                        rememberedValue0 = androidx.compose.runtime.d.i(null);
                        composerImpl.updateRememberedValue(rememberedValue0);
                    }
                    MutableState i4 = (MutableState) rememberedValue0;
                    List list2 = this.slotModel.items;
                    BrowserViewListener browserViewListener = this.videoAdListener;
                    // The method-reference wrapper is rebuilt only when the listener changes or
                    // nothing is stored yet, so bindVideoAd sees a stable callback across passes.
                    boolean changed = composerImpl.changed(browserViewListener);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == ComposerCompanion.shared) {
                        EditorIntentFunction editorIntentFunction = new EditorIntentFunction(1, browserViewListener, BrowserViewListener.class, "onVideoAdEvent", "onVideoAdEvent(Lnet/daum/android/daum/ui/main/home/feed/VideoAdEvent;)V", 0, 14);
                        composerImpl.updateRememberedValue(editorIntentFunction);
                        rememberedValue = editorIntentFunction;
                    }
                    // Built once from i4 and never rebuilt; the same i4 later supplies the value
                    // passed to showFeedItems or SlotContentLambda.
                    Object rememberedValue1 = composerImpl.rememberedValue();
                    if (rememberedValue1 == ComposerCompanion.shared) {
                        rememberedValue1 = new StateSetterLambda(i4, 16);
                        composerImpl.updateRememberedValue(rememberedValue1);
                    }
                    // Video-ad binding runs on every executing pass, before the layout node,
                    // whether or not the layout is compact.
                    ScopeListener.bindVideoAd(this.slotModel.videoAdData, (Function1) ((KotlinFunctionModifiers) rememberedValue), (Function1) rememberedValue1, composerImpl, 384);
                    // Recomputed only when list2 changes. Every element visited is cast to Token,
                    // so a list holding anything else throws ClassCastException. An empty list or
                    // no matching item leaves a null key.
                    boolean changed2 = composerImpl.changed(list2);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (changed2 || rememberedValue2 == ComposerCompanion.shared) {
                        // key of the last item that matches
                        ListIterator listIterator = list2.listIterator(list2.size());
                        Object previous;
                        do {
                            if (!listIterator.hasPrevious()) {
                                previous = null;
                                break;
                            }
                            previous = listIterator.previous();
                        } while (!((Token) previous).matches());
                        KeyedEntry keyedEntry = (Token) previous;
                        if (keyedEntry != null) {
                            rememberedValue2 = keyedEntry.getKey();
                        } else {
                            rememberedValue2 = null;
                        }
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    HomeFeedSlotKeyUiModel homeFeedSlotKeyUiModel = (HomeFeedSlotKeyUiModel) rememberedValue2;
                    boolean changed3 = composerImpl.changed(list2);
                    Object rememberedValue3 = composerImpl.rememberedValue();
                    // Recomputed only when list2 changes; the forward scan stops at the first
                    // AnchorToken, and a list without one yields a null key.
                    if (changed3 || rememberedValue3 == ComposerCompanion.shared) {
                        // key of the first anchor item
                        Iterator it = ((Iterable) list2).iterator();
                        Object next;
                        do {
                            if (!it.hasNext()) {
                                next = null;
                                break;
                            }
                            next = it.next();
                        } while (!((Token) next instanceof AnchorToken));
                        KeyedEntry keyedEntry2 = (Token) next;
                        if (keyedEntry2 != null) {
                            rememberedValue3 = keyedEntry2.getKey();
                        } else {
                            rememberedValue3 = null;
                        }
                        composerImpl.updateRememberedValue(rememberedValue3);
                    }
                    HomeFeedSlotKeyUiModel homeFeedSlotKeyUiModel2 = (HomeFeedSlotKeyUiModel) rememberedValue3;
                    ScrollMode scrollMode2 = this.slotKey;
                    // bool is true only for a ModeProvider slot key; it keys the pointer input
                    // below, and its negation z4 is handed to the scrollable column.
                    if (scrollMode2 instanceof ModeProvider) {
                        z = true;
                    } else {
                        z = false;
                    }
                    Boolean bool = z;
                    // changedInstance compares by reference, so a new but equal ScrollMode object
                    // still rebuilds the dispatcher.
                    boolean changedInstance = composerImpl.changedInstance(scrollMode2);
                    Object rememberedValue4 = composerImpl.rememberedValue();
                    if (changedInstance || rememberedValue4 == ComposerCompanion.shared) {
                        rememberedValue4 = new PointerInputDispatcher(scrollMode2, 4);
                        composerImpl.updateRememberedValue(rememberedValue4);
                    }
                    // Pointer input keyed on bool is applied to the caller's modifier first and
                    // withEditorBorder wraps the result, which is then materialized for the node.
                    Modifier2 withEditorBorder = EditorUtilsKt.withEditorBorder(PointerInputModifiers.pointerInput(this.modifier, bool, (PointerInputEventHandler) rememberedValue4));
                    intrinsicMeasurePolicy = ComposeHelpers6.lookupToken(WebViewHelper.TOP_START, false);
                    int compositionKey = SearchBoxComposables.currentCompositionKey(composerImpl);
                    ScopeHolder3 currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
                    Modifier2 materialize = ModifierHelper.materialize(composerImpl, withEditorBorder);
                    SharedConfigHolder.SHARED_INSTANCE.getClass();
                    ProviderFactory2 providerFactory2 = Keys.constructorFactory;
                    // startNode must come first; a node is created while inserting, otherwise the
                    // existing one is reused. The matching close is endGroup(true) after both
                    // branches.
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(providerFactory2);
                    } else {
                        composerImpl.useNode();
                    }
                    // Measure policy, local map, composite key and modifier are pushed into the
                    // node in this order on each executing pass.
                    JsonErrorsKt.updateState(composerImpl, Keys.setMeasurePolicy, intrinsicMeasurePolicy);
                    JsonErrorsKt.updateState(composerImpl, Keys.setLocalMap, currentCompositionLocalMap);
                    NodeKeySetter nodeKey = Keys.nodeKey;
                    // The composite key is written only while inserting or when the stored value
                    // differs from compositionKey.
                    if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compositionKey))) {
                        AbstractProtoStructMappers.updateCompositeKey(compositionKey, composerImpl, compositionKey, nodeKey);
                    }
                    JsonErrorsKt.updateState(composerImpl, Keys.setModifier, materialize);
                    boolean z3 = this.isCompact;
                    HomeHeaderState homeHeaderState = this.theme;
                    ShareActionHandler shareActionHandler = this.adConfig;
                    HomeFragment homeFragment = this.layoutSpec;
                    ActionParams actionParams = this.clickHandler;
                    // Each layout runs inside its own startGroup/endGroup pair with a distinct
                    // key; the compact one hands the whole model straight to showFeedItems.
                    if (z3) {
                        composerImpl.startGroup(-375863012);
                        ScopeListener.showFeedItems(scrollMode2, this.slotModel, homeHeaderState, browserViewListener, shareActionHandler, homeFragment, actionParams, (ControllerFragment) i4.getValue(), composerImpl, 0);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startGroup(-374807555);
                        // obj2 is reused as scratch space; its integer was already read into
                        // intValue. Only a first item that is a RealtimeTrendItems with TOP
                        // placement is lifted out. Example: [trend(TOP), a, b] gives
                        // realtimeTrendItems = trend, list3 = [a, b], i = 1, while [a, b] or
                        // [trend(other), a] gives null, the original list and i = 0.
                        Object firstOrNull = ListUtils.firstOrNull(list2);
                        if (firstOrNull instanceof RealtimeTrendItems) {
                            obj2 = firstOrNull;
                        } else {
                            obj2 = null;
                        }
                        if (obj2 == null || ((RealtimeTrendItems) obj2).placement != TrendPlacement.TOP) {
                            obj2 = null;
                        }
                        RealtimeTrendItems realtimeTrendItems = (RealtimeTrendItems) obj2;
                        boolean changed4 = composerImpl.changed(list2);
                        Object rememberedValue5 = composerImpl.rememberedValue();
                        // list3 is remembered per list2, so the drop is redone only when the items
                        // change. realtimeTrendItems is recomputed on each pass from the same
                        // list, so the two stay consistent.
                        if (changed4 || rememberedValue5 == ComposerCompanion.shared) {
                            if (realtimeTrendItems != null) {
                                rememberedValue5 = ListUtils.drop((Iterable) list2, 1);
                            } else {
                                rememberedValue5 = list2;
                            }
                            composerImpl.updateRememberedValue(rememberedValue5);
                        }
                        List list3 = (List) rememberedValue5;
                        if (realtimeTrendItems != null) {
                            i = 1;
                        } else {
                            i = 0;
                        }
                        Modifier2 modifierA = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c, Color2.background, ScopeListener.defaultContentLambda);
                        Modifier3 modifier3 = homeHeaderState.scrollSource;
                        boolean z4 = !(bool);
                        Bias1DHalf bias1DHalf = WebViewHelper.CENTER_HALF_BIAS;
                        // Plain | instead of || makes every change check run on each pass, and any
                        // single change rebuilds SlotContentLambda. i4 needs no check because it
                        // is the same remembered object on every pass.
                        boolean changedExact = ((((composerImpl.changed(realtimeTrendItems) | composerImpl.changed(homeHeaderState)) | composerImpl.changed(browserViewListener)) | composerImpl.changed(this.slotModel)) | composerImpl.changed(this.showMore)) | composerImpl.changedInstance(list3) | composerImpl.changed(i) | composerImpl.changedInstance(homeFeedSlotKeyUiModel2) | composerImpl.changed(actionParams) | composerImpl.changed(homeFragment) | composerImpl.changed(shareActionHandler) | composerImpl.changedInstance(homeFeedSlotKeyUiModel) | composerImpl.changedInstance(scrollMode2);
                        Object rememberedValue6 = composerImpl.rememberedValue();
                        if (changedExact || rememberedValue6 == ComposerCompanion.shared) {
                            SlotContentLambda slotContentLambda = new SlotContentLambda(realtimeTrendItems, list3, this.slotModel, this.theme, browserViewListener, this.showMore, i4, i, homeFeedSlotKeyUiModel2, actionParams, homeFragment, shareActionHandler, homeFeedSlotKeyUiModel, scrollMode2);
                            composerImpl.updateRememberedValue(slotContentLambda);
                            rememberedValue6 = slotContentLambda;
                        }
                        // The content lambda is the remembered one, so it keeps its identity until
                        // one of the inputs checked above changes.
                        ScrollableLayout.scrollableColumn(modifierA, modifier3, null, null, bias1DHalf, null, z4, null, (Function1) rememberedValue6, composerImpl, 196614, 348);
                        composerImpl.endGroup(false);
                    }
                    // Closes the node opened by startNode; both branches have already closed their
                    // own groups.
                    composerImpl.endGroup(true);
                }
                return kotlinUnit2;
            default:
                // Forwarding form: obj2 is unboxed, but the flags passed on come from
                // updateChangedFlags, and all stored fields go to renderSlot in one call.
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = ChangedFlagsUtil.updateChangedFlags(100663297);
                ScopeListener.renderSlot(this.slotKey, this.slotModel, this.theme, this.videoAdListener, this.adConfig, this.layoutSpec, this.isCompact, this.showMore, this.modifier, this.clickHandler, composer3, changedFlags);
                return kotlinUnit2;
        }
    }

    /**
     * Builds the forwarding form with state 1, whose invoke passes these fields to
     * ScopeListener.renderSlot.
     */
    public FeedSlotContent(ScrollMode homeFeedSlotKeyUiModel, HomeFeedUiState homeFeedUiState, HomeHeaderState homeHeaderState, BrowserViewListener browserViewListener, ShareActionHandler shareActionHandler, HomeFragment homeFragment, boolean z, boolean z2, Modifier2 modifier12, ActionParams actionParams, int i) {
        this.state = 1;
        this.slotKey = homeFeedSlotKeyUiModel;
        this.slotModel = homeFeedUiState;
        this.theme = homeHeaderState;
        this.videoAdListener = browserViewListener;
        this.adConfig = shareActionHandler;
        this.layoutSpec = homeFragment;
        this.isCompact = z;
        this.showMore = z2;
        this.modifier = modifier12;
        this.clickHandler = actionParams;
    }
}
