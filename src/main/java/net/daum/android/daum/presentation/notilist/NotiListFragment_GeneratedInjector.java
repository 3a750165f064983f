/*
 * Declares the one method that injects dependencies into a NotiListFragment.
 */
package net.daum.android.daum.presentation.notilist;

public interface NotiListFragment_GeneratedInjector {
  void injectNotiListFragment(NotiListFragment notiListFragment);
}
