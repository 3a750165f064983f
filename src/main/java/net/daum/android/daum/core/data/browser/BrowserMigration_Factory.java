/*
 * Builds BrowserMigration objects for Dagger from three providers: the application context, the
 * browser file data source and the browser settings data source. create stores the providers in a
 * new factory. get pulls one value from each provider and passes them to newInstance, which calls
 * the BrowserMigration constructor directly. Nothing is cached here, so every get call returns a
 * new BrowserMigration.
 */
package net.daum.android.daum.core.data.browser;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.datastore.browser.BrowserSettingsDataSource;
import net.daum.android.daum.core.file.browser.BrowserFileDataSource;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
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
public final class BrowserMigration_Factory implements Factory<BrowserMigration> {
  // Matches the ApplicationContext qualifier in the metadata above, so the context it supplies is
  // the application context.
  private final Provider<Context> contextProvider;

  private final Provider<BrowserFileDataSource> fileDataSourceProvider;

  private final Provider<BrowserSettingsDataSource> settingsDataSourceProvider;

  // Private, so the static create method is the only way to obtain a factory.
  private BrowserMigration_Factory(Provider<Context> contextProvider,
      Provider<BrowserFileDataSource> fileDataSourceProvider,
      Provider<BrowserSettingsDataSource> settingsDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.fileDataSourceProvider = fileDataSourceProvider;
    this.settingsDataSourceProvider = settingsDataSourceProvider;
  }

  @Override
  public BrowserMigration get() {
    // Java evaluates arguments left to right, so the providers are asked in the order context,
    // file data source, settings data source.
    return newInstance(contextProvider.get(), fileDataSourceProvider.get(), settingsDataSourceProvider.get());
  }

  public static BrowserMigration_Factory create(Provider<Context> contextProvider,
      Provider<BrowserFileDataSource> fileDataSourceProvider,
      Provider<BrowserSettingsDataSource> settingsDataSourceProvider) {
    return new BrowserMigration_Factory(contextProvider, fileDataSourceProvider, settingsDataSourceProvider);
  }

  // Static and independent of the providers, so code that already holds the three dependencies can
  // build a BrowserMigration without a factory.
  public static BrowserMigration newInstance(Context context, BrowserFileDataSource fileDataSource,
      BrowserSettingsDataSource settingsDataSource) {
    return new BrowserMigration(context, fileDataSource, settingsDataSource);
  }
}
