package com.kakao.ad.common.json;

/** The app a record comes from. */
public final class Site {
    public String identifier;
    public String app_version;
}
