/*
 * Holds unrelated helpers behind one logging type. LogAdapter instances send debug text either to
 * Android's Log or to java.util.logging, chosen once by forClass from the VM name. BirthdayContent
 * lays out a box with validity content pinned to the bottom centre and calls BirthdayUserName,
 * which draws the name and a decoration string in a row whose modifiers share remembered state.
 * computeOffset derives a two-edge span at a text offset, mirrored for right-to-left.
 * buildSpanText and buildSpanRange build node groups describing digit-count ranges with an
 * optional sign and space padding.
 */
package unnamed;

import android.util.Log;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.logging.Level;
import java.util.logging.Logger;

import net.daum.android.daum.R;
import net.daum.android.daum.core.ui.compose.modifier.ModifierExtensions;

public final class LogAdapter {
    public static final ObjectPool2 FACTORY = new ObjectPool2(12);
    /**
     * Holds a String tag when platform is 0 and a java.util.logging Logger when it is 1; logDebug
     * casts it according to platform.
     */
    public final Object logTarget;
    /**
     * forClass only ever passes 0 for Dalvik or 1 otherwise.
     */
    public final int platform;

    /**
     * Draws text in a row with weight 1 so it takes the remaining width, followed by the
     * decoration string resource. Two remembered int holders start at 0. A derived value is
     * computed from both. The name's modifier callback writes into the first holder and the Text's
     * callback writes into the second. Modifiers on both texts read the derived value, so the
     * layout of each text depends on what was measured for the name.
     */
    public static final void BirthdayUserName(final int argChanges, final Composer composer, final Modifier2 modifier, final String text) {
        final ComposerImpl composer2;
        composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1004640869);
        // Compose change bits: text sets 4 if changed, else 2; modifier sets 32 if changed, else
        // 16. They are merged with the caller's argChanges.
        final int n = argChanges | (composer2.changed(text) ? 4 : 2) | (composer2.changed(modifier) ? 32 : 16);
        // When both parameters are reported unchanged and argChanges adds nothing, n is 2 + 16 =
        // 0x12, so the body may be skipped and the previous output kept.
        if (composer2.shouldExecute(n & 0x1, (n & 0x13) != 0x12)) {
            Object o;
            o = composer2.rememberedValue();
            final EmptyMarker2 shared;
            shared = SharedHolder.shared;
            // Remembered slots are read in a fixed order on every run. Adding, removing or
            // reordering a remember block would hand values to the wrong slot.
            if (o == shared) {
                o = androidx.compose.runtime.d.f(0);
                composer2.updateRememberedValue(o);
            }
            final GoJsHelperHolder goJsHelper;
            goJsHelper = (GoJsHelperHolder) o;
            Object o3;
            o3 = composer2.rememberedValue();
            if (o3 == shared) {
                o3 = androidx.compose.runtime.d.f(0);
                composer2.updateRememberedValue(o3);
            }
            final GoJsHelperHolder goJsHelper2;
            goJsHelper2 = (GoJsHelperHolder) o3;
            Object o5;
            o5 = composer2.rememberedValue();
            if (o5 == shared) {
                o5 = androidx.compose.runtime.d.c(new CombinedStateFunction(goJsHelper, goJsHelper2, 1));
                composer2.updateRememberedValue(o5);
            }
            final ComputedState computedState;
            computedState = (ComputedState) o5;
            final RowPolicy measurePolicy;
            measurePolicy = RowPolicies.rowPolicy(ArrangementUtils.stretchArranger, WebViewHelper.CENTER_BIAS, composer2, 54);
            final int currentCompositionKey;
            currentCompositionKey = SearchBoxComposables.currentCompositionKey(composer2);
            final ScopeHolder3 currentCompositionLocalMap;
            currentCompositionLocalMap = composer2.currentCompositionLocalMap();
            final Modifier2 materializeModifier;
            materializeModifier = ModifierHelper.materializeModifier(composer2, modifier);
            SharedConfigHolder.Companion.getClass();
            final ProviderFactory2 constructor;
            constructor = Keys.CONSTRUCTOR;
            // Standard layout-node emission: a new node is created while inserting and reused
            // otherwise, then the measure policy, locals and modifier are written to it.
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            NodeUpdater.updateState(composer2, Keys.SET_TEXT_STYLE, measurePolicy);
            NodeUpdater.updateState(composer2, Keys.SET_LOCAL_MAP, currentCompositionLocalMap);
            final KeyHashSetter compositeKeyHash;
            compositeKeyHash = Keys.COMPOSITE_KEY_HASH;
            // The composite key hash is rewritten only on insertion or when the stored value
            // differs from the current key.
            if (composer2.inserting || !UiComposablesKt.areEqual(composer2.rememberedValue(), currentCompositionKey)) {
                CompositeKeys.setCompositeKeyHash(currentCompositionKey, composer2, currentCompositionKey, compositeKeyHash);
            }
            NodeUpdater.updateState(composer2, Keys.SET_MODIFIER, materializeModifier);
            final LayoutWeightElement element = new LayoutWeightElement(1.0f, false);
            Object o7 = composer2.rememberedValue();
            if (o7 == shared) {
                o7 = new IntWriterFunction(goJsHelper, 8);
                composer2.updateRememberedValue(o7);
            }
            final Modifier2 f = androidx.compose.ui.layout.a.f(element, (Function1) o7);
            Object o9 = composer2.rememberedValue();
            if (o9 == shared) {
                o9 = new StateReadFunction(computedState, 3);
                composer2.updateRememberedValue(o9);
            }
            final Modifier2 i;
            i = androidx.compose.foundation.layout.a.i(f, (Function1) o9);
            ThemeHolder.INSTANCE.getClass();
            final TextStyle bodyLarge;
            bodyLarge = AppTypography.bodyLarge;
            final ThemeColors current;
            current = ThemeHolder.current(composer2);
            composer2.startReplaceableGroup(-739817599);
            final long color;
            color = current.color;
            composer2.endGroup(false);
            final TextStyle copy;
            // The body-large style is copied with the current theme colour; both texts repeat this
            // lookup separately.
            copy = ModelCopier.copy(TextStyle.a(bodyLarge, color, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composer2);
            Object o11 = composer2.rememberedValue();
            if (o11 == shared) {
                o11 = new IntWriterFunction(goJsHelper2, 9);
                composer2.updateRememberedValue(o11);
            }
            // n & 0xE passes only the text's change bits on to the Text call.
            Text.render(text, i, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, (Function1) o11, copy, composer2, n & 0xE, 199728, 22524);
            final Resource resource;
            resource = new Resource(R.string.home_birthday_deco_user_name);
            Object o13 = composer2.rememberedValue();
            if (o13 == shared) {
                o13 = new StateReadFunction(computedState, 4);
                composer2.updateRememberedValue(o13);
            }
            final Modifier2 i2;
            i2 = androidx.compose.foundation.layout.a.i(ColorValue.INSTANCE, (Function1) o13);
            final ThemeColors current2;
            current2 = ThemeHolder.current(composer2);
            composer2.startReplaceableGroup(-1057425537);
            final long color2;
            color2 = current2.color;
            composer2.endGroup(false);
            final TextStyle copy2;
            copy2 = ModelCopier.copy(TextStyle.a(bodyLarge, color2, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composer2);
            DecoText.render(resource, i2, 0L, 0L, 0L, 0L, 0, false, 0, 0, TextStyle.a(copy2, 0L, 0L, null, null, 0L, 6, 0L, null, null, 16744447), composer2, 0, 0, 196604);
            // Closes the reusable node group opened by startReusableNode.
            composer2.endGroup(true);
        } else {
            composer2.skipToGroupEnd();
        }
        // The restart scope re-invokes this function with the same text, modifier and argChanges
        // when it must recompose.
        final BindingState endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new ScopedCommandTask(text, modifier, argChanges, 8);
        }
    }

    /**
     * Fills a top-start aligned box with the validity content, pinned to the bottom centre at a
     * required size of 480 by 304. It then places the user name along the same bottom-centre edge,
     * lifted by the search-box height plus 100. Both callbacks go to the validity content, and
     * enabled gates it.
     */
    public static final void BirthdayContent(final BirthdayUiState uiState, final Function0 function0, final Function0 function2, final Modifier2 modifier, final boolean enabled, final Composer composer, final int n) {
        final String name;
        ValidityPair validity;
        uiState.getClass();
        function0.getClass();
        function2.getClass();
        final ComposerImpl composer2;
        composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(966036490);
        // Each parameter gets a bit pair in a three-bit slot: 4/2, 32/16, 256/128, 2048/1024 and
        // 16384/8192. All unchanged gives 2 + 16 + 128 + 1024 + 8192 = 0x2492, which the next
        // check uses to allow skipping.
        final int n2 = n | (composer2.changed(uiState) ? 4 : 2) | (composer2.changedInstance(function0) ? 32 : 16) | (composer2.changedInstance(function2) ? 256 : 128) | (composer2.changed(modifier) ? 2048 : 1024) | (composer2.changed(enabled) ? 16384 : 8192);
        if (composer2.shouldExecute(n2 & 0x1, (n2 & 0x2493) != 0x2492)) {
            final float resolve;
            resolve = DimensionResources.resolve(R.dimen.home_search_box_height, composer2);
            final BoxPolicy lookupToken;
            lookupToken = ComposeHelpers6.lookupToken(WebViewHelper.TOP_START, false);
            final int currentCompositionKey;
            currentCompositionKey = SearchBoxComposables.currentCompositionKey(composer2);
            final ScopeHolder3 currentCompositionLocalMap;
            currentCompositionLocalMap = composer2.currentCompositionLocalMap();
            final Modifier2 materializeModifier;
            materializeModifier = ModifierHelper.materializeModifier(composer2, modifier);
            SharedConfigHolder.Companion.getClass();
            final ProviderFactory2 constructor;
            constructor = Keys.CONSTRUCTOR;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(constructor);
            }
            else {
                composer2.useNode();
            }
            NodeUpdater.updateState(composer2, Keys.SET_TEXT_STYLE, lookupToken);
            NodeUpdater.updateState(composer2, Keys.SET_LOCAL_MAP, currentCompositionLocalMap);
            final KeyHashSetter compositeKeyHash;
            compositeKeyHash = Keys.COMPOSITE_KEY_HASH;
            if (composer2.inserting || !UiComposablesKt.areEqual(composer2.rememberedValue(), currentCompositionKey)) {
                CompositeKeys.setCompositeKeyHash(currentCompositionKey, composer2, currentCompositionKey, compositeKeyHash);
            }
            NodeUpdater.updateState(composer2, Keys.SET_MODIFIER, materializeModifier);
            validity = uiState.validity;
            name = uiState.name;

            final androidx.compose.foundation.layout.b boxScope;
            boxScope = androidx.compose.foundation.layout.b.a;
            final Alignment2D bottomCenter;
            bottomCenter = WebViewHelper.BOTTOM_CENTER;
            final Modifier2 requiredSize;
            requiredSize = ModifierExtensions.requiredSize(boxScope.a(ColorValue.INSTANCE, bottomCenter), 480.0f, 304.0f, bottomCenter);
            // The shifts move the caller's change bits into the callee's parameter slots.
            // function2's bits 0x380 >> 3 land in 0x70 (slot 1), enabled's 0xE000 << 3 in 0x70000
            // (slot 5), and function0's 0x70 << 15 in 0x380000 (slot 6).
            CustomTabsHelper.RenderContent(validity, function2, requiredSize, bottomCenter, SurfaceDefaults.DEFAULT, enabled, function0, composer2, 0x6C00 | (n2 >> 3 & 0x70) | (n2 << 3 & 0x70000) | (n2 << 15 & 0x380000), 0);
            final Modifier2 q;
            // The bottom offset is the resolved search-box height in dp plus 100, so the name sits
            // above that height.
            q = androidx.compose.foundation.layout.a.q(boxScope.a(androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.a.o(ColorValue.INSTANCE, 20.0f, 0.0f, 2), 1.0f), bottomCenter), 0.0f, 0.0f, 0.0f, resolve + 100.0f, 7);
            // Passes 0 as argChanges, so the child decides skipping only from its own comparisons.
            BirthdayUserName(0, composer2, q, name);
            composer2.endGroup(true);
        }
        else {
            composer2.skipToGroupEnd();
        }
        final BindingState endRestartGroup;
        endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new ComposableUpdate(uiState, function0, function2, modifier, enabled, n, 1);
        }
    }

    /**
     * A null value2 gives ActionParams.EMPTY instead of a position. The span is 2 dp, rounded to
     * px. For example, with width 300, x 40 and a 5 px rounding, left-to-right gives 40 to 45 and
     * right-to-left gives 255 to 260.
     */
    public static final ActionParams computeOffset(final Density density, final int offset, final MeasureHolder measureHolder, final Value2 value2, final boolean rtl, final int width) {
        ActionParams params;
        ActionParams of;
        if (value2 != null) {
            params = value2.resolve(measureHolder.layout.getOffset(offset));
        }
        else {
            params = ActionParams.EMPTY;
        }
        final float x;
        x = params.x;
        final int roundToPx;
        roundToPx = density.roundToPx(2.0f);
        final float n2;
        if (rtl) {
            n2 = width - x - roundToPx;
        }
        else {
            n2 = x;
        }
        final float n3;
        if (rtl) {
            n3 = width - x;
        }
        else {
            n3 = x + roundToPx;
        }
        of = ActionParams.of(params, n2, n3, 0.0f, 10);
        return of;
    }

    /**
     * Takes the lower bound from minLength, defaulting to 1, and the upper bound from maxLength,
     * unbounded when null; each grows by one for a sign. Example: min 1, max null, width 3, not
     * negative. The loop builds exact 2 or a space plus 1, then exact 3 or a space plus that. The
     * final step adds an unpadded branch for 4 or more characters.
     */
    public static final NodeGroup buildSpanText(final Integer minLength, final Integer maxLength, final Integer width, final ConcurrentStore concurrentStore, final String s, final boolean negative) {
        concurrentStore.getClass();
        s.getClass();
        int intValue;
        intValue = (minLength != null ? minLength : 1) + (negative ? 1 : 0);
        int intValue2;
        if (maxLength != null) {
            intValue2 = maxLength;
            if (negative) {
                intValue2++;
            }
        }
        else {
            intValue2 = Integer.MAX_VALUE;
        }
        final int n4;
        n4 = width != null ? width : 0;
        final int intValue3;
        intValue3 = Math.min(intValue2, n4);
        // When no padding length fits between the lower bound and min(max, width), one plain range
        // is returned. A null width makes that bound 0, so it always takes this path.
        if (intValue >= intValue3) {
            return buildSpanRange(negative, concurrentStore, s, intValue, intValue2);
        }
        NodeGroup normalizeNodes;
        EmptyList list;
        normalizeNodes = buildSpanRange(negative, concurrentStore, s, intValue, intValue);
        while (true) {
            list = EmptyList.INSTANCE;
            if (intValue >= intValue3) {
                break;
            }
            final NodeGroup[] array = new NodeGroup[2];
            // Java evaluates arguments left to right, so both bounds receive the already
            // incremented intValue: an exact-length range.
            array[0] = buildSpanRange(negative, concurrentStore, s, ++intValue, intValue);
            array[1] = ContentUtils.normalizeNodes(CollectionUtils.toList(new NodeGroup[]{new NodeGroup(CollectionUtils.toNodes(new TextNode(" ")), list), normalizeNodes}));
            normalizeNodes = new NodeGroup(list, CollectionUtils.toList(array));
        }
        // When width exceeds the maximum, width minus max leading spaces precede the padded group;
        // for example max 2 and width 4 add two spaces.
        if (n4 > intValue2) {
            final NodeGroup[] array2 = new NodeGroup[2];
            array2[0] = new NodeGroup(CollectionUtils.toNodes(new TextNode(NumberUtils.repeat(n4 - intValue2, " "))), list);
            array2[1] = normalizeNodes;
            return ContentUtils.normalizeNodes(CollectionUtils.toList(array2));
        }
        // When width is below the maximum, lengths from width plus 1 up to max get an unpadded
        // branch next to the padded one.
        if (n4 != intValue2) {
            return new NodeGroup(list, CollectionUtils.toList(new NodeGroup[]{buildSpanRange(negative, concurrentStore, s, n4 + 1, intValue2), normalizeNodes}));
        }
        return normalizeNodes;
    }

    /**
     * Requires to to be at least 1, or at least 2 when negative, because the "-" node takes one
     * character. Both bounds are reduced by that character before the SpanRange is built.
     * Otherwise it reports "Check failed." through CoroutineErrors.
     */
    public static final NodeGroup buildSpanRange(final boolean negative, final ConcurrentStore concurrentStore, final String s, final int from, final int to) {
        if (to >= (negative ? 1 : 0) + 1) {
            final NodeBuffer newBuffer;
            newBuffer = CollectionUtils.newBuffer();
            if (negative) {
                newBuffer.add(new TextNode("-"));
            }
            newBuffer.add(new ListNode(CollectionUtils.toNodes(new SpanRange(from - (negative ? 1 : 0), to - (negative ? 1 : 0), concurrentStore, s, negative))));
            return new NodeGroup(CollectionUtils.freeze(newBuffer), EmptyList.INSTANCE);
        }
        CoroutineErrors.throwIllegalState("Check failed.");
        return null;
    }

    /**
     * A java.vm.name of "Dalvik", in any letter case, selects Android Log output; any other VM
     * gets a java.util.logging Logger named after the class's simple name.
     */
    public static LogAdapter forClass(final Class clazz) {
        if (System.getProperty("java.vm.name").equalsIgnoreCase("Dalvik")) {
            return new LogAdapter(clazz.getSimpleName(), 0);
        }
        return new LogAdapter(clazz.getSimpleName(), 1);
    }

    public LogAdapter(final String name, final int platform) {
        this.platform = platform;
        switch (platform) {
            case 1:
                this.logTarget = Logger.getLogger(name);
                break;
            default:
                this.logTarget = name;
                break;
        }
    }

    /**
     * The Android branch logs under tag "isoparser" as "name:message" into a builder presized to
     * the exact length. The other branch logs at FINE with a fixed source class and method name.
     */
    public final void logDebug(final String s) {
        switch (this.platform) {
            default: {
                ((Logger)this.logTarget).logp(Level.FINE, "com.googlecode.mp4parser.util.JuliLogger", "logDebug", s);
                return;
            }
            case 0: {
                final String s2 = (String)this.logTarget;
                final StringBuilder sb = new StringBuilder(s2.length() + 1 + s.length());
                sb.append(s2);
                sb.append(":");
                sb.append(s);
                Log.d("isoparser", sb.toString());
                return;
            }
        }
    }
}
