/*
 * Declares the one method that injects dependencies into a ZzimListFragment.
 */
package net.daum.android.daum.presentation.zzim.list;

public interface ZzimListFragment_GeneratedInjector {
  void injectZzimListFragment(ZzimListFragment zzimListFragment);
}
