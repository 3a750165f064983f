/*
 * Draws a tooltip anchor and its popup from a shared state, and adds helpers for unit conversion,
 * feature checks and an uninterruptible run. TooltipHost emits one layout node that holds
 * TooltipDescription, only while state.b() is true, and TooltipLabel. It then registers a
 * TooltipStateHandler effect for the state. Each of the three composables folds per-argument
 * change bits into dirty, skips when nothing changed, keeps values in composer slots, and
 * registers a restart lambda that repeats the call.
 */
package unnamed;

import android.os.Build;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

import net.daum.android.daum.R;

public abstract class HomeTooltipKt {
   /**
    * Argument k owns the bits of 14 << 3k. A value of 2 << 3k means unchanged and 4 << 3k means
    * changed, and when both are 0 the composer compares the argument itself.
    */
   public static final void TooltipHost(final qhd tooltipOwner, final o64 content, final b6h state, final o64 action, j84 composer, final int changed) {
      q84 composerImpl = (q84) composer;
      composerImpl.a0(-550509567);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.f(tooltipOwner) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composerImpl.h(content) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         // With the 512 flag set, state is compared through h instead of f; a change adds 256 and
         // no change adds 128.
         dirty |= ((changed & 512) == 0 ? composerImpl.f(state) : composerImpl.h(state)) ? 256 : 128;
      }

      int modifierBits = changed & 3072;
      d2c modifier = d2c.Z;
      if (modifierBits == 0) {
         dirty |= composerImpl.f(modifier) ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         dirty |= composerImpl.g(true) ? 16384 : 8192;
      }

      if ((changed & 196608) == 0) {
         dirty |= composerImpl.g(true) ? 131072 : 65536;
      }

      int dirtyAll = (changed & 1572864) == 0 ? dirty | (composerImpl.h(action) ? 1048576 : 524288) : dirty;
      // 599187 keeps the lowest bit plus the low bit of each of the seven slots. Equality with
      // 599186 means every slot reported unchanged and the lowest bit is clear, and only then, if
      // B() allows, is the body skipped with S().
      if ((dirtyAll & 599187) == 599186 && composerImpl.B()) {
         composerImpl.S();
      } else {
         // On first composition the slot holds the empty marker i84.a, so a scope is created and
         // stored wrapped in q94; later compositions read back that same scope.
         Object scopeHolder = composerImpl.M();
         x4c empty = i84.a;
         if (scopeHolder == empty) {
            hn4 createdScope = e1m.o(composerImpl);
            q94 holder = new q94(createdScope);
            composerImpl.i0(holder);
            scopeHolder = holder;
         }

         hn4 scope = ((q94) scopeHolder).Z;
         eqb measurePolicy = xx1.d(iz5.Z, false);
         int compositeKey = okm.h(composerImpl);
         m9d localMap = composerImpl.l();
         g2c materializedModifier = vlm.g(composerImpl, modifier);
         g84.Z2.getClass();
         bn4 nodeFactory = f84.b;
         // When S is true the node is inserted through nodeFactory, otherwise the existing node is
         // reused. Its measure policy, locals and modifier are then set, and the key is set only
         // on insertion or when it differs.
         composerImpl.c0();
         if (composerImpl.S) {
            composerImpl.k(nodeFactory);
         } else {
            composerImpl.l0();
         }

         h0n.m(composerImpl, f84.f, measurePolicy);
         h0n.m(composerImpl, f84.e, localMap);
         kw setCompositeKey = f84.g;
         if (composerImpl.S || !d5a.k(composerImpl.M(), compositeKey)) {
            sm4.x(compositeKey, composerImpl, compositeKey, setCompositeKey);
         }

         h0n.m(composerImpl, f84.d, materializedModifier);
         composerImpl.Y(-625876949);
         if (state.b()) {
            int shifted = dirtyAll >> 3;
            // Slots are remapped to TooltipDescription's argument order. Example: content's bits
            // 16/32 shift left 9 to 8192/16384, and state's 128/256 shift right 3 to 16/32. scope
            // gets no bits, so the callee compares it.
            TooltipDescription(tooltipOwner, state, scope, content, composerImpl, dirtyAll & 14 | shifted & 112 | shifted & 7168 | dirtyAll << 9 & 57344);
         }

         composerImpl.p(false);
         int shifted = dirtyAll >> 3;
         // Same remapping for TooltipLabel: the constant in the 458752 slot shifts right 15 to the
         // first slot, state and modifier shift right 3, and action shifts right 9 into the 7168
         // slot.
         TooltipLabel(state, action, composerImpl, dirtyAll >> 15 & 14 | shifted & 112 | shifted & 896 | dirtyAll >> 9 & 7168);
         composerImpl.p(true);
         // The handler is rebuilt when state's slot says changed (256), or when its 512 flag is
         // set and h reports a change; otherwise the stored handler is reused.
         int invalid = (dirtyAll & 896) != 256 && ((dirtyAll & 512) == 0 || !composerImpl.h(state)) ? 0 : 1;
         Object stateHandler = composerImpl.M();
         if (invalid != 0 || stateHandler == empty) {
            stateHandler = new TooltipStateHandler(state, 8);
            composerImpl.i0(stateHandler);
         }

         e1m.d(state, (s97) stateHandler, composerImpl);
      }

      gje restartScope = composerImpl.s();
      if (restartScope != null) {
         restartScope.d = new RestartGroupLambda(tooltipOwner, content, state, action, changed);
      }
   }

   /**
    * Shows the popup anchored by tooltipOwner, with a dismiss action bound to the state and scope.
    */
   public static final void TooltipDescription(qhd tooltipOwner, b6h tooltipState, hn4 coroutineScope, o64 tooltipContent, j84 composer, int changed) {
      q84 composerImpl = (q84) composer;
      composerImpl.a0(-273292979);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.f(tooltipOwner) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= ((changed & 64) == 0 ? composerImpl.f(tooltipState) : composerImpl.h(tooltipState)) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composerImpl.h(coroutineScope) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= composerImpl.g(true) ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         dirty |= composerImpl.h(tooltipContent) ? 16384 : 8192;
      }

      if ((dirty & 9363) == 9362 && composerImpl.B()) {
         composerImpl.S();
      } else {
         String description = rdm.g(R.string.tooltip_description, composerImpl);
         // The dismiss action is rebuilt when the state's bits say changed, or its 64 flag is set
         // and h reports a change, or h reports the scope changed.
         boolean invalid = ((dirty & 112) == 32 || (dirty & 64) != 0 && composerImpl.h(tooltipState)) | composerImpl.h(coroutineScope);
         Object onDismiss = composerImpl.M();
         if (invalid || onDismiss == i84.a) {
            onDismiss = new ConditionalLaunchAction(tooltipState, coroutineScope);
            composerImpl.i0(onDismiss);
         }

         // dirty & 14 forwards only tooltipOwner's change bits; the content lambda carries the
         // description string and tooltipContent.
         lu.a(tooltipOwner, (p97) onDismiss, new rhd(true, 14), lkm.i(610617071, new SwitchLambda4(4, description, tooltipContent), composerImpl), composerImpl, dirty & 14 | 3072, 0);
      }

      gje restartScope = composerImpl.s();
      if (restartScope != null) {
         restartScope.d = new RestartGroupLambda(tooltipOwner, tooltipState, coroutineScope, tooltipContent, changed, 2);
      }
   }

   /**
    * Wraps content in a node whose modifier chains two state-bound handlers and an action carrying
    * the label.
    */
   public static final void TooltipLabel(b6h state, o64 content, j84 composer, int changed) {
      q84 composerImpl = (q84) composer;
      composerImpl.a0(1848240995);
      int dirty;
      if ((changed & 6) == 0) {
         // The first slot belongs to a constant true, so g(true) fills it although no such
         // argument exists.
         dirty = (composerImpl.g(true) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= ((changed & 64) == 0 ? composerImpl.f(state) : composerImpl.h(state)) ? 32 : 16;
      }

      int modifierBits = changed & 384;
      d2c modifier = d2c.Z;
      if (modifierBits == 0) {
         dirty |= composerImpl.f(modifier) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= composerImpl.h(content) ? 2048 : 1024;
      }

      if ((dirty & 1171) == 1170 && composerImpl.B()) {
         composerImpl.S();
      } else {
         Object scopeHolder = composerImpl.M();
         if (scopeHolder == i84.a) {
            hn4 createdScope = e1m.o(composerImpl);
            q94 holder = new q94(createdScope);
            composerImpl.i0(holder);
            scopeHolder = holder;
         }

         hn4 scope = ((q94) scopeHolder).Z;
         String label = rdm.g(R.string.tooltip_label, composerImpl);
         // Built inside out: two xng.a layers keyed on state with SwitchSuspendLambda variants 0
         // and 1, then qff.b with an action holding label, scope and state.
         g2c anchorModifier = qff.b(xng.a(xng.a(modifier, state, new SwitchSuspendLambda(state, null, 0)), state, new SwitchSuspendLambda(state, null, 1)), true, new TooltipClickAction(label, 4, scope, state));
         eqb measurePolicy = xx1.d(iz5.Z, false);
         int compositeKey = okm.h(composerImpl);
         m9d localMap = composerImpl.l();
         g2c materializedModifier = vlm.g(composerImpl, anchorModifier);
         g84.Z2.getClass();
         bn4 nodeFactory = f84.b;
         composerImpl.c0();
         if (composerImpl.S) {
            composerImpl.k(nodeFactory);
         } else {
            composerImpl.l0();
         }

         h0n.m(composerImpl, f84.f, measurePolicy);
         h0n.m(composerImpl, f84.e, localMap);
         kw setCompositeKey = f84.g;
         if (composerImpl.S || !d5a.k(composerImpl.M(), compositeKey)) {
            sm4.x(compositeKey, composerImpl, compositeKey, setCompositeKey);
         }

         h0n.m(composerImpl, f84.d, materializedModifier);
         // dirty >> 9 & 14 moves content's bits from the 7168 slot down to the first slot.
         bi6.s(dirty >> 9 & 14, content, composerImpl, true);
      }

      gje restartScope = composerImpl.s();
      if (restartScope != null) {
         restartScope.d = new LambdaInvoker(state, content, changed);
      }
   }

   // Results saturate at 4611686018427387903 (Long.MAX_VALUE / 2).
   public static final long toMillis(long value, xx5 unit) {
      // Ordinals 2 to 6 map to 1, 1000, 60000, 3600000 and 86400000. Any other unit is passed to
      // i95.f with a message, and 0 is returned if that call returns.
      int ordinal = unit.ordinal();
      long multiplier;
      if (ordinal != 2) {
         if (ordinal != 3) {
            if (ordinal != 4) {
               if (ordinal != 5) {
                  if (ordinal != 6) {
                     i95.f("Wrong unit for millisMultiplier: ", unit);
                     return 0L;
                  }

                  multiplier = 86400000L;
               } else {
                  multiplier = 3600000L;
               }
            } else {
               multiplier = 60000L;
            }
         } else {
            multiplier = 1000L;
         }
      } else {
         multiplier = 1L;
      }

      if (value == 0L) {
         return 0L;
      }

      if (value == 1L) {
         if (multiplier <= 4611686018427387903L) {
            return multiplier;
         }
      } else if (multiplier == 1L) {
         if (value <= 4611686018427387903L) {
            return value;
         }
      } else {
         // bits is the sum of both bit lengths, an upper bound on the product's bit length, so
         // below 63 the product stays under 2^62. Example: 5 with 86400000 gives 3 + 27 = 30, so
         // 432000000 is returned.
         int bits = 128 - Long.numberOfLeadingZeros(value) - Long.numberOfLeadingZeros(multiplier);
         if (bits < 63) {
            return value * multiplier;
         }

         // At exactly 63 the product fits in a long but may pass the cap, so it is checked first;
         // at 64 or more the cap is returned.
         if (bits <= 63) {
            long product = value * multiplier;
            if (product <= 4611686018427387903L) {
               return product;
            }
         }
      }

      return 4611686018427387903L;
   }

   /**
    * Returns true once any k10 entry whose a equals feature is supported. A name with no match
    * goes to gyi.g and returns false.
    */
   public static boolean isFeatureSupported(String feature) {
      k10 anchorFeature = eii.a;
      Collection collection = Collections.unmodifiableSet(k10.d);
      HashSet set = new HashSet<>();
      for (k10 candidate : (Collection<k10>) collection) {
         if (candidate.a.equals(feature)) {
            set.add(candidate);
         }
      }

      if (!set.isEmpty()) {
         for (k10 candidate : (HashSet<k10>) set) {
            int supported;
            // Codes 0, 1 and 3 to 6 are supported and code 2 is not. Any other code counts only
            // from API 33, since below that it falls through into case 2. An unsupported entry
            // still passes if its a() returns true.
            switch (candidate.c) {
               case 0:
               case 1:
               case 3:
               case 4:
               case 5:
               case 6:
                  supported = 1;
                  break;
               default:
                  if (Build.VERSION.SDK_INT >= 33) {
                     supported = 1;
                     break;
                  }
               case 2:
                  supported = 0;
                  break;
            }

            if (supported == 0 && !candidate.a()) {
               continue;
            }

            return true;
         }

         return false;
      }

      gyi.g("Unknown feature ".concat(feature));
      return false;
   }

   public static final Object runUninterruptible(da7 provider) {
      // Clear the interrupted flag before blocking.
      Thread.interrupted();
      SuspendLambdaDispatcher dispatcher = new SuspendLambdaDispatcher(provider, null, 29);
      return lol.g(k76.Z, dispatcher);
   }
}
