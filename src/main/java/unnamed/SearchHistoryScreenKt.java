/*
 * Renders the search history screen through functions that take a Compose composer, plus a few
 * unrelated helpers for arrays, exceptions and one model mapping. HistoryScreen resolves a
 * TogglePreference5 view model and reads its SearchHistoryState. It binds each view model method
 * to a function object, then calls HistoryContent for the layout and HistoryScaffold, which hands
 * the state's event queue and a stored HistoryScaffoldAction to HandleEvents. Each of these
 * functions packs per-argument change bits into three-bit slots of an int and remaps those slots
 * for the next call. Each ends by giving the object returned by s an Update object holding its
 * arguments. CommunityLoginPrompt is a separate card with a login button, and toObjectArray and
 * copyToArray copy collections into arrays, following the iterator rather than size().
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import net.daum.android.daum.R;
import net.daum.android.daum.features.bot.model.common.BotAnalysisKeyUiModel;

/**
 * Holds only static members: four functions that draw parts of the search history UI and some
 * array, exception and mapping helpers; no instance state exists.
 */
public abstract class SearchHistoryScreenKt {
    public static final int ZERO_INDEX = 0;
    /**
     * Shared zero-length array that toObjectArray returns for every empty collection, so empty
     * results allocate nothing; with length zero it has no slots a caller could overwrite.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * Builds, or reuses, a HistoryScaffoldAction holding the callbacks, context, config provider,
     * coroutine scope and list state, and passes it with consumeEvent to effectQueue.HandleEvents.
     * Each argument owns a three-bit slot in i and dirty, in parameter order: effectQueue at bits
     * 1–3, listState at 4–6, and so on up to turnOffSaveHistory at bits 25–27.
     */
    public static final void HistoryScaffold(EffectQueue effectQueue, k0b listState, Function1 consumeEvent, Function0 function0, Function2 binaryInvoker, Function0 binaryInvoker2, Function1 function1, Function0 deleteAllHistory, Function0 turnOffSaveHistory, j84 composer, int i) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(2125302368);
        int dirty;
        // A slot the caller left at zero is filled here with 4 when f returns true and 2
        // otherwise, shifted into that argument's slot; a non-zero slot from the caller is kept as
        // given. Example: i = 0 and f(effectQueue) false gives dirty = 2.
        if ((i & 6) == 0) {
            dirty = (composerImpl.f(effectQueue) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.f(listState) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            // Callbacks are tested with h instead of f, with the same 4/2 choice; a consumeEvent
            // for which h returns true adds 256 (4 << 6), otherwise 128 is added.
            dirty |= composerImpl.h(consumeEvent) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composerImpl.h(function0) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composerImpl.h(binaryInvoker) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            dirty |= composerImpl.h(binaryInvoker2) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            dirty |= composerImpl.h(function1) ? 1048576 : 524288;
        }
        if ((0xc00000 & i) == 0) {
            dirty |= composerImpl.h(deleteAllHistory) ? 8388608 : 4194304;
        }
        if ((i & 0x6000000) == 0) {
            dirty |= composerImpl.h(turnOffSaveHistory) ? 67108864 : 33554432;
        }
        boolean listStateChanged = true;
        // 0x2492493 keeps bit 0 plus the low bit of each of the nine slots; it equals 38347922
        // (0x2492492) only when bit 0 is clear and every slot has that low bit, which value 2 has
        // and value 4 lacks. Any slot holding 4, or bit 0 set in i, makes the second argument of P
        // true; a false result from P sends control to the else branch.
        if (composerImpl.P(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            composerImpl.U();
            // Bit 0 of i together with a false z leads to a call of S before q; otherwise q
            // follows U directly.
            if ((i & 1) != 0 && !composerImpl.z()) {
                composerImpl.S();
            }
            composerImpl.q();
            // Both values read here are captured by the action, which is why they appear in the
            // invalid check below.
            Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b);
            g37 defaultConfigProvider = (g37) composerImpl.j(p94.i);
            // The coroutine scope is made once through e1m.o and stored with i0 when M returns the
            // i84.a marker held in empty; later passes reuse the stored scope.
            Object rememberedValue = composerImpl.M();
            x4c empty = i84.a;
            if (rememberedValue == empty) {
                rememberedValue = e1m.o(composerImpl);
                composerImpl.i0(rememberedValue);
            }
            hn4 coroutineScope = (hn4) rememberedValue;
            // The action is rebuilt when anything it captures changed: a test such as (dirty &
            // 0x1c00) == 2048 is true only when function0's slot holds exactly 4, while context,
            // defaultConfigProvider and coroutineScope have no slot and are checked with h.
            // listState counts when bits 4–5 equal 32, or when its slot is 0 or has bit 6 set and
            // f(listState) returns true; a slot of 16 alone leaves it out.
            boolean invalid = (dirty & 0x1c00) == 2048 | ((dirty & 0x380000) == 1048576 | composerImpl.h(defaultConfigProvider)) | (dirty & 0xe000) == 16384
                    | composerImpl.h(context) | (dirty & 0x1c00000) == 8388608 | (dirty & 0xe000000) == 67108864
                    | (dirty & 0x70000) == 131072 | composerImpl.h(coroutineScope)
                    | ((((dirty & 0x70) ^ 0x30) <= 32 || !composerImpl.f(listState)) && (dirty & 0x30) != 32 ? false : listStateChanged);
            Object rememberedAction = composerImpl.M();
            if (invalid || rememberedAction == empty) {
                // Storing the new action with i0 lets later passes reuse it until one of the
                // inputs above sets invalid.
                HistoryScaffoldAction historyScaffoldAction = new HistoryScaffoldAction(function1, defaultConfigProvider, function0, binaryInvoker, context, binaryInvoker2, coroutineScope, deleteAllHistory, turnOffSaveHistory, listState);
                composerImpl.i0(historyScaffoldAction);
                rememberedAction = historyScaffoldAction;
            }
            // consumeEvent's slot moves from bits 7–9 down to 1–3 by >> 6 and effectQueue's slot
            // from bits 1–3 up to 7–9 by << 6; the action's slot stays zero, so HandleEvents
            // checks it itself.
            effectQueue.HandleEvents(consumeEvent, (Function1) rememberedAction, composerImpl, dirty >> 6 & 0xe | dirty << 6 & 0x380);
        } else {
            composerImpl.S();
        }
        // When s returns an object, its d field gets a HistoryScaffoldUpdate with all nine
        // arguments and the original i, not dirty, so a later run starts again from the caller's
        // bits.
        gje endRestartGroup = composerImpl.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new HistoryScaffoldUpdate(effectQueue, listState, consumeEvent, function0, binaryInvoker, binaryInvoker2, function1, deleteAllHistory, turnOffSaveHistory, i);
        }
    }

    /**
     * Draws a row card with a bot icon, a spacer and a weighted column holding a domain label, a
     * just-now time label, an HTML prompt and a full-width login button that calls function0. Only
     * function0 gets a slot check here; bits for modifier2 come only from i.
     */
    public static final void CommunityLoginPrompt(int i, j84 composer, Function0 function0, g2c modifier2) {
        // getClass makes a null function0 throw NullPointerException before anything reaches the
        // composer.
        function0.getClass();
        q84 composerImpl = (q84) composer;
        composerImpl.a0(966942374);
        int dirty = i | (composerImpl.h(function0) ? 4 : 2);
        // 0x13 keeps bits 0, 1 and 4; equality with 18 needs bit 0 clear, bit 1 set from an h
        // result of false, and bit 4 set, which only the caller's i can supply. Example: i = 0x10
        // with h false gives 0x12 and a false second argument.
        if (composerImpl.P(dirty & 1, (dirty & 0x13) != 18)) {
            long cardColor = ThemeLocals.getColors(composerImpl).background;
            y92 shape = dcm.a_4;
            // The card background is painted in the dcm.a_4 shape and then padded by 16 through
            // a.m; the same shape object is reused for the button background below.
            g2c cardModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(modifier2, cardColor, shape), 16.0F);
            b1f rowPolicy = z0f.a(za0.a, iz5.i0, composerImpl, 0);
            int rowKeyHash = okm.h(composerImpl);
            m9d rowLocalMap = composerImpl.l();
            g2c rowModifier = vlm.g(composerImpl, cardModifier);
            g84.Z2.getClass();
            bn4 constructor = f84.b;
            composerImpl.c0();
            // Each of the three nodes opened here follows one order: c0, then k(constructor) when
            // the S field is set or l0 otherwise, then measure policy, local map, key hash and
            // modifier written through h0n.m.
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.l0();
            }
            kw setMeasurePolicy = f84.f;
            h0n.m(composerImpl, setMeasurePolicy, rowPolicy);
            kw setLocalMap = f84.e;
            h0n.m(composerImpl, setLocalMap, rowLocalMap);
            kw setKeyHash = f84.g;
            // The key hash is written only when S is set or d5a.k finds that the value from M
            // differs from rowKeyHash.
            if (composerImpl.S || !d5a.k(composerImpl.M(), rowKeyHash)) {
                sm4.x(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            kw setModifier = f84.d;
            h0n.m(composerImpl, setModifier, rowModifier);
            d5d painter = wim.r(R.drawable.ic_bot_24, 0, composerImpl);
            d2c companion = d2c.Z;
            // The icon gets 3 of padding through a.m and a size of 36 through d.k.
            dvm.a(painter, null,
                    androidx.compose.foundation.layout.d.k(androidx.compose.foundation.layout.a.m(companion, 3.0F), 36.0F),
                    null, null, 0.0F, null, composerImpl, 432, 120);
            ComposeUtils7.spacerWithPadding(12.0F, composerImpl, 6);
            // Weight 1 with fill true gives the text column all width left after the icon and the
            // 12 spacer.
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0F, true);
            p23 columnPolicy = o23.a(za0.c, iz5.l0, composerImpl, 0);
            int columnKeyHash = okm.h(composerImpl);
            m9d columnLocalMap = composerImpl.l();
            g2c columnModifier = vlm.g(composerImpl, layoutWeightElement);
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, setMeasurePolicy, columnPolicy);
            h0n.m(composerImpl, setLocalMap, columnLocalMap);
            if (composerImpl.S || !d5a.k(composerImpl.M(), columnKeyHash)) {
                sm4.x(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            h0n.m(composerImpl, setModifier, columnModifier);
            TextLabel.show(rdm.g(R.string.daum_domain_name, composerImpl), null, composerImpl, 0, 2);
            TimeLabel.show(0, 6, 0L, composerImpl, null, rdm.g(R.string.just_now, composerImpl));
            ComposeUtils7.spacerWithMargin(8.0F, composerImpl, 6);
            Resource promptResource = new Resource(R.string.community_feed_prompt_text);
            // The string resource is wrapped in Html2 and turned into annotated text by
            // AnnotatedTextHelper.remember before it reaches izg.c.
            pz promptText = AnnotatedTextHelper.remember(new Html2(promptResource), composerImpl, 0);
            f0h bodyStyle = Fonts.body;
            long promptColor = MiscUtils.resolveTypography(composerImpl, -1242048178, composerImpl, 375693709, composerImpl).primaryText;
            composerImpl.p(false);
            int promptUnit = x13.j;
            f0h promptStyle = f0h.a(bodyStyle, promptColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            composerImpl.p(false);
            izg.c(promptText, androidx.compose.foundation.layout.d.c(companion, 1.0F), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                    null, promptStyle, composerImpl, 48, 0, 131068);
            ComposeUtils7.spacerWithMargin(8.0F, composerImpl, 6);
            // The button fills the width, is clipped by n0f.b(8) and is painted with the theme's
            // buttonBackground in the card's shape.
            g2c buttonBackground = androidx.compose.foundation.a.b(acm.b(androidx.compose.foundation.layout.d.c(companion, 1.0F),
                    n0f.b(8.0F)), ThemeLocals.getColors(composerImpl).buttonBackground, shape);
            // The click object is rebuilt only when function0's slot holds 4 or M returns the
            // i84.a marker; otherwise the stored LoginClickFunction goes to the clickable modifier
            // again.
            int clickChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object rememberedClick = composerImpl.M();
            if (clickChanged != 0 || rememberedClick == i84.a) {
                rememberedClick = new LoginClickFunction(24, function0);
                composerImpl.i0(rememberedClick);
            }
            // a.n adds 16 and 13 of padding around the label inside the clickable area.
            g2c buttonModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.e(buttonBackground, false, null, null,
                    (Function0) rememberedClick, 7), 16.0F, 13.0F);
            eqb boxPolicy = xx1.d(iz5.d0, false);
            int boxKeyHash = okm.h(composerImpl);
            m9d boxLocalMap = composerImpl.l();
            g2c boxModifier = vlm.g(composerImpl, buttonModifier);
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, setMeasurePolicy, boxPolicy);
            h0n.m(composerImpl, setLocalMap, boxLocalMap);
            if (composerImpl.S || !d5a.k(composerImpl.M(), boxKeyHash)) {
                sm4.x(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            h0n.m(composerImpl, setModifier, boxModifier);
            String loginText = rdm.g(R.string.do_login, composerImpl);
            f0h buttonStyle = Fonts.button;
            long loginColor = MiscUtils.resolveTypography(composerImpl, -1242048178, composerImpl, 380688644, composerImpl).buttonText;
            composerImpl.p(false);
            int loginUnit = x13.j;
            f0h loginStyle = f0h.a(buttonStyle, loginColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            composerImpl.p(false);
            izg.b(loginText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, loginStyle, composerImpl, 0, 0, 65534);
            // Called once with three true arguments while the row, column and box nodes opened
            // above are still open.
            hmg.w(composerImpl, true, true, true);
        } else {
            composerImpl.S();
        }
        gje endRestartGroup = composerImpl.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new CommunityLoginPromptUpdate(function0, modifier2, i, 11);
        }
    }

    /**
     * Resolves the TogglePreference5 view model when none is supplied, reads its uiState, binds
     * its methods to function objects and passes state and callbacks to HistoryContent, then the
     * event queue and related callbacks to HistoryScaffold. function0, binaryInvoker,
     * binaryInvoker2 and function1 go straight through to HistoryScaffold.
     */
    public static final void HistoryScreen(g2c modifier2, TogglePreference5 togglePreference5, Function0 function0, Function2 binaryInvoker, Function0 binaryInvoker2, Function1 function1, j84 composer, int i) {
        // The four getClass calls make any null callback fail at once with NullPointerException.
        function0.getClass();
        binaryInvoker.getClass();
        binaryInvoker2.getClass();
        function1.getClass();
        q84 composerImpl = (q84) composer;
        composerImpl.a0(2085025884);
        // The slot for togglePreference5 is forced to 0x10 instead of being checked, so its low
        // bit is always set; the other five arguments get 4 or 2 from f or h.
        int dirty = i | (composerImpl.f(modifier2) ? 4 : 2) | 0x10 | (composerImpl.h(function0) ? 256 : 128) | (composerImpl.h(binaryInvoker) ? 2048 : 1024)
                | (composerImpl.h(binaryInvoker2) ? 16384 : 8192) | (composerImpl.h(function1) ? 131072 : 65536);
        TogglePreference5 historyViewModel;
        // 0x12493 keeps bit 0 and the low bit of the six slots; equality with 74898 (0x12492)
        // means no slot holds 4 and bit 0 is clear.
        if (composerImpl.P(dirty & 1, (0x12493 & dirty) != 74898)) {
            composerImpl.U();
            int viewModelDirty;
            TogglePreference5 viewModel;
            // Bit 0 of i with a false z keeps the passed togglePreference5; otherwise one is
            // looked up. Both paths clear bits 4–6, so the view model's slot is zero in the flags
            // passed on.
            if ((i & 1) != 0 && !composerImpl.z()) {
                composerImpl.S();
                viewModelDirty = dirty & ~0x70;
                viewModel = togglePreference5;
            } else {
                composerImpl.Z(1729797275);
                // Without an owner, z92.i receives the message and the method returns at once.
                l3i owner = lbb.a(composerImpl);
                if (owner == null) {
                    z92.i("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // Owners that are jr7 supply their default creation extras; every other owner gets
                // hq4.b.
                iq4 extras = owner instanceof jr7 ? ((jr7) owner).getDefaultViewModelCreationExtras() : hq4.b;
                // e4n.k gets the owner, the class reference from yme.a.b and the extras; its
                // result is cast to TogglePreference5.
                d3i created = e4n.k(owner, yme.a.b(TogglePreference5.class), null, null, extras);
                composerImpl.p(false);
                viewModel = (TogglePreference5) created;
                viewModelDirty = dirty & ~0x70;
            }
            composerImpl.q();
            // Each of the five fields below calls getValue on uiState separately rather than
            // reading one SearchHistoryState once.
            jbg uiState = hvj.e(viewModel.uiState, composerImpl, 0, 7);
            // The same k0b object reaches both HistoryContent and HistoryScaffoldAction, so the
            // action works on the list that the content shows.
            k0b listState = l0b.a(0, 0, 3, composerImpl);
            xt9 suggestions = ((SearchHistoryState) uiState.getValue()).suggestions;
            myg textFieldValue = ((SearchHistoryState) uiState.getValue()).textFieldValue;
            boolean showSaveHistoryButton = ((SearchHistoryState) uiState.getValue()).showSaveHistoryButton;
            boolean showDeleteAllButton = ((SearchHistoryState) uiState.getValue()).showDeleteAllButton;
            boolean showCancelButton = ((SearchHistoryState) uiState.getValue()).showCancelButton;
            Object rememberedDeleteHistory = composerImpl.M();
            x4c empty = i84.a;
            // Every callback below follows this pattern: the object from M is reused, and only
            // when it equals the i84.a marker is a new one built and stored with i0. None is
            // rebuilt for a later, different viewModel, so each stays bound to the view model
            // present at its first creation.
            if (rememberedDeleteHistory == empty) {
                // Arguments are arity 2, receiver, its class, method name and JVM descriptor; the
                // descriptor names a String and an int parameter, and the last number differs for
                // each callback.
                DispatchFunction3 dispatchFunction3 = new DispatchFunction3(2, viewModel, TogglePreference5.class, "onClickDeleteHistoryButton",
                        "onClickDeleteHistoryButton(Ljava/lang/String;I)V", 0, 23);
                composerImpl.i0(dispatchFunction3);
                rememberedDeleteHistory = dispatchFunction3;
            }
            Function2 onClickDeleteHistoryButton = (Function2) (iha) rememberedDeleteHistory;
            Object rememberedHistorySuggest = composerImpl.M();
            if (rememberedHistorySuggest == empty) {
                rememberedHistorySuggest = new DispatchFunction3(2, viewModel, TogglePreference5.class, "onClickHistorySuggest", "onClickHistorySuggest(Ljava/lang/String;I)V",
                        0, 24);
                composerImpl.i0(rememberedHistorySuggest);
            }
            Function2 onClickHistorySuggest = (Function2) (iha) rememberedHistorySuggest;
            Object rememberedVisualSuggest = composerImpl.M();
            if (rememberedVisualSuggest == empty) {
                rememberedVisualSuggest = new DispatchFunction3(2, viewModel, TogglePreference5.class, "onClickVisualSuggest",
                        "onClickVisualSuggest(Lnet/daum/android/daum/features/entrypage/model/SuggestUiModel$Suggest;I)V",
                        0, 25);
                composerImpl.i0(rememberedVisualSuggest);
            }
            Function2 onClickVisualSuggest = (Function2) (iha) rememberedVisualSuggest;
            Object rememberedDirectWeb = composerImpl.M();
            if (rememberedDirectWeb == empty) {
                rememberedDirectWeb = new DispatchFunction3(2, viewModel, TogglePreference5.class, "onClickDirectWebButton",
                        "onClickDirectWebButton(Ljava/lang/String;I)V", 0, 26);
                composerImpl.i0(rememberedDirectWeb);
            }
            Function2 onClickDirectWebButton = (Function2) (iha) rememberedDirectWeb;
            Object rememberedUrlSuggest = composerImpl.M();
            if (rememberedUrlSuggest == empty) {
                // DispatchFunction5 and ReceiverDispatcher are given arity 1 and
                // ReceiverActionFunction and ReceiverAction arity 0, matching the Function1 and
                // Function0 casts that follow.
                rememberedUrlSuggest = new DispatchFunction5(1, viewModel, TogglePreference5.class, "onClickUrlSuggest", "onClickUrlSuggest(Ljava/lang/String;)V", 0, 29);
                composerImpl.i0(rememberedUrlSuggest);
            }
            Function1 onClickUrlSuggest = (Function1) (iha) rememberedUrlSuggest;
            Object rememberedUpdateInputText = composerImpl.M();
            if (rememberedUpdateInputText == empty) {
                rememberedUpdateInputText = new DispatchFunction3(2, viewModel, TogglePreference5.class, "onClickUpdateInputTextButton",
                        "onClickUpdateInputTextButton(Ljava/lang/String;I)V", 0, 27);
                composerImpl.i0(rememberedUpdateInputText);
            }
            Function2 onClickUpdateInputTextButton = (Function2) (iha) rememberedUpdateInputText;
            Object rememberedRealtimeTrend = composerImpl.M();
            if (rememberedRealtimeTrend == empty) {
                rememberedRealtimeTrend = new DispatchFunction3(2, viewModel, TogglePreference5.class, "onClickRealtimeTrend",
                        "onClickRealtimeTrend(Lnet/daum/android/daum/features/entrypage/model/SuggestUiModel$RealtimeTrendItem;I)V",
                        0, 28);
                composerImpl.i0(rememberedRealtimeTrend);
            }
            Function2 onClickRealtimeTrend = (Function2) (iha) rememberedRealtimeTrend;
            Object rememberedSuggestRealtimeTrend = composerImpl.M();
            if (rememberedSuggestRealtimeTrend == empty) {
                rememberedSuggestRealtimeTrend = new ReceiverDispatcher(1, viewModel, TogglePreference5.class, "onClickSuggestRealtimeTrend",
                        "onClickSuggestRealtimeTrend(Lnet/daum/android/daum/features/entrypage/model/SuggestUiModel$SuggestRealtimeTrend;)V",
                        0, 0);
                composerImpl.i0(rememberedSuggestRealtimeTrend);
            }
            Function1 onClickSuggestRealtimeTrend = (Function1) (iha) rememberedSuggestRealtimeTrend;
            Object rememberedTooltipLink = composerImpl.M();
            if (rememberedTooltipLink == empty) {
                rememberedTooltipLink = new ReceiverDispatcher(1, viewModel, TogglePreference5.class, "onClickRealtimeTrendTooltipLink",
                        "onClickRealtimeTrendTooltipLink(Ljava/lang/String;)V", 0, 1);
                composerImpl.i0(rememberedTooltipLink);
            }
            Function1 onClickRealtimeTrendTooltipLink = (Function1) (iha) rememberedTooltipLink;
            Object rememberedTooltipOpen = composerImpl.M();
            if (rememberedTooltipOpen == empty) {
                rememberedTooltipOpen = new ReceiverActionFunction(0, viewModel, TogglePreference5.class, "onClickRealtimeTrendTooltipOpen",
                        "onClickRealtimeTrendTooltipOpen()V", 0, 27);
                composerImpl.i0(rememberedTooltipOpen);
            }
            Function0 onClickRealtimeTrendTooltipOpen = (Function0) (iha) rememberedTooltipOpen;
            Object rememberedTooltipClose = composerImpl.M();
            if (rememberedTooltipClose == empty) {
                rememberedTooltipClose = new ReceiverActionFunction(0, viewModel, TogglePreference5.class, "onClickRealtimeTrendTooltipClose",
                        "onClickRealtimeTrendTooltipClose()V", 0, 28);
                composerImpl.i0(rememberedTooltipClose);
            }
            Function0 onClickRealtimeTrendTooltipClose = (Function0) (iha) rememberedTooltipClose;
            Object rememberedSearch = composerImpl.M();
            if (rememberedSearch == empty) {
                rememberedSearch = new ReceiverActionFunction(0, viewModel, TogglePreference5.class, "onClickSearchButton", "onClickSearchButton()V", 0, 29);
                composerImpl.i0(rememberedSearch);
            }
            Function0 onClickSearchButton = (Function0) (iha) rememberedSearch;
            Object rememberedBack = composerImpl.M();
            if (rememberedBack == empty) {
                rememberedBack = new ReceiverAction(0, viewModel, TogglePreference5.class, "onClickBackButton", "onClickBackButton()V", 0, 0);
                composerImpl.i0(rememberedBack);
            }
            Function0 onClickBackButton = (Function0) (iha) rememberedBack;
            Object rememberedClear = composerImpl.M();
            if (rememberedClear == empty) {
                rememberedClear = new ReceiverAction(0, viewModel, TogglePreference5.class, "onClickClearButton", "onClickClearButton()V", 0, 1);
                composerImpl.i0(rememberedClear);
            }
            Function0 onClickClearButton = (Function0) (iha) rememberedClear;
            Object rememberedTextValueChange = composerImpl.M();
            if (rememberedTextValueChange == empty) {
                rememberedTextValueChange = new DispatchFunction5(1, viewModel, TogglePreference5.class, "onTextValueChange",
                        "onTextValueChange(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, 26);
                composerImpl.i0(rememberedTextValueChange);
            }
            Function1 onTextValueChange = (Function1) (iha) rememberedTextValueChange;
            Object rememberedFocusChanged = composerImpl.M();
            if (rememberedFocusChanged == empty) {
                rememberedFocusChanged = new DispatchFunction5(1, viewModel, TogglePreference5.class, "onTextFieldFocusChanged", "onTextFieldFocusChanged(Z)V", 0, 27);
                composerImpl.i0(rememberedFocusChanged);
            }
            Function1 onTextFieldFocusChanged = (Function1) (iha) rememberedFocusChanged;
            Object rememberedSaveHistory = composerImpl.M();
            if (rememberedSaveHistory == empty) {
                rememberedSaveHistory = new ReceiverAction(0, viewModel, TogglePreference5.class, "onClickSaveHistoryButton", "onClickSaveHistoryButton()V", 0, 2);
                composerImpl.i0(rememberedSaveHistory);
            }
            Function0 onClickSaveHistoryButton = (Function0) (iha) rememberedSaveHistory;
            Object rememberedDeleteAll = composerImpl.M();
            if (rememberedDeleteAll == empty) {
                rememberedDeleteAll = new ReceiverAction(0, viewModel, TogglePreference5.class, "onClickDeleteAllButton", "onClickDeleteAllButton()V", 0, 3);
                composerImpl.i0(rememberedDeleteAll);
            }
            Function0 onClickDeleteAllButton = (Function0) (iha) rememberedDeleteAll;
            Object rememberedCancel = composerImpl.M();
            if (rememberedCancel == empty) {
                rememberedCancel = new ReceiverAction(0, viewModel, TogglePreference5.class, "onClickCancelButton", "onClickCancelButton()V", 0, 4);
                composerImpl.i0(rememberedCancel);
            }
            // Only the modifier's slot (bits 1–3) is copied; 0x36c00000 writes 6 into the slots of
            // onClickDeleteHistoryButton, onClickHistorySuggest and onClickVisualSuggest, so
            // HistoryContent skips its h checks for those three and checks all other zero slots
            // itself.
            HistoryContent(modifier2, suggestions, textFieldValue, showSaveHistoryButton, showDeleteAllButton, showCancelButton, listState,
                    onClickDeleteHistoryButton, onClickHistorySuggest, onClickVisualSuggest, onClickDirectWebButton, onClickUrlSuggest,
                    onClickUpdateInputTextButton, onClickRealtimeTrend, onClickSuggestRealtimeTrend, onClickRealtimeTrendTooltipLink,
                    onClickRealtimeTrendTooltipOpen, onClickRealtimeTrendTooltipClose, onClickSearchButton, onClickBackButton,
                    onClickClearButton, onTextValueChange, onTextFieldFocusChanged, onClickSaveHistoryButton, onClickDeleteAllButton,
                    (Function0) (iha) rememberedCancel, composerImpl, viewModelDirty & 0xe | 0x36c00000);
            EffectQueue event = ((SearchHistoryState) uiState.getValue()).event;
            Object rememberedConsumeEvent = composerImpl.M();
            if (rememberedConsumeEvent == empty) {
                // historyViewModel takes viewModel on both branches of this check, and the outer
                // else gives it the passed togglePreference5, so the update below always has a
                // value.
                DispatchFunction5 dispatchFunction5 = new DispatchFunction5(1, historyViewModel = viewModel, TogglePreference5.class, "consumeEvent",
                        "consumeEvent(Lnet/daum/android/daum/core/ui/compose/StateEvent;)V", 0, 28);
                composerImpl.i0(dispatchFunction5);
                rememberedConsumeEvent = dispatchFunction5;
            } else {
                historyViewModel = viewModel;
            }
            Function1 consumeEvent = (Function1) (iha) rememberedConsumeEvent;
            Object rememberedDeleteAllHistory = composerImpl.M();
            if (rememberedDeleteAllHistory == empty) {
                ReceiverAction receiverAction = new ReceiverAction(0, historyViewModel, TogglePreference5.class, "deleteAllHistory", "deleteAllHistory()V", 0, 5);
                composerImpl.i0(receiverAction);
                rememberedDeleteAllHistory = receiverAction;
            }
            Function0 deleteAllHistory = (Function0) (iha) rememberedDeleteAllHistory;
            Object rememberedTurnOffSaveHistory = composerImpl.M();
            if (rememberedTurnOffSaveHistory == empty) {
                ReceiverAction receiverAction = new ReceiverAction(0, historyViewModel, TogglePreference5.class, "turnOffSaveHistory", "turnOffSaveHistory()V", 0, 6);
                composerImpl.i0(receiverAction);
                rememberedTurnOffSaveHistory = receiverAction;
            }
            Function0 turnOffSaveHistory = (Function0) (iha) rememberedTurnOffSaveHistory;
            // Shifting by 3 moves function0, binaryInvoker, binaryInvoker2 and function1 from
            // slots 2–5 here to slots 3–6 of HistoryScaffold; 0x6c00180 sets 6 for consumeEvent,
            // deleteAllHistory and turnOffSaveHistory, leaving effectQueue and listState at zero
            // for HistoryScaffold to check.
            int shiftedDirty = viewModelDirty << 3;
            HistoryScaffold(event, listState, consumeEvent, function0, binaryInvoker, binaryInvoker2, function1, deleteAllHistory, turnOffSaveHistory, composerImpl,
                    shiftedDirty & 0x1c00 | 0x6c00180 | 0xe000 & shiftedDirty | 0x70000 & shiftedDirty | shiftedDirty & 0x380000);
        } else {
            composerImpl.S();
            historyViewModel = togglePreference5;
        }
        gje endRestartGroup = composerImpl.s();
        if (endRestartGroup != null) {
            // The re-run receives the resolved view model when the body ran and the passed one
            // when it did not.
            endRestartGroup.d = new HistoryScreenUpdate(modifier2, historyViewModel, function0, binaryInvoker, binaryInvoker2, function1, i);
        }
    }

    /**
     * Lays out a full-size column whose weighted box holds the suggestion list and the search bar,
     * with the SearchHistoryContent footer for save-history, delete-all and cancel. Only the first
     * ten parameters have slots in dirty; onClickDirectWebButton and all later ones take no part
     * in the skip test.
     */
    public static final void HistoryContent(g2c modifier2, xt9 suggestions, myg textFieldValue, boolean showSaveHistoryButton, boolean showDeleteAllButton,
            boolean showCancelButton, k0b listState, Function2 onClickDeleteHistoryButton, Function2 onClickHistorySuggest, Function2 onClickVisualSuggest,
            Function2 onClickDirectWebButton, Function1 onClickUrlSuggest, Function2 onClickUpdateInputTextButton, Function2 onClickRealtimeTrend,
            Function1 onClickSuggestRealtimeTrend, Function1 onClickRealtimeTrendTooltipLink, Function0 onClickRealtimeTrendTooltipOpen,
            Function0 onClickRealtimeTrendTooltipClose, Function0 onClickSearchButton, Function0 onClickBackButton, Function0 onClickClearButton,
            Function1 onTextValueChange, Function1 onTextFieldFocusChanged, Function0 onClickSaveHistoryButton, Function0 onClickDeleteAllButton,
            Function0 onClickCancelButton, j84 composer, int i) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(1469488844);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composerImpl.f(modifier2) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.f(suggestions) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.f(textFieldValue) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            // Booleans are tested with g, giving the same 4 or 2 in their slot.
            dirty |= composerImpl.g(showSaveHistoryButton) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composerImpl.g(showDeleteAllButton) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            dirty |= composerImpl.g(showCancelButton) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            dirty |= composerImpl.f(listState) ? 1048576 : 524288;
        }
        if ((0xc00000 & i) == 0) {
            dirty |= composerImpl.h(onClickDeleteHistoryButton) ? 8388608 : 4194304;
        }
        if ((0x6000000 & i) == 0) {
            dirty |= composerImpl.h(onClickHistorySuggest) ? 67108864 : 33554432;
        }
        if ((0x30000000 & i) == 0) {
            dirty |= composerImpl.h(onClickVisualSuggest) ? 536870912 : 268435456;
        }
        boolean isWideScreen = false;
        // 0x12492493 keeps bit 0 and the low bit of all ten slots; equality with 306783378
        // (0x12492492) needs bit 0 clear and no slot holding 4.
        if (composerImpl.P(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composerImpl.U();
            if ((i & 1) != 0 && !composerImpl.z()) {
                composerImpl.S();
            }
            composerImpl.q();
            // Wide means a Configuration screenWidthDp of 600 or more: 411 counts as narrow and
            // 800 as wide.
            if (((Configuration) composerImpl.j(AndroidCompositionLocals_androidKt.a)).screenWidthDp >= 600) {
                isWideScreen = true;
            }
            // Wide screens cap the width at 736; narrow ones pass Float.NaN to both
            // SearchFieldWithSuggestions.Content and SearchBar.
            float maxWidth = isWideScreen ? 736.0F : Float.NaN;
            // The footer object is made on each pass and used in exactly one place: inside the
            // list on wide screens, below the box on narrow ones.
            o64 content = lkm.i(-1156992489, new SearchHistoryContent(showSaveHistoryButton, showDeleteAllButton, showCancelButton, isWideScreen,
                    onClickSaveHistoryButton, onClickDeleteAllButton, onClickCancelButton), composerImpl);
            // The caller's modifier is extended with d.c before the column node is opened.
            g2c fillModifier = modifier2.v(androidx.compose.foundation.layout.d.c);
            p23 columnPolicy = o23.a(za0.c, iz5.l0, composerImpl, 0);
            int columnKeyHash = okm.h(composerImpl);
            m9d columnLocalMap = composerImpl.l();
            g2c columnModifier = vlm.g(composerImpl, fillModifier);
            g84.Z2.getClass();
            bn4 constructor = f84.b;
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.l0();
            }
            kw setMeasurePolicy = f84.f;
            h0n.m(composerImpl, setMeasurePolicy, columnPolicy);
            kw setLocalMap = f84.e;
            h0n.m(composerImpl, setLocalMap, columnLocalMap);
            kw setKeyHash = f84.g;
            if (composerImpl.S || !d5a.k(composerImpl.M(), columnKeyHash)) {
                sm4.x(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            kw setModifier = f84.d;
            h0n.m(composerImpl, setModifier, columnModifier);
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0F, true);
            // Inside the weighted box the list is emitted first and the search bar second, with
            // alignments iz5.Z for the box and iz5.a0 for the bar.
            eqb boxPolicy = xx1.d(iz5.Z, false);
            int boxKeyHash = okm.h(composerImpl);
            m9d boxLocalMap = composerImpl.l();
            g2c boxModifier = vlm.g(composerImpl, layoutWeightElement);
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, setMeasurePolicy, boxPolicy);
            h0n.m(composerImpl, setLocalMap, boxLocalMap);
            if (composerImpl.S || !d5a.k(composerImpl.M(), boxKeyHash)) {
                sm4.x(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            h0n.m(composerImpl, setModifier, boxModifier);
            FillElement fillMaxSize = androidx.compose.foundation.layout.d.b;
            // On wide screens the footer goes into the suggestion list; otherwise it is drawn below the content.
            o64 listFooter = isWideScreen ? content : null;
            String inputText = textFieldValue.a.a0;
            // dirty << 3 & 0x380 moves suggestions from slot 1 to slot 2, and >> 12 moves the
            // three list callbacks from slots 7–9 to slots 3–5. The constants put 6 in the other
            // first-word slots, while >> 6 moves listState from bits 19–21 to bits 13–15 of the
            // second word. Example: a 4 for onClickHistorySuggest at bits 25–27 becomes 4 at bits
            // 13–15.
            int shiftedDirty = dirty >> 12;
            SearchFieldWithSuggestions.Content(fillMaxSize, inputText, suggestions, onClickDeleteHistoryButton, onClickHistorySuggest,
                    onClickVisualSuggest, onClickDirectWebButton, onClickUrlSuggest, onClickUpdateInputTextButton, onClickRealtimeTrend,
                    onClickSuggestRealtimeTrend, onClickRealtimeTrendTooltipLink, onClickRealtimeTrendTooltipOpen,
                    onClickRealtimeTrendTooltipClose, listState, maxWidth, listFooter, composerImpl,
                    dirty << 3 & 0x380 | 6 | shiftedDirty & 0x1c00 | shiftedDirty & 0xe000 | shiftedDirty & 0x70000 | 0x36d80000,
                    0xdb6 | dirty >> 6 & 0xe000);
            a41 alignment = iz5.a0;
            // Only textFieldValue's slot (bits 7–9) is copied; 0xdb6c00 sets 6 for slots 3–7,
            // leaving the modifier and maxWidth slots zero.
            BotSlotUiKt.SearchBar(androidx.compose.foundation.layout.b.a.a(d2c.Z, alignment), maxWidth, textFieldValue, onClickSearchButton,
                    onClickBackButton, onClickClearButton, onTextValueChange, onTextFieldFocusChanged, composerImpl,
                    dirty & 0x380 | 0xdb6c00);
            composerImpl.p(true);
            // On narrow screens the footer is invoked after the box node is closed, so it follows
            // the box in the column; Y takes a different key in each branch and each branch ends
            // with p(false).
            if (!isWideScreen) {
                composerImpl.Y(1905164972);
                content.invoke(composerImpl, Integer.valueOf(6));
                composerImpl.p(false);
            } else {
                composerImpl.Y(1905195724);
                composerImpl.p(false);
            }
            composerImpl.p(true);
        } else {
            composerImpl.S();
        }
        gje endRestartGroup = composerImpl.s();
        if (endRestartGroup != null) {
            // The update carries all 26 parameters and the original i.
            endRestartGroup.d = new HistoryContentUpdate(modifier2, suggestions, textFieldValue, showSaveHistoryButton, showDeleteAllButton,
                    showCancelButton, listState, onClickDeleteHistoryButton, onClickHistorySuggest, onClickVisualSuggest,
                    onClickDirectWebButton, onClickUrlSuggest, onClickUpdateInputTextButton, onClickRealtimeTrend,
                    onClickSuggestRealtimeTrend, onClickRealtimeTrendTooltipLink, onClickRealtimeTrendTooltipOpen,
                    onClickRealtimeTrendTooltipClose, onClickSearchButton, onClickBackButton, onClickClearButton, onTextValueChange,
                    onTextFieldFocusChanged, onClickSaveHistoryButton, onClickDeleteAllButton, onClickCancelButton, i);
        }
    }

    /**
     * Attaches suppressed to exception directly when m7a.a is null or at least 19, otherwise
     * through the reflected method in hbd.a. Null arguments throw NullPointerException from
     * getClass, and adding an exception to itself is skipped, since Throwable.addSuppressed
     * rejects that with IllegalArgumentException. Anything thrown inside, including
     * InvocationTargetException from the reflected call, is rethrown as is.
     */
    public static void addSuppressedSafely(Throwable exception, Throwable suppressed) {
        try {
            exception.getClass();
            suppressed.getClass();
            if (exception != suppressed) {
                Integer sdkVersion = m7a.a;
                // Example: m7a.a of 18 yields 0 and uses reflection; 19, a higher value or null
                // yields 1 and the direct call.
                if ((sdkVersion != null && sdkVersion.intValue() < 19 ? 0 : 1) != 0) {
                    exception.addSuppressed(suppressed);
                    return;
                }
                // Older platforms fall back to the reflected addSuppressed method, if any.
                Method addSuppressed = hbd.a;
                // With no reflected method available, nothing is recorded and no error is raised.
                if (addSuppressed != null) {
                    addSuppressed.invoke(exception, suppressed);
                }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns normally; the throw keyword only tells the compiler
            // this path ends.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Copies a collection into a new Object array sized from size(), but follows the iterator:
     * extra elements grow the array and fewer elements trim it. A null collection throws
     * NullPointerException from getClass.
     */
    public static final Object[] toObjectArray(Collection collection) {
        collection.getClass();
        int size = collection.size();
        Object[] empty = SearchHistoryScreenKt.EMPTY_ARRAY;
        if (size == 0) {
            // Every empty collection gets the same shared EMPTY_ARRAY instance.
            return empty;
        }
        Iterator iterator = collection.iterator();
        if (!iterator.hasNext()) {
            // A positive size() whose iterator yields nothing also gets the shared empty array.
            return empty;
        }
        Object[] result = new Object[size];
        int index = 0;
        while (true) {
            // count is the number of elements stored after this step; the array is full when count
            // reaches its length.
            int count = index + 1;
            result[index] = iterator.next();
            if (count >= result.length) {
                if (!iterator.hasNext()) {
                    return result;
                }
                // The collection holds more than it reported: grow by about half.
                int newSize = count * 3 + 1 >>> 1;
                // When count*3+1 overflows, the unsigned shift can give a value no larger than
                // count: count 1,500,000,000 yields 102,516,352. The size is then capped at
                // 2147483645, and a count already at that cap throws OutOfMemoryError.
                if (newSize <= count) {
                    newSize = 2147483645;
                    if (count >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                }
                result = Arrays.copyOf(result, newSize);
            } else if (!iterator.hasNext()) {
                // Fewer elements than reported: with size() 5 and three elements, the loop stops
                // at count 3 and returns a copy of length 3.
                return Arrays.copyOf(result, count);
            }
            index = count;
        }
    }

    /**
     * Follows the Collection.toArray(T[]) rules: it fills array when the collection fits and
     * otherwise builds a new array of array's component type. When elements end before a supplied
     * array is full, the slot after the last one is set to null. Both arguments are null-checked
     * with getClass.
     */
    public static final Object[] copyToArray(Collection collection, Object[] array) {
        collection.getClass();
        array.getClass();
        int size = collection.size();
        int index = 0;
        if (size == 0) {
            // Empty collection: a non-empty array gets null at index 0 and is returned, and a
            // zero-length array is returned unchanged at the end.
            if (array.length > 0) {
                array[0] = null;
                return array;
            }
        } else {
            Iterator iterator = collection.iterator();
            if (iterator.hasNext()) {
                Object[] result;
                if (size <= array.length) {
                    result = array;
                } else {
                    // Array.newInstance keeps the runtime component type, so a String[0] argument
                    // yields a String[] of size elements; the later Arrays.copyOf calls keep that
                    // type too.
                    Object created = Array.newInstance(array.getClass().getComponentType(), size);
                    created.getClass();
                    result = (Object[]) created;
                }
                while (true) {
                    int count = index + 1;
                    result[index] = iterator.next();
                    if (count >= result.length) {
                        if (!iterator.hasNext()) {
                            return result;
                        }
                        // The collection holds more than it reported: grow by about half.
                        int newSize = count * 3 + 1 >>> 1;
                        if (newSize <= count) {
                            newSize = 2147483645;
                            if (count >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        result = Arrays.copyOf(result, newSize);
                    } else if (!iterator.hasNext()) {
                        // Example: a supplied array of length 5 and three elements gets null at
                        // index 3 and is returned itself; a newly created array is trimmed
                        // instead.
                        if (result == array) {
                            array[count] = null;
                            return array;
                        }
                        return Arrays.copyOf(result, count);
                    }
                    index = count;
                }
            }
            // A positive size() with an iterator that yields nothing is handled like an empty
            // collection.
            if (array.length > 0) {
                array[0] = null;
            }
        }
        return array;
    }

    /**
     * messageKey is checked with Objects.requireNonNull and throws NullPointerException when null,
     * while botId is passed on unchecked.
     */
    public static final BotAnalysisKeyUiModel toAnalysisKeyUiModel(BotAnalysisKey botAnalysisKey) {
        return new BotAnalysisKeyUiModel(Objects.requireNonNull(botAnalysisKey.messageKey), botAnalysisKey.botId);
    }

    /**
     * Throws thrown unchanged: the cast to T is erased, so checked exceptions leave without being
     * declared or wrapped. The RuntimeException return type lets callers write throw
     * rethrowUnchecked(x), so the compiler treats the call as ending that path.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
