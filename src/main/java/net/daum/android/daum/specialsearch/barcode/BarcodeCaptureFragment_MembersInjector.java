package net.daum.android.daum.specialsearch.barcode;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * The qualifier metadata is empty, so no injected member carries a qualifier.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BarcodeCaptureFragment_MembersInjector implements MembersInjector<BarcodeCaptureFragment> {
  // Nothing is assigned, so the instance leaves unchanged.
  @Override
  public void injectMembers(BarcodeCaptureFragment instance) {
  }
}
