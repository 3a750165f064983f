package net.daum.android.daum.features.bookmark;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped binding, so nothing is cached between requests.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BookmarkFeature_Factory implements Factory<BookmarkFeature> {
  /**
   * Every call builds a new BookmarkFeature.
   */
  @Override
  public BookmarkFeature get() {
    return new BookmarkFeature();
  }

  public static final class InstanceHolder {
    static {
      new BookmarkFeature_Factory();
    }
  }
}
