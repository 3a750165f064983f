/*
 * Builds the fortune event's URLs from the current environment. The event info, result and email
 * API addresses use the app host, and the channel addresses use a host chosen per environment. The
 * result and email addresses are String.format templates the caller fills in. The event page comes
 * from stored event info when that info has a link.
 */
package net.daum.android.daum.promotion.sazoo;

import android.text.TextUtils;

import net.daum.android.daum.EnvironmentType;
import net.daum.android.daum.promotion.PromotionPreferenceUtils;
import net.daum.android.daum.promotion.fortuneteller.data.EventInfo;

public final class FortuneConstants {
    private static final String SERVER_PRADA_HOST_PRODUCTION = "m.daum.net";
    private static final String SERVER_PRADA_HOST_BETA = "m.daum.net";
    private static final String SERVER_PRADA_HOST_ALPHA = "prada.dev.daum.net";

    /**
     * Production and beta resolve to the same host; every other environment gets the alpha host.
     */
    private static String getPradaHostAddress() {
        if(EnvironmentType.getInstance().isProduction())
            return SERVER_PRADA_HOST_PRODUCTION;
        else if(EnvironmentType.getInstance().isBeta())
            return SERVER_PRADA_HOST_BETA;
        else
            return SERVER_PRADA_HOST_ALPHA;
    }

	public static String getEventInfoApiUrl() {
		return "http://" + EnvironmentType.getInstance().getAppHost() + "/mobileapps/event/unse/unseEventInfo.json";
	}

	public static String getEventResultApiUrl() {
		// Callers supply year, month and day as integers, then lunar and plane as strings, in that
		// order.
		return "http://" + EnvironmentType.getInstance().getAppHost() + "/mobileapps/event/unse/unse.json?year=%d&month=%d&day=%d&lunar=%s&plane=%s";
	}

	public static String getSendEmailUrl() {
		// Same placeholders as the result template, preceded by the email address as the first %s.
		return "http://" + EnvironmentType.getInstance().getAppHost() + "/mobileapps/event/unse/sendMail.json?email=%s&year=%d&month=%d&day=%d&lunar=%s&plane=%s";
	}

    public static final String[] SHARE_APP_ACTION = {"s0","s1","s2","s3","s4","s5","s6","s7","s8","s9","s10"};

    public static String getEventPageUrl(){
        // Falls back to the mobile top URL when nothing is stored under promotion.lucky2016 or its
        // link is empty.
        EventInfo eventInfo = PromotionPreferenceUtils.getEventInfo("promotion.lucky2016", EventInfo.class);
        if(eventInfo != null && !TextUtils.isEmpty(eventInfo.getEventLinkUrl()))
            return eventInfo.getEventLinkUrl();
        return EnvironmentType.getDaumMobileTopUrl();
    }

    public static String getChannelInfoUrl() {
        return "http://" + getPradaHostAddress() + "/api/channel/home?code=dailyfortune,weeklyfortune,themefortune,simte";
    }

    public static String getChannelHomeUrl() {
        return "http://" + getPradaHostAddress() + "/channel/";
    }
}
