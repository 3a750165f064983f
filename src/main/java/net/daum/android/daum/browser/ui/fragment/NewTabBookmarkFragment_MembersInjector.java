package net.daum.android.daum.browser.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * MembersInjector keyed to the NewTabBookmarkFragment type, under Dagger's MembersInjector
 * contract.
 */
@QualifierMetadata
@DaggerGenerated
public final class NewTabBookmarkFragment_MembersInjector implements MembersInjector<NewTabBookmarkFragment> {
  @Override
  public void injectMembers(NewTabBookmarkFragment instance) {
    throw null;
  }
}
