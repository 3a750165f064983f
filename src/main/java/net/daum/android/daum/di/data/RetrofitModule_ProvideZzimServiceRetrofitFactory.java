package net.daum.android.daum.di.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.NoWhenBranchMatchedException;

import net.daum.android.daum.DaumPhase;
import net.daum.android.daum.core.network.service.SerializationConverterFactoryKt;
import net.daum.android.daum.net.OkHttpHelper;
import net.daum.android.daum.net.PersonaServer;
import net.daum.android.daum.util.uri.ServerUris;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata

@QualifierMetadata

@DaggerGenerated

public final class RetrofitModule_ProvideZzimServiceRetrofitFactory implements Factory {
    /**
     * Builds the Retrofit for the Persona host of the current phase, with a kotlinx serialization
     * converter and the OkHttpHelper client.
     */
    public static Retrofit createPersonaRetrofit(RetrofitModule instance) {
        // getClass() on a null instance throws NullPointerException, so a null module fails here
        // before any builder work.
        instance.getClass();

        // Reading INSTANCE forces the singleton class to load; the getClass() result is discarded.
        PersonaServer.INSTANCE.getClass();

        Retrofit.Builder builder = new Retrofit.Builder();

        ServerUris.Persona.INSTANCE.getClass();

        DaumPhase.Companion.getClass();

        String str = "https://";

        DaumPhase phase = DaumPhase.Companion.getPhase();

        // Persona host depends on the current build phase
        String host;
        // A null phase makes this switch throw NullPointerException; any phase not listed throws
        // NoWhenBranchMatchedException.
        switch (phase) {
            case PRODUCTION:
                host = "persona.daum.net";
                break;
            case CBT:
                host = "persona.cbt.daum.net";
                break;
            case SANDBOX:
                host = "persona.dev.daum.net";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        builder.baseUrl(str.concat(host));

        com.jakewharton.retrofit2.converter.kotlinx.serialization.Factory kotlinxSerializationFactory = SerializationConverterFactoryKt.a();

        // This is the only converter added, so bodies not handled by Retrofit's built-ins go
        // through kotlinx serialization.
        builder.converterFactories.add(kotlinxSerializationFactory);

        OkHttpHelper.INSTANCE.getClass();

        OkHttpClient okHttpClient = OkHttpHelper.getClient();

        // Setting callFactory directly has the same effect as builder.client(okHttpClient).
        builder.callFactory = okHttpClient;

        return builder.build();
    }

    @Override
    public final Object get() {
        createPersonaRetrofit(null);

        throw null;
    }
}
