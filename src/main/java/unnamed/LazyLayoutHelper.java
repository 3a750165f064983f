/*
 * Static helpers for a vertical, lazily laid-out pager item and for measuring how much of a layout
 * rectangle is visible. LazyPagerItem turns per-argument flag slots into change tests. It keeps an
 * item provider, semantics state, coroutine scope and measure policy in composer slots, rebuilding
 * each only when its own inputs test as changed. clampToBounds, isAspectMatch and
 * computeScrollResult form one chain, which canScroll enters with threshold 0.5. Rectangles are
 * read through fields a, b, c and d as left, top, right and bottom. Sizes travel as longs, with
 * width in the high 32 bits and height in the low 32 bits.
 */
package unnamed;

import java.util.Collection;

public abstract class LazyLayoutHelper {
   /**
    * Zero and negative values both go to Logger3.fail; positive values pass with no effect.
    */
   public static final void requirePositivePx(int px) {
      if (px <= 0) {
         Logger3.fail("px must be > 0.");
      }
   }

    /**
     * contentPadding and $changed1 are used as flag words. contentPadding holds bit 0 plus ten
     * 3-bit slots, from modifier up to reverseLayout, and $changed1 holds the slots for
     * beyondBoundsPageCount and content.
     */
    public static final void LazyPagerItem(g2c modifier, zwa scrollController, hp7 pagerState, z1d itemSize, tt6 userScrollEnabled, boolean flingBehavior, bs pageSize, ya0 reverseLayout, wa0 beyondBoundsPageCount, e72 content, j84 arrangement, int contentPadding, int $changed1) {
      q84 $composer = (q84)arrangement;
      $composer.a0(708740370);
      int $dirty = contentPadding;
      // A slot left at 0 by the caller is filled here: 4 when $composer.f returns true, 2
      // otherwise. A nonzero slot from the caller is kept.
      if ((contentPadding & 6) == 0) {
         $dirty |= $composer.f(modifier) ? 4 : 2;
      }

      if ((contentPadding & 48) == 0) {
         $dirty |= $composer.f(scrollController) ? 32 : 16;
      }

      if ((contentPadding & 384) == 0) {
         $dirty |= ((contentPadding & 512) == 0 ? $composer.f(pagerState) : $composer.h(pagerState)) ? 256 : 128;
      }

      if ((contentPadding & 3072) == 0) {
         $dirty |= $composer.f(itemSize) ? 2048 : 1024;
      }

      if ((contentPadding & 24576) == 0) {
         $dirty |= $composer.g(false) ? 16384 : 8192;
      }

      if ((contentPadding & 196608) == 0) {
         $dirty |= $composer.g(true) ? 131072 : 65536;
      }

      if ((contentPadding & 1572864) == 0) {
         $dirty |= $composer.f(userScrollEnabled) ? 1048576 : 524288;
      }

      if ((contentPadding & 12582912) == 0) {
         $dirty |= $composer.g(flingBehavior) ? 8388608 : 4194304;
      }

      if ((contentPadding & 100663296) == 0) {
         $dirty |= $composer.f(pageSize) ? 67108864 : 33554432;
      }

      if ((contentPadding & 805306368) == 0) {
         $dirty |= $composer.f(reverseLayout) ? 536870912 : 268435456;
      }

      int $dirty1 = $changed1;
      if (($changed1 & 6) == 0) {
         $dirty1 |= $composer.f(beyondBoundsPageCount) ? 4 : 2;
      }

      if (($changed1 & 48) == 0) {
         $dirty1 |= $composer.h(content) ? 32 : 16;
      }

      // 변경된 인자가 없으면 그룹 끝으로 건너뜀
      if (!$composer.P($dirty & 1, ($dirty & 306783379) != 306783378 || ($dirty1 & 19) != 18)) {
         $composer.S();
      } else {
         $composer.U();
         if ((contentPadding & 1) != 0 && !$composer.z()) {
            $composer.S();
         }

         $composer.q();
         int shiftedDirty = $dirty >> 3;
         int controllerBits = shiftedDirty & 14;
         int contentBits = controllerBits | $dirty1 & 112;
         p8c currentContent = androidx.compose.runtime.d.k(content, $composer);
         // An input counts as changed when its masked slot is 0 or has its 8 bit set and
         // $composer.f returns true, or when its 4 bit is set and its 2 bit is clear. A slot of 2
         // therefore counts as unchanged without asking the composer. The same test repeats below,
         // shifted by whole slots.
         boolean invalid = (contentBits & 14 ^ 6) > 4 && $composer.f(scrollController) || (contentBits & 6) == 4;
         Object remembered = $composer.M();
         x4c empty = i84.a;
         // The provider is rebuilt when scrollController or content tests as changed, or when the
         // slot read back equals i84.a. Otherwise the stored provider and its derived states are
         // reused.
         if (invalid || remembered == empty) {
            Class<jbg> ownerClass = jbg.class;
            cqm policy = cqm.j0;
            tj5 latestContent = androidx.compose.runtime.d.d(new d31(currentContent, 2), policy);
            tj5 providerState = androidx.compose.runtime.d.d(new lwa(0, latestContent, scrollController), policy);
            remembered = new kwa(0, 0, ownerClass, providerState, "value", "getValue()Ljava/lang/Object;");
            $composer.i0(remembered);
         }

         dia providerLambda = (dia)remembered;
         int semanticBits = controllerBits | $dirty >> 9 & 112;
         boolean controllerChanged = (semanticBits & 14 ^ 6) > 4 && $composer.f(scrollController) || (semanticBits & 6) == 4;
         boolean semanticInvalid = ((semanticBits & 112 ^ 48) > 32 && $composer.g(false) || (semanticBits & 48) == 32) | controllerChanged;
         Object rememberedSemantic = $composer.M();
         if (semanticInvalid || rememberedSemantic == empty) {
            rememberedSemantic = new v0b(scrollController);
            $composer.i0(rememberedSemantic);
         }

         v0b semanticState = (v0b)rememberedSemantic;
         Object rememberedScope = $composer.M();
         // Only the i84.a comparison guards the scope, so this method never replaces a stored one.
         if (rememberedScope == empty) {
            rememberedScope = e1m.o($composer);
            $composer.i0(rememberedScope);
         }

         hn4 coroutineScope = (hn4)rememberedScope;
         so7 localValue = (so7)$composer.j(p94.g);
         bk7 optionalValue = !((Boolean)$composer.j(p94.v)).booleanValue() ? ncg.a : null;
         // Regroups the slots of the measure policy's inputs, beyondBoundsPageCount from $dirty1
         // and reverseLayout from $dirty among them, into one word so each sits at a fixed
         // position.
         int policyBits = $dirty & 524272 | $dirty1 << 18 & 3670016 | $dirty >> 6 & 29360128;
         boolean controllerInvalid = (policyBits & 112 ^ 48) > 32 && $composer.f(scrollController) || (policyBits & 48) == 32;
         boolean argumentsInvalid = ((policyBits & 896 ^ 384) > 256 && $composer.f(pagerState) || (policyBits & 384) == 256) | controllerInvalid
               | ((policyBits & 7168 ^ 3072) > 2048 && $composer.f(itemSize) || (policyBits & 3072) == 2048)
               | ((57344 & policyBits ^ 24576) > 16384 && $composer.g(false) || (policyBits & 24576) == 16384)
               | ((458752 & policyBits ^ 196608) > 131072 && $composer.g(true) || (policyBits & 196608) == 131072)
               | ((policyBits & 3670016 ^ 1572864) > 1048576 && $composer.f(beyondBoundsPageCount) || (policyBits & 1572864) == 1048576);
         // | is used instead of ||, so every test and its composer call runs even after one is
         // already true. localValue is always checked through $composer.f, with no flag shortcut.
         boolean policyInvalid = ((policyBits & 29360128 ^ 12582912) > 8388608 && $composer.f(reverseLayout) || (policyBits & 12582912) == 8388608) | argumentsInvalid
               | $composer.f(localValue);
         Object rememberedPolicy = $composer.M();
         Object measurePolicyValue;
         if (!policyInvalid && rememberedPolicy != empty) {
            measurePolicyValue = rememberedPolicy;
         } else {
            measurePolicyValue = new pwa(scrollController, itemSize, providerLambda, pagerState, reverseLayout, beyondBoundsPageCount, coroutineScope, localValue, optionalValue);
            $composer.i0(measurePolicyValue);
         }

         da7 measurePolicy = (da7)measurePolicyValue;
         lzc orientation = lzc.Vertical;
         g2c boundsModifier;
         // When flingBehavior is true, a fwa kept per scrollController builds the extra bounds
         // modifier; otherwise d2c.Z is used.
         if (flingBehavior) {
            $composer.Y(-1614890700);
            boolean boundsInvalid = (controllerBits ^ 6) > 4 && $composer.f(scrollController) || (shiftedDirty & 6) == 4;
            Object rememberedBounds = $composer.M();
            if (boundsInvalid || rememberedBounds == empty) {
               rememberedBounds = new fwa(scrollController);
               $composer.i0(rememberedBounds);
            }

            boundsModifier = androidx.compose.foundation.lazy.layout.b.d((fwa)rememberedBounds, scrollController.n, orientation);
            $composer.p(false);
         } else {
            $composer.Y(-1614595456);
            $composer.p(false);
            boundsModifier = d2c.Z;
         }

         l5n.a(providerLambda,
               androidx.compose.foundation.a.l(androidx.compose.foundation.lazy.layout.b.e(modifier.v(scrollController.k).v(scrollController.l),
               providerLambda, semanticState, orientation, flingBehavior).v(boundsModifier).v(scrollController.m.k), scrollController, orientation, flingBehavior, userScrollEnabled, scrollController.f, false, pageSize, null), scrollController.o, measurePolicy,
               $composer, 0);
      }

      gje scope = $composer.s();
      if (scope != null) {
         scope.d = new g21(modifier, scrollController, pagerState, itemSize, userScrollEnabled, flingBehavior, pageSize, reverseLayout, beyondBoundsPageCount, content, contentPadding, $changed1);
      }

    }

   /**
    * rect acts as insets: each result edge is kept between rect's left or top and the root size
    * minus rect's right or bottom. With root width 1000, left 10, right 20 and bounds x from 5 to
    * 990, x ends up from 10 to 980.
    */
   public static final pje clampToBounds(qua coordinates, pje rect) {
      if (d5a.k(rect, pje.e)) {
         return k4n.d(coordinates).v(coordinates, true);
      }

      long origin = rect.c();
      float bottom = rect.d;
      float right = rect.c;
      float top = rect.b;
      float left = rect.a;
      // When lsc.c matches origin against 0L, only the left and top limits apply, so the edges are
      // raised but never lowered.
      if (lsc.c(origin, 0L)) {
         pje bounds = k4n.d(coordinates).v(coordinates, true);
         float newLeft = Math.max(left, bounds.a);
         float newTop = Math.max(top, bounds.b);
         float newRight = Math.max(left, bounds.c);
         float newBottom = Math.max(top, bounds.d);
         return new pje(newLeft, newTop, newRight, newBottom);
      }

      qua root = k4n.d(coordinates);
      pje rootBounds = k4n.d(root).v(root, true);
      float rootRight = rootBounds.c;
      pje bounds = k4n.d(coordinates).v(coordinates, true);
      float rootBottom = rootBounds.d;
      // Math.max is outermost, so when the root is narrower than the two insets, the left inset
      // wins: root 20 with left 15 and right 10 gives 15.
      float newLeft = Math.max(left, Math.min(rootRight - right, bounds.a));
      float availableHeight = rootBottom - bottom;
      float newTop = Math.max(top, Math.min(availableHeight, bounds.b));
      float newRight = Math.max(left, Math.min(rootRight - right, bounds.c));
      float newBottom = Math.max(top, Math.min(availableHeight, bounds.d));
      return new pje(newLeft, newTop, newRight, newBottom);
   }

   /**
    * Returns false when coordinates.f() is false. Otherwise it passes viewport pje.e, so the
    * inset-free branch of computeScrollResult decides, with threshold 0.5.
    */
   public static boolean canScroll(qua coordinates, pje rect) {
      coordinates.getClass();
      if (!coordinates.f()) {
         return false;
      }
      return computeScrollResult(rect, pje.e, 0.5F, coordinates) instanceof ScrollAccepted;
   }

   /**
    * Divides the target area by the available area. A ratio at or above threshold gives
    * ScrollAccepted, which is true only at 1 or more. Below that, an isAspectMatch hit gives
    * ScrollAccepted(false), and anything else gives ScrollRejected, true when the ratio is 0 or
    * below.
    */
   public static final ScrollResult computeScrollResult(pje rect, pje viewport, float threshold, qua coordinates) {
      pje target = pje.e;
      boolean noViewport = d5a.k(viewport, target);
      if (noViewport) {
         pje bounds = clampToBounds(coordinates, rect);
         long size = zxm.m(coordinates.i());
         float width = bounds.c - bounds.a;
         float area = (bounds.d - bounds.b) * width;
         // Clamped bounds of 100 by 50 against a size of 100 by 100 give a ratio of 0.5, which is
         // accepted as false at threshold 0.5.
         float sizeWidth = Float.intBitsToFloat((int)(size >> 32));
         float ratio = area / (Float.intBitsToFloat((int)(size & 0xffffffffL)) * sizeWidth);
         if (ratio >= threshold) {
            return new ScrollAccepted(ratio >= 1.0F);
         }
         if (isAspectMatch(bounds, size, clampToBounds(k4n.d(coordinates), rect).e(), threshold)) {
            return new ScrollAccepted(false);
         }
         return new ScrollRejected(ratio <= 0.0F);
      }

      pje rootBounds = clampToBounds(k4n.d(coordinates), rect);
      long topLeft = coordinates.K(viewport.f());
      float width = (int)(coordinates.i() >> 32);
      float right = viewport.c;
      long size = coordinates.i();
      float bottom = viewport.d;
      // Packs two floats into one long, x bits high and y bits low, matching how the unpacking
      // reads them.
      long bottomRight = coordinates.K((long)Float.floatToRawIntBits(width - right) << 32
            | Float.floatToRawIntBits((int)(size & 0xffffffffL) - bottom) & 0xffffffffL);
      pje visible = new pje(Math.max(Float.intBitsToFloat((int)(topLeft >> 32)), rootBounds.a),
            Math.max(Float.intBitsToFloat((int)(topLeft & 0xffffffffL)), rootBounds.b),
            Math.min(Float.intBitsToFloat((int)(bottomRight >> 32)), rootBounds.c),
            Math.min(Float.intBitsToFloat((int)(bottomRight & 0xffffffffL)), rootBounds.d));
      if (visible.h()) {
         visible = null;
      }
      if (visible != null) {
         target = visible;
      }

      long currentSize = coordinates.i();
      // The available size is the coordinates size minus both insets on each axis. Width 200 with
      // insets 10 and 10 and height 100 leaves 180 by 100, so a 90 by 100 target scores 0.5.
      float availableWidth = (int)(currentSize >> 32) - viewport.a - right;
      float availableHeight = (int)(currentSize & 0xffffffffL) - viewport.b - bottom;
      long availableSize = (long)Float.floatToRawIntBits(availableWidth) << 32 | Float.floatToRawIntBits(availableHeight) & 0xffffffffL;
      float targetWidth = target.c - target.a;
      float area = (target.d - target.b) * targetWidth;
      float availableWidthValue = Float.intBitsToFloat((int)(availableSize >> 32));
      float ratio = area / (Float.intBitsToFloat((int)(availableSize & 0xffffffffL)) * availableWidthValue);
      if (ratio >= threshold) {
         return new ScrollAccepted(ratio >= 1.0F);
      }
      if (isAspectMatch(target, availableSize, rootBounds.e(), threshold)) {
         return new ScrollAccepted(false);
      }
      return new ScrollRejected(ratio <= 0.0F);
   }

   /**
    * Bit 1 of mask swaps filter for pl5.m, so mask 1 ignores the filter that was passed. Other
    * bits have no effect.
    */
   public static Collection queryCollection(uvb scope, pl5 filter, int mask) {
      pl5 kindFilter = (mask & 1) != 0 ? pl5.m : filter;
      uvb.a.getClass();
      return scope.a(kindFilter, pxa.f0);
   }

   /**
    * Uses exact float equality. Returns true when the rect's size equals boundsSize, or when one
    * side equals size and the other equals boundsSize in the paired patterns below.
    */
   public static final boolean isAspectMatch(pje rect, long size, long boundsSize, float threshold) {
      float top = rect.b;
      float bottom = rect.d;
      float right = rect.c;
      float left = rect.a;
      int boundsWidthBits = (int)(boundsSize >> 32);
      if (right - left == Float.intBitsToFloat(boundsWidthBits) && bottom - top == Float.intBitsToFloat((int)(boundsSize & 0xffffffffL))) {
         return true;
      }
      int widthBits = (int)(size >> 32);
      if (right - left == Float.intBitsToFloat(widthBits) && bottom - top == Float.intBitsToFloat((int)(boundsSize & 0xffffffffL))) {
         return true;
      }
      int heightBits = (int)(size & 0xffffffffL);
      if (bottom - top == Float.intBitsToFloat(heightBits) && right - left == Float.intBitsToFloat(boundsWidthBits)) {
         return true;
      }
      float height = Float.intBitsToFloat(heightBits);
      int boundsHeightBits = (int)(0xffffffffL & boundsSize);
      // Otherwise returns true when size exceeds boundsSize on one axis, the rect spans size on
      // the other axis, and it covers at least threshold of boundsSize on the first axis. Size 100
      // by 400, bounds height 200 and rect 100 by 120 give 0.6 ≥ 0.5.
      return height > Float.intBitsToFloat(boundsHeightBits) && right - left == Float.intBitsToFloat(widthBits)
            && (bottom - top) / Float.intBitsToFloat(boundsHeightBits) >= threshold || Float.intBitsToFloat(widthBits) > Float.intBitsToFloat(boundsWidthBits)
            && bottom - top == Float.intBitsToFloat(heightBits) && (right - left) / Float.intBitsToFloat(boundsWidthBits) >= threshold;
   }

   /**
    * A null source writes null to target without calling onChanged. A non-null value goes through
    * transform only when shouldTransform returns true, and onChanged receives the final value.
    */
   public static final void syncValueWhenResumed(s97 onChanged, s97 shouldTransform, s97 transform, p8c source, p8c target, cle stateRef) {
      Object value = source.getValue();
      if (value != null) {
         // RESUMED 이전 상태에서만 변환 적용
         if ((Boolean)shouldTransform.invoke(value) && ((z2b)stateRef.Z).compareTo(z2b.RESUMED) < 0) {
            value = transform.invoke(value);
         }
      } else {
         value = null;
      }

      // Nothing happens when d5a.k finds that target already holds the value, so repeated calls
      // with the same source do nothing.
      if (!d5a.k(target.getValue(), value)) {
         target.setValue(value);
         if (value != null) {
            onChanged.invoke(value);
         }
      }
   }
}
