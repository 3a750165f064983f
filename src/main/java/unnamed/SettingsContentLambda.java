/*
 * Two-argument composable body for settings rows, chosen by caseIndex and closing over a settings
 * state and a click callback. Case 0 renders the menu list. Each other case first decides whether
 * this pass runs, then emits one row and remembers its click action so that the action is rebuilt
 * only when its captured inputs change. Every case receives the composer and an Integer change
 * mask and returns KotlinUnit.INSTANCE.
 */
package unnamed;

import net.daum.android.daum.R;

public final class SettingsContentLambda implements BinaryInvoker {
  public final int caseIndex;
  public final MutableValueState state;
  public final SingleArgFunction onClick;

  public SettingsContentLambda(MutableValueState state, SingleArgFunction onClick, int caseIndex) {
    this.caseIndex = 0;
    this.state = state;
    this.onClick = onClick;
  }

  @Override
  public final Object invoke(Object a1, Object a2) {
    int index = caseIndex;
    EmptyMarker empty = ComposeSentinels.EMPTY;
    boolean z = false;
    KotlinUnit unit = KotlinUnit.INSTANCE;
    MutableValueState state = this.state;
    SingleArgFunction onClick = this.onClick;
    switch (index) {
      case 0: {
        ComposeContext composer = (ComposeContext) a1;
        ((Integer) a2).getClass();
        int flags = ChangedFlags.update(1);
        SettingsMenuItems.render(state, onClick, EmptyModifier.INSTANCE, composer, flags);
        return unit;
      }

      case 1: {
        ComposeContext composer = (ComposeContext) a1;
        int changed = (Integer) a2;
        // shouldRun is false only when the low two bits equal 2, and bit 0 becomes the force flag.
        // For example, changed 2 gives shouldRun false and force 0, while changed 3 gives true and
        // 1.
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        if (impl.shouldExecute(force, shouldRun)) {
          SemanticRole ripple = new SemanticRole(0);
          // Only onClick is a key here, so a state change alone reuses the remembered
          // CallbackLambda. The lambda is also built when the slot is still empty.
          boolean callbackChanged = impl.changed(onClick);
          Object rememberedValue = impl.rememberedValue();
          if (callbackChanged || rememberedValue == empty) {
            rememberedValue = new CallbackLambda(17, onClick);
            impl.updateRememberedValue(rememberedValue);
          }
          NoArgFunction action = (NoArgFunction) rememberedValue;
          Modifier2 modifier = androidx.compose.foundation.a.e(EmptyModifier.INSTANCE, false, null, ripple, action, 3);
          // Info row with an empty plain-text summary and content remembered from
          // KeywordSearchBarContent(state, 3).
          ScreenComponentsKt.settingItem(
              new Resource(R.string.setting_menu_info),
              modifier,
              new PlainText(""),
              0.0F,
              false,
              false,
              SettingsListKt.rememberUpdatedEffect(1415182068, new KeywordSearchBarContent(state, 3), impl),
              impl,
              1572864,
              56);
        } else {
          impl.skipToGroupEnd();
        }
        return unit;
      }

      case 2: {
        ComposeContext composer = (ComposeContext) a1;
        int changed = (Integer) a2;
        // Same skip rule as case 1: the ternary with z still yields false only when the low two
        // bits equal 2.
        boolean shouldRun = (changed & 3) != 2 ? true : z;
        int force = changed & 1;
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        if (impl.shouldExecute(force, shouldRun)) {
          // The non-short-circuit | makes both changed() calls run on every pass, and a change in
          // either one rebuilds SettingClickLambda case 9.
          boolean inputsChanged = impl.changed(onClick) | impl.changed(state);
          Object rememberedValue = impl.rememberedValue();
          if (inputsChanged || rememberedValue == empty) {
            rememberedValue = new SettingClickLambda(onClick, state, 9);
            impl.updateRememberedValue(rememberedValue);
          }
          NoArgFunction action = (NoArgFunction) rememberedValue;
          // No SemanticRole is passed for this row, unlike case 1, case 3 and the default.
          Modifier2 modifier = androidx.compose.foundation.a.e(EmptyModifier.INSTANCE, false, null, null, action, 7);
          // Popup-blocking row with both a title and a summary resource.
          ScreenComponentsKt.settingItem(
              new Resource(R.string.setting_browser_blockpopup_title),
              modifier,
              new Resource(R.string.setting_browser_blockpopup_summary),
              0.0F,
              false,
              false,
              SettingsListKt.rememberUpdatedEffect(-144402704, new KeywordSearchBarContent(state, 8), impl),
              impl,
              1572864,
              56);
        } else {
          impl.skipToGroupEnd();
        }
        return unit;
      }

      case 3: {
        ComposeContext composer = (ComposeContext) a1;
        int changed = (Integer) a2;
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        if (impl.shouldExecute(force, shouldRun)) {
          SemanticRole ripple = new SemanticRole(0);
          boolean inputsChanged = impl.changed(onClick) | impl.changed(state);
          Object rememberedValue = impl.rememberedValue();
          if (inputsChanged || rememberedValue == empty) {
            rememberedValue = new SettingClickLambda(onClick, state, 6);
            impl.updateRememberedValue(rememberedValue);
          }
          NoArgFunction action = (NoArgFunction) rememberedValue;
          Modifier2 modifier = androidx.compose.foundation.a.e(EmptyModifier.INSTANCE, false, null, ripple, action, 3);
          // Encoding row with no summary, and its last argument is 60 instead of the 56 used by
          // the other rows.
          ScreenComponentsKt.settingItem(
              new Resource(R.string.browser_setting_encoding),
              modifier,
              null,
              0.0F,
              false,
              false,
              SettingsListKt.rememberUpdatedEffect(1319235313, new KeywordSearchBarContent(state, 5), impl),
              impl,
              1572864,
              60);
        } else {
          impl.skipToGroupEnd();
        }
        return unit;
      }

      default: {
        ComposeContext composer = (ComposeContext) a1;
        int changed = (Integer) a2;
        boolean shouldRun = (changed & 3) != 2;
        int force = 1 & changed;
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        if (impl.shouldExecute(force, shouldRun)) {
          SemanticRole ripple1 = new SemanticRole(0);
          boolean inputsChanged = impl.changed(onClick) | impl.changed(state);
          Object rememberedValue = impl.rememberedValue();
          if (inputsChanged || rememberedValue == empty) {
            // The remembered action is SettingClickLambda case 8, keyed on onClick and state like
            // cases 2 and 3.
            rememberedValue = new SettingClickLambda(onClick, state, 8);
            impl.updateRememberedValue(rememberedValue);
          }
          NoArgFunction action = (NoArgFunction) rememberedValue;
          Modifier2 modifier = androidx.compose.foundation.a.e(EmptyModifier.INSTANCE, false, null, ripple1, action, 3);
          // Device info is drawn from the summary of the current SettingsUiState, so state must
          // hold that type.
          DeviceInfo2.render(((SettingsUiState) state.getValue()).summary, modifier, impl, 0);
        } else {
          impl.skipToGroupEnd();
        }
        return unit;
      }
    }
  }

  /**
   * The parameter order, with onClick before state, tells this constructor apart from the
   * state-first one.
   */
  public SettingsContentLambda(SingleArgFunction onClick, MutableValueState state, int caseIndex) {
    this.caseIndex = caseIndex;
    this.onClick = onClick;
    this.state = state;
  }
}
