/*
 * Hook that Hilt_PhoneUiFragment casts its component to in order to inject a PhoneUiFragment.
 */
package net.daum.android.daum.browser.ui;

public interface PhoneUiFragment_GeneratedInjector {
  void injectPhoneUiFragment(PhoneUiFragment phoneUiFragment);
}
