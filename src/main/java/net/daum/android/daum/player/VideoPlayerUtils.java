/*
 * Helpers for launching and configuring the video player. They turn a link or PlayerParams into an
 * intent for the player action inside this app, and pick the host and instance id by build tier
 * and server type. They also format durations and counts for display, hand off to an external live
 * app through an intent URI, and build the player library's VideoRequest.
 * startPlayerActivity(Context, String) checks in order: the sandbox switch, video-link detection,
 * then key extraction; any failure returns false.
 */
package net.daum.android.daum.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.kakao.tv.player.common.KakaoTVEnums;
import com.kakao.tv.player.models.VideoRequest;
import com.kakao.tv.player.models.enums.VideoType;
import com.kakao.tv.player.view.KakaoTVPlayerView;

import java.text.DecimalFormat;
import java.util.Locale;

import net.daum.android.daum.BuildType;
import net.daum.android.daum.ServerType;
import net.daum.android.daum.browser.BrowserIntentExtras;
import net.daum.android.daum.browser.BrowserIntentUtils;
import net.daum.android.daum.home.Reentrantable;
import net.daum.android.daum.player.data.PlayerParams;
import net.daum.android.daum.sandbox.SandboxPreferenceUtils;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.util.IntentUtils;
import net.daum.android.daum.util.UriSchemeProcessor;
import net.daum.android.framework.net.NetworkManager;

public class VideoPlayerUtils {
    public static final String PLAYER_SECTION_COMMON = "common";
    public static final String PLAYER_SECTION_OPEN_URL = "openurl";
    public static final String PLAYER_DAUM_APP_SERVICE_ID = "daum_app";

    private static final String HOST_KAKAOTV_ALPHA = "https://alpha.player-host.example";
    private static final String HOST_KAKAOTV_BETA = "https://beta.player-host.example";
    private static final String HOST_KAKAOTV_PRODUCTION = "https://apps.daum.net/";

    private static final String EXTRA_FROM_PLAYER = "from_player";

    public static boolean startPlayerActivity(Context context, PlayerParams params) {
        Intent intent = new Intent("net.daum.android.daum.action.VIDEO_PLAYER");
        intent.setPackage(context.getPackageName());
        // CLEAR_TOP with SINGLE_TOP makes an existing player activity in the task receive the
        // intent instead of a new one being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        intent.putExtra("player.params", PlayerParams.obtainPlayerParams(params));

        // A Reentrantable context takes the intent itself, and the call reports success without
        // starting an activity.
        if (context instanceof Reentrantable) {
            ((Reentrantable) context).onReentrant(intent);
            return true;
        }

        return IntentUtils.startActivity(context, intent);
    }

    public static boolean startPlayerActivity(Context context, String url) {
        // When the sandbox switch is off, nothing is parsed and false is returned.
        if (!SandboxPreferenceUtils.isVideoLinkOpen()) {
            return false;
        }

        if (!VideoLinkUtils.isVideoUrl(url)) {
            return false;
        }

        PlayerParams params = new PlayerParams();
        // Live is checked first; a URL that passed isVideoUrl but matches no live pattern is
        // handled as on-demand.
        if (VideoLinkUtils.isLiveUrl(url)) {
            params.setKeyType("livelinkid");
            params.setKey(VideoLinkUtils.getLiveKey(url));

            // A null or empty key, meaning extraction failed, stops the launch.
            if (TextUtils.isEmpty(params.getKey())) {
                return false;
            }
        } else {
            params.setKeyType("cliplinkid");
            params.setKey(VideoLinkUtils.getVodKey(url));

            if (TextUtils.isEmpty(params.getKey())) {
                return false;
            }
        }

        return startPlayerActivity(context, params);
    }

    public static boolean isFromPlayer(Intent intent) {
        if (intent == null) {
            return false;
        }

        return intent.getBooleanExtra(EXTRA_FROM_PLAYER, false);
    }

    public static void openBrowser(final Context context, String url) {
        Intent intent = BrowserIntentUtils.getBrowserIntent(context);
        // Marks browser launches from the player so isFromPlayer can recognise the intent later.
        intent.putExtra(EXTRA_FROM_PLAYER, true);
        BrowserIntentUtils.startActivityAsBrowser(context, intent, new BrowserIntentExtras(url));
    }

    public static String getHost() {
        // A production build or the real server wins over beta; every other case falls to alpha.
        if (BuildType.Tier.isProduction() || ServerType.getInstance().isReal()) {
            return HOST_KAKAOTV_PRODUCTION;
        } else if (ServerType.getInstance().isBeta()) {
            return HOST_KAKAOTV_BETA;
        }
        return HOST_KAKAOTV_ALPHA;
    }

    public static String getInstanceId() {
        if (BuildType.Tier.isProduction() || ServerType.getInstance().isReal()) {
            return SharedPreferenceUtils.getInstanceId();
        }

        // Outside production and the real server, the sandbox toggle swaps in a fixed development
        // id.
        if (SandboxPreferenceUtils.isNotiDevInstanceId()) {
            return "a_devel";
        }

        return SharedPreferenceUtils.getInstanceId();
    }

    public static String getDurationText(int duration) {
        // Splits seconds into hours, minutes and seconds; hours appear only when nonzero. Example:
        // 3725 gives 1, 2, 5, so 1:02:05, and 125 gives 02:05.
        int second = duration % 60;
        int min = (duration % 3600) / 60;
        int hour = duration / 3600;

        String formated;
        if (hour > 0) {
            formated = String.format(Locale.getDefault(), "%d:%02d:%02d", hour, min, second);
        } else {
            formated = String.format(Locale.getDefault(), "%02d:%02d", min, second);
        }

        return formated;
    }

    public static String getDurationContentDescription(int duration) {
        // Same split written out in words for a content description; 125 gives 2분 5초.
        int second = duration % 60;
        int min = (duration % 3600) / 60;
        int hour = duration / 3600;

        String formated;
        if (hour > 0) {
            formated = String.format(Locale.getDefault(), "%d시간 %d분 %d초", hour, min, second);
        } else {
            formated = String.format(Locale.getDefault(), "%d분 %d초", min, second);
        }

        return formated;
    }

    public static String getCommaNumber(long number) {
        // Groups digits in threes with the default locale's separator; 1234567 gives 1,234,567.
        return new DecimalFormat("##,###,###").format(number);
    }

    public static void goKakaoTVLiveApp(final Activity activity, String livelinkId) {
        // The fragment names the target scheme and package. UriSchemeProcessor resolves the intent
        // URI, and any fallback URL it reports opens in this app's browser.
        Uri uri = new Uri.Builder().scheme("intent").authority("live")
                .appendQueryParameter("liveLinkId", livelinkId)
                .appendQueryParameter("profile", "HIGH4")
                .appendQueryParameter("from", "kakaotv_player_sdk")
                .encodedFragment("Intent;scheme=kakaotvlive;package=com.kakao.playball;end").build();

        UriSchemeProcessor.process(activity, uri.toString(), new UriSchemeProcessor.Callback() {
            @Override
            public void onReceivedFallbackUrl(String url) {
                openBrowser(activity, url);
            }
        });
    }

    public static void applyPreferredProfile(PlayerParams playerParams) {
        String profile = VideoPlayerPreferenceUtils.getProfile();
        // Only a non-empty stored profile replaces the one already on the params.
        if (!TextUtils.isEmpty(profile)) {
            playerParams.setProfile(profile);
        }
    }

    public static VideoRequest createVideoRequest(VideoType videoType, String linkId, String referer, String fbId, KakaoTVEnums.VideoProfile profile) {
        VideoRequest.Builder builder = new VideoRequest.Builder();

        // Any type other than VOD or LIVE yields null.
        switch (videoType) {
            case VOD:
                builder.vod();
                break;

            case LIVE:
                builder.live();
                break;

            default:
                return null;
        }

        // Null values become empty strings so the builder always gets a value.
        builder.linkId(linkId != null ? linkId : "");
        builder.referer(referer != null ? referer : "");
        builder.fbId(fbId != null ? fbId : "");

        // A null profile falls back to the player view's default.
        if (profile != null) {
            builder.profile(profile);
        } else {
            builder.profile(KakaoTVPlayerView.DEFAULT_PROFILE);
        }

        return builder.build();
    }

    public static PlayerParams createPlayerParams(String linkId) {
        // A null or empty id yields null; otherwise the params are always for a live link in the
        // common section.
        if (linkId == null || linkId.isEmpty()) {
            return null;
        }

        PlayerParams playerParams = new PlayerParams();
        playerParams.setKeyType("livelinkid");
        playerParams.setKey(linkId);
        playerParams.setSection("common");
        // The stored profile is copied as it is, null included, unlike in applyPreferredProfile.
        playerParams.setProfile(VideoPlayerPreferenceUtils.getProfile());

        return playerParams;
    }

    public static boolean isAutoPlayEnabled() {
       // Defaults to WIFI when unset. MOBILE always allows autoplay, WIFI allows it only on Wi-Fi,
       // and any other value disables it.
       String autoPlayOption = SharedPreferenceUtils.getString("setting.browser.media.auto.play", "WIFI");
       switch (autoPlayOption) {
           case "MOBILE":
               return true;

           case "WIFI":
               return NetworkManager.isNetworkWifi();

           default:
               return false;
       }
    }
}
