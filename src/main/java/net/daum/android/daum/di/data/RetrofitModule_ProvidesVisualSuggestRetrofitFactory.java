package net.daum.android.daum.di.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.ArrayList;

import net.daum.android.daum.core.network.service.SerializationConverterFactoryKt;
import net.daum.android.daum.net.OkHttpHelper;
import net.daum.android.daum.net.VisualSearchServer;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@ScopeMetadata

@QualifierMetadata

@DaggerGenerated

public final class RetrofitModule_ProvidesVisualSuggestRetrofitFactory implements Factory {
    /**
     * Builds the Retrofit for the visual suggest host, with the scalars and kotlinx serialization
     * converters and the OkHttpHelper client.
     */
    public static Retrofit createVisualSuggestRetrofit(RetrofitModule instance) {
        instance.getClass();

        VisualSearchServer.INSTANCE.getClass();

        Retrofit.Builder builder = new Retrofit.Builder();

        // The trailing "/" lets relative endpoint paths resolve under this base.
        builder.baseUrl("https://vmsuggest.search.daum.net/");

        ScalarsConverterFactory create = ScalarsConverterFactory.create();

        ArrayList arrayList = builder.converterFactories;

        // Retrofit asks converter factories in list order, so String and primitive bodies are
        // handled as plain text before serialization is tried.
        arrayList.add(create);

        arrayList.add(SerializationConverterFactoryKt.a());

        OkHttpHelper.INSTANCE.getClass();

        OkHttpClient okHttpClient = OkHttpHelper.getClient();

        builder.callFactory = okHttpClient;

        return builder.build();
    }

    @Override
    public final Object get() {
        createVisualSuggestRetrofit(null);

        throw null;
    }
}
