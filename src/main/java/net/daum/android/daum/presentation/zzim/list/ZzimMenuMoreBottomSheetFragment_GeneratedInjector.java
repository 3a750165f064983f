/*
 * Declares the one method that injects dependencies into a ZzimMenuMoreBottomSheetFragment; the
 * fragment's base class casts its component to this type.
 */
package net.daum.android.daum.presentation.zzim.list;

public interface ZzimMenuMoreBottomSheetFragment_GeneratedInjector {
  void injectZzimMenuMoreBottomSheetFragment(ZzimMenuMoreBottomSheetFragment zzimMenuMoreBottomSheetFragment);
}
