/*
 * String constants for the names and prefixes of request headers used by the emoticon network
 * helpers.
 */
package com.kakao.emoticon.net.helper;

public final class EmoticonProtocol {
    public static final String EA_HEADER_KEY = "EA";
    /**
     * Both EA_ strings end in a slash.
     */
    public static final String EA_DENSITY_KEY = "density/";
    public static final String EA_SDK_KEY = "sdk/";

    public static final String KAKAO_AK_HEADER_KEY = "KakaoAK";
    public static final String LKA_HEADER_KEY = "LKA";
    public static final String COOKIE_HEADER_KEY = "Cookie";
}
