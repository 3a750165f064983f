/*
 * Holds two unrelated three-argument callables, chosen by mode. Mode 0 lays out a list in a
 * BoxWithConstraints scope: it refreshes a cached SessionState with padding, viewport height and
 * per-item entries, then passes a nested-scroll, padded modifier and a cached content builder to
 * r4n.e. Mode 1 registers a PipelineFactory2 built from the owner's lifecycle, then returns the
 * given modifier extended with a PipelineModifier. The six Object fields mean different things per
 * mode, so each constructor's field order must match the casts in invoke.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FillLayoutContent implements fa7 {
    /**
     * The first constructor sets 0 and the second sets 1. invoke runs the mode 1 path for any
     * value other than 0.
     */
    public final int mode;
    public final float padding;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final p97 callback;

    /**
     * Mode 0 fields: first holds the items for bottom space (may be null), second the activity
     * host, third the list state, fourth the item list, fifth the options, sixth the input state.
     */
    public FillLayoutContent(float f, ItemsForBottomSpace itemsForBottomSpace, ActivityHost activityHost, k0b listState, ItemList2 itemList2, OptionsHolder optionsHolder, InputState inputState, p97 function0) {
        this.mode = 0;
        this.padding = f;
        this.first = itemsForBottomSpace;
        this.second = activityHost;
        this.third = listState;
        this.fourth = itemList2;
        this.fifth = optionsHolder;
        this.sixth = inputState;
        this.callback = function0;
    }

    /**
     * Mode 1 puts the three s97 delegates in first to third, the da7 layout in fourth and the two
     * Bounds in fifth and sixth.
     */
    public FillLayoutContent(s97 function1, s97 function12, s97 function13, p97 function0, da7 function2, Bounds bounds, Bounds bounds2, float f) {
        this.mode = 1;
        this.first = function1;
        this.second = function12;
        this.third = function13;
        this.callback = function0;
        this.fourth = function2;
        this.fifth = bounds;
        this.sixth = bounds2;
        this.padding = f;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int i = this.mode;
        aih unit = aih.a;
        x4c empty = i84.a;
        switch (i) {
            case 0: {
                // List content laid out inside a BoxWithConstraints scope
                final ItemsForBottomSpace items = (ItemsForBottomSpace) this.first;
                final ActivityHost activityholder = (ActivityHost) this.second;
                final k0b listState = (k0b) this.third;
                final ItemList2 messageList = (ItemList2) this.fourth;
                final OptionsHolder panelmode = (OptionsHolder) this.fifth;
                final InputState messageinput = (InputState) this.sixth;
                androidx.compose.foundation.layout.c BoxWithConstraints = (androidx.compose.foundation.layout.c) p1;
                j84 composer = (j84) p2;
                int $dirty = (Integer) p3;
                BoxWithConstraints.getClass();
                // When the incoming flags have neither bit of 6 set, 4 or 2 is added, depending on
                // the composer's f check of the scope.
                if ((6 & $dirty) == 0) {
                    $dirty |= ((q84) composer).f(BoxWithConstraints) ? 4 : 2;
                }
                // The result is false only when bit 16 and bit 2 are set and bit 1 is clear. For
                // example, 18 and 22 both mask to 18 (false), while 20 masks to 16 (true).
                boolean shouldCompose = ($dirty & 19) != 18;
                q84 $composer = (q84) composer;
                if ($composer.P(1 & $dirty, shouldCompose)) {
                    int topPaddingPx = qpb.f(this.padding);
                    int viewportHeightPx = DimensionUtils.toPx(BoxWithConstraints.b(), $composer);

                    // The state is built only when the slot holds the empty marker, so the same
                    // SessionState and its item map survive later passes.
                    Object rememberedValue = $composer.M();
                    if (rememberedValue == empty) {
                        rememberedValue = new SessionState();
                        $composer.i0(rememberedValue);
                    }
                    SessionState state = (SessionState) rememberedValue;
                    // These fields are overwritten on every composing pass, not only when the
                    // state is first created.
                    state.topPaddingPx = topPaddingPx;
                    state.mode = 1;
                    state.viewportHeightPx = viewportHeightPx;
                    state.hasItems = items != null;
                    // A null holder sets hasItems to false and falls back to m76.Z, so the rebuild
                    // below still runs.
                    Object reportedItems = items != null ? items.items : null;
                    if (reportedItems == null) {
                        reportedItems = m76.Z;
                    }
                    LinkedHashMap cache = state.itemStates;
                    Iterable reportables = (Iterable) reportedItems;
                    int capacity = eob.h(u13.f(reportables, 10));
                    // The map starts with at least 16 slots, whatever eob.h returns.
                    Map mapCapacity = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                    Iterator iterator = reportables.iterator();
                    // Keys still present keep their SessionData, and new keys get SessionData(0,
                    // false). A repeated key keeps a single entry at the position where it first
                    // appeared.
                    while (iterator.hasNext()) {
                        KeyedItem3 item = (KeyedItem3) iterator.next();
                        SessionData metrics = (SessionData) cache.get(item.getKey());
                        if (metrics == null) {
                            metrics = new SessionData(0, false);
                        }
                        mapCapacity.put(item.getKey(), metrics);
                    }
                    // Replacing the contents drops keys no longer listed and puts the rest in list
                    // order before update() runs.
                    cache.clear();
                    cache.putAll(mapCapacity);
                    state.update();

                    FillElement scrollableColumn = androidx.compose.foundation.layout.d.c;
                    // The nested-scroll callable is rebuilt only when f reports the activity host
                    // changed or nothing is cached yet.
                    boolean changed = $composer.f(activityholder);
                    rememberedValue = $composer.M();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ComposableContentLambda3(activityholder, 2);
                        $composer.i0(rememberedValue);
                    }
                    fa7 connection = (fa7) rememberedValue;
                    scrollableColumn.getClass();
                    g2c clip = androidx.compose.foundation.layout.a.o(androidx.compose.ui.input.nestedscroll.a.a(scrollableColumn,
                            new NestedScrollWrapper(connection, 1), null), 20.0F, 0.0F, 2);

                    z1d flyoutM = androidx.compose.foundation.layout.a.c(0.0F, ((ej5) $composer.j(
                            p94.h)).o0(this.padding), 0.0F, 0.0F, 13);

                    // A change in any of the six inputs forces a new ScreenContentLambda5. Using
                    // |= instead of || makes every f check run on each pass.
                    boolean rememberedChanged = $composer.f(messageList);
                    rememberedChanged |= $composer.f(panelmode);
                    rememberedChanged |= $composer.f(state);
                    rememberedChanged |= $composer.f(activityholder);
                    rememberedChanged |= $composer.f(messageinput);
                    final p97 callback = this.callback;
                    rememberedChanged |= $composer.f(callback);
                    rememberedValue = $composer.M();
                    if (rememberedChanged || rememberedValue == empty) {
                        ScreenContentLambda5 content = new ScreenContentLambda5(messageList, state, panelmode, activityholder, messageinput, callback, 0);
                        $composer.i0(content);
                        rememberedValue = content;
                    }
                    r4n.e(clip, listState, flyoutM, null, null, null, false, null, (s97) rememberedValue, $composer, 0, 504);
                } else {
                    // When the check above says not to compose, none of the state or cache updates
                    // run.
                    $composer.S();
                }
                return unit;
            }
            default: {
                // Modifier that follows the lifecycle of the current owner
                s97 content$delegate = (s97) this.first;
                s97 bottom$delegate = (s97) this.second;
                s97 top$delegate = (s97) this.third;
                da7 layout = (da7) this.fourth;
                Bounds top = (Bounds) this.fifth;
                Bounds top2 = (Bounds) this.sixth;

                g2c modifier = (g2c) p1;
                j84 param2 = (j84) p2;
                ((Integer) p3).getClass();

                modifier.getClass();

                q84 $composer = (q84) param2;
                $composer.Y(731407999);
                // The lifecycle is read on every call, and its d value seeds currentState.Z before
                // the factory receives it.
                b3b lifecycle2 = ((x3b) $composer.j(abb.a)).getLifecycle();
                // Both holders start from null and are created only once, so they persist across
                // calls, while currentState is new on each call.
                Object rememberedValue2 = $composer.M();
                if (rememberedValue2 == empty) {
                    rememberedValue2 = androidx.compose.runtime.d.i(null);
                    $composer.i0(rememberedValue2);
                }
                p8c opening$delegate = (p8c) rememberedValue2;
                final cle currentState = new cle();
                currentState.Z = ((a4b) lifecycle2).d;

                Object rememberedValue3 = $composer.M();
                if (rememberedValue3 == empty) {
                    rememberedValue3 = androidx.compose.runtime.d.i(null);
                    $composer.i0(rememberedValue3);
                }
                p8c opened$delegate = (p8c) rememberedValue3;
                // The factory and the PipelineModifier receive the same holders and the same
                // currentState object.
                final PipelineFactory2 factory = new PipelineFactory2(lifecycle2, currentState, content$delegate, opening$delegate, bottom$delegate, top$delegate, opened$delegate, this.callback);

                e1m.d(unit, factory, $composer);
                g2c result = androidx.compose.ui.layout.a.d(modifier,
                        new PipelineModifier(layout, top, top2, this.padding, opening$delegate, content$delegate,
                                bottom$delegate, currentState, top$delegate, opened$delegate));
                $composer.p(false);
                return result;
            }
        }
    }
}
