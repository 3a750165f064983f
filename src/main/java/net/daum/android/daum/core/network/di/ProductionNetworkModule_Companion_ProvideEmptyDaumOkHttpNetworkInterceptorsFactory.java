/*
 * Supplies the Set of OkHttp Interceptors qualified as DaumOkHttpNetworkInterceptors by calling
 * the provider method on ProductionNetworkModule.Companion, which needs no inputs. With no
 * dependencies the factory holds no state, so create hands out one shared instance kept in a
 * nested holder class.
 */
package net.daum.android.daum.core.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.Set;
import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata("net.daum.android.daum.core.network.di.DaumOkHttpNetworkInterceptors")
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
public final class ProductionNetworkModule_Companion_ProvideEmptyDaumOkHttpNetworkInterceptorsFactory implements Factory<Set<Interceptor>> {
  @Override
  public Set<Interceptor> get() {
    return provideEmptyDaumOkHttpNetworkInterceptors();
  }

  public static ProductionNetworkModule_Companion_ProvideEmptyDaumOkHttpNetworkInterceptorsFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  // checkNotNullFromProvides turns a null return from the module method into an immediate
  // NullPointerException instead of injecting null.
  public static Set<Interceptor> provideEmptyDaumOkHttpNetworkInterceptors() {
    return Preconditions.checkNotNullFromProvides(ProductionNetworkModule.Companion.provideEmptyDaumOkHttpNetworkInterceptors());
  }

  // The JVM initialises INSTANCE only when create first loads this holder, and class
  // initialisation guarantees that this happens once, without explicit locking.
  private static final class InstanceHolder {
    static final ProductionNetworkModule_Companion_ProvideEmptyDaumOkHttpNetworkInterceptorsFactory INSTANCE = new ProductionNetworkModule_Companion_ProvideEmptyDaumOkHttpNetworkInterceptorsFactory();
  }
}
