/*
 * Static bot-slot composables plus a few independent helpers. Each composable packs its arguments
 * into a dirty bitmask made of 3-bit slots, one slot per parameter. It runs its body only when
 * composerImpl.P returns true and otherwise calls S(). At the end, any scope returned by s() gets
 * a lambda holding the same arguments. BotSlotSection passes its computed bits straight into
 * SlotTitle and ExpandChevron so that they reuse those results. The other methods cover
 * lightness-to-colour math, a class-name check on exceptions, and an API-to-model mapping.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.daum.android.daum.R;
import net.daum.android.daum.features.bot.model.common.BotSlotKeyUiModel;

public abstract class BotSlotUiKt {
    /**
     * Reference white X, Y and Z on a 0..100 scale. labToArgb multiplies its relative values by
     * these, so Y keeps the same 0..100 range that linearized and midToneY use.
     */
    public static final float[] whitePoint = new float[]{95.047f, 100.0f, 108.883f};
    // rgbToXyz: sRGB to CIE XYZ 변환 행렬
    public static final float[][] rgbToXyz = {
        {0.41233894f, 0.35762063f, 0.18051042f},
        {0.2126f, 0.7152f, 0.0722f},
        {0.01932141f, 0.11916382f, 0.9503448f}
    };
    // xyzToLms: CIE XYZ to LMS 변환 행렬 (인간 시각 모델 관련)
    public static final float[][] xyzToLms = {
        {0.401288f, 0.650173f, -0.051461f},
        {-0.250268f, 1.204414f, 0.045854f},
        {-0.002079f, 0.048952f, 0.953127f}
    };
    // lmsToXyz: LMS to CIE XYZ 변환 행렬
    public static final float[][] lmsToXyz = {
        {1.8620678f, -1.0112547f, 0.14918678f},
        {0.38752654f, 0.62144744f, -0.00897398f},
        {-0.0158415f, -0.03412294f, 1.0499644f}
    };

    /**
     * Maps a lightness L* to a colour. Below 1 it returns opaque black (0xFF000000) and above 99
     * opaque white (0xFFFFFFFF), so only 1..99 reaches the conversion. Example: L* = 50 gives f =
     * 66 / 116 ≈ 0.569 and f³ ≈ 0.1842, so X ≈ 17.51, Y ≈ 18.42 and Z ≈ 20.06 go to n23.b.
     */
    public static int labToArgb(float l) {
        if (l < 1.0f) {
            return -16777216;
        }
        if (l > 99.0f) {
            return -1;
        }

        float f = (l + 16.0f) / 116.0f;
        float f2 = l > 8.0f
                ? f * f * f
                : l / 903.2963f; // Y value
        float f3 = f * f * f; // cube of f, used for X and Z above the epsilon
        // The cut-off 0.008856452 on f³ falls at L* ≈ 8 (f ≈ 0.2069, and 0.2069 × 116 − 16 ≈ 8),
        // the same point the Y branch uses. Also, f × 116 − 16 equals L*. So X and Z get the same
        // ratio as Y, scaled only by their own white-point entries.
        float linearF = f3 > 0.008856452f ? f3 : (f * 116.0f - 16.0f) / 903.2963f;

        float xLinear = linearF * whitePoint[0];
        float yLinear = f2 * whitePoint[1];
        float zLinear = linearF * whitePoint[2];

        // n23.b receives the scaled XYZ triple, and its int result is returned as the colour.
        return n23.b(xLinear, yLinear, zLinear);
    }

    /**
     * Emits a clickable, full-width row holding the slot title, y8m.a(16.0F) and the expand
     * chevron. Clicks go through a SlotClickLambda that captures expanded, both callbacks, the key
     * model, the Context and the state description.
     */
    public static final void BotSlotSection(g2c modifier, BotSlotKeyUiModel botSlotKeyUiModel, BotSlotState botSlotState, boolean expanded, s97 onToggle, s97 onSelect, j84 composer, int changed) {
        // Both callbacks are dereferenced first, so a null onToggle or onSelect throws
        // NullPointerException before any composer call.
        onToggle.getClass();
        onSelect.getClass();
        q84 composerImpl = (q84) composer;
        composerImpl.a0(1816339045);
        // Every argument is compared here regardless of changed, each into its own 3-bit slot with
        // a lower or higher value: 0x70 for botSlotKeyUiModel (16 or 32), 0x380 for botSlotState
        // (128 or 256), 0x1c00 for expanded (1024 or 2048) and 0xe000 for onToggle (8192 or
        // 16384). The 6 fills the modifier slot, and onSelect's slot 0x70000 (65536 or 131072) is
        // added next.
        int dirty = changed | 6 | (composerImpl.h(botSlotKeyUiModel) ? 32 : 16) | (composerImpl.f(botSlotState) ? 256 : 128) | (composerImpl.g(expanded) ? 2048 : 1024)
                | (composerImpl.h(onToggle) ? 16384 : 8192);
        int dirtyAll = (composerImpl.h(onSelect) ? 131072 : 65536) | dirty;
        g2c resultModifier;
        // 0x12493 keeps bit 0 plus the lowest bit of each slot. The masked value equals 74898 only
        // when every slot holds its lower value, since 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898.
        // Any higher value therefore makes P's second argument true.
        if (composerImpl.P(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b);
            // The action label names what a click will do: the collapse text while expanded, the
            // expand text otherwise. It also feeds the semantics block below.
            String actionLabel = rdm.g(expanded ? R.string.a11y_collapse : R.string.a11y_expand, composerImpl);
            String stateDescription = rdm.g(expanded ? R.string.a11y_collapsed : R.string.a11y_expanded, composerImpl);
            // Layout starts from d2c.Z rather than the modifier argument, and this same value is
            // what the restart lambda receives.
            resultModifier = d2c.Z;
            g2c fillModifier = androidx.compose.foundation.layout.d.t(androidx.compose.foundation.layout.d.c(resultModifier, 1.0F), null,
                    3);
            pye role = new pye(0);
            // The click handler is rebuilt only when one of its captured values changes.
            boolean clickInvalid = (dirtyAll & 0x1c00) == 2048 | (0xe000 & dirtyAll) == 16384 | ((dirtyAll & 0x70) == 32 || composerImpl.h(botSlotKeyUiModel))
                    | (0x70000 & dirtyAll) == 131072 | composerImpl.h(context) | composerImpl.f(stateDescription);
            Object clickAction = composerImpl.M();
            x4c empty = i84.a;
            // Each slot test in clickInvalid asks whether that argument holds its higher value,
            // e.g. (dirtyAll & 0x1c00) == 2048 for expanded. When one does, or when M() returns
            // the i84.a sentinel, a fresh SlotClickLambda is built and passed to i0.
            if (clickInvalid || clickAction == empty) {
                clickAction = new SlotClickLambda(expanded, onToggle, botSlotKeyUiModel, onSelect, context, stateDescription);
                composerImpl.i0(clickAction);
            }
            g2c clickableModifier = xbm.x(fillModifier, false, role, (p97) clickAction, 7);
            // stateFlags keeps botSlotState's slot (128 or 256). It decides the semantics rebuild
            // here and is forwarded to SlotTitle, whose state slot sits at the same 0x380
            // position.
            int stateFlags = dirtyAll & 0x380;
            boolean semanticsInvalid = stateFlags == 256 | composerImpl.f(actionLabel);
            Object semanticsBlock = composerImpl.M();
            // The semantics block is rebuilt when botSlotState's slot holds 256, when actionLabel
            // compares different, or when M() returned the sentinel.
            if (semanticsInvalid || semanticsBlock == empty) {
                semanticsBlock = new LambdaDispatcher(17, botSlotState, actionLabel);
                composerImpl.i0(semanticsBlock);
            }
            g2c semanticsModifier = qff.a(clickableModifier, (s97) semanticsBlock);
            b1f rowMeasurePolicy = z0f.a(za0.a, iz5.i0, composerImpl, 0);
            int compositeKeyHash = okm.h(composerImpl);
            m9d localMap = composerImpl.l();
            g2c materialized = vlm.g(composerImpl, semanticsModifier);
            g84.Z2.getClass();
            bn4 constructor = f84.b;
            // From c0 up to the h0n.m call with f84.d, the node is set up in a fixed order. First
            // the constructor runs via k() when composerImpl.S is set, else l0() is called. Then
            // come the measure policy (f84.f), the locals (f84.e), the composite key hash (f84.g)
            // and the materialized modifier (f84.d). ExpandChevron and LoginEncourageCard repeat
            // this order.
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, f84.f, rowMeasurePolicy);
            h0n.m(composerImpl, f84.e, localMap);
            kw setCompositeKeyHash = f84.g;
            // The key hash goes through sm4.x when composerImpl.S is set or when d5a.k(M(),
            // compositeKeyHash) is false.
            if (composerImpl.S || !d5a.k(composerImpl.M(), compositeKeyHash)) {
                sm4.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            h0n.m(composerImpl, f84.d, materialized);

            // In the changed value passed here, the 6 fills SlotTitle's first slot so it skips its
            // d1f.a comparison. The state slot reuses the result computed here, and style's slot
            // is left clear so SlotTitle compares it itself. The style is a57.g0 when expanded,
            // a57.d0 otherwise.
            SlotTitle(null, botSlotState, expanded ? a57.g0 : a57.d0, composerImpl, stateFlags | 6);
            y8m.a(16.0F, composerImpl, 6);

            // Shifting right by 6 moves expanded's slot from 0x1c00 to 0x70, which ExpandChevron
            // reads as its expanded slot. 2048 becomes 32 and 1024 becomes 16, so ExpandChevron
            // does not compare expanded again.
            ExpandChevron(dirtyAll >> 6 & 0x70, composerImpl, null, expanded);

            composerImpl.p(true);
        } else {
            composerImpl.S();
            resultModifier = modifier;
        }
        gje endRestartGroup = composerImpl.s();
        if (endRestartGroup != null) {
            // The lambda receives the original changed value, not dirtyAll, along with
            // resultModifier and the other arguments.
            endRestartGroup.d = new BotSlotLambda(resultModifier, botSlotKeyUiModel, botSlotState, expanded, onToggle, onSelect, changed);
        }
    }

    /**
     * Shows state.text as annotated text, preceded by an inline icon when state.showIcon is set.
     * The text is drawn at 16 sp in the theme's text colour with the a57 style argument.
     */
    public static final void SlotTitle(g2c modifier, BotSlotState state, a57 style, j84 composer, int changed) {
        boolean showIcon = state.showIcon;
        q84 composerImpl = (q84) composer;
        composerImpl.a0(-921340136);
        // The first slot is compared against d1f.a only when the caller left bits 1–2 clear. 0x30
        // sets both bits of the second slot, and the mask below reads only its 16.
        int dirty = ((changed & 6) == 0 ? (composerImpl.f(d1f.a) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            // The state slot is filled only when the caller left 0x180 clear, and bit 0x200 picks
            // h over f for the comparison. The 128 or 256 that BotSlotSection passes skips this.
            dirty |= ((changed & 0x200) == 0 ? composerImpl.f(state) : composerImpl.h(state)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.f(style) ? 2048 : 1024;
        }
        g2c resultModifier;
        // 0x493 keeps bit 0 and the low bit of each of the four slots, so all lower values give 2
        // + 16 + 128 + 1024 = 1170. Called from BotSlotSection with state 128 and changed 6, the
        // value reaches 1170 when the style comparison also yields 1024.
        if (composerImpl.P(dirty & 1, (dirty & 0x493) != 1170)) {
            d2c companion = d2c.Z;
            g2c modifier2 = androidx.compose.foundation.layout.d.t(c1f.a(companion, 1.0F), null, 3);
            nz builder = new nz();
            if (showIcon) {
                // The icon is placed inline, keyed by its drawable id.
                exm.c(builder, String.valueOf(R.drawable.ic_bot_title_today_issue_summary));
            }
            // state.text is appended after the optional icon placeholder, so the icon comes before
            // the text.
            builder.c(state.text);
            pz annotatedString = builder.h();
            f0h defaultStyle = f0h.d;
            long sp = omm.h(16);
            f0h textStyle = f0h.a(defaultStyle, ThemeHolder.current(composerImpl).textColor, sp, style, null, 0L, 0, 0L, null, null, 16777208);

            Map map;
            if (showIcon) {
                composerImpl.Y(1492800620);
                // The map key is the same drawable-id string added to the builder above. Its ey9
                // value pairs a sad built from omm.h(22) and omm.h(16) with the InlineIconLambda
                // content.
                map = Collections.singletonMap(String.valueOf(R.drawable.ic_bot_title_today_issue_summary),
                        new ey9(new sad(omm.h(22), omm.h(16)), lkm.i(1772823567, new InlineIconLambda(1), composerImpl)));
                map.getClass();
                composerImpl.p(false);
            } else {
                composerImpl.Y(1493882024);
                composerImpl.p(false);
                // Without an icon, n76.Z is passed as the map, so both branches share one izg.c
                // call.
                map = n76.Z;
            }

            izg.c(annotatedString, modifier2, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, map, null, textStyle, composerImpl, 0, 0, 98300);
            resultModifier = companion;
        } else {
            composerImpl.S();
            resultModifier = modifier;
        }
        gje endRestartGroup = composerImpl.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposeLambda(resultModifier, state, style, changed, 4);
        }
    }

    /**
     * Draws the chevron icon, up when expanded and down otherwise, tinted with the theme icon
     * colour. The box is sized by d.p(18) and d.d(22), and the centred icon by d.k(18). offset
     * carries the caller's changed bits.
     */
    public static final void ExpandChevron(int offset, j84 composer, g2c modifier, boolean expanded) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(-62643346);
        // The 6 fills the first slot. expanded is compared only when the caller left 0x30 clear,
        // and BotSlotSection passes 16 or 32 there.
        int dirty = offset | 6;
        if ((offset & 0x30) == 0) {
            dirty |= composerImpl.g(expanded) ? 32 : 16;
        }
        // 0x13 keeps bit 0, bit 1 and expanded's low bit, and 18 means bit 0 clear with expanded
        // at 16. From BotSlotSection, 16 | 6 gives 22 & 0x13 = 18, while 32 | 6 gives 2.
        if (composerImpl.P(dirty & 1, (dirty & 0x13) != 18)) {
            // The modifier argument is replaced by d2c.Z, and that value is what the restart
            // lambda gets.
            modifier = d2c.Z;
            g2c boxModifier = androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.p(modifier, 18.0F),
                    22.0F);
            eqb boxMeasurePolicy = xx1.d(iz5.Z, false);
            int compositeKeyHash = okm.h(composerImpl);
            m9d localMap = composerImpl.l();
            g2c materialized = vlm.g(composerImpl, boxModifier);
            g84.Z2.getClass();
            bn4 constructor = f84.b;
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, f84.f, boxMeasurePolicy);
            h0n.m(composerImpl, f84.e, localMap);

            kw setCompositeKeyHash = f84.g;
            if (composerImpl.S || !d5a.k(composerImpl.M(), compositeKeyHash)) {
                sm4.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            h0n.m(composerImpl, f84.d, materialized);
            g2c iconModifier = androidx.compose.foundation.layout.d.k(modifier, 18.0F);
            a41 center = iz5.d0;
            g2c alignedModifier = androidx.compose.foundation.layout.b.a.a(iconModifier, center);
            long iconColor = ThemeHolder.current(composerImpl).iconColor;
            p61 colorFilter = new p61(iconColor, 5);
            dvm.a(wim.r(expanded ? R.drawable.ic_chevron_up : R.drawable.ic_chevron_down, 0, composerImpl), null, alignedModifier, null, null, 0.0F,
                    colorFilter, composerImpl, 48, 56);

            composerImpl.p(true);
        } else {
            composerImpl.S();
        }
        gje endRestartGroup = composerImpl.s();
        if (endRestartGroup != null) {
            // The restart lambda receives the original offset, not dirty.
            endRestartGroup.d = new ExpandChevronLambda(modifier, expanded, offset, 0);
        }
    }

    /**
     * Renders a surface-coloured card: a column holding a row, then a bordered login button. The
     * row has weighted title-and-description text beside an illustration. Clicking the button
     * calls onLogin through an OnClickLambda.
     */
    public static final void LoginEncourageCard(LoginCardState state, g2c modifier, p97 onLogin, j84 composer, int changed) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(-1841364680);
        // Only state (2 or 4, bits 1–2) and onLogin (128 or 256, slot 0x380) are compared. The
        // modifier's slot 0x70 keeps whatever the caller passed.
        int dirty = changed | (composerImpl.h(state) ? 4 : 2) | (composerImpl.h(onLogin) ? 256 : 128);

        // 0x93 keeps bit 0 and the low bits of three slots, and 146 = 2 + 16 + 128. So P's second
        // argument is false only when state and onLogin hold their lower values and the caller put
        // 16 in the modifier's slot.
        if (composerImpl.P(dirty & 1, (dirty & 0x93) != 146)) {
            g2c fillModifier = androidx.compose.foundation.layout.d.c(modifier, 1.0F);
            long surface = ThemeLocals.getColors(composerImpl).surface;
            y92 cardShape = dcm.a_4;
            g2c modifier300 = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.a.b(fillModifier, surface, cardShape), 16.0F,
                    4.0F, 16.0F, 16.0F);
            p23 columnMeasurePolicy = o23.a(za0.c, iz5.l0, composerImpl, 0);
            int currentCompositionKey = okm.h(composerImpl);
            m9d localMap = composerImpl.l();
            g2c materialized = vlm.g(composerImpl, modifier300);
            g84.Z2.getClass();
            bn4 constructor = f84.b;
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.l0();
            }
            kw setMeasurePolicy = f84.f;
            h0n.m(composerImpl, setMeasurePolicy, columnMeasurePolicy);
            kw setLocalMap = f84.e;
            h0n.m(composerImpl, setLocalMap, localMap);
            kw setCompositeKeyHash = f84.g;
            if (composerImpl.S || !d5a.k(composerImpl.M(), currentCompositionKey)) {
                sm4.x(currentCompositionKey, composerImpl, currentCompositionKey, setCompositeKeyHash);
            }
            kw setModifier = f84.d;
            h0n.m(composerImpl, setModifier, materialized);

            d2c companion = d2c.Z;
            g2c rowModifier = androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.c(companion, 1.0F), 75.0F);
            z31 centerVertically = iz5.j0;
            b1f rowMeasurePolicy = z0f.a(za0.a, centerVertically, composerImpl, 48);
            int rowCompositionKey = okm.h(composerImpl);
            m9d rowLocalMap = composerImpl.l();
            g2c rowMaterialized = vlm.g(composerImpl, rowModifier);
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, setMeasurePolicy, rowMeasurePolicy);
            h0n.m(composerImpl, setLocalMap, rowLocalMap);
            if (composerImpl.S || !d5a.k(composerImpl.M(), rowCompositionKey)) {
                sm4.x(rowCompositionKey, composerImpl, rowCompositionKey, setCompositeKeyHash);
            }
            // Unlike the other nodes, the row's materialized modifier and the f84.d key go to this
            // helper instead of h0n.m. The LayoutWeightElement it returns, with weight 1 and fill
            // true, sizes the text beside the illustration.
            LayoutWeightElement modifier4 = StringBuilderUtils.weightElement(composerImpl, rowMaterialized, setModifier, 1.0F, true);
            String title = state.title;
            TextSource datum = new TextSource(title);
            String description = state.description;
            TextSource datum2 = new TextSource(description);
            // Title and description are wrapped as two TextSource parts in an Html2 and turned
            // into one annotated string by HtmlParser.buildAnnotated.
            pz text = HtmlParser.buildAnnotated(new Html2(datum, datum2), composerImpl, 0);
            f0h textStyle = Fonts.TITLE;
            long j2 = StringBuilderUtils.textStyleAt(composerImpl, -1242048178, composerImpl, 1020330607).colorValue;
            composerImpl.p(false);
            int colorMarker = x13.j;
            f0h textStyleNew = f0h.a(textStyle, j2, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            composerImpl.p(false);
            izg.c(text, modifier4, 0L, 0L, null, 0L, 0L, 2, false, 2, 0, null, null, textStyleNew, composerImpl, 0, 3120, 120828);

            SpacerBox.spacer(composerImpl, androidx.compose.foundation.layout.d.p(companion, 10.0F));
            z31 bottom = iz5.k0;
            g2c modifier50 = androidx.compose.foundation.layout.a.k(new VerticalAlignElement(bottom), 0.0F, 1.0F, 1);
            dvm.a(wim.r(R.drawable.illust_login_encourage, 0, composerImpl), null, modifier50, null, null, 0.0F, null, composerImpl, 48, 120);

            composerImpl.p(true);
            g2c modifier6 = BorderHelper.border(androidx.compose.foundation.layout.d.c(companion, 1.0F), new RoundedCornerOutline(0.6F, 8.0F));
            pye role = new pye(0);
            // onClick is rebuilt when onLogin's slot holds 256 or M() returns i84.a. The button
            // background reuses the card's cardShape.
            int loginChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object onClick = composerImpl.M();
            if (loginChanged != 0 || onClick == i84.a) {
                onClick = new OnClickLambda(23, onLogin);
                composerImpl.i0(onClick);
            }
            g2c modifier102 = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.b(androidx.compose.foundation.a.e(modifier6,
                    false, null, role, (p97) onClick, 3), ThemeLocals.getColors(composerImpl).buttonBackground, cardShape), 16.0F, 13.0F);
            eqb boxMeasurePolicy = xx1.d(iz5.d0, false);
            int currentCompositionKey2 = okm.h(composerImpl);
            m9d localMap2 = composerImpl.l();
            g2c materialized2 = vlm.g(composerImpl, modifier102);

            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, setMeasurePolicy, boxMeasurePolicy);
            h0n.m(composerImpl, setLocalMap, localMap2);
            if (composerImpl.S || !d5a.k(composerImpl.M(), currentCompositionKey2)) {
                sm4.x(currentCompositionKey2, composerImpl, currentCompositionKey2, setCompositeKeyHash);
            }
            h0n.m(composerImpl, setModifier, materialized2);
            String stringResource = rdm.g(R.string.do_login, composerImpl);
            f0h textStyle2 = Fonts.BUTTON;
            long j4 = StringBuilderUtils.textStyleAt(composerImpl, -1242048178, composerImpl, 1015437566).colorSecondary;
            composerImpl.p(false);
            int colorMarker2 = x13.j;
            f0h textStyleNew2 = f0h.a(textStyle2, j4, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            composerImpl.p(false);
            izg.b(stringResource, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleNew2, composerImpl, 0, 0, 65534);

            composerImpl.p(true);
            // These two p(true) calls pair with the c0 calls of the button box and the column. The
            // row's c0 was paired right after the illustration.
            composerImpl.p(true);
        } else {
            composerImpl.S();
        }
        gje endRestartGroup = composerImpl.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScaffoldLambda(state, modifier, onLogin, changed, 1);
        }

    }

    /**
     * Wraps a search bar in a full-width surface on the theme background. Its content is a
     * SearchBarScreen that receives offset, the input field, the five callbacks, four resource
     * strings and two objects created once below.
     */
    public static final void SearchBox(g2c modifier, float offset, myg inputField, p97 onClearClick, p97 onBackClick, p97 onCloseClick, s97 onFocusChanged, s97 onSubmit, j84 composer, int changed) {
        // Each callback is dereferenced first, so any null callback throws NullPointerException
        // before any composer call.
        onClearClick.getClass();
        onBackClick.getClass();
        onCloseClick.getClass();
        onFocusChanged.getClass();
        onSubmit.getClass();
        q84 composerImpl = (q84) composer;
        composerImpl.a0(-1297439063);
        int dirty;
        // Unlike BotSlotSection, each argument is compared only when the caller left its slot
        // clear. The slots are modifier 2/4, offset 16/32 (compared through c as a float) and
        // inputField 128/256. The five callbacks follow at 0xc00, 0x6000, 0x30000, 0x180000 and
        // 0xc00000 with the same lower/higher pattern.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.c(offset) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.f(inputField) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(onClearClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.h(onBackClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.h(onCloseClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.h(onFocusChanged) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.h(onSubmit) ? 8388608 : 4194304;
        }
        // 0x492493 keeps bit 0 and each slot's low bit. 4793490 is the sum of the eight lower
        // values: 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 + 4194304.
        if (composerImpl.P(dirty & 1, (0x492493 & dirty) != 4793490)) {
            String stringResource = rdm.g(R.string.accessibility_search_box, composerImpl);
            String stringResource2 = rdm.g(R.string.search_back, composerImpl);
            String stringResource3 = rdm.g(R.string.search_clear_all, composerImpl);
            String stringResource4 = rdm.g(R.string.search_btn_label, composerImpl);
            Object newRememberedValue = composerImpl.M();
            x4c empty = i84.a;
            // The m37 is created only when M() returns the i84.a sentinel, so argument changes do
            // not replace it, unlike BotSlotSection's click handler.
            if (newRememberedValue == empty) {
                newRememberedValue = new m37();
                composerImpl.i0(newRememberedValue);
            }
            m37 rememberedHolder = (m37) newRememberedValue;

            Object newRememberedValue2 = composerImpl.M();
            if (newRememberedValue2 == empty) {
                // Likewise created only on the sentinel, starting from Boolean.FALSE, and handed
                // to SearchBarScreen as booleanState.
                newRememberedValue2 = androidx.compose.runtime.d.i(Boolean.FALSE);
                composerImpl.i0(newRememberedValue2);
            }
            p8c booleanState = (p8c) newRememberedValue2;

            bng.a(androidx.compose.foundation.layout.d.c(modifier, 1.0F), null, ThemeHolder.current(composerImpl).background, 0L, 0.0F, 0.0F, null,
                    lkm.i(-1975245010, new SearchBarScreen(offset, stringResource, onBackClick, stringResource2, rememberedHolder, onSubmit, onClearClick, inputField, onFocusChanged, onCloseClick, stringResource3, stringResource4, booleanState), composerImpl), composerImpl, 12582912,
                    122);
        } else {
            composerImpl.S();
        }
        gje endRestartGroup = composerImpl.s();
        if (endRestartGroup != null) {
            // The restart lambda receives all eight arguments and the original changed value.
            endRestartGroup.d = new SearchBoxLambda(modifier, offset, inputField, onClearClick, onBackClick, onCloseClick, onFocusChanged, onSubmit, changed);
        }
    }

    // Walks the class hierarchy, matching by name so the class need not be on the classpath.
    public static final boolean isProcessCanceledException(Throwable e) {
        // A null e throws NullPointerException here. The loop checks e's own class and then each
        // superclass, stopping when getSuperclass returns null. So any subclass of the named class
        // also matches.
        Class type = e.getClass();
        do {
            if (d5a.k(type.getCanonicalName(), "com.intellij.openapi.progress.ProcessCanceledException")) {
                return true;
            }
            type = type.getSuperclass();
        } while (type != null);
        return false;
    }

    // Converts an 8-bit sRGB component to linear light on a 0..100 scale.
    public static float linearized(int component) {
        float normalized = component / 255.0F;
        // Values up to 0.04045 use the linear segment and larger ones the 2.4 power curve. For
        // example, 10 gives 10 / 255 ≈ 0.0392, which becomes ≈ 0.30. 128 gives ≈ 0.502, and
        // ((0.502 + 0.055) / 1.055)^2.4 ≈ 0.216, so the result is ≈ 21.6. 255 gives 100.
        return (normalized <= 0.04045F ? normalized / 12.92F : (float) Math.pow((normalized + 0.055F) / 1.055F, 2.4000000953674316)) * 100.0F;
    }

    /**
     * Builds an ItemListModel from the API model, passing timestamp to each item mapping and to
     * the result.
     */
    public static final ItemListModel toItemListModel(ItemListApiModel apiModel, long timestamp) {
        // A null apiModel throws NullPointerException here.
        apiModel.getClass();
        List items = apiModel.items;
        // A null items list is replaced by m76.Z before iterating.
        Iterable iterable = (Iterable) (items == null ? m76.Z : items);
        ArrayList list = new ArrayList<>();
        // Input order is kept. Null entries, and entries that ItemApiMappers.toItemModel maps to
        // null, are dropped, so the result can be shorter than items.
        for (ItemApiModel itemApiModel : (Iterable<ItemApiModel>) iterable) {
            ItemModel itemModel;
            if (itemApiModel != null) {
                itemModel = ItemApiMappers.toItemModel(itemApiModel, timestamp);
            } else {
                itemModel = null;
            }
            if (itemModel != null) {
                list.add(itemModel);
            }
        }
        MetaApiModel meta = apiModel.meta;
        // A null meta becomes a new MetaApiModel, so toMetaModel is never handed null.
        MetaModel metaModel = MetaApiMappers.toMetaModel(meta == null ? new MetaApiModel() : meta);
        return new ItemListModel(list, metaModel, timestamp);
    }

    // Relative luminance (Y) of L* = 50.
    public static float midToneY() {
        // 0.5689655172413793 is (50 + 16) / 116, and cubing it gives ≈ 0.1842. The result is
        // therefore ≈ 18.42, the same Y that labToArgb computes for L* = 50.
        return (float) Math.pow(0.5689655172413793, 3.0) * 100.0F;
    }
}
