package net.daum.android.daum.core.database.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import net.daum.android.daum.core.database.community.AgoraInMemoryDatabase;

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
public final class DatabaseModule_Companion_ProvideAgoraInMemoryDatabaseFactory implements Factory<AgoraInMemoryDatabase> {
  private final Provider<Context> contextProvider;

  private DatabaseModule_Companion_ProvideAgoraInMemoryDatabaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AgoraInMemoryDatabase get() {
    return provideAgoraInMemoryDatabase(contextProvider.get());
  }

  public static DatabaseModule_Companion_ProvideAgoraInMemoryDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new DatabaseModule_Companion_ProvideAgoraInMemoryDatabaseFactory(contextProvider);
  }

  public static AgoraInMemoryDatabase provideAgoraInMemoryDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideAgoraInMemoryDatabase(context));
  }
}
