/*
 * Holds Hilt module shapes for PhoneUiViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule supplies the fully qualified class name as a string key.
 */
package net.daum.android.daum.browser.ui;

import androidx.lifecycle.ViewModel;

public final class PhoneUiViewModel_HiltModules {
  private PhoneUiViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PhoneUiViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "net.daum.android.daum.browser.ui.PhoneUiViewModel";
    }
  }
}
