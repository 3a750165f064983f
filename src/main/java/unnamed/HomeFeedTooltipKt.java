/*
 * Lays out a card for a feed slot from Compose building blocks: a title row with an optional help
 * icon, a box of keyword content with a thumbnail image, plus keyword chips, ranked keyword rows
 * and a help panel with a close button and an optional link. renderTooltipList is the entry point;
 * it calls renderFeedSlotTooltip for the header, measures every keyword once with
 * tooltipTextStyle, and provides the tallest height through LocalArrowWidth so renderKeywordRow
 * can size its rows from it. Each method opens its group with composer2.a0 and builds a bit mask
 * from its parameter checks. That mask decides between emitting content and calling composer2.S(),
 * and afterwards the method stores a restart block in the scope from composer2.s(). Groups opened
 * with Y are closed with p(false) and nodes opened with c0 are closed with p(true), so those pairs
 * must stay balanced whenever a branch is edited.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;

public abstract class HomeFeedTooltipKt {

    /**
     * Shared by two methods. renderTooltipList supplies a qs5 holding the tallest measured keyword
     * height through LocalArrowWidth.a, and renderKeywordRow reads it back with composer2.j and
     * uses its Z value for the row height. The static block builds it from an ArrowSpec with 12.
     */
    public static final s94 LocalArrowWidth;
    /**
     * Doubled and added to the provided text height in renderKeywordRow, so a 20-unit text height
     * gives a 48-unit row.
     */
    public static final float horizontalPadding = 14.0f;
    /**
     * Sizes both the space renderFeedSlotTooltip reserves after the title and the thumbnail width
     * in renderHelpThumbnail, so changing it moves both together.
     */
    public static final float tooltipWidth = 84.0f;
    /**
     * Added to tooltipWidth when a help icon follows the title: 84 + 8 = 92.
     */
    public static final float smallSpacing = 8.0f;
    /**
     * Square size of the help icon drawn by renderHelpIcon.
     */
    public static final float iconSize = 18.0f;
    /**
     * Trailing spacer after the thumbnail when help content exists, used in place of
     * mediumSpacing.
     */
    public static final float largeSpacing = 26.0f;
    /**
     * Added to tooltipWidth when no help icon is shown (84 + 16 = 100), and used as the
     * thumbnail's trailing spacer when there is no help.
     */
    public static final float mediumSpacing = 16.0f;

    static {
        ArrowSpec spec = new ArrowSpec(12);
        LocalArrowWidth = new s94(spec);
    }

    /**
     * Draws the header row: the title text first, then a spacer reserving tooltipWidth plus a gap,
     * and renderHelpIcon only when help is non-null.
     */
    public static final void renderFeedSlotTooltip(
        g2c modifier,
        HomeFeedSlotKeyUiModel slot,
        String title,
        TooltipContent help,
        s97 onOpenTooltip,
        s97 onCloseTooltip,
        da7 onClickTooltipLink,
        j84 composer,
        int changed
    ) {
        q84 composer2 = (q84) composer;
        composer2.a0(593651811);
        // Each parameter check sets the higher or lower value of its own pair: 32/16 for slot,
        // 256/128 for title, 2048/1024 for help, and so on up to 1048576/524288 for the link
        // callback. The value 6 is always ORed in. Later shifts pass these pairs on to callees.
        int dirty = changed | 6 | (composer2.h(slot) ? 32 : 16) | (composer2.f(title) ? 256 : 128) | (composer2.f(help) ? 2048 : 1024)
                | (composer2.h(onOpenTooltip) ? 16384 : 8192) | (composer2.h(onCloseTooltip) ? 131072 : 65536)
                | (composer2.h(onClickTooltipLink) ? 1048576 : 524288);
        // Holds d2c.Z after drawing and the given modifier after the skip branch; this is the
        // value the restart block receives.
        g2c restartModifier;
        // 599187 is bit 0, bit 1 and every lower pair value (16+128+1024+8192+65536+524288 =
        // 599184, plus 3). The comparison with 599186 is false only when bit 0 is clear and bit 1
        // and all those lower values are set. In that case the else branch calls composer2.S()
        // instead of drawing.
        if (composer2.P(dirty & 1, (599187 & dirty) != 599186)) {
            d2c companion = d2c.Z;
            g2c rowModifier = androidx.compose.foundation.layout.d.c(companion, 1.0F);
            z31 verticalAlignment = iz5.j0;
            b1f rowPolicy = z0f.a(za0.a, verticalAlignment, composer2, 48);
            int hash = okm.h(composer2);
            m9d localMap = composer2.l();
            g2c materialized = vlm.g(composer2, rowModifier);
            g84.Z2.getClass();
            bn4 factory = f84.b;
            // Opens the row node. When composer2.S is true the node is made from f84.b through k;
            // otherwise l0 is called. The writes that follow set the node's policy and local map.
            composer2.c0();
            if (composer2.S) {
                composer2.k(factory);
            } else {
                composer2.l0();
            }
            h0n.m(composer2, f84.f, rowPolicy);
            h0n.m(composer2, f84.e, localMap);
            kw setHash = f84.g;
            // The hash goes through f84.g only when composer2.S is true or the value read back
            // from composer2.M() differs from hash, so an unchanged hash is not written again.
            if (composer2.S || !d5a.k(composer2.M(), hash)) {
                sm4.x(hash, composer2, hash, setHash);
            }
            // The row's materialized modifier is applied here, through q23.h with f84.d and
            // together with the title modifier, rather than by a separate h0n.m call.
            g2c titleModifier = androidx.compose.foundation.layout.d.t(q23.h(composer2, materialized, f84.d, 1.0F, true), null, 3);
            vn.a.getClass();
            f0h baseStyle = zn.d;
            zm colors = vn.a(composer2);
            // The color read is wrapped in its own Y/p(false) group; the title text uses colors.z
            // over the zn.d base style.
            composer2.Y(323385403);
            long textColor = colors.z;
            composer2.p(false);
            int ignoredConstant = x13.j;
            // dirty >> 6 & 0xe moves the title pair from bits 7–9 down to bits 1–3, so a 256
            // result reaches izg.b as 4 and a 128 result as 2.
            izg.b(title, titleModifier, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    f0h.a(baseStyle, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composer2, dirty >> 6 & 0xe, 3120, 55292);
            float width = tooltipWidth;
            // Each branch opens a Y group with its own key and closes it with p(false), so the
            // layouts with and without help keep distinct group keys.
            if (help != null) {
                composer2.Y(-378128817);
                y8m.a(width + smallSpacing, composer2, 6);
                // Shifting by 3 drops the title's pair. Help moves from 2048/1024 to 256/128,
                // onOpenTooltip to 0x1C00, onCloseTooltip to 0xE000 and onClickTooltipLink to
                // 0x70000, which are the positions renderHelpIcon checks. Slot keeps bits 4–6.
                // Because every group passed on is non-zero, renderHelpIcon skips its own checks
                // for them.
                int shifted = dirty >> 3;
                renderHelpIcon(null, slot, help, onOpenTooltip, onCloseTooltip, onClickTooltipLink, composer2,
                        dirty & 0x70 | 0x40 | shifted & 0x380 | shifted & 0x1C00 | 0xE000 & shifted | shifted & 0x70000);
                composer2.p(false);
            } else {
                composer2.Y(-377793025);
                y8m.a(width + mediumSpacing, composer2, 6);
                composer2.p(false);
            }
            // Closes the row node opened by c0.
            composer2.p(true);
            restartModifier = companion;
        } else {
            composer2.S();
            restartModifier = modifier;
        }
        // When composer2.s() returns a scope, its d field gets a FeedSlotTooltipBlock holding the
        // same arguments and the original changed value, not dirty.
        gje scope = composer2.s();
        if (scope != null) {
            scope.d = new FeedSlotTooltipBlock(restartModifier, slot, title, help, onOpenTooltip, onCloseTooltip, onClickTooltipLink, changed);
        }
    }

    /**
     * Builds the full card in this order: remembered index and visibility state, an optional
     * keyword rotation effect, a padded column holding the header, a 16-unit gap, a box whose
     * content height comes from the tallest measured keyword, and the thumbnail.
     */
    public static final void renderTooltipList(
        g2c modifier,
        FeedItemHandler handler,
        TooltipSpec items,
        j84 composer,
        int changed
    ) {
        List list = items.items.list;
        HomeFeedSlotKeyUiModel slot = items.model;
        q84 composer2 = (q84) composer;
        composer2.a0(1784217009);
        // Pairs are 4/2 for modifier, 32/16 for handler and 256/128 for items. 0x93 keeps bits 0,
        // 1, 4 and 7, and equality with 146 (128+16+2) needs bits 1, 4 and 7 set and bit 0 clear;
        // that case sends the call to composer2.S().
        int dirty = changed | (composer2.f(modifier) ? 4 : 2) | (composer2.f(handler) ? 32 : 16) | (composer2.f(items) ? 256 : 128);
        if (composer2.P(dirty & 1, (dirty & 0x93) != 146)) {
            // slot is the only key handed to n4n.f along with the initializer.
            Object[] keys = {slot};
            int itemsChanged = dirty & 0x380;
            int itemsInvalid = itemsChanged == 256 ? 1 : 0;
            Object initializer = composer2.M();
            x4c empty = i84.a;
            // The value read from composer2.M() is reused unless the items check returned 256 or
            // the stored value is i84.a. In either of those cases a SwitchLambda3 over items is
            // built and stored with i0.
            if (itemsInvalid != 0 || initializer == empty) {
                initializer = new SwitchLambda3(items, 18);
                composer2.i0(initializer);
            }
            p8c indexState = (p8c) n4n.f(keys, (p97) initializer, composer2, 0);
            Object visibleValue = composer2.M();
            // Created once, starting at Boolean.FALSE. Inside this method it is handed only to the
            // StateSetterLambda given to nzm.i.
            if (visibleValue == empty) {
                visibleValue = androidx.compose.runtime.d.i(Boolean.FALSE);
                composer2.i0(visibleValue);
            }
            p8c visibleState = (p8c) visibleValue;
            // The RollingKeywordsAnimator effect is set up only while visibleState is true and the
            // list has more than one entry. A single keyword, or a false state, leaves only an
            // empty Y group.
            if ((Boolean) visibleState.getValue()) {
                composer2.Y(-905939159);
                if (list.size() > 1) {
                    composer2.Y(-905898022);
                    // The effect is rebuilt when the items check returned 256 or
                    // composer2.f(indexState) is true, and e1m.h receives slot as its key.
                    boolean effectInvalid = itemsChanged == 256 | composer2.f(indexState);
                    Object effect = composer2.M();
                    if (effectInvalid || effect == empty) {
                        effect = new RollingKeywordsAnimator(items, indexState, null);
                        composer2.i0(effect);
                    }
                    e1m.h(composer2, (da7) effect, slot);
                    composer2.p(false);
                } else {
                    composer2.Y(-905445391);
                    composer2.p(false);
                }
                composer2.p(false);
            } else {
                composer2.Y(-905439439);
                composer2.p(false);
            }
            g2c fillModifier = androidx.compose.foundation.layout.d.t(androidx.compose.foundation.layout.d.c(modifier, 1.0F), null,
                    3);
            Object visibilityCallback = composer2.M();
            if (visibilityCallback == empty) {
                visibilityCallback = new StateSetterLambda(visibleState, 17);
                composer2.i0(visibilityCallback);
            }
            // The column is full width, with nzm.i wrapping fillModifier before the color
            // vn.a(composer2).b, dcm.a_4 and the 16, 20, 16, 16 padding are added on top.
            g2c columnModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.a.b(nzm.i(fillModifier, null,
                    (s97) visibilityCallback, 7), vn.a(composer2).b, dcm.a_4), 16.0F, 20.0F, 16.0F, 16.0F);
            p23 columnPolicy = o23.a(za0.c, iz5.l0, composer2, 0);
            int hash = okm.h(composer2);
            m9d localMap = composer2.l();
            g2c materialized = vlm.g(composer2, columnModifier);
            g84.Z2.getClass();
            bn4 factory = f84.b;
            composer2.c0();
            if (composer2.S) {
                composer2.k(factory);
            } else {
                composer2.l0();
            }
            // The f84 writers are kept in locals because the box node further down reuses them.
            kw setPolicy = f84.f;
            h0n.m(composer2, setPolicy, columnPolicy);
            kw setLocalMap = f84.e;
            h0n.m(composer2, setLocalMap, localMap);
            kw setHash = f84.g;
            if (composer2.S || !d5a.k(composer2.M(), hash)) {
                sm4.x(hash, composer2, hash, setHash);
            }
            kw setModifier = f84.d;
            h0n.m(composer2, setModifier, materialized);
            String title = items.text;
            TooltipContent help = items.help;
            // All three callbacks share this test: each is rebuilt only when the handler check
            // returned 32 or nothing is stored yet, so a handler result of 32 replaces every one
            // of them.
            int handlerChanged = dirty & 0x70;
            int openInvalid = handlerChanged == 32 ? 1 : 0;
            Object openCallback = composer2.M();
            if (openInvalid != 0 || openCallback == empty) {
                // Wraps handler.onClickTooltipOpen as a one-argument function object taking the
                // slot model, as the descriptor string shows.
                EditorIntentFunction openReference = new EditorIntentFunction(1, handler, FeedItemHandler.class, "onClickTooltipOpen",
                        "onClickTooltipOpen(Lnet/daum/android/daum/ui/main/model/home/feed/HomeFeedSlotKeyUiModel;)V",
                        0, 23);
                composer2.i0(openReference);
                openCallback = openReference;
            }
            s97 onOpenTooltip = (s97) (iha) openCallback;
            int closeInvalid = handlerChanged == 32 ? 1 : 0;
            Object closeCallback = composer2.M();
            if (closeInvalid != 0 || closeCallback == empty) {
                closeCallback = new EditorIntentFunction(1, handler, FeedItemHandler.class, "onClickTooltipClose",
                        "onClickTooltipClose(Lnet/daum/android/daum/ui/main/model/home/feed/HomeFeedSlotKeyUiModel;)V",
                        0, 24);
                composer2.i0(closeCallback);
            }
            s97 onCloseTooltip = (s97) (iha) closeCallback;
            int linkInvalid = handlerChanged == 32 ? 1 : 0;
            Object linkCallback = composer2.M();
            if (linkInvalid != 0 || linkCallback == empty) {
                // A two-argument wrapper taking the slot model and a String, matching the
                // descriptor given.
                DispatchFunction3 linkReference = new DispatchFunction3(2, handler, FeedItemHandler.class, "onClickTooltipLink",
                        "onClickTooltipLink(Lnet/daum/android/daum/ui/main/model/home/feed/HomeFeedSlotKeyUiModel;Ljava/lang/String;)V",
                        0, 16);
                composer2.i0(linkReference);
                linkCallback = linkReference;
            }
            // Passing 64 gives renderFeedSlotTooltip only bit 6, so it runs all of its own
            // parameter checks.
            renderFeedSlotTooltip(null, slot, title, help, onOpenTooltip, onCloseTooltip, (da7) (iha) linkCallback, composer2, 64);
            y8m.c(16.0F, composer2, 6);
            g2c boxModifier = androidx.compose.foundation.layout.d.t(androidx.compose.foundation.layout.d.c(d2c.Z, 1.0F), null,
                    3);
            a41 boxAlignment = iz5.Z;
            eqb boxPolicy = xx1.d(boxAlignment, false);
            int boxHash = okm.h(composer2);
            m9d boxLocalMap = composer2.l();
            g2c boxMaterialized = vlm.g(composer2, boxModifier);
            composer2.c0();
            if (composer2.S) {
                composer2.k(factory);
            } else {
                composer2.l0();
            }
            h0n.m(composer2, setPolicy, boxPolicy);
            h0n.m(composer2, setLocalMap, boxLocalMap);
            if (composer2.S || !d5a.k(composer2.M(), boxHash)) {
                sm4.x(boxHash, composer2, boxHash, setHash);
            }
            h0n.m(composer2, setModifier, boxMaterialized);
            tzg measurer = rkm.f(composer2);
            f0h textStyle = tooltipTextStyle(composer2);
            // The cached height is recomputed when composer2.f returns true for slot or for the
            // text style, or when nothing is stored yet. Measuring uses tooltipTextStyle, the same
            // style renderKeywordRow draws keyword text with.
            boolean heightInvalid = composer2.f(slot) | composer2.f(textStyle);
            Object tallestHeight = composer2.M();
            if (heightInvalid || tallestHeight == empty) {
                // Measure every keyword and keep the tallest single-line height.
                ArrayList keywords = new ArrayList<>();
                // Each recommend.value is passed to t13.B with keywords; the iterator below then
                // reads the entries as HomeFeedRecommendKeyword.
                for (TooltipRecommend recommend : (List<TooltipRecommend>) list) {
                    t13.B(keywords, recommend.value);
                }
                Iterator iterator = keywords.iterator();
                // With no entries, syg.e() is called and the method returns at once. This skips
                // the box content, the thumbnail, the closing p(true) calls and the scope
                // registration.
                if (!iterator.hasNext()) {
                    syg.e();
                    return;
                }
                // Keeps the low 32 bits of the c field as an int: for c = 0x0000012C00000030 the
                // value is 0x30, that is 48.
                int tallest = (int) (tzg.a(measurer, ((HomeFeedRecommendKeyword) iterator.next()).text, textStyle, 1, 0L, null, 1004).c & 0xFFFFFFFFL);
                // A running maximum: heights 40, 52 and 48 leave tallest at 52.
                while (iterator.hasNext()) {
                    int height = (int) (tzg.a(measurer, ((HomeFeedRecommendKeyword) iterator.next()).text, textStyle, 1, 0L, null, 1004).c & 0xFFFFFFFFL);
                    if (tallest < height) {
                        tallest = height;
                    }
                }
                tallestHeight = tallest;
                composer2.i0(tallestHeight);
            }
            // n3n.g turns the stored int into a float using the composer. The result is wrapped in
            // qs5 and provided through LocalArrowWidth.a to the content lambda passed to cmm.a.
            float heightDp = n3n.g(((Number) tallestHeight).intValue(), composer2);
            qs5 providedHeight = new qs5(heightDp);
            cmm.a(LocalArrowWidth.a(providedHeight), lkm.i(659413237, new ContentLambda6(items, 4, handler, indexState), composer2), composer2, 56);
            // hasHelp is items.help != null, which picks the thumbnail's trailing spacer.
            renderHelpThumbnail(null, items.icon, items.help != null, composer2, 6);
            // Closes the box node and then the column node, matching the two c0 calls.
            composer2.p(true);
            composer2.p(true);
        } else {
            composer2.S();
        }
        gje scope = composer2.s();
        if (scope != null) {
            // Unlike the other methods, the restart block receives the original modifier, which
            // this method does use for layout.
            scope.d = new ContentLambda6(modifier, handler, items, changed);
        }
    }

    /**
     * Draws one keyword inside a full-width clickable box shaped with n0f.a(50) and colored with
     * vn.a(composer2).c. The keyword itself goes to the androidx.compose.animation call, with
     * MultiCaseAction as its s97 argument.
     */
    public static final void renderKeywordChip(g2c modifier, HomeFeedRecommendKeyword keyword, s97 onClick, j84 composer, int changed) {
        q84 composer2 = (q84) composer;
        composer2.a0(1817894990);
        // 6 is always set. Checks run only for groups the caller left at zero, and bit 0x40 in
        // changed makes the keyword check use h instead of f.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer2.f(keyword) : composer2.h(keyword)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.h(onClick) ? 256 : 128;
        }
        g2c restartModifier;
        // Same 0x93/146 test as renderTooltipList: keyword holds bits 4–6 (32/16) and onClick bits
        // 7–9 (256/128).
        if (composer2.P(dirty & 1, (dirty & 0x93) != 146)) {
            d2c companion = d2c.Z;
            g2c chipModifier = androidx.compose.foundation.a.b(acm.b(androidx.compose.foundation.layout.d.t(androidx.compose.foundation.layout.d.c(companion,
                    1.0F), null, 3), n0f.a(50)), vn.a(composer2).c, dcm.a_4);
            // The click action is rebuilt when the onClick pair holds 256, the keyword pair holds
            // 32, or bit 0x40 is set and composer2.h(keyword) is true.
            int clickInvalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer2.h(keyword)) ? 0 : 1);
            Object clickAction = composer2.M();
            x4c empty = i84.a;
            if (clickInvalid != 0 || clickAction == empty) {
                clickAction = new DispatchLambda3(16, onClick, keyword);
                composer2.i0(clickAction);
            }
            g2c clickableModifier = androidx.compose.foundation.a.e(chipModifier, false, null, null, (p97) clickAction, 7);
            eqb boxPolicy = xx1.d(iz5.Z, false);
            int hash = okm.h(composer2);
            m9d localMap = composer2.l();
            g2c materialized = vlm.g(composer2, clickableModifier);
            g84.Z2.getClass();
            bn4 factory = f84.b;
            composer2.c0();
            if (composer2.S) {
                composer2.k(factory);
            } else {
                composer2.l0();
            }
            h0n.m(composer2, f84.f, boxPolicy);
            h0n.m(composer2, f84.e, localMap);
            kw setHash = f84.g;
            if (composer2.S || !d5a.k(composer2.M(), hash)) {
                sm4.x(hash, composer2, hash, setHash);
            }
            h0n.m(composer2, f84.d, materialized);
            // The label is the simple name of the keyword's runtime class from yme.a.b(...).y(),
            // or an empty string when that name is null.
            Class keywordClass = keyword.getClass();
            String simpleName = yme.a.b(keywordClass).y();
            String label = simpleName == null ? "" : simpleName;
            Object transitionSpec = composer2.M();
            // Built only once, because nothing in this condition depends on the parameters.
            if (transitionSpec == empty) {
                transitionSpec = new MultiCaseAction(11);
                composer2.i0(transitionSpec);
            }
            // dirty >> 3 & 0xe moves the keyword pair from bits 4–6 down to bits 1–3 for the
            // animation call.
            androidx.compose.animation.a.b(keyword, null, (s97) transitionSpec, null, label, null, fwj.b, composer2, 0x180188 | dirty >> 3 & 0xe, 42);
            composer2.p(true);
            restartModifier = companion;
        } else {
            composer2.S();
            restartModifier = modifier;
        }
        gje scope = composer2.s();
        if (scope != null) {
            scope.d = new ChipRestartBlock(restartModifier, keyword, onClick, changed, 28);
        }
    }

    /**
     * Draws a full-width row: an optional rank, the keyword text taking the remaining width, and
     * an optional badge. The row's height is twice horizontalPadding plus the text height provided
     * through LocalArrowWidth.
     */
    public static final void renderKeywordRow(g2c modifier, HomeFeedRecommendKeyword keyword, j84 composer, int changed) {
        q84 composer2 = (q84) composer;
        composer2.a0(1826263230);
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer2.f(keyword) : composer2.h(keyword)) ? 32 : 16;
        }
        g2c restartModifier;
        // Only bits 0, 1 and 4 are tested here, since keyword is the only checked parameter; 18 is
        // 16 + 2.
        if (composer2.P(dirty & 1, (dirty & 0x13) != 18)) {
            d2c companion = d2c.Z;
            g2c fillModifier = androidx.compose.foundation.layout.d.c(companion, 1.0F);
            // Reads the qs5 that renderTooltipList provides. With Z = 20 the row height is 14 * 2
            // + 20 = 48.
            float textHeight = ((qs5) composer2.j(LocalArrowWidth)).Z;
            g2c rowModifier = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.d.d(fillModifier,
                    horizontalPadding * 2.0F + textHeight), 0.0F, 0.0F, 20.0F, 0.0F, 11);
            z31 verticalAlignment = iz5.j0;
            b1f rowPolicy = z0f.a(za0.a, verticalAlignment, composer2, 48);
            int hash = okm.h(composer2);
            m9d localMap = composer2.l();
            g2c materialized = vlm.g(composer2, rowModifier);
            g84.Z2.getClass();
            bn4 factory = f84.b;
            composer2.c0();
            if (composer2.S) {
                composer2.k(factory);
            } else {
                composer2.l0();
            }
            h0n.m(composer2, f84.f, rowPolicy);
            h0n.m(composer2, f84.e, localMap);
            kw setHash = f84.g;
            if (composer2.S || !d5a.k(composer2.M(), hash)) {
                sm4.x(hash, composer2, hash, setHash);
            }
            h0n.m(composer2, f84.d, materialized);
            boolean showRank = keyword.showRank;
            KeywordBadge badge = keyword.badge;
            // A shown rank takes 16 + 22 + 3 = 41 units before the text; without it, a single
            // 20-unit spacer is used.
            if (showRank) {
                composer2.Y(-851931608);
                y8m.a(16.0F, composer2, 6);
                g2c rankModifier = androidx.compose.foundation.layout.d.t(androidx.compose.foundation.layout.d.p(companion, 22.0F),
                        null, 3);
                String rank = String.valueOf(keyword.rank);
                vn.a.getClass();
                f0h rankStyle = zn.h;
                zm colors = vn.a(composer2);
                composer2.Y(276138862);
                long textColor = colors.z;
                composer2.p(false);
                int ignoredConstant = x13.j;
                // The rank style starts from zn.h recolored with colors.z and then passes through
                // s2n.f and a second f0h.a before drawing.
                izg.b(rank, rankModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        f0h.a(s2n.f(f0h.a(rankStyle, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composer2), 0L, 0L, null,
                        null, 0L, 3, 0L, null, null, 16744447), composer2, 48, 0, 65532);
                y8m.a(3.0F, composer2, 6);
                composer2.p(false);
            } else {
                composer2.Y(-851493671);
                y8m.a(20.0F, composer2, 6);
                composer2.p(false);
            }
            // Weight 1 with fill false gives the text the row width left after the fixed-size rank
            // and badge parts.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, false);
            izg.b(keyword.text, element, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, tooltipTextStyle(composer2), composer2, 0, 3120, 55292);
            // A badge adds a 4-unit gap and a 16-unit square icon. The icon is aligned with the
            // row's own verticalAlignment, uses badge.iconRes for the image and badge.labelRes for
            // its description.
            if (badge != null) {
                composer2.Y(-851176386);
                y8m.a(4.0F, composer2, 6);
                restartModifier = companion;
                g2c badgeModifier = androidx.compose.foundation.layout.d.k(restartModifier, 16.0F).v(new VerticalAlignElement(verticalAlignment));
                dvm.a(wim.r(badge.iconRes, 0, composer2), rdm.g(badge.labelRes, composer2), badgeModifier, null, null, 0.0F, null, composer2, 0, 120);
                composer2.p(false);
            } else {
                restartModifier = companion;
                composer2.Y(-850828504);
                composer2.p(false);
            }
            composer2.p(true);
        } else {
            composer2.S();
            restartModifier = modifier;
        }
        gje scope = composer2.s();
        if (scope != null) {
            scope.d = new DispatchFunction2(restartModifier, keyword, changed, 15);
        }
    }

    /**
     * Parameters run in the reverse of the other methods' order, with changed first and modifier
     * last. Draws a full-width column of renderKeywordChip calls.
     */
    public static final void renderKeywordList(int changed, j84 composer, s97 onClick, KeywordList keywords, g2c modifier) {
        q84 composer2 = (q84) composer;
        composer2.a0(-1719877034);
        // Pairs are 32/16 for keywords and 256/128 for onClick, and the 0x93/146 skip test applies
        // to them.
        int dirty = changed | 6 | (composer2.f(keywords) ? 32 : 16) | (composer2.h(onClick) ? 256 : 128);
        g2c restartModifier;
        if (composer2.P(dirty & 1, (dirty & 0x93) != 146)) {
            d2c companion = d2c.Z;
            g2c columnModifier = androidx.compose.foundation.layout.d.t(androidx.compose.foundation.layout.d.c(companion, 1.0F), null,
                    3);
            p23 columnPolicy = o23.a(za0.c, iz5.l0, composer2, 0);
            int hash = okm.h(composer2);
            m9d localMap = composer2.l();
            g2c materialized = vlm.g(composer2, columnModifier);
            g84.Z2.getClass();
            bn4 factory = f84.b;
            composer2.c0();
            if (composer2.S) {
                composer2.k(factory);
            } else {
                composer2.l0();
            }
            h0n.m(composer2, f84.f, columnPolicy);
            h0n.m(composer2, f84.e, localMap);
            kw setHash = f84.g;
            if (composer2.S || !d5a.k(composer2.M(), hash)) {
                sm4.x(hash, composer2, hash, setHash);
            }
            h0n.m(composer2, f84.d, materialized);
            // This Y group wraps the whole loop and is closed by the p(false) after it.
            composer2.Y(-2127818260);
            int index = 0;
            for (Object keyword : keywords.list) {
                int nextIndex = index + 1;
                // index only turns negative once it overflows past Integer.MAX_VALUE; then u13.u()
                // is called and throw null raises a NullPointerException.
                if (index < 0) {
                    u13.u();
                    throw null;
                }
                // Three keywords give chips 0, 1 and 2, with 8-unit gaps after chips 0 and 1 only.
                boolean isLast = index == keywords.size() - 1;
                // The onClick pair keeps its 0x380 position and the keyword group is left at zero,
                // so renderKeywordChip checks the keyword itself, using h because of 0x40.
                renderKeywordChip(null, (HomeFeedRecommendKeyword) keyword, onClick, composer2, dirty & 0x380 | 0x40);
                if (!isLast) {
                    composer2.Y(1263601598);
                    y8m.c(8.0F, composer2, 6);
                    composer2.p(false);
                } else {
                    composer2.Y(1263651570);
                    composer2.p(false);
                }
                index = nextIndex;
            }
            composer2.p(false);
            composer2.p(true);
            restartModifier = companion;
        } else {
            composer2.S();
            restartModifier = modifier;
        }
        gje scope = composer2.s();
        if (scope != null) {
            scope.d = new ContentLambda6(restartModifier, keywords, onClick, changed, 3);
        }
    }

    /**
     * Draws a tooltipWidth-by-64 image aligned with iz5.b0 and followed by a trailing spacer;
     * which image URL is loaded follows xvm.e(context).
     */
    public static final void renderHelpThumbnail(g2c modifier, ThemeIcon icon, boolean hasHelp, j84 composer, int changed) {
        q84 composer2 = (q84) composer;
        composer2.a0(-1252616556);
        // 0x30 is always ORed in, so bit 4 is always set. Icon uses 256/128 and hasHelp 2048/1024.
        // The skip test compares dirty & 0x493 (1024+128+16+3) with 1170.
        int dirty = changed | 0x30 | (composer2.f(icon) ? 256 : 128) | (composer2.g(hasHelp) ? 2048 : 1024);
        g2c restartModifier;
        if (composer2.P(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) composer2.j(AndroidCompositionLocals_androidKt.b);
            d2c companion = d2c.Z;
            g2c wrapModifier = androidx.compose.foundation.layout.d.u(companion, null, 3);
            a41 alignment = iz5.b0;
            g2c alignedModifier = androidx.compose.foundation.layout.b.a.a(wrapModifier, alignment);
            b1f rowPolicy = z0f.a(za0.a, iz5.i0, composer2, 0);
            int hash = okm.h(composer2);
            m9d localMap = composer2.l();
            g2c materialized = vlm.g(composer2, alignedModifier);
            g84.Z2.getClass();
            bn4 factory = f84.b;
            composer2.c0();
            if (composer2.S) {
                composer2.k(factory);
            } else {
                composer2.l0();
            }
            h0n.m(composer2, f84.f, rowPolicy);
            h0n.m(composer2, f84.e, localMap);
            kw setHash = f84.g;
            if (composer2.S || !d5a.k(composer2.M(), hash)) {
                sm4.x(hash, composer2, hash, setHash);
            }
            h0n.m(composer2, f84.d, materialized);
            // The image is offset through a.k with -52 as its second value, so it is not placed at
            // the row's plain position.
            g2c imageModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.p(companion,
                    tooltipWidth), 64.0F), 0.0F, -52.0F, 1);
            // A new gs9 request is built on every pass. Its c field gets darkImageUrl when
            // xvm.e(context) is true and lightImageUrl otherwise.
            gs9 request = new gs9(context);
            request.c = xvm.e(context) ? icon.darkImageUrl : icon.lightImageUrl;
            boolean contextChanged = composer2.h(context);
            Object listener = composer2.M();
            // The listener is rebuilt only when composer2.h(context) is true or nothing is stored
            // yet.
            if (contextChanged || listener == i84.a) {
                listener = new ActionDispatcher8(context, 1);
                composer2.i0(listener);
            }
            request.l = (s97) listener;
            rkm.a(request.a(), null, imageModifier, null, null, null, null, null, iz5.d0, null, 0.0F, null, 0, composer2, 805306416, 0, 15864);
            // The spacer is 26 units after the image when help exists (largeSpacing) and 16
            // otherwise.
            y8m.a(hasHelp ? largeSpacing : mediumSpacing, composer2, 0);
            composer2.p(true);
            restartModifier = companion;
        } else {
            composer2.S();
            restartModifier = modifier;
        }
        gje scope = composer2.s();
        if (scope != null) {
            scope.d = new TooltipIconBlock(restartModifier, icon, hasHelp, changed);
        }
    }

    /**
     * Draws the 18-unit ic_info icon, tinted with colors.f0 and labelled with R.string.help. Its
     * content lambda, HomeFeedSlotContent, holds the open and close callbacks, slot, help and the
     * link callback.
     */
    public static final void renderHelpIcon(g2c modifier, HomeFeedSlotKeyUiModel slot, TooltipContent help, s97 onOpenTooltip, s97 onCloseTooltip, da7 onClickTooltipLink, j84 composer, int changed) {
        q84 composer2 = (q84) composer;
        composer2.a0(2098771572);
        // Each check runs only for a group the caller left at zero. Pairs are 32/16 for slot,
        // 256/128 for help, 2048/1024 for onOpenTooltip, 16384/8192 for onCloseTooltip and
        // 131072/65536 for the link callback. Bits 0x40 and 0x200 make the slot and help checks
        // use h.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer2.f(slot) : composer2.h(slot)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer2.f(help) : composer2.h(help)) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0) {
            dirty |= composer2.h(onOpenTooltip) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer2.h(onCloseTooltip) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer2.h(onClickTooltipLink) ? 131072 : 65536;
        }
        g2c restartModifier;
        // 0x12493 is 65536+8192+1024+128+16+3. Equality with 74898 means all five lower values are
        // set and bit 0 is clear, which sends the call to composer2.S().
        if (composer2.P(dirty & 1, (0x12493 & dirty) != 74898)) {
            float size = iconSize;
            d2c companion = d2c.Z;
            g2c iconModifier = androidx.compose.foundation.layout.d.k(companion, size);
            long tint = vn.a(composer2).f0;
            n2n.b(R.drawable.ic_info, rdm.g(R.string.help, composer2), iconModifier, null, true,
                    lkm.i(129830196, new HomeFeedSlotContent(onOpenTooltip, slot, help, onCloseTooltip, onClickTooltipLink), composer2), null, tint, composer2, 221184, 328);
            restartModifier = companion;
        } else {
            composer2.S();
            restartModifier = modifier;
        }
        gje scope = composer2.s();
        if (scope != null) {
            scope.d = new ComposableBlock(restartModifier, slot, help, onOpenTooltip, onCloseTooltip, onClickTooltipLink, changed, 5);
        }
    }

    /**
     * Draws the help panel: a padded column with a header row holding help.title and a 16-unit
     * close icon. When help.link is non-null, a clickable row follows with the link text, a 2-unit
     * gap and a chevron.
     */
    public static final void renderHelpOverlay(
        g2c modifier,
        HomeFeedSlotKeyUiModel slot,
        TooltipContent help,
        p97 onDismiss,
        s97 onCloseTooltip,
        da7 onClickTooltipLink,
        j84 composer,
        int changed
    ) {
        q84 composer2 = (q84) composer;
        composer2.a0(-1428041370);
        // Same bit layout as renderHelpIcon, with onDismiss taking the 2048/1024 pair.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer2.f(slot) : composer2.h(slot)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer2.f(help) : composer2.h(help)) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0) {
            dirty |= composer2.h(onDismiss) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer2.h(onCloseTooltip) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer2.h(onClickTooltipLink) ? 131072 : 65536;
        }
        g2c restartModifier;
        if (composer2.P(dirty & 1, (0x12493 & dirty) != 74898)) {
            d2c companion = d2c.Z;
            g2c overlayModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.t(androidx.compose.foundation.layout.d.r(companion,
                    0.0F, 265.0F, 1), null, 3), 16.0F);
            p23 columnPolicy = o23.a(za0.c, iz5.l0, composer2, 0);
            int hash = okm.h(composer2);
            m9d localMap = composer2.l();
            g2c materialized = vlm.g(composer2, overlayModifier);
            g84.Z2.getClass();
            bn4 factory = f84.b;
            composer2.c0();
            if (composer2.S) {
                composer2.k(factory);
            } else {
                composer2.l0();
            }
            kw setPolicy = f84.f;
            h0n.m(composer2, setPolicy, columnPolicy);
            kw setLocalMap = f84.e;
            h0n.m(composer2, setLocalMap, localMap);
            kw setHash = f84.g;
            if (composer2.S || !d5a.k(composer2.M(), hash)) {
                sm4.x(hash, composer2, hash, setHash);
            }
            kw setModifier = f84.d;
            h0n.m(composer2, setModifier, materialized);
            g2c headerModifier = androidx.compose.foundation.layout.d.t(androidx.compose.foundation.layout.d.c(companion, 1.0F), null,
                    3);
            z31 topAlignment = iz5.i0;
            ua0 horizontalArrangement = za0.a;
            b1f headerPolicy = z0f.a(horizontalArrangement, topAlignment, composer2, 0);
            int headerHash = okm.h(composer2);
            m9d headerLocalMap = composer2.l();
            g2c headerMaterialized = vlm.g(composer2, headerModifier);
            composer2.c0();
            if (composer2.S) {
                composer2.k(factory);
            } else {
                composer2.l0();
            }
            h0n.m(composer2, setPolicy, headerPolicy);
            h0n.m(composer2, setLocalMap, headerLocalMap);
            if (composer2.S || !d5a.k(composer2.M(), headerHash)) {
                sm4.x(headerHash, composer2, headerHash, setHash);
            }
            // As in renderFeedSlotTooltip, the header's materialized modifier is applied through
            // q23.h with setModifier instead of a separate h0n.m call.
            g2c titleModifier = androidx.compose.foundation.layout.d.t(q23.h(composer2, headerMaterialized, setModifier, 1.0F, true), null, 3);
            String title = help.title;
            TooltipLink link = help.link;
            vn.a.getClass();
            f0h bodyStyle = zn.i;
            zm colors = vn.a(composer2);
            composer2.Y(-1581023803);
            long textColor = colors.z;
            composer2.p(false);
            int ignoredConstant = x13.j;
            izg.b(title, titleModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    f0h.a(bodyStyle, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composer2, 0, 0, 65532);
            y8m.a(12.0F, composer2, 6);
            g2c closeModifier = androidx.compose.foundation.layout.d.k(companion, 16.0F);
            String closeLabel = rdm.g(R.string.close, composer2);
            long tint = vn.a(composer2).f0;
            // The close action is rebuilt when the onCloseTooltip pair holds 16384, the slot pair
            // holds 32 (or 0x40 is set and h(slot) is true), or the onDismiss pair holds 2048.
            int closeChanged = (0xE000 & dirty) == 16384 ? 1 : 0;
            int slotChanged = dirty & 0x70;
            int slotInvalid = (slotChanged != 32 && ((dirty & 0x40) == 0 || !composer2.h(slot)) ? 0 : 1) | closeChanged;
            int dismissChanged = dirty & 0x1C00;
            int closeClickInvalid = slotInvalid | (dismissChanged == 2048 ? 1 : 0);
            Object closeClick = composer2.M();
            x4c empty = i84.a;
            if (closeClickInvalid != 0 || closeClick == empty) {
                // CloseTooltipAction keeps onCloseTooltip, slot and onDismiss together in one
                // object.
                closeClick = new CloseTooltipAction(onCloseTooltip, slot, onDismiss);
                composer2.i0(closeClick);
            }
            stl.d(R.drawable.ic_close_long, closeLabel, (p97) closeClick, closeModifier, 0.0F, new qs5(16.0F), tint, false, null, null, composer2, 199680,
                    912);
            // Closes the header row before the optional link, so the link row sits below the
            // header in the column.
            composer2.p(true);
            if (link != null) {
                composer2.Y(1949712329);
                y8m.c(6.0F, composer2, 6);
                g2c linkModifier = androidx.compose.foundation.layout.d.t(androidx.compose.foundation.layout.d.c(companion, 1.0F),
                        null, 3);
                // The link action's test adds the link-callback pair (131072) and the help pair
                // (256, or 0x200 with h(help)) to the slot and onDismiss tests used for the close
                // action.
                int linkChanged = (0x70000 & dirty) == 131072 ? 1 : 0;
                int linkClickInvalid = (slotChanged != 32 && ((dirty & 0x40) == 0 || !composer2.h(slot)) ? 0 : 1) | linkChanged
                        | ((dirty & 0x380) != 256 && ((dirty & 0x200) == 0 || !composer2.h(help)) ? 0 : 1) | (dismissChanged == 2048 ? 1 : 0);
                Object linkClick = composer2.M();
                if (linkClickInvalid != 0 || linkClick == empty) {
                    // FeedItemHandler2 keeps the link callback, slot, help and onDismiss together
                    // in one object.
                    FeedItemHandler2 linkAction = new FeedItemHandler2(onClickTooltipLink, slot, help, onDismiss, 7);
                    composer2.i0(linkAction);
                    linkClick = linkAction;
                }
                g2c clickableLink = androidx.compose.foundation.a.e(linkModifier, false, null, null, (p97) linkClick, 7);
                b1f linkPolicy = z0f.a(horizontalArrangement, iz5.j0, composer2, 48);
                int linkHash = okm.h(composer2);
                m9d linkLocalMap = composer2.l();
                g2c linkMaterialized = vlm.g(composer2, clickableLink);
                composer2.c0();
                if (composer2.S) {
                    composer2.k(factory);
                } else {
                    composer2.l0();
                }
                h0n.m(composer2, setPolicy, linkPolicy);
                h0n.m(composer2, setLocalMap, linkLocalMap);
                if (composer2.S || !d5a.k(composer2.M(), linkHash)) {
                    sm4.x(linkHash, composer2, linkHash, setHash);
                }
                h0n.m(composer2, setModifier, linkMaterialized);
                g2c linkTextModifier = androidx.compose.foundation.layout.d.u(companion, null, 3);
                String linkText = link.text;
                // The link text reuses bodyStyle but is colored with colors.H instead of colors.z.
                zm linkColors = vn.a(composer2);
                composer2.Y(-442040864);
                long linkColor = linkColors.H;
                composer2.p(false);
                int ignoredLinkConstant = x13.j;
                izg.b(linkText, linkTextModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        f0h.a(bodyStyle, linkColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composer2, 48, 0, 65532);
                y8m.a(2.0F, composer2, 6);
                // The chevron is 8 by 16 units and tinted through p61 with jn.S.
                g2c chevronModifier = androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.p(companion, 8.0F),
                        16.0F);
                d5d chevron = wim.r(R.drawable.ic_chevron_right_tight_12x24, 0, composer2);
                long chevronColor = jn.S;
                dvm.a(chevron, null, chevronModifier, null, null, 0.0F, new p61(chevronColor, 5), composer2, 432, 56);
                // Closes the link row node first, then the link branch's Y group.
                composer2.p(true);
                composer2.p(false);
            } else {
                composer2.Y(1950755014);
                composer2.p(false);
            }
            // Closes the outer column node.
            composer2.p(true);
            restartModifier = companion;
        } else {
            composer2.S();
            restartModifier = modifier;
        }
        gje scope = composer2.s();
        if (scope != null) {
            scope.d = new ComposableBlock(restartModifier, slot, help, onDismiss, onCloseTooltip, onClickTooltipLink, changed);
        }
    }

    /**
     * Returns the zn.g style recolored with colors.z, rebuilt only when composer2.e(textColor) is
     * true or nothing is stored yet. renderTooltipList measures with it and renderKeywordRow draws
     * with it, so the measured height and the drawn keyword text use the same style.
     */
    public static final f0h tooltipTextStyle(j84 composer) {
        long textColor = vn.a(composer).z;
        q84 composer2 = (q84) composer;
        boolean colorChanged = composer2.e(textColor);
        Object style = composer2.M();
        if (colorChanged || style == i84.a) {
            vn.a.getClass();
            style = f0h.a(zn.g, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            composer2.i0(style);
        }
        return (f0h) style;
    }
}
