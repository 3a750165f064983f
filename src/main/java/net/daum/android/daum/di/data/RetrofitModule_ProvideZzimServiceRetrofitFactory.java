/*
 * Supplies a Retrofit instance, bound under the Zzim qualifier named in the metadata, by
 * delegating to a RetrofitModule. The graph calls create once with the module and later calls get.
 * Each get goes through the static helper, which calls the module method and rejects a null
 * result. The scope metadata is empty, so the factory itself does no caching.
 */
package net.daum.android.daum.di.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("net.daum.android.daum.core.network.di.Zzim")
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
public final class RetrofitModule_ProvideZzimServiceRetrofitFactory implements Factory<Retrofit> {
  // Module whose provideZzimServiceRetrofit method builds the value; it is fixed at construction
  // and reused on every get.
  private final RetrofitModule module;

  // Private, so instances come only from create.
  private RetrofitModule_ProvideZzimServiceRetrofitFactory(RetrofitModule module) {
    this.module = module;
  }

  // Runs the module method again on every call; any reuse of one Retrofit object must come from
  // the module or from outer scoping.
  @Override
  public Retrofit get() {
    return provideZzimServiceRetrofit(module);
  }

  // Entry point the generated component uses to wire this binding.
  public static RetrofitModule_ProvideZzimServiceRetrofitFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideZzimServiceRetrofitFactory(module);
  }

  // Static so callers holding a module can get the value without a factory object;
  // checkNotNullFromProvides throws a NullPointerException if the module returns null.
  public static Retrofit provideZzimServiceRetrofit(RetrofitModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideZzimServiceRetrofit());
  }
}
