/*
 * MembersInjector for CsActivity whose injectMembers does nothing, so no fields or methods of
 * CsActivity are set through it.
 */
package net.daum.android.daum.ui.cs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CsActivity_MembersInjector implements MembersInjector<CsActivity> {
  @Override
  public void injectMembers(CsActivity instance) {
  }
}
