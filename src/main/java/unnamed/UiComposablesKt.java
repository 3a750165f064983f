/*
 * Builds the screens and parts of a tag-editing UI on a composer, plus standalone helpers for
 * comparison, arrays, stack traces and byte prefixes. Most composables follow one shape: cast the
 * composer to q84, compute a dirty bit set from changed and per-argument checks, then either emit
 * content or call S(). Afterwards they attach a lambda holding the same arguments to the object
 * returned by s(). ViewModelScreen obtains EditTagsViewModel and remembers one t2g, and it hands
 * that same instance to both GestureContainer and BackPressHandler. StateContent chooses a view
 * per TagListState variant, and TagEditor adds hint text only while its list is empty.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.Closeable;
import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;

import net.daum.android.daum.R;

/**
 * Holds only static members; it is abstract and nothing here creates an instance.
 */
public abstract class UiComposablesKt {
    /**
     * A single shared o64 built from a fixed key and ComposeSlotRenderer(3); ScaffoldLayout passes
     * it as the fourth scaffold argument on every run instead of allocating one per call.
     */
    public static final o64 defaultContentLambda = new o64(-1613652778, new ComposeSlotRenderer(3), false);

    /**
     * Lays out a full-width scaffold whose actions slot holds firstAction and secondAction and
     * whose navigation callback is onNavigationClick; bit 0 of defaults means the caller omitted
     * modifier, and d2c.Z is then used.
     */
    public static final void ScaffoldLayout(g2c modifier, Function0 onNavigationClick, Function0 firstAction, Function0 secondAction, j84 composer, int changed, int defaults) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(1753856818);
        int useDefaultModifier = defaults & 1;
        int dirty;
        g2c currentModifier;
        // With the default in use, 6 sets bits 1 and 2 of the modifier's field without asking the
        // composer, so the modifier never counts as a changed input.
        if (useDefaultModifier != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            // Otherwise the modifier's field gets 4 or 2 from the f check, merged with whatever
            // the caller already put in changed.
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        }
        // Each callback is checked only when the caller left its field (0x30, 0x180, 0xc00) empty;
        // a nonzero field keeps the caller's bits from changed as they are.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(onNavigationClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(firstAction) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(secondAction) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the low bit of each of the four fields; it equals 1170 (0x492)
        // only when bit 0 is clear and every field holds its lower value (2, 16, 128, 1024), which
        // makes the second argument false.
        if (composerImpl.P(dirty & 1, (dirty & 0x493) != 1170)) {
            if (useDefaultModifier != 0) {
                // The default is resolved inside this branch, so currentModifier already holds
                // d2c.Z when it is captured below.
                currentModifier = d2c.Z;
            }
            g2c fillModifier = androidx.compose.foundation.layout.d.c(currentModifier, 1.0F);
            // Read-or-create pattern used throughout this class: the value from M() is reused
            // unless it equals the marker i84.a, in which case a new StateFactory(21) is built
            // once and stored with i0.
            Object rememberedValue = composerImpl.M();
            x4c emptyMarker = i84.a;
            if (rememberedValue == emptyMarker) {
                rememberedValue = new StateFactory(21);
                composerImpl.i0(rememberedValue);
            }
            Function0 titleSlot = (Function0) rememberedValue;
            // Built by lkm.i with key 776819787 around a ComposableScreenLambda that captures both
            // action callbacks.
            o64 actionsLambda = lkm.i(776819787, new ComposableScreenLambda(0, firstAction, secondAction), composerImpl);
            Object rememberedValue2 = composerImpl.M();
            if (rememberedValue2 == emptyMarker) {
                rememberedValue2 = new ComposerConstants2(0);
                composerImpl.i0(rememberedValue2);
            }
            // dirty << 9 & 0xe000 moves onNavigationClick's field (bits 4 to 6) to bits 13 to 15,
            // the fifth three-bit group, matching its fifth position here; for example 0x20
            // becomes 0x4000. 0xd80 adds fixed bits at 0x180 and 0xc00, the groups of the third
            // and fourth arguments.
            TopBarComponents.scaffold(fillModifier, SlotHelpers.rememberPair(titleSlot, actionsLambda, (Function0) rememberedValue2, composerImpl, 0), TopBarStyles.DEFAULT, defaultContentLambda, onNavigationClick, null, composerImpl, dirty << 9 & 0xe000 | 0xd80, 32);
        } else {
            composerImpl.S();
        }
        // When non-null, the object from s() gets in d a lambda with currentModifier (d2c.Z in the
        // default case), the callbacks, and the original changed and defaults rather than dirty.
        gje endRestartGroup = composerImpl.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposableContentLambda(currentModifier, onNavigationClick, firstAction, secondAction, changed, defaults);
        }
    }

    /**
     * Draws a full-width row holding an optional icon, then a column with a title over a subtitle,
     * each text colored and sized from the current theme.
     */
    public static final void TitledMessage(String icon, String title, String subtitle, g2c modifier, j84 composer, int changed) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(2045319904);
        // Unlike ScaffoldLayout, all four arguments are always checked and ORed into changed, in
        // fields 0xe, 0x70, 0x380 and 0x1c00.
        int dirty = changed | (composerImpl.f(icon) ? 4 : 2) | (composerImpl.f(title) ? 32 : 16) | (composerImpl.f(subtitle) ? 256 : 128) | (composerImpl.f(modifier) ? 2048 : 1024);
        if (composerImpl.P(dirty & 1, (dirty & 0x493) != 1170)) {
            g2c rowModifier = androidx.compose.foundation.layout.d.c(modifier, 1.0F);
            b1f rowPolicy = z0f.a(za0.a, iz5.i0, composerImpl, 0);
            int rowKey = okm.h(composerImpl);
            m9d rowLocals = composerImpl.l();
            g2c rowMaterialized = vlm.g(composerImpl, rowModifier);
            bn4 constructor = f84.b;
            // Node setup repeated for every layout here: c0(), then k(constructor) when S is true
            // or l0() otherwise, then h0n.m applies f84.f, f84.e, f84.g (conditionally) and f84.d
            // in that order.
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.l0();
            }
            kw setMeasurePolicy = f84.f;
            h0n.m(composerImpl, setMeasurePolicy, rowPolicy);
            kw setCompositionLocals = f84.e;
            h0n.m(composerImpl, setCompositionLocals, rowLocals);
            kw setCompositeKeyHash = f84.g;
            // The f84.g step runs only when S is true or the value from M() differs from rowKey,
            // so an unchanged key is not written again.
            if (composerImpl.S || !areEqual(composerImpl.M(), rowKey)) {
                sm4.x(rowKey, composerImpl, rowKey, setCompositeKeyHash);
            }
            kw setModifier = f84.d;
            h0n.m(composerImpl, setModifier, rowMaterialized);
            // When peg.W(icon) is false, the icon and a 10.0F spacer come before the text; each
            // branch opens a group with its own key and closes it.
            if (!peg.W(icon)) {
                composerImpl.Y(-1784434143);
                TitleIcons.TitleIcon(dirty & 0xe, composerImpl, null, icon);
                SpacerHelpers.spacerWithPadding(10.0F, composerImpl, 6);
                composerImpl.p(false);
            } else {
                composerImpl.Y(-1784337082);
                composerImpl.p(false);
            }
            // The column is opened while the row is still open, so it follows the optional icon
            // inside the row.
            g2c columnModifier = androidx.compose.foundation.layout.d.c(d2c.Z, 1.0F);
            p23 columnPolicy = o23.a(za0.c, iz5.l0, composerImpl, 0);
            int columnKey = okm.h(composerImpl);
            m9d columnLocals = composerImpl.l();
            g2c columnMaterialized = vlm.g(composerImpl, columnModifier);
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, setMeasurePolicy, columnPolicy);
            h0n.m(composerImpl, setCompositionLocals, columnLocals);
            if (composerImpl.S || !areEqual(composerImpl.M(), columnKey)) {
                sm4.x(columnKey, composerImpl, columnKey, setCompositeKeyHash);
            }
            h0n.m(composerImpl, setModifier, columnMaterialized);
            f0h baseStyle = f0h.d;
            // dirty >> 3 & 0xe moves title's field (bits 4 to 6) down to bits 1 to 3, the first
            // argument's group, since title is the first argument here; the title uses primaryText
            // at 15.0F.
            izg.b(title, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                    f0h.a(baseStyle, ThemeHolder.current(composerImpl).primaryText, DimensionUtils.resolveDp(15.0F, composerImpl), null, null, 0L, 0, 0L, null, null, 16777212), composerImpl,
                    dirty >> 3 & 0xe, 3120, 55294);
            SpacerHelpers.spacerWithMargin(5.0F, composerImpl, 6);
            // Same idea with a shift of 6 for subtitle's field (bits 7 to 9); size 13.0F, color
            // secondaryText, and 1 where the title passes 2 in the same position.
            izg.b(subtitle, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    f0h.a(baseStyle, ThemeHolder.current(composerImpl).secondaryText, DimensionUtils.resolveDp(13.0F, composerImpl), null, null, 0L, 0, 0L, null, null, 16777212), composerImpl,
                    dirty >> 6 & 0xe, 3120, 55294);
            // The first p(true) closes the column and the second closes the row, in reverse order
            // of opening.
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.S();
        }
        gje endRestartGroup = composerImpl.s();
        if (endRestartGroup != null) {
            // Captures the original changed; 13 is an extra constructor argument passed as is.
            endRestartGroup.d = new ComposeLambda(icon, title, subtitle, modifier, changed, 13);
        }
    }

    /**
     * Builds a SuspendBlock from the lifecycle owner, activity, view, context, events and
     * hostState, and passes it with lifecycleOwner to e1m.h.
     */
    public static final void BackPressHandler(t2g hostState, ImageCardHolder events, j84 composer, int changed) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(1255109347);
        // Only events is checked, in field 0x70; hostState's field (bits 1 to 3) comes solely from
        // changed.
        int dirty = (composerImpl.f(events) ? 32 : 16) | changed;
        // Mask 0x13 covers bit 0 plus the low bits of the first two fields; 18 means both hold
        // their lower value and bit 0 is clear.
        if (composerImpl.P(dirty & 1, (dirty & 0x13) != 18)) {
            Activity activity = (Activity) composerImpl.j(oab.a);
            View view = (View) composerImpl.j(AndroidCompositionLocals_androidKt.LocalView);
            Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.LocalContext);
            x3b lifecycleOwner = (x3b) composerImpl.j(abb.a);
            // If any of the four values read from the composer differ, or events' field is 32, a
            // new SuspendBlock is built; hostState is captured but is not part of this check.
            boolean changedInputs = composerImpl.h(lifecycleOwner) | ((dirty & 0x70) == 32) | composerImpl.h(activity) | composerImpl.h(view) | composerImpl.h(context);
            Object rememberedValue = composerImpl.M();
            if (changedInputs || rememberedValue == i84.a) {
                rememberedValue = new SuspendBlock(lifecycleOwner, events, activity, view, context, hostState, null, 22);
                composerImpl.i0(rememberedValue);
            }
            e1m.h(composerImpl, (Function2) rememberedValue, lifecycleOwner);
        } else {
            composerImpl.S();
        }
        gje endRestartGroup = composerImpl.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenContentLambda4(hostState, events, changed, 10);
        }
    }

    /**
     * Picks one view per state variant; modifier is used only by the loaded branch and is not part
     * of dirty.
     */
    public static final void StateContent(TagListState state, Function0 onRetry, Function1 onItemClick, g2c modifier, j84 composer, int changed) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(535294338);
        int dirty = changed | (composerImpl.h(state) ? 4 : 2) | (composerImpl.h(onRetry) ? 32 : 16) | (composerImpl.h(onItemClick) ? 256 : 128);
        if (composerImpl.P(dirty & 1, (dirty & 0x493) != 1170)) {
            // Loaded: a container with 6.0F in two positions whose content lambda captures the
            // state and onItemClick.
            if (state instanceof TagListLoaded) {
                composerImpl.Y(-259702191);
                ContainerHelper.container(modifier, null, null, 6.0F, null, 6.0F, null, 0, lkm.i(-1427591599, new ScreenContentLambda4(8, state, onItemClick), composerImpl), composerImpl,
                        100862982, 214);
                composerImpl.p(false);
            } else if (areEqual(state, TagListEmpty.INSTANCE)) {
                composerImpl.Y(-259360199);
                ErrorStateViews.EmptyStateView(new ResourceText(R.string.zzim_error_tag_empty), androidx.compose.foundation.layout.d.c,
                        new ResourceText(R.string.zzim_error_tag_description), null, false, false, composerImpl, 196656, 24);
                composerImpl.p(false);
            } else if (state instanceof TagListError) {
                composerImpl.Y(-258962779);
                // dirty & 0x70 passes onRetry's field unchanged, since onRetry is also the second
                // argument here.
                ErrorStateViews.ErrorStateWithAction(new ResourceText(R.string.error_screen_default_message), onRetry, androidx.compose.foundation.layout.d.c, null,
                        0L, null, false, false, composerImpl, dirty & 0x70 | 0xd80180, 56);
                composerImpl.p(false);
            } else {
                // Idle draws nothing but still opens and closes a group; any state outside the
                // four handled ones throws whatever sm4.f returns.
                if (!areEqual(state, TagListIdle.INSTANCE)) {
                    throw sm4.f(composerImpl, -978209713, false);
                }
                composerImpl.Y(-258618338);
                composerImpl.p(false);
            }
        } else {
            composerImpl.S();
        }
        gje endRestartGroup = composerImpl.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposeLambda(state, onRetry, onItemClick, modifier, changed);
        }
    }

    /**
     * Draws a 35.0F-high box with the theme's tag background, clipped to shape zqf.a, showing "# "
     * followed by title.
     */
    public static final void TagHeader(String title, Function1 onSearch, j84 composer, int changed) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(2142030313);
        int dirty = (composerImpl.f(title) ? 4 : 2) | changed | (composerImpl.h(onSearch) ? 32 : 16);
        if (composerImpl.P(dirty & 1, (dirty & 0x13) != 18)) {
            g2c heightModifier = androidx.compose.foundation.layout.d.d(d2c.Z, 35.0F);
            long background = ThemeHolder.current(composerImpl).tagBackground;
            l0f shape = zqf.a;
            g2c clip = acm.b(androidx.compose.foundation.a.b(heightModifier, background, shape), shape);
            // Equals 1 when title's field is 4 or onSearch's is 32; either case rebuilds the
            // TagHeaderHandler that captures both.
            int changedInputs = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object rememberedValue = composerImpl.M();
            if (changedInputs != 0 || rememberedValue == i84.a) {
                rememberedValue = new TagHeaderHandler(onSearch, title, 9);
                composerImpl.i0(rememberedValue);
            }
            g2c paddedModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.e(clip, false, null, null,
                    (Function0) rememberedValue, 7), 10.0F, 0.0F, 2);
            eqb boxPolicy = xx1.d(iz5.d0, false);
            int boxKey = okm.h(composerImpl);
            m9d boxLocals = composerImpl.l();
            g2c materialize = vlm.g(composerImpl, paddedModifier);
            bn4 constructor = f84.b;
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, f84.f, boxPolicy);
            h0n.m(composerImpl, f84.e, boxLocals);
            kw setCompositeKeyHash = f84.g;
            if (composerImpl.S || !areEqual(composerImpl.M(), boxKey)) {
                sm4.x(boxKey, composerImpl, boxKey, setCompositeKeyHash);
            }
            h0n.m(composerImpl, f84.d, materialize);
            f0h baseStyle = f0h.d;
            long fontSize = DimensionUtils.resolveDp(13.0F, composerImpl);
            // The string is concatenated on each run; an empty title still shows "# ".
            izg.b("# " + title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    f0h.a(baseStyle, ThemeHolder.current(composerImpl).tagText, fontSize, null, null, 0L, 3, 0L, null, null, 16744444), composerImpl, 0, 0, 65534);
            composerImpl.p(true);
        } else {
            composerImpl.S();
        }
        gje endRestartGroup = composerImpl.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenContentLambda4(title, onSearch, changed, 9);
        }
    }

    /**
     * Hosts a view created by TagEditorListener inside a 44.0F-high box, and adds hint text while
     * tags is empty.
     */
    public static final void TagEditor(int changed, j84 composer, Function0 onItemClick, Function1 onFocusChanged, Function1 onAction, g2c modifier, List tags) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(1367697577);
        // Fields: tags 0xe, onFocusChanged 0x70, onItemClick 0x380, onAction 0x1c00; modifier's
        // field at 0xe000 is never checked here.
        int dirty = changed | (composerImpl.f(tags) ? 4 : 2) | (composerImpl.h(onFocusChanged) ? 32 : 16) | (composerImpl.h(onItemClick) ? 256 : 128) | (composerImpl.h(onAction) ? 2048 : 1024);
        // 0x2493 includes bit 0x2000 from modifier's field, which only changed can set, so
        // matching 9362 needs the caller to supply that bit along with the four lower values.
        if (composerImpl.P(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object rememberedValue = composerImpl.M();
            x4c emptyMarker = i84.a;
            if (rememberedValue == emptyMarker) {
                // focusRequester, editTextState and the ON_RESUME callback are each created once;
                // the callback captures the other two, so the pair it holds matches what later
                // runs read back.
                rememberedValue = new m37();
                composerImpl.i0(rememberedValue);
            }
            m37 focusRequester = (m37) rememberedValue;
            // Theme colors are turned into ints by sem.n; these ints are what d() checks and what
            // the listener receives.
            int textColor = sem.n(ThemeHolder.current(composerImpl).primaryText);
            int hintColor = sem.n(ThemeHolder.current(composerImpl).hintText);
            Object rememberedValue2 = composerImpl.M();
            if (rememberedValue2 == emptyMarker) {
                rememberedValue2 = androidx.compose.runtime.d.i(null);
                composerImpl.i0(rememberedValue2);
            }
            p8c editTextState = (p8c) rememberedValue2;
            y2b onEvent = y2b.ON_RESUME;
            Object rememberedValue3 = composerImpl.M();
            if (rememberedValue3 == emptyMarker) {
                rememberedValue3 = new LifecycleCallback(4, editTextState, focusRequester);
                composerImpl.i0(rememberedValue3);
            }
            t6n.a(onEvent, null, (Function0) rememberedValue3, composerImpl, 390);
            d2c companion = d2c.Z;
            g2c heightModifier = androidx.compose.foundation.layout.d.d(companion, 44.0F);
            eqb boxPolicy = xx1.d(iz5.c0, false);
            int boxKey = okm.h(composerImpl);
            m9d boxLocals = composerImpl.l();
            g2c materialize = vlm.g(composerImpl, heightModifier);
            bn4 constructor = f84.b;
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, f84.f, boxPolicy);
            h0n.m(composerImpl, f84.e, boxLocals);
            kw setCompositeKeyHash = f84.g;
            if (composerImpl.S || !areEqual(composerImpl.M(), boxKey)) {
                sm4.x(boxKey, composerImpl, boxKey, setCompositeKeyHash);
            }
            h0n.m(composerImpl, f84.d, materialize);
            g2c focusModifier = androidx.compose.ui.focus.a.a(modifier, focusRequester);
            // The factory is rebuilt when either color int changes or any of the three callbacks'
            // fields holds its higher value; tags plays no part, since it goes to the update
            // function below.
            boolean changedInputs = composerImpl.d(textColor) | composerImpl.d(hintColor) | ((dirty & 0x70) == 32) | ((dirty & 0x380) == 256) | ((dirty & 0x1c00) == 2048);
            Object rememberedValue4 = composerImpl.M();
            if (changedInputs || rememberedValue4 == emptyMarker) {
                TagEditorListener listener = new TagEditorListener(textColor, hintColor, onFocusChanged, onItemClick, onAction, editTextState);
                composerImpl.i0(listener);
                rememberedValue4 = listener;
            }
            Function1 factory = (Function1) rememberedValue4;
            Object rememberedValue5 = composerImpl.M();
            if (rememberedValue5 == emptyMarker) {
                // ViewResetCallback(18) takes no inputs from this call, so it is created once.
                rememberedValue5 = new ViewResetCallback(18);
                composerImpl.i0(rememberedValue5);
            }
            Function1 onReset = (Function1) rememberedValue5;
            // DispatchingFunction3 captures tags and is rebuilt only when the tags field is 4.
            int tagsChanged = (dirty & 0xe) != 4 ? 0 : 1;
            Object rememberedValue6 = composerImpl.M();
            if (tagsChanged != 0 || rememberedValue6 == emptyMarker) {
                rememberedValue6 = new DispatchingFunction3(tags, 13);
                composerImpl.i0(rememberedValue6);
            }
            // Receives the factory, the focus-aware modifier, null, the reset callback and the
            // tags function, with flags 3072 and 4.
            androidx.compose.ui.viewinterop.a.b(factory, focusModifier, null, onReset, (Function1) rememberedValue6, composerImpl, 3072, 4);
            // Empty tags show the description text at 15.0F in hintText, with 33.0F in the first
            // padding position; a nonempty list still opens and closes a group with its own key.
            if (tags.isEmpty()) {
                composerImpl.Y(-1418651167);
                g2c hintPadding = androidx.compose.foundation.layout.a.q(companion, 33.0F, 0.0F, 0.0F, 0.0F, 14);
                izg.b(rdm.g(R.string.zzim_edit_tag_description, composerImpl), hintPadding, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, f0h.a(f0h.d, ThemeHolder.current(composerImpl).hintText, DimensionUtils.resolveDp(15.0F, composerImpl), null, null, 0L, 3, 0L, null, null, 16744444),
                        composerImpl, 48, 0, 65532);
                composerImpl.p(false);
            } else {
                composerImpl.Y(-1418243393);
                composerImpl.p(false);
            }
            // Closes the 44.0F box opened above.
            composerImpl.p(true);
        } else {
            composerImpl.S();
        }
        gje endRestartGroup = composerImpl.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new TagEditorUpdater(tags, onFocusChanged, onItemClick, onAction, modifier, changed);
        }
    }

    /**
     * Shows TooltipTitle with the ic_info drawable; its content lambda wraps onTooltipClick and
     * its click action is onClick.
     */
    public static final void InfoIconButton(int changed, j84 composer, Function0 onClick, Function0 onTooltipClick, g2c modifier) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(124638909);
        // 6 forces the modifier's field (bits 1 to 3), so comparing mask 0x93 with 146 depends on
        // bit 0 and the two callbacks' low bits.
        int dirty = changed | 6 | (composerImpl.h(onClick) ? 32 : 16) | (composerImpl.h(onTooltipClick) ? 256 : 128);
        g2c currentModifier;
        if (composerImpl.P(dirty & 1, (dirty & 0x93) != 146)) {
            // currentModifier becomes d2c.Z in this branch, so that value, not the argument, gets
            // the 12.0F padding and is captured afterwards; the skip branch keeps the argument.
            currentModifier = d2c.Z;
            g2c paddedModifier = androidx.compose.foundation.layout.a.q(currentModifier, 0.0F, 0.0F, 12.0F, 0.0F, 11);
            String stringResource = rdm.g(R.string.bot_app_bar_tooltip_content_description, composerImpl);
            long tint = ThemeHolder.current(composerImpl).iconTint;
            // dirty << 15 & 0x380000 moves onClick's field (0x70) to bits 19 to 21, the seventh
            // group, matching onClick's seventh position; 0x36000 sets fixed bits in the fifth and
            // sixth groups, for true and the lambda.
            TooltipComposables.TooltipTitle(R.drawable.ic_info, stringResource, paddedModifier, null, true, lkm.i(-583500419, new InfoIconContent(0, onTooltipClick), composerImpl), onClick, tint, composerImpl,
                    dirty << 15 & 0x380000 | 0x36000, 264);
        } else {
            composerImpl.S();
            currentModifier = modifier;
        }
        gje endRestartGroup = composerImpl.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new InfoIconButtonUpdater(currentModifier, onClick, onTooltipClick, changed);
        }
    }

    /**
     * Resolves the owner and EditTagsViewModel, reads its uiState, and renders GestureContainer
     * and BackPressHandler.
     */
    public static final void ViewModelScreen(int changed, j84 composer) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(976175705);
        // Only changed is checked, and the second argument is true whenever changed is nonzero.
        if (composerImpl.P(changed & 1, changed != 0)) {
            composerImpl.Z(1890788296);
            l3i currentOwner = lbb.a(composerImpl);
            // Without an owner, z92.i is called with the message and the method returns at once,
            // skipping every step below.
            if (currentOwner == null) {
                z92.i("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ms7 viewModelFactory = a9m.d(currentOwner, composerImpl);
            composerImpl.Z(1729797275);
            // Owners of type jr7 supply their own creation extras; all others get hq4.b.
            iq4 defaultViewModelCreationExtras = currentOwner instanceof jr7 ? ((jr7) currentOwner).getDefaultViewModelCreationExtras() : hq4.b;
            d3i viewModel = e4n.n(EditTagsViewModel.class, currentOwner, null, viewModelFactory, defaultViewModelCreationExtras, composerImpl);
            composerImpl.p(false);
            composerImpl.p(false);
            EditTagsViewModel editTagsViewModel = (EditTagsViewModel) viewModel;
            pbg uiStateFlow = editTagsViewModel.uiState;
            // The flow is wrapped in StateFlowWrapper and passed to hvj.e; the state read below is
            // that result's current value.
            jbg uiState = hvj.e(new StateFlowWrapper(uiStateFlow), composerImpl, 0, 7);
            auc dispatcherOwner = cbb.a(composerImpl);
            ztc onBackPressedDispatcher;
            // A missing dispatcher owner leaves onBackPressedDispatcher null, and
            // BackPressCallback then receives null.
            if (dispatcherOwner != null) {
                onBackPressedDispatcher = dispatcherOwner.getOnBackPressedDispatcher();
            } else {
                onBackPressedDispatcher = null;
            }
            Object rememberedValue = composerImpl.M();
            x4c emptyMarker = i84.a;
            if (rememberedValue == emptyMarker) {
                // One t2g is created and kept, and the same instance goes to both GestureContainer
                // and BackPressHandler.
                rememberedValue = new t2g();
                composerImpl.i0(rememberedValue);
            }
            t2g hostState = (t2g) rememberedValue;
            EditTagsUiState state = (EditTagsUiState) uiState.getValue();
            boolean dispatcherChanged = composerImpl.h(onBackPressedDispatcher);
            Object rememberedValue2 = composerImpl.M();
            if (dispatcherChanged || rememberedValue2 == emptyMarker) {
                rememberedValue2 = new BackPressCallback(onBackPressedDispatcher, 2);
                composerImpl.i0(rememberedValue2);
            }
            // 568 is 0x238; its 0x30 bits fill hostState's field, which GestureContainer never
            // checks itself. BackPressHandler gets 6 for the same reason, setting bits 1 and 2 in
            // its hostState field.
            GestureContainer(state, hostState, editTagsViewModel, (Function0) rememberedValue2, composerImpl, 568);
            BackPressHandler(hostState, editTagsViewModel.events, composerImpl, 6);
        } else {
            composerImpl.S();
        }
        gje endRestartGroup = composerImpl.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ViewModelScreenUpdater(changed);
        }
    }

    /**
     * Wraps the screen in g2n.a with a top bar lambda, a slot holding hostState, and a content
     * lambda; the base modifier gets ClearFocusGestureHandler as pointer input.
     */
    public static final void GestureContainer(EditTagsUiState uiState, t2g hostState, EditTagsViewModel viewModel, Function0 onBack, j84 composer, int changed) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(-1917995492);
        // hostState's field 0x70 is not checked here and comes only from changed.
        int dirty = changed | (composerImpl.h(uiState) ? 4 : 2) | (composerImpl.h(viewModel) ? 256 : 128) | (composerImpl.h(onBack) ? 2048 : 1024);
        if (composerImpl.P(dirty & 1, (dirty & 0x493) != 1170)) {
            g37 focusManager = (g37) composerImpl.j(p94.i);
            k4g keyboardController = (k4g) composerImpl.j(p94.p);
            g2c baseModifier = k7n.g();
            // The handler is rebuilt when the focus manager or keyboard controller read from the
            // composer changes.
            boolean changedInputs = composerImpl.h(focusManager) | composerImpl.f(keyboardController);
            Object rememberedValue = composerImpl.M();
            if (changedInputs || rememberedValue == i84.a) {
                rememberedValue = new ClearFocusGestureHandler(6, focusManager, keyboardController);
                composerImpl.i0(rememberedValue);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedValue;
            // Unit.INSTANCE is passed as the fixed key alongside the handler.
            g2n.a(xng.b(baseModifier, Unit.INSTANCE, handler), lkm.i(-866180989, new TopBarContent(uiState, onBack, viewModel), composerImpl), null,
                    lkm.i(-379107263, new SnackbarHostSlot(hostState, 4), composerImpl), null, 0, 0L, 0L, null,
                    lkm.i(379772504, new ComposableScreenLambda(25, uiState, viewModel), composerImpl), composerImpl, 805309488, 500);
        } else {
            composerImpl.S();
        }
        gje endRestartGroup = composerImpl.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposeLambda(uiState, hostState, viewModel, onBack, changed, 14);
        }
    }

    /**
     * Maps by ordinal: 0 gives up, 1 down, 2 new, 3 an empty string; any other ordinal calls
     * gbe.a() and returns null. Reordering RankChange's constants changes this mapping, and a null
     * change throws on ordinal().
     */
    public static final String toDirectionName(RankChange change) {
        int ordinal = change.ordinal();
        if (ordinal == 0) {
            return "up";
        }
        if (ordinal == 1) {
            return "down";
        }
        if (ordinal != 2) {
            if (ordinal == 3) {
                return "";
            }
            gbe.a();
            return null;
        }
        return "new";
    }

    /**
     * Two nulls are equal and a null first never equals a non-null second; otherwise first.equals
     * alone decides, so the result follows first's equals.
     */
    public static boolean areEqual(Object first, Object second) {
        if (first == null) {
            return second == null;
        }
        return first.equals(second);
    }

    // Closes the resource, ignoring checked exceptions but rethrowing runtime ones.
    public static void closeQuietly(Closeable closeable) {
        // A null closeable does nothing. RuntimeException is caught before Exception so it can be
        // rethrown; Errors are not Exceptions and pass through as well.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {}
            return;
        }
    }

    /**
     * Compares instead of subtracting, so extremes cannot overflow: compareInts(Integer.MIN_VALUE,
     * 1) returns -1, whereas MIN_VALUE - 1 would wrap to a positive value.
     */
    public static int compareInts(int first, int second) {
        if (first < second) {
            return -1;
        }
        if (first == second) {
            return 0;
        }
        return 1;
    }

    /**
     * Same three-way result for longs, again without subtraction.
     */
    public static int compareLongs(long first, long second) {
        if (first < second) {
            return -1;
        }
        if (first == second) {
            return 0;
        }
        return 1;
    }

    // Accepts an int[] or long[] and returns it as long[]; anything else yields null.
    public static long[] toLongArray(Serializable serializable) {
        // int[] input is widened into a new array, for example {1, -2} becomes {1L, -2L}; a long[]
        // comes back as the same instance, so writes to the result reach the caller's array.
        if (serializable instanceof int[]) {
            int[] ints = (int[]) serializable;
            long[] longs = new long[ints.length];
            for (int i = 0; i < ints.length; i++) {
                longs[i] = ints[i];
            }
            return longs;
        }
        if (serializable instanceof long[]) {
            return (long[]) serializable;
        }
        // Null input, or any other Serializable, ends up here.
        return null;
    }

    /**
     * Returns COROUTINE_SUSPENDED while suspended. Otherwise it always returns Unit.INSTANCE and drops the
     * completed result.
     */
    public static final Object runInScope(kfd receiver, svg argument, Continuation continuation) {
        // Builds an fma from receiver and argument, with null and 3 as extra constructor
        // arguments, and runs it through rxm.I with the caller's continuation.
        Object result = rxm.I(new fma(receiver, argument, null, 3), continuation);
        if (result == in4.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    // Removes all stack frames up to and including the last one belonging to the given class.
    public static void sanitizeStackTrace(RuntimeException exception, String className) {
        StackTraceElement[] stackTrace = exception.getStackTrace();
        int length = stackTrace.length;
        int lastIndex = -1;
        // Scans the whole trace, so lastIndex ends at the last match, not the first.
        for (int index = 0; index < length; index++) {
            // className must be non-null, since equals is called on it.
            if (className.equals(stackTrace[index].getClassName())) {
                lastIndex = index;
            }
        }
        // Turns -1 into 0 when no frame matches, keeping the full trace. Example: length 5 with
        // matches at 1 and 3 gives lastIndex 4, leaving only frame 4; a match at 4 leaves an empty
        // trace.
        lastIndex++;
        exception.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex, length));
    }

    // Returns true when the data begins with every byte of the prefix.
    public static boolean startsWith(byte[] data, byte[] prefix) {
        // A null prefix, or one longer than data, gives false, and an empty prefix gives true; a
        // null data array throws once prefix is non-null.
        if (prefix != null && data.length >= prefix.length) {
            for (int i = 0; i < prefix.length; i++) {
                if (data[i] != prefix[i]) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static void throwUninitializedProperty(String propertyName) {
        // The property name sits between the two literal pieces passed to cac.m.
        String message = cac.m("lateinit property ", propertyName, " has not been initialized");
        r1f error = new r1f(message, 0);
        // Trimming with this class's name drops every frame up to this class's last one, so the
        // trace starts after it; r1f must be a RuntimeException to be passed here.
        sanitizeStackTrace(error, UiComposablesKt.class.getName());
        // Always throws; the method never returns normally.
        throw error;
    }
}
