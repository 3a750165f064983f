/*
 * Retrofit client for the feed server. Service declares the endpoints as relative paths.
 * retrofit() builds a new Retrofit on every call, choosing the base URL from the build tier and
 * server type. Each Single subscribes on the io scheduler, String responses are read as raw text,
 * and other types are parsed by Gson. service() creates a new proxy on each call and keeps no
 * cached instance.
 */
package net.daum.android.daum.net;

import android.net.Uri;

import com.google.gson.JsonObject;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import net.daum.android.daum.BuildType;
import net.daum.android.daum.ServerType;
import net.daum.android.daum.feed.data.BlockResult;
import net.daum.android.daum.feed.data.ChannelResult;
import net.daum.android.daum.feed.data.DeliveryFeed;
import net.daum.android.daum.feed.data.DeliveryNotification;
import net.daum.android.daum.feed.setting.data.FeedSettingChannelResult;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class FeedServer {

    /**
     * Paths have no leading slash, so each resolves under the base URL's path instead of replacing
     * it.
     */
    public interface Service {

        @POST("con-front/delivery/v1/feed.json")
        Single<DeliveryFeed> feed(@Query("exParam") String exParam, @Body JsonObject body);

        @POST("con-front/delivery/v1/notifications.json")
        Single<DeliveryNotification> notifications(@Query("instanceId") String instanceId, @Query("visitedTs") long timestamp, @Query("pageSize") int pageSize, @Body JsonObject body);

        @POST("con-front/like/channel")
        Single<ChannelResult[]> subscribeChannel(@Query("ids") String channelCode);

        /**
         * This overload is the same call as the one above, with an extra "subscribe" strategy
         * query parameter.
         */
        @POST("con-front/like/channel")
        Single<ChannelResult[]> subscribeChannel(@Query("ids") String channelCode, @Query("subscribe") String strategy);

        @DELETE("con-front/like/channel")
        Single<ChannelResult[]> unSubscribeChannel(@Query("ids") String channelCode);

        @POST("con-front/delivery/blacklist/channel")
        Single<BlockResult[]> blockChannel(@Query("instanceId") String instanceId, @Query("ids") String ids);

        @POST("con-front/delivery/blacklist/content")
        Single<String> blockContent(@Query("instanceId") String instanceId, @Query("channelCode") String channelCode, @Query("ids") long ids);

        @DELETE("con-front/delivery/notification")
        Single<String> deleteNotification(@Query("instanceId") String instanceId, @Query("seq") long seq);

        @GET("con-front/delivery/v1/setting/channels.json")
        Single<FeedSettingChannelResult> settingChannels();

        /**
         * The removeRecommends flag is fixed in the path, so this call takes no arguments.
         */
        @GET("con-front/delivery/v1/setting/channels.json?removeRecommends=true")
        Single<FeedSettingChannelResult> settingSubscribeChannels();

        @GET("con-front/delivery/deadlink.json")
        Single<String> reportDeadLink(@Query("id") String channelCode, @Query("url") String imageInfo, @Query("status") int status);

        @GET("con-front/devel/cleanBlacklist.json")
        Single<String> clearBlackList();

    }

    public static Service service() {
        return retrofit().create(Service.class);
    }

    static Retrofit retrofit() {
        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(OkHttpHelper.newOkHttpClient()
                        .newBuilder()
                        .readTimeout(5, TimeUnit.SECONDS)
                        .connectTimeout(5, TimeUnit.SECONDS)
                        .writeTimeout(5, TimeUnit.SECONDS)
                        .build())
                .build();
    }

    /**
     * Each base URL ends in a slash, because Retrofit rejects a base URL whose path does not end
     * with one.
     */
    static final String BASE_URL = "https://con.apps.daum.net/";
    static final String BASE_URL_BETA = "https://mab.hosts.daum.net/";
    static final String BASE_URL_ALPHA = "https://maa.hosts.daum.net/";
    static final String PATH_SHOW_BLACKLIST = "con-front/delivery/showMeTheID.html";

    public static String getShowBlackListUrl() {
        // Appends the blacklist page path to whichever base URL the current build selects, without
        // re-encoding that path.
        return Uri.parse(getBaseUrl()).buildUpon().appendEncodedPath(PATH_SHOW_BLACKLIST).toString();
    }

    /**
     * Production builds always use the primary URL. Otherwise alpha is checked first, then CBT,
     * which maps to the beta URL, and any other server type falls back to the primary URL.
     */
    private static String getBaseUrl() {
        if (BuildType.Tier.isProduction()) {
            return BASE_URL;
        }
        String url = BASE_URL;
        if (ServerType.getInstance().isAlpha()) {
            url = BASE_URL_ALPHA;
        } else if(ServerType.getInstance().isCbt()) {
            url = BASE_URL_BETA;
        }
        return url;
    }


}
