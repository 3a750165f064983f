/*
 * Maps a Uri to the matching AppSchemeDaumApps subtype, or to null when the Uri is not a daumapps
 * link or its host is not listed. Only the scheme is compared without regard to case; the host,
 * and for the open host the category query parameter, pick the type by exact match. Several
 * retired hosts all map to AppSchemeDaumAppsDeprecated, so they still yield an object rather than
 * null.
 */
package net.daum.android.daum.scheme;

import android.net.Uri;

import kotlin.text.StringsKt;

public final class AppSchemeFactory {

    /**
     * Returns null for a null uri, a scheme other than daumapps, a missing host or an unlisted
     * host; the from value is passed unchanged to whichever type is built.
     */
    public final static AppSchemeDaumApps create(Uri uri, AppScheme.From from) {
        String str = uri != null ? uri.getScheme() : null;
        boolean isDaumApps = StringsKt.equals(str, "daumapps", true);
        if (isDaumApps) {
            AppSchemeDaumApps appScheme;
            String host = uri != null ? uri.getHost() : null;
            // Past this check uri is known to be non-null, since a null uri gives a null host;
            // that is why uri.getQueryParameter below needs no null check.
            if (host == null) return null;
            // The String switch compares exactly, so a host of Search rather than search reaches
            // the default branch and returns null.
            switch (host) {
                case "search":
                    appScheme = new AppSchemeDaumAppsSearch(uri, from);
                    break;

                // Both spellings map to the deprecated type, as do the two image search hosts and
                // the five hosts further down.
                case "voiceRecg":
                case "voiceReco":
                    appScheme = new AppSchemeDaumAppsDeprecated(uri, from);
                    break;

                case "specialSearchHistory":
                    appScheme = new AppSchemeDaumAppsSpecialSearchHistory(uri, from);
                    break;

                case "voiceSearch":
                    appScheme = new AppSchemeDaumAppsVoiceSearch(uri, from);
                    break;

                case "codeSearch":
                    appScheme = new AppSchemeDaumAppsCodeSearch(uri, from);
                    break;

                case "musicSearch":
                    appScheme = new AppSchemeDaumAppsMusicSearch(uri, from);
                    break;

                case "musicSearchHistory":
                    appScheme = new AppSchemeDaumAppsMusicSearchHistory(uri, from);
                    break;

                case "imageSearch":
                case "imageSearchHistory":
                    appScheme = new AppSchemeDaumAppsDeprecated(uri, from);
                    break;

                case "rewardplus":
                    appScheme = new AppSchemeDaumAppsRewardPlus(uri, from);
                    break;

                case "main":
                    appScheme = new AppSchemeDaumAppsMain(uri, from);
                    break;

                case "flowerSearch":
                    appScheme = new AppSchemeDaumAppsFlowerSearch(uri, from);
                    break;

                case "flowerSearchHistory":
                    appScheme = new AppSchemeDaumAppsFlowerSearchHistory(uri, from);
                    break;

                case "createShortcut":
                case "delivery":
                case "service":
                case "home.edit":
                case "createUrlShortcut":
                    appScheme = new AppSchemeDaumAppsDeprecated(uri, from);
                    break;

                case "open":
                    String category = uri.getQueryParameter("category");
                    if (category != null) {
                        switch (category) {
                            case "communityEditor":
                                appScheme = new AppSchemeDaumAppsCommunityEditor(uri, from);
                                break;
                            case "communityFollow":
                                appScheme = new AppSchemeDaumAppsCommunityFollow(uri, from);
                                break;
                            case "communitySearch":
                                appScheme = new AppSchemeDaumAppsCommunitySearch(uri, from);
                                break;
                            case "communityUserProfile":
                                appScheme = new AppSchemeDaumAppsCommunityUserProfile(uri, from);
                                break;
                            case "communityProfileEdit":
                                appScheme = new AppSchemeDaumAppsCommunityProfileEdit(uri, from);
                                break;
                            case "pushSettings":
                                appScheme = new AppSchemeDaumAppsPushSettings(uri, from);
                                break;
                            case "communityContent":
                                appScheme = new AppSchemeDaumAppsCommunityContent(uri, from);
                                break;
                            case "settings":
                                appScheme = new AppSchemeDaumAppsSettings(uri, from);
                                break;
                            case "home":
                                appScheme = new AppSchemeDaumAppsHome(uri, from);
                                break;
                            default:
                                appScheme = new AppSchemeDaumAppsApp(uri, from);
                                break;
                        }
                    } else
                        appScheme = new AppSchemeDaumAppsApp(uri, from);
                    break;
                case "web":
                    appScheme = new AppSchemeDaumAppsWeb(uri, from);
                    break;
                case "agora":
                    appScheme = new AppSchemeDaumAppsAgora(uri, from);
                    break;
                // Unlisted hosts yield null, the same result as a non-daumapps Uri, so callers
                // cannot tell the two cases apart from the return value alone.
                default:
                    // unknown hosts are not handled
                    appScheme = null;
                    break;
            }
            return appScheme;
        } else return null;
    }
}
