/*
 * Builds the composable pieces of an exit prompt with Jetpack Compose, and adds a few standalone
 * helpers over class metadata and nanosecond readings. LabeledContainer and
 * LabeledContainerWithExtra wrap their content in an o64 lambda and forward it, with the caption
 * text and three callbacks, to AlertDialogFrame, which passes them on to w1n.b. BottomSheetContent
 * calls BotHeader and then LoadingIndicator inside one layout node, and both are driven by the
 * same LoadState3. Most composables follow one pattern: open a group under a fixed key, fold each
 * argument's comparison result into a dirty bitmask, run the body only when composer2.P accepts
 * that mask, and finally store a lambda built from the original arguments in the scope's d field.
 * The reflection helpers walk the supertypes, constructors and parameters of the pga, xga and kme
 * values they receive, and the last two methods turn longs into sx5 durations.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import net.daum.android.daum.R;

public abstract class ExitAdComposablesKt {
    public static final int NONE = 0;
    public static final o64 PREVIEW_LAMBDA;

    static {
        // The o64 is created once when the class loads, so every reader of PREVIEW_LAMBDA gets the
        // same instance.
        wy0 content = new wy0(4);
        PREVIEW_LAMBDA = new o64(1312371366, content, false);
    }

    /**
     * Lays out BotHeader and then LoadingIndicator in one node that fills the width, and passes
     * both only botState.loadState. The modifier parameter takes no part in layout: 6 is always
     * ORed into its field, the node is built from d2c.Z, and after a full run modifier is replaced
     * by d2c.Z before the restart lambda captures it.
     */
    public static final void BottomSheetContent(g2c modifier, BotState botState, j84 composer, int changed) {
        // botState is dereferenced before any composer call, so it must be non-null even on the
        // path where the body is skipped.
        LoadState3 loadState = botState.loadState;
        q84 composer2 = (q84) composer;
        composer2.a0(754114869);
        int dirty = changed | 6;
        // botState is compared only when the caller left the 0x30 field empty. Bit 0x40 of changed
        // picks f when clear and h when set; either check adds 32 for true and 16 for false.
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer2.f(botState) : composer2.h(botState)) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the low bit of both argument fields. Because 6 was ORed in, bit 1
        // is always set, so the result is 18, and the second argument false, only when bit 0 is
        // clear and botState's field has bit 16 set.
        if (composer2.P(dirty & 1, (dirty & 0x13) != 18)) {
            d2c companion = d2c.Z;
            // Built from d2c.Z alone, which is why the caller's modifier never reaches the layout.
            g2c columnModifier = androidx.compose.foundation.layout.d.t(androidx.compose.foundation.layout.d.c(companion, 1.0F), null,
                    3);
            p23 measurePolicy = o23.a(za0.c, iz5.l0, composer2, 0);
            int compositeKeyHash = okm.h(composer2);
            m9d localMap = composer2.l();
            g2c materialized = vlm.g(composer2, columnModifier);
            g84.Z2.getClass();
            bn4 constructor = f84.b;
            composer2.c0();
            // When the S flag is set the node comes from k with f84.b, otherwise l0 is called. The
            // h0n.m writes follow either branch, in the same order used in ExitButtons and
            // ExitButton.
            if (composer2.S) {
                composer2.k(constructor);
            } else {
                composer2.l0();
            }
            h0n.m(composer2, f84.f, measurePolicy);
            h0n.m(composer2, f84.e, localMap);
            kw setCompositeKeyHash = f84.g;
            // The hash goes through sm4.x only when S is set or when d5a.k says the value read
            // from M differs, so an equal stored hash is not written again.
            if (composer2.S || !d5a.k(composer2.M(), compositeKeyHash)) {
                sm4.x(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
            }
            h0n.m(composer2, f84.d, materialized);
            // Both children get a null modifier and 0 as changed, so each works out its own dirty
            // bits from loadState.
            BotHeader(null, loadState, composer2, 0);
            LoadingIndicator(null, loadState, composer2, 0);
            composer2.p(true);
            modifier = companion;
        } else {
            composer2.S();
        }
        // s can return null, and then no restart lambda is stored. Otherwise the lambda captures
        // the modifier actually used and the caller's original changed value, not the computed
        // dirty mask.
        gje scope = composer2.s();
        if (scope != null) {
            scope.d = new dj1(modifier, botState, changed, 0);
        }
    }

    /**
     * Places two ExitButton calls in one row that fills the width, with padding arguments 20, 16,
     * 20, 20 and an xx1.a spacer of 8 between them. Each button gets c1f.a(companion, 1.0F). The
     * cancel button uses colours r and A with R.string.cancel, and the exit button uses s and J
     * with R.string.exit_ad_exit.
     */
    public static final void ExitButtons(p97 onCancel, p97 onExit, j84 composer, int changed) {
        q84 composer2 = (q84) composer;
        composer2.a0(1078516044);
        // Both callbacks are checked whatever changed holds: onCancel lands in bits 1-3 as 4 or 2,
        // and onExit in bits 4-6 as 32 or 16.
        int dirty = (composer2.h(onCancel) ? 4 : 2) | changed | (composer2.h(onExit) ? 32 : 16);
        if (composer2.P(dirty & 1, (dirty & 0x13) != 18)) {
            d2c companion = d2c.Z;
            g2c fillWidth = androidx.compose.foundation.layout.d.c(companion, 1.0F);
            vn.c.getClass();
            g2c rowModifier = androidx.compose.foundation.layout.a.p(fillWidth, 20.0F, 16.0F, 20.0F, 20.0F);
            b1f measurePolicy = z0f.a(za0.a, iz5.i0, composer2, 0);
            int compositeKeyHash = okm.h(composer2);
            m9d localMap = composer2.l();
            g2c materialized = vlm.g(composer2, rowModifier);
            g84.Z2.getClass();
            bn4 constructor = f84.b;
            composer2.c0();
            if (composer2.S) {
                composer2.k(constructor);
            } else {
                composer2.l0();
            }
            h0n.m(composer2, f84.f, measurePolicy);
            h0n.m(composer2, f84.e, localMap);
            kw setCompositeKeyHash = f84.g;
            if (composer2.S || !d5a.k(composer2.M(), compositeKeyHash)) {
                sm4.x(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
            }
            h0n.m(composer2, f84.d, materialized);
            // dirty << 3 & 0x70 moves onCancel's field into ExitButton's second slot, onClick. For
            // example, a true check for onCancel gives 4 << 3 = 32, the same value ExitButton
            // would pick for itself.
            ExitButton(rdm.g(R.string.cancel, composer2), onCancel, vn.a(composer2).r, vn.a(composer2).A,
                    c1f.a(companion, 1.0F), composer2, dirty << 3 & 0x70);
            xx1.a(androidx.compose.foundation.layout.d.p(companion, 8.0F), composer2, 0);
            // onExit's field already sits in bits 4-6, so dirty & 0x70 passes it through without a
            // shift.
            ExitButton(rdm.g(R.string.exit_ad_exit, composer2), onExit, vn.a(composer2).s, vn.a(composer2).J,
                    c1f.a(companion, 1.0F), composer2, dirty & 0x70);
            composer2.p(true);
        } else {
            composer2.S();
        }
        gje scope = composer2.s();
        if (scope != null) {
            scope.d = new li5(onCancel, onExit, changed, 1);
        }
    }

    /**
     * Shows the caption under a style copied from zn.l by f0h.a, with only colour J swapped in.
     * The text fills the width, and a.q receives 0, 12, 0, 0 and 13.
     */
    public static final void ExitCaption(String caption, j84 composer, int changed) {
        final String caption2 = caption;
        q84 composer2 = (q84) composer;
        composer2.a0(1566205942);
        int dirty = (composer2.f(caption) ? 4 : 2) | changed;
        // With a single argument, mask 3 covers bit 0 and the low bit of caption's field. A field
        // of 2 with bit 0 clear gives 2 and fails the test, while 4 gives 0 and runs the body.
        if (composer2.P(dirty & 1, (dirty & 3) != 2)) {
            String string = null;
            // A null caption short-circuits before peg.W is called.
            if (caption != null && !peg.W(caption)) {
                string = caption2;
            }
            // A missing or blank caption falls back to the default one
            if (string == null) {
                string = cac.k(composer2, 1885360382, R.string.exit_ad_caption, composer2, false);
            } else {
                // A usable caption still issues a Y call under its own key and a closing p(false),
                // matching the keyed cac.k call on the fallback path.
                composer2.Y(1885359049);
                composer2.p(false);
            }
            vn.a.getClass();
            f0h baseStyle = zn.l;
            zm colors = vn.a(composer2);
            // Reading colour J is wrapped in its own keyed Y and p(false) pair.
            composer2.Y(-688543300);
            long textColor = colors.J;
            composer2.p(false);
            f0h textStyle = f0h.a(baseStyle, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            g2c fillWidth = androidx.compose.foundation.layout.d.c(d2c.Z, 1.0F);
            vn.c.getClass();
            izg.b(string, androidx.compose.foundation.layout.a.q(fillWidth, 0.0F, 12.0F, 0.0F, 0.0F, 13), 0L, 0L, null, 0L,
                    null, new yug(3), 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 65020);
        } else {
            composer2.S();
        }
        gje scope = composer2.s();
        if (scope != null) {
            // The restart lambda captures the original caption argument, not the fallback text.
            scope.d = new uo3(caption, changed, 5);
        }
    }

    /**
     * Shows the current text of a LoadingState once any of its chunks has positive alpha.
     * IdleState and ErrorState emit only an empty keyed group and return early, and any other
     * state throws the result of sm4.f.
     */
    public static final void LoadingIndicator(g2c modifier, LoadState3 loadState, j84 composer, int changed) {
        q84 composer2 = (q84) composer;
        composer2.a0(260709878);
        // As in BottomSheetContent, 6 is ORed in for the modifier, so only loadState's check feeds
        // the field at bits 4-6.
        int dirty = changed | 6 | (composer2.f(loadState) ? 32 : 16);
        g2c scopeModifier;
        if (composer2.P(dirty & 1, (dirty & 0x13) != 18)) {
            if (!(loadState instanceof LoadingState)) {
                if (!(loadState instanceof IdleState) && !(loadState instanceof ErrorState)) {
                    throw sm4.f(composer2, 1434094066, false);
                }
                composer2.Y(1507911758);
                composer2.p(false);
                // This early return stores a qt lambda built from loadState and changed alone, so
                // no modifier is captured on this path.
                gje scope = composer2.s();
                if (scope != null) {
                    scope.d = new qt(loadState, changed, 4);
                    return;
                }
                return;
            }
            composer2.Y(1507316465);
            jbg content = ((LoadingState) loadState).content;
            // This loop is a linear search for the first chunk whose alpha is above 0, so chunks
            // at 0 or below are skipped. An empty chunk list leaves visibleChunk null. For
            // example, alphas 0, 0, 0.4 stop at the third chunk.
            Iterator iterator = ((TypedText) content.getValue()).chunks.iterator();
            Object visibleChunk;
            do {
                if (!iterator.hasNext()) {
                    visibleChunk = null;
                    break;
                }
                visibleChunk = iterator.next();
            } while (!(((TypedChunk) visibleChunk).alpha > 0.0F));
            d2c companion = d2c.Z;
            // The text is only shown once at least one chunk has become visible
            if (visibleChunk != null) {
                composer2.Y(1507421431);
                g2c textModifier = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.d.c(companion, 1.0F),
                        0.0F, 12.0F, 0.0F, 0.0F, 13);
                // content is read again rather than reusing the list scanned above. Colour B goes
                // both into toAnnotatedString and into izg.c's third argument, with size
                // omm.h(16).
                izg.c(((TypedText) content.getValue()).toAnnotatedString(vn.a(composer2).B), textModifier,
                        vn.a(composer2).B, omm.h(16), null, 0L, 0L, 0, false, 0, 0, null, null, null, composer2, 3072, 0,
                        262128);
                composer2.p(false);
            } else {
                composer2.Y(1507763020);
                composer2.p(false);
            }
            composer2.p(false);
            // After a full run the restart lambda receives d2c.Z; only the skipped branch forwards
            // the caller's modifier.
            scopeModifier = companion;
        } else {
            composer2.S();
            scopeModifier = modifier;
        }
        gje scope = composer2.s();
        if (scope != null) {
            scope.d = new ej1(scopeModifier, loadState, changed, 0);
        }
    }

    /**
     * Wraps modifier in a box of height 48, passes it through acm.b with the shape n0f.b(8.0F),
     * then a.b with backgroundColor, then a.e with onClick. Inside the box it draws text in a
     * style copied from zn.h with textColor swapped in.
     */
    public static final void ExitButton(String text, p97 onClick, long backgroundColor, long textColor, g2c modifier,
            j84 composer, int changed) {
        q84 composer2 = (q84) composer;
        composer2.a0(-147521501);
        int dirty;
        // Each parameter is checked only when its field in changed is zero; a nonzero field is
        // kept as is. The fields are text 0xe, onClick 0x70, backgroundColor 0x380, textColor
        // 0x1c00 and modifier from bit 13 up (tested with 0x6000). For example, a false check for
        // textColor adds 1024.
        if ((changed & 6) == 0) {
            dirty = (composer2.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.h(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.e(backgroundColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer2.e(textColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer2.f(modifier) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the low bit of all five fields. It equals 9362 (2 + 16 + 128 +
        // 1024 + 8192) only when bit 0 is clear and every field has its low bit set, for example
        // when every check returned false.
        if (composer2.P(dirty & 1, (dirty & 0x2493) != 9362)) {
            g2c heightModifier = androidx.compose.foundation.layout.d.d(modifier, 48.0F);
            vn.b.getClass();
            g2c boxModifier = androidx.compose.foundation.a.e(androidx.compose.foundation.a.b(
                    acm.b(heightModifier, n0f.b(8.0F)), backgroundColor, dcm.a_4), false, null, null, onClick, 7);
            eqb measurePolicy = xx1.d(iz5.d0, false);
            int compositeKeyHash = okm.h(composer2);
            m9d localMap = composer2.l();
            g2c materialized = vlm.g(composer2, boxModifier);
            g84.Z2.getClass();
            bn4 constructor = f84.b;
            composer2.c0();
            if (composer2.S) {
                composer2.k(constructor);
            } else {
                composer2.l0();
            }
            h0n.m(composer2, f84.f, measurePolicy);
            h0n.m(composer2, f84.e, localMap);
            kw setCompositeKeyHash = f84.g;
            if (composer2.S || !d5a.k(composer2.M(), compositeKeyHash)) {
                sm4.x(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
            }
            h0n.m(composer2, f84.d, materialized);
            vn.a.getClass();
            // dirty & 0xe forwards only text's field to izg.b.
            izg.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    f0h.a(zn.h, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composer2, dirty & 0xe, 0,
                    65534);
            composer2.p(true);
        } else {
            composer2.S();
        }
        gje scope = composer2.s();
        if (scope != null) {
            scope.d = new ff6(text, onClick, backgroundColor, textColor, modifier, changed);
        }
    }

    /**
     * Embeds a view through androidx.compose.ui.viewinterop.a.b. The factory is hf6.Z; gf6
     * variants 0 and 1 built on overlayPresenter fill the third and fourth slots; a uz4 block gets
     * the presenter, both callbacks and the background colour. The modifier is not checked here,
     * so its field comes only from changed, and 0x493 against 1170 tests bit 0 and all four
     * fields.
     */
    public static final void WebViewContainer(OverlayPresenter overlayPresenter, p97 onLogClick, s97 onUrlChanged,
            g2c modifier, j84 composer, int changed) {
        q84 composer2 = (q84) composer;
        composer2.a0(-2108402489);
        int dirty = changed | (composer2.h(overlayPresenter) ? 4 : 2) | (composer2.h(onLogClick) ? 32 : 16)
                | (composer2.h(onUrlChanged) ? 256 : 128);
        if (composer2.P(dirty & 1, (dirty & 0x493) != 1170)) {
            // Colour A is converted once per run to an ARGB int, and composer2.d compares it, so a
            // colour change rebuilds the update block.
            int backgroundArgb = sem.n(vn.a(composer2).A);
            g2c viewModifier = androidx.compose.foundation.layout.d.t(modifier, null, 3);
            Object factory = composer2.M();
            x4c empty = i84.a;
            // The factory is stored only when M returns the i84.a value, and is reused after that
            // whatever the arguments are.
            if (factory == empty) {
                factory = hf6.Z;
                composer2.i0(factory);
            }
            s97 factoryBlock = (s97) factory;
            boolean presenterChanged = composer2.h(overlayPresenter);
            Object onReset = composer2.M();
            // The reset block is rebuilt only when h reports on overlayPresenter or nothing has
            // been stored yet.
            if (presenterChanged || onReset == empty) {
                onReset = new gf6(overlayPresenter, 0);
                composer2.i0(onReset);
            }
            s97 onResetBlock = (s97) onReset;
            boolean presenterChanged2 = composer2.h(overlayPresenter);
            Object onRelease = composer2.M();
            // The release block follows the same rule, using a second, separate check of
            // overlayPresenter.
            if (presenterChanged2 || onRelease == empty) {
                onRelease = new gf6(overlayPresenter, 1);
                composer2.i0(onRelease);
            }
            s97 onReleaseBlock = (s97) onRelease;
            // (dirty & 0x70) == 32 holds only for an onLogClick field of exactly 32, and likewise
            // 256 for onUrlChanged, so a 48 or 384 coming from changed does not count. The
            // non-short-circuit | makes sure h and d are evaluated on every run.
            boolean invalid = (dirty & 0x70) == 32 | composer2.h(overlayPresenter) | (dirty & 0x380) == 256
                    | composer2.d(backgroundArgb);
            Object update = composer2.M();
            if (invalid || update == empty) {
                uz4 updateBlock = new uz4(overlayPresenter, onUrlChanged, onLogClick, backgroundArgb, 3);
                composer2.i0(updateBlock);
                update = updateBlock;
            }
            androidx.compose.ui.viewinterop.a.b(factoryBlock, viewModifier, onResetBlock, onReleaseBlock, (s97) update,
                    composer2, 6, 0);
        } else {
            composer2.S();
        }
        gje scope = composer2.s();
        if (scope != null) {
            scope.d = new lj(overlayPresenter, onLogClick, onUrlChanged, modifier, changed);
        }
    }

    /**
     * Builds a u06 from webContent and onUrlChanged, wraps it in an o64 and hands it, with text
     * and the three callbacks, to AlertDialogFrame. webContent and onUrlChanged reach the frame
     * only through that lambda.
     */
    public static final void LabeledContainer(WebContent webContent, String text, p97 onCancel, p97 onExit,
            p97 onDismissRequest, s97 onUrlChanged, j84 composer, int changed) {
        q84 composer2 = (q84) composer;
        composer2.a0(-260321084);
        int dirty = changed | (composer2.h(webContent) ? 4 : 2) | (composer2.f(text) ? 32 : 16)
                | (composer2.h(onCancel) ? 256 : 128) | (composer2.h(onExit) ? 2048 : 1024)
                | (composer2.h(onDismissRequest) ? 16384 : 8192) | (composer2.h(onUrlChanged) ? 131072 : 65536);
        // 0x12493 keeps bit 0 and the low bit of all six fields. The test fails only when bit 0 is
        // clear and each field has its low bit set; the low bits sum to 2 + 16 + 128 + 1024 + 8192
        // + 65536 = 74898.
        if (composer2.P(dirty & 1, (0x12493 & dirty) != 74898)) {
            o64 content = lkm.i(1369285613, new u06(2, webContent, onUrlChanged), composer2);
            // Shifting by 3 drops webContent's field, so text's field moves to 0xe, onCancel to
            // 0x70, onExit to 0x380 and onDismissRequest to 0x1c00, matching AlertDialogFrame's
            // parameter order. For example, a text field of 32 becomes 4. 0x6000 fills content's
            // field, so the frame never checks content itself.
            int shifted = dirty >> 3;
            AlertDialogFrame(text, onCancel, onExit, onDismissRequest, content, composer2,
                    shifted & 0xe | 0x6000 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00);
        } else {
            composer2.S();
        }
        gje scope = composer2.s();
        if (scope != null) {
            scope.d = new qz4(webContent, text, onCancel, onExit, onDismissRequest, onUrlChanged, changed, 2);
        }
    }

    /**
     * Same as LabeledContainer, except the content lambda is a dj built from overlayPresenter,
     * onLogClick and onUrlChanged. The seventh field adds 524288 to the skip value: 74898 + 524288
     * = 599186, tested under 0x92493.
     */
    public static final void LabeledContainerWithExtra(OverlayPresenter overlayPresenter, String text, p97 onCancel,
            p97 onExit, p97 onDismissRequest, p97 onLogClick, s97 onUrlChanged, j84 composer, int changed) {
        q84 composer2 = (q84) composer;
        composer2.a0(931067631);
        int dirty = changed | (composer2.h(overlayPresenter) ? 4 : 2) | (composer2.f(text) ? 32 : 16)
                | (composer2.h(onCancel) ? 256 : 128) | (composer2.h(onExit) ? 2048 : 1024)
                | (composer2.h(onDismissRequest) ? 16384 : 8192) | (composer2.h(onLogClick) ? 131072 : 65536)
                | (composer2.h(onUrlChanged) ? 1048576 : 524288);
        if (composer2.P(dirty & 1, (0x92493 & dirty) != 599186)) {
            o64 content = lkm.i(-1794240986, new dj(overlayPresenter, 19, onLogClick, onUrlChanged), composer2);
            // The same shift drops overlayPresenter's field; onLogClick and onUrlChanged reach the
            // frame only inside the dj lambda.
            int shifted = dirty >> 3;
            AlertDialogFrame(text, onCancel, onExit, onDismissRequest, content, composer2,
                    shifted & 0xe | 0x6000 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00);
        } else {
            composer2.S();
        }
        gje scope = composer2.s();
        if (scope != null) {
            scope.d = new rz4(overlayPresenter, text, onCancel, onExit, onDismissRequest, onLogClick, onUrlChanged,
                    changed, 1);
        }
    }

    /**
     * Calls w1n.b with onDismissRequest, an eo5(true, false, false) and an lj lambda built from
     * text, content, onCancel and onExit. Each field is checked only when the caller left it zero,
     * using the same layout as ExitButton.
     */
    public static final void AlertDialogFrame(String text, p97 onCancel, p97 onExit, p97 onDismissRequest, o64 content,
            j84 composer, int changed) {
        q84 composer2 = (q84) composer;
        composer2.a0(1710965299);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer2.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.h(onCancel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.h(onExit) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer2.h(onDismissRequest) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer2.h(content) ? 16384 : 8192;
        }
        if (composer2.P(dirty & 1, (dirty & 0x2493) != 9362)) {
            // dirty >> 9 & 0xe moves onDismissRequest's field from bits 10-12 to the first slot;
            // for example 2048 >> 9 = 4. 0x1b0 fills the second and third fields with 0x30 and
            // 0x180.
            w1n.b(onDismissRequest, new eo5(true, false, false),
                    lkm.i(-238407236, new lj(text, content, onCancel, onExit), composer2), composer2,
                    dirty >> 9 & 0xe | 0x1b0, 0);
        } else {
            composer2.S();
        }
        gje scope = composer2.s();
        if (scope != null) {
            scope.d = new dm(text, onCancel, onExit, onDismissRequest, content, changed, 4);
        }
    }

    /**
     * Draws one line of text with an inline lottie slot in front of it, and keeps a remembered
     * HeaderAnimState that is a loop, content or error variant. The state is created from the
     * loadState of the first composition. After that it changes only at frame 22 while looping, or
     * right away when an error variant sees IdleState. The text is R.string.bot_loading with
     * weight d0 and colour B when idle; otherwise it is the LoadingState title or
     * R.string.bot_error, with weight g0 and colour z.
     */
    public static final void BotHeader(g2c modifier, LoadState3 loadState, j84 composer, int changed) {
        q84 composer2 = (q84) composer;
        composer2.a0(-2123207470);
        int dirty = changed | 6 | (composer2.f(loadState) ? 32 : 16);
        g2c scopeModifier;
        if (composer2.P(dirty & 1, (dirty & 0x13) != 18)) {
            // The composition result and the animatable are shared by the effect blocks below and
            // by the fj1 lambda of the inline icon.
            qgb compositionResult = m4n.g(new sgb(R.raw.bot_common_header_lottie), null, null, composer2, 62);
            dgb animatable = qpb.d(composer2);
            Object remembered = composer2.M();
            x4c empty = i84.a;
            // Runs only while nothing is stored: Idle maps to HeaderLoopAnim(0), Loading to
            // HeaderContentAnim(false) and Error to HeaderErrorAnim(false). Any other state calls
            // gbe.a() and returns without storing a restart lambda.
            if (remembered == empty) {
                Object initialState;
                if (loadState instanceof IdleState) {
                    initialState = new HeaderLoopAnim(0);
                } else if (loadState instanceof LoadingState) {
                    initialState = new HeaderContentAnim(false);
                } else {
                    if (!(loadState instanceof ErrorState)) {
                        gbe.a();
                        return;
                    }
                    initialState = new HeaderErrorAnim(false);
                }
                remembered = androidx.compose.runtime.d.i(initialState);
                composer2.i0(remembered);
            }
            p8c animState = (p8c) remembered;
            HeaderAnimState value = (HeaderAnimState) animState.getValue();
            if (value instanceof HeaderLoopAnim) {
                composer2.Y(-489398602);
                jgb composition = (jgb) compositionResult.getValue();
                Float frame;
                // The frame is derived by s0c.e from composition.l, composition.m and
                // animatable.h(). While the composition is still null, frame stays null and no
                // transition can happen.
                if (composition != null) {
                    float progress = animatable.h();
                    frame = s0c.e(composition.l, composition.m, progress);
                } else {
                    frame = null;
                }
                // At frame 22 the animation moves on to the state matching the current load state
                if (frame != null && frame.floatValue() == 22.0F) {
                    Object nextState;
                    if (loadState instanceof IdleState) {
                        // Staying idle starts a new loop with the count raised by one, for example
                        // 2 to 3. Leaving idle switches to the content or error variant created
                        // with true.
                        int loopCount = ((HeaderLoopAnim) value).loopCount + 1;
                        nextState = new HeaderLoopAnim(loopCount);
                    } else if (loadState instanceof LoadingState) {
                        nextState = new HeaderContentAnim(true);
                    } else {
                        if (!(loadState instanceof ErrorState)) {
                            gbe.a();
                            return;
                        }
                        nextState = new HeaderErrorAnim(true);
                    }
                    animState.setValue(nextState);
                }
                jgb currentComposition = (jgb) compositionResult.getValue();
                HeaderAnimState currentState = (HeaderAnimState) animState.getValue();
                // The u block is rebuilt when animatable or compositionResult fail the f check. It
                // is passed to e1m.i together with the current composition and the possibly
                // just-updated state.
                boolean invalid = composer2.f(animatable) | composer2.f(compositionResult);
                Object effect = composer2.M();
                if (invalid || effect == empty) {
                    effect = new u(animatable, compositionResult, null, 27);
                    composer2.i0(effect);
                }
                e1m.i(currentComposition, currentState, (da7) effect, composer2);
                composer2.p(false);
            } else if (value instanceof HeaderContentAnim) {
                composer2.Y(-488462712);
                jgb composition = (jgb) compositionResult.getValue();
                // The HeaderContentAnim value is part of the check, so a new state instance
                // rebuilds the hd block (variant 17).
                boolean invalid = composer2.f(animatable) | composer2.f(compositionResult) | composer2.f(value);
                Object effect = composer2.M();
                if (invalid || effect == empty) {
                    hd effectBlock = new hd(animatable, (HeaderContentAnim) value, compositionResult, null, 17);
                    composer2.i0(effectBlock);
                    effect = effectBlock;
                }
                e1m.h(composer2, (da7) effect, composition);
                composer2.p(false);
            } else {
                if (!(value instanceof HeaderErrorAnim)) {
                    throw sm4.f(composer2, -292883029, false);
                }
                composer2.Y(-488032587);
                // Going back to IdleState from the error variant resets straight to
                // HeaderLoopAnim(0) during composition, without waiting for a frame. Any other
                // loadState keeps running the hd error block (variant 18).
                if (loadState instanceof IdleState) {
                    composer2.Y(-487968758);
                    composer2.p(false);
                    animState.setValue(new HeaderLoopAnim(0));
                } else {
                    composer2.Y(-487882020);
                    jgb composition = (jgb) compositionResult.getValue();
                    boolean invalid = composer2.f(animatable) | composer2.f(compositionResult) | composer2.f(value);
                    Object effect = composer2.M();
                    if (invalid || effect == empty) {
                        hd effectBlock = new hd(animatable, (HeaderErrorAnim) value, compositionResult, null, 18);
                        composer2.i0(effectBlock);
                        effect = effectBlock;
                    }
                    e1m.h(composer2, (da7) effect, composition);
                    composer2.p(false);
                }
                composer2.p(false);
            }
            d2c companion = d2c.Z;
            g2c textModifier = androidx.compose.foundation.layout.d.c(companion, 1.0F);
            composer2.Y(-292815801);
            nz builder = new nz();
            // The lottie icon is placed inline in front of the header text
            exm.c(builder, String.valueOf(R.raw.bot_common_header_lottie));
            // isIdle picks the text, the weight and the colour together.
            boolean isIdle = loadState instanceof IdleState;
            pz headerText;
            if (isIdle) {
                composer2.Y(1622508323);
                headerText = new pz(rdm.g(R.string.bot_loading, composer2));
                composer2.p(false);
            } else if (loadState instanceof LoadingState) {
                composer2.Y(1622688340);
                // The title's annotated string uses colour z, the same colour given to the whole
                // line outside idle.
                headerText = ((TypedText) ((LoadingState) loadState).title.getValue()).toAnnotatedString(vn.a(composer2).z);
                composer2.p(false);
            } else {
                if (!(loadState instanceof ErrorState)) {
                    throw sm4.f(composer2, 1022167779, false);
                }
                composer2.Y(1622879269);
                headerText = new pz(rdm.g(R.string.bot_error, composer2));
                composer2.p(false);
            }
            builder.b(headerText);
            pz annotatedText = builder.h();
            composer2.p(false);
            // The map key is the same string passed to exm.c, so the placeholder and its content
            // match. The size is sad(30, 24), and the fj1 lambda is built from the same animatable
            // and compositionResult.
            Map inlineContent = Collections.singletonMap(String.valueOf(R.raw.bot_common_header_lottie),
                    new ey9(new sad(omm.h(30), omm.h(24)),
                            lkm.i(-1839962186, new fj1(animatable, compositionResult, 0), composer2)));
            long fontSize = omm.h(16);
            a57 fontWeight = isIdle ? a57.d0 : a57.g0;
            long textColor;
            if (isIdle) {
                composer2.Y(-292753538);
                textColor = vn.a(composer2).B;
                composer2.p(false);
            } else {
                composer2.Y(-292751875);
                textColor = vn.a(composer2).z;
                composer2.p(false);
            }
            izg.c(annotatedText, textModifier, textColor, fontSize, fontWeight, 0L, omm.h(24), 0, false, 0, 0,
                    inlineContent, null, null, composer2, 3072, 6, 228304);
            scopeModifier = companion;
        } else {
            composer2.S();
            scopeModifier = modifier;
        }
        gje scope = composer2.s();
        if (scope != null) {
            scope.d = new ej1(scopeModifier, loadState, changed, 1);
        }
    }

    /**
     * Loads imageUrl with rkm.a into a 105 by 64 box. The modifier chain passes through acm.b with
     * zqf.a, at4.b with 1.0F and x13.b(x13.b, 0.25F), and a.i with 2. The same drawable from wim.r
     * fills two slots. Unlike the other functions here, changed comes first in the parameter list.
     */
    public static final void ImageCard(int changed, j84 composer, g2c modifier, String imageUrl) {
        q84 composer2 = (q84) composer;
        composer2.a0(1263817128);
        // Only imageUrl is checked. 0x30 is forced into the modifier's field, so bit 16 is always
        // set and the test depends only on bit 0 and imageUrl's field.
        int dirty = ((changed & 6) == 0 ? (composer2.f(imageUrl) ? 4 : 2) | changed : changed) | 0x30;
        g2c scopeModifier;
        if (composer2.P(dirty & 1, (dirty & 0x13) != 18)) {
            d2c companion = d2c.Z;
            g2c sizeModifier = androidx.compose.foundation.layout.d.m(companion, 105.0F, 64.0F);
            l0f shape = zqf.a;
            // dirty & 0xe | 0x30 forwards imageUrl's field to rkm.a and fills the next field.
            rkm.a(imageUrl, null,
                    androidx.compose.foundation.a.i(at4.b(acm.b(sizeModifier, shape), 1.0F, x13.b(x13.b, 0.25F), shape), 2),
                    wim.r(2131231843, 0, composer2), wim.r(2131231843, 0, composer2), null, null, null, null, mh4.a, 0.0F,
                    null, 0, composer2, dirty & 0xe | 0x30, 6, 15328);
            scopeModifier = companion;
        } else {
            composer2.S();
            scopeModifier = modifier;
        }
        gje scope = composer2.s();
        if (scope != null) {
            // The oj lambda captures imageUrl, the modifier actually used and the original changed
            // value.
            scope.d = new oj(imageUrl, scopeModifier, changed, 9);
        }
    }

    // Builds the type of the class with its own type parameters as invariant arguments
    public static final f1 defaultType(pga kClass) {
        Iterable typeParameters = (Iterable) hr2.b(kClass);
        // u13.f(typeParameters, 10) sizes the list up front. Each type parameter becomes a type
        // through f1n.j with flags 7, wrapped as INVARIANT, and the class type is built last with
        // flag 6.
        ArrayList arguments = new ArrayList<>(u13.f(typeParameters, 10));
        for (mia typeParameter : (Iterable<mia>) typeParameters) {
            arguments.add(new pia(f1n.j(typeParameter, null, false, 7), sia.INVARIANT));
        }
        return f1n.j(kClass, arguments, false, 6);
    }

    /**
     * Reads the member collection from b0 and keeps only the iha instances, in iteration order; if
     * none match it returns an empty list.
     */
    public static final ArrayList functionMembers(xga kClass) {
        Iterable members = (Iterable) ((tga) kClass.b0.getValue()).a();
        ArrayList functions = new ArrayList<>();
        for (Object member : members) {
            if (member instanceof iha) {
                functions.add(member);
            }
        }
        return functions;
    }

    /**
     * Returns the first element of kClass.i() whose nme view reports D(), or null when none does
     * or the collection is empty. Every element visited is cast to iha and nme, so an element of
     * another type throws ClassCastException.
     */
    public static final iha primaryConstructor(pga kClass) {
        Iterator iterator = ((Iterable) kClass.i()).iterator();
        while (true) {
            Object candidate;
            if (iterator.hasNext()) {
                candidate = iterator.next();
                iha constructor = (iha) candidate;
                if (!((nme) constructor).D()) {
                    continue;
                }
            } else {
                candidate = null;
            }
            return (iha) candidate;
        }
    }

    /**
     * Keeps, in iteration order, each supertype whose classifier o() is a pga; supertypes with any
     * other classifier are dropped, and a class without supertypes yields an empty list.
     */
    public static final ArrayList superclasses(pga kClass) {
        Iterable supertypes = (Iterable) kClass.d();
        ArrayList superclasses = new ArrayList<>();
        for (jia supertype : (Iterable<jia>) supertypes) {
            eha classifier = supertype.o();
            pga superclass;
            if (classifier instanceof pga) {
                superclass = (pga) classifier;
            } else {
                superclass = null;
            }
            if (superclass != null) {
                superclasses.add(superclass);
            }
        }
        return superclasses;
    }

    // Infinite duration with the sign of the given value
    public static final long infiniteOfSign(long value) {
        // Zero counts as non-negative and gives sx5.b0; only strictly negative values give sx5.c0.
        if (value < 0L) {
            ab2 companion = sx5.a0;
            return sx5.c0;
        }
        ab2 companion = sx5.a0;
        return sx5.b0;
    }

    /**
     * Looks through callable.f() for a parameter whose z() is EXTENSION_RECEIVER, returns false at
     * the first match and true otherwise. An empty Collection returns true without creating an
     * iterator, and an Iterable that is not a Collection is scanned the same way.
     */
    public static final boolean hasNoExtensionReceiver(kme callable) {
        Iterable parameters = (Iterable) callable.f();
        boolean isCollection = parameters instanceof Collection;
        boolean found = false;
        if (!isCollection || !((Collection) parameters).isEmpty()) {
            Iterator iterator = parameters.iterator();
            do {
                if (!iterator.hasNext()) {
                    return !found;
                }
            } while (((ome) iterator.next()).z() != zha.EXTENSION_RECEIVER);
            found = true;
        }
        return !found;
    }

    /**
     * A class equal to base counts as its own subclass. Otherwise rzm.g searches u13.m(kClass)
     * with a ck7 step and a k predicate bound to base, and its result is returned unchanged.
     */
    public static final boolean isSubclassOf(pga kClass, pga base) {
        if (!kClass.equals(base)) {
            Collection supertypes = (Collection) u13.m(kClass);
            cha companion = cha.a0;
            if (!rzm.g(supertypes, new ck7(2), new k(base, 17))) {
                return false;
            }
        }
        return true;
    }

    // Difference of two nanosecond readings as a duration, saturating to infinity on overflow
    public static final long saturatingDiff(long value, long origin) {
        long diff = value - origin;
        xx5 unit = xx5.NANOSECONDS;
        // This is the signed-overflow test: the subtraction wrapped exactly when diff's sign
        // differs from value's and matches origin's, which makes the expression negative. For
        // example, value = Long.MAX_VALUE and origin = -1 wrap diff to Long.MIN_VALUE and take
        // this branch.
        if (((diff ^ value) & ~(diff ^ origin)) < 0L) {
            xx5 millisUnit = xx5.MILLISECONDS;
            if (unit.compareTo(millisUnit) < 0) {
                // The readings are split into whole milliseconds and sub-millisecond remainders;
                // each difference stays far inside the long range, and sx5.f adds the two. For
                // example, with Long.MAX_VALUE and -1 the millisecond part is 9223372036854 - 0
                // and the nanosecond part is 775807 - (-1) = 775808.
                long millisDiff = value / 1000000L - origin / 1000000L;
                long nanosDiff = value % 1000000L - origin % 1000000L;
                ab2 companion = sx5.a0;
                return sx5.f(k6n.s(millisDiff, millisUnit), k6n.s(nanosDiff, unit));
            }
            return sx5.i(infiniteOfSign(diff));
        }
        // Without overflow, diff is turned into a duration directly in nanoseconds.
        return k6n.s(diff, unit);
    }
}
