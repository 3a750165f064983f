/*
 * Static helpers with no shared state: a composable that lays out two text lines, a
 * method-signature lookup from a proto extension, routing of coroutine exceptions, tagged logging,
 * and picking one enum value from a set. None of them call each other, except
 * resolveDeepLinkDefault, which forwards to resolveDeepLink.
 */
package unnamed;

import android.util.Log;

import java.util.Collection;
import java.util.Set;

public abstract class TextUtils2 {

  // Lays out a title and an optional second line in a column; blank texts are skipped.
  public static final void TextLines(String text, Modifier2 modifier, String minutesText, boolean enabled, Alignment2 arrangement, int alignment, Composer composer, int $changed, int $default) {
    RuntimeComposer runtime = (RuntimeComposer) composer;
    runtime.startRestartGroup(-1261336368);
    int dirty;
    // Each parameter's change state goes into dirty; when the caller did not supply it, the
    // composer is asked whether the value changed.
    if (($changed & 6) == 0) {
      dirty = (runtime.changed(text) ? 4 : 2) | $changed;
    } else {
      dirty = $changed;
    }
    int modifierDefault = $default & 2;
    Modifier2 resolvedModifier;
    // A defaulted modifier is marked as settled in dirty, and its real default value is filled in
    // later inside the defaults block.
    if (modifierDefault != 0) {
      dirty |= 0x30;
      resolvedModifier = modifier;
    } else if (($changed & 0x30) == 0) {
      resolvedModifier = modifier;
      dirty |= runtime.changed(modifier) ? 32 : 16;
    } else {
      resolvedModifier = modifier;
    }
    if (($changed & 0x180) == 0) {
      dirty |= runtime.changed(minutesText) ? 256 : 128;
    }
    if (($changed & 0xc00) == 0) {
      dirty |= runtime.changedBoolean(enabled) ? 2048 : 1024;
    }
    int dirtyAll = 0x180000 | ((0x30000 & $changed) == 0 ? 0x16000 | dirty : dirty | 0x6000);
    Alignment2 resolvedArrangement;
    // The body runs unless all parameters are unchanged and skipping is allowed; when it is
    // skipped, the previous output is kept through skipToGroupEnd.
    if (runtime.shouldExecute(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
      runtime.startDefaults();
      ColorValue emptyModifier = ColorValue.INSTANCE;
      int dirtyResolved;
      // If the caller already resolved the defaults and they are still valid, the passed
      // arrangement and alignment are kept. Otherwise the arrangement becomes START_HALF_BIAS and
      // the alignment becomes Integer.MIN_VALUE, whatever $default says.
      if (($changed & 1) != 0 && !runtime.getDefaultsInvalid()) {
        runtime.skipToGroupEnd();
        dirtyResolved = dirtyAll & ~0x70000;
        resolvedArrangement = arrangement;
      } else {
        if (modifierDefault != 0) {
          resolvedModifier = emptyModifier;
        }
        resolvedArrangement = WebViewHelper.START_HALF_BIAS;
        dirtyResolved = dirtyAll & ~0x70000;
        alignment = Integer.MIN_VALUE;
      }
      runtime.endDefaults();
      int dirtyShifted = dirtyResolved >> 6;
      MeasurePolicy2 measurePolicy = ColumnLayout.measurePolicy(LayoutArrangements.TOP, resolvedArrangement, runtime,
          (dirtyResolved >> 3 & 0xe | dirtyShifted & 0x380) >> 3 & 0x70);
      int keyHash = SearchBoxComposables.currentCompositionKey(runtime);
      LocalValueMap localMap = runtime.getCurrentCompositionLocalMap();
      Modifier2 materialized = ModifierHelper.materialize(runtime, resolvedModifier);
      UiNode.COMPANION.getClass();
      NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
      // A new layout node is created only while inserting; on recomposition the existing node is
      // reused and only its setters run.
      runtime.startReusableNode();
      if (runtime.inserting) {
        runtime.createNode(constructor);
      } else {
        runtime.useNode();
      }
      NodeUpdates.set(runtime, UiNodeSetters.SET_MEASURE_POLICY, measurePolicy);
      NodeUpdates.set(runtime, UiNodeSetters.SET_LOCAL_MAP, localMap);
      NodeUpdater keyHashSetter = UiNodeSetters.SET_COMPOSITE_KEY_HASH;
      // The composite key hash is pushed to the node only when inserting or when it differs from
      // the remembered value.
      if (runtime.inserting || !Intrinsics.areEqual(runtime.rememberedValue(), keyHash)) {
        ComposeHelpers.setCompositeKeyHash(keyHash, runtime, keyHash, keyHashSetter);
      }
      NodeUpdates.set(runtime, UiNodeSetters.SET_MODIFIER, materialized);
      if (!StringChecks.isBlank(text)) {
        runtime.startReplaceGroup(1977284127);
        // In the disabled state each line is dimmed to 0.38 alpha instead of being hidden; enabled
        // lines stay at 1.0.
        Modifier2 textModifier = AlphaModifiers.alpha(emptyModifier, enabled ? 1.0F : 0.38F);
        ThemeHolder.INSTANCE.getClass();
        TextComposables.Text(text, textModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            TextStyles.withIncludeFontPadding(TextStyle.copy(AppTypography.labelLarge, ThemeHolder.colors(runtime).textPrimary, 0L, null, null, 0L, 0, 0L, null, null, 16777214), false),
            runtime, dirtyResolved & 0xe, 0, 65532);
        runtime.end(false);
      } else {
        runtime.startReplaceGroup(1977579464);
        runtime.end(false);
      }
      if (!StringChecks.isBlank(minutesText)) {
        runtime.startReplaceGroup(1977646827);
        Modifier2 secondModifier = AlphaModifiers.alpha(androidx.compose.foundation.layout.a.q(emptyModifier, 0.0F, 2.0F, 0.0F, 0.0F, 13),
            enabled ? 1.0F : 0.38F);
        ThemeHolder.INSTANCE.getClass();
        // The second line uses the secondary label style and colour, and the alignment is passed
        // into the style copy.
        TextStyle secondStyle = TextStyle.copy(AppTypography.secondaryLabel, ThemeHolder.colors(runtime).textSecondary, 0L, null, null, 0L, alignment, 0L, null, null, 16744446);
        runtime.startReplaceGroup(1009564077);
        if (!DpCompare.equal(0.0F, 0.0F)) {
          float fontSizeValue = TextUnits.getValue(secondStyle.spanStyle.fontSize);
          secondStyle = TextStyle.copy(secondStyle, 0L, 0L, null, null, 0L, 0,
              TextUnitPacking.pack(4294967296L, TextUnits.getValue(DensityConversions.dpToSp(0.0F, runtime)) + fontSizeValue), null, null, 16646143);
        }
        runtime.end(false);
        TextComposables.Text(minutesText, secondModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            TextStyles.withIncludeFontPadding(secondStyle, false), runtime, dirtyShifted & 0xe, 0, 65532);
        runtime.end(false);
      } else {
        runtime.startReplaceGroup(1978176648);
        runtime.end(false);
      }
      runtime.end(true);
    } else {
      runtime.skipToGroupEnd();
      resolvedArrangement = arrangement;
    }
    RestartScope scope = runtime.endRestartGroup();
    if (scope != null) {
      // The restart lambda captures the resolved modifier, arrangement and alignment, so a
      // recomposition replays with the same values.
      scope.block = new TextLinesRestarter(text, resolvedModifier, minutesText, enabled, resolvedArrangement, alignment, $changed, $default);
    }
  }

  /**
   * Returns null when the function lacks the source extension. With resolve set, only the
   * resolver's result is used, and the title is never tried even when resolving yields null.
   * Otherwise, if bit 2 is set, the strings for leftKey and rightKey are joined; for example, "ab"
   * and "cd" give "abcd".
   */
  public static final MethodSignature resolveDeepLink(ProtoFunction function, DeviceConfigurationOverride deviceConfigurationOverride, ProtoTypeTable options, boolean resolve, boolean readTitle, boolean strict) {
    function.getClass();
    deviceConfigurationOverride.getClass();
    ExtensionKey extensionKey = ProtoExtensions.sourceExtension;
    extensionKey.getClass();
    ProtoMessage7 extension = (ProtoMessage7) ProtoMessages.getExtensionOrNull(function, extensionKey);
    if (extension != null) {
      if (resolve) {
        ProtoExtensionRegistry registry = SignatureResolver.EXTENSION_REGISTRY;
        StringPair valueOf = SignatureResolver.resolve(function, deviceConfigurationOverride, options, strict);
        if (valueOf != null) {
          return SignatureFactory.fromResolved(valueOf);
        }
      } else if (readTitle && (extension.bitField0_ & 2) == 2) {
        TitleKeys title = extension.title;
        title.getClass();
        String string = deviceConfigurationOverride.getString(title.leftKey);
        String string2 = deviceConfigurationOverride.getString(title.rightKey);
        return new MethodSignature(string.concat(string2));
      }
    }
    return null;
  }

  public static MethodSignature resolveDeepLinkDefault(ProtoFunction function, DeviceConfigurationOverride deviceConfigurationOverride, ProtoTypeTable options, int mask) {
    // Mask bit 8 turns resolving off and bit 0x10 turns title reading off, while strict is always
    // true. For example, mask 8 reads the title and mask 0 resolves.
    return resolveDeepLink(function, deviceConfigurationOverride, options, (mask & 8) == 0, (mask & 0x10) == 0, true);
  }

  /**
   * Every registered handler sees the throwable. After that, the throwable is annotated with the
   * job's context and given to the current thread's uncaught handler.
   */
  public static final void handleCoroutineException(ChainedStep jobSupport, Throwable throwable) {
    Collection<ErrorCallback3> curr = (Collection<ErrorCallback3>) ExceptionHandlerRegistry.HANDLERS;
    for (ErrorCallback3 errorCallback3 : curr) {
      try {
        errorCallback3.onError(jobSupport, throwable);
      } catch (Throwable th) {
        // A failing handler does not stop the loop. Unless it rethrew the original, its error is
        // wrapped with the original attached as suppressed; the result is reported at once, and
        // the next handler runs.
        Throwable thExcept = throwable;
        if (throwable != th) {
          thExcept = new RuntimeException("Exception while trying to handle coroutine exception", th);
          SearchHistoryScreenKt.addSuppressedSafely(thExcept, throwable);
        }
        Thread currThread = Thread.currentThread();
        currThread.getUncaughtExceptionHandler().uncaughtException(currThread, thExcept);
      }
    }
    try {
      // Attaching the context detail must not block delivery, so any failure here is swallowed.
      SearchHistoryScreenKt.addSuppressedSafely(throwable, new ContextDetailException(jobSupport));
    } catch (Throwable ignored) {
    }
    Thread currThread2 = Thread.currentThread();
    currThread2.getUncaughtExceptionHandler().uncaughtException(currThread2, throwable);
  }

  public static void logInfo(String str) {
    // Level 2 is VERBOSE and 5 is WARN, so each message is emitted only when the fixed tag is
    // enabled at that level.
    if (Log.isLoggable("InstallReferrerClient", 2)) {
      Log.v("InstallReferrerClient", str);
    }
  }

  public static void logWarning(String str) {
    if (Log.isLoggable("InstallReferrerClient", 5)) {
      Log.w("InstallReferrerClient", str);
    }
  }

  /**
   * When isCovariant is set, low is preferred over high if both are in the set, and own wins
   * unless it is high while low is present, which yields null. Otherwise the set plus own must
   * hold exactly one value; for example, {A} with own A gives A, and {A} with own B gives null.
   */
  public static final Object pickEnumValue(Set set, Enum low, Enum high, Enum own, boolean isCovariant) {
    if (isCovariant) {
      Enum present;
      if (set.contains(low)) {
        present = low;
      } else if (set.contains(high)) {
        present = high;
      } else {
        present = null;
      }
      if (Intrinsics.areEqual(present, low) && Intrinsics.areEqual(own, high)) {
        return null;
      }
      if (own == null) {
        return present;
      }
      return own;
    }
    // Only a value that every member agrees on is picked.
    return CollectionsJvm.singleOrNull((Iterable) (own != null ? CollectionsJvm.toSet(SetsJvm.plus(set, own)) : set));
  }
}
