/*
 * Supplies FileMigration720 objects to Dagger from three providers: the application Context, a
 * CoroutineDispatcher under the IoDispatcher qualifier, and a BrowserFileDataSource. get resolves
 * them in that order on each call and passes them to newInstance, whose parameter order matches
 * the FileMigration720 constructor. Both qualifiers appear in QualifierMetadata so that the
 * Context and the dispatcher are matched to their qualified bindings.
 */
package net.daum.android.daum.core.file.migration;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineDispatcher;
import net.daum.android.daum.core.file.browser.BrowserFileDataSource;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "net.daum.android.daum.core.common.di.IoDispatcher"
})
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
public final class FileMigration720_Factory implements Factory<FileMigration720> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // When this is served by BrowserFileDataSource_Factory, which is unscoped and builds a new
  // object per call, each migration gets its own data source.
  private final Provider<BrowserFileDataSource> browserFileDataSourceProvider;

  private FileMigration720_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<BrowserFileDataSource> browserFileDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.browserFileDataSourceProvider = browserFileDataSourceProvider;
  }

  // Constructs a new FileMigration720 every time; nothing is cached between calls.
  @Override
  public FileMigration720 get() {
    return newInstance(contextProvider.get(), ioDispatcherProvider.get(), browserFileDataSourceProvider.get());
  }

  public static FileMigration720_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<BrowserFileDataSource> browserFileDataSourceProvider) {
    return new FileMigration720_Factory(contextProvider, ioDispatcherProvider, browserFileDataSourceProvider);
  }

  public static FileMigration720 newInstance(Context context, CoroutineDispatcher ioDispatcher,
      BrowserFileDataSource browserFileDataSource) {
    return new FileMigration720(context, ioDispatcher, browserFileDataSource);
  }
}
