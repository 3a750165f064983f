package net.daum.android.daum.specialsearch.music;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MusicSearchFragment_MembersInjector implements MembersInjector<MusicSearchFragment> {
  // Assigns nothing, so the fragment is returned to its caller unchanged.
  @Override
  public void injectMembers(MusicSearchFragment instance) {
  }
}
