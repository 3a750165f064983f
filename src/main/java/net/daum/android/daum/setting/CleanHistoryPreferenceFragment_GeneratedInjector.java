/*
 * Declares the hook a Hilt component uses to inject CleanHistoryPreferenceFragment.
 */
package net.daum.android.daum.setting;

public interface CleanHistoryPreferenceFragment_GeneratedInjector {
  void injectCleanHistoryPreferenceFragment(CleanHistoryPreferenceFragment cleanHistoryPreferenceFragment);
}
