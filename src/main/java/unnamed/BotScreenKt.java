/*
 * Compose functions for the bot screen, plus three standalone helpers. BotScreen reads
 * BotScreenState from BotScenarioViewModel, binds a remembered ActivityHost to that view model,
 * and feeds BizBoardContent, an error dialog, event consumption and resume/pause hooks.
 * BotMessageList builds the message area from BotMessageListContent, BotScrollButton,
 * BotStateContent and BotLastVisibleObserver, and BotMessageContent renders one item by its
 * runtime type, routing its clicks to ActivityHost. Each composable follows one protocol: open a
 * restart group, build a dirty mask from the changed bits, run or skip the body, then register a
 * listener that replays the call with the same arguments. The helpers build OMID verification
 * resources and trackers, resolve channel capacity and overflow for a flow, and measure a point's
 * distance to a rectangle's corners.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import net.daum.android.daum.features.bot.BotActivity;

public abstract class BotScreenKt {
    /**
     * Built once at class load from ComposeContentLambda2(4) under key -961166552; every reader
     * shares this one instance.
     */
    public static final ComposableLambda2 DEFAULT_SPEC;
    public static final int DEFAULT_FLAGS = 0;

    static {
        ComposeContentLambda2 content = new ComposeContentLambda2(4);
        DEFAULT_SPEC = new ComposableLambda2(-961166552, content, false);
    }

    /**
     * Lays out the biz board as a padded, gradient-backed column with two children. The first
     * takes weight 1.0f with content from ComposeSlotLambda. The second is the banner for
     * bizBoardState.item, whose clicks go to ActivityHost.onClickBizBoard through a remembered
     * reference.
     */
    public static final void BizBoardContent(Modifier2 modifier, ActivityHost activityHost, BotMessageViewModel botMessageViewModel, BizBoardState bizBoardState, Composer composer, int changed) {
        int dirty;
        ComposerImpl composerImpl;
        Modifier2 modifier2;
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        composerImpl2.startRestartGroup(-1920721787);
        // Slot 0 (bits 2 and 4) is forced to 6, so it is never compared and counts as "same"; only
        // activityHost, botMessageViewModel and bizBoardState can make the body run.
        dirty = changed | 6;
        if ((changed & 48) == 0) {
            // Each parameter owns three bits, starting at bit 1 and stepping by three. The lower
            // two encode "same" (2 << 3n) or "changed" (4 << 3n), so activityHost (n = 1) gets 16
            // or 32. A caller that already set either bit skips the comparison.
            dirty |= composerImpl2.changed(activityHost) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl2.changed(botMessageViewModel) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // When the caller sets bit 4096, the third bit of this slot, bizBoardState is compared
            // with changedInstance instead of changed.
            dirty |= ((changed & 4096) == 0 ? composerImpl2.changed(bizBoardState) : composerImpl2.changedInstance(bizBoardState)) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024, the "same" codes of all four slots, and 1171 adds bit 0.
        // Example: changed = 0 with no parameter changed gives 6 | 16 | 128 | 1024 = 1174, and
        // 1174 & 1171 = 1170, so the second argument is false. Any "changed" code or bit 0 makes
        // it true.
        if (!composerImpl2.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            // On the skip path the group's previous slots and nodes are kept as they are, and
            // nothing below is evaluated.
            composerImpl2.skipToGroupEnd();
            composerImpl = composerImpl2;
            modifier2 = modifier;
        } else {
            // Column modifier chain: editor padding first, then a GradientBrush background built
            // from the current theme colors and MiscUtils3.SMALL_SPACING, then the theme style
            // with ScopeListener.defaultShape.
            Modifier2 padded = EditorUtilsKt.withEditorPadding(androidx.compose.foundation.layout.d.c);
            WeakHashMap insetsHolders = InsetsHolderRegistry.holders;
            Modifier2 then = androidx.compose.foundation.a.b(BackgroundModifier.applyBrush(padded, new GradientBrush(ThemeHolder.current(composerImpl2).colors, MiscUtils3.SMALL_SPACING)), ThemeReader.readTheme(composerImpl2).style, ScopeListener.defaultShape);
            RowMeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(ArrangementUtils.spaceBetweenArranger, WebViewHelper.START_HALF_BIAS, composerImpl2, 0);
            int compositeKey = SearchBoxComposables.currentCompositionKey(composerImpl2);
            ScopeHolder3 currentCompositionLocalScope = composerImpl2.currentCompositionLocalScope();
            Modifier2 materialized = ModifierHelper.materialize(composerImpl2, then);
            UiNode.COMPANION.getClass();
            ProviderFactory2 providerFactory2 = Keys.CONSTRUCTOR;
            // Emits the layout node. Keys.CONSTRUCTOR creates a node only while the composer is
            // inserting; on recomposition the existing node is reused. The four state updates that
            // follow belong between startNode and the matching endGroup(true).
            composerImpl2.startNode();
            if (composerImpl2.inserting) {
                composerImpl2.createNode(providerFactory2);
            } else {
                composerImpl2.useNode();
            }
            JsonErrorsKt.updateState(composerImpl2, Keys.SET_MEASURE_POLICY, measurePolicy);
            JsonErrorsKt.updateState(composerImpl2, Keys.SET_LOCAL_MAP, currentCompositionLocalScope);
            CompositeKeySetter setCompositeKeyHash = Keys.SET_COMPOSITE_KEY_HASH;
            // The composite key hash is written only on insertion, or when the remembered value
            // differs from compositeKey, so an unchanged key costs one comparison instead of a
            // node write.
            if (composerImpl2.inserting || !UiComposablesKt.areEqual(composerImpl2.rememberedValue(), compositeKey)) {
                Hashing.updateCompositeKey(compositeKey, composerImpl2, compositeKey, setCompositeKeyHash);
            }
            JsonErrorsKt.updateState(composerImpl2, Keys.SET_MODIFIER, materialized);
            modifier2 = ColorValue.INSTANCE;
            // First child, sized with weight 1.0f so it absorbs the column's spare height while
            // the banner keeps its own size. Its content lambda is remembered under key -266099655
            // and captures bizBoardState, activityHost and botMessageViewModel.
            CeaUtil.showDialog(StringBuilderUtils.weight(1.0f, androidx.compose.foundation.layout.d.c(modifier2, 1.0f), true), null, false, HomeScreenComposables.rememberUpdatedEffect(-266099655, new ComposeSlotLambda(bizBoardState, activityHost, botMessageViewModel, modifier2, 0), composerImpl2), composerImpl2, 3072, 6);
            BizBoardItem bizBoardItem = bizBoardState.item;
            // (dirty & 112) == 32 means the activityHost slot holds the "changed" code. The 48
            // that BotScreen passes leaves 48 here, not 32, so from that caller the reference is
            // built only once.
            boolean activityHostChanged = (dirty & 112) == 32;
            Object rememberedValue = composerImpl2.rememberedValue();
            // The click reference is rebuilt when activityHost changes or when the slot still
            // holds the Settings20.shared empty marker, so it never points at a replaced host.
            if (activityHostChanged || rememberedValue == Settings20.shared) {
                ActionDispatcher3 actionDispatcher3 = new ActionDispatcher3(1, activityHost, ActivityHost.class, "onClickBizBoard", "onClickBizBoard(Ljava/lang/String;)V", 0, 8);
                composerImpl2.updateRememberedValue(actionDispatcher3);
                rememberedValue = actionDispatcher3;
            }
            // bizBoardState.item is read fresh on every run; the remembered reference is cast to
            // Function1 and passed as the banner's click handler.
            SearchSuggestUiKt.BizBoardBanner(null, bizBoardItem, (Function1) ((KotlinFunctionModifiers) rememberedValue), composerImpl2, 0);
            composerImpl = composerImpl2;
            // endGroup(true) closes the node opened by startNode; only the executing path calls
            // it, because the skip path never opened a node.
            composerImpl.endGroup(true);
        }
        // A restart scope is returned when this group can be recomposed on its own. Its listener
        // replays the call with the same four arguments and the original changed mask. modifier2
        // is the caller's modifier on the skip path and ColorValue.INSTANCE after execution.
        LambdaScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new BannerBuilder(modifier2, activityHost, botMessageViewModel, bizBoardState, changed, 2);
        }
    }

    /**
     * Screen root. It collects uiStateHolder through SettingsUiUtils.rememberLifecycleState, binds
     * one ActivityHost to botScenarioViewModel, renders the biz board, and shows an error dialog
     * while loginStateError is set. It also drains events through ConsumeStateEvents and forwards
     * ON_RESUME and ON_PAUSE to the view model. botMessageViewModel acts as a parameter with a
     * default value, resolved in the startDefaults block.
     */
    public static final void BotScreen(BotActivity botActivity, BotScenarioViewModel botScenarioViewModel, BotMessageViewModel botMessageViewModel, Composer composer, int changed) {
        int dirty;
        int defaultsDirty;
        ComposerImpl composerImpl;
        BotMessageViewModel botMessageViewModel2;
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        composerImpl2.startRestartGroup(945745212);
        // botActivity is compared with changed and botScenarioViewModel with changedInstance. The
        // third slot is hard-set to 128 ("same"), because botMessageViewModel is settled by the
        // defaults block rather than compared.
        dirty = changed | (composerImpl2.changed(botActivity) ? 4 : 2) | (composerImpl2.changedInstance(botScenarioViewModel) ? 32 : 16) | 128;
        // 146 = 2 + 16 + 128, so the body is skipped only when bit 0 is clear and both compared
        // parameters report "same".
        if (!composerImpl2.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            composerImpl2.skipToGroupEnd();
            botMessageViewModel2 = botMessageViewModel;
            composerImpl = composerImpl2;
        } else {
            // The default for botMessageViewModel is computed between startDefaults and
            // endDefaults. When bit 0 of changed is clear, or the defaults were invalidated, the
            // caller's argument is replaced by a view model from the current store owner;
            // otherwise the argument is kept.
            composerImpl2.startDefaults();
            if ((changed & 1) == 0 || composerImpl2.defaultsInvalid()) {
                composerImpl2.startReplaceGroup(1890788296);
                ViewModelStoreOwner current = LocalViewModelStoreOwner.current(composerImpl2);
                // Without a ViewModelStoreOwner the message view model cannot be obtained, and
                // composition stops through CoroutineErrors.throwIllegalState.
                if (current != null) {
                    ViewModelKeys viewModelKeys = SpacerBox.viewModelKeys(current, composerImpl2);
                    composerImpl2.startReplaceGroup(1729797275);
                    // Creation extras come from the owner when it implements
                    // HasDefaultCreationExtras, and are EmptyCreationExtras.INSTANCE otherwise.
                    CreationExtras defaultViewModelCreationExtras = current instanceof HasDefaultCreationExtras ? ((HasDefaultCreationExtras) current).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                    BotMessageViewModel botMessageViewModel3 = (BotMessageViewModel) ViewModelProviderHelper.createViewModel(BotMessageViewModel.class, current, null, viewModelKeys, defaultViewModelCreationExtras, composerImpl2);
                    // The two endGroup(false) calls close the inner 1729797275 group and then the
                    // outer 1890788296 group, in the reverse order of opening.
                    composerImpl2.endGroup(false);
                    composerImpl2.endGroup(false);
                    botMessageViewModel2 = botMessageViewModel3;
                    // -897 is ~896, which clears bits 7 to 9 (the botMessageViewModel slot), so
                    // masks later derived from defaultsDirty carry no bits for it.
                    defaultsDirty = dirty & (-897);
                } else {
                    CoroutineErrors.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
            } else {
                // Bit 0 is set and the defaults are still valid, so the defaults group is skipped
                // and the caller's view model is used.
                composerImpl2.skipToGroupEnd();
                defaultsDirty = dirty & (-897);
                botMessageViewModel2 = botMessageViewModel;
            }
            composerImpl2.endDefaults();
            // The state is read through stateHolder.getValue() at each use below, so every branch
            // sees the value current for this composition.
            State stateHolder = SettingsUiUtils.rememberLifecycleState(botScenarioViewModel.uiStateHolder, composerImpl2, 0, 7);
            // ActivityHost is remembered with no key. It is created once, while the slot still
            // holds Settings20.shared, and stays bound to the botScenarioViewModel of that first
            // composition.
            Object rememberedValue = composerImpl2.rememberedValue();
            if (rememberedValue == Settings20.shared) {
                rememberedValue = new ActivityHost(botScenarioViewModel);
                composerImpl2.updateRememberedValue(rememberedValue);
            }
            ActivityHost activityHost = (ActivityHost) rememberedValue;
            // 48 sets both low bits of BizBoardContent's activityHost slot, so that function
            // neither compares the host nor treats it as changed. Its modifier slot is forced
            // there, and only the other two parameters are compared.
            BizBoardContent(null, activityHost, botMessageViewModel2, ((BotScreenState) stateHolder.getValue()).bizBoard, composerImpl2, 48);
            // Each branch opens its own replaceable group under its own key, so toggling
            // loginStateError swaps one group for the other instead of shifting later remembered
            // slots. The else branch's group is empty.
            if (((BotScreenState) stateHolder.getValue()).loginStateError) {
                composerImpl2.startReplaceableGroup(-286623408);
                Object rememberedValue2 = composerImpl2.rememberedValue();
                if (rememberedValue2 == Settings20.shared) {
                    // The confirm callback is a reference to
                    // onLoginStateErrorConfirmButtonClicked, built once with no key.
                    rememberedValue2 = new ReflectiveReference(0, botScenarioViewModel, BotScenarioViewModel.class, "onLoginStateErrorConfirmButtonClicked", "onLoginStateErrorConfirmButtonClicked()V", 0, 4);
                    composerImpl2.updateRememberedValue(rememberedValue2);
                }
                FluxUtils.ErrorDialog((Function0) ((KotlinFunctionModifiers) rememberedValue2), composerImpl2, 6);
                composerImpl2.endGroup(false);
            } else {
                composerImpl2.startReplaceableGroup(-286479258);
                composerImpl2.endGroup(false);
            }
            // events is re-read from the latest state on every run. The consumeEvent reference is
            // remembered once and passed to ConsumeStateEvents as its function1 argument.
            EffectQueue effectQueue = ((BotScreenState) stateHolder.getValue()).events;
            Object rememberedValue3 = composerImpl2.rememberedValue();
            if (rememberedValue3 == Settings20.shared) {
                rememberedValue3 = new ActionDispatcher3(1, botScenarioViewModel, BotScenarioViewModel.class, "consumeEvent", "consumeEvent(Lnet/daum/android/daum/core/ui/compose/StateEvent;)V", 0, 7);
                composerImpl2.updateRememberedValue(rememberedValue3);
            }
            // (defaultsDirty << 6) & 896 moves the botActivity bits from slot 0 to slot 2, where
            // ConsumeStateEvents keeps botActivity: a "changed" 4 becomes 256 and a "same" 2
            // becomes 128. The 48 marks the remembered callback's slot as settled.
            ConsumeStateEvents(effectQueue, (Function1) ((KotlinFunctionModifiers) rememberedValue3), botActivity, composerImpl2, ((defaultsDirty << 6) & 896) | 48);
            LifecycleEvent lifecycleEvent = LifecycleEvent.ON_RESUME;
            Object rememberedValue4 = composerImpl2.rememberedValue();
            if (rememberedValue4 == Settings20.shared) {
                rememberedValue4 = new ReflectiveReference(0, botScenarioViewModel, BotScenarioViewModel.class, "onResume", "onResume()V", 0, 5);
                composerImpl2.updateRememberedValue(rememberedValue4);
            }
            // 390 = 384 | 6 sets both low bits of the first and third slots, which hold the event
            // and the callback. The resume reference and the pause reference are each remembered
            // once, in that order.
            LifecycleEffects.observeLifecycleEvent(lifecycleEvent, null, (Function0) ((KotlinFunctionModifiers) rememberedValue4), composerImpl2, 390);
            LifecycleEvent lifecycleEvent2 = LifecycleEvent.ON_PAUSE;
            Object rememberedValue5 = composerImpl2.rememberedValue();
            composerImpl = composerImpl2;
            if (rememberedValue5 == Settings20.shared) {
                rememberedValue5 = new ReflectiveReference(0, botScenarioViewModel, BotScenarioViewModel.class, "onPause", "onPause()V", 0, 6);
                composerImpl2.updateRememberedValue(rememberedValue5);
            }
            LifecycleEffects.observeLifecycleEvent(lifecycleEvent2, null, (Function0) ((KotlinFunctionModifiers) rememberedValue5), composerImpl2, 390);
        }
        LambdaScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // On a scoped restart the listener replays BotScreen with botMessageViewModel2 (the
            // resolved or passed view model) and the original changed mask.
            endRestartGroup.listener = new LambdaDispatcher(botActivity, botScenarioViewModel, botMessageViewModel2, changed, 9);
        }
    }

    /**
     * Builds one layout node holding BotMessageListContent and then BotScrollButton. After closing
     * the node it attaches BotStateContent for handler4 and BotLastVisibleObserver for modifier3.
     * A remembered MutableState is shared by the list content, StateValueProvider and the
     * DeferredTask given to BotStateContent.
     */
    public static final void BotMessageList(Modifier2 modifier, ActivityHost activityHost, Modifier3 modifier3, BotMessageViewModel botMessageViewModel, float spacing, Handler4 handler4, ItemsForBottomSpace itemsForBottomSpace, ItemList2 itemList2, boolean showScrollButton, Composer composer, int changed) {
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        composerImpl2.startRestartGroup(301710105);
        // Nine slots of three bits each: modifier (2/4), activityHost (16/32), modifier3
        // (128/256), botMessageViewModel (1024/2048), spacing (8192/16384), handler4
        // (65536/131072), itemsForBottomSpace (524288/1048576), itemList2 (4194304/8388608) and
        // showScrollButton (33554432/67108864). Only modifier honours a caller-supplied answer;
        // the other eight are always compared.
        int dirty = ((changed & 6) == 0 ? changed | (composerImpl2.changed(modifier) ? 4 : 2) : changed)
                | (composerImpl2.changed(activityHost) ? 32 : 16)
                | (composerImpl2.changed(modifier3) ? 256 : 128)
                | (composerImpl2.changed(botMessageViewModel) ? 2048 : 1024)
                | (composerImpl2.changed(spacing) ? 16384 : 8192)
                | (composerImpl2.changed(handler4) ? 131072 : 65536)
                | (composerImpl2.changed(itemsForBottomSpace) ? 1048576 : 524288)
                | (composerImpl2.changed(itemList2) ? 8388608 : 4194304)
                | (composerImpl2.changed(showScrollButton) ? 67108864 : 33554432);
        // 38347922 is the sum of the nine "same" codes (2 + 16 + … + 33554432), so the body is
        // skipped only when bit 0 is clear and every parameter reports "same".
        if (!composerImpl2.shouldExecute(dirty & 1, (38347923 & dirty) != 38347922)) {
            composerImpl2.skipToGroupEnd();
        } else {
            // The first remembered slot holds a MutableState, created once with no key. obj2
            // caches the empty-slot marker for every check below.
            Object rememberedValue = composerImpl2.rememberedValue();
            Object obj2 = Settings20.shared;
            if (rememberedValue == obj2) {
                rememberedValue = androidx.compose.runtime.d.i(null);
                composerImpl2.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            Object rememberedValue2 = composerImpl2.rememberedValue();
            if (rememberedValue2 == obj2) {
                // The CoroutineScope is remembered once through EffectHelper.rememberScope. Only
                // DeferredTask receives it, and that task's rebuild key includes changedInstance
                // on this scope.
                rememberedValue2 = EffectHelper.rememberScope(composerImpl2);
                composerImpl2.updateRememberedValue(rememberedValue2);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedValue2;
            // The node's policy is looked up for WebViewHelper.TOP_START. Emission follows the
            // same startNode, create-or-reuse and update sequence as BizBoardContent, with the
            // caller's modifier materialized.
            IntrinsicMeasurePolicy measurePolicy = ComposeHelpers6.lookupToken(WebViewHelper.TOP_START, false);
            int compositeKey = SearchBoxComposables.currentCompositionKey(composerImpl2);
            ScopeHolder3 currentCompositionLocalScope = composerImpl2.currentCompositionLocalScope();
            Modifier2 materialized = ModifierHelper.materialize(composerImpl2, modifier);
            UiNode.COMPANION.getClass();
            ProviderFactory2 providerFactory2 = Keys.CONSTRUCTOR;
            composerImpl2.startNode();
            if (composerImpl2.inserting) {
                composerImpl2.createNode(providerFactory2);
            } else {
                composerImpl2.useNode();
            }
            JsonErrorsKt.updateState(composerImpl2, Keys.SET_MEASURE_POLICY, measurePolicy);
            JsonErrorsKt.updateState(composerImpl2, Keys.SET_LOCAL_MAP, currentCompositionLocalScope);
            CompositeKeySetter setCompositeKeyHash = Keys.SET_COMPOSITE_KEY_HASH;
            if (composerImpl2.inserting || !UiComposablesKt.areEqual(composerImpl2.rememberedValue(), compositeKey)) {
                Hashing.updateCompositeKey(compositeKey, composerImpl2, compositeKey, setCompositeKeyHash);
            }
            JsonErrorsKt.updateState(composerImpl2, Keys.SET_MODIFIER, materialized);
            // The Function0 passed to BotMessageListContent reads through StateValueProvider over
            // the shared MutableState. It is remembered once, so its identity never changes, and
            // the mask below settles its slot.
            Object rememberedValue3 = composerImpl2.rememberedValue();
            if (rememberedValue3 == obj2) {
                StateValueProvider stateValueProvider = new StateValueProvider(mutableState, 0);
                composerImpl2.updateRememberedValue(stateValueProvider);
                rememberedValue3 = stateValueProvider;
            }
            Function0 function0 = (Function0) rememberedValue3;
            int activityHostDirty = dirty & 112;
            int shifted = dirty >> 3;
            // Moves this function's bits into BotMessageListContent's slots. activityHost stays at
            // 112; botMessageViewModel goes 7168 >> 3 → 896; spacing 57344 >> 3 → 7168; modifier3
            // 896 << 6 → 57344; itemsForBottomSpace 3670016 >> 3 → 458752; itemList2 29360128 >> 3
            // → 3670016. 113246208 = 12582912 | 100663296 settles the state and function0 slots,
            // both remembered. The modifier slot stays 0 because null is passed and the callee
            // forces it.
            BotMessageListContent(null, activityHost, botMessageViewModel, spacing, modifier3, itemsForBottomSpace, itemList2, mutableState, function0, composerImpl2, (shifted & 3670016) | (113246208 | activityHostDirty | (shifted & 896) | (shifted & 7168) | ((dirty << 6) & 57344) | (shifted & 458752)));
            boolean z4 = activityHostDirty == 32;
            Object rememberedValue4 = composerImpl2.rememberedValue();
            Object obj;
            // The onMoveToBottomButtonClicked reference is reused unless activityHost reports
            // "changed" (32) or the slot is empty.
            if (!z4 && rememberedValue4 != obj2) {
                obj = rememberedValue4;
            } else {
                ReflectiveReference reflectiveReference = new ReflectiveReference(0, activityHost, ActivityHost.class, "onMoveToBottomButtonClicked", "onMoveToBottomButtonClicked()V", 0, 11);
                composerImpl2.updateRememberedValue(reflectiveReference);
                obj = reflectiveReference;
            }
            // (dirty >> 18) & 896 moves showScrollButton's 33554432/67108864 down to 128/256, the
            // visible slot of BotScrollButton. The 6 settles its box-scope slot, and null is
            // passed as the modifier.
            BotScrollButton(((dirty >> 18) & 896) | 6, composerImpl2, (Function0) ((KotlinFunctionModifiers) obj), null, showScrollButton);
            // Closes the layout node; BotStateContent and BotLastVisibleObserver are composed
            // after it.
            composerImpl2.endGroup(true);
            // DeferredTask is rebuilt when activityHost (32), the scope instance, handler4
            // (131072) or itemList2 (8388608) reports "changed", so it never keeps an outdated
            // handler or list. The non-short-circuit | makes changedInstance run on every pass,
            // which keeps the slots it reads in step.
            boolean changedScope = (activityHostDirty == 32) | composerImpl2.changedInstance(coroutineScope) | ((dirty & 458752) == 131072) | ((dirty & 29360128) == 8388608);
            Object rememberedValue5 = composerImpl2.rememberedValue();
            if (changedScope || rememberedValue5 == obj2) {
                DeferredTask deferredTask = new DeferredTask(activityHost, coroutineScope, handler4, mutableState, itemList2, 0);
                composerImpl2.updateRememberedValue(deferredTask);
                rememberedValue5 = deferredTask;
            }
            // modifier3's bits (896) are moved to slot 0 (14). BotStateContent and
            // BotLastVisibleObserver both take modifier3 first, so they share this value.
            int modifier3Dirty = (dirty >> 6) & 14;
            // (dirty >> 12) & 112 moves handler4's 65536/131072 to 16/32, BotStateContent's slot
            // 1. The DeferredTask slot is left unset, so the callee compares it itself.
            BotStateContent(modifier3, handler4, (Function0) rememberedValue5, composerImpl2, ((dirty >> 12) & 112) | modifier3Dirty);
            boolean z5 = activityHostDirty == 32;
            Object rememberedValue6 = composerImpl2.rememberedValue();
            if (z5 || rememberedValue6 == obj2) {
                // The onLastMessageVisibleStateChanged reference is rebuilt only when activityHost
                // changes or the slot is empty.
                ActionDispatcher3 actionDispatcher3 = new ActionDispatcher3(1, activityHost, ActivityHost.class, "onLastMessageVisibleStateChanged", "onLastMessageVisibleStateChanged(Lnet/daum/android/daum/features/bot/model/LastVisibleMessageVisibleState;)V", 0, 9);
                composerImpl2.updateRememberedValue(actionDispatcher3);
                rememberedValue6 = actionDispatcher3;
            }
            BotLastVisibleObserver(modifier3, (Function1) ((KotlinFunctionModifiers) rememberedValue6), composerImpl2, modifier3Dirty);
        }
        LambdaScope endRestartGroup = composerImpl2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new ComposeLayoutInvoker(modifier, activityHost, modifier3, botMessageViewModel, spacing, handler4, itemsForBottomSpace, itemList2, showScrollButton, changed);
        }
    }

    /**
     * Runs a side effect chosen by handler4's type. A TextHandler gets a CoroutineLambda over
     * modifier3 and function0; a ListHandler gets a SuspendWork over function0, handler4 and
     * modifier3. Either one is passed to EffectHelper.effect with handler4 as the last argument. A
     * null handler renders nothing, and any other type throws the error from Hashing.composeError.
     */
    public static final void BotStateContent(Modifier3 modifier3, Handler4 handler4, Function0 function0, Composer composer, int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1628503183);
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier3) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // Caller bit 64, the third bit of slot 1, switches the handler4 comparison to
            // changedInstance; BotMessageList leaves this bit clear.
            dirty |= ((changed & 64) == 0 ? composerImpl.changed(handler4) : composerImpl.changedInstance(handler4)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(function0) ? 256 : 128;
        }
        // 146 = 2 + 16 + 128, the three "same" codes.
        if (!composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            composerImpl.skipToGroupEnd();
        } else if (handler4 != null) {
            composerImpl.startReplaceableGroup(-1212048927);
            if (handler4 instanceof TextHandler) {
                composerImpl.startReplaceableGroup(-1211984974);
                // The coroutine lambda is rebuilt when modifier3 (4) or function0 (256) reports
                // "changed". handler4 is not part of this key; it goes to the effect instead.
                boolean invalid = ((dirty & 14) == 4) | ((dirty & 896) == 256);
                Object rememberedValue = composerImpl.rememberedValue();
                if (invalid || rememberedValue == Settings20.shared) {
                    rememberedValue = new CoroutineLambda(modifier3, function0, null, 19);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                EffectHelper.effect(composerImpl, (BinaryInvoker) rememberedValue, handler4);
                composerImpl.endGroup(false);
            } else if (handler4 instanceof ListHandler) {
                composerImpl.startReplaceableGroup(-1211636968);
                // Here handler4 is part of the key, through its "changed" code 32 or, when bit 64
                // asked for instance comparison, a fresh changedInstance check.
                boolean invalid = ((dirty & 14) == 4)
                        | ((dirty & 112) == 32 || ((dirty & 64) != 0 && composerImpl.changedInstance(handler4)))
                        | ((dirty & 896) == 256);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (invalid || rememberedValue2 == Settings20.shared) {
                    rememberedValue2 = new SuspendWork(function0, handler4, modifier3, null, 3);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                EffectHelper.effect(composerImpl, (BinaryInvoker) rememberedValue2, handler4);
                composerImpl.endGroup(false);
            } else {
                // Handler types other than TextHandler and ListHandler stop composition with the
                // error built by Hashing.composeError.
                throw Hashing.composeError(composerImpl, 1623469633, false);
            }
            composerImpl.endGroup(false);
        } else {
            // An empty group under its own key keeps the null case structurally distinct from the
            // non-null cases.
            composerImpl.startReplaceableGroup(-1211195373);
            composerImpl.endGroup(false);
        }
        LambdaScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new ComposeLambda(modifier3, handler4, function0, changed);
        }
    }

    /**
     * Passes function1 and a MultiActionLambda, built from the current Context and botActivity, to
     * effectQueue.consumeEvents.
     */
    public static final void ConsumeStateEvents(EffectQueue effectQueue, Function1 function1, BotActivity botActivity, Composer composer, int changed) {
        int dirty;
        boolean changedInstance;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1769113707);
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(effectQueue) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(function1) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(botActivity) ? 256 : 128;
        }
        if (!composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            composerImpl.skipToGroupEnd();
        } else {
            // The Context is consumed from a composition local, and its instance is part of the
            // handler's rebuild key.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
            // The handler is rebuilt when the Context instance differs or botActivity reports
            // "changed" (256). Both terms are evaluated because | does not short-circuit.
            if (composerImpl.changedInstance(context) | ((dirty & 896) == 256)) {
                changedInstance = true;
            } else {
                changedInstance = false;
            }
            Object rememberedValue = composerImpl.rememberedValue();
            if (changedInstance || rememberedValue == Settings20.shared) {
                MultiActionLambda multiActionLambda = new MultiActionLambda(context, botActivity);
                composerImpl.updateRememberedValue(multiActionLambda);
                rememberedValue = multiActionLambda;
            }
            // Moves bits for consumeEvents: effectQueue's 2/4 become 128/256 and function1's 16/32
            // become 2/4. The handler's slot is left unset, so the callee compares it.
            effectQueue.consumeEvents(function1, (Function1) rememberedValue, composerImpl, ((dirty << 6) & 896) | ((dirty >> 3) & 14));
        }
        LambdaScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new ComposeLambda(effectQueue, function1, botActivity, changed, 12);
        }
    }

    /**
     * Reports the current LastVisibleMessageState to function1 from within composition. The State
     * is created once from VisibilityQuery(modifier3, 0) and read on every run, and a null value
     * is not reported.
     */
    public static final void BotLastVisibleObserver(Modifier3 modifier3, Function1 function1, Composer composer, int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1259353265);
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier3) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(function1) ? 32 : 16;
        }
        // 18 = 2 + 16, so the body is skipped only when bit 0 is clear and both modifier3 and
        // function1 report "same".
        if (!composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            composerImpl.skipToGroupEnd();
        } else {
            Object rememberedValue = composerImpl.rememberedValue();
            if (rememberedValue == Settings20.shared) {
                // The State has no key, so it is built once around the modifier3 of the first
                // composition.
                rememberedValue = androidx.compose.runtime.d.c(new VisibilityQuery(modifier3, 0));
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // Reading the value inside this restart group ties the group to it, so a change
            // re-runs this function and the listener replays the same arguments.
            LastVisibleMessageState lastVisibleMessageState = (LastVisibleMessageState) ((State) rememberedValue).getValue();
            if (lastVisibleMessageState != null) {
                // The callback is invoked synchronously during composition, so every executed run
                // with a non-null value calls function1 again, even when the value is unchanged.
                function1.invoke(lastVisibleMessageState);
            }
        }
        LambdaScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new ComposableLambda(modifier3, function1, changed, 3);
        }
    }

    public static final void BotLoadingIndicator(Modifier2 modifier2, Composer composer, int changed) {
        int dirty;
        ComposerImpl composerImpl;
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        composerImpl2.startRestartGroup(1613716674);
        // modifier2 is always compared, and the caller's bits are OR-ed in afterwards rather than
        // replacing the comparison.
        dirty = (composerImpl2.changed(modifier2) ? 4 : 2) | changed;
        // The body is skipped only when bit 0 is clear and modifier2 reports "same" (2 of mask 3).
        if (!composerImpl2.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            composerImpl2.skipToGroupEnd();
            composerImpl = composerImpl2;
        } else {
            // The node's policy is looked up for WebViewHelper.TOP_START, and its only child is
            // TrendComposables.DrawIndicatorBar aligned to WebViewHelper.CENTER.
            IntrinsicMeasurePolicy measurePolicy = ComposeHelpers6.lookupToken(WebViewHelper.TOP_START, false);
            int compositeKey = SearchBoxComposables.currentCompositionKey(composerImpl2);
            ScopeHolder3 currentCompositionLocalScope = composerImpl2.currentCompositionLocalScope();
            Modifier2 materialized = ModifierHelper.materialize(composerImpl2, modifier2);
            UiNode.COMPANION.getClass();
            ProviderFactory2 providerFactory2 = Keys.CONSTRUCTOR;
            composerImpl2.startNode();
            if (composerImpl2.inserting) {
                composerImpl2.createNode(providerFactory2);
            } else {
                composerImpl2.useNode();
            }
            JsonErrorsKt.updateState(composerImpl2, Keys.SET_MEASURE_POLICY, measurePolicy);
            JsonErrorsKt.updateState(composerImpl2, Keys.SET_LOCAL_MAP, currentCompositionLocalScope);
            CompositeKeySetter setCompositeKeyHash = Keys.SET_COMPOSITE_KEY_HASH;
            if (composerImpl2.inserting || !UiComposablesKt.areEqual(composerImpl2.rememberedValue(), compositeKey)) {
                Hashing.updateCompositeKey(compositeKey, composerImpl2, compositeKey, setCompositeKeyHash);
            }
            JsonErrorsKt.updateState(composerImpl2, Keys.SET_MODIFIER, materialized);
            ColorValue modifierCompanion = ColorValue.INSTANCE;
            TrendComposables.DrawIndicatorBar(androidx.compose.foundation.layout.b.a.a(modifierCompanion, WebViewHelper.CENTER), 0.0f, 0.0f, 0L, 0L, 0, composerImpl2, 0, 62);
            composerImpl = composerImpl2;
            composerImpl.endGroup(true);
        }
        LambdaScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // ActionInvoker keeps changed and modifier2 so it can replay this indicator on a
            // scoped restart.
            endRestartGroup.listener = new ActionInvoker(changed, 1, modifier2);
        }
    }

    /**
     * Renders one list item by runtime type, each type in its own replaceable group with a
     * distinct key, and turns item actions into remembered references to ActivityHost methods. For
     * option, menu and call-bot entries, index is compared with the Integer in state to mark the
     * selected item, and those three entries also receive function0. Only the two accordion types
     * use sectionState.
     */
    public static final void BotMessageContent(ActivityHost activityHost, SectionState sectionState, KeyedItem3 keyedItem3, int index, State state, Function0 function0, Composer composer, int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1788301558);
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(activityHost) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(sectionState) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // Caller bit 512 selects changedInstance for keyedItem3.
            dirty |= ((changed & 512) == 0 ? composerImpl.changed(keyedItem3) : composerImpl.changedInstance(keyedItem3)) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(index) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(state) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.changedInstance(function0) ? 131072 : 65536;
        }
        // 74898 = 2 + 16 + 128 + 1024 + 8192 + 65536, the six "same" codes; any "changed"
        // parameter, or bit 0, runs the body.
        if (!composerImpl.shouldExecute(dirty & 1, (74899 & dirty) != 74898)) {
            composerImpl.skipToGroupEnd();
        } else if (keyedItem3 instanceof OptionItem) {
            composerImpl.startReplaceableGroup(517650603);
            OptionItem optionItem = (OptionItem) keyedItem3;
            Integer num = (Integer) state.getValue();
            boolean z = true;
            // An item is selected only when state holds a non-null Integer equal to index.
            // Example: state 3 with index 3 gives true; state null or state 2 gives false.
            if (num == null || index != num.intValue()) {
                z = false;
            }
            // (dirty >> 3) & 112 moves the item bits 128/256 to the callee's slot 1 (16/32), and
            // 64 is that slot's third bit. (dirty >> 6) & 7168 moves function0's 65536/131072 to
            // 1024/2048.
            BotOptionRenderer.render(null, optionItem, z, function0, composerImpl, ((dirty >> 3) & 112) | 64 | ((dirty >> 6) & 7168));
            composerImpl.endGroup(false);
        } else if (keyedItem3 instanceof AnalysisItem) {
            composerImpl.startReplaceableGroup(517887009);
            Object rememberedValue = composerImpl.rememberedValue();
            // (dirty & 14) == 4 means activityHost reported "changed"; only then, or when the slot
            // is empty, is the reference rebuilt.
            if ((dirty & 14) == 4 || rememberedValue == Settings20.shared) {
                ActionDispatcher3 actionDispatcher3 = new ActionDispatcher3(1, activityHost, ActivityHost.class, "onAnalysisAnimationEnd", "onAnalysisAnimationEnd(Lnet/daum/android/daum/features/bot/model/common/BotAnalysisKeyUiModel;)V", 0, 10);
                composerImpl.updateRememberedValue(actionDispatcher3);
                rememberedValue = actionDispatcher3;
            }
            ZzimComposables.ShowCard(null, (AnalysisItem) keyedItem3, (Function1) ((KotlinFunctionModifiers) rememberedValue), composerImpl, ((dirty >> 3) & 112) | 64);
            composerImpl.endGroup(false);
        } else if (keyedItem3 instanceof BotUsageAnalysisUiModel) {
            composerImpl.startReplaceableGroup(518095112);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if ((dirty & 14) == 4 || rememberedValue2 == Settings20.shared) {
                // This targets the same method as the AnalysisItem branch, but it lives in a
                // separate slot of a separate group, so each branch keeps its own reference.
                ActionDispatcher3 actionDispatcher32 = new ActionDispatcher3(1, activityHost, ActivityHost.class, "onAnalysisAnimationEnd", "onAnalysisAnimationEnd(Lnet/daum/android/daum/features/bot/model/common/BotAnalysisKeyUiModel;)V", 0, 17);
                composerImpl.updateRememberedValue(actionDispatcher32);
                rememberedValue2 = actionDispatcher32;
            }
            SearchResultComposablesKt.TwoPanelLayout(null, (BotUsageAnalysisUiModel) keyedItem3, (Function1) ((KotlinFunctionModifiers) rememberedValue2), composerImpl, ((dirty >> 3) & 112) | 64);
            composerImpl.endGroup(false);
        } else if (keyedItem3 instanceof ChartAnalysisItem) {
            composerImpl.startReplaceableGroup(518305695);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if ((dirty & 14) == 4 || rememberedValue3 == Settings20.shared) {
                ActionDispatcher3 actionDispatcher33 = new ActionDispatcher3(1, activityHost, ActivityHost.class, "onAnalysisAnimationEnd", "onAnalysisAnimationEnd(Lnet/daum/android/daum/features/bot/model/common/BotAnalysisKeyUiModel;)V", 0, 18);
                composerImpl.updateRememberedValue(actionDispatcher33);
                rememberedValue3 = actionDispatcher33;
            }
            ChartAnalysisComposables.ChartAnalysis(null, (ChartAnalysisItem) keyedItem3, (Function1) ((KotlinFunctionModifiers) rememberedValue3), composerImpl, ((dirty >> 3) & 112) | 64);
            composerImpl.endGroup(false);
        } else if (keyedItem3 instanceof BotTimeLineAnalysisUiModel) {
            composerImpl.startReplaceableGroup(518516309);
            // (dirty >> 6) & 14 moves the item bits to the callee's slot 0, and 8 sets that slot's
            // third bit.
            TimelineAnalysisKt.analysisSection((BotTimeLineAnalysisUiModel) keyedItem3, null, composerImpl, ((dirty >> 6) & 14) | 8);
            composerImpl.endGroup(false);
        } else if (keyedItem3 instanceof SheetItem) {
            composerImpl.startReplaceableGroup(518646106);
            SheetItemBase.drawLabel(null, (SheetItem) keyedItem3, composerImpl, ((dirty >> 3) & 112) | 64);
            composerImpl.endGroup(false);
        } else if (keyedItem3 instanceof BotMenuMessageUiModel) {
            composerImpl.startReplaceableGroup(518769207);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if ((dirty & 14) == 4 || rememberedValue4 == Settings20.shared) {
                ActionDispatcher3 actionDispatcher34 = new ActionDispatcher3(1, activityHost, ActivityHost.class, "onMenuClicked", "onMenuClicked(Lnet/daum/android/daum/features/bot/model/message/BotMenuMessageUiModel;)V", 0, 19);
                composerImpl.updateRememberedValue(actionDispatcher34);
                rememberedValue4 = actionDispatcher34;
            }
            Function1 function1 = (Function1) ((KotlinFunctionModifiers) rememberedValue4);
            BotMenuMessageUiModel botMenuMessageUiModel = (BotMenuMessageUiModel) keyedItem3;
            Integer num2 = (Integer) state.getValue();
            boolean z2 = num2 != null && index == num2.intValue();
            // The menu model's bits stay at 896 (the callee's slot 2), with 512 as that slot's
            // third bit. (dirty >> 3) & 57344 moves function0's bits from 458752 to 57344, the
            // callee's slot 4.
            LogTags.renderMenuItem(null, function1, botMenuMessageUiModel, z2, function0, composerImpl, (dirty & 896) | 512 | ((dirty >> 3) & 57344));
            composerImpl.endGroup(false);
        } else if (keyedItem3 instanceof BotState) {
            composerImpl.startReplaceableGroup(519061072);
            ExitAdComposablesKt.BottomSheetContent(null, (BotState) keyedItem3, composerImpl, ((dirty >> 3) & 112) | 64);
            composerImpl.endGroup(false);
        } else if (keyedItem3 instanceof LinkItem) {
            composerImpl.startReplaceableGroup(519200820);
            BotLinkUiModel botLinkUiModel = ((LinkItem) keyedItem3).link;
            Object rememberedValue6 = composerImpl.rememberedValue();
            if ((dirty & 14) == 4 || rememberedValue6 == Settings20.shared) {
                ActionDispatcher3 actionDispatcher35 = new ActionDispatcher3(1, activityHost, ActivityHost.class, "onLinkClicked", "onLinkClicked(Lnet/daum/android/daum/features/bot/model/common/BotLinkUiModel;)V", 0, 20);
                composerImpl.updateRememberedValue(actionDispatcher35);
                rememberedValue6 = actionDispatcher35;
            }
            NativeAdUtils.ThemedAdContent(null, botLinkUiModel, (Function1) ((KotlinFunctionModifiers) rememberedValue6), composerImpl, 64);
            composerImpl.endGroup(false);
        } else if (keyedItem3 instanceof BotRankingRightThumbnailMessageUiModel) {
            composerImpl.startReplaceableGroup(519405234);
            Object rememberedValue7 = composerImpl.rememberedValue();
            if ((dirty & 14) == 4 || rememberedValue7 == Settings20.shared) {
                ActionDispatcher3 actionDispatcher36 = new ActionDispatcher3(1, activityHost, ActivityHost.class, "onLinkClicked", "onLinkClicked(Lnet/daum/android/daum/features/bot/model/common/BotLinkUiModel;)V", 0, 21);
                composerImpl.updateRememberedValue(actionDispatcher36);
                rememberedValue7 = actionDispatcher36;
            }
            SettingsUiUtils.UpdateBanner(null, (BotRankingRightThumbnailMessageUiModel) keyedItem3, (Function1) ((KotlinFunctionModifiers) rememberedValue7), composerImpl, ((dirty >> 3) & 112) | 64);
            composerImpl.endGroup(false);
        } else if (keyedItem3 instanceof BotAccordionSingleLinkSlotUiModel) {
            composerImpl.startReplaceableGroup(519627039);
            BotAccordionSingleLinkSlotUiModel botAccordionSingleLinkSlotUiModel = (BotAccordionSingleLinkSlotUiModel) keyedItem3;
            Object rememberedValue8 = composerImpl.rememberedValue();
            if ((dirty & 14) == 4 || rememberedValue8 == Settings20.shared) {
                ActionDispatcher3 actionDispatcher37 = new ActionDispatcher3(1, activityHost, ActivityHost.class, "onSlotCollapseButtonClicked", "onSlotCollapseButtonClicked(Lnet/daum/android/daum/features/bot/model/common/BotSlotKeyUiModel;)V", 0, 22);
                composerImpl.updateRememberedValue(actionDispatcher37);
                rememberedValue8 = actionDispatcher37;
            }
            Function1 function12 = (Function1) ((KotlinFunctionModifiers) rememberedValue8);
            Object rememberedValue9 = composerImpl.rememberedValue();
            if ((dirty & 14) == 4 || rememberedValue9 == Settings20.shared) {
                ActionDispatcher3 actionDispatcher38 = new ActionDispatcher3(1, activityHost, ActivityHost.class, "onSlotExpandButtonClicked", "onSlotExpandButtonClicked(Lnet/daum/android/daum/features/bot/model/common/BotSlotKeyUiModel;)V", 0, 23);
                composerImpl.updateRememberedValue(actionDispatcher38);
                rememberedValue9 = actionDispatcher38;
            }
            Function1 function13 = (Function1) ((KotlinFunctionModifiers) rememberedValue9);
            Object rememberedValue10 = composerImpl.rememberedValue();
            if ((dirty & 14) == 4 || rememberedValue10 == Settings20.shared) {
                ActionDispatcher3 actionDispatcher39 = new ActionDispatcher3(1, activityHost, ActivityHost.class, "onLinkClicked", "onLinkClicked(Lnet/daum/android/daum/features/bot/model/common/BotLinkUiModel;)V", 0, 24);
                composerImpl.updateRememberedValue(actionDispatcher39);
                rememberedValue10 = actionDispatcher39;
            }
            Function1 function16 = (Function1) ((KotlinFunctionModifiers) rememberedValue10);
            // Three references (collapse, expand and link click) are each rebuilt only when
            // activityHost changes. sectionState (112) and the item (896) keep their positions in
            // the callee's mask, with 512 as the item slot's third bit.
            AccordionSlotComposables.AccordionSingleLinkSlot(null, sectionState, botAccordionSingleLinkSlotUiModel, function12, function13, function16, composerImpl, (dirty & 112) | 512 | (dirty & 896));
            composerImpl.endGroup(false);
        } else if (keyedItem3 instanceof AccordionItem) {
            composerImpl.startReplaceableGroup(520060512);
            AccordionItem accordionItem = (AccordionItem) keyedItem3;
            Object rememberedValue11 = composerImpl.rememberedValue();
            if ((dirty & 14) == 4 || rememberedValue11 == Settings20.shared) {
                ActionDispatcher3 actionDispatcher310 = new ActionDispatcher3(1, activityHost, ActivityHost.class, "onSlotCollapseButtonClicked", "onSlotCollapseButtonClicked(Lnet/daum/android/daum/features/bot/model/common/BotSlotKeyUiModel;)V", 0, 11);
                composerImpl.updateRememberedValue(actionDispatcher310);
                rememberedValue11 = actionDispatcher310;
            }
            Function1 function14 = (Function1) ((KotlinFunctionModifiers) rememberedValue11);
            Object rememberedValue12 = composerImpl.rememberedValue();
            if ((dirty & 14) == 4 || rememberedValue12 == Settings20.shared) {
                ActionDispatcher3 actionDispatcher311 = new ActionDispatcher3(1, activityHost, ActivityHost.class, "onSlotExpandButtonClicked", "onSlotExpandButtonClicked(Lnet/daum/android/daum/features/bot/model/common/BotSlotKeyUiModel;)V", 0, 12);
                composerImpl.updateRememberedValue(actionDispatcher311);
                rememberedValue12 = actionDispatcher311;
            }
            Function1 function15 = (Function1) ((KotlinFunctionModifiers) rememberedValue12);
            Object rememberedValue13 = composerImpl.rememberedValue();
            if ((dirty & 14) == 4 || rememberedValue13 == Settings20.shared) {
                ActionDispatcher3 actionDispatcher312 = new ActionDispatcher3(1, activityHost, ActivityHost.class, "onLinkClicked", "onLinkClicked(Lnet/daum/android/daum/features/bot/model/common/BotLinkUiModel;)V", 0, 13);
                composerImpl.updateRememberedValue(actionDispatcher312);
                rememberedValue13 = actionDispatcher312;
            }
            // Uses the same three callbacks as the single-link slot, but this callee takes the
            // link handler before collapse and expand.
            UiComponents.ShowSectionContent(null, sectionState, accordionItem, (Function1) ((KotlinFunctionModifiers) rememberedValue13), function14, function15, composerImpl, (dirty & 112) | 512 | (dirty & 896));
            composerImpl.endGroup(false);
        } else if (keyedItem3 instanceof MoreItem) {
            composerImpl.startReplaceableGroup(520458583);
            MoreItem moreItem = (MoreItem) keyedItem3;
            Object rememberedValue14 = composerImpl.rememberedValue();
            if ((dirty & 14) == 4 || rememberedValue14 == Settings20.shared) {
                ActionDispatcher3 actionDispatcher313 = new ActionDispatcher3(1, activityHost, ActivityHost.class, "onMoreViewClicked", "onMoreViewClicked-_CYJjVE(Ljava/lang/String;)V", 0, 14);
                composerImpl.updateRememberedValue(actionDispatcher313);
                rememberedValue14 = actionDispatcher313;
            }
            MoreViewRenderer.render(null, moreItem, (Function1) ((KotlinFunctionModifiers) rememberedValue14), composerImpl, ((dirty >> 3) & 112) | 64);
            composerImpl.endGroup(false);
        } else {
            if (keyedItem3 instanceof BotMessage) {
                composerImpl.startReplaceableGroup(520653015);
                BotMessage botMessage = (BotMessage) keyedItem3;
                Object rememberedValue15 = composerImpl.rememberedValue();
                if ((dirty & 14) == 4 || rememberedValue15 == Settings20.shared) {
                    // The reference has arity 2 because onRelativeQuickReplyClicked takes a String
                    // and a BotQuickReplyUiModel, so the renderer receives a BinaryInvoker instead
                    // of a Function1.
                    DispatchFunction3 dispatchFunction3 = new DispatchFunction3(2, activityHost, ActivityHost.class, "onRelativeQuickReplyClicked", "onRelativeQuickReplyClicked-iPcKowk(Ljava/lang/String;Lnet/daum/android/daum/features/bot/model/common/BotQuickReplyUiModel;)V", 0, 1);
                    composerImpl.updateRememberedValue(dispatchFunction3);
                    rememberedValue15 = dispatchFunction3;
                }
                FeedRenderer.renderItem(null, botMessage, (BinaryInvoker) ((KotlinFunctionModifiers) rememberedValue15), composerImpl, ((dirty >> 3) & 112) | 64);
                composerImpl.endGroup(false);
            } else if (keyedItem3 instanceof QuickReplyItem) {
                composerImpl.startReplaceableGroup(520876153);
                QuickReplyItem quickReplyItem = (QuickReplyItem) keyedItem3;
                Object rememberedValue16 = composerImpl.rememberedValue();
                if ((dirty & 14) == 4 || rememberedValue16 == Settings20.shared) {
                    DispatchFunction3 dispatchFunction32 = new DispatchFunction3(2, activityHost, ActivityHost.class, "onRelativeQuickReplyClicked", "onRelativeQuickReplyClicked-iPcKowk(Ljava/lang/String;Lnet/daum/android/daum/features/bot/model/common/BotQuickReplyUiModel;)V", 0, 2);
                    composerImpl.updateRememberedValue(dispatchFunction32);
                    rememberedValue16 = dispatchFunction32;
                }
                FlowUtils.renderQuickReplies(null, quickReplyItem, (BinaryInvoker) ((KotlinFunctionModifiers) rememberedValue16), composerImpl, ((dirty >> 3) & 112) | 64);
                composerImpl.endGroup(false);
            } else if (keyedItem3 instanceof CallBotItem) {
                composerImpl.startReplaceableGroup(521088782);
                CallBotItem callBotItem = (CallBotItem) keyedItem3;
                Integer num3 = (Integer) state.getValue();
                // Selection is computed from state and index in the same way as for options and
                // menus.
                boolean z3 = num3 != null && index == num3.intValue();
                Object rememberedValue17 = composerImpl.rememberedValue();
                if ((dirty & 14) == 4 || rememberedValue17 == Settings20.shared) {
                    ActionDispatcher3 actionDispatcher314 = new ActionDispatcher3(1, activityHost, ActivityHost.class, "onCallBotClicked", "onCallBotClicked(Lnet/daum/android/daum/features/bot/model/message/BotCallBotUiModel;)V", 0, 15);
                    composerImpl.updateRememberedValue(actionDispatcher314);
                    rememberedValue17 = actionDispatcher314;
                }
                // Call-bot entries combine the selection flag, function0 and an onCallBotClicked
                // reference; function0's bits move to 1024/2048 as in the option branch.
                CallBotComposables.CallBotMessage(null, callBotItem, z3, function0, (Function1) ((KotlinFunctionModifiers) rememberedValue17), composerImpl, ((dirty >> 3) & 112) | 64 | ((dirty >> 6) & 7168));
                composerImpl.endGroup(false);
            } else {
                if (keyedItem3 instanceof ErrorRetryItem) {
                    composerImpl.startReplaceableGroup(521380337);
                    ErrorRetryItem errorRetryItem = (ErrorRetryItem) keyedItem3;
                    Object rememberedValue18 = composerImpl.rememberedValue();
                    if ((dirty & 14) == 4 || rememberedValue18 == Settings20.shared) {
                        ActionDispatcher3 actionDispatcher315 = new ActionDispatcher3(1, activityHost, ActivityHost.class, "onErrorRetryClicked", "onErrorRetryClicked(Lnet/daum/android/daum/features/bot/model/message/BotErrorRetryMessageUiModel;)V", 0, 16);
                        composerImpl.updateRememberedValue(actionDispatcher315);
                        rememberedValue18 = actionDispatcher315;
                    }
                    SuspendHelper.renderErrorRetry(null, errorRetryItem, (Function1) ((KotlinFunctionModifiers) rememberedValue18), composerImpl, ((dirty >> 3) & 112) | 64);
                    composerImpl.endGroup(false);
                } else {
                    // Unknown item types stop composition with Hashing.composeError, so a new
                    // KeyedItem3 type needs its own branch here.
                    throw Hashing.composeError(composerImpl, 570889914, false);
                }
            }
        }
        LambdaScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // DispatchFunction4 keeps all six arguments plus changed for a scoped restart.
            endRestartGroup.listener = new DispatchFunction4(activityHost, sectionState, keyedItem3, index, state, function0, changed);
        }
    }

    /**
     * Renders the message list body. It first prunes botMessageViewModel.itemStates against
     * itemList2, then composes MessageListBody with spacing, itemsForBottomSpace, activityHost,
     * modifier3, itemList2, the view model, state and function0.
     */
    public static final void BotMessageListContent(Modifier2 modifier, ActivityHost activityHost, BotMessageViewModel botMessageViewModel, float spacing, Modifier3 modifier3, ItemsForBottomSpace itemsForBottomSpace, ItemList2 itemList2, State state, Function0 function0, Composer composer, int changed) {
        int dirty;
        Modifier2 modifier2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2019603838);
        // Slot 0 is forced to 6, so the modifier is never compared; BotMessageList passes null for
        // it.
        dirty = changed | 6;
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(activityHost) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(botMessageViewModel) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(spacing) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(modifier3) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            // Caller bit 262144 selects changedInstance for itemsForBottomSpace.
            dirty |= ((changed & 262144) == 0 ? composerImpl.changed(itemsForBottomSpace) : composerImpl.changedInstance(itemsForBottomSpace)) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composerImpl.changed(itemList2) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composerImpl.changed(state) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composerImpl.changedInstance(function0) ? 67108864 : 33554432;
        }
        // Uses the same nine-slot "same" total as BotMessageList, 38347922.
        if (!composerImpl.shouldExecute(dirty & 1, (38347923 & dirty) != 38347922)) {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            // itemStates belongs to the view model and is changed here during composition;
            // lastItems records the list instance last pruned against.
            LinkedHashMap itemStates = botMessageViewModel.itemStates;
            // A null itemList2 fails here with NullPointerException, before any pruning.
            itemList2.getClass();
            // Drops the stored states of items that are no longer in the list
            if (botMessageViewModel.lastItems != itemList2) {
                // The comparison is by reference: a new instance triggers pruning even when its
                // contents are equal, while the same instance skips it. lastItems is updated
                // first, so pruning runs once each time a different instance arrives.
                botMessageViewModel.lastItems = itemList2;
                Set keySet = itemStates.keySet();
                List<KeyedItem3> list = itemList2.items;
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionCapacity(itemList2, 10));
                // Keys are collected from every item, and duplicates collapse in the set built
                // next.
                for (KeyedItem3 keyedItem3 : list) {
                    arrayList.add(keyedItem3.key());
                }
                Set set = ListUtils.toSet(arrayList);
                // Entries removed are those whose keys are in itemStates but not in the current
                // items. Example: stored {a, b, c} against items [a, c, d] removes only b, and d
                // gets no entry here.
                Iterator iterator = ListUtils.minus((Iterable) keySet, (Iterable) set).iterator();
                while (iterator.hasNext()) {
                    itemStates.remove((String) iterator.next());
                }
            }
            // The body lambda is remembered under key 2118693228 and captures every list input.
            CeaUtil.showDialog(androidx.compose.foundation.layout.d.c, null, false, HomeScreenComposables.rememberUpdatedEffect(2118693228, new MessageListBody(spacing, itemsForBottomSpace, activityHost, modifier3, itemList2, botMessageViewModel, state, function0), composerImpl), composerImpl, 3072, 6);
            // After execution modifier2 becomes ColorValue.INSTANCE; on the skip path it stays the
            // caller's modifier. The restart listener replays whichever value it holds.
            modifier2 = ColorValue.INSTANCE;
        }
        LambdaScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new MessageListContentRestart(modifier2, activityHost, botMessageViewModel, spacing, modifier3, itemsForBottomSpace, itemList2, state, function0, changed);
        }
    }

    /**
     * Shows or hides the button according to visible, using the TransitionSpecs enter and exit
     * transitions, aligned to WebViewHelper.BOTTOM_CENTER of the box scope. ScrollButtonAction
     * wraps function0 as the content. The parameter order differs from the other composables:
     * changed comes first and visible last.
     */
    public static final void BotScrollButton(int changed, Composer composer, Function0 function0, Modifier2 modifier2, boolean visible) {
        int dirty;
        Modifier2 modifier3;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1085153672);
        androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
        // The box scope object is compared as slot 0 unless the caller settles it (BotMessageList
        // passes 6). Slot 1, the modifier, is forced to 48.
        dirty = ((changed & 6) == 0 ? (composerImpl.changed(boxScope) ? 4 : 2) | changed : changed) | 48;
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(visible) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(function0) ? 2048 : 1024;
        }
        // 1170 = 2 + 16 + 128 + 1024, so the body is skipped only when bit 0 is clear and the box
        // scope, modifier, visible and function0 all report "same".
        if (!composerImpl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            composerImpl.skipToGroupEnd();
            modifier3 = modifier2;
        } else {
            modifier3 = ColorValue.INSTANCE;
            Modifier2 aligned = boxScope.a(androidx.compose.foundation.layout.d.u(modifier3, null, 3), WebViewHelper.BOTTOM_CENTER);
            Modifier2 padded = androidx.compose.foundation.layout.a.q(aligned, 0.0f, 0.0f, 0.0f, 10.0f, 7);
            // (dirty >> 6) & 14 moves visible's 128/256 to 2/4, the first argument's slot in the
            // transition call.
            androidx.compose.animation.a.g(visible, padded, TransitionSpecs.enterTransition(null, 3), TransitionSpecs.exitTransition(null, 3), null, HomeScreenComposables.rememberUpdatedEffect(-569940320, new ScrollButtonAction(1, function0), composerImpl), composerImpl, 199040 | ((dirty >> 6) & 14), 16);
        }
        LambdaScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // modifier3 holds the caller's modifier on the skip path and ColorValue.INSTANCE after
            // execution.
            endRestartGroup.listener = new ScrollButtonScope(modifier3, visible, function0, changed);
        }
    }

    /**
     * Converts each element of set into exactly one VerificationResource, in the set's iteration
     * order; an empty set yields an empty list. Every element needs a URL.
     */
    public static ArrayList toVerificationResources(Set set) {
        ArrayList arrayList = new ArrayList();
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            com.naver.gfpsdk.internal.n1 vendor = (com.naver.gfpsdk.internal.n1) iterator.next();
            String vendorKeyValue = vendor.Z;
            URL url = vendor.c0;
            String parameters = vendor.a0;
            VerificationResource verificationResource;
            // A full resource needs both a non-empty vendor key and non-empty parameters; missing
            // either gives a URL-only resource with null key and null parameters. Example: key "k"
            // with parameters null gives (null, url, null), and key "k" with parameters "p" gives
            // ("k", url, "p").
            if (vendorKeyValue.length() == 0 || parameters == null || parameters.length() == 0) {
                ArgumentChecks.requireNotNull("ResourceURL is null", url);
                verificationResource = new VerificationResource(null, url, null);
            } else {
                String vendorKey = vendor.Z;
                // The key and parameters have already passed the length test in this branch, so of
                // the three checks only the URL check can reject the element.
                ArgumentChecks.requireNotEmpty(vendorKey, "VendorKey is null or empty");
                ArgumentChecks.requireNotNull("ResourceURL is null", url);
                ArgumentChecks.requireNotEmpty(parameters, "VerificationParameters is null or empty");
                verificationResource = new VerificationResource(vendorKey, url, parameters);
            }
            arrayList.add(verificationResource);
        }
        return arrayList;
    }

    /**
     * When OmidConfig.isEnabled is false, logs a warning and returns null. Otherwise builds an
     * AdComponent for MediaType.NATIVE_DISPLAY with JsBridgeType.NONE and an ObserverOwner from
     * the partner, the application and the vendor's verification resources, then wraps both in an
     * OmidSessionTracker.
     */
    public static OmidSessionTracker createOmidTracker(com.naver.gfpsdk.internal.n1 vendor) {
        if (!OmidConfig.isEnabled) {
            AtomicInteger atomicInteger = AtomicCounters.counter;
            Logger4.warn("OmidVisibilityTracker", "[OMID] OMID is not activated");
            return null;
        }
        try {
            // OmidUtils.vendorSet expands the vendor into a set before conversion, and any failure
            // while converting an element ends this try, so no tracker is created.
            ObserverOwner create = ObserverOwner.create(OmidConfig.partner, OmidConfig.application, toVerificationResources(OmidUtils.vendorSet(vendor)));
            AdComponent create2 = AdComponent.create(MediaType.NATIVE_DISPLAY, JsBridgeType.NONE);
            AtomicInteger atomicInteger2 = AtomicCounters.counter;
            Logger4.debug("OmidVisibilityTracker", "[OMID] createNativeDisplayTracker");
            return new OmidSessionTracker(create2, create, null);
        } catch (IllegalArgumentException e) {
            AtomicInteger atomicInteger3 = AtomicCounters.counter;
            Logger4.warn("OmidVisibilityTracker", "[OMID] Fail to create NativeDisplayTracker - " + e.getMessage());
            return null;
        }
    }

    /**
     * Builds a ChannelResult for flow4. A ChannelFlowSource with a delegate is unwrapped into that
     * delegate, together with the source's overflow policy and chain. Anything else is returned as
     * is, with SUSPEND and IdleContext.INSTANCE.
     */
    public static final ChannelResult createChannelResult(Flow4 flow4, int requestedCapacity) {
        BufferOverflow bufferOverflow;
        ChannelSpec.FACTORY.getClass();
        int defaultCapacity = ChannelDefaults.DEFAULT_CAPACITY;
        // The starting capacity is how far requestedCapacity falls below the default. With default
        // D, a request of 0 gives D, and any request of D or more gives 0.
        int capacity = (requestedCapacity >= defaultCapacity ? requestedCapacity : defaultCapacity) - requestedCapacity;
        BufferOverflow bufferOverflow2 = BufferOverflow.SUSPEND;
        if (flow4 instanceof ChannelFlowSource) {
            ChannelFlowSource source = (ChannelFlowSource) flow4;
            BufferOverflow bufferOverflow3 = source.overflowPolicy;
            Flow4 delegate = source.getDelegate();
            if (delegate != null) {
                int sourceCapacity = source.capacity;
                // A source capacity other than -3, -2 or 0 is used as is, replacing the computed
                // value.
                if (sourceCapacity != -3 && sourceCapacity != -2 && sourceCapacity != 0) {
                    capacity = sourceCapacity;
                } else if (bufferOverflow3 == bufferOverflow2) {
                    if (sourceCapacity == 0) {
                        capacity = 0;
                    }
                } else if (requestedCapacity == 0) {
                    capacity = 1;
                } else {
                    capacity = 0;
                }
                ChainedStep chainedStep = source.chain;
                // The result carries the delegate, not the source, along with the source's
                // overflow policy and chain.
                return new ChannelResult(capacity, bufferOverflow3, chainedStep, delegate);
            }
        }
        // Fallback when flow4 is not a ChannelFlowSource or has no delegate: the computed
        // capacity, SUSPEND, IdleContext.INSTANCE and flow4 itself.
        bufferOverflow = bufferOverflow2;
        IdleContext idleContext = IdleContext.INSTANCE;
        return new ChannelResult(capacity, bufferOverflow, idleContext, flow4);
    }

    // Distance from the point to the nearest corner of the rectangle, zero when the point lies inside
    public static final float distanceToRectEdge(long point, ActionParams rect) {
        // A point that FeedUiHelper.containsOffset places inside the rectangle returns before any
        // corner is measured.
        if (FeedUiHelper.containsOffset(point, rect)) {
            return 0.0f;
        }
        // The first candidate is the distance to packedTopLeft. Each later corner replaces the
        // running minimum only when strictly smaller, so a tie keeps the earlier value.
        float distance = Size4.lengthOf(Size4.packedDelta(rect.packedTopLeft(), point));
        // Written as !(distance < MAX_VALUE) so that NaN, for which every comparison is false, is
        // clamped to Float.MAX_VALUE along with infinity, and later corners can still win.
        if (!(distance < Float.MAX_VALUE)) {
            distance = Float.MAX_VALUE;
        }
        float right = rect.right;
        float top = rect.top;
        long rightBits = Float.floatToRawIntBits(right);
        // Packs the corner with right's raw float bits in the high 32 bits and top's in the low
        // 32. The & 4294967295L mask matters because a negative top's int bits would sign-extend
        // when widened to long and overwrite the high half.
        float topRight = Size4.lengthOf(Size4.packedDelta((Float.floatToRawIntBits(top) & 4294967295L) | (rightBits << 32), point));
        if (topRight < distance) {
            distance = topRight;
        }
        float left = rect.left;
        float bottom = rect.bottom;
        long leftBits = Float.floatToRawIntBits(left);
        // The (left, bottom) corner is packed the same way, with left high and bottom masked low.
        float bottomLeft = Size4.lengthOf(Size4.packedDelta((Float.floatToRawIntBits(bottom) & 4294967295L) | (leftBits << 32), point));
        if (bottomLeft < distance) {
            distance = bottomLeft;
        }
        float bottomRight = Size4.lengthOf(Size4.packedDelta(rect.packedBottomRight(), point));
        if (bottomRight < distance) {
            // The last corner is returned directly when it is smaller; otherwise the running
            // minimum is returned.
            return bottomRight;
        }
        return distance;
    }
}
