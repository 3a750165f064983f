/*
 * Builds a comma-separated string of name:versionCode pairs for a fixed set of packages, reading
 * two parallel arrays by index and asking the package manager for each version code.
 */
package net.daum.android.daum.search;

import net.daum.android.daum.AppContextHolder;
import net.daum.android.framework.content.pm.PackageManagerUtils;

/**
 * 
 * URL 규약을 지원하는 클라이언트 앱 지원 여부
 * 
 */
public final class DeepLinkParam {

    private static final String[] PACKAGE_NAME_LIST = { "net.daum.android.cafe",
            "net.daum.android.map", "net.daum.android.webtoon", "com.kakao.story" };
    /**
     * Must keep the same length and order as PACKAGE_NAME_LIST, because entry i is the short name
     * written for package i.
     */
    private static final String[] APP_NAME_LIST = { "cafe", "map", "webtoon", "ks" };

    /**
     * 설치된 앱의 이름과 버전 코드를 이어 붙인다
     * 
     * @return 앱 버전 문자열
     */
    public static String getDeepLinkParam() {
        StringBuilder paramBuilder = new StringBuilder();
        for (int i = 0; i < PACKAGE_NAME_LIST.length; i++) {
            int versionCode = PackageManagerUtils.getPackageVersionCode(AppContextHolder.getContext(), PACKAGE_NAME_LIST[i]);
            // Packages reporting a version code of zero or less are left out of the string.
            if (versionCode > 0) {
                paramBuilder.append(APP_NAME_LIST[i]);
                paramBuilder.append(':');
                paramBuilder.append(versionCode);
                paramBuilder.append(',');
            }
        }

        // Drops the trailing comma, so "cafe:120,ks:5," becomes "cafe:120,ks:5". With no pairs it
        // returns an empty string.
        return paramBuilder.length() > 0 ? paramBuilder.substring(0, paramBuilder.length() - 1)
                : paramBuilder.toString();
    }
}
