/*
 * Bundles many unrelated bodies behind one three-argument invoke. caseIndex picks the body, and
 * captured0, captured1 and captured2 supply that body's fixed inputs. Each body casts the captured
 * fields and the arguments a, b and c to its own types. In the drawing bodies, b is the q84 that
 * every call goes through and c is an Integer of flag bits. Those bodies gate on impl.P, then
 * either open layout nodes with one repeated sequence and call screen-level functions with click
 * objects rebuilt only when their inputs change, or only call impl.S(). Most bodies return aih.a;
 * case 11 returns a g2c and case 4 never touches a composer.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;

import net.daum.android.daum.R;

// Composable lambda bodies; caseIndex selects the body that invoke runs.
public final class ComposableSwitchLambda implements fa7 {
    /**
     * Fixed at construction and read only by the switch in invoke. Any value without its own case,
     * negative ones included, runs the default body.
     */
    public final int caseIndex;
    /**
     * Input for the chosen body. Its expected type depends on caseIndex, and a wrong type surfaces
     * as a ClassCastException only when invoke runs that case, not when the object is built.
     */
    public final Object captured1;
    public final Object captured0;
    public final Object captured2;

    /**
     * Stores the three inputs under the names given. The three constructors differ only in
     * parameter order and in the s97 typing of captured0; every one sets all four fields.
     */
    public ComposableSwitchLambda(s97 captured0, Object captured1, Object captured2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured0 = captured0;
        this.captured1 = captured1;
        this.captured2 = captured2;
    }

    /**
     * Arguments are used by position and cast per case, so a caller must pass the types that case
     * expects. Every case that assigns c to an int unboxes it, so a null c throws
     * NullPointerException there.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Object invoke(Object a, Object b, Object c) {
        // Every case ends in a return, so no body runs on into the next one.
        switch (caseIndex) {
            case 0: {
                // Inputs for the menu popup: itemList supplies the entries, while onItemClick and
                // state go into each entry's click object.
                ItemList2 itemList = (ItemList2) captured1;
                s97 onItemClick = (s97) captured0;
                b6h state = (b6h) captured2;
                a6h scope = (a6h) a;
                j84 composer = (j84) b;
                int flags = (Integer) c;
                // getClass() on scope throws NullPointerException when a is null, before any
                // composer call. The same early check recurs in the other cases that receive a
                // scope.
                scope.getClass();
                q84 impl = (q84) composer;
                // P gets the lowest flag bit and whether bits 0x11 differ from exactly 16. For
                // flags 16 that is 0 and false; for flags 17 it is 1 and true. When P returns
                // false, the branch does nothing but call impl.S().
                if (impl.P(flags & 1, (flags & 0x11) != 16)) {
                    // The popup is 200 wide, with its shadow from the ShadowScheme read through
                    // LocalShadowScheme.key. The same ItemDefaults.shape feeds the shadow, the
                    // background and acm.b, so all three share one outline.
                    g2c width = androidx.compose.foundation.layout.d.p(d2c.Z, 200.0F);
                    mqf shadow = ((ShadowScheme) impl.j(LocalShadowScheme.key)).popup;
                    j0f shape = ItemDefaults.shape;
                    g2c modifier = acm.b(androidx.compose.foundation.a.b(oql.d(width, shape, shadow),
                            ThemeLocals.getColors(impl).background, shape), shape);
                    // The column uses arrangement za0.c and alignment iz5.l0. The policy returned
                    // here is written onto the node by the first h0n.m below.
                    p23 columnPolicy = o23.a(za0.c, iz5.l0, impl, 0);
                    // keyHash, locals and materialized are all computed before c0, then written
                    // onto the node in the setter steps that follow.
                    int keyHash = okm.h(impl);
                    m9d locals = impl.l();
                    g2c materialized = vlm.g(impl, modifier);
                    g84.Z2.getClass();
                    bn4 factory = f84.b;
                    impl.c0();
                    // This branch and the setter calls after it form one block that recurs in
                    // cases 3, 7, 8, 12 and 18. Keep the order c0, k or l0, f84.f, f84.e, key
                    // hash, f84.d when editing any copy.
                    if (impl.S) {
                        impl.k(factory);
                    } else {
                        impl.l0();
                    }
                    h0n.m(impl, f84.f, columnPolicy);
                    h0n.m(impl, f84.e, locals);
                    kw setKeyHash = f84.g;
                    // sm4.x runs only when impl.S is true or d5a.k(impl.M(), keyHash) is false;
                    // otherwise the hash write is skipped.
                    if (impl.S || !d5a.k(impl.M(), keyHash)) {
                        sm4.x(keyHash, impl, keyHash, setKeyHash);
                    }
                    h0n.m(impl, f84.d, materialized);
                    // The Y(-596833856) here is closed by the p(false) after the loop. The final
                    // p(true) pairs with the c0 that opened the column.
                    impl.Y(-596833856);
                    int index = 0;
                    for (Object element : itemList.items) {
                        int nextIndex = index + 1;
                        // index starts at 0 and only increments, so it turns negative only after
                        // wrapping past Integer.MAX_VALUE. Then u13.u() is called, and throw null
                        // raises NullPointerException if that call returns.
                        if (index < 0) {
                            u13.u();
                            throw null;
                        }
                        MenuEntry entry = (MenuEntry) element;
                        // A divider goes before every entry except the first, so n entries give n
                        // - 1 dividers; three entries give two. Both branches open a group with a
                        // distinct Y number and close it with p(false), so each entry makes
                        // matching calls.
                        if (index > 0) {
                            impl.Y(896643847);
                            d5n.b(null, 1.0F, ThemeLocals.getLines(impl).divider, impl, 48, 1);
                            impl.p(false);
                        } else {
                            impl.Y(896751479);
                            impl.p(false);
                        }
                        int textRes = entry.textRes;
                        int iconRes = entry.iconRes;
                        // Uses | rather than ||, so f, d and h are all called for every entry;
                        // short-circuiting would skip the later checks. entry.ordinal() is what
                        // tells entries apart in this check.
                        boolean changed = impl.f(onItemClick) | impl.d(entry.ordinal()) | impl.h(state);
                        Object onClick = impl.M();
                        // A new MenuItemClick is built and handed to i0 only when a check reported
                        // true or M returned i84.a. Otherwise the object M returned is reused as
                        // the click handler.
                        if (changed || onClick == i84.a) {
                            onClick = new MenuItemClick(onItemClick, 1, entry, state);
                            impl.i0(onClick);
                        }
                        ItemDefaults.MenuItem(textRes, iconRes, (p97) onClick, impl, 0);
                        index = nextIndex;
                    }
                    impl.p(false);
                    impl.p(true);
                } else {
                    impl.S();
                }
                // Both paths return aih.a, so drawing bodies give callers no per-case result.
                return aih.a;
            }
            case 1: {
                // Wraps HomeFeedComponents2.SheetBody. It passes the received content slot
                // together with the captured sheet state and both callbacks.
                SheetContentState sheetState = (SheetContentState) captured1;
                p97 onDismiss = (p97) captured2;
                s97 onAction = (s97) captured0;
                p97 content = (p97) a;
                j84 composer = (j84) b;
                int flags = (Integer) c;
                content.getClass();
                // When neither bit 2 nor bit 4 of flags is set, h(content) decides which one to
                // add: 4 if it reports true, else 2. The filled-in bit then feeds both the P gate
                // and the flags passed on.
                if ((flags & 6) == 0) {
                    flags |= ((q84) composer).h(content) ? 4 : 2;
                }
                q84 impl = (q84) composer;
                // The mask here is 0x13 and the target 18, since bit 2 may now be set. Flags 18
                // gives false and flags 19 gives true.
                if (impl.P(flags & 1, (flags & 0x13) != 18)) {
                    // flags << 3 & 0x70 moves bits 1 to 3 up to bits 4 to 6 and drops every other
                    // bit. Flags 4 becomes 32 and flags 2 becomes 16.
                    HomeFeedComponents2.SheetBody(sheetState, content, onDismiss, onAction, null, impl, flags << 3 & 0x70);
                } else {
                    impl.S();
                }
                return aih.a;
            }
            case 2: {
                // Inputs for the birthday sheet: colors paints the background, and sheetState and
                // actions go into the navigation graph builder.
                SheetColors colors = (SheetColors) captured1;
                BirthdaySheetState sheetState = (BirthdaySheetState) captured0;
                BirthdaySheetActions actions = (BirthdaySheetActions) captured2;
                qs5 height = (qs5) a;
                j84 composer = (j84) b;
                int flags = (Integer) c;
                q84 impl = (q84) composer;
                if (impl.P(flags & 1, (flags & 0x11) != 16)) {
                    // The route parser is built only when M returns i84.a, with no change check,
                    // so the same ConsumerFunction around BirthdayRoute.fromRoute is reused on
                    // later passes.
                    Object rememberedValue = impl.M();
                    if (rememberedValue == i84.a) {
                        BirthdayRoute route = BirthdayRoute.INSTANCE;
                        rememberedValue = new ConsumerFunction(1, route, BirthdayRoute.class, "fromRoute",
                                "fromRoute(Ljava/lang/String;)Lnet/daum/android/daum/ui/main/bottomsheet/birthday/BirthdayNavDestinationUiModel;",
                                0, 4);
                        impl.i0(rememberedValue);
                    }
                    s97 fromRoute = (s97) (iha) rememberedValue;
                    // v1n.f receives the destination, the parser and impl. Its r45 result is
                    // passed to w1n.a and is also part of the builder's change check.
                    r45 navController = v1n.f(BirthdayNavDestination.INSTANCE, fromRoute, impl);
                    g2c modifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c(d2c.Z, 1.0F),
                            colors.background, dcm.a_4);
                    // Four NavTransition objects with tags 20 to 23 reach w1n.a in the order
                    // enter, exit, pop-enter, pop-exit as named here. Each is built once, when M
                    // returns i84.a, and has no change check.
                    Object enter = impl.M();
                    if (enter == i84.a) {
                        enter = new NavTransition(20);
                        impl.i0(enter);
                    }
                    s97 enterTransition = (s97) enter;
                    Object exit = impl.M();
                    if (exit == i84.a) {
                        exit = new NavTransition(21);
                        impl.i0(exit);
                    }
                    s97 exitTransition = (s97) exit;
                    Object popEnter = impl.M();
                    if (popEnter == i84.a) {
                        popEnter = new NavTransition(22);
                        impl.i0(popEnter);
                    }
                    s97 popEnterTransition = (s97) popEnter;
                    Object popExit = impl.M();
                    if (popExit == i84.a) {
                        popExit = new NavTransition(23);
                        impl.i0(popExit);
                    }
                    s97 popExitTransition = (s97) popExit;
                    // The graph builder is rebuilt when navController, sheetState or actions
                    // change; the | keeps all three f calls running on every pass.
                    boolean changed = impl.f(navController) | impl.f(sheetState) | impl.f(actions);
                    Object builder = impl.M();
                    if (changed || builder == i84.a) {
                        // The builder takes tag 3 along with the controller, sheet state and
                        // actions, and w1n.a is its only consumer.
                        builder = new BirthdayNavGraph(navController, 3, sheetState, actions);
                        impl.i0(builder);
                    }
                    w1n.a(navController, null, modifier, null, enterTransition, exitTransition, popEnterTransition,
                            popExitTransition, (s97) builder, impl, 115015728, 24);
                } else {
                    impl.S();
                }
                return aih.a;
            }
            case 3: {
                jbg state = (jbg) captured1;
                // size is a final capture of this lambda, so it stays the same object for its
                // whole life; only state is checked for changes below.
                q7c size = (q7c) captured0;
                o64 content = (o64) captured2;
                ry scope = (ry) a;
                j84 composer = (j84) b;
                int flags = (Integer) c;
                scope.getClass();
                q84 impl = (q84) composer;
                if (impl.P(flags & 1, (flags & 0x11) != 16)) {
                    // onPlaced wraps size in a SizeChangeLambda built once. It depends on nothing
                    // that can change between passes, so it has no change check.
                    Object onPlaced = impl.M();
                    if (onPlaced == i84.a) {
                        onPlaced = new SizeChangeLambda(size, 1);
                        impl.i0(onPlaced);
                    }
                    g2c placed = androidx.compose.ui.layout.a.f(d2c.Z, (s97) onPlaced);
                    boolean changed = impl.f(state);
                    Object onDraw = impl.M();
                    // The draw object uses size and state, but only state is checked with f, since
                    // size is a fixed capture.
                    if (changed || onDraw == i84.a) {
                        onDraw = new DrawLambda(16, size, state);
                        impl.i0(onDraw);
                    }
                    // The draw wrapper is layered on the placed modifier, so both apply to the
                    // single box opened below.
                    g2c modifier = androidx.compose.ui.draw.a.c(placed, (s97) onDraw);
                    eqb boxPolicy = xx1.d(iz5.Z, false);
                    int keyHash = okm.h(impl);
                    m9d locals = impl.l();
                    g2c materialized = vlm.g(impl, modifier);
                    g84.Z2.getClass();
                    bn4 factory = f84.b;
                    impl.c0();
                    if (impl.S) {
                        impl.k(factory);
                    } else {
                        impl.l0();
                    }
                    h0n.m(impl, f84.f, boxPolicy);
                    h0n.m(impl, f84.e, locals);
                    kw setKeyHash = f84.g;
                    if (impl.S || !d5a.k(impl.M(), keyHash)) {
                        sm4.x(keyHash, impl, keyHash, setKeyHash);
                    }
                    h0n.m(impl, f84.d, materialized);
                    // bi6.s receives the captured o64 content, impl and true as the last step of
                    // the branch.
                    bi6.s(0, content, impl, true);
                } else {
                    impl.S();
                }
                return aih.a;
            }
            case 4: {
                // Uses no composer. a and c are only cast, so a value of another type throws
                // ClassCastException while null passes, and b is ignored.
                oa2 channel = (oa2) captured0;
                pdf context = (pdf) captured2;
                Throwable cause = (Throwable) a;
                wm4 coroutineContext = (wm4) c;
                // Identity comparison with qa2.l: when captured1 is that exact object, bfm.b is
                // skipped. Otherwise channel.a0, captured1 and context.Z are passed to it.
                if (captured1 != qa2.l) {
                    bfm.b(channel.a0, captured1, context.Z);
                }
                return aih.a;
            }
            case 5: {
                s97 onAction = (s97) captured0;
                // Both flags are read through getValue and unboxed, so a null value throws
                // NullPointerException when the label is chosen.
                jbg paidPromotion = (p8c) captured1;
                jbg aiContent = (p8c) captured2;
                r23 scope = (r23) a;
                j84 composer = (j84) b;
                int flags = (Integer) c;
                scope.getClass();
                q84 impl = (q84) composer;
                if (impl.P(flags & 1, (flags & 0x11) != 16)) {
                    // The label follows the flag: true gives the remove string and false the add
                    // string. The same rule picks the AI-content label below.
                    String paidLabel = rdm.g(((Boolean) paidPromotion.getValue()).booleanValue()
                            ? R.string.editor_more_paid_promotion_remove : R.string.editor_more_paid_promotion_add,
                            impl);
                    // The two ToggleAction objects differ only by tag, 6 for paid promotion and 7
                    // for AI content. Each is rebuilt when f(onAction) reports a change or M
                    // returns i84.a.
                    boolean changed = impl.f(onAction);
                    Object onPaidClick = impl.M();
                    if (changed || onPaidClick == i84.a) {
                        onPaidClick = new ToggleAction(6, onAction);
                        impl.i0(onPaidClick);
                    }
                    // The first row passes true and the second false in the same position, with
                    // different trailing ints. The rows therefore differ in more than their label
                    // and action.
                    ToggleComposables.MenuRow(paidLabel, (p97) onPaidClick, null, 0L, null, 0L, true, impl, 1572864, 60);
                    String aiLabel = rdm.g(((Boolean) aiContent.getValue()).booleanValue()
                            ? R.string.editor_more_ai_content_remove : R.string.editor_more_ai_content_add, impl);
                    boolean changed2 = impl.f(onAction);
                    Object onAiClick = impl.M();
                    if (changed2 || onAiClick == i84.a) {
                        onAiClick = new ToggleAction(7, onAction);
                        impl.i0(onAiClick);
                    }
                    ToggleComposables.MenuRow(aiLabel, (p97) onAiClick, null, 0L, null, 0L, false, impl, 0, 124);
                } else {
                    impl.S();
                }
                return aih.a;
            }
            case 6: {
                FeedSection section = (FeedSection) captured1;
                TabActions actions = (TabActions) captured0;
                TabGroupState groupState = (TabGroupState) captured2;
                // a is the qs5 whose float Z is passed to whichever section body is chosen.
                qs5 height = (qs5) a;
                j84 composer = (j84) b;
                int flags = (Integer) c;
                // When bits 2 and 4 are clear, c(height.Z) adds 4 on true or 2 on false. This
                // matches case 1, but keyed on the float height.
                if ((flags & 6) == 0) {
                    float value = height.Z;
                    flags |= ((q84) composer).c(value) ? 4 : 2;
                }
                q84 impl = (q84) composer;
                if (impl.P(flags & 1, (flags & 0x13) != 18)) {
                    // Dispatches on the concrete section type. Each branch opens its own Y group
                    // with a distinct number and closes it with p(false).
                    if (section instanceof SelectableTab) {
                        impl.Y(1975019412);
                        // flags << 9 & 0x1c00 moves bits 1 to 3 up to bits 10 to 12; flags 4 gives
                        // 2048 (0x800).
                        HomeFeedComponents2.SelectableTabContent((SelectableTab) section, actions, null, height.Z, impl,
                                flags << 9 & 0x1c00);
                        impl.p(false);
                    } else if (section instanceof BreakingNewsSection) {
                        impl.Y(1975323119);
                        NdaAdStyleUtils.SheetContent((BreakingNewsSection) section, actions, null, height.Z, impl,
                                flags << 9 & 0x1c00);
                        impl.p(false);
                    } else {
                        // A section that is none of the three types throws whatever sm4.f returns
                        // after receiving impl, a number and false.
                        if (!(section instanceof RealtimeTrendSection)) {
                            throw sm4.f(impl, -1598859254, false);
                        }
                        impl.Y(1975635258);
                        RealtimeTrendSection trendSection = (RealtimeTrendSection) section;
                        boolean changed = impl.f(groupState);
                        Object onClick = impl.M();
                        // TrendTabClick captures only groupState. It is rebuilt only when
                        // f(groupState) reports a change or M returns i84.a.
                        if (changed || onClick == i84.a) {
                            onClick = new TrendTabClick(groupState, 0);
                            impl.i0(onClick);
                        }
                        // The shift here is 12 with mask 0xe000, three bits further than in the
                        // other branches; flags 4 becomes 16384 (0x4000).
                        TrendComposables.TrendCard(trendSection, actions, (p97) onClick, null, height.Z, impl,
                                flags << 12 & 0xe000);
                        impl.p(false);
                    }
                } else {
                    impl.S();
                }
                return aih.a;
            }
            case 7: {
                BoxBackground background = (BoxBackground) captured1;
                TrendPanelState panelState = (TrendPanelState) captured0;
                ChipBorder border = (ChipBorder) captured2;
                ColumnScopeReceiver scope = (ColumnScopeReceiver) a;
                j84 composer = (j84) b;
                int flags = (Integer) c;
                scope.getClass();
                q84 impl = (q84) composer;
                if (impl.P(flags & 1, (flags & 0x11) != 16)) {
                    // The fourth padding value is 2 when background is non-null and 10 when it is
                    // null; the other three values are 0.
                    g2c modifier = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.d.c(d2c.Z,
                            1.0F), 0.0F, 0.0F, 0.0F, background != null ? 2.0F : 10.0F, 7);
                    boolean changed = impl.f(panelState);
                    Object onDismiss = impl.M();
                    if (changed || onDismiss == i84.a) {
                        // TrendDismiss captures panelState and is rebuilt only when f(panelState)
                        // reports a change or M returns i84.a.
                        onDismiss = new TrendDismiss(panelState, 0);
                        impl.i0(onDismiss);
                    }
                    ModifierCallbacks.attach(modifier, (p97) onDismiss);
                    // The box uses alignment iz5.a0 and is built from modifier, the full-width
                    // padded value computed above.
                    eqb boxPolicy = xx1.d(iz5.a0, false);
                    int keyHash = okm.h(impl);
                    m9d locals = impl.l();
                    g2c materialized = vlm.g(impl, modifier);
                    g84.Z2.getClass();
                    bn4 factory = f84.b;
                    impl.c0();
                    if (impl.S) {
                        impl.k(factory);
                    } else {
                        impl.l0();
                    }
                    h0n.m(impl, f84.f, boxPolicy);
                    h0n.m(impl, f84.e, locals);
                    kw setKeyHash = f84.g;
                    if (impl.S || !d5a.k(impl.M(), keyHash)) {
                        sm4.x(keyHash, impl, keyHash, setKeyHash);
                    }
                    h0n.m(impl, f84.d, materialized);
                    long color = x13.h;
                    // TrendPanel gets the fixed color x13.h and a modifier from layout.d.r with
                    // 480 as its second value. The p(true) after it pairs with the c0 above.
                    RealtimeTrendKt.TrendPanel(panelState, border, androidx.compose.foundation.layout.d.r(d2c.Z, 0.0F,
                            480.0F, 1), color, 0.0F, impl, 28032, 0);
                    impl.p(true);
                } else {
                    impl.S();
                }
                return aih.a;
            }
            case 8: {
                ScreenRouteModel routeModel = (ScreenRouteModel) captured1;
                ChipBorder border = (ChipBorder) captured0;
                jbg loading = (p8c) captured2;
                ry scope = (ry) a;
                j84 composer = (j84) b;
                int flags = (Integer) c;
                scope.getClass();
                q84 impl = (q84) composer;
                if (impl.P(flags & 1, (flags & 0x11) != 16)) {
                    // Two nested boxes share the alignment iz5.d0. The outer box is padded by 20;
                    // the inner one is the 48-size circular, shadowed, clickable button. The inner
                    // block reuses factory and the setters read for the outer one, and the two
                    // closing p(true) calls end inner then outer.
                    g2c padded = androidx.compose.foundation.layout.a.m(d2c.Z, 20.0F);
                    a41 center = iz5.d0;
                    eqb outerPolicy = xx1.d(center, false);
                    int keyHash = okm.h(impl);
                    m9d locals = impl.l();
                    g2c materialized = vlm.g(impl, padded);
                    g84.Z2.getClass();
                    bn4 factory = f84.b;
                    impl.c0();
                    if (impl.S) {
                        impl.k(factory);
                    } else {
                        impl.l0();
                    }
                    kw setPolicy = f84.f;
                    h0n.m(impl, setPolicy, outerPolicy);
                    kw setLocals = f84.e;
                    h0n.m(impl, setLocals, locals);
                    kw setKeyHash = f84.g;
                    if (impl.S || !d5a.k(impl.M(), keyHash)) {
                        sm4.x(keyHash, impl, keyHash, setKeyHash);
                    }
                    kw setModifier = f84.d;
                    h0n.m(impl, setModifier, materialized);
                    g2c buttonSize = androidx.compose.foundation.layout.d.k(androidx.compose.foundation.layout.a.j(d2c.Z,
                            4.0F, 16.0F), 48.0F);
                    j0f circle = n0f.a;
                    g2c styled = androidx.compose.foundation.a.b(acm.b(oql.d(buttonSize, circle,
                            ThemeColors.shadows(impl).elevated), circle), ThemeColors.colors(impl).surface, dcm.a_4);
                    // enabledState is cast to x3g before it is read, so a value of another type
                    // throws ClassCastException. A null value throws NullPointerException when it
                    // is unboxed.
                    boolean enabled = (Boolean) ((x3g) routeModel.enabledState).getValue();
                    pye role = new pye(0);
                    boolean changed = impl.f(border);
                    Object onClick = impl.M();
                    // ToggleAction2 captures only border. It is rebuilt only when f(border)
                    // reports true or M returns i84.a.
                    if (changed || onClick == i84.a) {
                        onClick = new ToggleAction2(border, 0);
                        impl.i0(onClick);
                    }
                    g2c clickable = androidx.compose.foundation.a.e(styled, enabled, null, role, (p97) onClick, 2);
                    eqb innerPolicy = xx1.d(center, false);
                    int innerKeyHash = okm.h(impl);
                    m9d innerLocals = impl.l();
                    g2c innerMaterialized = vlm.g(impl, clickable);
                    impl.c0();
                    if (impl.S) {
                        impl.k(factory);
                    } else {
                        impl.l0();
                    }
                    h0n.m(impl, setPolicy, innerPolicy);
                    h0n.m(impl, setLocals, innerLocals);
                    if (impl.S || !d5a.k(impl.M(), innerKeyHash)) {
                        sm4.x(innerKeyHash, impl, innerKeyHash, setKeyHash);
                    }
                    h0n.m(impl, setModifier, innerMaterialized);
                    // While loading holds true, the inner box shows DrawIndicatorBar with 20 and
                    // 3. Otherwise it shows the refresh icon with its string description, 24 size
                    // and iconTint. Each branch opens and closes its own Y group.
                    if ((Boolean) loading.getValue()) {
                        impl.Y(1065940519);
                        TrendComposables.DrawIndicatorBar(null, 20.0F, 3.0F, 0L, 0L, 0, impl, 432, 57);
                        impl.p(false);
                    } else {
                        impl.Y(1066115824);
                        d5d painter = wim.r(R.drawable.ic_refresh, 0, impl);
                        String description = rdm.g(R.string.home_new_recommend, impl);
                        g2c iconSize = androidx.compose.foundation.layout.d.k(d2c.Z, 24.0F);
                        long tint = ThemeColors.colors(impl).iconTint;
                        dvm.a(painter, description, iconSize, null, null, 0.0F, new p61(tint, 5), impl, 384, 56);
                        impl.p(false);
                    }
                    impl.p(true);
                    impl.p(true);
                } else {
                    impl.S();
                }
                return aih.a;
            }
            case 9: {
                SheetContentModel model = (SheetContentModel) captured1;
                s97 onSelect = (s97) captured0;
                p97 onClose = (p97) captured2;
                p97 content = (p97) a;
                j84 composer = (j84) b;
                int flags = (Integer) c;
                content.getClass();
                if ((flags & 6) == 0) {
                    flags |= ((q84) composer).h(content) ? 4 : 2;
                }
                q84 impl = (q84) composer;
                if (impl.P(flags & 1, (flags & 0x13) != 18)) {
                    // flags & 0xe keeps bits 1 to 3. It equals 4 only when bit 2 is set and bits 1
                    // and 3 are clear, and in that case both handlers are rebuilt.
                    int contentFlags = flags & 0xe;
                    // == binds tighter than |, so this reads (contentFlags == 4) | f(onSelect).
                    // The non-short-circuit | keeps f called every time.
                    boolean selectChanged = contentFlags == 4 | impl.f(onSelect);
                    Object select = impl.M();
                    if (selectChanged || select == i84.a) {
                        select = new TextChunkHandler(2, content, onSelect);
                        impl.i0(select);
                    }
                    s97 selectAction = (s97) select;
                    boolean closeChanged = contentFlags == 4 | impl.f(onClose);
                    Object close = impl.M();
                    if (closeChanged || close == i84.a) {
                        close = new ClickAction(2, content, onClose);
                        impl.i0(close);
                    }
                    // DetailSheet gets the model, the select wrapper built from content and
                    // onSelect (tag 2), and the close wrapper built from content and onClose (tag
                    // 2).
                    RealtimeTrendKt.DetailSheet(model, selectAction, (p97) close, null, impl, 0);
                } else {
                    impl.S();
                }
                return aih.a;
            }
            case 10: {
                PopularTopicsUiModel topics = (PopularTopicsUiModel) captured1;
                RouteListener listener = (RouteListener) captured2;
                s97 onEvent = (s97) captured0;
                hxa scope = (hxa) a;
                j84 composer = (j84) b;
                int flags = (Integer) c;
                scope.getClass();
                q84 impl = (q84) composer;
                if (impl.P(flags & 1, (flags & 0x11) != 16)) {
                    // EventRouter combines onEvent and listener with tag 6. It is rebuilt when
                    // h(listener) reports true or M returns i84.a.
                    boolean changed = impl.h(listener);
                    Object route = impl.M();
                    if (changed || route == i84.a) {
                        route = new EventRouter(onEvent, listener, 6);
                        impl.i0(route);
                    }
                    s97 onTopicClick = (s97) route;
                    g2c modifier = androidx.compose.foundation.layout.d.c(d2c.Z, 1.0F);
                    // ActionItem(21, onEvent) is built once and reused. onEvent is a final
                    // capture, so it cannot differ between passes of this lambda.
                    Object action = impl.M();
                    if (action == i84.a) {
                        action = new ActionItem(21, onEvent);
                        impl.i0(action);
                    }
                    // TopicList gets the topics, the router, a full-width modifier from layout.d.c
                    // with 1, and the action item.
                    TopicComposables.TopicList(topics, onTopicClick, modifier, (s97) action, impl, 3456);
                } else {
                    impl.S();
                }
                return aih.a;
            }
            case 11: {
                da7 onChange = (da7) captured1;
                ArrayList list = (ArrayList) captured0;
                pje target = (pje) captured2;
                // Unlike the other cases, this body takes a modifier in a, returns a modified g2c
                // and has no P gate. It brackets its work with Y(-483630248) and p(false).
                g2c modifier = (g2c) a;
                j84 composer = (j84) b;
                ((Integer) c).getClass();
                // Both getClass calls, on c and on modifier, throw NullPointerException on null
                // before any composer call.
                modifier.getClass();
                q84 impl = (q84) composer;
                impl.Y(-483630248);
                Object rememberedValue = impl.M();
                if (rememberedValue == i84.a) {
                    // active starts as a holder of FALSE made through runtime.d.i. It is created
                    // only when M returns i84.a and reused after that.
                    rememberedValue = androidx.compose.runtime.d.i(Boolean.FALSE);
                    impl.i0(rememberedValue);
                }
                p8c active = (p8c) rememberedValue;
                // The effect below receives latestOnChange, the holder built from onChange, rather
                // than onChange itself.
                p8c latestOnChange = androidx.compose.runtime.d.k(onChange, impl);
                // value is read once and passed to SyncEffect. The booleanValue() call throws
                // NullPointerException if the holder contains null.
                Boolean value = (Boolean) active.getValue();
                value.booleanValue();
                boolean changed = impl.h(list) | impl.f(latestOnChange);
                Object effect = impl.M();
                // SearchRouteAction is rebuilt when h(list) or f(latestOnChange) reports true; the
                // | keeps both calls running.
                if (changed || effect == i84.a) {
                    effect = new SearchRouteAction(list, 4, active, latestOnChange);
                    impl.i0(effect);
                }
                ListEffects.SyncEffect(value, list, (s97) effect, impl);
                Object setter = impl.M();
                if (setter == i84.a) {
                    // The setter wraps active with tag 28 and the handler is a ValueHolder with
                    // 18. Both are built once, and DrawModifiers.apply layers target and these two
                    // onto the incoming modifier to form the return value.
                    setter = new PendingSlot(active, 28);
                    impl.i0(setter);
                }
                s97 onActiveChange = (s97) setter;
                Object handler = impl.M();
                if (handler == i84.a) {
                    handler = new ValueHolder(18);
                    impl.i0(handler);
                }
                g2c result = DrawModifiers.apply(modifier, target, onActiveChange, (s97) handler);
                impl.p(false);
                return result;
            }
            case 12: {
                PostUiModel post = (PostUiModel) captured1;
                s97 onAuthorClick = (s97) captured0;
                p97 onClick = (p97) captured2;
                r23 scope = (r23) a;
                j84 composer = (j84) b;
                int flags = (Integer) c;
                scope.getClass();
                q84 impl = (q84) composer;
                if (impl.P(flags & 1, (flags & 0x11) != 16)) {
                    // Lays out a post card from top to bottom: a 16 spacer, an optional community
                    // icon with a 12 spacer, the author row, an 8 spacer, then a box holding the
                    // text column and a full-size clickable overlay.
                    Spacers.VerticalSpacer(16.0F, impl, 6);
                    CommunityDescription community = post.community;
                    d2c companion = d2c.Z;
                    // A null community skips the icon and its spacer but still opens and closes a
                    // Y group, so both paths make matching calls.
                    if (community != null) {
                        impl.Y(1641673475);
                        CommunityIconKt.CommunityIcon(post.community,
                                androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.a.q(companion,
                                16.0F, 0.0F, 16.0F, 0.0F, 10), 1.0F), impl, 48);
                        Spacers.VerticalSpacer(12.0F, impl, 6);
                        impl.p(false);
                    } else {
                        impl.Y(1641940633);
                        impl.p(false);
                    }
                    g2c rowModifier = androidx.compose.foundation.layout.a.q(companion, 16.0F, 0.0F, 16.0F, 0.0F, 10);
                    z31 centerVertically = iz5.j0;
                    // The row uses arrangement za0.a and vertical alignment iz5.j0, with the same
                    // 16 side padding values as the icon above.
                    b1f rowPolicy = z0f.a(za0.a, centerVertically, impl, 48);
                    int keyHash = okm.h(impl);
                    m9d locals = impl.l();
                    g2c materialized = vlm.g(impl, rowModifier);
                    g84.Z2.getClass();
                    bn4 factory = f84.b;
                    impl.c0();
                    if (impl.S) {
                        impl.k(factory);
                    } else {
                        impl.l0();
                    }
                    kw setPolicy = f84.f;
                    h0n.m(impl, setPolicy, rowPolicy);
                    kw setLocals = f84.e;
                    h0n.m(impl, setLocals, locals);
                    kw setKeyHash = f84.g;
                    if (impl.S || !d5a.k(impl.M(), keyHash)) {
                        sm4.x(keyHash, impl, keyHash, setKeyHash);
                    }
                    kw setModifier = f84.d;
                    h0n.m(impl, setModifier, materialized);
                    String postId = post.id;
                    UserUiModel author = post.author;
                    // createdAt is formatted through DateTimeFormats.format with impl on each
                    // pass.
                    String createdAtText = DateTimeFormats.format(post.createdAt, impl);
                    // Weight 1 with fill true gives the author row the width left in the row, so
                    // the optional paid label after it keeps its own width.
                    LayoutWeightElement withLayoutWeight = new LayoutWeightElement(1.0F, true);
                    UserUiModel userEmpty = UserUiModel.EMPTY;
                    PostDetailItems.AuthorRow(postId, author, createdAtText, withLayoutWeight, false, onAuthorClick, impl,
                            24576);
                    // Only posts with paidPromotion set get the 20 spacer and the label. The
                    // label's style copies z65.o with the color read from q23.g.
                    if (post.paidPromotion) {
                        impl.Y(1388429746);
                        Spacers.HorizontalSpacer(20.0F, impl, 6);
                        String label = rdm.g(R.string.paid_promotion_content, impl);
                        f0h baseStyle = z65.o;
                        long color = q23.g(impl, -1242048178, impl, 1903154310).d;
                        impl.p(false);
                        int colorStable = x13.j;
                        f0h style = f0h.a(baseStyle, color, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                        impl.p(false);
                        izg.b(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, impl, 0, 0,
                                65534);
                        impl.p(false);
                    } else {
                        impl.Y(1388678645);
                        impl.p(false);
                    }
                    // Closes the row. The box, column and spaced column below are each opened with
                    // c0 and closed by the three later p(true) calls, innermost first.
                    impl.p(true);
                    Spacers.VerticalSpacer(8.0F, impl, 6);
                    g2c boxModifier = androidx.compose.foundation.layout.d.c(companion, 1.0F);
                    eqb boxPolicy = xx1.d(iz5.Z, false);
                    int boxKeyHash = okm.h(impl);
                    m9d boxLocals = impl.l();
                    g2c boxMaterialized = vlm.g(impl, boxModifier);
                    impl.c0();
                    if (impl.S) {
                        impl.k(factory);
                    } else {
                        impl.l0();
                    }
                    h0n.m(impl, setPolicy, boxPolicy);
                    h0n.m(impl, setLocals, boxLocals);
                    if (impl.S || !d5a.k(impl.M(), boxKeyHash)) {
                        sm4.x(boxKeyHash, impl, boxKeyHash, setKeyHash);
                    }
                    h0n.m(impl, setModifier, boxMaterialized);
                    g2c columnModifier = androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.a.q(
                            companion, 16.0F, 0.0F, 16.0F, 8.0F, 2), 1.0F);
                    y31 start = iz5.l0;
                    p23 columnPolicy = o23.a(za0.c, start, impl, 0);
                    int columnKeyHash = okm.h(impl);
                    m9d columnLocals = impl.l();
                    g2c columnMaterialized = vlm.g(impl, columnModifier);
                    impl.c0();
                    if (impl.S) {
                        impl.k(factory);
                    } else {
                        impl.l0();
                    }
                    h0n.m(impl, setPolicy, columnPolicy);
                    h0n.m(impl, setLocals, columnLocals);
                    if (impl.S || !d5a.k(impl.M(), columnKeyHash)) {
                        sm4.x(columnKeyHash, impl, columnKeyHash, setKeyHash);
                    }
                    h0n.m(impl, setModifier, columnMaterialized);
                    kw alignment = kw.o0;
                    // xa0 gets 8, so this inner column differs from the padded column holding it
                    // only in its arrangement.
                    p23 spacedPolicy = o23.a(new xa0(8.0F, true, alignment), start, impl, 6);
                    int spacedKeyHash = okm.h(impl);
                    m9d spacedLocals = impl.l();
                    g2c spacedMaterialized = vlm.g(impl, companion);
                    impl.c0();
                    if (impl.S) {
                        impl.k(factory);
                    } else {
                        impl.l0();
                    }
                    h0n.m(impl, setPolicy, spacedPolicy);
                    h0n.m(impl, setLocals, spacedLocals);
                    if (impl.S || !d5a.k(impl.M(), spacedKeyHash)) {
                        sm4.x(spacedKeyHash, impl, spacedKeyHash, setKeyHash);
                    }
                    h0n.m(impl, setModifier, spacedMaterialized);
                    // PostBody gets 2 when type is anything but NONE, and 5 for NONE.
                    int maxLines = post.type != PostType.NONE ? 2 : 5;
                    int postStable = PostUiModel.$stable;
                    PostBodyKt.PostBody(post, companion, 1, maxLines, false, false, null, null, impl, 25008, 224);
                    String typePostId = post.id;
                    PostType type = post.type;
                    PostTypeInfo typeInfo = post.typeInfo;
                    g2c labelModifier = androidx.compose.foundation.layout.d.c(companion, 1.0F);
                    int typeInfoStable = PostTypeInfo.$stable;
                    // The type label is full width under the body and receives the post id, type
                    // and typeInfo.
                    PostTypeComposables.PostTypeLabel(typePostId, type, typeInfo, labelModifier, impl, 3072);
                    impl.p(true);
                    impl.p(true);
                    // The overlay is added after both columns close but before the box closes. It
                    // becomes the box's second child, sized by layout.b.a.b(), and carries onClick
                    // over the text.
                    g2c matchParent = androidx.compose.foundation.layout.b.a.b();
                    Object interactionSource = impl.M();
                    // The interaction source is the value from M, unless that equals i84.a, in
                    // which case pr0.b(impl) supplies it.
                    xx1.a(androidx.compose.foundation.a.d(matchParent,
                            (r7c) (interactionSource == i84.a ? pr0.b(impl) : interactionSource), null, false, null,
                            onClick, 28), impl, 0);
                    impl.p(true);
                } else {
                    impl.S();
                }
                return aih.a;
            }
            case 14: {
                s97 onAction = (s97) captured0;
                String label = (String) captured1;
                UserUiModel user = (UserUiModel) captured2;
                p97 content = (p97) a;
                j84 composer = (j84) b;
                int flags = (Integer) c;
                content.getClass();
                if ((flags & 6) == 0) {
                    flags |= ((q84) composer).h(content) ? 4 : 2;
                }
                q84 impl = (q84) composer;
                if (impl.P(flags & 1, (flags & 0x13) != 18)) {
                    // Both SlotAction objects capture onAction, label, user and content and differ
                    // only in the last tag, 0 or 1. Each has its own change check, so f and h run
                    // twice per pass.
                    boolean capturesChanged = impl.f(onAction) | impl.f(label) | impl.h(user);
                    int contentFlags = flags & 0xe;
                    // contentFlags == 4 forces a rebuild, as in case 9.
                    boolean firstChanged = capturesChanged | contentFlags == 4;
                    Object first = impl.M();
                    if (firstChanged || first == i84.a) {
                        SlotAction action = new SlotAction(onAction, label, user, content, 0);
                        impl.i0(action);
                        first = action;
                    }
                    p97 firstAction = (p97) first;
                    boolean secondChanged = impl.f(onAction) | impl.f(label) | impl.h(user) | contentFlags == 4;
                    Object second = impl.M();
                    if (secondChanged || second == i84.a) {
                        SlotAction action = new SlotAction(onAction, label, user, content, 1);
                        impl.i0(action);
                        second = action;
                    }
                    // ButtonRow gets the tag-0 action first and the tag-1 action second.
                    ToggleItemAction.ButtonRow(firstAction, (p97) second, impl, 0);
                } else {
                    impl.S();
                }
                return aih.a;
            }
            case 15: {
                TrendItemData trendItemData = (TrendItemData) captured1;
                s97 onSelect = (s97) captured0;
                p97 onClose = (p97) captured2;
                p97 content = (p97) a;
                j84 composer = (j84) b;
                int flags = (Integer) c;
                content.getClass();
                if ((flags & 6) == 0) {
                    flags |= ((q84) composer).h(content) ? 4 : 2;
                }
                q84 impl = (q84) composer;
                if (impl.P(flags & 1, (flags & 0x13) != 18)) {
                    int contentFlags = flags & 0xe;
                    // Same shape as case 9, but with tag 3 for both TextChunkHandler and
                    // ClickAction; the result feeds TrendDetail with trendItemData.
                    boolean selectChanged = contentFlags == 4 | impl.f(onSelect);
                    Object select = impl.M();
                    if (selectChanged || select == i84.a) {
                        select = new TextChunkHandler(3, content, onSelect);
                        impl.i0(select);
                    }
                    s97 selectAction = (s97) select;
                    // The operands are in the reverse order from case 9; with | both still run, so
                    // the result is the same.
                    boolean closeChanged = impl.f(onClose) | contentFlags == 4;
                    Object close = impl.M();
                    if (closeChanged || close == i84.a) {
                        close = new ClickAction(3, content, onClose);
                        impl.i0(close);
                    }
                    RealtimeTrendUi.TrendDetail(trendItemData, selectAction, (p97) close, null, impl, 0);
                } else {
                    impl.S();
                }
                return aih.a;
            }
            case 16: {
                ViewerAction viewer = (ViewerAction) captured1;
                SelectionViewModel selection = (SelectionViewModel) captured0;
                HistoryController history = (HistoryController) captured2;
                ry scope = (ry) a;
                j84 composer = (j84) b;
                int flags = (Integer) c;
                scope.getClass();
                q84 impl = (q84) composer;
                if (impl.P(flags & 1, (flags & 0x11) != 16)) {
                    // HistoryButton gets the negation of viewer.readOnly, so a read-only viewer
                    // passes false. HistoryKeys.INSTANCE, selection and history are passed as they
                    // are.
                    HistoryButtons.HistoryButton(HistoryKeys.INSTANCE, selection, history, null, !viewer.readOnly, 0L,
                            null, impl, 0);
                } else {
                    impl.S();
                }
                return aih.a;
            }
            case 17: {
                String text = (String) captured1;
                p97 onOpen = (p97) captured0;
                p97 onClose = (p97) captured2;
                hxa scope = (hxa) a;
                j84 composer = (j84) b;
                int flags = (Integer) c;
                scope.getClass();
                q84 impl = (q84) composer;
                if (impl.P(flags & 1, (flags & 0x11) != 16)) {
                    // Forwards text and both callbacks straight to ExpandableLabel; the hxa scope
                    // is only null-checked.
                    PostDetailItems.ExpandableLabel(text, onOpen, onClose, null, impl, 0);
                } else {
                    impl.S();
                }
                return aih.a;
            }
            case 18: {
                OptionType selected = (OptionType) captured1;
                s97 onSelect = (s97) captured0;
                ScopeListener listener = (ScopeListener) captured2;
                hxa scope = (hxa) a;
                j84 composer = (j84) b;
                int flags = (Integer) c;
                scope.getClass();
                q84 impl = (q84) composer;
                if (impl.P(flags & 1, (flags & 0x11) != 16)) {
                    // The row is built from layout.d.c with 1 and has 20 as its second padding
                    // value. Its items are 12 apart with alignment iz5.i0, one OptionItem for each
                    // element of OptionType.ENTRIES.
                    g2c rowModifier = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.d.c(
                            d2c.Z, 1.0F), 0.0F, 20.0F, 0.0F, 0.0F, 13);
                    b1f rowPolicy = z0f.a(new xa0(12.0F, true, kw.o0), iz5.i0, impl, 6);
                    int keyHash = okm.h(impl);
                    m9d locals = impl.l();
                    g2c materialized = vlm.g(impl, rowModifier);
                    g84.Z2.getClass();
                    bn4 factory = f84.b;
                    impl.c0();
                    if (impl.S) {
                        impl.k(factory);
                    } else {
                        impl.l0();
                    }
                    h0n.m(impl, f84.f, rowPolicy);
                    h0n.m(impl, f84.e, locals);
                    kw setKeyHash = f84.g;
                    if (impl.S || !d5a.k(impl.M(), keyHash)) {
                        sm4.x(keyHash, impl, keyHash, setKeyHash);
                    }
                    h0n.m(impl, f84.d, materialized);
                    impl.Y(-1325312856);
                    // isSelected compares by reference, so only entries identical to selected are
                    // marked, and a null selected marks none.
                    for (OptionType option : (Iterable<OptionType>) OptionType.ENTRIES) {
                        boolean isSelected = selected == option;
                        boolean changed = impl.f(onSelect) | impl.f(listener);
                        Object onClick = impl.M();
                        // OptionSelectLambda captures onSelect and listener but not option;
                        // OptionItem is given the option as its own argument.
                        if (changed || onClick == i84.a) {
                            onClick = new OptionSelectLambda(onSelect, listener);
                            impl.i0(onClick);
                        }
                        // Every item gets weight 1 with fill true, so the row's width is split
                        // equally among the entries.
                        ContentBlockLayout.OptionItem(option, isSelected, (s97) onClick, new LayoutWeightElement(1.0F, true),
                                impl, 0);
                    }
                    // p(false) closes the Y group around the loop, then p(true) closes the row.
                    impl.p(false);
                    impl.p(true);
                } else {
                    impl.S();
                }
                return aih.a;
            }
            // Runs for any caseIndex that has no case of its own.
            default: {
                OptionSheetState sheetState = (OptionSheetState) captured1;
                OptionType option = (OptionType) captured0;
                ScopeListener listener = (ScopeListener) captured2;
                hxa scope = (hxa) a;
                j84 composer = (j84) b;
                int flags = (Integer) c;
                scope.getClass();
                q84 impl = (q84) composer;
                if (impl.P(flags & 1, (flags & 0x11) != 16)) {
                    g2c modifier = androidx.compose.foundation.layout.a.q(d2c.Z, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                    // LazyItemAction captures sheetState, option and listener with tag 6. option
                    // is checked by ordinal through d, and the other two through f.
                    boolean changed = impl.f(sheetState) | impl.d(option.ordinal()) | impl.f(listener);
                    Object content = impl.M();
                    if (changed || content == i84.a) {
                        content = new LazyItemAction(sheetState, 6, option, listener);
                        impl.i0(content);
                    }
                    // OptionSection receives 48, impl, the content object and a modifier with 16
                    // as its second padding value.
                    ContentBlockLayout.OptionSection(48, impl, (p97) content, modifier);
                } else {
                    impl.S();
                }
                return aih.a;
            }
        }
    }

    /**
     * Sets the same four fields as the first constructor but takes captured1 first and caseIndex
     * second, with captured0 accepted as any Object.
     */
    public ComposableSwitchLambda(Object captured1, int caseIndex, Object captured0, Object captured2) {
        this.caseIndex = caseIndex;
        this.captured1 = captured1;
        this.captured0 = captured0;
        this.captured2 = captured2;
    }

    /**
     * Takes captured1, then captured2, then an s97 captured0, with caseIndex last; the fields end
     * up set the same way as with the other constructors.
     */
    public ComposableSwitchLambda(Object captured1, Object captured2, s97 captured0, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured0 = captured0;
    }
}
