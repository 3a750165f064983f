package net.daum.android.daum.core.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import unnamed.Mapper;

@ScopeMetadata
@QualifierMetadata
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
public final class RetrofitModule_Companion_ProvideResultMapperFactory implements Factory<Mapper> {
  @Override
  public Mapper get() {
    return provideResultMapper();
  }

  public static RetrofitModule_Companion_ProvideResultMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Mapper provideResultMapper() {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.Companion.provideResultMapper());
  }

  private static final class InstanceHolder {
    static final RetrofitModule_Companion_ProvideResultMapperFactory INSTANCE = new RetrofitModule_Companion_ProvideResultMapperFactory();
  }
}
