/*
 * Creates BookMarkRepositoryImpl objects over a BookmarkDao. create() captures a Provider for the
 * DAO. Every get() fetches a DAO from it and builds a new repository through newInstance().
 */
package net.daum.android.daum.core.data.bookmark;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.database.browser.BookmarkDao;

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
public final class BookMarkRepositoryImpl_Factory implements Factory<BookMarkRepositoryImpl> {
  private final Provider<BookmarkDao> daoProvider;

  private BookMarkRepositoryImpl_Factory(Provider<BookmarkDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public BookMarkRepositoryImpl get() {
    // The factory is unscoped, so calling get() twice makes two repositories, each with whatever
    // DAO the provider returns at that moment.
    return newInstance(daoProvider.get());
  }

  public static BookMarkRepositoryImpl_Factory create(Provider<BookmarkDao> daoProvider) {
    return new BookMarkRepositoryImpl_Factory(daoProvider);
  }

  // Plain constructor call, usable when the DAO is already in hand.
  public static BookMarkRepositoryImpl newInstance(BookmarkDao dao) {
    return new BookMarkRepositoryImpl(dao);
  }
}
