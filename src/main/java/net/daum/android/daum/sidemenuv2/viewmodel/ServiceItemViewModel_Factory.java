package net.daum.android.daum.sidemenuv2.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Holds no members; ServiceItemViewModel instances are created through
 * ServiceItemViewModel_Factory_Impl instead.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceItemViewModel_Factory {
}
