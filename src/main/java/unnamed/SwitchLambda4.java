/*
 * Two-argument function object whose behaviour is picked by branch, with primary and secondary
 * holding captured values whose types depend on that branch. invoke casts both arguments and both
 * captures for the selected case. Most cases are Compose content bodies: they test the changed
 * flags, skip through impl.S() when nothing needs redrawing, and otherwise emit layout nodes or
 * call captured content. Cases 6, 16, 18 and 20 are measuring code that returns a computed result.
 * Case 6 builds a branch-5 instance to run its content, so those two cases must agree on which
 * field holds which value.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SwitchLambda4 extends uta implements da7 {
   /**
    * Case number for invoke; every value above 28 runs the default body.
    */
   public final int branch;
   /**
    * Captured values, cast per case. Case 25 reads its transform from primary and the tracked
    * value from secondary, which the (zke, v7f, int) constructor assigns in swapped order.
    */
   public final Object primary;
   public final Object secondary;

   /**
    * Branch 10: primary is the menu state and secondary the dismiss callback, which case 10 wraps
    * into the menu content.
    */
   public SwitchLambda4(rj4 menuState, s97 onDismiss) {
      super(2);
      this.branch = 10;
      this.primary = menuState;
      this.secondary = onDismiss;
   }

   /**
    * Every case returns aih.a except four. Case 6 returns the measure result, 16 returns column
    * sizes with positions, 18 returns whatever secondary produces, and 20 returns lane positions
    * with sizes.
    */
   @Override
   public final Object invoke(Object first, Object second) {
      int branch = this.branch;
      // impl.M() returns this sentinel when nothing is remembered at the current slot; the cases
      // compare against it before building a value and storing it with impl.i0.
      x4c empty = i84.a;
      d2c modifier = d2c.Z;
      aih unit = aih.a;
      Object secondary = this.secondary;
      Object primary = this.primary;
      switch (branch) {
      case 0: {
         float firstValue = ((Number) first).floatValue();
         float secondValue = ((Number) second).floatValue();
         koi state = ((po) primary).a;
         ((q3g) (k7c) state.i0).o(firstValue);
         ((q3g) (k7c) state.j0).o(secondValue);
         ((zke) secondary).Z = firstValue;
         return unit;
      }
      case 1: {
         j84 composer = (j84) first;
         ((Number) second).intValue();
         AndroidCompositionLocals_androidKt.a((kq) primary, (da7) secondary, composer, i2n.j(1));
         return unit;
      }
      case 2: {
         int index = ((Number) first).intValue();
         tff item = (tff) second;
         er target = (er) secondary;
         // The item is inserted at index, and g0 is signalled, only when ((uff) primary).b.b
         // returns false for item.g; otherwise nothing changes.
         if (!((uff) primary).b.b(item.g)) {
            target.i(index, item);
            target.g0.b(unit);
         }
         return unit;
      }
      case 3: {
         j84 composer = (j84) first;
         int changed = ((Number) second).intValue();
         nhd node = (nhd) primary;
         // Low two bits equal to 2 mean the caller reported no change. impl.P then uses bit 0 as
         // the force flag to decide whether the body runs or the group is skipped with impl.S().
         boolean shouldRender = (changed & 3) != 2;
         int forceFlag = changed & 1;
         q84 impl = (q84) composer;
         if (impl.P(forceFlag, shouldRender)) {
            Object semanticsBlock = impl.M();
            // Remembered once: the semantics block is stored on first run and reused after that.
            if (semanticsBlock == empty) {
               semanticsBlock = j7.l0;
               impl.i0(semanticsBlock);
            }
            g2c semantics = qff.b(modifier, false, (s97) semanticsBlock);
            boolean nodeChanged = impl.h(node);
            Object placedBlock = impl.M();
            // Rebuilt when impl.h reports that node differs from the remembered value, so the
            // block never keeps an older node.
            if (nodeChanged || placedBlock == empty) {
               placedBlock = new hu(node, 1);
               impl.i0(placedBlock);
            }
            g2c visibleModifier = y0n.c(androidx.compose.ui.layout.a.f(semantics, (s97) placedBlock),
                  node.getCanCalculatePosition() ? 1.0F : 0.0F);
            da7 content = (da7) ((p8c) secondary).getValue();
            Object cachedPolicy = impl.M();
            if (cachedPolicy == empty) {
               cachedPolicy = vr.c;
               impl.i0(cachedPolicy);
            }
            eqb measurePolicy = (eqb) cachedPolicy;
            int keyHash = Long.hashCode(impl.T);
            m9d locals = impl.l();
            g2c materialized = vlm.g(impl, visibleModifier);
            g84.Z2.getClass();
            bn4 factory = f84.b;
            // Node emission order: open with c0, then create the node from the factory while
            // impl.S (inserting) is true, or reuse it with l0. Next come measure policy, locals,
            // key hash and modifier, then the content, and p(true) closes the node. Cases 4, 7 and
            // the default repeat these setter steps.
            impl.c0();
            if (impl.S) {
               impl.k(factory);
            } else {
               impl.l0();
            }
            h0n.m(impl, f84.f, measurePolicy);
            h0n.m(impl, f84.e, locals);
            kw setKeyHash = f84.g;
            // The key hash is written only on insertion or when the stored value differs, so an
            // unchanged recomposition skips the write.
            if (impl.S || !d5a.k(impl.M(), keyHash)) {
               sm4.x(keyHash, impl, keyHash, setKeyHash);
            }
            h0n.m(impl, f84.d, materialized);
            content.invoke(impl, 0);
            impl.p(true);
         } else {
            impl.S();
         }
         return unit;
      }
      case 4: {
         j84 composer = (j84) first;
         int changed = ((Number) second).intValue();
         String text = (String) primary;
         // The body is skipped only when the flags report no change and impl.B() agrees; otherwise
         // it runs.
         if ((changed & 3) == 2) {
            q84 impl = (q84) composer;
            if (impl.B()) {
               impl.S();
               return unit;
            }
         }
         q84 impl = (q84) composer;
         boolean textChanged = impl.f(text);
         Object semanticsBlock = impl.M();
         // The semantics block captures text, so it is rebuilt whenever impl.f reports a different
         // string.
         if (textChanged || semanticsBlock == empty) {
            semanticsBlock = new sk(text, 1);
            impl.i0(semanticsBlock);
         }
         g2c semantics = qff.b(modifier, false, (s97) semanticsBlock);
         o64 content = (o64) secondary;
         eqb measurePolicy = xx1.d(iz5.Z, false);
         int keyHash = okm.h(impl);
         m9d locals = impl.l();
         g2c materialized = vlm.g(impl, semantics);
         g84.Z2.getClass();
         bn4 factory = f84.b;
         impl.c0();
         if (impl.S) {
            impl.k(factory);
         } else {
            impl.l0();
         }
         h0n.m(impl, f84.f, measurePolicy);
         h0n.m(impl, f84.e, locals);
         kw setKeyHash = f84.g;
         if (impl.S || !d5a.k(impl.M(), keyHash)) {
            sm4.x(keyHash, impl, keyHash, setKeyHash);
         }
         h0n.m(impl, f84.d, materialized);
         bi6.s(0, content, impl, true);
         return unit;
      }
      case 5: {
         j84 composer = (j84) first;
         int changed = ((Number) second).intValue();
         boolean shouldRender = (changed & 3) != 2;
         int forceFlag = changed & 1;
         q84 impl = (q84) composer;
         if (impl.P(forceFlag, shouldRender)) {
            ((o64) primary).invoke((androidx.compose.foundation.layout.c) secondary, impl, Integer.valueOf(0));
         } else {
            impl.S();
         }
         return unit;
      }
      case 6: {
         wig scope = (wig) first;
         long constraints = ((ee4) second).a;
         // A new box scope is made on each measure pass from the scope and the current
         // constraints.
         androidx.compose.foundation.layout.c boxScope = new androidx.compose.foundation.layout.c(scope, constraints);
         // A branch-5 instance, wrapped in o64 under a fixed key, is subcomposed by x0 into
         // measurables. Primary's measure policy then measures them with the same constraints.
         SwitchLambda4 content = new SwitchLambda4(5, (o64) secondary, boxScope);
         List measurables = scope.x0(new o64(-1945019079, content, true), unit);
         return ((eqb) primary).d(scope, measurables, constraints);
      }
      case 7: {
         j84 composer = (j84) first;
         if ((((Number) second).intValue() & 3) == 2) {
            q84 impl = (q84) composer;
            if (impl.B()) {
               impl.S();
               return unit;
            }
         }
         // Padding from primary is chained after the yb2.c / yb2.d sizing on the base modifier.
         g2c padded = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.a(modifier, yb2.c,
               yb2.d), (y1d) primary);
         z31 verticalAlignment = iz5.j0;
         o64 content = (o64) secondary;
         b1f rowPolicy = z0f.a(za0.e, verticalAlignment, composer, 54);
         int keyHash = okm.h(composer);
         q84 impl = (q84) composer;
         m9d locals = impl.l();
         g2c materialized = vlm.g(composer, padded);
         g84.Z2.getClass();
         bn4 factory = f84.b;
         impl.c0();
         if (impl.S) {
            impl.k(factory);
         } else {
            impl.l0();
         }
         h0n.m(composer, f84.f, rowPolicy);
         h0n.m(composer, f84.e, locals);
         kw setKeyHash = f84.g;
         if (impl.S || !d5a.k(impl.M(), keyHash)) {
            sm4.x(keyHash, impl, keyHash, setKeyHash);
         }
         h0n.m(composer, f84.d, materialized);
         Integer changedFlags = 6;
         content.invoke(d1f.a, composer, changedFlags);
         impl.p(true);
         return unit;
      }
      case 8: {
         j84 composer = (j84) first;
         ((Number) second).intValue();
         ((xj4) primary).a((rj4) secondary, composer, i2n.j(1));
         return unit;
      }
      case 9: {
         j84 composer = (j84) first;
         ((Number) second).intValue();
         ek4.a((rj4) primary, (o64) secondary, composer, i2n.j(385));
         return unit;
      }
      case 10: {
         j84 composer = (j84) first;
         int changed = ((Number) second).intValue();
         boolean shouldRender = (changed & 3) != 2;
         int forceFlag = changed & 1;
         q84 impl = (q84) composer;
         if (impl.P(forceFlag, shouldRender)) {
            rj4 menuState = (rj4) primary;
            // Secondary and the menu state are wrapped in a qy under a fixed key, and that wrapper
            // becomes the menu's content.
            ek4.a(menuState, lkm.i(1156688164, new qy(3, (s97) secondary, menuState), impl), impl, 384);
         } else {
            impl.S();
         }
         return unit;
      }
      case 11: {
         j84 composer = (j84) first;
         if ((((Number) second).intValue() & 3) == 2) {
            q84 impl = (q84) composer;
            if (impl.B()) {
               impl.S();
               return unit;
            }
         }
         ((co5) primary).j0.invoke((sbc) secondary, composer, Integer.valueOf(0));
         return unit;
      }
      case 12: {
         j84 composer = (j84) first;
         ((Number) second).intValue();
         r4n.h((List) primary, (Collection) secondary, composer, i2n.j(1));
         return unit;
      }
      case 13: {
         gfd event = (gfd) first;
         long offset = ((lsc) second).a;
         // The event always goes to w2n.a first. The offset is sent only when secondary's t0
         // channel is non-null; with a null channel it is dropped.
         w2n.a((kg7) primary, event);
         jgf channel = ((av5) secondary).t0;
         if (channel != null) {
            channel.b(new fu5(offset));
         }
         return unit;
      }
      case 14: {
         xt7 prependState = (xt7) first;
         xt7 appendState = (xt7) second;
         prependState.getClass();
         appendState.getClass();
         aab loadType = (aab) primary;
         l5i state = (l5i) secondary;
         // Any load type other than PREPEND, for example APPEND, updates appendState. The chosen
         // state field is set even to null, but b.a is called only with a non-null state.
         if (loadType == aab.PREPEND) {
            prependState.a = state;
            if (state != null) {
               prependState.b.a(state);
            }
         } else {
            appendState.a = state;
            if (state != null) {
               appendState.b.a(state);
            }
         }
         return unit;
      }
      case 15: {
         j84 composer = (j84) first;
         int changed = ((Number) second).intValue();
         boolean shouldRender = (changed & 3) != 2;
         int forceFlag = changed & 1;
         q84 impl = (q84) composer;
         if (impl.P(forceFlag, shouldRender)) {
            // Visibility is read from primary's state on each run, and impl.b0 opens a group keyed
            // by that value.
            Boolean visible = (Boolean) ((x3g) ((mva) primary).f).getValue();
            boolean isVisible = visible;
            da7 content = (da7) secondary;
            impl.b0(visible);
            boolean visibilityChanged = impl.g(isVisible);
            if (isVisible) {
               content.invoke(impl, 0);
            } else {
               if (impl.l != 0) {
                  r84.c("No nodes can be emitted before calling dactivateToEndGroup");
               }
               if (!impl.S) {
                  // When hidden and not inserting, an unchanged visibility skips the rest of the
                  // group with R(). A visibility that just changed instead removes the reader's
                  // range start..end and moves the reader past it.
                  if (!visibilityChanged) {
                     impl.R();
                  } else {
                     r1g reader = impl.G;
                     int start = reader.g;
                     int end = reader.h;
                     k84 changes = impl.M;
                     changes.getClass();
                     changes.d(false);
                     changes.b.d.k(nwc.d);
                     r84.a(start, end, impl.s);
                     impl.G.t();
                  }
               }
            }
            // The y/z marker is cleared once the reader reaches position z, before p(false) closes
            // the group.
            if (impl.y && impl.G.i == impl.z) {
               impl.z = -1;
               impl.y = false;
            }
            impl.p(false);
         } else {
            impl.S();
         }
         return unit;
      }
      case 16: {
         ej5 density = (ej5) first;
         long constraints = ((ee4) second).a;
         if (ee4.h(constraints) == Integer.MAX_VALUE) {
            // An unbounded width is reported through ay9.a, because the columns are split from the
            // maximum width.
            ay9.a("LazyVerticalGrid's width should be bound by parent.");
         }
         int availableWidth = ee4.h(constraints);
         cp7 cells = (cp7) primary;
         wa0 arrangement = (wa0) secondary;
         int spacing = density.S(arrangement.g());
         int count = cells.a;
         // The width left after count - 1 gaps is split evenly, with one extra pixel each for the
         // first columns. Example: width 101, 3 columns, spacing 5 gives remaining 91, base 30,
         // extra 1, so sizes are [31, 30, 30]. cells.a must be positive because it is the divisor.
         int remaining = availableWidth - (count - 1) * spacing;
         int baseSize = remaining / count;
         int extra = remaining % count;
         ArrayList sizes = new ArrayList<>(count);
         for (int index = 0; index < count; index++) {
            sizes.add(Integer.valueOf((index < extra ? 1 : 0) + baseSize));
         }
         int[] sizeArray = t13.y0(sizes);
         int[] positions = new int[sizeArray.length];
         // The arrangement fills positions left to right from the sizes and the full width.
         arrangement.n(density, availableWidth, sizeArray, rua.Ltr, positions);
         return new yqd(17, sizeArray, positions);
      }
      case 17: {
         j84 composer = (j84) first;
         int changed = ((Number) second).intValue();
         cza itemProviderState = (cza) primary;
         bza item = (bza) secondary;
         boolean shouldRender = (changed & 3) != 2;
         int forceFlag = changed & 1;
         q84 impl = (q84) composer;
         if (impl.P(forceFlag, shouldRender)) {
            dza itemProvider = (dza) itemProviderState.b.invoke();
            int index = item.c;
            Object key = item.a;
            // The cached index is used only while it is in range and still maps to the same key.
            // Otherwise the key is looked up again, and an index that is found is written back to
            // item.c.
            if (index >= itemProvider.getItemCount() || !itemProvider.c(index).equals(key)) {
               index = itemProvider.b(key);
               if (index != -1) {
                  item.c = index;
               }
            }
            if (index != -1) {
               // The found-item and missing-item paths use different group keys, so the composer
               // keeps them apart.
               impl.Y(-660404355);
               i5n.e(itemProvider, itemProviderState.a, index, item.a, impl, 0);
               impl.p(false);
            } else {
               impl.Y(-660169871);
               impl.p(false);
            }
            boolean itemChanged = impl.h(item);
            Object disposeBlock = impl.M();
            if (itemChanged || disposeBlock == empty) {
               disposeBlock = new el(item, 27);
               impl.i0(disposeBlock);
            }
            // The remembered block is rebuilt when the item object changes, and e1m.d ties it to
            // key.
            e1m.d(key, (s97) disposeBlock, impl);
         } else {
            impl.S();
         }
         return unit;
      }
      case 18: {
         wig scope = (wig) first;
         long constraints = ((ee4) second).a;
         // Each measure pass wraps primary and the measure scope together before calling secondary
         // with a fresh ee4 of the same constraints.
         eza lazyScope = new eza((cza) primary, scope);
         return (fqb) ((da7) secondary).invoke(lazyScope, new ee4(constraints));
      }
      case 19: {
         j84 composer = (j84) first;
         int changed = ((Number) second).intValue();
         boolean shouldRender = (changed & 3) != 2;
         int forceFlag = changed & 1;
         q84 impl = (q84) composer;
         if (impl.P(forceFlag, shouldRender)) {
            ((o64) primary).invoke((t0b) secondary, impl, Integer.valueOf(0));
         } else {
            impl.S();
         }
         return unit;
      }
      case 20: {
         ej5 density = (ej5) first;
         long constraints = ((ee4) second).a;
         z1d padding = (z1d) primary;
         if (ee4.h(constraints) == Integer.MAX_VALUE) {
            ay9.a("LazyVerticalStaggeredGrid's width should be bound by parent.");
         }
         rua direction = rua.Ltr;
         float startPadding = androidx.compose.foundation.layout.a.f(padding, direction);
         // Start and end padding, taken for left-to-right direction, are removed from the maximum
         // width before the split.
         float horizontalPadding = androidx.compose.foundation.layout.a.e(padding, direction) + startPadding;
         int availableWidth = ee4.h(constraints) - density.S(horizontalPadding);
         wa0 arrangement = (wa0) secondary;
         int remaining = availableWidth - density.S(arrangement.g());
         // Two lanes share the width left after one spacing gap. Example: width 200, padding 10 on
         // each side, spacing 5 gives availableWidth 180, remaining 175 and sizes [88, 87]. A
         // negative base makes both lanes 0.
         int baseSize = remaining / 2;
         int extra = remaining % 2;
         int[] sizes = new int[2];
         for (int index = 0; index < 2; index++) {
            sizes[index] = baseSize < 0 ? 0 : (index < extra ? 1 : 0) + baseSize;
         }
         int[] positions = new int[2];
         arrangement.n(density, availableWidth, sizes, direction, positions);
         return new moi(positions, sizes);
      }
      case 21: {
         j84 composer = (j84) first;
         if ((((Number) second).intValue() & 3) == 2) {
            q84 impl = (q84) composer;
            if (impl.B()) {
               impl.S();
               return unit;
            }
         }
         y8m.d((s3f) primary, (o64) secondary, composer, 0);
         return unit;
      }
      case 22: {
         j84 composer = (j84) first;
         int changed = ((Number) second).intValue();
         sbc owner = (sbc) primary;
         if ((changed & 3) == 2) {
            q84 impl = (q84) composer;
            if (impl.B()) {
               impl.S();
               return unit;
            }
         }
         ecc handler = owner.a0;
         // Handler a0 must be non-null; getClass throws NullPointerException before it is used.
         handler.getClass();
         ((v74) handler).i0.e((qx) secondary, owner, composer, 0);
         return unit;
      }
      case 23: {
         ap2 canvas = (ap2) first;
         vo7 layer = (vo7) second;
         lmc node = (lmc) primary;
         gva layoutNode = node.n0;
         // When layoutNode.H() is false, only G0 is set to true. Otherwise canvas and layer are
         // stored on the node, the draw runs under snapshot observation with secondary, and G0 is
         // cleared.
         if (layoutNode.H()) {
            node.D0 = canvas;
            node.C0 = layer;
            j1d snapshotObserver = ((kq) jva.a(layoutNode)).getSnapshotObserver();
            hxe companion = lmc.J0;
            snapshotObserver.a(node, ibb.A0, (imc) secondary);
            node.G0 = false;
         } else {
            node.G0 = true;
         }
         return unit;
      }
      case 24: {
         float value = ((Number) first).floatValue();
         ((Number) second).floatValue();
         zke previous = (zke) secondary;
         // Only the part the consumer accepts is added to the tracked value. Example: last 10 and
         // value 15 give delta 5; if 3 is consumed, Z becomes 13.
         float delta = value - previous.Z;
         float consumed = ((g0b) primary).b.a(delta);
         previous.Z += consumed;
         return unit;
      }
      case 25: {
         float value = ((Number) first).floatValue();
         ((Number) second).floatValue();
         zke previous = (zke) secondary;
         float last = previous.Z;
         // The transform sees only the change since the last value. Example: last 10, value 15,
         // and a transform returning 4 make Z equal 14.
         previous.Z = ((v7f) primary).a(value - last) + last;
         return unit;
      }
      case 26: {
         j84 composer = (j84) first;
         if ((((Number) second).intValue() & 3) == 2) {
            q84 impl = (q84) composer;
            if (impl.B()) {
               impl.S();
               return unit;
            }
         }
         o64 content = (o64) primary;
         q2g state = (q2g) secondary;
         state.getClass();
         content.invoke(state, composer, Integer.valueOf(0));
         return unit;
      }
      case 27: {
         j84 composer = (j84) first;
         if ((((Number) second).intValue() & 3) == 2) {
            q84 impl = (q84) composer;
            if (impl.B()) {
               impl.S();
               return unit;
            }
         }
         ((o64) primary).invoke((ArrayList) secondary, composer, Integer.valueOf(0));
         return unit;
      }
      case 28: {
         j84 composer = (j84) first;
         ((Number) second).intValue();
         izg.a((f0h) primary, (o64) secondary, composer, i2n.j(49));
         return unit;
      }
      default: {
         j84 composer = (j84) first;
         if ((((Number) second).intValue() & 3) == 2) {
            q84 impl = (q84) composer;
            if (impl.B()) {
               impl.S();
               return unit;
            }
         }
         p8c state = (p8c) primary;
         q84 impl = (q84) composer;
         Object placedBlock = impl.M();
         // Stored once; unlike the block in case 3, it is not rebuilt when the captured state
         // changes.
         if (placedBlock == empty) {
            placedBlock = new yq(state, 8);
            impl.i0(placedBlock);
         }
         g2c placed = androidx.compose.ui.layout.a.d(modifier, (s97) placedBlock);
         o64 content = (o64) secondary;
         eqb measurePolicy = xx1.d(iz5.Z, false);
         int keyHash = okm.h(impl);
         m9d locals = impl.l();
         g2c materialized = vlm.g(impl, placed);
         g84.Z2.getClass();
         bn4 factory = f84.b;
         impl.c0();
         if (impl.S) {
            impl.k(factory);
         } else {
            impl.l0();
         }
         h0n.m(impl, f84.f, measurePolicy);
         h0n.m(impl, f84.e, locals);
         kw setKeyHash = f84.g;
         if (impl.S || !d5a.k(impl.M(), keyHash)) {
            sm4.x(keyHash, impl, keyHash, setKeyHash);
         }
         h0n.m(impl, f84.d, materialized);
         bi6.s(0, content, impl, true);
         return unit;
      }
      }
   }

   /**
    * General constructor; primary and secondary go straight to the fields read by the chosen
    * branch.
    */
   public SwitchLambda4(int branch, Object primary, Object secondary) {
      super(2);
      this.branch = branch;
      this.primary = primary;
      this.secondary = secondary;
   }

   /**
    * Branch 20 constructor; the eag argument is not stored.
    */
   public SwitchLambda4(z1d padding, eag unused, wa0 arrangement) {
      super(2);
      this.branch = 20;
      this.primary = padding;
      this.secondary = arrangement;
   }

   /**
    * Stores the transform as primary and the tracked value as secondary, which is the layout case
    * 25 reads.
    */
   public SwitchLambda4(zke previous, v7f transform, int branch) {
      super(2);
      this.branch = branch;
      this.secondary = previous;
      this.primary = transform;
   }

   /**
    * The third argument is not stored.
    */
   public SwitchLambda4(Object primary, Object secondary, int unused, int branch) {
      super(2);
      this.branch = branch;
      this.primary = primary;
      this.secondary = secondary;
   }
}
