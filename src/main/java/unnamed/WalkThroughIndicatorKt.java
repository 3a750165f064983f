/*
 * Builds a row of page bars for a pager state. Each page gets a remembered color state, and an
 * effect recomputes those colors when the state, night mode or the color list changes. A layout
 * node holds the bars; its modifier aligns it to the bottom center, adds a layout step through
 * IntWriterFunction, and adds a draw step that receives uiState. originLeft is shared by the
 * layout and draw lambdas. Each bar gets a click action and a content description that depends on
 * whether it is the current page.
 */
package unnamed;

import java.util.ArrayList;

import net.daum.android.daum.R;

/**
 * A composable function that draws an interactive indicator of the Walk-Through pager.
 */
public abstract class WalkThroughIndicatorKt {

  public static final c9i selectedSpec = j5n.c(0.0f, 0.5f, 1.0f, 0.5f, 1.0f);

  public static final c9i transitionSpec = j5n.c(0.0f, 0.5f, 1.0f, 0.58f, 1.0f);

  public static final c9i expandSpec = j5n.c(0.0f, 0.5f, 0.16f, 0.58f, 0.16f);

  public static final c9i offsetSpec = j5n.c(-0.5f, 0.0f, 0.5f, 0.0f, 0.0f);

  public static final c9i retreatSpec = j5n.c(-0.5f, 0.0f, 0.58f, 0.16f, 0.16f);

  public static final c9i collapseSpec = j5n.c(-0.5f, 0.0f, 0.58f, 1.0f, 1.0f);

  public static final void drawWalkThroughIndicator(g2c modifier, c4d state, q7c uiState, j84 composer, int changed) {
    // A null state or uiState throws NullPointerException here.
    state.getClass();
    uiState.getClass();

    q84 endRestartGroup = (q84) composer;
    endRestartGroup.a0(-830968601);
    // f(state) adds 256 when true and 128 otherwise; later remember checks treat ($dirty & 896) ==
    // 256 as a reason to rebuild.
    int $dirty = changed | 48 | (endRestartGroup.f(state) ? 256 : 128);
    g2c background;
    // When P returns false, the whole body is skipped and the else branch calls S.
    if (endRestartGroup.P($dirty & 1, (($dirty & 1171) != 1170))) {
      Object nextSlot = endRestartGroup.M();
      x4c companion = i84.a;
      // Every remembered value follows this pattern. M reads the next slot, and when it holds
      // i84.a a new value is created and stored with i0, so the value survives recomposition.
      if (nextSlot == companion) {
        nextSlot = androidx.compose.runtime.d.f(0);
        endRestartGroup.i0(nextSlot);
      }
      // originLeft starts at 0 and is shared by the layout and draw lambdas created below.
      q7c originLeft = (q7c) nextSlot;
      boolean isNightModeActive = d0n.j(endRestartGroup);
      ArrayList barColors = new ArrayList();
      endRestartGroup.Y(303101392);
      int pageCount = state.l();
      // One color state per page, each keyed on its index; for 3 pages, barColors gets 3 entries
      // in index order.
      for (int i = 0; i < pageCount; i++) {
        boolean invalid$iv = endRestartGroup.d(i);
        Object it$iv = endRestartGroup.M();
        if (invalid$iv || it$iv == companion) {
          it$iv = androidx.compose.runtime.d.i(new x13(sem.e(0.0f, 0.0f, 0.0f, 0.0f, 16)));
          endRestartGroup.i0(it$iv);
        }
        barColors.add((p8c) it$iv);
      }
      endRestartGroup.p(false);
      // The aa0 effect is rebuilt when the state bit is set, night mode flips, or h reports a
      // change in barColors. It is then handed to e1m.h together with state.
      boolean invalid$iv2 = (($dirty & 896) == 256) | endRestartGroup.g(isNightModeActive) | endRestartGroup.h(barColors);
      Object it$iv2 = endRestartGroup.M();
      if (invalid$iv2 || it$iv2 == companion) {
        it$iv2 = new aa0(state, isNightModeActive, barColors, null, 7);
        endRestartGroup.i0(it$iv2);
      }
      e1m.h(endRestartGroup, (da7) it$iv2, state);
      a41 bottomCenter = iz5.g0;
      background = d2c.Z;
      // The chain aligns to the bottom center, then adds a layout step with IntWriterFunction and
      // a draw step with FeedSlotActionLambda over uiState and originLeft. Both lambdas are
      // created only once.
      g2c alignedModifier = androidx.compose.foundation.layout.b.a.a(background, bottomCenter);
      g2c wrappedModifier = k7n.e(androidx.compose.foundation.layout.d.u(alignedModifier, null, 3));
      Object it$iv3 = endRestartGroup.M();
      if (it$iv3 == companion) {
        it$iv3 = new IntWriterFunction(originLeft, 10);
        endRestartGroup.i0(it$iv3);
      }
      g2c layoutModifier = androidx.compose.ui.layout.a.d(wrappedModifier, (s97) it$iv3);
      Object it$iv4 = endRestartGroup.M();
      if (it$iv4 == companion) {
        it$iv4 = new FeedSlotActionLambda(14, uiState, originLeft);
        endRestartGroup.i0(it$iv4);
      }
      g2c drawWithContent = androidx.compose.ui.graphics.a.a(layoutModifier, (s97) it$iv4);
      Object it$iv5 = endRestartGroup.M();
      if (it$iv5 == companion) {
        it$iv5 = IndexedMeasurePolicy.WRAP;
        endRestartGroup.i0(it$iv5);
      }
      eqb maxIntrinsicWidthMeasureBlock = (eqb) it$iv5;
      int currentCompositeKeyHash = okm.h(endRestartGroup);
      m9d currentCompositionLocalScope = endRestartGroup.l();
      g2c materialized = vlm.g(endRestartGroup, drawWithContent);
      g84.Z2.getClass();
      bn4 constructor = f84.b;
      endRestartGroup.c0();
      if (endRestartGroup.S) {
        endRestartGroup.k(constructor);
      } else {
        endRestartGroup.l0();
      }
      h0n.m(endRestartGroup, f84.f, maxIntrinsicWidthMeasureBlock);
      h0n.m(endRestartGroup, f84.e, currentCompositionLocalScope);
      kw keyHashUpdater = f84.g;
      // The composite key hash is written only when S is set or the value in the slot differs from
      // the current hash.
      if (endRestartGroup.S || !d5a.k(endRestartGroup.M(), currentCompositeKeyHash)) {
        sm4.x(currentCompositeKeyHash, endRestartGroup, currentCompositeKeyHash, keyHashUpdater);
      }
      h0n.m(endRestartGroup, f84.d, materialized);
      Object it$iv6 = endRestartGroup.M();
      if (it$iv6 == companion) {
        // The coroutine scope is remembered once and shared by every bar's click action.
        it$iv6 = e1m.o(endRestartGroup);
        endRestartGroup.i0(it$iv6);
      }
      hn4 coroutineScope = (hn4) it$iv6;
      endRestartGroup.Y(782624108);
      int size$iv = state.l();
      for (int i$iv = 0; i$iv < size$iv; i$iv++) {
        String contentDescription;
        // The current page gets the selected description. Both descriptions take the page count
        // and the 1-based position: 5 pages at index 2 gives (5, 3).
        if (i$iv == state.j()) {
          endRestartGroup.Y(1218302545);
          contentDescription = rdm.h(R.string.walk_through_indicator_content_desc_selected, new Object[]{Integer.valueOf(state.l()), Integer.valueOf(i$iv + 1)}, endRestartGroup);
          endRestartGroup.p(false);
        } else {
          endRestartGroup.Y(1218547631);
          contentDescription = rdm.h(R.string.walk_through_indicator_content_desc_unselected, new Object[]{Integer.valueOf(state.l()), Integer.valueOf(i$iv + 1)}, endRestartGroup);
          endRestartGroup.p(false);
        }
        g2c barModifier = androidx.compose.ui.graphics.a.c(background, 0.0f, 0.0f, null, 524284);
        boolean invalid$iv3 = endRestartGroup.h(coroutineScope) | (($dirty & 896) == 256) | endRestartGroup.d(i$iv);
        Object it$iv7 = endRestartGroup.M();
        if (invalid$iv3 || it$iv7 == companion) {
          // Click action for this page, rebuilt when the coroutine scope, the state bit or the
          // index changes.
          it$iv7 = new DeferredActionTask(coroutineScope, state, i$iv, 5);
          endRestartGroup.i0(it$iv7);
        }
        g2c clickableModifier = androidx.compose.foundation.a.e(barModifier, false, null, null, (p97) it$iv7, 7);
        boolean invalid$iv4 = endRestartGroup.f(contentDescription);
        Object it$iv8 = endRestartGroup.M();
        if (invalid$iv4 || it$iv8 == companion) {
          // Semantics lambda, rebuilt when the description text changes, for example when the
          // selection moves to or from this bar.
          it$iv8 = new KeywordQuery(contentDescription, 17);
          endRestartGroup.i0(it$iv8);
        }
        // The bar's background color is the current value of its color state, so updates from the
        // effect recolor it.
        xx1.a(androidx.compose.foundation.a.b(acm.b(androidx.compose.foundation.layout.d.k(androidx.compose.foundation.layout.a.m(qff.b(clickableModifier, false, (s97) it$iv8), 12.0f), 24.0f), n0f.a), ((x13) ((p8c) barColors.get(i$iv)).getValue()).a, dcm.a_4), endRestartGroup, 0);
      }
      // Closes the bar loop group, then the layout node.
      endRestartGroup.p(false);
      endRestartGroup.p(true);
    } else {
      endRestartGroup.S();
      background = modifier;
    }
    // When a restart scope exists, it is given a ContentLambda6 holding background, state, uiState
    // and changed, which re-runs this function.
    gje endRestartGroup2 = endRestartGroup.s();
    if (endRestartGroup2 != null) {
      endRestartGroup2.d = new ContentLambda6(background, state, uiState, changed, 25);
    }
  }
}
