/*
 * Supplies the DaumEnvironment binding by calling provideDaumEnvironment on the held
 * ProductionDaumEnvironmentModule instance on every get(); the binding is unscoped, carries no
 * qualifier, and nothing is cached here.
 */
package net.daum.android.daum.core.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.common.environment.DaumEnvironment;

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
public final class ProductionDaumEnvironmentModule_ProvideDaumEnvironmentFactory implements Factory<DaumEnvironment> {
  // Set only through create; the factory calls its instance method and never replaces it.
  private final ProductionDaumEnvironmentModule module;

  private ProductionDaumEnvironmentModule_ProvideDaumEnvironmentFactory(
      ProductionDaumEnvironmentModule module) {
    this.module = module;
  }

  @Override
  public DaumEnvironment get() {
    return provideDaumEnvironment(module);
  }

  public static ProductionDaumEnvironmentModule_ProvideDaumEnvironmentFactory create(
      ProductionDaumEnvironmentModule module) {
    return new ProductionDaumEnvironmentModule_ProvideDaumEnvironmentFactory(module);
  }

  public static DaumEnvironment provideDaumEnvironment(ProductionDaumEnvironmentModule instance) {
    // Throws NullPointerException when the module returns null, so a missing environment fails at
    // the point of provision instead of later in a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideDaumEnvironment());
  }
}
