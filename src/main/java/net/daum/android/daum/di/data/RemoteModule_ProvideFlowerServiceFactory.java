/*
 * Raw Dagger factory with empty scope and qualifier metadata; get throws a NullPointerException
 * through throw null and never hands back an object.
 */
package net.daum.android.daum.di.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata

@QualifierMetadata

@DaggerGenerated

public final class RemoteModule_ProvideFlowerServiceFactory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
