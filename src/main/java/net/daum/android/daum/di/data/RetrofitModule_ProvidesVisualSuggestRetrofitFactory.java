/*
 * Supplies a Retrofit instance, bound under the VisualSuggest qualifier from the metadata, by
 * asking a RetrofitModule for it. The component builds the factory once through create and then
 * calls get whenever the binding is needed. get passes the stored module to the static helper,
 * which calls providesVisualSuggestRetrofit and rejects a null result. Because the scope metadata
 * is empty, nothing is cached here.
 */
package net.daum.android.daum.di.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("net.daum.android.daum.core.network.di.VisualSuggest")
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
public final class RetrofitModule_ProvidesVisualSuggestRetrofitFactory implements Factory<Retrofit> {
  // Module that builds the value; it is set once and used by every get.
  private final RetrofitModule module;

  // Private, so construction goes only through create.
  private RetrofitModule_ProvidesVisualSuggestRetrofitFactory(RetrofitModule module) {
    this.module = module;
  }

  // Calls the module method anew on every call; whether the same Retrofit object comes back
  // depends on the module.
  @Override
  public Retrofit get() {
    return providesVisualSuggestRetrofit(module);
  }

  // Factory method the generated component calls when it wires this qualified binding.
  public static RetrofitModule_ProvidesVisualSuggestRetrofitFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvidesVisualSuggestRetrofitFactory(module);
  }

  // Usable without a factory instance; checkNotNullFromProvides throws a NullPointerException if
  // the module method returns null.
  public static Retrofit providesVisualSuggestRetrofit(RetrofitModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesVisualSuggestRetrofit());
  }
}
