/*
 * Compose functions for the home search area. renderSearchBar places a search box in one box
 * layout and, only when either header text has content, a renderHeader bubble offset from the
 * box's bottom by the search box height plus 12. renderLabel draws a topic chip whose fill,
 * outline and text color switch on isSelected. d draws one handle for manager's packed range, and
 * e checks a position taken from manager against the laid-out bounds. Each composable packs
 * per-parameter change bits into an int, runs or skips its body through c.P, and stores a restart
 * lambda built from the caller's original flags.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.LinkedHashMap;

import net.daum.android.daum.R;

public abstract class HomeComposables {
    public static final dvj DEFAULT_SHAPE = new dvj(13);
    public static final int DEFAULT_VALUE = 0;

    // Header bubble with two lines of text followed by a tail image.
    public static final void renderHeader(Html2 light, Html2 dark, g2c modifier, j84 composer, int flags) {
        q84 c = (q84) composer;
        c.a0(-1382361332);
        // Each parameter owns a 3-bit slot starting at bit 1: light adds 4 or 2, dark adds 32 or
        // 16, and modifier adds 256 or 128, depending on what c.f returns for that argument.
        int changed = flags | (c.f(light) ? 4 : 2) | (c.f(dark) ? 32 : 16) | (c.f(modifier) ? 256 : 128);
        // 0x93 keeps bit 0 and the low bit of each slot. The second argument is false only when
        // the masked value equals 146 = 2 + 16 + 128, meaning bit 0 is clear and every slot holds
        // its lower value. The body runs only when c.P returns true.
        if (c.P(changed & 1, (changed & 0x93) != 146)) {
            y31 horizontalAlignment = iz5.n0;
            va0 verticalArrangement = za0.c;
            p23 outerPolicy = o23.a(verticalArrangement, horizontalAlignment, c, 48);
            int outerKey = okm.h(c);
            m9d outerLocals = c.l();
            g2c outerModifier = vlm.g(c, modifier);
            g84.Z2.getClass();
            bn4 constructor = f84.b;
            c.c0();
            if (c.S) {
                c.k(constructor);
            } else {
                c.l0();
            }
            kw setPolicy = f84.f;
            h0n.m(c, setPolicy, outerPolicy);
            kw setLocals = f84.e;
            h0n.m(c, setLocals, outerLocals);
            kw setKey = f84.g;
            if (c.S || !d5a.k(c.M(), outerKey)) {
                sm4.x(outerKey, c, outerKey, setKey);
            }
            kw setModifier = f84.d;
            h0n.m(c, setModifier, outerModifier);
            l0f bubbleShape = zqf.e;
            mqf shadow = ((p55) c.j(q55.a)).e;
            d2c base = d2c.Z;
            // The same shape zqf.e drives the shadow and the fill. The fill color vn.a(c).g is
            // read again below as the tail tint, so the bubble and the tail match.
            g2c bubbleModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.b(oql.d(base, bubbleShape, shadow),
                    vn.a(c).g, bubbleShape), 12.0F, 12.0F);
            p23 innerPolicy = o23.a(verticalArrangement, iz5.l0, c, 0);
            int innerKey = okm.h(c);
            m9d innerLocals = c.l();
            g2c innerModifier = vlm.g(c, bubbleModifier);
            c.c0();
            if (c.S) {
                c.k(constructor);
            } else {
                c.l0();
            }
            h0n.m(c, setPolicy, innerPolicy);
            h0n.m(c, setLocals, innerLocals);
            if (c.S || !d5a.k(c.M(), innerKey)) {
                sm4.x(innerKey, c, innerKey, setKey);
            }
            h0n.m(c, setModifier, innerModifier);
            vn.a.getClass();
            f0h textStyle = zn.i;
            zm firstColors = vn.a(c);
            c.Y(700758281);
            long firstColor = firstColors.z;
            c.p(false);
            int colorToken = x13.j;
            // The light text takes changed & 0xe unshifted, because light is in the first slot
            // both here and in hkm.c.
            hkm.c(light, null, 0L, 0L, 0L, 0L, 2, false, 1, 0, null, null,
                    s2n.f(f0h.a(textStyle, firstColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), c), c, changed & 0xe, 3120, 382974);
            zm secondColors = vn.a(c);
            c.Y(-433065785);
            long secondColor = secondColors.z;
            c.p(false);
            int colorToken2 = x13.j;
            f0h secondStyle = s2n.f(f0h.a(textStyle, secondColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), c);
            // changed >> 3 & 0xe moves dark's slot (bits 4-6) down to the first-argument slot, and
            // 0x30 fills the second slot for the modifier passed here.
            hkm.c(dark, androidx.compose.foundation.layout.a.q(base, 0.0F, 1.0F, 0.0F, 0.0F, 13), 0L, 0L, 0L, 0L, 2,
                    false, 1, 0, null, null, secondStyle, c, changed >> 3 & 0xe | 0x30, 3120, 382972);
            c.p(true);
            d5d tailPainter = wim.r(R.drawable.bg_home_header_bubble_tail, 0, c);
            g2c tailModifier = androidx.compose.foundation.layout.a.q(base, 0.0F, 0.0F, 36.0F, 0.0F, 11);
            long tailColor = vn.a(c).g;
            dvm.a(tailPainter, null, tailModifier, null, null, 0.0F, new p61(tailColor, 5), c, 432, 56);
            c.p(true);
        } else {
            c.S();
        }
        gje scope = c.s();
        if (scope != null) {
            // The restart lambda captures flags, not changed, so a re-run recomputes every slot
            // from the arguments.
            scope.d = new y58(light, dark, modifier, flags, 22);
        }
    }

    public static final void renderSearchBar(SearchBarState searchBarState, p97 onSearchClick, p97 onClearClick, g2c modifier, boolean enabled, j84 composer, int i) {
        searchBarState.getClass();
        Html2 secondText = searchBarState.headerSubText;
        Html2 firstText = searchBarState.headerText;
        onSearchClick.getClass();
        onClearClick.getClass();
        q84 c = (q84) composer;
        c.a0(154491259);
        // There are five slots: the state adds 4 or 2, onSearchClick 32 or 16, onClearClick 256 or
        // 128, modifier 2048 or 1024, and enabled 16384 or 8192.
        int changed = i | (c.f(searchBarState) ? 4 : 2) | (c.h(onSearchClick) ? 32 : 16) | (c.h(onClearClick) ? 256 : 128) | (c.f(modifier) ? 2048 : 1024)
                | (c.g(enabled) ? 16384 : 8192);
        // 0x2493 is bit 0 plus the low bit of all five slots, and 9362 = 2 + 16 + 128 + 1024 +
        // 8192 is the value for which the second argument turns false.
        if (c.P(changed & 1, (changed & 0x2493) != 9362)) {
            // Narrow screens get a smaller end padding for the header bubble.
            float headerEndPadding = ((Configuration) c.j(AndroidCompositionLocals_androidKt.a)).screenWidthDp <= 320 ? 110.0F : 132.0F;
            // This height feeds only the header's bottom offset below, keeping the bubble clear of
            // the search box.
            float searchBoxHeight = mym.b(R.dimen.home_search_box_height, c);
            eqb boxPolicy = xx1.d(iz5.Z, false);
            int key = okm.h(c);
            m9d locals = c.l();
            g2c boxModifier = vlm.g(c, modifier);
            g84.Z2.getClass();
            bn4 constructor = f84.b;
            c.c0();
            if (c.S) {
                c.k(constructor);
            } else {
                c.l0();
            }
            h0n.m(c, f84.f, boxPolicy);
            h0n.m(c, f84.e, locals);
            kw setKey = f84.g;
            if (c.S || !d5a.k(c.M(), key)) {
                sm4.x(key, c, key, setKey);
            }
            h0n.m(c, f84.d, boxModifier);
            f1h searchBox = searchBarState.searchBoxState;
            a41 alignment = iz5.h0;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            d2c base = d2c.Z;
            xjm.c(searchBox, onClearClick, net.daum.android.daum.core.ui.compose.modifier.SizeModifiers.limitSize(boxScope.a(base, alignment), 280.0F, 188.0F, alignment), null,
                    null, enabled, onSearchClick, c, changed << 15 & 0x380000 | (changed >> 3 & 0x70 | changed << 3 & 0x70000), 24);
            Context context = (Context) c.j(AndroidCompositionLocals_androidKt.b);
            context.getClass();
            // The header is skipped only when both texts are empty for this context. If just one
            // has text, the bubble still renders and shows both lines.
            if (!firstText.hasText(context) && !secondText.hasText(context)) {
                c.Y(-1894522431);
                c.p(false);
            } else {
                c.Y(-1894820341);
                // The header uses the same alignment iz5.h0 as the search box. If the dimension
                // resolved to 48, its bottom padding would be 60, and its end padding is 110 or
                // 132 depending on the screen width check.
                renderHeader(firstText, secondText, androidx.compose.foundation.layout.a.q(boxScope.a(base, alignment), 0.0F, 0.0F, headerEndPadding, searchBoxHeight + 12.0F, 3), c, 0);
                c.p(false);
            }
            c.p(true);
        } else {
            c.S();
        }
        gje scope = c.s();
        if (scope != null) {
            // The restart lambda receives the untouched i, so the slots are rebuilt on re-run.
            scope.d = new ly3(searchBarState, onSearchClick, onClearClick, modifier, enabled, i, 2);
        }
    }

    public static final void renderLabel(TopicLabel topicLabel, g2c modifier, boolean isSelected, p97 onClick, j84 composer, int i) {
        topicLabel.getClass();
        q84 c = (q84) composer;
        c.a0(895778566);
        // When slot 0 of i is empty ((i & 6) == 0), bit 3 of i chooses between c.f and c.h for
        // topicLabel; otherwise i's bits are kept as given. The modifier slot is always forced to
        // 0x30.
        int changed = ((i & 6) == 0 ? (((i & 8) == 0 ? c.f(topicLabel) : c.h(topicLabel)) ? 4 : 2) | i : i) | 0x30;
        if ((i & 0x180) == 0) {
            changed |= c.g(isSelected) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            changed |= c.h(onClick) ? 2048 : 1024;
        }
        g2c restartModifier;
        // 0x493 covers bit 0 and the low bits of slots 0 to 3, and 1170 = 2 + 16 + 128 + 1024.
        if (c.P(changed & 1, (changed & 0x493) != 1170)) {
            z31 verticalAlignment = iz5.j0;
            g2c clickModifier = d2c.Z;
            g2c minHeight = androidx.compose.foundation.layout.d.f(clickModifier, 40.0F, 0.0F, 2);
            j0f shape = n0f.a;
            g2c clipped = acm.b(minHeight, shape);
            long background;
            // A selected chip fills with g05.a(c).r and an unselected one with g05.a(c).b. Both
            // use the same shape that the chip was clipped to.
            if (isSelected) {
                c.Y(1849755091);
                background = g05.a(c).r;
            } else {
                c.Y(1849756236);
                background = g05.a(c).b;
            }
            c.p(false);
            g2c withBackground = androidx.compose.foundation.a.b(clipped, background, shape);
            g2c border;
            // Only an unselected chip gets an outline, 1.0F wide in g05.c(c).b on that shape. A
            // selected chip chains the bare base value, which adds nothing.
            if (isSelected) {
                c.Y(1507964012);
                c.p(false);
                border = clickModifier;
            } else {
                c.Y(1508019781);
                border = at4.b(clickModifier, 1.0F, g05.c(c).b, shape);
                c.p(false);
            }
            g2c decorated = withBackground.v(border);
            // With a null onClick, clickModifier remains the bare base, so the chain at the next
            // step gains no click handling.
            if (onClick != null) {
                g2c clickable = androidx.compose.foundation.a.e(clickModifier, false, null, null, onClick, 7);
                restartModifier = clickModifier;
                clickModifier = clickable;
            } else {
                restartModifier = clickModifier;
            }
            g2c rowModifier = androidx.compose.foundation.layout.a.n(decorated.v(clickModifier), 12.0F, 8.0F);
            b1f rowPolicy = z0f.a(za0.a, verticalAlignment, c, 48);
            int key = okm.h(c);
            m9d locals = c.l();
            g2c nodeModifier = vlm.g(c, rowModifier);
            g84.Z2.getClass();
            bn4 constructor = f84.b;
            c.c0();
            if (c.S) {
                c.k(constructor);
            } else {
                c.l0();
            }
            h0n.m(c, f84.f, rowPolicy);
            h0n.m(c, f84.e, locals);
            kw setKey = f84.g;
            if (c.S || !d5a.k(c.M(), key)) {
                sm4.x(key, c, key, setKey);
            }
            h0n.m(c, f84.d, nodeModifier);
            z0n.a(topicLabel.icon, topicLabel.title, null, 24.0F, c, 3072, 4);
            y8m.a(8.0F, c, 6);
            String title = topicLabel.title;
            f0h textStyle = z65.k;
            jvg colors = q23.g(c, -1242048178, c, 748733284);
            // The title color follows the same selection switch as the background: colors.g when
            // selected, colors.b otherwise.
            long textColor = isSelected ? colors.g : colors.b;
            c.p(false);
            int colorToken = x13.j;
            f0h labelStyle = f0h.a(textStyle, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            c.p(false);
            izg.b(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, c, 0, 0, 65534);
            c.p(true);
        } else {
            c.S();
            restartModifier = modifier;
        }
        gje scope = c.s();
        if (scope != null) {
            scope.d = new aw1(topicLabel, restartModifier, isSelected, onClick, i);
        }
    }

    public static final void d(boolean isStart, yue direction, nxg manager, j84 composer, int i) {
        q84 c = (q84) composer;
        c.a0(-1344558920);
        int changed;
        if ((i & 6) == 0) {
            changed = (c.g(isStart) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= c.f(direction) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            changed |= c.h(manager) ? 256 : 128;
        }
        boolean notChanged = false;
        if (c.P(changed & 1, (changed & 0x93) != 146)) {
            int startFlag = changed & 0xe;
            // startFlag == 4 means the isStart slot reports a change. The observer is rebuilt when
            // isStart or manager changes, or when c.M() yields the i84.a value.
            boolean observerInvalid = startFlag == 4 | c.f(manager);
            Object remembered = c.M();
            x4c empty = i84.a;
            if (observerInvalid || remembered == empty) {
                remembered = new fff(manager, isStart);
                c.i0(remembered);
            }
            svg observer = (svg) remembered;
            // The provider uses the same keys as the observer, but checks manager through c.h
            // instead of c.f.
            boolean providerInvalid = c.h(manager) | (startFlag == 4 ? true : notChanged);
            Object rememberedProvider = c.M();
            if (providerInvalid || rememberedProvider == empty) {
                rememberedProvider = new oxg(manager, isStart);
                c.i0(rememberedProvider);
            }
            vsc offsetProvider = (vsc) rememberedProvider;
            boolean collapsed = xzg.g(manager.k().b);
            myg value = manager.k();
            // Packed range: start in the high 32 bits, end in the low 32 bits.
            int offset = (int) (isStart ? value.b >> 32 : value.b & 0xffffffffL);
            k2b layoutState = manager.d_3;
            ozg layoutResult;
            float linePosition;
            // Without a layout state, or when d() returns null, the line position falls back to
            // 0.0F.
            if (layoutState != null && (layoutResult = layoutState.d()) != null) {
                linePosition = lkm.h(layoutResult.a, offset);
            } else {
                linePosition = 0.0F;
            }
            // The pointer handler depends only on observer, so it is rebuilt whenever a new
            // observer was remembered above.
            boolean handlerInvalid = c.h(observer);
            Object rememberedHandler = c.M();
            if (handlerInvalid || rememberedHandler == empty) {
                rememberedHandler = new hef(observer, 1);
                c.i0(rememberedHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
            // changed << 3 & 0x3f0 shifts slots 0 and 1 (isStart, direction) into slots 1 and 2,
            // which match i2n.f's isStart and direction arguments.
            i2n.f(offsetProvider, isStart, direction, collapsed, 0L, linePosition, xng.b(d2c.Z, observer, handler), c, changed << 3 & 0x3f0, 16);
        } else {
            c.S();
        }
        gje scope = c.s();
        if (scope != null) {
            scope.d = new xu(isStart, direction, manager, i);
        }
    }

    public static final boolean e(nxg manager, boolean isStart) {
        k2b layoutState = manager.d_3;
        // The result is bdm.b applied to manager.j(isStart) and the bounds from bdm.g. It is false
        // whenever the layout state or its coordinates are null.
        if (layoutState != null) {
            qua coordinates = layoutState.c();
            if (coordinates != null) {
                pje bounds = bdm.g(coordinates);
                return bdm.b(manager.j(isStart), bounds);
            }
        }
        return false;
    }

    // Initial capacity that holds the expected size without rehashing at the default load factor.
    public static LinkedHashMap f(int size) {
        // For example, size 2 gives capacity 3, size 12 gives 12 / 0.75 + 1 = 17, and any size of
        // 2^30 or more gives Integer.MAX_VALUE. A size below -1 yields a negative capacity, which
        // LinkedHashMap rejects with IllegalArgumentException.
        return new LinkedHashMap<>(size < 3 ? size + 1 : size < 1073741824 ? (int) (size / 0.75F + 1.0F) : Integer.MAX_VALUE);
    }
}
