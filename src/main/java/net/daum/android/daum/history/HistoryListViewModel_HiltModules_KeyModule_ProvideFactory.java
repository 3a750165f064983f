package net.daum.android.daum.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HistoryListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // This always returns the shared Boolean.TRUE constant, the same object every call.
    return Boolean.TRUE;
  }

  // Its static block runs once on class load and creates a factory nothing keeps.
  public static final class InstanceHolder {
    static {
      new HistoryListViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
