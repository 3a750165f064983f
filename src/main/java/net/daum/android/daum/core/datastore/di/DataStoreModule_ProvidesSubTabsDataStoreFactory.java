package net.daum.android.daum.core.datastore.di;

import android.content.Context;
import androidx.datastore.core.DataStore;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import unnamed.HomeFeedRequest;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DataStoreModule_ProvidesSubTabsDataStoreFactory implements Factory<DataStore<HomeFeedRequest>> {
  private final Provider<Context> contextProvider;

  private DataStoreModule_ProvidesSubTabsDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<HomeFeedRequest> get() {
    return providesSubTabsDataStore(contextProvider.get());
  }

  public static DataStoreModule_ProvidesSubTabsDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new DataStoreModule_ProvidesSubTabsDataStoreFactory(contextProvider);
  }

  public static DataStore<HomeFeedRequest> providesSubTabsDataStore(Context context) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.providesSubTabsDataStore(context));
  }
}
