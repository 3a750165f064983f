/*
 * Creates BrowserHistoryRepositoryImpl objects over a BrowserHistoryDao. The factory stores a
 * Provider for the DAO passed to create(). Each get() resolves that provider and forwards the DAO
 * to newInstance(), which constructs the repository.
 */
package net.daum.android.daum.core.data.browser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.database.browser.BrowserHistoryDao;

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
public final class BrowserHistoryRepositoryImpl_Factory implements Factory<BrowserHistoryRepositoryImpl> {
  private final Provider<BrowserHistoryDao> daoProvider;

  private BrowserHistoryRepositoryImpl_Factory(Provider<BrowserHistoryDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public BrowserHistoryRepositoryImpl get() {
    // No scope is recorded here, so every call returns a new repository rather than a shared one.
    return newInstance(daoProvider.get());
  }

  public static BrowserHistoryRepositoryImpl_Factory create(
      Provider<BrowserHistoryDao> daoProvider) {
    return new BrowserHistoryRepositoryImpl_Factory(daoProvider);
  }

  // Bypasses the provider so callers holding a DAO can construct the repository directly.
  public static BrowserHistoryRepositoryImpl newInstance(BrowserHistoryDao dao) {
    return new BrowserHistoryRepositoryImpl(dao);
  }
}
