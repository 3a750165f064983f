/*
 * Unrelated static helpers: a back-press handler composable, a horizontal pager composable, a
 * pointer hit test, a Room database-builder factory and a rounding number parser. The two
 * composables follow the same pattern: compute per-parameter dirty bits, skip when nothing
 * changed, otherwise rebuild only the remembered objects whose inputs changed, and register a
 * restart lambda that re-invokes them with the same arguments. The remaining helpers keep no state
 * and return null or false for unusable input.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ComposeUtils5 {
  /**
   * Bit 0 of i2 means enabled was omitted and defaults to true.
   */
  public static final void backHandler(boolean enabled, Function0 onBack, Composer composer, int i, int i2) {
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(-361453782);
    int enabledDefault = i2 & 1;
    // Each parameter gets a small slot of dirty bits: 4 when the composer reports a change, 2 when
    // unchanged, and 6 for a defaulted enabled, marking it static. onBack uses 32 or 16 in the
    // next slot.
    int changed = (enabledDefault != 0 ? i | 6 : (composerImpl.changed(enabled) ? 4 : 2) | i) | (composerImpl.changedInstance(onBack) ? 32 : 16);
    // 19 masks bit 0 plus the low bits of both slots; 18 means neither parameter changed, e.g. 2 |
    // 16 = 18, so the body is skipped when the composer allows it.
    if ((changed & 19) == 18 && composerImpl.getSkipping()) {
      composerImpl.skipToGroupEnd();
    } else {
      if (enabledDefault != 0) {
        enabled = true;
      }
      // Holding onBack in updated state lets the remembered callback call the newest lambda
      // without being recreated when onBack changes.
      p8c rememberUpdatedState = androidx.compose.runtime.d.k(onBack, composerImpl);
      Object rememberedValue = composerImpl.rememberedValue();
      EmptyMarker3 companion = SharedHolder.shared;
      if (rememberedValue == companion) {
        rememberedValue = new BackPressCallback(rememberUpdatedState, enabled);
        composerImpl.updateRememberedValue(rememberedValue);
      }
      BackPressCallback backPressCallback = (BackPressCallback) rememberedValue;
      boolean enabledChanged = (changed & 14) == 4;
      Object obj = composerImpl.rememberedValue();
      // Only a changed enabled (slot value 4) or a first composition rebuilds this effect, which
      // pushes the current enabled value into the shared callback.
      if (enabledChanged || obj == companion) {
        obj = new BackHandlerLambda(backPressCallback, enabled, 0);
        composerImpl.updateRememberedValue(obj);
      }
      EffectHelper.installEffect((Function0) obj, composerImpl);
      ActivityOwner current = ActivityLocals.current(composerImpl);
      // Composition fails with an IllegalStateException when no dispatcher owner is provided; the
      // early return leaves the restart group unregistered.
      if (current == null) {
        CoroutineErrors.throwIllegalState("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
        return;
      }
      OnBackPressedDispatcher onBackPressedDispatcher = current.getOnBackPressedDispatcher();
      LifecycleHolder2 lifecycleHolder2 = (LifecycleHolder2) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
      boolean changedInstance = composerImpl.changedInstance(onBackPressedDispatcher) | composerImpl.changedInstance(lifecycleHolder2);
      Object rememberedValue2 = composerImpl.rememberedValue();
      // The registration is recreated only when the dispatcher or lifecycle owner instance
      // changes, so recompositions do not re-register the callback.
      if (changedInstance || rememberedValue2 == companion) {
        rememberedValue2 = new BackHandlerCallback(onBackPressedDispatcher, 2, lifecycleHolder2, backPressCallback);
        composerImpl.updateRememberedValue(rememberedValue2);
      }
      EffectHelper.registerOwnerEffect(lifecycleHolder2, onBackPressedDispatcher, (Function1) rememberedValue2, composerImpl);
    }
    gje endRestartGroup = composerImpl.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.d = new BackHandlerUpdate(enabled, onBack, i, i2);
    }
  }

  /**
   * Horizontal pager: fixed orientation and center horizontal alignment, with pages provided
   * lazily through derived state and measured by a remembered policy.
   */
  public static final void pagerLayout(Modifier2 modifier2, PagerNavigator pagerState, PaddingValues contentPadding, FlingBehaviorImpl flingBehavior, boolean userScrollEnabled, bs overscrollEffect, int beyondViewportPageCount, float pageSpacing, IndexSelector pageSize, DefaultTimestampSource pageNestedScrollConnection, Function1 key, Bias1D verticalAlignment, ContextElement snapPosition, ComposableLambda2 pageContent, Composer composer, int changed, int changed1) {
    Bias1DHalf horizontalAlignment = WebViewHelper.CENTER_HALF_BIAS;
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(1125194810);
    // Dirty bits of the first parameter group
    int dirty;
    // Each parameter owns three bits, starting at bit 1 in both changed and changed1. A nonzero
    // caller value is kept as is; otherwise the composer is asked and the slot gets 4<<k for
    // changed or 2<<k for unchanged.
    if ((changed & 6) == 0) {
      dirty = changed | (composerImpl.changed(modifier2) ? 4 : 2);
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composerImpl.changed(pagerState) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composerImpl.changed(contentPadding) ? 256 : 128;
    }
    if ((changed & 0xc00) == 0) {
      // A constant false is tracked in its own slot so the slot layout keeps matching the restart
      // and measure checks.
      dirty |= composerImpl.changed(false) ? 2048 : 1024;
    }
    int orientationBits = changed & 0x6000;
    Orientation orientation = Orientation.Horizontal;
    if (orientationBits == 0) {
      dirty |= composerImpl.changed(orientation) ? 16384 : 8192;
    }
    if ((changed & 0x30000) == 0) {
      dirty |= composerImpl.changed(flingBehavior) ? 131072 : 65536;
    }
    if ((changed & 0x180000) == 0) {
      dirty |= composerImpl.changed(userScrollEnabled) ? 1048576 : 524288;
    }
    if ((changed & 0xc00000) == 0) {
      dirty |= composerImpl.changed(overscrollEffect) ? 8388608 : 4194304;
    }
    if ((changed & 0x6000000) == 0) {
      dirty |= composerImpl.changed(beyondViewportPageCount) ? 67108864 : 33554432;
    }
    if ((changed & 0x30000000) == 0) {
      dirty |= composerImpl.changed(pageSpacing) ? 536870912 : 268435456;
    }
    // Dirty bits of the second parameter group
    int dirty1;
    if ((changed1 & 6) == 0) {
      dirty1 = changed1 | (composerImpl.changed(pageSize) ? 4 : 2);
    } else {
      dirty1 = changed1;
    }
    if ((changed1 & 0x30) == 0) {
      dirty1 |= composerImpl.changedInstance(pageNestedScrollConnection) ? 32 : 16;
    }
    if ((changed1 & 0x180) == 0) {
      dirty1 |= composerImpl.changedInstance(key) ? 256 : 128;
    }
    if ((changed1 & 0xc00) == 0) {
      dirty1 |= composerImpl.changed(horizontalAlignment) ? 2048 : 1024;
    }
    if ((changed1 & 0x6000) == 0) {
      dirty1 |= composerImpl.changed(verticalAlignment) ? 16384 : 8192;
    }
    if ((changed1 & 0x30000) == 0) {
      dirty1 |= composerImpl.changed(snapPosition) ? 131072 : 65536;
    }
    if ((changed1 & 0x180000) == 0) {
      dirty1 |= composerImpl.changedInstance(pageContent) ? 1048576 : 524288;
    }
    // The mask keeps bit 0 and the lowest bit of every slot. The expected values require each slot
    // to read unchanged or static and bit 0 to be clear; e.g. a changed pageSize makes dirty1's
    // first slot 4, the masked value differs from 599186, and the body runs.
    if (composerImpl.P(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x92493 & dirty1) != 599186)) {
      if (beyondViewportPageCount < 0) {
        // A negative count throws before any remembered state is created.
        ArgumentChecks.throwIllegalArgument("beyondViewportPageCount should be greater than or equal to 0, you selected " + beyondViewportPageCount);
      }
      int stateBits = dirty & 0x70;
      Object pagerStateValue = composerImpl.rememberedValue();
      EmptyMarker3 companion = SharedHolder.shared;
      // stateBits equal to 32 means the pagerState slot reports a change, so the lambda is rebuilt
      // for the new state.
      if (stateBits == 32 || pagerStateValue == companion) {
        pagerStateValue = new ScrollTargetLambda(pagerState, 1);
        composerImpl.updateRememberedValue(pagerStateValue);
      }
      Function0 pagerStateLambda = (Function0) pagerStateValue;
      int shiftedDirty = dirty >> 3;
      int stateDirty = shiftedDirty & 0xe;
      int shiftedDirty1;
      // Repacks the pagerState, key and pageContent slots into one int so the change test below
      // can read them by position.
      int providerDirty = stateDirty | (shiftedDirty1 = dirty1 >> 15) & 0x70 | dirty1 & 0x380;
      p8c currentContent = androidx.compose.runtime.d.k(pageContent, composerImpl);
      p8c currentKey = androidx.compose.runtime.d.k(key, composerImpl);
      // The pattern ((bits ^ 6) > 4 && changed(x)) || (bits & 6) == 4 asks the composer only when
      // a slot is undecided (0) and otherwise trusts a slot value of 4; e.g. bits 2 give 4 > 4
      // false and 2 & 6 = 2, so the result is unchanged.
      boolean providerChanged = ((providerDirty & 0xe ^ 6) > 4 && composerImpl.changed(pagerState) || (providerDirty & 6) == 4) | composerImpl.changed(currentContent) | composerImpl.changed(currentKey) | composerImpl.changed(pagerStateLambda);
      Object providerValue = composerImpl.rememberedValue();
      if (providerChanged || providerValue == companion) {
        Class<ValueHolder> ownerClass = ValueHolder.class;
        ContextElement policy = ContextElement.DEFAULT;
        // The content state derives from the newest content, key and state lambda, and the
        // provider state derives from it and pagerState, so page changes flow through snapshot
        // reads rather than recomposition.
        DerivedValue contentState = androidx.compose.runtime.d.d(new ContentDrawScopeSnapshotLambda(currentContent, 4, currentKey, pagerStateLambda), policy);
        DerivedValue providerState = androidx.compose.runtime.d.d(new ItemProviderLambda(1, contentState, pagerState), policy);
        providerValue = new ValuePropertyReference(0, 1, ownerClass, providerState, "value", "getValue()Ljava/lang/Object;");
        composerImpl.updateRememberedValue(providerValue);
      }
      ItemProviderGetter itemProvider = (ItemProviderGetter) providerValue;
      Object scopeValue = composerImpl.rememberedValue();
      // The effect scope is created once per composition position and never replaced.
      if (scopeValue == companion) {
        scopeValue = EffectHelper.createEffectScope(composerImpl);
        composerImpl.updateRememberedValue(scopeValue);
      }
      EffectScope coroutineScope = (EffectScope) scopeValue;
      Object measureStateValue = composerImpl.rememberedValue();
      if (stateBits == 32 || measureStateValue == companion) {
        measureStateValue = new ScrollTargetLambda(pagerState, 0);
        composerImpl.updateRememberedValue(measureStateValue);
      }
      Function0 measureStateLambda = (Function0) measureStateValue;
      int shiftedDirty9 = dirty >> 9;
      int shiftedDirty1Left = dirty1 << 15;
      // Shifts slots from dirty and dirty1 into one int, so each measure-policy input can be
      // tested with the same pattern at its own position.
      int policyDirty = dirty & 0xfff0 | shiftedDirty9 & 0x70000 | shiftedDirty9 & 0x380000 | dirty1 << 21 & 0x1c00000 | shiftedDirty1Left & 0xe000000
          | shiftedDirty1Left & 0x70000000;
      boolean stateChanged = (policyDirty & 0x70 ^ 0x30) > 32 && composerImpl.changed(pagerState) || (policyDirty & 0x30) == 32;
      boolean policyChanged = ((policyDirty & 0x380 ^ 0x180) > 256 && composerImpl.changed(contentPadding) || (policyDirty & 0x180) == 256) | stateChanged
          | ((policyDirty & 0x1c00 ^ 0xc00) > 2048 && composerImpl.changed(false) || (policyDirty & 0xc00) == 2048)
          | ((0xe000 & policyDirty ^ 0x6000) > 16384 && composerImpl.changed(orientation) || (policyDirty & 0x6000) == 16384)
          | ((policyDirty & 0xe000000 ^ 0x6000000) > 67108864 && composerImpl.changed(horizontalAlignment) || (policyDirty & 0x6000000) == 67108864)
          | ((policyDirty & 0x70000000 ^ 0x30000000) > 536870912 && composerImpl.changed(verticalAlignment) || (policyDirty & 0x30000000) == 536870912)
          | ((policyDirty & 0x380000 ^ 0x180000) > 1048576 && composerImpl.changed(pageSpacing) || (policyDirty & 0x180000) == 1048576)
          | ((policyDirty & 0x1c00000 ^ 0xc00000) > 8388608 && composerImpl.changed(pageSize) || (policyDirty & 0xc00000) == 8388608)
          | ((shiftedDirty1 & 0xe ^ 6) > 4 && composerImpl.changed(snapPosition) || (shiftedDirty1 & 6) == 4) | composerImpl.changed(measureStateLambda)
          | ((policyDirty & 0x70000 ^ 0x30000) > 131072 && composerImpl.changed(beyondViewportPageCount) || (policyDirty & 0x30000) == 131072) | composerImpl.changed(coroutineScope);
      Object measurePolicyValue = composerImpl.rememberedValue();
      // Any changed input, the state lambda or the scope rebuilds the measure policy; otherwise
      // the remembered instance is reused.
      if (policyChanged || measurePolicyValue == companion) {
        PagerMeasureLambda measurePolicy = new PagerMeasureLambda(pagerState, contentPadding, pageSpacing, pageSize, itemProvider, measureStateLambda, verticalAlignment, beyondViewportPageCount, snapPosition, coroutineScope);
        composerImpl.updateRememberedValue(measurePolicy);
        measurePolicyValue = measurePolicy;
      }
      BinaryInvoker measure = (BinaryInvoker) measurePolicyValue;
      boolean semanticsChanged = ((stateDirty ^ 6) > 4 && composerImpl.changed(pagerState) || (shiftedDirty & 6) == 4) | composerImpl.changed(false);
      Object semanticStateValue = composerImpl.rememberedValue();
      if (semanticsChanged || semanticStateValue == companion) {
        semanticStateValue = new SemanticStateImpl(pagerState, false, 0);
        composerImpl.updateRememberedValue(semanticStateValue);
      }
      SemanticState semanticState = (SemanticState) semanticStateValue;
      // The fling wrapper is rebuilt when the flingBehavior slot reads changed (131072) or
      // pagerState changed.
      boolean flingChanged = (dirty & 0x70000) == 131072 | stateBits == 32;
      Object flingValue = composerImpl.rememberedValue();
      if (flingChanged || flingValue == companion) {
        flingValue = new PagerFlingWrapper(flingBehavior, pagerState);
        composerImpl.updateRememberedValue(flingValue);
      }
      PagerFlingWrapper pagerFling = (PagerFlingWrapper) flingValue;
      ScrollSpec scrollSpec = (ScrollSpec) composerImpl.consume(SpecLocals.LOCAL);
      // The scroll spec read from the composition local is wrapped with pagerState, and rebuilt
      // when either changes.
      boolean specChanged = stateBits == 32 | composerImpl.changed(scrollSpec);
      Object specValue = composerImpl.rememberedValue();
      if (specChanged || specValue == companion) {
        specValue = new PagerScrollSpec(pagerState, scrollSpec);
        composerImpl.updateRememberedValue(specValue);
      }
      PagerScrollSpec pagerScrollSpec = (PagerScrollSpec) specValue;
      EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
      Modifier2 beyondBoundsModifier;
      if (userScrollEnabled) {
        // Each branch opens a replace group with its own key and closes it at once, so toggling
        // userScrollEnabled swaps groups cleanly; the disabled branch adds an empty modifier.
        composerImpl.startReplaceGroup(1935359245);
        int beyondBoundsDirty = stateDirty | dirty >> 21 & 0x70;
        boolean pagerChanged = (beyondBoundsDirty & 0xe ^ 6) > 4 && composerImpl.changed(pagerState) || (beyondBoundsDirty & 6) == 4;
        // The beyond-bounds state depends only on pagerState and beyondViewportPageCount, both
        // read from the repacked slots.
        boolean beyondChanged = ((beyondBoundsDirty & 0x70 ^ 0x30) > 32 && composerImpl.changed(beyondViewportPageCount) || (beyondBoundsDirty & 0x30) == 32) | pagerChanged;
        Object beyondBoundsValue = composerImpl.rememberedValue();
        if (beyondChanged || beyondBoundsValue == companion) {
          beyondBoundsValue = new PagerBeyondBoundsState(pagerState, beyondViewportPageCount);
          composerImpl.updateRememberedValue(beyondBoundsValue);
        }
        beyondBoundsModifier = androidx.compose.foundation.lazy.layout.b.d((PagerBeyondBoundsState) beyondBoundsValue, pagerState.beyondBoundsInfo, orientation);
        composerImpl.end(false);
      } else {
        composerImpl.startReplaceGroup(1935788068);
        composerImpl.end(false);
        beyondBoundsModifier = emptyModifier;
      }
      // Remeasurement and layout modifiers from pagerState come first, then lazy-layout semantics;
      // scroll semantics are appended only when user scrolling is enabled.
      Modifier2 layoutModifier = androidx.compose.foundation.lazy.layout.b.e(modifier2.then(pagerState.remeasurementModifier).then(pagerState.layoutModifier), itemProvider, semanticState, orientation, userScrollEnabled);
      Modifier2 semanticsModifier;
      if (userScrollEnabled) {
        semanticsModifier = layoutModifier.then(SemanticsHelper.applySemantics(emptyModifier, false, new PagerSemanticsLambda(pagerState, 1, coroutineScope, false)));
      } else {
        semanticsModifier = layoutModifier.then(emptyModifier);
      }
      // Final chain order: semantics, beyond bounds, scrollable with fling, overscroll and spec,
      // pointer input, then nested scroll; the lazy layout host then measures with the remembered
      // policy and prefetch state.
      LazyLayoutHost.render(itemProvider,
          androidx.compose.ui.input.nestedscroll.a.a(androidx.compose.foundation.a.l(semanticsModifier.then(beyondBoundsModifier), pagerState, orientation,
          userScrollEnabled, pagerFling, pagerState.interactionSource, false, overscrollEffect, pagerScrollSpec).then(PointerInputHelper.pointerInput(emptyModifier, pagerState, new PagerGestureLambda(pagerState, 6))), pageNestedScrollConnection, null), pagerState.prefetchState, measure,
          composerImpl, 0);
    } else {
      composerImpl.skipToGroupEnd();
    }
    gje endRestartGroup = composerImpl.endRestartGroup();
    if (endRestartGroup != null) {
      // The restart lambda captures every original argument and both flag ints so a later
      // recomposition replays the same call.
      endRestartGroup.d = new PagerRestartLambda(modifier2, pagerState, contentPadding, flingBehavior, userScrollEnabled, overscrollEffect, beyondViewportPageCount, pageSpacing, pageSize, pageNestedScrollConnection, key, verticalAlignment, snapPosition, pageContent, changed, changed1);
    }
  }

  /**
   * Returns false unless both the node and its coordinator tail are attached. The root offset
   * packs x and y as float bits in the high and low halves; size packs integer width and height
   * the same way. Edges are inclusive: offset (10, 20), size 100x50 accepts pointer (110, 70).
   */
  public static final boolean isPointInBounds(BoundedNode boundedNode, final long pointerPosition) {
    if (boundedNode.node.attached) {
      final LayoutCoordinator coordinator = (LayoutCoordinator) LayoutUtils.getNodeCoordinator(boundedNode).nodeChain.coordinator;
      if (coordinator.tail.attached) {
        final long rootOffset = coordinator.toRootOffset(0L);
        final float left = Float.intBitsToFloat((int) (rootOffset >> 32));
        final float top = Float.intBitsToFloat((int) (rootOffset & 0xffffffffL));
        final long size = boundedNode.size;
        final float bottom = (int) (size & 0xffffffffL) + top;
        final float pointerX = Float.intBitsToFloat((int) (pointerPosition >> 32));
        if (left <= pointerX && pointerX <= (int) (size >> 32) + left) {
          final float pointerY = Float.intBitsToFloat((int) (pointerPosition & 0xffffffffL));
          if (top <= pointerY && pointerY <= bottom) {
            return true;
          }
        }
      }
    }
    return false;
  }

  /**
   * Returns null after logging for a null or empty name, and also for the in-memory name; any
   * other name gets a new builder.
   */
  public static final DatabaseBuilder buildDatabase(Context context, Class klass, String name) {
    if (!StringUtils2.isNullOrEmpty(name)) {
      if (!name.equals(":memory:")) {
        return new DatabaseBuilder(context, klass, name);
      }
      Logger3.error("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
      return null;
    }
    Logger3.error("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
    return null;
  }

  /**
   * Trims the text, parses it as a double and rounds half away from zero: 2.5 gives 3, -2.5 gives
   * -3, -2.4 gives -2. Null, unparsable, NaN and infinite input give null, and magnitudes past the
   * int range clamp under Java's cast, so 1e12 gives 2147483647.
   */
  public static final Integer parseRoundedInt(String str) {
    if (str == null) {
      return null;
    }
    final Double parseDouble = NumberParsing.toDoubleOrNull(StringUtils2.trim((CharSequence)str).toString());
    if (parseDouble == null) {
      return null;
    }
    final double value = parseDouble;
    if (Double.isNaN(value) || Double.isInfinite(value)) {
      return null;
    }
    final int n = (int)Math.floor(Math.abs(value) + 0.5);
    int rounded;
    if (value < 0.0) {
      rounded = -n;
    } else {
      rounded = n;
    }
    return Integer.valueOf(rounded);
  }
}
