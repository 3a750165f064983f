/*
 * Dagger members injector for BarcodeHistoryFragment; injectMembers has an empty body, so calling
 * it leaves the passed instance unchanged.
 */
package net.daum.android.daum.specialsearch.history.barcode;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BarcodeHistoryFragment_MembersInjector implements MembersInjector<BarcodeHistoryFragment> {
  @Override
  public void injectMembers(BarcodeHistoryFragment instance) {
  }
}
