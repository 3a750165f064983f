/*
 * Renders UI for settings and error states: a page with a back top bar and shortcut dialog, a
 * default error message with a retry button, a selectable settings item, a link row and a
 * back-arrow title bar, plus a keyset check. Each composable opens a restart group and folds
 * argument change bits into a flag word. It then runs or skips its body and registers a listener
 * built from its captured arguments. Slot values are cached behind the ComposerCompanion.empty
 * marker. Layout nodes are created on insertion and reused later. ErrorPage nests BackTopBar;
 * SettingsToggleItem nests either error message, which nests RetryButton.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.daum.android.daum.R;

public abstract class ErrorScreens {
    public static final ObjectPool2 defaultPadding;

    static {
        defaultPadding = new ObjectPool2(0);
    }

    /**
     * Lays out a node whose modifier chain starts from the given modifier plus a FillElement on
     * the theme background. The node holds a BackTopBar, whose back action uses the listener read
     * from EditorEventListenerLocals.LOCAL, followed by ItemMapper2.ShortcutDialog. Bit 4 of the
     * flag word means the modifier changed and 2 that it did not; the caller's bits in i are ORed
     * on top.
     */
    public static final void ErrorPage(Modifier2 modifier, Composer composer, int i) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1710051599);
        int i2 = (composer2.changed(modifier) ? 4 : 2) | i;
        // Example: with i = 0 and an unchanged modifier the word is 2, so bit 1 is clear and (2 &
        // 3) == 2 makes the second argument false; when shouldExecute then returns false, the else
        // branch calls skipToGroupEnd instead of rebuilding the content.
        if (composer2.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            EditorEventListener f = (EditorEventListener) composer2.consume(EditorEventListenerLocals.LOCAL);
            // The listener and the Android Context come from composition locals and feed the
            // remembered lambdas below.
            Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.b);
            // Each rememberedValue call reads the next cached slot, so reads must happen in the
            // same order on every pass; the empty marker means the slot was never filled, so the
            // value is built once and stored.
            Object M = composer2.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            if (M == empty) {
                M = new StartupCoroutine2(2, 3, null);
                composer2.updateRememberedValue(M);
            }
            // The remembered StartupCoroutine2 is passed to SideEffect together with
            // Unit.INSTANCE, so the same instance is reused on every recomposition.
            EffectHelper.SideEffect(composer2, (BinaryInvoker) M, Unit.INSTANCE);
            Object M2 = composer2.rememberedValue();
            // Its only rebuild condition is the empty marker, so it keeps the listener and Context
            // captured on the first pass; ShortcutDialog receives it as its Function1.
            if (M2 == empty) {
                M2 = new MultiLambda2(1, f, context);
                composer2.updateRememberedValue(M2);
            }
            Function1 function1 = (Function1) M2;
            // The same FillElement sizes both this node and the ShortcutDialog below.
            FillElement fillElement = androidx.compose.foundation.layout.d.c;
            Modifier2 background = androidx.compose.foundation.a.b(modifier.then(fillElement), ThemeAccess.colors(composer2).background, ScopeListener.defaultShape);
            RowPolicy policy = RememberCache.rememberArgs(ArrangementUtils.topArranger, WebViewHelper.START_HALF_BIAS, composer2, 0);
            // The key hash, local map and materialized modifier are gathered before the node opens
            // because the setters after createNode or useNode apply them to that node.
            int compoundKeyHash = CompositionKeys.currentCompositeKeyHash(composer2);
            ScopeHolder3 localMap = composer2.getCurrentCompositionLocalMap();
            Modifier2 materializedModifier = ModifierHelper.materialize(composer2, background);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 constructor = Keys.CONSTRUCTOR;
            // While inserting, a fresh node is built from Keys.CONSTRUCTOR; otherwise the existing
            // node is reused and the setters below only update it.
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            JsonErrorsKt.set(composer2, Keys.SET_POLICY, policy);
            JsonErrorsKt.set(composer2, Keys.SET_LOCAL_MAP, localMap);
            Alignment compositeKeyHash = Keys.RESET_KEY;
            // The composite key hash is written on insertion, or when the stored slot value no
            // longer equals the current hash, so an unchanged hash is not rewritten on each pass.
            if (composer2.inserting || !UiComposablesKt.areEqual(composer2.rememberedValue(), compoundKeyHash)) {
                Hashing.setCompositeKeyHash(compoundKeyHash, composer2, compoundKeyHash, compositeKeyHash);
            }
            JsonErrorsKt.set(composer2, Keys.SET_MODIFIER, materializedModifier);
            // Unlike the Function1 above, ErrorAction is rebuilt whenever changedInstance reports
            // a different listener, so the back action captures the current one.
            boolean listenerChanged = composer2.changedInstance(f);
            Object M3 = composer2.rememberedValue();
            if (listenerChanged || M3 == empty) {
                M3 = new ErrorAction(f, 0);
                composer2.updateRememberedValue(M3);
            }
            // Flags 0 and a null modifier are passed; BackTopBar computes its own change bit for
            // the action and ORs in 0x30 itself.
            BackTopBar(0, composer2, (Function0) M3, null);
            ItemMapper2.ShortcutDialog(fillElement, function1, composer2, 54);
            // end(true) closes the node opened by startReusableNode, so the children composed
            // above become its content.
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        // When endRestartGroup returns a state, its listener is set to an ActionInvoker built from
        // the original flags i and the modifier, the inputs needed to compose this function again.
        BindingState s = composer2.endRestartGroup();
        if (s != null) {
            s.listener = new ActionInvoker(i, 6, modifier);
        }
    }

    /**
     * Shows the error_screen_default_message string, a 12.0f spacer and a RetryButton inside one
     * node on the theme background. The node uses stretchArranger with CENTER_HALF_BIAS. No change
     * check is made for function0 here, so its bits come only from the caller's i.
     */
    public static final void ErrorMessage(int i, Composer composer, Function0 function0, Modifier2 modifier) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(97693398);
        // ORing in 6 sets bits 2 and 4. Example: SettingsToggleItem passes 48, giving 54; 54 & 19
        // is 18 and bit 1 is clear, so both shouldExecute arguments are false.
        int i2 = i | 6;
        if (composer2.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            Modifier2 m = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c, ThemeHolder.getTheme(composer2).background, ScopeListener.defaultShape), 16.0f);
            Bias1DHalf bias1DHalf = WebViewHelper.CENTER_HALF_BIAS;
            RowPolicy policy = RememberCache.rememberArgs(ArrangementUtils.stretchArranger, bias1DHalf, composer2, 54);
            int compoundKeyHash = CompositionKeys.currentCompositeKeyHash(composer2);
            ScopeHolder3 localMap = composer2.getCurrentCompositionLocalMap();
            Modifier2 materializedModifier = ModifierHelper.materialize(composer2, m);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 constructor = Keys.CONSTRUCTOR;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            JsonErrorsKt.set(composer2, Keys.SET_POLICY, policy);
            JsonErrorsKt.set(composer2, Keys.SET_LOCAL_MAP, localMap);
            Alignment compositeKeyHash = Keys.RESET_KEY;
            if (composer2.inserting || !UiComposablesKt.areEqual(composer2.rememberedValue(), compoundKeyHash)) {
                Hashing.setCompositeKeyHash(compoundKeyHash, composer2, compoundKeyHash, compositeKeyHash);
            }
            JsonErrorsKt.set(composer2, Keys.SET_MODIFIER, materializedModifier);
            // Both error message variants read the same string resource.
            String stringResource = ComposeHelpers3.getStringResource(R.string.error_screen_default_message, composer2);
            ThemeHolder.INSTANCE.getClass();
            TextStyle textStyle = AppTypography.labelMedium;
            ThemeValues themeValues = ThemeHolder.getTheme(composer2);
            composer2.startReplaceGroup(-1877605939);
            long j = themeValues.textColor;
            composer2.end(false);
            // The label starts from AppTypography.labelMedium recolored with the theme text color,
            // passes through ModelCopier.applyStyle, and is then merged once more before drawing.
            Text.drawText(stringResource, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.mergeStyle(ModelCopier.applyStyle(TextStyle.mergeStyle(textStyle, j, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composer2), 0L, 0L, null, null, 0L, 3, 0L, null, null, 16744447), composer2, 0, 0, 65534);
            ComposeUtils7.spacerWithMargin(12.0f, composer2, 6);
            // Passing 48 sets the 0x30 bits, so RetryButton skips its own changedInstance check
            // and relies on these bits.
            RetryButton(48, composer2, function0, null);
            composer2.end(true);
            // After the body runs, the restart listener captures EMPTY_MODIFIER instead of the
            // caller's modifier; on a skipped pass it keeps the argument as given.
            modifier = ColorValue.EMPTY_MODIFIER;
        } else {
            composer2.skipToGroupEnd();
        }
        BindingState s = composer2.endRestartGroup();
        if (s != null) {
            // ContentLambda gets tag 6 here, 7 in ErrorMessageWeighted and 3 in BackTopBar, where
            // the arguments also come in a different order.
            s.listener = new ContentLambda(modifier, function0, i, 6);
        }
    }

    /**
     * Draws a settings entry through ItemMapper2.renderSelectable and, while a local Boolean state
     * is true, an error message with a retry button. Two remembered states drive it. A Boolean
     * starting false is handed to the item through StateSetterLambda. A Selection starting at
     * SelectionNone is read for the item and handed to SelectionLambda callbacks.
     */
    public static final void SettingsToggleItem(ToggleItem toggleItem, boolean z, Function3 function3, Function3 function32, HomeFragment homeFragment, Modifier2 modifier, Composer composer, int i) {
        int i6 = toggleItem.version;
        // Calling getClass() on each callback forces a NullPointerException for a null argument
        // before any group is opened.
        function3.getClass();
        function32.getClass();
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-522554623);
        // Each parameter owns three bits: toggleItem 0xe, z 0x70, function3 0x380, function32
        // 0x1c00, homeFragment 0xe000, modifier 0x70000. The lower flag of each pair means
        // unchanged and the higher means changed.
        int i11 = i | (composer2.changed(toggleItem) ? 4 : 2) | (composer2.changed(z) ? 32 : 16)
                | (composer2.changedInstance(function3) ? 256 : 128) | (composer2.changedInstance(function32) ? 2048 : 1024)
                | (composer2.changed(homeFragment) ? 16384 : 8192) | (composer2.changed(modifier) ? 131072 : 65536);
        // The mask 0x12493 keeps bit 1 and the low flag of each pair. 74898 (0x12492) is
        // 2+16+128+1024+8192+65536, the word when all six arguments are unchanged and bit 1 is
        // clear, and the only case that makes the second argument false.
        if (composer2.shouldExecute(i11 & 1, (0x12493 & i11) != 74898)) {
            Modifier2 background = androidx.compose.foundation.a.b(ShapeHelper.clip(androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.c(modifier, 1.0f), i6), CornerSpecs.absoluteCorner(0.0f)), ThemeHolder.getTheme(composer2).background, ScopeListener.defaultShape);
            IntrinsicMeasurePolicy measurePolicy = ComposeHelpers6.lookupToken(WebViewHelper.TOP_START, false);
            int compoundKeyHash = CompositionKeys.currentCompositeKeyHash(composer2);
            ScopeHolder3 localMap = composer2.getCurrentCompositionLocalMap();
            Modifier2 materializedModifier = ModifierHelper.materialize(composer2, background);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 constructor = Keys.CONSTRUCTOR;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            JsonErrorsKt.set(composer2, Keys.SET_POLICY, measurePolicy);
            JsonErrorsKt.set(composer2, Keys.SET_LOCAL_MAP, localMap);
            Alignment compositeKeyHash = Keys.RESET_KEY;
            if (composer2.inserting || !UiComposablesKt.areEqual(composer2.rememberedValue(), compoundKeyHash)) {
                Hashing.setCompositeKeyHash(compoundKeyHash, composer2, compoundKeyHash, compositeKeyHash);
            }
            JsonErrorsKt.set(composer2, Keys.SET_MODIFIER, materializedModifier);
            Object M = composer2.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            if (M == empty) {
                // The cached Boolean state starts as false; its value decides whether the layout
                // callback and the error message are added.
                M = androidx.compose.runtime.d.i(Boolean.FALSE);
                composer2.updateRememberedValue(M);
            }
            MutableState mutableState = (MutableState) M;
            Object M2 = composer2.rememberedValue();
            if (M2 == empty) {
                // The Selection state starts at SelectionNone.INSTANCE and is passed to
                // renderSelectable on each pass.
                M2 = androidx.compose.runtime.d.i(SelectionNone.INSTANCE);
                composer2.updateRememberedValue(M2);
            }
            MutableState mutableState2 = (MutableState) M2;
            boolean booleanValue = (Boolean) mutableState.getValue();
            Modifier2 modifier2 = ColorValue.EMPTY_MODIFIER;
            // The two branches use distinct replace-group keys, so the MultiCaseAction slot exists
            // only in the true branch; the shared end(false) below closes whichever group was
            // opened.
            if (booleanValue) {
                composer2.startReplaceGroup(-1499025197);
                Object M3 = composer2.rememberedValue();
                if (M3 == empty) {
                    M3 = new MultiCaseAction(18);
                    composer2.updateRememberedValue(M3);
                }
                // The item modifier gets the MultiCaseAction(18) callback through
                // ModifierUtils.onLayoutChanged only while the flag is true.
                modifier2 = ModifierUtils.onLayoutChanged(modifier2, (Function1) M3);
            } else {
                composer2.startReplaceGroup(-1499024253);
            }
            composer2.end(false);
            String text = toggleItem.title;
            Selection selection = (Selection) mutableState2.getValue();
            Object M4 = composer2.rememberedValue();
            if (M4 == empty) {
                M4 = new SelectionLambda(mutableState2, 19);
                composer2.updateRememberedValue(M4);
            }
            Function0 function0 = (Function0) M4;
            // ToggleAction is rebuilt when function3 or toggleItem changed: (i11 & 0x380) == 256
            // is function3's changed bit, and (i11 & 0xe) == 4 is toggleItem's. Example: a new
            // toggleItem alone gives i11 & 0xe == 4, so a fresh ToggleAction captures it.
            int changedFlags = ((i11 & 0x380) == 256 ? 1 : 0) | ((i11 & 0xe) == 4 ? 1 : 0);
            Object M5 = composer2.rememberedValue();
            if (changedFlags != 0 || M5 == empty) {
                M5 = new ToggleAction(20, function3, toggleItem);
                composer2.updateRememberedValue(M5);
            }
            BinaryInvoker binaryInvoker = (BinaryInvoker) M5;
            Object M6 = composer2.rememberedValue();
            if (M6 == empty) {
                M6 = new StateSetterLambda(mutableState, 19);
                composer2.updateRememberedValue(M6);
            }
            Function1 function1 = (Function1) M6;
            // Flags move into renderSelectable's slots. The 0x30 bits of z shift left 3 to 0x180.
            // The bits of function32 and homeFragment shift left 12 into 0x1c00000 and 0xe000000.
            // 0x186000 sets fixed bits for the lambdas in argument positions five and seven.
            // Example: a changed function32 gives 2048 << 12 = 0x800000.
            int shifted = i11 << 12;
            ItemMapper2.renderSelectable(modifier2, text, z, selection, function0, binaryInvoker, function1, function32, homeFragment, composer2,
                    i11 << 3 & 0x380 | 0x186000 | shifted & 0x1c00000 | shifted & 0xe000000);
            // The same Boolean that gates the layout callback also gates the error message.
            if ((Boolean) mutableState.getValue()) {
                composer2.startReplaceGroup(775327189);
                // Items with version 132 or more get ErrorMessage; lower versions, e.g. 131, get
                // ErrorMessageWeighted. Each branch keeps its own SelectionLambda (tags 20 and 21)
                // in its own replace group.
                if (i6 >= 132) {
                    composer2.startReplaceGroup(775360266);
                    Object M7 = composer2.rememberedValue();
                    if (M7 == empty) {
                        M7 = new SelectionLambda(mutableState2, 20);
                        composer2.updateRememberedValue(M7);
                    }
                    ErrorMessage(48, composer2, (Function0) M7, null);
                    composer2.end(false);
                } else {
                    composer2.startReplaceGroup(775458536);
                    Object M8 = composer2.rememberedValue();
                    if (M8 == empty) {
                        M8 = new SelectionLambda(mutableState2, 21);
                        composer2.updateRememberedValue(M8);
                    }
                    ErrorMessageWeighted(48, composer2, (Function0) M8, null);
                    composer2.end(false);
                }
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(775559751);
                composer2.end(false);
            }
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        BindingState s = composer2.endRestartGroup();
        if (s != null) {
            // BotSlotLambda captures every argument plus i so the item can be composed again on
            // its own.
            s.listener = new BotSlotLambda(toggleItem, z, function3, function32, homeFragment, modifier, i);
        }
    }

    /**
     * Same content as ErrorMessage, but the message text carries a weight so it shares space with
     * the retry button. The node uses centerArranger with CENTER_BIAS.
     */
    public static final void ErrorMessageWeighted(int i, Composer composer, Function0 function0, Modifier2 modifier) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(327729263);
        int i2 = i | 6;
        if (composer2.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            Modifier2 m = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c, ThemeHolder.getTheme(composer2).background, ScopeListener.defaultShape), 16.0f, 0.0f, 2);
            Bias1D bias1D = WebViewHelper.CENTER_BIAS;
            TextStyleHolder policy = RememberCache2.rememberValue(ArrangementUtils.centerArranger, bias1D, composer2, 48);
            int compoundKeyHash = CompositionKeys.currentCompositeKeyHash(composer2);
            ScopeHolder3 localMap = composer2.getCurrentCompositionLocalMap();
            Modifier2 materializedModifier = ModifierHelper.materialize(composer2, m);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 constructor = Keys.CONSTRUCTOR;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            JsonErrorsKt.set(composer2, Keys.SET_POLICY, policy);
            JsonErrorsKt.set(composer2, Keys.SET_LOCAL_MAP, localMap);
            Alignment compositeKeyHash = Keys.RESET_KEY;
            if (composer2.inserting || !UiComposablesKt.areEqual(composer2.rememberedValue(), compoundKeyHash)) {
                Hashing.setCompositeKeyHash(compoundKeyHash, composer2, compoundKeyHash, compositeKeyHash);
            }
            // This is the only layout here without a separate SET_MODIFIER set call.
            // StringBuilderUtils.weight receives the materialized modifier and Keys.SET_MODIFIER
            // and returns the weight element (1.0f, fill true) applied to the message text.
            LayoutWeightElement weight = StringBuilderUtils.weight(composer2, materializedModifier, Keys.SET_MODIFIER, 1.0f, true);
            String stringResource = ComposeHelpers3.getStringResource(R.string.error_screen_default_message, composer2);
            ThemeHolder.INSTANCE.getClass();
            TextStyle mergeStyle = AppTypography.labelMedium;
            ThemeValues themeValues = ThemeHolder.getTheme(composer2);
            composer2.startReplaceGroup(1629953420);
            long j = themeValues.textColor;
            composer2.end(false);
            int i3 = Color2.UNSPECIFIED;
            // Unlike ErrorMessage, the style is not merged a second time after applyStyle, and the
            // text gets the weight element.
            Text.drawText(stringResource, weight, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ModelCopier.applyStyle(TextStyle.mergeStyle(mergeStyle, j, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composer2), composer2, 0, 0, 65532);
            ComposeUtils7.spacerWithPadding(12.0f, composer2, 6);
            RetryButton(48, composer2, function0, null);
            composer2.end(true);
            modifier = ColorValue.EMPTY_MODIFIER;
        } else {
            composer2.skipToGroupEnd();
        }
        BindingState s = composer2.endRestartGroup();
        if (s != null) {
            // Tag 7 separates this restart lambda from ErrorMessage's, which captures the same
            // values with tag 6.
            s.listener = new ContentLambda(modifier, function0, i, 7);
        }
    }

    /**
     * Draws the retry string through QuirkHelpers.DrawQuirkSurface with the Outline variant and
     * Inverse tone, passing function0 as its action.
     */
    public static final void RetryButton(int i, Composer composer, Function0 function0, Modifier2 modifier) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(743237184);
        int i2 = i | 6;
        // The 0x30 bits belong to function0. A caller that already set them, as both error
        // messages do with 48, spares the changedInstance check; with those bits at 0 the check
        // adds 32 for a different instance and 16 otherwise.
        if ((i & 0x30) == 0) {
            i2 |= composer2.changedInstance(function0) ? 32 : 16;
        }
        if (composer2.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            String retryText = ComposeHelpers3.getStringResource(R.string.retry, composer2);
            ColorValue emptyModifier = ColorValue.EMPTY_MODIFIER;
            // Flags map this call's bits onto the surface's slots: function0's 0x30 bits shift
            // right 3 into 0x6, and bits 1 to 3 shift left 6 into 0x380. Example: i2 = 54 gives 6
            // | 0x30006c00 | 0x180 = 0x30006d86.
            QuirkHelpers.DrawQuirkSurface(function0, retryText, emptyModifier, ButtonVariant.Outline, ButtonTone.Inverse, null, false, null, NativeAdUtils.composableContent, composer2, i2 >> 3 & 0xe | 0x30006c00 | i2 << 6 & 0x380, 480);
            // The restart listener then captures EMPTY_MODIFIER, the same modifier the surface
            // received.
            modifier = emptyModifier;
        } else {
            composer2.skipToGroupEnd();
        }
        BindingState s = composer2.endRestartGroup();
        if (s != null) {
            s.listener = new RetryLambda(modifier, function0, i);
        }
    }

    /**
     * Draws one settings row: an optional title badge, the subtitle and, when the item has a link,
     * a chevron icon plus a click handler that hands the link to function1.
     */
    public static final void SettingsRow(SettingsRowItem settingsRowItem, Modifier2 modifier, Function1 function1, Composer composer, int i) {
        String str = settingsRowItem.title;
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(349169587);
        // Only settingsRowItem (4/2) and function1 (256/128) are tested here; the modifier's bits
        // 32/16 come solely from the caller's i.
        int i2 = i | (composer2.changedInstance(settingsRowItem) ? 4 : 2) | (composer2.changedInstance(function1) ? 256 : 128);
        // 147 is 128+16+2+1 and 146 is 128+16+2. Example: i = 0 with both arguments unchanged
        // gives 130, and 130 & 147 = 130, not 146, so the second argument stays true unless the
        // caller sets bit 16.
        if (composer2.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            String str3 = settingsRowItem.link;
            Bias1D centerBias = WebViewHelper.CENTER_BIAS;
            Modifier2 c = androidx.compose.foundation.layout.d.c(modifier, 1.0f);
            long colorKey = ThemeHolder.getTheme(composer2).background;
            ShapeFactory shapeFactory = ScopeListener.defaultShape;
            Modifier2 b = androidx.compose.foundation.a.b(c, colorKey, shapeFactory);
            ColorValue modifier3 = ColorValue.EMPTY_MODIFIER;
            Modifier2 modifier2;
            // A null link leaves the row without a click handler and, further down, without the
            // chevron.
            if (str3 != null) {
                composer2.startReplaceGroup(-299211363);
                // LinkClickLambda is rebuilt when function1 is a new instance (bits 0x380 equal
                // 256) or the link string changed. The non-short-circuit | means
                // composer2.changed(str3) runs on every pass, so its slot read stays in order.
                boolean h = (i2 & 0x380) == 256 | composer2.changed(str3);
                Object M = composer2.rememberedValue();
                if (h || M == ComposerCompanion.empty) {
                    M = new LinkClickLambda(function1, str3, 8);
                    composer2.updateRememberedValue(M);
                }
                modifier2 = androidx.compose.foundation.a.e(modifier3, false, null, null, (Function0) M, 7);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(-299125121);
                composer2.end(false);
                modifier2 = modifier3;
            }
            // Chaining the click modifier, or EMPTY_MODIFIER when there is no link, after the
            // background gives one modifier path for both cases.
            Modifier2 m = androidx.compose.foundation.layout.a.m(b.then(modifier2), 16.0f);
            TextStyleHolder rememberValue = RememberCache2.rememberValue(ArrangementUtils.centerArranger, centerBias, composer2, 48);
            int compoundKeyHash = CompositionKeys.currentCompositeKeyHash(composer2);
            ScopeHolder3 localMap = composer2.getCurrentCompositionLocalMap();
            Modifier2 materializedModifier = ModifierHelper.materialize(composer2, m);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 constructor = Keys.CONSTRUCTOR;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            JsonErrorsKt.set(composer2, Keys.SET_POLICY, rememberValue);
            JsonErrorsKt.set(composer2, Keys.SET_LOCAL_MAP, localMap);
            Alignment compositeKeyHash = Keys.RESET_KEY;
            if (composer2.inserting || !UiComposablesKt.areEqual(composer2.rememberedValue(), compoundKeyHash)) {
                Hashing.setCompositeKeyHash(compoundKeyHash, composer2, compoundKeyHash, compositeKeyHash);
            }
            JsonErrorsKt.set(composer2, Keys.SET_MODIFIER, materializedModifier);
            // Optional badge shown before the subtitle
            if (!StringUtils2.isBlank(str)) {
                // A blank title opens an empty group with a different key, so the badge branch's
                // slots are not reused for a row without a badge.
                composer2.startReplaceGroup(-1074447904);
                TextStyle overlineMedium = AppTypography.overlineMedium;
                composer2.startReplaceGroup(-1242048178);
                ThemeAccess.typography(composer2);
                composer2.startReplaceGroup(833338943);
                long j = ThemeHolder.getTheme(composer2).subtitleColor;
                composer2.end(false);
                int i3 = Color2.UNSPECIFIED;
                // The badge uses overlineMedium in the theme subtitle color; its modifier clips to
                // CornerSpecs.DEFAULT_CORNER and fills with the card color.
                TextStyle mergeStyle = TextStyle.mergeStyle(overlineMedium, j, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                composer2.end(false);
                Text.drawText(str, androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.b(ShapeHelper.clip(modifier3, CornerSpecs.DEFAULT_CORNER), ThemeHolder.getTheme(composer2).cardColor, shapeFactory), 6.0f, 3.0f), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, mergeStyle, composer2, 0, 0, 65532);
                ComposeUtils7.spacerWithPadding(8.0f, composer2, 6);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(-1074006805);
                composer2.end(false);
            }
            // The subtitle is drawn whether or not a title exists.
            String subtitle = settingsRowItem.subtitle;
            TextStyle labelSmall = AppTypography.labelSmall;
            composer2.startReplaceGroup(-1242048178);
            ThemeAccess.typography(composer2);
            composer2.startReplaceGroup(998415271);
            long j2 = ThemeHolder.getTheme(composer2).titleColor;
            composer2.end(false);
            int i4 = Color2.UNSPECIFIED;
            TextStyle mergeStyle2 = TextStyle.mergeStyle(labelSmall, j2, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            composer2.end(false);
            // The subtitle gets LayoutWeightElement(1.0f, true), so it takes the width left after
            // the badge and the chevron.
            Text.drawText(subtitle, new LayoutWeightElement(1.0f, true), 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, mergeStyle2, composer2, 0, 3120, 55292);
            if (str3 != null) {
                composer2.startReplaceGroup(-1073690605);
                // A 20.0f spacer precedes the ic_chevron_right icon, which is drawn in the theme
                // icon color.
                ComposeUtils7.spacerWithPadding(20.0f, composer2, 6);
                PainterResource painterResource = HomeFeedWidgets.loadVectorResource(R.drawable.ic_chevron_right, 0, composer2);
                long iconColor = ThemeHolder.getTheme(composer2).iconColor;
                IconHelper.drawIcon(painterResource, null, androidx.compose.foundation.layout.d.k(modifier3, 16.0f), iconColor, composer2, 432, 0);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(-1073390773);
                composer2.end(false);
            }
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        BindingState s = composer2.endRestartGroup();
        if (s != null) {
            // ScaffoldLambda with tag 27 captures the item, modifier, callback and i so the row
            // can be composed again.
            s.listener = new ScaffoldLambda(settingsRowItem, modifier, function1, i, 27);
        }
    }

    /**
     * Draws a bar on the surface color holding a back icon chip that runs function0, followed by
     * the community_setting_title text, built on EMPTY_MODIFIER.
     */
    public static final void BackTopBar(int i, Composer composer, Function0 function0, Modifier2 modifier) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(191164077);
        // 0x30 is always ORed in, so only function0's bit varies. Example: i = 0 and an unchanged
        // function0 give 0x32 = 50, and 50 & 0x13 = 18 makes the second argument false; a new
        // function0 gives 52, and 52 & 0x13 = 16.
        int i3 = i | (composer2.changedInstance(function0) ? 4 : 2) | 0x30;
        if (composer2.shouldExecute(i3 & 1, (i3 & 0x13) != 18)) {
            Bias1D bias1D = WebViewHelper.CENTER_BIAS;
            ColorValue modifier2 = ColorValue.EMPTY_MODIFIER;
            Modifier2 background = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c(modifier2, 1.0f), ThemeAccess.colors(composer2).surface, ScopeListener.defaultShape);
            TextStyleHolder policy = RememberCache2.rememberValue(ArrangementUtils.centerArranger, bias1D, composer2, 48);
            int compoundKeyHash = CompositionKeys.currentCompositeKeyHash(composer2);
            ScopeHolder3 localMap = composer2.getCurrentCompositionLocalMap();
            Modifier2 materializedModifier = ModifierHelper.materialize(composer2, background);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 constructor = Keys.CONSTRUCTOR;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            JsonErrorsKt.set(composer2, Keys.SET_POLICY, policy);
            JsonErrorsKt.set(composer2, Keys.SET_LOCAL_MAP, localMap);
            Alignment compositeKeyHash = Keys.RESET_KEY;
            if (composer2.inserting || !UiComposablesKt.areEqual(composer2.rememberedValue(), compoundKeyHash)) {
                Hashing.setCompositeKeyHash(compoundKeyHash, composer2, compoundKeyHash, compositeKeyHash);
            }
            JsonErrorsKt.set(composer2, Keys.SET_MODIFIER, materializedModifier);
            PainterResource vectorResource = HomeFeedWidgets.loadVectorResource(R.drawable.ic_back, 0, composer2);
            String string = ComposeHelpers3.getStringResource(R.string.desc_back, composer2);
            // function0's change bit shifts left 6 into the chip's 0x380 slot: 50 << 6 & 0x380 =
            // 128 when unchanged, and 52 << 6 & 0x380 = 256 when changed. The chip shows ic_back
            // with the desc_back string in the icon tint.
            ItemComposables.drawTextChip(i3 << 6 & 0x380, 96, ThemeAccess.iconColors(composer2).tint, composer2, function0,
                    androidx.compose.foundation.layout.a.p(modifier2, 16.0f, 12.0f, 12.0f, 12.0f), null, vectorResource, string, false);
            // The title uses Fonts.titleStyle, recolored with the surface color read through
            // StringBuilderUtils.currentColors.
            String title = ComposeHelpers3.getStringResource(R.string.community_setting_title, composer2);
            TextStyle titleStyle = Fonts.titleStyle;
            long current = StringBuilderUtils.currentColors(composer2, -1242048178, composer2, -1849184625).surface;
            composer2.end(false);
            int i4 = Color2.UNSPECIFIED;
            TextStyle mergeStyle = TextStyle.mergeStyle(titleStyle, current, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            composer2.end(false);
            Text.drawText(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, mergeStyle, composer2, 0, 0, 65534);
            composer2.end(true);
            modifier = modifier2;
        } else {
            composer2.skipToGroupEnd();
        }
        BindingState s = composer2.endRestartGroup();
        if (s != null) {
            // BackTopBar's ContentLambda puts function0 before the modifier, unlike the error
            // messages, and uses tag 3.
            s.listener = new ContentLambda(function0, modifier, i, 3);
        }
    }

    // Collects the keyset entries and checks that the primary key is among them.
    public static void validateKeyset(Keyset keyset) {
        Integer num;
        // Gathers a KeyEntryInfo for every entry of every list in keyset.keys, in the map's
        // iteration order.
        ArrayList arrayList = new ArrayList();
        KeyRegistry registry = KeyRegistry.INSTANCE;
        Iterator it = ((Map) keyset.keys).values().iterator();
        while (it.hasNext()) {
            for (KeyEntry keyEntry : (List<KeyEntry>) it.next()) {
                // Status codes are offset by 2: 3 maps to ENABLED, 4 to DISABLED and 5 to
                // DESTROYED. Example: status 4 gives i = 2 and DISABLED. Any other code calls
                // Dispatcher4.throwIllegalState and the method returns before the primary check.
                int i = keyEntry.status - 2;
                KeyStatus keyStatus;
                if (i == 1) {
                    keyStatus = KeyStatus.ENABLED;
                } else if (i == 2) {
                    keyStatus = KeyStatus.DISABLED;
                } else if (i != 3) {
                    Dispatcher4.throwIllegalState("Unknown key status");
                    return;
                } else {
                    keyStatus = KeyStatus.DESTROYED;
                }
                int i2 = keyEntry.keyId;
                String typeUrl = keyEntry.typeUrl;
                // The prefix tested here is 34 characters long, so substring(34) keeps only the
                // part after it; type URLs without the prefix are stored unchanged.
                if (typeUrl.startsWith("type.googleapis.com/google.crypto.")) {
                    typeUrl = typeUrl.substring(34);
                }
                // The prefix type is recorded by its enum name.
                arrayList.add(new KeyEntryInfo(keyStatus, i2, typeUrl, keyEntry.prefixType.name()));
            }
        }
        // A missing primary leaves num null, which skips the membership check entirely.
        KeyEntry keyEntry2 = (KeyEntry) keyset.primary;
        if (keyEntry2 == null) {
            num = null;
        } else {
            num = keyEntry2.keyId;
        }
        try {
            if (num != null) {
                int intValue = num;
                // Keeps every entry whose keyId equals the primary's, so duplicates pass and only
                // zero matches fail. Example: entries with IDs 7 and 9 and primary 8 raise the
                // exception.
                ArrayList arrayList2 = new ArrayList();
                for (Object obj : arrayList) {
                    if (((KeyEntryInfo) obj).keyId == intValue) {
                        arrayList2.add(obj);
                    }
                }
                // An empty key map with a primary set also ends here, because the list has no
                // entries to match.
                if (arrayList2.isEmpty()) {
                    throw new GeneralSecurityException("primary key ID is not present in entries");
                }
            }
            Collections.unmodifiableList(arrayList);
        } catch (GeneralSecurityException e) {
            // The GeneralSecurityException is logged through Assertions2.logException and not
            // rethrown, so a missing primary does not reach the caller.
            Assertions2.logException(e);
        }
    }
}
