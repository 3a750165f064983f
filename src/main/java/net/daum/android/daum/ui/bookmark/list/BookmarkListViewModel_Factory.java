/*
 * A raw Dagger Factory in the bookmark list package. Its get() has no normal return, so asking it
 * for a value always ends in an exception.
 */
package net.daum.android.daum.ui.bookmark.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookmarkListViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
