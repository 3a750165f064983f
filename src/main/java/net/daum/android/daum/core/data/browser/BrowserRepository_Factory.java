/*
 * Creates BrowserRepository objects from a BrowserFileDataSource and a CoroutineScope. create()
 * stores a Provider for each. get() resolves both and calls newInstance(), which passes them to
 * the constructor in that same order. The metadata records a singleton scope and the
 * ApplicationScope qualifier. The factory keeps no instance of its own, so one shared repository
 * depends on the component that wraps it.
 */
package net.daum.android.daum.core.data.browser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineScope;
import net.daum.android.daum.core.file.browser.BrowserFileDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("net.daum.android.daum.core.common.di.ApplicationScope")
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
public final class BrowserRepository_Factory implements Factory<BrowserRepository> {
  private final Provider<BrowserFileDataSource> fileDataSourceProvider;

  // Kept as a Provider, like the data source, so the scope is only resolved when get() runs.
  private final Provider<CoroutineScope> scopeProvider;

  private BrowserRepository_Factory(Provider<BrowserFileDataSource> fileDataSourceProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.fileDataSourceProvider = fileDataSourceProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public BrowserRepository get() {
    // Java evaluates arguments left to right, so the file data source provider is queried before
    // the scope provider on each call.
    return newInstance(fileDataSourceProvider.get(), scopeProvider.get());
  }

  public static BrowserRepository_Factory create(
      Provider<BrowserFileDataSource> fileDataSourceProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new BrowserRepository_Factory(fileDataSourceProvider, scopeProvider);
  }

  // Argument order must match the constructor: file data source first, then scope.
  public static BrowserRepository newInstance(BrowserFileDataSource fileDataSource,
      CoroutineScope scope) {
    return new BrowserRepository(fileDataSource, scope);
  }
}
