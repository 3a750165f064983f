package net.daum.android.daum.barcode;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * MembersInjector keyed to the BarcodeDirectInputActivity type, under Dagger's MembersInjector
 * contract.
 */
@QualifierMetadata
@DaggerGenerated
public final class BarcodeDirectInputActivity_MembersInjector implements MembersInjector<BarcodeDirectInputActivity> {
  @Override
  public void injectMembers(BarcodeDirectInputActivity instance) {
    throw null;
  }
}
