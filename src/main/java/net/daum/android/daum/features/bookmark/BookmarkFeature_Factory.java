/*
 * Dagger factory for BookmarkFeature, which has no constructor arguments. create always returns
 * one shared factory, and get delegates to newInstance, which builds a new BookmarkFeature per
 * call.
 */
package net.daum.android.daum.features.bookmark;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class BookmarkFeature_Factory implements Factory<BookmarkFeature> {
  @Override
  public BookmarkFeature get() {
    return newInstance();
  }

  public static BookmarkFeature_Factory create() {
    // The same factory object is returned every time, since it carries no state.
    return InstanceHolder.INSTANCE;
  }

  public static BookmarkFeature newInstance() {
    return new BookmarkFeature();
  }

  // Lazy holder: INSTANCE is created on first access through create, when this nested class is
  // initialized.
  private static final class InstanceHolder {
    static final BookmarkFeature_Factory INSTANCE = new BookmarkFeature_Factory();
  }
}
